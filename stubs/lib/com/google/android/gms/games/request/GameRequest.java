// Stands in for the play-services class com.google.android.gms.games.request.GameRequest.
package com.google.android.gms.games.request;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The library's GameRequest is an interface with a getData accessor; this final class keeps the
 * payload only for parcelling.
 */
public final class GameRequest implements Parcelable {
    private final String requestId;
    private final String senderId;
    private final String recipientId;
    private final int type;
    private final byte[] data;

    public GameRequest(String requestId, String senderId, String recipientId, int type, byte[] data) {
        this.requestId = requestId;
        this.senderId = senderId;
        this.recipientId = recipientId;
        this.type = type;
        this.data = data;
    }

    public String getRequestId() {
        return requestId;
    }

    public String getSenderId() {
        return senderId;
    }

    public String getRecipientId() {
        return recipientId;
    }

    public int getType() {
        return type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(requestId);
        dest.writeString(senderId);
        dest.writeString(recipientId);
        dest.writeInt(type);
        dest.writeByteArray(data);
    }

    public static final Creator<GameRequest> CREATOR = new Creator<GameRequest>() {
        @Override
        public GameRequest createFromParcel(Parcel in) {
            return new GameRequest(in.readString(), in.readString(), in.readString(), in.readInt(), in.createByteArray());
        }

        @Override
        public GameRequest[] newArray(int size) {
            return new GameRequest[size];
        }
    };

    @Override
    public String toString() {
        return "GameRequest{" + requestId + ", " + senderId + " -> " + recipientId + ", type " + type + "}";
    }
}
