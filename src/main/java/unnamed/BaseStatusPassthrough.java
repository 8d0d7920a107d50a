/*
 * Same shape as BaseStatusOnlyResult but with public members: the Status given to toResult comes
 * back as the result through passthrough.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

abstract class BaseStatusPassthrough extends BaseGamesResult {

    public Status passthrough(Status status){
        return status;
    }

    @Override
    public Result toResult(Status status) {
        return passthrough(status);
    }

    protected BaseStatusPassthrough() {
        super(null);
    }
}
