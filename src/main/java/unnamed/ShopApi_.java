/*
 * Every endpoint method funnels into the private call helper, which builds the headers, joins the
 * thread's root URL with the path template, and lets the RestTemplate expand the placeholders from
 * the arguments and map the JSON body to the requested type. The constructor adds a Jackson
 * converter and replaces the interceptor list with one holding a header interceptor built from the
 * context. Because the root is per thread, setRootUrl must run on a thread before that thread's
 * first call. The cookies, the template and the error handler are shared by all threads.
 */
package unnamed;

import android.content.Context;

import org.androidannotations.api.rest.RestErrorHandler;
import org.springframework.core.NestedRuntimeException;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.http.ResponseEntity;
import org.springframework.http.client.ClientHttpRequestInterceptor;
import org.springframework.http.converter.json.MappingJackson2HttpMessageConverter;
import org.springframework.web.client.RestTemplate;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * The ShopApi client, written out as the REST library would generate it: each method sends the verb
 * and path of its annotation, its arguments filled in, against the root URL last set on the calling
 * thread (a screen's background loads share one client). The cart
 * methods send the client's "cart" cookie. An error goes to the error handler and the method returns
 * null; without a handler it is thrown.
 */
public final class ShopApi_ implements ShopApi {
    /**
     * Each thread sees only the root it set itself; a thread that never called setRootUrl gets
     * null here.
     */
    private final ThreadLocal<String> rootUrl = new ThreadLocal<>();
    /**
     * Not final because setRestTemplate swaps it, and a replacement does not get the converter and
     * interceptor the constructor added.
     */
    private RestTemplate restTemplate = new RestTemplate();
    /**
     * Cookie values by name; a later setCookie with the same name overwrites the earlier value.
     */
    private final Map<String, String> cookies = new HashMap<>();
    private RestErrorHandler restErrorHandler;

    public ShopApi_(Context context) {
        restTemplate.getMessageConverters().add(new MappingJackson2HttpMessageConverter());
        // A fresh list, so the interceptor added next is the only one until the template is
        // changed.
        restTemplate.setInterceptors(new ArrayList<ClientHttpRequestInterceptor>());
        restTemplate.getInterceptors().add(ConfiguredHeaderInterceptor.create(context));
    }

    @Override
    public ResponseEntity<ProductDetail> fetchProduct(String handle) {
        // Placeholders are filled by position: for handle "shirt" the URL becomes the root
        // followed by "products/shirt.js".
        return call(HttpMethod.GET, "products/{handle}.js", ProductDetail.class, null, handle);
    }

    @Override
    public ResponseEntity<CatalogResponse> fetchHome(int page, String deviceId, String platform) {
        // With page 2, deviceId "abc" and platform "android" this requests
        // "home?page=2&device_id=abc&platform=android" under the root, each value URI-encoded by
        // the template.
        return call(HttpMethod.GET, "home?page={page}&device_id={deviceId}&platform={platform}", CatalogResponse.class, null, page, deviceId, platform);
    }

    @Override
    public ResponseEntity<ChatMessages> fetchMessages(int page, String deviceId, String platform) {
        return call(HttpMethod.GET, "messages?page={page}&device_id={deviceId}&platform={platform}", ChatMessages.class, null, page, deviceId, platform);
    }

    @Override
    public ResponseEntity<MessageResponse> sendMessage(String content, String name, String deviceId, String platform) {
        // The content and name travel as query parameters; the POST body is empty because the
        // entity holds only headers.
        return call(HttpMethod.POST, "messages?content={content}&name={name}&device_id={deviceId}&platform={platform}", MessageResponse.class, null, content, name, deviceId, platform);
    }

    @Override
    public ResponseEntity<CustomCollectionList> fetchCollections(int page, String deviceId, String platform) {
        return call(HttpMethod.GET, "custom_collections?page={page}&device_id={deviceId}&platform={platform}", CustomCollectionList.class, null, page, deviceId, platform);
    }

    @Override
    public ResponseEntity<ProductList> fetchProductsByCollection(int id, int page, String deviceId, String platform) {
        return call(HttpMethod.GET, "products?collection_id={id}&page={page}&device_id={deviceId}&platform={platform}", ProductList.class, null, id, page, deviceId, platform);
    }

    @Override
    public ResponseEntity<ProductList> searchProducts(String query, int page, String deviceId, String platform) {
        return call(HttpMethod.GET, "products?query={query}&page={page}&device_id={deviceId}&platform={platform}", ProductList.class, null, query, page, deviceId, platform);
    }

    @Override
    public ResponseEntity<ProductList> fetchRelatedProducts(int productId, int page, String deviceId, String platform) {
        return call(HttpMethod.GET, "products/{productId}/related_products?page={page}&device_id={deviceId}&platform={platform}", ProductList.class, null, productId, page, deviceId, platform);
    }

    @Override
    public ConfigResponse fetchConfig() {
        // Unlike the other methods this one unwraps the body, so a handled error yields null
        // instead of an entity.
        ResponseEntity<ConfigResponse> response = call(HttpMethod.GET, "config", ConfigResponse.class, null);
        return response == null ? null : response.getBody();
    }

    @Override
    public ResponseEntity<ArticleList> fetchBlogs(int page, String deviceId, String platform) {
        return call(HttpMethod.GET, "blog?page={page}&device_id={deviceId}&platform={platform}", ArticleList.class, null, page, deviceId, platform);
    }

    @Override
    public ResponseEntity<BlogArticle> fetchArticle(int articleId, String deviceId, String platform) {
        return call(HttpMethod.GET, "blog/{articleId}?device_id={deviceId}&platform={platform}", BlogArticle.class, null, articleId, deviceId, platform);
    }

    @Override
    public ResponseEntity<BlogArticle> fetchPage(int articleId, String deviceId, String platform) {
        return call(HttpMethod.GET, "pages/{articleId}?device_id={deviceId}&platform={platform}", BlogArticle.class, null, articleId, deviceId, platform);
    }

    @Override
    public ResponseEntity<Cart> fetchCart() {
        // Passing "cart" sends a cookie stored under that name as "Cookie: cart=value"; with none
        // stored, no Cookie header goes out.
        return call(HttpMethod.GET, "cart.js", Cart.class, "cart");
    }

    @Override
    public ResponseEntity<ProductVariant> addToCart(int quantity, int variantId) {
        return call(HttpMethod.POST, "cart/add.js?quantity={quantity}&id={variantId}", ProductVariant.class, "cart", quantity, variantId);
    }

    @Override
    public ResponseEntity<Cart> changeCartItem(int quantity, int variantId) {
        return call(HttpMethod.POST, "cart/change.js?quantity={quantity}&id={variantId}", Cart.class, "cart", quantity, variantId);
    }

    @Override
    public void setRootUrl(String rootUrl) {
        // Affects only the calling thread; other threads keep their own root.
        this.rootUrl.set(rootUrl);
    }

    @Override
    public RestTemplate getRestTemplate() {
        return restTemplate;
    }

    @Override
    public void setRestTemplate(RestTemplate restTemplate) {
        this.restTemplate = restTemplate;
    }

    @Override
    public void setCookie(String name, String value) {
        cookies.put(name, value);
    }

    @Override
    public void setRestErrorHandler(RestErrorHandler handler) {
        restErrorHandler = handler;
    }

    private <T> ResponseEntity<T> call(HttpMethod method, String path, Class<T> type, String cookie, Object... args) {
        try {
            HttpHeaders headers = new HttpHeaders();
            // Sends at most one cookie, the one named by the caller; values stored under other
            // names are never sent.
            if (cookie != null && cookies.containsKey(cookie)) {
                headers.set("Cookie", cookie + "=" + cookies.get(cookie));
            }
            // Arguments expand the placeholders in the order given, so each method's arguments
            // must follow the order in which placeholders appear in its path.
            return restTemplate.exchange(rootUrl.get() + path, method, new HttpEntity<Object>(headers), type, args);
        } catch (NestedRuntimeException e) {
            if (restErrorHandler == null) {
                throw e;
            }
            restErrorHandler.onRestClientExceptionThrown(e);
            // Callers get null after a handled error and must check it before reading the
            // response.
            return null;
        }
    }
}
