/*
 * Shows a passed-in message in a pop-up screen. The text arrives as an extra and is set on the
 * text view once the views are bound. OK relaunches the splash screen in a fresh task, and cancel
 * finishes this activity.
 */
package vn.dalrerio.mshop.app;

import android.app.Activity;
import android.content.Intent;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.Extra;
import org.androidannotations.annotations.ViewById;

import vn.dalrerio.mshop.view.CustomTextView;

/**
 *
 *  AlertDialogActivity
 *  ------------
 *  Pop-up alert screen that displays a message.
 *  OK restarts the splash screen, cancel closes the pop up.
 */
@EActivity(R.layout.activity_alert_dialog)
public class AlertDialogActivity extends Activity {

    @Extra
    String message;

    @ViewById(R.id.text_message)
    CustomTextView messageView;

    @AfterViews
    void showMessage() {
        try {
            messageView.setText(message);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Click(R.id.btn_ok)
    void openSplashScreen(){
        // NEW_TASK combined with CLEAR_TASK drops the existing task's activities, so the splash
        // screen starts alone.
        SplashScreenActivity_.createBuilder(this).flags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TASK).start();
    }

    @Click(R.id.btn_cancel)
    void closeDialog() {
        finish();
    }


}
