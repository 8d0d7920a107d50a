/*
 * Base for calls such as SignOutCall: toResult wraps a status in a BaseSessionHolder through
 * createResult, and the superclass gets a null client.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

abstract class BaseSessionResult extends BaseGamesResult {

    public SessionResultValue createResult(Status status){
        return new BaseSessionHolder(this, status);
    }

    @Override
    public Result toResult(Status status) {
        return createResult(status);
    }

    protected BaseSessionResult() {
        super(null);
    }

}
