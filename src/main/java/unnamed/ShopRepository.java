/*
 * Links the app to the shop's REST endpoints. After injection it registers the error handler with
 * the generated client. loadConfig must then run: it reads the root URL, app type and tokens from
 * a properties asset and installs a header interceptor that carries them. Each fetch method sets a
 * root URL, adds a media type to the JSON converter, makes one call and returns the parsed result,
 * or null on any exception. Calls on the main root also compare a config version header and
 * restart the splash screen when it changes. Cart and product calls use the stored config's
 * endpoint instead.
 */
package unnamed;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.widget.Toast;

import org.springframework.http.HttpHeaders;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;
import org.springframework.http.client.ClientHttpRequestInterceptor;
import org.springframework.http.converter.HttpMessageConverter;
import org.springframework.http.converter.json.MappingJackson2HttpMessageConverter;
import org.springframework.web.client.RestTemplate;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Properties;

import org.androidannotations.annotations.AfterInject;
import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.EBean;
import org.androidannotations.annotations.RootContext;
import org.androidannotations.annotations.UiThread;
import org.androidannotations.annotations.rest.RestService;

import vn.dalrerio.mshop.app.SplashScreenActivity_;

@EBean
public class ShopRepository {
    @RootContext
    Context context;
    @RestService
    public ShopApi api;        // create the REST client in charge of generating the real http request
    @Bean
    HeaderInterceptor headerInterceptor;    // create the interceptor for shared http headers
    @Bean
    ErrorDialogHandler errorHandler;        // create a generic error handler to process any potential error


    /**
     * Null until loadConfig runs; every main-API call uses it as the root URL.
     */
    private String shopUrl;
    private String appType;
    private String shopToken;
    private String acceptVersion;
    private ProgressDialog progressDialog;
    /**
     * 0 means no dialog from showProgress is up, and 1 means one is showing.
     */
    private int progressState = 0;

    /**
     * Selectors for setContentType; any other value leaves the converter unchanged.
     */
    private final static int TYPE_JSON = 0;
    private final static int TYPE_JAVASCRIPT = 1;


    /**
     * MainThreadShopRepository calls this directly from its own init, because it is not built
     * through injection.
     */
    @AfterInject
    void registerErrorHandler() {
        // register the error handler to the API client, each API call will route errors to this.
        api.setRestErrorHandler(errorHandler);
    }

    /**
     * Finds the Jackson converter on the client's template and adds one more media type to those
     * it accepts, so bodies labelled with that type are parsed as JSON.
     */
    private void setContentType(int contentType) {
        RestTemplate restTemplate = api.getRestTemplate();
        for (HttpMessageConverter<?> converter : restTemplate.getMessageConverters()) {
            if (converter instanceof MappingJackson2HttpMessageConverter) {
                List<MediaType> mediaTypes = new ArrayList<>();
                mediaTypes.addAll(converter.getSupportedMediaTypes());
                switch (contentType) {
                    case TYPE_JSON:
                        mediaTypes.add(MediaType.parseMediaType("application/json"));
                        ((MappingJackson2HttpMessageConverter) converter).setSupportedMediaTypes(mediaTypes);
                        break;
                    case TYPE_JAVASCRIPT:
                        mediaTypes.add(MediaType.parseMediaType("text/javascript; charset=utf-8"));
                        ((MappingJackson2HttpMessageConverter) converter).setSupportedMediaTypes(mediaTypes);
                        break;

                }
            }
        }
        // Hands back the same template that was read above; the converter was already changed in
        // place.
        api.setRestTemplate(restTemplate);
    }

