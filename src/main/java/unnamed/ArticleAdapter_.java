package unnamed;

import android.content.Context;

/**
 * Built by hand instead of by injection: create sets the context and then runs init.
 */
public final class ArticleAdapter_ extends ArticleAdapter {

    private ArticleAdapter_(Context context) {
        this.context = context;
        init();
    }

    public static ArticleAdapter_ create(Context context) {
        return new ArticleAdapter_(context);
    }
}
