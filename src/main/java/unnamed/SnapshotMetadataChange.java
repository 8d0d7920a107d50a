/*
 * Holds a description and a progress value in final fields that cannot change after construction;
 * the package-private constructor is called by SnapshotMetadataChangeBuilder.build.
 */
package unnamed;

/** The metadata fields a snapshot commit sets. */
public final class SnapshotMetadataChange {
    private final String description;
    private final long progressValue;

    SnapshotMetadataChange(String description, long progressValue) {
        this.description = description;
        this.progressValue = progressValue;
    }

    public String getDescription() {
        return description;
    }

    public long getProgressValue() {
        return progressValue;
    }
}