    /**
     * Reads the properties asset on every call. It must run before any main-API call, because it
     * sets shopUrl and the headers.
     */
    public void loadConfig() {
        AssetManager assetManager = context.getResources().getAssets();
        try {
            InputStream inputStream = assetManager.open("appconfig.properties");
            Properties myProperties = new Properties();
            myProperties.load(inputStream);
            inputStream.close();

            shopUrl = myProperties.getProperty("API_MSHOP_URL");
            appType = myProperties.getProperty("APP_TYPE");
            acceptVersion = myProperties.getProperty("ACCEPT_VERSION");
            shopToken = myProperties.getProperty("SHOP_TOKEN");

        } catch (IOException e) {
            e.printStackTrace();
        }

        HashMap<String, String> headers = new HashMap<>();
        // Accept-Version below carries this same ACCEPT_VERSION value.
        headers.put("X-Shop-Config-Version", acceptVersion);

        // For the demo app type the token comes from saved preferences; any other type uses
        // SHOP_TOKEN from the file. The same token is then sent under two header names.
        String token = appType.equals("demo") ? AppPrefs.getShopToken(context) : shopToken;
        headers.put("X-Shop-Token", token);
        headers.put("X-Shopify-Access-Token", token);
        headers.put("X-Device-Token", AppPrefs.getDeviceToken(context));
        headers.put("X-Device-Id", AppPrefs.getDeviceId(context));
        headers.put("X-Device-Model", context.getString(R.string.device_model));
        headers.put("Accept-Version", acceptVersion);
        headers.put("X-App-Type", appType);
        // The interceptor keeps this map and drops whatever map it held before.
        headerInterceptor.setHeaders(headers);
        List<ClientHttpRequestInterceptor> interceptors = new ArrayList<>();
        /**
         * To use the header interceptor, add it to api client instance.
         * Note that this is to set the http header to the new request.
         */
        interceptors.add(headerInterceptor);
        // Replaces the template's whole interceptor list with this one entry, so calling
        // loadConfig again does not add a second copy.
        api.getRestTemplate().setInterceptors(interceptors);
    }

