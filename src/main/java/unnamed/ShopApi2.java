package unnamed;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/**
 * The ShopApi client, written out as the REST library would generate it: each method sends the verb
 * and path of its annotation, its arguments filled in, against the base URL last set on the calling
 * thread (a screen's background loads share one client). The cart
 * methods send the client's "cart" cookie. An error goes to the error handler and the method returns
 * null; without a handler it is thrown.
 */
public final class ShopApi2 implements ShopApi {
    private final ThreadLocal<String> rootUrl = new ThreadLocal<>();
    private ApiClient2 restTemplate = new ApiClient2();
    private final Map<String, String> cookies = new HashMap<>();
    private ErrorHandler errorHandler;

    public ShopApi2(Context context) {
        restTemplate.getPlugins().add(new JsonConverter());
        restTemplate.getInterceptors().add(ConfiguredHeaderInterceptor.create(context));
    }

    @Override
    public ApiCall<ProductDetail> fetchProduct(String handle) {
        return call("GET", "products/{handle}.js", ProductDetail.class, null, handle);
    }

    @Override
    public ApiCall<CatalogResponse> fetchHome(int page, String deviceId, String platform) {
        return call("GET", "home?page={page}&device_id={deviceId}&platform={platform}", CatalogResponse.class, null, page, deviceId, platform);
    }

    @Override
    public ApiCall<ChatMessages> fetchMessages(int page, String deviceId, String platform) {
        return call("GET", "messages?page={page}&device_id={deviceId}&platform={platform}", ChatMessages.class, null, page, deviceId, platform);
    }

    @Override
    public ApiCall<MessageResponse> sendMessage(String content, String name, String deviceId, String platform) {
        return call("POST", "messages?content={content}&name={name}&device_id={deviceId}&platform={platform}", MessageResponse.class, null, content, name, deviceId, platform);
    }

    @Override
    public ApiCall<CustomCollectionList> fetchCollections(int page, String deviceId, String platform) {
        return call("GET", "custom_collections?page={page}&device_id={deviceId}&platform={platform}", CustomCollectionList.class, null, page, deviceId, platform);
    }

    @Override
    public ApiCall<ProductList> fetchProductsByCollection(int id, int page, String deviceId, String platform) {
        return call("GET", "products?collection_id={id}&page={page}&device_id={deviceId}&platform={platform}", ProductList.class, null, id, page, deviceId, platform);
    }

    @Override
    public ApiCall<ProductList> searchProducts(String query, int page, String deviceId, String platform) {
        return call("GET", "products?query={query}&page={page}&device_id={deviceId}&platform={platform}", ProductList.class, null, query, page, deviceId, platform);
    }

    @Override
    public ApiCall<ProductList> fetchRelatedProducts(int productId, int page, String deviceId, String platform) {
        return call("GET", "products/{productId}/related_products?page={page}&device_id={deviceId}&platform={platform}", ProductList.class, null, productId, page, deviceId, platform);
    }

    @Override
    public ConfigResponse fetchConfig() {
        ApiCall<ConfigResponse> apiCall = call("GET", "config", ConfigResponse.class, null);
        return apiCall == null ? null : apiCall.getBody();
    }

    @Override
    public ApiCall<ArticleList> fetchBlogs(int page, String deviceId, String platform) {
        return call("GET", "blog?page={page}&device_id={deviceId}&platform={platform}", ArticleList.class, null, page, deviceId, platform);
    }

    @Override
    public ApiCall<BlogArticle> fetchArticle(int articleId, String deviceId, String platform) {
        return call("GET", "blog/{articleId}?device_id={deviceId}&platform={platform}", BlogArticle.class, null, articleId, deviceId, platform);
    }

    @Override
    public ApiCall<BlogArticle> fetchPage(int articleId, String deviceId, String platform) {
        return call("GET", "pages/{articleId}?device_id={deviceId}&platform={platform}", BlogArticle.class, null, articleId, deviceId, platform);
    }

    @Override
    public ApiCall<Cart> fetchCart() {
        return call("GET", "cart.js", Cart.class, "cart");
    }

    @Override
    public ApiCall<ProductVariant> addToCart(int quantity, int variantId) {
        return call("POST", "cart/add.js?quantity={quantity}&id={variantId}", ProductVariant.class, "cart", quantity, variantId);
    }

    @Override
    public ApiCall<Cart> changeCartItem(int quantity, int variantId) {
        return call("POST", "cart/change.js?quantity={quantity}&id={variantId}", Cart.class, "cart", quantity, variantId);
    }

    @Override
    public void setBaseUrl(String url) {
        rootUrl.set(url);
    }

    @Override
    public ApiClient2 getRequestSettings() {
        return restTemplate;
    }

    @Override
    public void setRequestSettings(ApiClient2 settings) {
        restTemplate = settings;
    }

    @Override
    public void addCartCookie(String name, String value) {
        cookies.put(name, value);
    }

    @Override
    public void setErrorHandler(ErrorHandler handler) {
        errorHandler = handler;
    }

    private <T> ApiCall<T> call(String method, String path, Class<T> type, String cookie, Object... args) {
        try {
            RequestHeaders headers = new RequestHeaders();
            if (cookie != null && cookies.containsKey(cookie)) {
                headers.put("Cookie", cookie + "=" + cookies.get(cookie));
            }
            return restTemplate.exchange(method, rootUrl.get() + restTemplate.expand(path, args), headers, type);
        } catch (ApiException e) {
            if (errorHandler == null) {
                throw e;
            }
            errorHandler.onError(e);
            return null;
        }
    }
}
