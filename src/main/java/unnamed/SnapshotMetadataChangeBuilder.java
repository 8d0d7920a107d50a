/*
 * Gathers a description and a progress value, then build copies both into a new
 * SnapshotMetadataChange, so later setter calls do not alter changes already built.
 */
package unnamed;

import com.google.android.gms.games.snapshot.SnapshotMetadata;

public final class SnapshotMetadataChangeBuilder {
    private String description;
    private long progressValue;

    /** Takes the fields of existing metadata. */
    public SnapshotMetadataChangeBuilder fromMetadata(SnapshotMetadata metadata) {
        description = metadata.getDescription();
        // Calls metadata getters, so a null metadata argument throws here.
        progressValue = metadata.getProgressValue();
        return this;
    }

    public SnapshotMetadataChangeBuilder setDescription(String description) {
        this.description = description;
        return this;
    }

    /** Builds the change. */
    public SnapshotMetadataChange build() {
        // progressValue has no setter of its own, so unless fromMetadata ran it stays 0 and
        // description stays null.
        return new SnapshotMetadataChange(description, progressValue);
    }
}
