/*
 * Checks the Messages tab against the local shop server on port 8765 and a realtime server that
 * the class starts once on port 8766. The tests cover naming the customer, sending, receiving
 * replies posted as the shop, reloading by pull, retrying a failed send, and pausing live updates.
 * openChat fills the controller, base and list fields that send, pullToRefresh, assertRow and
 * awaitCount read, so each test calls it first. post sends requests to the server on behalf of the
 * shop side, and awaitCount waits in real time for messages that arrive outside the main thread.
 */
package vn.dalrerio.mshop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

import host.Start;
import unnamed.AppPrefs;
import unnamed.DeviceInfo;
import unnamed.MessageListAdapter;
import unnamed.RealtimeServer;
import unnamed.ShopServer;
import vn.dalrerio.mshop.app.SplashScreenActivity_;
import vn.dalrerio.mshop.base.BaseActivity_;

/** The Messages tab against the shop server and its realtime stand-in. */
public class MessagesJobTest extends ShopJobTest {
    /**
     * Static and shared by every test in the class; it is started before the first test and
     * stopped after the last.
     */
    private static RealtimeServer realtime;
    /**
     * Kept so a test can pause and resume the activity, not just read it.
     */
    private ActivityController<BaseActivity_> controller;
    private BaseActivity_ base;
    private RecyclerView list;

    @BeforeClass
    public static void startRealtime() {
        realtime = RealtimeServer.start(8766);
    }

    @AfterClass
    public static void stopRealtime() throws Exception {
        realtime.stop();
    }

