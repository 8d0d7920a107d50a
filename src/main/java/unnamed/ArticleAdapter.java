/*
 * Shows articles as plain-text rows: each body goes through Html.fromHtml and toString, so the
 * markup is stripped and only its text shows.
 */
package unnamed;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

import org.androidannotations.annotations.AfterInject;
import org.androidannotations.annotations.EBean;
import org.androidannotations.annotations.RootContext;

import vn.dalrerio.mshop.view.BlogsItemView;
import vn.dalrerio.mshop.view.BlogsItemView_;

/**
 * Backs the blog list: one BlogsItemView row per article, with its title and its body as text.
 */
@EBean
public class ArticleAdapter extends BaseAdapter {

    /**
     * setArticles stores the caller's list itself, so later changes to that list need
     * notifyDataSetChanged to appear.
     */
    private List<BlogArticle> articles;

    @RootContext
    Context context;

    /**
     * Runs after the context is set and gives an empty list, so getCount works before setArticles.
     */
    @AfterInject
    void init() {
        articles = new ArrayList<>();
    }

    @Override
    public int getCount() {
        return articles.size();
    }

    @Override
    public Object getItem(int i) {
        return articles.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The id is the position, so it changes when the list changes.
        return i;
    }

    public List<BlogArticle> getArticles() {
        return articles;
    }

    public void setArticles(List<BlogArticle> articles) {
        this.articles = articles;
        notifyDataSetChanged();
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // Reuses the recycled row; the cast holds because this adapter builds only BlogsItemView
        // rows.
        BlogsItemView itemView = view == null ? BlogsItemView_.build(context) : (BlogsItemView) view;
        BlogArticle article = articles.get(i);
        itemView.setContent(article.getTitle(), Html.fromHtml(article.getBodyHtml()).toString());
        return itemView;
    }
}
