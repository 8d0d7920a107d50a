/*
 * Opens the splash first so the shop config is stored, then opens the blogs list. It checks the
 * second row's title and plain-text excerpt. Clicking that row must start the static page with the
 * title and the article's full HTML.
 */
package vn.dalrerio.mshop;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;

import vn.dalrerio.mshop.app.BlogsActivity_;
import vn.dalrerio.mshop.app.SplashScreenActivity_;
import vn.dalrerio.mshop.app.StaticPageActivity_;

public class BlogsJobTest extends ShopJobTest {

    @Test
    public void articlesAreRowsAndARowOpensItsPage() throws Exception {
        open(SplashScreenActivity_.class, new Intent(app, SplashScreenActivity_.class));
        BlogsActivity_ blogs = open(BlogsActivity_.class, new Intent(app, BlogsActivity_.class));
        ListView list = (ListView) blogs.findViewById(R.id.list_blogs);
        assertEquals(2, list.getCount());
        assertEquals("Our autumn range",
                ((TextView) list.getChildAt(1).findViewById(R.id.item_blog_title)).getText().toString());
        // The row shows the body without its <p> tags, while the click below passes the full HTML.
        assertEquals("Scarves, boots and jackets for cooler days.",
                ((TextView) list.getChildAt(1).findViewById(R.id.item_blog_content)).getText().toString());

        // Position and id 1 pick the second article, the same row as getChildAt(1).
        list.performItemClick(list.getChildAt(1), 1, 1);
        Intent page = nextStarted();
        assertEquals(StaticPageActivity_.class.getName(), page.getComponent().getClassName());
        assertEquals("Our autumn range", page.getStringExtra(StaticPageActivity_.TITLE_EXTRA));
        assertEquals("<p>Scarves, boots and jackets for cooler days.</p>",
                page.getStringExtra(StaticPageActivity_.FULL_ARTICLE_EXTRA));
    }
}
