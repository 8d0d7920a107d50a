package unnamed;

public interface SnapshotListResultType extends aos {
    SnapshotRef getSnapshot();
}
