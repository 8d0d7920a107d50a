/*
 * Typed binder callback for ListSubscriptionsResult: the constructor gives the base stub the
 * callback interface descriptor and the result's CREATOR, and deliver forwards each result to the
 * subclass's onResult.
 */
package unnamed;

import com.google.android.gms.fitness.result.ListSubscriptionsResult;

/**
 * Binder callback that receives a {@link ListSubscriptionsResult}.
 */
public abstract class ListSubscriptionsResultCallbackBase extends ResultCallbackStub<ListSubscriptionsResult> {
    public ListSubscriptionsResultCallbackBase() {
        super("com.google.android.gms.fitness.internal.IListSubscriptionsCallback", ListSubscriptionsResult.CREATOR);
    }

    public abstract void onResult(ListSubscriptionsResult result);

    @Override
    void deliver(ListSubscriptionsResult result) {
        onResult(result);
    }
}
