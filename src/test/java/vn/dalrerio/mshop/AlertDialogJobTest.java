/*
 * Opens the alert activity with a message extra and checks that the message is shown. OK must
 * start the splash screen with the clear-task flag set, and cancel must finish the activity.
 */
package vn.dalrerio.mshop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;

import vn.dalrerio.mshop.app.AlertDialogActivity_;
import vn.dalrerio.mshop.app.SplashScreenActivity_;

public class AlertDialogJobTest extends ShopJobTest {

    /**
     * Every test opens the same alert so that both buttons act on one known message.
     */
    private AlertDialogActivity_ openAlert() throws Exception {
        return open(AlertDialogActivity_.class, new Intent(app, AlertDialogActivity_.class)
                .putExtra(AlertDialogActivity_.EXTRA_MESSAGE, "Your order has shipped"));
    }

    @Test
    public void showsTheMessageAndOkOpensTheSplash() throws Exception {
        AlertDialogActivity_ alert = openAlert();
        assertEquals("Your order has shipped", ((TextView) alert.findViewById(R.id.text_message)).getText().toString());
        alert.findViewById(R.id.btn_ok).performClick();
        Intent splash = nextStarted();
        assertEquals(SplashScreenActivity_.class.getName(), splash.getComponent().getClassName());
        // The mask tests only the clear-task bit, so other flags on the intent do not affect the
        // check.
        assertTrue((splash.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
    }

    @Test
    public void cancelCloses() throws Exception {
        AlertDialogActivity_ alert = openAlert();
        alert.findViewById(R.id.btn_cancel).performClick();
        assertTrue(alert.isFinishing());
    }
}
