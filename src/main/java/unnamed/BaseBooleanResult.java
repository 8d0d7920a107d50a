/*
 * Base for calls answered with a BooleanResultHolder: toResult routes the status through
 * createResult, which subclasses may override.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

abstract class BaseBooleanResult extends BaseGamesResult {

    protected BooleanResultValue createResult(Status status){
        return new BooleanResultHolder(this, status);
    }

    @Override
    protected Result toResult(Status status) {
        return createResult(status);
    }

    protected BaseBooleanResult() {
        super(null);
    }

}
