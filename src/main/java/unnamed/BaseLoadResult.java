/*
 * Base for calls answered with a BaseLoadHolder: toResult delegates to createResult, and the
 * constructor passes a null client upward.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

abstract class BaseLoadResult extends BaseGamesResult {

    public LoadResultValue createResult(Status status){
        return new BaseLoadHolder(this, status);
    }

    @Override
    public Result toResult(Status status) {
        return createResult(status);
    }

    protected BaseLoadResult() {
        super(null);
    }

}
