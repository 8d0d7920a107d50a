/*
 * When run, hands the conflict id, snapshot id and auto-resolve flag to
 * GamesCallbacks.resolveConflict; callers set these fields first, since the constructor takes
 * none.
 */
package unnamed;

class ResolveConflictOp extends SnapshotContentsResultBase {
  
  String conflictId;
  String snapshotId;
  boolean autoResolve;

	@Override
	protected void run(GamesCallbacks callbacks) {
	  callbacks.resolveConflict(this, conflictId, snapshotId, autoResolve);
	}

	protected ResolveConflictOp() {
		super(null);
	}
}
