/*
 * Base for calls answered with a QuestResultHolder; toResult delegates to createResult and the
 * constructor passes null as the client.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

abstract class BaseQuestResult extends BaseGamesResult {

    public QuestResultValue createResult(Status status){
        return new QuestResultHolder(this, status);
    }

    @Override
    public Result toResult(Status status) {
        return createResult(status);
    }

    protected BaseQuestResult() {
        super(null);
    }

}
