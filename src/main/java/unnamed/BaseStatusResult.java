/*
 * Base for calls answered with a BaseStatusHolder: toResult delegates to createResult, and the
 * constructor hands null to BaseGamesResult.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

abstract class BaseStatusResult extends BaseGamesResult {

    public StatusResultValue createResult(Status status){
        return new BaseStatusHolder(this, status);
    }

    @Override
    public Result toResult(Status status) {
        return createResult(status);
    }

    protected BaseStatusResult() {
        super(null);
    }

}
