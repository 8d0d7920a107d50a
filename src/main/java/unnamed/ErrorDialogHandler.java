/*
 * Turns REST client failures into a log entry and a modal alert. onRestClientExceptionThrown logs
 * the exception message under the server-error tag, then calls showErrorDialog. Because that
 * method is marked to run on the UI thread, it builds a dialog with the server-error text and one
 * OK button that only dismisses it. The injected root context supplies both the strings and the
 * dialog's window.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.Log;

import org.androidannotations.annotations.EBean;
import org.androidannotations.annotations.RootContext;
import org.androidannotations.annotations.UiThread;
import org.androidannotations.api.rest.RestErrorHandler;
import org.springframework.core.NestedRuntimeException;

@EBean
public class ErrorDialogHandler implements RestErrorHandler {
    public static final String SERVER_ERROR_TAG = "Server Error";
    @RootContext
    Context context;

    @UiThread
    public void showErrorDialog() {

        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);

        // set dialog message
        alertDialogBuilder
                .setMessage(context.getString(R.string.dialog_server_error))
                .setPositiveButton(context.getString(R.string.dialog_ok), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        // if this button is clicked, close the dialog
                        dialog.dismiss();
                    }
                });

        // create alert dialog
        AlertDialog alertDialog = alertDialogBuilder.create();

        // show it
        alertDialog.show();
    }

    @Override
    public void onRestClientExceptionThrown(NestedRuntimeException error) {
        // String.valueOf turns a null exception message into the text null, so the logger always
        // receives a string.
        Log.e(SERVER_ERROR_TAG, String.valueOf(error.getMessage()));
        showErrorDialog();

    }
}
