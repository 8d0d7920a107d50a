/*
 * Sends flag to updateFlag; the incoming Status itself becomes the result.
 */
package unnamed;

class UpdateFlagCall extends BaseStatusOnlyResult {

    boolean flag;

    @Override
    protected void notifyListener(GamesCallbacks l) {
        l.updateFlag(this, flag);
    }
}
