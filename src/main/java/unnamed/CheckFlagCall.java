/*
 * Sends flag to GamesCallbacks.checkFlag and answers with a BooleanResultHolder.
 */
package unnamed;

class CheckFlagCall extends BaseBooleanResult {

    boolean flag;

    @Override
    protected void notifyListener(GamesCallbacks l) {
        l.checkFlag(this, flag);
    }
}
