// Stands in for the play-services class com.google.android.gms.fitness.result.ListSubscriptionsResult.
package com.google.android.gms.fitness.result;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.fitness.data.Subscription;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.Result;

/** The subscriptions held. */
public final class ListSubscriptionsResult implements Result, Parcelable {
    public static final Parcelable.Creator<ListSubscriptionsResult> CREATOR = new Parcelable.Creator<ListSubscriptionsResult>() {
        @Override
        public ListSubscriptionsResult createFromParcel(Parcel in) {
            return new ListSubscriptionsResult(in.createTypedArrayList(Subscription.CREATOR), Status.CREATOR.a(in));
        }

        @Override
        public ListSubscriptionsResult[] newArray(int size) {
            return new ListSubscriptionsResult[size];
        }
    };

    private final List<Subscription> subscriptions;
    private final Status status;

    public ListSubscriptionsResult(List<Subscription> subscriptions, Status status) {
        this.subscriptions = new ArrayList<>(subscriptions);
        this.status = status;
    }

    /** A result holding only a failure status. */
    public static ListSubscriptionsResult a(Status status) {
        return new ListSubscriptionsResult(Collections.<Subscription>emptyList(), status);
    }

    public List<Subscription> getSubscriptions() {
        return Collections.unmodifiableList(subscriptions);
    }

    @Override
    public Status getStatus() {
        return status;
    }

    @Override
    public String toString() {
        return "ListSubscriptionsResult{" + status + ", " + subscriptions + "}";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the subscriptions and then the status in a fixed order with no field header, unlike
     * play-services, which uses its safe-parcel layout of numbered fields.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(subscriptions);
        status.writeToParcel(dest, flags);
    }
}
