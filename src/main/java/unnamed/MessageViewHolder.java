package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import vn.dalrerio.mshop.view.CustomTextView;

/**
 * Holder for both chat layouts. senderView shows the sender and time, and messageView shows the
 * message text. An id missing from a layout leaves its field null.
 */
public class MessageViewHolder extends RecyclerView.ViewHolder {
    public View rootView;
    public CustomTextView senderView;
    public CustomTextView messageView;
    public View divider;
    public ImageView badgeView;

    public MessageViewHolder(View v) {
        super(v);
        this.rootView = v.findViewById(R.id.btn_message_read);
        this.senderView = (CustomTextView) v.findViewById(R.id.txt_my_message_time);
        this.messageView = (CustomTextView) v.findViewById(R.id.txt_my_message);
        this.divider = v.findViewById(R.id.divider);
        this.badgeView = (ImageView) v.findViewById(R.id.img_my_message_read);
    }
}
