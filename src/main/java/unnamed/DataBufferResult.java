/*
 * Answer to loadRequestsSummary and sendRequests; getDataBuffer(type) yields GameRequest rows.
 */
package unnamed;

public interface DataBufferResult extends Result {
    DataHolderBuffer getDataBuffer(int type);

    void release();
}
