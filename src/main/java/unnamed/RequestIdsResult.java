/*
 * A releasable result holding request ids, each with an index lookup.
 */
package unnamed;

import java.util.Set;

public interface RequestIdsResult extends Result {
    Set<String> getRequestIds();

    int getRequestIndex(String requestId);

    void release();
}
