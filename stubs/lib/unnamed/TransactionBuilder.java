// Stand-in for the analytics service's transaction hit builder.
package unnamed;

public class TransactionBuilder extends HitBuilder {
    /**
     * Plain keys here, unlike the analytics library's builder, which uses short parameter keys.
     */
    public TransactionBuilder() {
        set("type", "transaction");
    }

    public TransactionBuilder setTransactionId(String id) { set("transactionId", id); return this; }
    public TransactionBuilder setAffiliation(String affiliation) { set("affiliation", affiliation); return this; }
    public TransactionBuilder setRevenue(double revenue) { set("revenue", revenue); return this; }
    public TransactionBuilder setTax(double tax) { set("tax", tax); return this; }
    public TransactionBuilder setShipping(double shipping) { set("shipping", shipping); return this; }
    public TransactionBuilder setCurrencyCode(String currency) { set("currency", currency); return this; }
}