    @Test
    public void chat() throws Exception {
        // No customer name is saved yet, so opening the chat brings up the name dialog.
        openChat();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        ((EditText) dialog.findViewById(R.id.dialog_input_name)).setText("Ann");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle(base);
        assertEquals("Ann", AppPrefs.getCustomerName(app));
        // Row 0 is the shop's greeting; only the start of the name-and-time line is compared, so
        // the clock time is not checked.
        assertRow(0, MessageListAdapter.VIEW_TYPE_OTHER, "Hello! Ask us anything about your order.", "Maple & Co., 9:00 AM");

        send("Is the tee in stock?");
        send("And in red?");
        // An empty text sends nothing, so the count stays at 3: the greeting plus the two sent
        // messages.
        send("");
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals("", ((EditText) base.findViewById(R.id.send_message)).getText().toString());
        // The shop's desk answers on the server: the answer arrives in the open list.
        post("owner=shop&name=Shop+desk&platform=web&content=" + URLEncoder.encode("Yes, in every size.", "UTF-8"));
        // The reply reaches the device through the realtime channel, not through a reload, so the
        // test has to wait for it.
        awaitCount(4);
        // Only the name prefix is checked because the reply's time depends on when it was posted.
        assertRow(3, MessageListAdapter.VIEW_TYPE_OTHER, "Yes, in every size.", "Shop desk, ");

        // A pull reloads the history: the server holds each message, and each shows once.
        RecyclerView.Adapter shown = list.getAdapter();
        pullToRefresh();
        // A reload installs a new adapter, so a different instance proves the pull reloaded the
        // list; the count of 4 shows the reply that arrived live is not listed twice.
        assertNotSame(shown, list.getAdapter());
        assertEquals(4, list.getAdapter().getItemCount());
        assertRow(1, MessageListAdapter.VIEW_TYPE_DEVICE, "Is the tee in stock?", "Ann, ");
        assertRow(2, MessageListAdapter.VIEW_TYPE_DEVICE, "And in red?", "Ann, ");

        base.findViewById(R.id.chat_dialog).performClick();
        // The chat_dialog button opens a new dialog, different from the name dialog shown earlier.
        assertTrue(ShadowDialog.getLatestDialog() != dialog && ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void failedSendStaysUnsentUntilTapped() throws Exception {
        AppPrefs.saveCustomerName(app, "Ann");
        openChat();
        // The server is restarted in finally, so later tests still have it even if the send
        // throws.
        ShopServer.stop();
        try {
            send("Anyone there?");
        } finally {
            ShopServer.start();
        }
        // The failed message still shows as a row, greeting plus it making 2, and its
        // img_my_message_read indicator is visible while it is unsent.
        assertEquals(2, list.getAdapter().getItemCount());
        View row = list.findViewHolderForAdapterPosition(1).itemView;
        assertEquals(View.VISIBLE, row.findViewById(R.id.img_my_message_read).getVisibility());

        row.findViewById(R.id.txt_my_message).performClick();
        settle(base);
        // Tapping the message resends it in place: the count stays at 2, the indicator goes, and a
        // read of the server's chat then finds the text.
        assertEquals(2, list.getAdapter().getItemCount());
        row = list.findViewHolderForAdapterPosition(1).itemView;
        assertEquals(View.GONE, row.findViewById(R.id.img_my_message_read).getVisibility());
        assertTrue(post(null).contains("Anyone there?"));
    }

    @Test
    public void liveMessagesStopWhilePaused() throws Exception {
        AppPrefs.saveCustomerName(app, "Ann");
        openChat();
        // A name was saved beforehand, so no name dialog appears.
        assertNull(ShadowDialog.getLatestDialog());
        controller.pause();
        settle(base);
        post("owner=shop&name=Shop&platform=web&content=Missed");
        // The one-second real sleep gives the realtime server time to deliver "Missed" if the
        // paused screen were still listening; the count stays at 1.
        Thread.sleep(1000);
        settle(base);
        assertEquals(1, list.getAdapter().getItemCount());

        controller.resume();
        settle(base);
        // An event whose data does not parse is dropped; the next one shows.
        Method publish = RealtimeServer.class.getDeclaredMethod("publish", String.class, String.class);
        publish.setAccessible(true);
        publish.invoke(realtime, "chat-" + DeviceInfo.getId(app), "{\"content\": ");
        post("owner=shop&name=Shop&platform=web&content=Back");
        // After resuming, only the greeting and "Back" are listed; "Missed" does not come back
        // with the resume.
        awaitCount(2);
        assertRow(1, MessageListAdapter.VIEW_TYPE_OTHER, "Back", "Shop, ");
    }

    /** Opens the chat tab as a push does, once the splash screen has stored the shop's config. */
    private void openChat() throws Exception {
        open(SplashScreenActivity_.class, new Intent(app, SplashScreenActivity_.class));
        // setup runs the activity through create, start and resume; the controller is kept so
        // later steps can pause or resume it.
        controller = Robolectric.buildActivity(BaseActivity_.class,
                new Intent(app, BaseActivity_.class).putExtra("mIsFromPush", true)).setup();
        base = controller.get();
        settle(base);
        list = (RecyclerView) base.findViewById(R.id.chat_message_list);
    }

    private void send(String text) throws Exception {
        ((EditText) base.findViewById(R.id.send_message)).setText(text);
        base.findViewById(R.id.send_button).performClick();
        settle(base);
    }

    /** Scrolls to the top of the list and drags it down, as a finger does, and lets the spinner run. */
    private void pullToRefresh() throws Exception {
        View refresh = base.findViewById(R.id.page_refresh_layout);
        // Scrolling far up puts the list at its top, so the drag below is read as a pull rather
        // than a scroll.
        list.scrollBy(0, -10000);
        settle(base);
        long t = SystemClock.uptimeMillis();
        float x = refresh.getWidth() / 2f;
        // The finger goes down at y 20, moves 40 px every 16 ms for ten steps to y 420, and lifts
        // at 176 ms, a 400 px pull.
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 20, 0));
        for (int i = 1; i <= 10; i++) {
            refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 16, MotionEvent.ACTION_MOVE, x, 20 + i * 40, 0));
        }
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + 176, MotionEvent.ACTION_UP, x, 420, 0));
        // A frame is drawn before settling, so the refresh started by the pull can run on.
        Start.drawFrame(base.getWindow().getDecorView());
        settle(base);
    }

    /** The row as the list binds it: its layout type, its text and its name-and-time line. */
    private void assertRow(int position, int type, String text, String nameAndTime) {
        RecyclerView.Adapter adapter = list.getAdapter();
        assertEquals(type, adapter.getItemViewType(position));
        // A fresh holder is created and bound for the position, so the check does not depend on
        // which rows are laid out on screen.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, type);
        adapter.bindViewHolder(holder, position);
        assertEquals(text, ((TextView) holder.itemView.findViewById(R.id.txt_my_message)).getText().toString());
        assertTrue(((TextView) holder.itemView.findViewById(R.id.txt_my_message_time)).getText().toString().startsWith(nameAndTime));
    }

    private void awaitCount(int count) throws Exception {
        // Polls at most 50 times, 100 ms apart (about 5 s), idling the main looper each time so
        // deliveries posted from other threads get run; the final assert reports the count if it
        // never arrives.
        for (int i = 0; i < 50 && list.getAdapter().getItemCount() < count; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(count, list.getAdapter().getItemCount());
    }

    /** Posts a message to this device's chat on the shop server from elsewhere, or with null reads the chat. */
    private String post(String query) throws Exception {
        // The message fields go in the query string after this device's id, and a POST sends no
        // body.
        HttpURLConnection connection = (HttpURLConnection) new URL("http://127.0.0.1:8765/api/messages?device_id="
                + DeviceInfo.getId(app) + (query == null ? "" : "&" + query)).openConnection();
        connection.setRequestMethod(query == null ? "GET" : "POST");
        return new String(connection.getInputStream().readAllBytes(), "UTF-8");
    }
}
