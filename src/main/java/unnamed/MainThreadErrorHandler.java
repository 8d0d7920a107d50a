package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * This class is built by hand through create() rather than injected. init() fills the inherited
 * context field.
 */
public final class MainThreadErrorHandler extends ErrorDialogHandler {
    private Handler mainHandler = new Handler(Looper.getMainLooper());
    private Context rootContext;

    private MainThreadErrorHandler(Context context) {
        this.rootContext = context;
        init();
    }

    public static MainThreadErrorHandler create(Context context) {
        return new MainThreadErrorHandler(context);
    }

    private void init() {
        this.context = rootContext;

    }

    /**
     * Later dialogs use the new context. A dialog already posted reads the field when it runs, so
     * it also gets the new one.
     */
    public void updateContext(Context context) {
        this.rootContext = context;
        init();
    }

    /**
     * This returns at once, and the dialog is built later on the main looper. That lets
     * onRestClientExceptionThrown be called from a worker thread.
     */
    public void showErrorDialog() {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                MainThreadErrorHandler.super.showErrorDialog();
            }
        });
    }
}
