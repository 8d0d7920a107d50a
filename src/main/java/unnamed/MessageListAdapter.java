/*
 * Shows chat messages in a RecyclerView and picks the row layout with getItemViewType: messages
 * whose owner equals "device" use the my-message layout, and all others use the other-message
 * layout. Binding reads the theme color, font and font colors from AppPrefs for each row. It then
 * fills the sender line and the message text, shows or hides the unread badge and sets the
 * divider. Tapping the message text reports the row's position through the IntCallback. The list
 * is kept as the caller passed it, so addItem also adds to the caller's list until clear or
 * setItems replaces it.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class MessageListAdapter extends RecyclerView.Adapter<MessageViewHolder> {
    public static final int VIEW_TYPE_DEVICE = 1000;
    public static final int VIEW_TYPE_OTHER = 1001;

    private List<ChatMessage> items;
    private Context context;
    /**
     * May be null; the click handler checks for null before calling it.
     */
    IntCallback listener;

    // Adapter entry points delegating to the typed view holder methods
    @Override
    public MessageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createMessageViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(MessageViewHolder holder, int position) {
        bindMessageViewHolder(holder, position);
    }

    public MessageListAdapter(List<ChatMessage> items, Context context, IntCallback listener) {
        this.items = items;
        this.context = context;
        this.listener = listener;
    }

    public void clear() {
        // Replaces the list rather than emptying it, so the caller's original list is left intact.
        items = new ArrayList<>();
        notifyDataSetChanged();
    }

    public void addItem(ChatMessage item) {
        items.add(item);
        notifyDataSetChanged();
    }

    public MessageViewHolder createMessageViewHolder(ViewGroup parent, int viewType) {
        View v;
        MessageViewHolder messageViewHolder;
        // Any view type other than VIEW_TYPE_DEVICE gets the other-message layout.
        if (viewType == VIEW_TYPE_DEVICE) {
            v = LayoutInflater.from(context).inflate(R.layout.my_message_list_item, parent, false);
            messageViewHolder = new MessageViewHolder(v);
        } else {
            v = LayoutInflater.from(context).inflate(R.layout.other_message_list_item, parent, false);
            messageViewHolder = new MessageViewHolder(v);
        }
        return messageViewHolder;
    }

    public void bindMessageViewHolder(final MessageViewHolder viewHolder, final int position) {
        ChatMessage item = items.get(position);
        int viewType = getItemViewType(position);
        // Any exception below, such as a bad color string or a view id missing from the layout, is
        // printed and stops binding for this row, leaving the views not yet set as they were.
        try {
            viewHolder.rootView.getBackground().setColorFilter(
                    Color.parseColor(AppPrefs.getAppConfig(context).getThemeColor()), PorterDuff.Mode.MULTIPLY);

            Typeface tf = AppPrefs.loadTypeface(AppPrefs.getFontFilePath(
                    AppPrefs.getAppConfig(context).getFontStyle(), 0, context), context);
            viewHolder.senderView.setCustomFont(tf);
            // The text size is parsed from a string resource with Float.valueOf, so that resource
            // must hold a plain number.
            viewHolder.senderView.setTextSize(Float.valueOf(context.getString(R.string.size_16dp)));
            viewHolder.senderView.setTextColor(Color.parseColor(AppPrefs.getAppConfig(context).getFontColor()));
            viewHolder.messageView.setCustomFont(tf);
            viewHolder.messageView.setTextSize(Float.valueOf(context.getString(R.string.size_16dp)));
            viewHolder.messageView.setTextColor(Color.parseColor(AppPrefs.getAppConfig(context).getFontThemeColor()));

            viewHolder.messageView.setText(item.getContent());
            String name = item.getName();

            String timestamp = DateFormatter.formatTimestamp(item.getCreatedAt(), context);
            // For the device's own messages the stored name is replaced by the customer name. With
            // name X and formatted time T, the sender line becomes a bold X followed by ", T".
            name = viewType == VIEW_TYPE_DEVICE ? AppPrefs.getCustomerName(context) : name;
            StringBuilder builder = new StringBuilder();
            builder.append("<b>").append(name).append("</b>, ").append(timestamp);

            viewHolder.senderView.setText(Html.fromHtml(builder.toString()));

            if (item.isUnread()) {
                viewHolder.badgeView.setVisibility(View.VISIBLE);
            } else {
                viewHolder.badgeView.setVisibility(View.GONE);
            }

            // The listener gets the position captured at bind time.
            viewHolder.messageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null)
                        listener.onIndexSelected(position);
                }
            });

            // The divider shows only when the owner changes from the row above. Row 0 has none.
            if (position > 0) {
                // For example, with owners other, other, device, only row 2 shows the divider.
                if (getItemViewType(position - 1) != viewType) {
                    viewHolder.divider.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.divider.setVisibility(View.GONE);
                }
            } else {
                viewHolder.divider.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        final ChatMessage item = items.get(position);
        // getOwner() must not be null, since equals is called on it, and the match is
        // case-sensitive.
        return item.getOwner().equals("device") ? VIEW_TYPE_DEVICE : VIEW_TYPE_OTHER;
    }

    public List<ChatMessage> getItems() {
        return items;
    }

    /**
     * Does not call notifyDataSetChanged(), so the caller must refresh the list.
     */
    public void setItems(List<ChatMessage> items) {
        this.items = items;
    }

    public IntCallback getListener() {
        return listener;
    }

    public void setListener(IntCallback listener) {
        this.listener = listener;
    }
}
