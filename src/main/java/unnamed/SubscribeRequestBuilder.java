/*
 * Builds an af from the one Subscription set. If setSubscription was never called, null is passed
 * to the af constructor.
 */
package unnamed;

import com.google.android.gms.fitness.data.Subscription;
import com.google.android.gms.fitness.request.af;

class SubscribeRequestBuilder {
    private Subscription subscription;

    SubscribeRequestBuilder setSubscription(Subscription subscription) {
        this.subscription = subscription;
        return this;
    }

    af build() {
        return new af(subscription);
    }
}
