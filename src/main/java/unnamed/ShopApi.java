/*
 * Declares the shop's HTTP endpoints, and AndroidAnnotations generates the client that implements
 * them. Each method's template gives the path and query, and the method's parameters fill the
 * braces by name. Responses are parsed by the Jackson converter, and every request passes through
 * HeaderInterceptor. Errors go to whatever handler is installed through setRestErrorHandler, which
 * comes from RestClientErrorHandling. The root URL is not fixed in the annotation; it is supplied
 * at run time through setRootUrl.
 */
package unnamed;

import org.androidannotations.annotations.rest.Get;
import org.androidannotations.annotations.rest.Post;
import org.androidannotations.annotations.rest.Rest;
import org.androidannotations.api.rest.RestClientErrorHandling;
import org.springframework.http.ResponseEntity;
import org.springframework.http.converter.json.MappingJackson2HttpMessageConverter;
import org.springframework.web.client.RestTemplate;

@Rest(converters = MappingJackson2HttpMessageConverter.class, interceptors = HeaderInterceptor.class)
public interface ShopApi extends RestClientErrorHandling {

    /**
     * Uses the .js path with no device or platform query. ShopRepository points the root at the
     * store endpoint and enables the text/javascript type before calling it.
     */
    @Get("products/{handle}.js")
    public ResponseEntity<ProductDetail> fetchProduct(String handle);

    /**
     * page, deviceId and platform are appended to most list endpoints; ShopRepository always
     * passes android as the platform.
     */
    @Get("home?page={page}&device_id={deviceId}&platform={platform}")
    public ResponseEntity<CatalogResponse> fetchHome(int page, String deviceId, String platform);

    @Get("messages?page={page}&device_id={deviceId}&platform={platform}")
    public ResponseEntity<ChatMessages> fetchMessages(int page, String deviceId, String platform);

    /**
     * A POST whose content and name travel in the query string, not in a body, so both are
     * expanded into the URL.
     */
    @Post("messages?content={content}&name={name}&device_id={deviceId}&platform={platform}")
    public ResponseEntity<MessageResponse> sendMessage(String content, String name, String deviceId, String platform);

    @Get("custom_collections?page={page}&device_id={deviceId}&platform={platform}")
    public ResponseEntity<CustomCollectionList> fetchCollections(int page, String deviceId, String platform);

    @Get("products?collection_id={id}&page={page}&device_id={deviceId}&platform={platform}")
    public ResponseEntity<ProductList> fetchProductsByCollection(int id, int page, String deviceId, String platform);

    @Get("products?query={query}&page={page}&device_id={deviceId}&platform={platform}")
    public ResponseEntity<ProductList> searchProducts(String query, int page, String deviceId, String platform);

    @Get("products/{productId}/related_products?page={page}&device_id={deviceId}&platform={platform}")
    public ResponseEntity<ProductList> fetchRelatedProducts(int productId, int page, String deviceId, String platform);

    /**
     * This returns the parsed body, not a ResponseEntity, so the caller cannot read response headers.
     */
    @Get("config")
    public ConfigResponse fetchConfig();

    @Get("blog?page={page}&device_id={deviceId}&platform={platform}")
    public ResponseEntity<ArticleList> fetchBlogs(int page, String deviceId, String platform);

    @Get("blog/{articleId}?device_id={deviceId}&platform={platform}")
    public ResponseEntity<BlogArticle> fetchArticle(int articleId, String deviceId, String platform);

    @Get("pages/{articleId}?device_id={deviceId}&platform={platform}")
    public ResponseEntity<BlogArticle> fetchPage(int articleId, String deviceId, String platform);


    /**
     * The cart calls use the "cart" cookie.
     */

    @Get("cart.js")
    @CookieStore(name = "cart")
    public ResponseEntity<Cart> fetchCart();

    /**
     * The response body is read as a single ProductVariant, not as a Cart.
     */
    @Post("cart/add.js?quantity={quantity}&id={variantId}")
    @CookieStore(name = "cart")
    public ResponseEntity<ProductVariant> addToCart(int quantity, int variantId);

    @Post("cart/change.js?quantity={quantity}&id={variantId}")
    @CookieStore(name = "cart")
    public ResponseEntity<Cart> changeCartItem(int quantity, int variantId);

    /**
     * Every endpoint template is relative and is joined to this root, so the root must be set
     * before each call.
     */
    public void setRootUrl(String rootUrl);

    public RestTemplate getRestTemplate();

    public void setRestTemplate(RestTemplate restTemplate);

    /**
     * Stores a cookie value by name on the client; the cart methods send the one named cart.
     */
    public void setCookie(String name, String value);
}
