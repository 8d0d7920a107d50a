/*
 * Runs a chat screen: it loads stored messages for page 1, shows them in a bottom-stacked list and
 * receives new ones live over a Pusher channel. onCreate reads the Pusher key from an assets
 * properties file, connects, then starts loadMessages in the background. showMessages rebuilds the
 * adapter from chatData and subscribes to the channel that chatData names. sendMessage shows
 * outgoing text at once, and markMessageSent posts it in the background, flagging the entry unread
 * when sending returns nothing; tapping such an entry sends it again. The connection opens on
 * resume and closes on pause.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.ActionBarActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Properties;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Background;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.UiThread;
import org.androidannotations.annotations.ViewById;

import vn.dalrerio.mshop.Analytics;
import vn.dalrerio.mshop.view.CustomTextView;

@EFragment(value = R.layout.message_fragment)
public class MessageFragment extends BaseFragment implements IntCallback {

    @ViewById(value = R.id.list_message)
    RecyclerView messageList;
    @ViewById(value = R.id.message_input)
    EditText messageInput;
    @ViewById(value = R.id.message_send_button)
    ImageButton sendButton;
    @ViewById(value = R.id.message_input_container)
    LinearLayout inputContainer;
    @ViewById(value = R.id.empty_view)
    CustomTextView emptyView;
    @ViewById(value = R.id.header_container)
    View headerView;
    @ViewById(value = R.id.pull_refresh)
    SwipeRefreshLayout refreshLayout;
    /**
     * Null until the first showMessages runs; each later call replaces it with a new adapter over
     * chatData's messages.
     */
    MessageListAdapter messageAdapter;
    /**
     * Name field of the dialog most recently shown, read when its Done button is pressed.
     */
    EditText dialogInput;
    /**
     * Page number passed to fetchMessages; the shown code only ever sets it to 1.
     */
    private int page;
    /**
     * Last loaded chat data, holding both the message list and the channel info used to subscribe.
     */
    private ChatMessages chatData;
    private PusherClient pusher;

    private LinearLayoutManager layoutManager;

    public static MessageFragment newInstance() {
        return new MessageFragmentImpl();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        // A pager that opens on this tab shows it before attaching it: ask for the name now.
        if (getUserVisibleHint()) setUserVisibleHint(true);
        Analytics application = (Analytics) getActivity().getApplication();
        Tracker t = application.getTracker(
                TrackerId.APP_TRACKER);
        t.b("Message Screen");
        t.a(new HitBuilder().build());
        AssetManager assetManager = getResources().getAssets();
        InputStream inputStream = null;
        try {
            // The Pusher key comes from the assets file appconfig.properties; if reading it or
            // setting up the connection throws, the exception is only logged and no messages are
            // loaded.
            inputStream = assetManager.open("appconfig.properties");
            Properties props = new Properties();
            props.load(inputStream);
            inputStream.close();
            String PUSHER_KEY = props.getProperty("PUSHER_KEY");
            pusher = new PusherClient(PUSHER_KEY);
            // Connection state changes and errors are only logged.
            pusher.connect(new PusherConnectionListener() {
                @Override
                public void onConnectionStateChange(ConnectionStateChange change) {
                    Log.i("PUSHER state: ", change.b() + "");
                }

                @Override
                public void onError(String message, String code, Exception e) {
                    Log.e("PUSHER CONNECT ERROR: ", message);
                }
            }, EventType.ALL);
            // Loading starts only after the client exists, because showMessages subscribes through
            // it.
            setPage(1);
            loadMessages();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reconnects after the disconnect in onPause, so live events arrive only while the
        // fragment is resumed.
        pusher.connect();
    }

    @Override
    public void onPause() {
        super.onPause();
        pusher.disconnect();
    }

    @AfterViews
    void setupViews() {
        headerView.setBackgroundColor(Color.parseColor(settings.getBgColor()));
        ((ActionBarActivity) getActivity()).getSupportActionBar().show();
        layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // Stacking from the end keeps the newest messages at the bottom, as in a chat.
        layoutManager.setStackFromEnd(true);
        messageList.setHasFixedSize(true);
        messageList.setLayoutManager(layoutManager);
        sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendMessage();
            }
        });
        inputContainer.setBackgroundColor(Color.parseColor(settings.getBgColor()));
        sendButton.getDrawable().setColorFilter(Color.parseColor(settings.getThemeColor()), PorterDuff.Mode.MULTIPLY);
        Typeface tf = AppPrefs.loadTypeface(AppPrefs.getFontFilePath(settings.getFontStyle(), 0, getActivity()), getActivity());
        messageInput.setTypeface(tf);
        messageInput.setTextSize(Float.valueOf(getString(R.string.normal_text_size)));
        messageInput.setHintTextColor(Color.parseColor(settings.getThemeColor()));
        messageInput.setTextColor(Color.parseColor(settings.getThemeColor()));

        emptyView.setTypeface(tf);
        emptyView.setTextSize(Float.valueOf(getString(R.string.normal_text_size)));
        emptyView.setTextColor(Color.parseColor(settings.getFontColor()));
        // A refresh empties the current adapter, if there is one, and reloads page 1.
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (messageAdapter != null) messageAdapter.clear();
                setPage(1);
                loadMessages();
            }
        });
        messageList.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Pull-to-refresh is enabled only when the list cannot scroll further up, that is,
                // when its first item is fully in view.
                if (!messageList.canScrollVertically(-1)) {
                    refreshLayout.setEnabled(true);
                } else {
                    refreshLayout.setEnabled(false);
                }
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            }
        });
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The activity is needed for preferences and the dialog, so calls made before attachment
        // do nothing.
        if (isVisibleToUser && getActivity() != null) {
            String name = AppPrefs.getCustomerName(getActivity());
            // Prompts for a name when none is stored or the stored one equals the localized
            // anonymous string.
            if (name.isEmpty() || name.equals(getString(R.string.anonymous))) {
                showNameDialog();
            }
        }
    }

    private void showNameDialog() {
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(getActivity());
        LayoutInflater inflater = getActivity().getLayoutInflater();
        View dialogLayout = inflater.inflate(R.layout.chat_dialog_layout, null);
        dialogInput = (EditText) dialogLayout.findViewById(R.id.dialog_input_name);
        try {
            String name = AppPrefs.getCustomerName(getActivity());
            // Parenthesized parts are removed before the name is used as a hint: "abc (1)" becomes
            // "abc ".
            name = name.replaceAll("\\(.*?\\)", "");
            if (name.isEmpty()) {
                dialogInput.setHint(getActivity().getString(R.string.receiver_name));
            } else {
                dialogInput.setHint(name);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        builder.setView(dialogLayout).setPositiveButton(getActivity().getString(R.string.action_done), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                // Saves the typed text as the customer name, even when it is empty, then
                // redisplays the loaded messages.
                AppPrefs.saveCustomerName(getActivity(), dialogInput.getText().toString());
                showMessages();
                dialog.cancel();
            }
        })
                .setNegativeButton(getActivity().getString(R.string.action_cancel), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                });
        builder.create().show();
    }

    @UiThread
    void showRefreshing(boolean isRefresh) {
        refreshLayout.setRefreshing(isRefresh);
    }

    @Background
    void loadMessages() {
        // Runs off the UI thread; the indicator calls are posted to the UI thread, and the final
        // one runs even when fetching throws, because the exception is only logged.
        showRefreshing(true);
        try {
            chatData = sessionManager.fetchMessages(getPage());
            if (chatData != null) showMessages();
        } catch (Exception e) {
            e.printStackTrace();
        }
        showRefreshing(false);
    }

    @UiThread
    void showMessages() {
        try {
            // Refresh is switched off here and turned back on by the scroll listener once the list
            // is at its top.
            refreshLayout.setEnabled(false);
            if (chatData.getMessages().size() > 0) {
                emptyView.setVisibility(View.GONE);
                messageList.setVisibility(View.VISIBLE);
            } else {
                // With no messages, only the empty text changes; the list keeps its current
                // visibility.
                emptyView.setText(getString(R.string.no_msg));
            }
            messageAdapter = new MessageListAdapter(chatData.getMessages(), getActivity(), this);
            messageList.setAdapter(messageAdapter);
            // Subscribes again on every display, using the channel name carried in chatData.
            subscribeToChannel();

        } catch (Exception e) {
            sessionManager.showToast(e.getMessage());
        }
    }

    @UiThread
    void subscribeToChannel() {
        try {
            PusherChannel channel = pusher.subscribe(chatData.getChannelInfo().getName());
            // Each "message" event's JSON is parsed into a ChatMessage with Jackson and appended
            // through addMessage, which posts to the UI thread; data that fails to parse is logged
            // and dropped.
            channel.bind("message", new ChannelEventListener() {
                @Override
                public void onEvent(String channelName, String eventName, String data) {
                    Log.i("Pusher received data: ", data);
                    ChatMessage message = null;
                    try {
                        message = new ObjectMapper().readValue(data, ChatMessage.class);
                        addMessage(message);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Background()
    void markMessageSent(String content, String name, String createdAt) {
        try {
            ChatMessage message = sessionManager.sendMessage(content, name);
            ArrayList<ChatMessage> messages = chatData.getMessages();
            // The entry is found by its creation timestamp string, the same one sendMessage
            // stamped on it.
            int replacedIndex = chatData.indexOfCreatedAt(createdAt);
            // A null reply marks the entry unread, which onIndexSelected treats as a failed send
            // to retry when tapped; any reply clears the flag.
            if (message == null) {
                messages.get(replacedIndex).setUnread(true);
            } else {
                messages.get(replacedIndex).setUnread(false);
            }
            // The entry sendMessage added shows the result; the sent text is in the list once.
            showMessages();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    void sendMessage() {
        try {
            // Empty input sends nothing. The message is built locally with the device as owner and
            // shown before the network call, so the user sees it at once.
            if (messageInput.getText().toString().length() > 0) {
                ChatMessage message = new ChatMessage();
                String name = AppPrefs.getCustomerName(getActivity());
                String content = messageInput.getText().toString();
                SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
                // This formatted timestamp is also the key markMessageSent uses to find this entry
                // again.
                String currentDateTime = formatter.format(new Date());
                message.setName(name);
                message.setContent(content);
                message.setUnread(false);
                message.setCreatedAt(currentDateTime);
                message.setOwner("device");
                // The input is cleared before sending, so after a failed send the text remains
                // only in the list entry.
                messageInput.setText("");
                messageAdapter.addItem(message);
                markMessageSent(content, name, currentDateTime);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @UiThread
    void addMessage(ChatMessage cm) {
        emptyView.setVisibility(View.GONE);
        messageList.setVisibility(View.VISIBLE);
        messageAdapter.addItem(cm);
        // Scrolls to the last index: with 5 items, to position 4.
        messageList.scrollToPosition(messageAdapter.getItemCount() - 1);
    }

    @Override
    public void onIndexSelected(int pos) {
        // The position indexes chatData's message list; only entries flagged unread are resent,
        // with their original content, name and timestamp.
        ChatMessage message = chatData.getMessages().get(pos);
        if (message.isUnread()) {
            markMessageSent(message.getContent(), message.getName(), message.getCreatedAt());
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.chat_dialog) {
            showNameDialog();
        }
        // Other items fall through to the default handling.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.chat_action, menu);
        // Tints the first menu item's icon with the configured theme font color.
        menu.getItem(0).getIcon().setColorFilter(Color.parseColor(settings.getFontThemeColor()), PorterDuff.Mode.MULTIPLY);
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }
}