    /**
     * The generated subclass runs this on the UI thread, so it may be called from a worker thread.
     */
    @UiThread
    public void showToast(String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    @UiThread
    public void showProgress() {
        // The state flag stops a second call from stacking another dialog while one is up; only
        // hideProgress sets it back to 0.
        if (progressState == 0) {
            progressDialog = new ProgressDialog(context, 0);

            progressDialog.setCancelable(false);
            progressDialog.setMessage(context.getString(R.string.loading));
            progressDialog.show();
            progressState = 1;
        }
    }

    @UiThread
    public void hideProgress() {
        // Clears both the dialog and the state, so the next showProgress builds a fresh dialog.
        if (null != progressDialog && progressDialog.isShowing()) {
            progressDialog.dismiss();
            progressDialog = null;
            progressState = 0;
        }
    }




    /**
     * Returns null if any step throws; the caller gets no other sign of failure.
     */
    public CatalogResponse fetchHome(int page) {
        CatalogResponse home = null;

        try {
            api.setRootUrl(shopUrl);
            setContentType(TYPE_JSON);
            ResponseEntity<CatalogResponse> apiCall = api.fetchHome(page, DeviceInfo.getId(context), "android");
            // The version check runs before the body is read, so a changed version starts the
            // splash screen while this body is still returned.
            checkConfigVersion(apiCall.getHeaders());

            home = apiCall.getBody();


        } catch (Exception e) {
            e.printStackTrace();
        }

        return home;

    }
    /**
    * This method will compare the shop config version in the response
    * with the stored one. If they differ, re run the splash screen activity (to prefetch critical data)
    */

    private void checkConfigVersion(HttpHeaders headers) {
        try{

           ShopConfig config = AppPrefs.getAppConfig(context);
            // A missing header gives null, and parseInt then throws NumberFormatException, which
            // is caught here, so the check is skipped.
            int newVersion = Integer.parseInt(headers.getFirst("X-Shop-Config-Version"));
            // For example, stored version 3 with header value 4 restarts the splash screen, while
            // header value 3 does nothing.
            if(config.getVersion() != newVersion){
                // NEW_TASK allows a start from a non-activity context, and CLEAR_TASK removes the
                // existing task so the splash screen becomes its only activity.
                SplashScreenActivity_.createBuilder(context).flags(
                        Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK).start();

            }


        }catch(NumberFormatException ex){
            ex.printStackTrace();
        }
    }


/**
     * This method is to fetch posted messages.
     */
    public ChatMessages fetchMessages(int page) {
        ChatMessages chatMessages = null;

        try {
            api.setRootUrl(shopUrl);
            setContentType(TYPE_JSON);
            // Same flow as fetchHome: page, device id and platform go into the query, and the
            // version header is checked.
            ResponseEntity<ChatMessages> apiCall = api.fetchMessages(page, DeviceInfo.getId(context), "android");
            checkConfigVersion(apiCall.getHeaders());
            chatMessages = apiCall.getBody();

        } catch (Exception e) {
            e.printStackTrace();
        }

        return chatMessages;
    }

    /**
     *
     * Fetch a list of collections
     */
    public CustomCollectionList fetchCollections(int page) {
        CustomCollectionList collections = null;

        try {
            api.setRootUrl(shopUrl);
            setContentType(TYPE_JSON);
            ResponseEntity<CustomCollectionList> apiCall = api.fetchCollections(page, DeviceInfo.getId(context), "android");
            checkConfigVersion(apiCall.getHeaders());
            collections = apiCall.getBody();


        } catch (Exception e) {
            e.printStackTrace();
        }

        return collections;
    }

    /**
     * Fetch a list of products
     */
    public ProductList fetchProductsByCollection(int collectionId, int page) {
        ProductList products = null;

        try {
            api.setRootUrl(shopUrl);
            setContentType(TYPE_JSON);
            // collectionId fills the collection_id query value.
            ResponseEntity<ProductList> apiCall = api.fetchProductsByCollection(collectionId, page, DeviceInfo.getId(context), "android");
            checkConfigVersion(apiCall.getHeaders());
            products = apiCall.getBody();


        } catch (Exception e) {
            e.printStackTrace();
        }

        return products;
    }

    public ProductList fetchRelatedProducts(int productId, int page) {
        ProductList products = null;

        try {
            api.setRootUrl(shopUrl);
            setContentType(TYPE_JSON);
            // productId goes into the path and page into the query.
            ResponseEntity<ProductList> apiCall = api.fetchRelatedProducts(productId, page, DeviceInfo.getId(context), "android");
            checkConfigVersion(apiCall.getHeaders());
            products = apiCall.getBody();

        } catch (Exception e) {
            e.printStackTrace();
        }

        return products;
    }

    /**
     *
     * Search Products
     */
    public ProductList searchProducts(String query, int page) {
        ProductList products = null;

        try {
            api.setRootUrl(shopUrl);
            setContentType(TYPE_JSON);
            // query is expanded into the URL template, so the client encodes characters such as
            // spaces.
            ResponseEntity<ProductList> apiCall = api.searchProducts(query, page, DeviceInfo.getId(context), "android");
            checkConfigVersion(apiCall.getHeaders());
            products = apiCall.getBody();

        } catch (Exception e) {
            e.printStackTrace();
        }

        return products;
    }


    /**
     * Fetch blogs
     */
    public ArticleList fetchBlogs(int page) {
        ArticleList articleList = null;

        try {
            api.setRootUrl(shopUrl);
            setContentType(TYPE_JSON);
            ResponseEntity<ArticleList> apiCall = api.fetchBlogs(page, DeviceInfo.getId(context), "android");
            checkConfigVersion(apiCall.getHeaders());
            articleList = apiCall.getBody();

        } catch (Exception e) {
            e.printStackTrace();
        }

        return articleList;
    }

    /**
     * Fetch blog article
     */
    public BlogArticle fetchArticle(int articleId) {
        BlogArticle blogArticle = null;

        try {
            api.setRootUrl(shopUrl);
            setContentType(TYPE_JSON);
            ResponseEntity<BlogArticle> apiCall = api.fetchArticle(articleId, DeviceInfo.getId(context), "android");
            checkConfigVersion(apiCall.getHeaders());
            blogArticle = apiCall.getBody();

        } catch (Exception e) {
            e.printStackTrace();
        }

        return blogArticle;
    }


    /**
     * Fetch page article
     */
    public BlogArticle fetchPage(int articleId) {
        BlogArticle blogArticle = null;

        try {
            api.setRootUrl(shopUrl);
            setContentType(TYPE_JSON);
            // Pages share the BlogArticle type with blog posts but use the pages path.
            ResponseEntity<BlogArticle> apiCall = api.fetchPage(articleId, DeviceInfo.getId(context), "android");
            checkConfigVersion(apiCall.getHeaders());
            blogArticle = apiCall.getBody();

        } catch (Exception e) {
            e.printStackTrace();
        }

        return blogArticle;
    }

    /**
     * Send a message to client service.
     *
     * @param msgContent ,content of the message.
     * @param senderName ,name of the sender.
     */
    public ChatMessage sendMessage(String msgContent, String senderName) {
        ChatMessage chatMessage = null;

        try {
            api.setRootUrl(shopUrl);
            setContentType(TYPE_JSON);
            ResponseEntity<MessageResponse> apiCall = api.sendMessage(msgContent, senderName, DeviceInfo.getId(context), "android");
            checkConfigVersion(apiCall.getHeaders());
            // Only the message inside the response is returned. A null body throws here, and the
            // catch below turns that into a null result.
            chatMessage = apiCall.getBody().getMessage();

        } catch (Exception e) {
            e.printStackTrace();
        }

        return chatMessage;
    }

    public ShopConfig fetchConfig() {
        ShopConfig shopConfig = null;
        try {
            api.setRootUrl(shopUrl);
            setContentType(TYPE_JSON);
            // This call returns no headers, so no version check runs here. The config is saved so
            // that later version checks and cart calls can read it.
            ConfigResponse response = api.fetchConfig();
            //Store the config here for later on use

            AppPrefs.saveAppConfig(context, response.getConfig());

            shopConfig = response.getConfig();

        } catch (Exception e) {
            e.printStackTrace();
        }

        return shopConfig;
    }


    public Cart fetchCart() {
        Cart cart = null;
        try {
            // Store calls take their root from the saved config rather than shopUrl, so
            // fetchConfig must have stored a config first.
            ShopConfig shopConfig = AppPrefs.getAppConfig(context);

            api.setRootUrl(shopConfig.getShopEndpoint());
            // Unlike addToCart, this sets the cookie without checking whether a saved one exists.
            api.setCookie("cart",AppPrefs.getCookie(context));
            // Lets the Jackson converter parse bodies labelled text/javascript.
            setContentType(TYPE_JAVASCRIPT);


            ResponseEntity<Cart> apiCall = api.fetchCart();
            cart = apiCall.getBody();


        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return cart;

    }

    public ProductVariant addToCart(int quantity, int variantId) {

        ProductVariant productVariant = null;
        try {
            ShopConfig shopConfig = AppPrefs.getAppConfig(context);

            api.setRootUrl(shopConfig.getShopEndpoint());
            // With no saved cookie, none is set on the client, and the response's Set-Cookie
            // headers are read below.
            if (!AppPrefs.getCookie(context).isEmpty()){
               api.setCookie("cart",AppPrefs.getCookie(context));
            }
            setContentType(TYPE_JAVASCRIPT);

            ResponseEntity<ProductVariant> apiCall = api.addToCart(quantity, variantId);

            //Save the cart cookie for later on use
            if (AppPrefs.getCookie(context).isEmpty()) {
                // Lists the cookie names to keep; only cart is saved.
                String[] names = {"cart"};
                List<String> cookieHeaders = apiCall.getHeaders().get("Set-Cookie");
                if (cookieHeaders != null) {
                    for (String cookieHeader : cookieHeaders) {
                        for (String cookieName : names) {
                            // For example, the header cart=abc123; path=/ matches, its value ends
                            // at the first semicolon, and abc123 is saved. Without a semicolon,
                            // the value runs to the end of the header.
                            if (cookieHeader.startsWith(cookieName + "=")) {
                                int cookieEnd = cookieHeader.indexOf(';');
                                if (cookieEnd == -1) {
                                    cookieEnd = cookieHeader.length();
                                }
                                // The value starts after the first equals sign, so an equals sign
                                // inside the value is kept.
                                String cookieVale = cookieHeader.substring(cookieHeader.indexOf("=") + 1, cookieEnd);
                                AppPrefs.saveCookie(context, cookieVale);
                                // This break leaves only the name loop. A later header for the
                                // same name still overwrites the saved value.
                                break; // Don't care about the other names
                            }
                        }
                    }
                }
            }

            productVariant = apiCall.getBody();

        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return productVariant;
    }

    public ProductDetail fetchProduct(String handle) {

        ProductDetail product = null;
        try {
            ShopConfig shopConfig = AppPrefs.getAppConfig(context);

            api.setRootUrl(shopConfig.getShopEndpoint());
            // Sends no cart cookie and skips the version check, like the other store-endpoint
            // calls.
            setContentType(TYPE_JAVASCRIPT);

            ResponseEntity<ProductDetail> apiCall = api.fetchProduct(handle);
            product = apiCall.getBody();


        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return product;
    }

    public Cart changeCartItem(int quantity, int variantId) {
        Cart cart = null;
        try {
            ShopConfig shopConfig = AppPrefs.getAppConfig(context);

            api.setRootUrl(shopConfig.getShopEndpoint());
            // Sends the saved cookie as it is, so the change applies to the cart whose cookie
            // addToCart stored.
            api.setCookie("cart",AppPrefs.getCookie(context));
            setContentType(TYPE_JAVASCRIPT);

            ResponseEntity<Cart> apiCall = api.changeCartItem(quantity, variantId);

            cart = apiCall.getBody();

        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return cart;
    }


}
