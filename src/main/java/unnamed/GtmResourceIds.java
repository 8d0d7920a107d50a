/*
 * Holds a single compile-time int constant, gtm_analytics, that callers read by name.
 */
package unnamed;

public final class GtmResourceIds {
    public static final int gtm_analytics = 2131099648;

}
