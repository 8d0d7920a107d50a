/*
 * A Result whose only added member returns a SnapshotRef.
 */
package unnamed;

public interface SnapshotListResultType extends Result {
    SnapshotRef getSnapshot();
}
