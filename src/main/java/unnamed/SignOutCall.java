/*
 * Calls GamesCallbacks.signOut with itself; the result is a BaseSessionHolder.
 */
package unnamed;

class SignOutCall extends BaseSessionResult {

    @Override
    protected void notifyListener(GamesCallbacks l) {
        l.signOut(this);
    }
    
}
