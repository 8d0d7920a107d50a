/*
 * Invokes GamesCallbacks.release with itself; the result is a BaseLoadHolder.
 */
package unnamed;

class ReleaseCall extends BaseLoadResult {

    @Override
    protected void notifyListener(GamesCallbacks l) {
        l.release(this);
    }
    
}
