/*
 * Jackson wrapper whose "articles" array becomes the BlogArticle list; other fields are ignored,
 * and a missing array leaves it null.
 */
package unnamed;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ArticleList {
    @JsonProperty("articles")
    private List<BlogArticle> articles;

    public List<BlogArticle> getArticles() {
        return articles;
    }
}
