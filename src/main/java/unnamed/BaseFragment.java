/*
 * Support fragment base that, once the annotation framework has injected sessionManager, loads the
 * app config into settings, asks sessionManager to load its config and sets state to 1.
 */
package unnamed;

import android.support.v4.app.Fragment;

import org.androidannotations.annotations.AfterInject;
import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.EFragment;

@EFragment
public abstract class BaseFragment extends Fragment {

    @Bean
    public ShopRepository sessionManager;
    public ShopConfig settings;
    public int state;
    public boolean loaded;

    @AfterInject
    public void initialize() {
        settings = AppPrefs.getAppConfig(getActivity());
        sessionManager.loadConfig();
        state = 1;
    }
}
