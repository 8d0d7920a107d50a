// Stands in for the play-services class com.google.android.gms.games.snapshot.SnapshotContents.
package com.google.android.gms.games.snapshot;

public final class SnapshotContents {
    private byte[] data;

    public SnapshotContents(byte[] data) {
        this.data = data.clone();
    }

    /**
     * Never throws here, whereas the library's readFully can throw IOException.
     */
    public byte[] readFully() {
        return data.clone();
    }

    public void writeBytes(byte[] content) {
        data = content.clone();
    }
}
