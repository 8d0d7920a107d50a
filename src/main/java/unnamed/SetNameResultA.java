/*
 * Sends name to setName with true as the third argument and answers with a StatusHolderBoundA;
 * SetNameResultB is the same except for false and StatusHolderBoundB.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

class SetNameResultA extends BaseGamesResult {

    String name;

    public NameResultValue createResult(Status status){
        return new StatusHolderBoundA(this, status);
    }
    
    @Override
    protected void notifyListener(GamesCallbacks l) {
        l.setName(this, name, true);
    }

    @Override
    public Result toResult(Status status) {
        return createResult(status);
    }

    protected SetNameResultA() {
        super(null);
    }
    
}
