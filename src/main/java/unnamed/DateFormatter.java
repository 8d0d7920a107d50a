package unnamed;

import android.content.Context;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Chat times: a message's created_at, in the format the chat screen writes, shown as the time of
 * day in the user's 12 or 24 hour setting.
 */
public final class DateFormatter {

    private DateFormatter() {
    }

    public static String formatTimestamp(String createdAt, Context context) {
        try {
            Date date = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").parse(createdAt);
            return android.text.format.DateFormat.getTimeFormat(context).format(date);
        } catch (ParseException e) {
            return createdAt;
        }
    }
}
