package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ShopApi2Test {
    private final List<ApiException> errors = new ArrayList<>();
    private ShopApi2 api;
    private String shop;

    @Before
    public void setUp() throws Exception {
        shop = ShopServer.start();
        api = new ShopApi2(RuntimeEnvironment.getApplication());
        api.setErrorHandler(errors::add);
    }

    @Test
    public void userTextReachesTheServerWhole() {
        api.setBaseUrl(shop + "api/");
        ApiCall<MessageResponse> sent = api.sendMessage("Fish & chips? 100% / yes", "Zoë", "device-a", "android");
        assertEquals("Fish & chips? 100% / yes", sent.getBody().getMessage().getContent());
        assertEquals("Zoë", sent.getBody().getMessage().getName());
        assertEquals("3", sent.getHeaders().getHeader("X-Shop-Config-Version"));
    }

    @Test
    public void theCartCookieSelectsTheCart() {
        api.setBaseUrl(shop);
        ((JsonConverter) api.getRequestSettings().getPlugins().get(0)).setMediaTypes(List.of(MediaType.parse("text/javascript; charset=utf-8")));
        ApiCall<ProductVariant> added = api.addToCart(2, 10101);
        String setCookie = added.getHeaders().getAll("Set-Cookie").get(0);
        assertTrue(setCookie, setCookie.startsWith("cart="));

        api.addCartCookie("cart", setCookie.substring(5, setCookie.indexOf(';')));
        Cart cart = api.fetchCart().getBody();
        assertEquals(1, cart.getItems().size());
        assertEquals(3998, cart.getTotalPrice(), 0);
        api.addCartCookie("cart", "");
        assertEquals(0, api.fetchCart().getBody().getItems().size());
    }

    @Test
    public void anErrorGoesToTheHandlerAndGivesNull() {
        api.setBaseUrl(shop);
        assertNull(api.fetchProduct("no-such-product"));
        assertEquals(1, errors.size());
        assertTrue(errors.get(0).getMessage(), errors.get(0).getMessage().startsWith("404"));
    }
}
