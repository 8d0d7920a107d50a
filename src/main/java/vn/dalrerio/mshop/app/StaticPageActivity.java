/*
 * Shows one HTML article or page in a WebView under a styled toolbar. When opened from a push
 * message it fetches the content by type and id on a background thread and then shows it on the UI
 * thread; otherwise it shows the HTML and title passed in the extras directly. Either way the body
 * is wrapped with the app's styling before loading, and the root layout takes the configured
 * background colour.
 */
package vn.dalrerio.mshop.app;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.webkit.WebView;
import android.widget.LinearLayout;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Background;
import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.Extra;
import org.androidannotations.annotations.UiThread;
import org.androidannotations.annotations.ViewById;

import unnamed.AppPrefs;
import unnamed.BlogArticle;
import unnamed.HitBuilder;
import unnamed.ShopRepository;
import unnamed.Tracker;
import unnamed.TrackerId;

import vn.dalrerio.mshop.Analytics;

@EActivity(R.layout.activity_static_page)
public class StaticPageActivity
	extends ActionBarActivity
{

	@ViewById(R.id.toolbar)		Toolbar		toolbar;

	@ViewById(R.id.webView)		    WebView     webView;
    @ViewById(R.id.rootLayout)      LinearLayout      rootLayout;

	/**
	 * Content on screen: built from fullArticle on normal launches, fetched on push launches.
	 */
	BlogArticle                     article;
	@Bean                   ShopRepository presenter;

    /**
     * pageType and articleId are used only on push launches; fullArticle and pageTitle only on the
     * others.
     */
    @Extra public boolean fromPush;
    @Extra public String fullArticle;
    @Extra public String pageTitle;
    @Extra public int pageType;
    @Extra public int articleId;

	@AfterViews
	void setupScreen()
	{
        rootLayout.setBackgroundColor(Color.parseColor(AppPrefs.getAppConfig(this).getBgColor()));
		if (fromPush) {
            loadArticle();
        } else {
            // The toolbar title comes from the pageTitle extra here, and from the fetched content
            // in showArticle.
            setSupportActionBar(AppPrefs.styleToolbar(toolbar, this, pageTitle));
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);


            article = new BlogArticle();
            article.setBodyHtml(fullArticle);
            // Styling is applied to the stored body before getBodyHtml hands it to the WebView.
            article.wrapBodyWithStyle(this);
            webView.loadDataWithBaseURL("", article.getBodyHtml(), "text/html", null, "");
        }
	}

	/**
	 * Shows progress, fetches, then hides progress; hideProgress sits after the catch, so it also
	 * runs when the fetch throws.
	 */
	@Background
	void loadArticle()
	{
		presenter.showProgress();
		try {
			// Type 3 fetches an article and type 4 a page, both by articleId; for example pageType
			// 4 with articleId 12 calls fetchPage(12). Other types fetch nothing, and article
			// keeps its current value.
			if (pageType == 3)
				article = presenter.fetchArticle(articleId);
				else if (pageType == 4)
				article = presenter.fetchPage(articleId);
			showArticle();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		presenter.hideProgress();
	}

	@UiThread
    void showArticle()
    {
        // Any failure while styling or loading is printed, leaving the screen as it was.
        try {
            setSupportActionBar(AppPrefs.styleToolbar(toolbar, this, article.getTitle()));
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);

            article.wrapBodyWithStyle(this);
            webView.loadDataWithBaseURL("", article.getBodyHtml(), "text/html", null, "");
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		overridePendingTransition(R.anim.open_next, R.anim.close_main);

		try {
			Tracker tracker = ((Analytics)getApplication()).getTracker(TrackerId.APP_TRACKER);
			tracker.b("Static Page Screen");
			tracker.a(new HitBuilder().build());
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	@Override
	protected void onPause()
	{
		super.onPause();
		// Exit transition pairs with the enter transition set in onCreate.
		overridePendingTransition(R.anim.open_main, R.anim.close_next);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{
		// Only the up button finishes the screen; true is returned for every item, so none is
		// passed on.
		if (item.getItemId() == android.R.id.home)
			finish();

		return true;
	}
}
