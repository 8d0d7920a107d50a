/*
 * Builds a ShopRepository by hand from a Context and reposts its progress and toast calls to the
 * main looper, so they can be made from any thread. init wires in a generated API client, plus a
 * header interceptor and error handler built the same way, then registers that handler with the
 * client. updateContext repeats the whole wiring.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class MainThreadShopRepository extends ShopRepository {
    private Handler mainHandler = new Handler(Looper.getMainLooper());
    private Context rootContext;

    private MainThreadShopRepository(Context context) {
        this.rootContext = context;
        init();
    }

    public static MainThreadShopRepository create(Context context) {
        return new MainThreadShopRepository(context);
    }

    /**
     * Each run creates a new client and a new interceptor with an empty header map, so loadConfig
     * must run again after updateContext before headers are sent.
     */
    private void init() {
        this.api = new ShopApi_(rootContext);
        this.context = rootContext;
        this.headerInterceptor = ConfiguredHeaderInterceptor.create(rootContext);
        this.errorHandler = MainThreadErrorHandler.create(rootContext);
        registerErrorHandler();
    }

    public void updateContext(Context context) {
        this.rootContext = context;
        init();
    }

    public void hideProgress() {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                MainThreadShopRepository.super.hideProgress();
            }
        });
    }



    public void showProgress() {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                MainThreadShopRepository.super.showProgress();
            }
        });
    }



    public void showToast(final String message) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                MainThreadShopRepository.super.showToast(message);
            }
        });
    }
}
