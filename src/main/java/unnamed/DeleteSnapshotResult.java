/*
 * Answer to deleteSnapshot, giving back a snapshot id as a String.
 */
package unnamed;

public interface DeleteSnapshotResult extends Result {
    String getSnapshotId();
}
