/*
 * Base whose toResult returns the incoming Status itself as the result, through the overridable
 * passthrough; the superclass gets a null client.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

abstract class BaseStatusOnlyResult extends BaseGamesResult {

    protected Status passthrough(Status status){
        return status;
    }

    @Override
    protected Result toResult(Status status) {
        return passthrough(status);
    }

    protected BaseStatusOnlyResult() {
        super(null);
    }

}
