/*
 * Sends flag to GamesCallbacks.setFlag and answers with a BaseStatusHolder.
 */
package unnamed;

class SetFlagCall extends BaseStatusResult {
    boolean flag;

    @Override
    protected void notifyListener(GamesCallbacks l){
        l.setFlag(this, flag);
    }
}
