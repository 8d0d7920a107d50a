/*
 * Lists blog articles and opens one in a static page screen when it is tapped. After injection,
 * the repository loads its config and the page is set to 1. Once the views are bound, setupViews
 * styles the toolbar and background and starts loadBlogs. loadBlogs fetches that page, fills the
 * adapter and hands over to setupList, which attaches the adapter and click listener. Screen views
 * are reported to the app tracker in onCreate, and the open/close transitions are overridden on
 * create and on pause.
 */
package vn.dalrerio.mshop.app;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import org.androidannotations.annotations.AfterInject;
import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Background;
import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.UiThread;
import org.androidannotations.annotations.ViewById;

import unnamed.ArticleAdapter;
import unnamed.ArticleList;
import unnamed.BlogArticle;
import unnamed.HitBuilder;
import unnamed.ShopRepository;
import unnamed.Tracker;
import unnamed.TrackerId;
import unnamed.AppPrefs;

import vn.dalrerio.mshop.Analytics;

@EActivity(value = R.layout.activity_blogs)
public class BlogsActivity extends ActionBarActivity implements AdapterView.OnItemClickListener {

    /**
     * Page number passed to fetchBlogs. resetPage sets it to 1, and nothing else in this class
     * changes it.
     */
    int pageIndex;

    @ViewById(R.id.list_blogs)
    ListView listView;

    @Bean
    ShopRepository loader;

    @Bean
    ArticleAdapter adapter;

    @AfterInject
    void resetPage() {
        loader.loadConfig();
        pageIndex = 1;
    }

    @ViewById(R.id.toolbar)
    Toolbar toolbar;

    @ViewById(R.id.inner_layout)
    LinearLayout container;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        overridePendingTransition(R.anim.activity_open_translate, R.anim.activity_close_scale);

        // An analytics failure, such as the application not being an Analytics instance, is logged
        // and does not stop the screen.
        try {
            Tracker tracker = ((Analytics) getApplication()).getTracker(TrackerId.APP_TRACKER);
            tracker.setScreenName("Blogs Screen");
            tracker.send(new HitBuilder().build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        overridePendingTransition(R.anim.activity_open_scale, R.anim.activity_close_translate);
    }

    @AfterViews
    void setupViews(){
        Toolbar tb = AppPrefs.styleToolbar(toolbar, this, getString(R.string.blogs_title));
        setSupportActionBar(tb);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // parseColor throws IllegalArgumentException for a malformed colour string, which would
        // abort setupViews before loadBlogs is reached.
        container.setBackgroundColor(Color.parseColor(AppPrefs.getAppConfig(this).getBgColor()));

        loadBlogs();
    }



    @Background
    void loadBlogs() {

        // Progress is hidden on both the success and failure paths. If the fetch throws, setupList
        // is never called and the list gets no adapter.
        loader.showProgress();
        try {
            ArticleList articles = loader.fetchBlogs(pageIndex);
            adapter.setArticles(articles.getArticles());
            loader.hideProgress();
            setupList();
        } catch (Exception e) {
            loader.hideProgress();
            e.printStackTrace();
        }
    }

    @UiThread
    void setupList(){
        try {
            // Must run on the UI thread because loadBlogs calls it from the background. Errors
            // such as a null listView are only logged.
            listView.setAdapter(adapter);
            listView.setOnItemClickListener(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Up navigation closes the screen. Every item, handled or not, reports true.
        if (id == android.R.id.home){
            finish();
        }
        return true;
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The tapped row's position selects the article from the adapter's own list. Its title and
        // HTML body are passed to the static page screen.
        BlogArticle article = adapter.getArticles().get(position);
        StaticPageActivity_.createBuilder(this).setTitle(article.getTitle()).setFullArticle(article.getBodyHtml()).start();
    }
}
