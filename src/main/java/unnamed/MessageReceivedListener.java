/*
 * Callback taking a byte array of message data and a sender id string.
 */
package unnamed;

public interface MessageReceivedListener {
    void onMessageReceived(byte[] data, String senderId);
}
