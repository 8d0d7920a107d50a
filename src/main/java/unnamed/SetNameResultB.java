/*
 * Mirror of SetNameResultA: setName receives name with false, and createResult wraps the status in
 * StatusHolderBoundB; the constructor passes a null client.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

class SetNameResultB extends BaseGamesResult {

    String name;

    public NameResultValue createResult(Status status){
        return new StatusHolderBoundB(this, status);
    }
    
    @Override
    protected void notifyListener(GamesCallbacks l) {
        l.setName(this, name, false);
    }

    @Override
    public Result toResult(Status status) {
        return createResult(status);
    }

    protected SetNameResultB() {
        super(null);
    }
    
}
