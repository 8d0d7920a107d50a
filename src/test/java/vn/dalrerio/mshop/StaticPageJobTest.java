/*
 * Checks that the static page loads the expected HTML into its web view and the expected title
 * into its action bar, whether the content arrives in extras or is fetched by type and id as a
 * push asks. openPage opens the splash first, then the page; assertShows builds the expected HTML
 * with the same styling call the comparison expects.
 */
package vn.dalrerio.mshop;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import org.junit.Test;

import unnamed.BlogArticle;
import vn.dalrerio.mshop.app.SplashScreenActivity_;
import vn.dalrerio.mshop.app.StaticPageActivity_;

/** The static page, opened with its title and body, or as a push opens it with a type and an id. */
public class StaticPageJobTest extends ShopJobTest {

    private StaticPageActivity_ openPage(Intent intent) throws Exception {
        open(SplashScreenActivity_.class, new Intent(app, SplashScreenActivity_.class));
        // setClass aims whatever intent the test built at the page activity, keeping its extras.
        return open(StaticPageActivity_.class, intent.setClass(app, StaticPageActivity_.class));
    }

    private void assertShows(StaticPageActivity_ page, String title, String body) {
        BlogArticle styled = new BlogArticle();
        styled.setBodyHtml(body);
        // The expected HTML is the bare body wrapped by BlogArticle's own style, so the test needs
        // no copy of that style's markup.
        styled.wrapBodyWithStyle(app);
        // The web view's last loadDataWithBaseURL call holds what the page showed.
        assertEquals(styled.getBodyHtml(),
                shadowOf((WebView) page.findViewById(R.id.webView)).getLastLoadDataWithBaseURL().data);
        assertEquals(title, page.getSupportActionBar().getTitle().toString());
    }

    @Test
    public void showsStyledBodyAndTitle() throws Exception {
        StaticPageActivity_ page = openPage(new Intent()
                .putExtra(StaticPageActivity_.TITLE_EXTRA, "Returns")
                .putExtra(StaticPageActivity_.FULL_ARTICLE_EXTRA, "<p>Within 30 days.</p>"));
        assertShows(page, "Returns", "<p>Within 30 days.</p>");
    }

    @Test
    public void pushFetchesArticleOrPage() throws Exception {
        // mType 3 with id 2 gives the autumn article; mType 4 with id 1 gives the about page the
        // settings tab passes in extras.
        StaticPageActivity_ article = openPage(new Intent().putExtra("isFromPush", true)
                .putExtra("mType", 3).putExtra("id", 2));
        assertShows(article, "Our autumn range", "<p>Scarves, boots and jackets for cooler days.</p>");

        StaticPageActivity_ page = openPage(new Intent().putExtra("isFromPush", true)
                .putExtra("mType", 4).putExtra("id", 1));
        assertShows(page, "About us", "<p>Maple &amp; Co. has sold good, plain clothes since 1998.</p>");
    }
}
