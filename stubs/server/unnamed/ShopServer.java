// Stand-in for the shop's backend (its REST API, cart, checkout and login pages): serves stubs/data/shop.json
// on 127.0.0.1 and keeps carts and chat messages in memory.
package unnamed;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.UUID;
import java.util.function.BiConsumer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * Base A (appconfig API_MSHOP_URL) is {@code http://127.0.0.1:<port>/api/}; base B (the config's shop_endpoint)
 * is {@code http://127.0.0.1:<port>/}. Port: system property shop.port (default 8765); data: shop.data.
 */
public final class ShopServer {
    private static final ObjectMapper JSON = new ObjectMapper();
    private static final Pattern IMAGE = Pattern.compile("/images/([0-9A-Fa-f]{6})-(\\d+)x(\\d+)\\.png");
    private static HttpServer server;
    private static HttpsServer tlsServer;
    private static String tlsBase;
    private static JsonNode data;
    private static String base;
    private static final Map<String, Map<Integer, Integer>> carts = new HashMap<>();
    private static final Map<String, List<ObjectNode>> chats = new HashMap<>();
    private static int nextOrder = 1001;
    private static volatile BiConsumer<String, String> messageListener;

    public static void main(String[] args) throws IOException {
        start();
        RealtimeServer.start(Integer.getInteger("realtime.port", 8766));
        System.out.println("Shop server on " + base);
    }

    /** Starts the server on port shop.port (default 8765, as appconfig.properties) unless it runs; returns base B. */
    public static synchronized String start() throws IOException {
        if (server == null) {
            int port = Integer.getInteger("shop.port", 8765);
            data = JSON.readTree(new File(System.getProperty("shop.data", "stubs/data/shop.json")));
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
            server.createContext("/", ShopServer::handle);
            server.start();
            base = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
            // The product pages ask for their images over https: the same routes on a second port,
            // with the certificate of stubs/data/shop-tls.p12 (which the host trusts).
            tlsServer = HttpsServer.create(new InetSocketAddress("127.0.0.1", Integer.getInteger("shop.tls.port", 8764)), 0);
            tlsServer.setHttpsConfigurator(new HttpsConfigurator(tlsContext()));
            tlsServer.createContext("/", ShopServer::handle);
            tlsServer.start();
            tlsBase = "//127.0.0.1:" + tlsServer.getAddress().getPort() + "/";
        }
        return base;
    }

    private static SSLContext tlsContext() throws IOException {
        try (InputStream in = new FileInputStream(System.getProperty("shop.tls", "stubs/data/shop-tls.p12"))) {
            KeyStore keys = KeyStore.getInstance("PKCS12");
            keys.load(in, "standin".toCharArray());
            KeyManagerFactory factory = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            factory.init(keys, "standin".toCharArray());
            SSLContext context = SSLContext.getInstance("TLS");
            context.init(factory.getKeyManagers(), null, null);
            return context;
        } catch (GeneralSecurityException e) {
            throw new IOException(e);
        }
    }

    public static synchronized void stop() {
        if (server != null) server.stop(0);
        if (tlsServer != null) tlsServer.stop(0);
        server = null;
        tlsServer = null;
        carts.clear();
        chats.clear();
    }

    /** Called with (channel name, ChatMessage JSON) each time a chat message is stored from elsewhere than the app; null removes it. */
    public static void setMessageListener(BiConsumer<String, String> listener) {
        messageListener = listener;
    }

    private static void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        Map<String, String> q = form(ex.getRequestURI().getRawQuery());
        boolean post = "POST".equals(ex.getRequestMethod());
        try {
            synchronized (ShopServer.class) {
                if (path.startsWith("/api/")) api(ex, path.substring(5), q, post);
                else shop(ex, path, q, post);
            }
        } catch (RuntimeException e) {
            send(ex, 404, "application/json", "{\"errors\":\"Not Found\"}");
        }
    }

    private static void api(HttpExchange ex, String path, Map<String, String> q, boolean post) throws IOException {
        int page = Integer.parseInt(q.getOrDefault("page", "1"));
        ObjectNode out = JSON.createObjectNode();
        String[] part = path.split("/");
        if (path.equals("config")) {
            ObjectNode config = data.get("config").deepCopy();
            config.put("shop_endpoint", base);
            config.set("available_pages", data.get("pages"));
            out.set("config", config);
        } else if (path.equals("home")) {
            out.set("products", page(products(null, null), page, "products"));
            out.set("custom_collections", collections(data.get("collections")));
        } else if (path.equals("custom_collections")) {
            out.set("custom_collections", page(collections(data.get("collections")), page, "custom_collections"));
        } else if (path.equals("products")) {
            out.set("products", page(products(q.get("collection_id"), q.get("query")), page, "products"));
        } else if (part.length == 3 && part[0].equals("products") && part[2].equals("related_products")) {
            JsonNode product = find(data.get("products"), "id", part[1]);
            ArrayNode related = JSON.createArrayNode();
            for (JsonNode other : data.get("products")) {
                if (other != product && shareCollection(product, other)) related.add(listProduct(other));
            }
            out.set("products", page(related, page, "products"));
        } else if (path.equals("messages")) {
            String device = q.getOrDefault("device_id", "");
            List<ObjectNode> chat = chats.computeIfAbsent(device, d -> {
                List<ObjectNode> seed = new ArrayList<>();
                data.get("messages").forEach(m -> seed.add(m.deepCopy()));
                return seed;
            });
            if (post) {
                ObjectNode message = out.putObject("message");
                message.put("name", q.get("name")).put("content", q.get("content")).put("created_at", now())
                        .put("owner", q.getOrDefault("owner", "device")).put("unread", false);
                chat.add(message);
                BiConsumer<String, String> listener = messageListener;
                // The app has its own message from the answer; one stored from elsewhere (the shop's desk) goes to the channel.
                if (listener != null && !"android".equals(q.get("platform"))) listener.accept("chat-" + device, JSON.writeValueAsString(message));
            } else {
                int size = data.get("page_size").get("messages").asInt();
                int end = chat.size() - (page - 1) * size;
                ArrayNode messages = out.putArray("messages");
                for (int i = Math.max(0, end - size); i < end; i++) messages.add(chat.get(i));
                out.putObject("channel").put("name", "chat-" + device);
            }
        } else if (path.equals("blog")) {
            out.set("articles", page(data.get("articles"), page, "articles"));
        } else if (part.length == 2 && (part[0].equals("blog") || part[0].equals("pages"))) {
            out = find(data.get(part[0].equals("blog") ? "articles" : "pages"), "id", part[1]).deepCopy();
        } else {
            throw new IllegalArgumentException(path);
        }
        ex.getResponseHeaders().add("X-Shop-Config-Version", data.get("config").get("version").asText());
        send(ex, 200, "application/json", JSON.writeValueAsString(out));
    }

    private static void shop(HttpExchange ex, String path, Map<String, String> q, boolean post) throws IOException {
        String token = cookie(ex);
        Matcher image = IMAGE.matcher(path);
        if (image.matches()) {
            // Product and collection images are drawn on request as a single flat fill of the hex
            // colour and the size named in the path, unlike a live shop, which serves stored
            // picture files.
            BufferedImage png = new BufferedImage(Integer.parseInt(image.group(2)), Integer.parseInt(image.group(3)), BufferedImage.TYPE_INT_RGB);
            java.awt.Graphics g = png.getGraphics();
            g.setColor(new Color(Integer.parseInt(image.group(1), 16)));
            g.fillRect(0, 0, png.getWidth(), png.getHeight());
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            ImageIO.write(png, "png", bytes);
            ex.getResponseHeaders().add("Content-Type", "image/png");
            ex.sendResponseHeaders(200, bytes.size());
            ex.getResponseBody().write(bytes.toByteArray());
            ex.close();
        } else if (path.startsWith("/products/") && path.endsWith(".js")) {
            js(ex, productDetail(find(data.get("products"), "handle", path.substring(10, path.length() - 3))));
        } else if (path.equals("/cart.js")) {
            js(ex, cart(token));
        } else if (post && path.equals("/cart/add.js")) {
            JsonNode[] variant = variant(Integer.parseInt(q.get("id")));
            if (token == null) {
                token = UUID.randomUUID().toString().replace("-", "");
                ex.getResponseHeaders().add("Set-Cookie", "cart=" + token + "; path=/");
                ex.getResponseHeaders().add("Set-Cookie", "cart_ts=" + System.currentTimeMillis() / 1000 + "; path=/");
            }
            Map<Integer, Integer> cart = carts.computeIfAbsent(token, t -> new LinkedHashMap<>());
            cart.merge(variant[1].get("id").asInt(), Integer.parseInt(q.get("quantity")), Integer::sum);
            js(ex, line(variant[0], variant[1], cart.get(variant[1].get("id").asInt())));
        } else if (post && path.equals("/cart/change.js")) {
            int id = variant(Integer.parseInt(q.get("id")))[1].get("id").asInt();
            int quantity = Integer.parseInt(q.get("quantity"));
            Map<Integer, Integer> cart = token == null ? new LinkedHashMap<>() : carts.computeIfAbsent(token, t -> new LinkedHashMap<>());
            if (quantity <= 0) cart.remove(id);
            else cart.put(id, quantity);
            js(ex, cart(token));
        } else if (path.equals("/checkout") && post) {
            // A POST to checkout confirms the order at once: it empties the cart and redirects to
            // a thank-you page whose order number comes from an in-memory counter starting at
            // 1001. A live shop checkout instead collects address and payment details before it
            // confirms anything.
            Map<Integer, Integer> cart = token == null ? null : carts.get(token);
            if (cart == null || cart.isEmpty()) {
                redirect(ex, base + "checkout");
            } else {
                cart.clear();
                redirect(ex, base + (nextOrder++) + "/thank_you");
            }
        } else if (path.equals("/checkout")) {
            StringBuilder html = new StringBuilder("<h1>Checkout</h1><table>");
            ObjectNode cart = cart(token);
            for (JsonNode line : cart.get("items")) {
                html.append("<tr><td>").append(escape(line.get("title").asText())).append("</td><td>x ")
                        .append(line.get("quantity").asInt()).append("</td><td>").append(money(line.get("line_price").asInt())).append("</td></tr>");
            }
            html.append("</table><p>Total: <b>").append(money(cart.get("total_price").asInt())).append("</b></p>")
                    .append("<form method='post' action='").append(base).append("checkout'><button type='submit'>Complete order</button></form>");
            page(ex, html);
        } else if (path.matches("/\\d+/thank_you")) {
            page(ex, new StringBuilder("<h1>Thank you</h1><p>Order #").append(path.split("/")[1]).append(" is confirmed.</p>"));
        } else if (path.equals("/login") && post) {
            Map<String, String> entry = form(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            String found = "error";
            for (JsonNode account : data.get("accounts")) {
                if (account.get("shop").asText().equals(entry.get("shop")) && account.get("password").asText().equals(entry.get("password"))) {
                    found = account.get("token").asText();
                }
            }
            redirect(ex, "http://mshop/?token=" + found);
        } else if (path.equals("/login")) {
            page(ex, new StringBuilder("<h1>Log in to your shop</h1><form method='post' action='").append(base)
                    .append("login'><input name='shop' placeholder='Shop'><input name='password' type='password' placeholder='Password'>")
                    .append("<button type='submit'>Log in</button></form>"));
        } else {
            throw new IllegalArgumentException(path);
        }
    }

    private static ArrayNode products(String collectionId, String query) {
        ArrayNode list = JSON.createArrayNode();
        for (JsonNode product : data.get("products")) {
            boolean inCollection = collectionId == null;
            for (JsonNode id : product.get("collections")) inCollection |= id.asText().equals(collectionId);
            boolean matches = query == null || product.get("title").asText().toLowerCase(Locale.ROOT).contains(query.trim().toLowerCase(Locale.ROOT));
            if (inCollection && matches) list.add(listProduct(product));
        }
        return list;
    }

    private static boolean shareCollection(JsonNode a, JsonNode b) {
        for (JsonNode id : a.get("collections")) {
            for (JsonNode other : b.get("collections")) if (id.equals(other)) return true;
        }
        return false;
    }

    private static ArrayNode collections(JsonNode source) {
        ArrayNode list = JSON.createArrayNode();
        for (JsonNode collection : source) {
            list.addObject().put("id", collection.get("id").asInt()).put("title", collection.get("title").asText())
                    .set("image", image(collection.get("color").asText(), collection.get("width").asInt(), collection.get("height").asInt(), "http:"));
        }
        return list;
    }

    private static ObjectNode listProduct(JsonNode product) {
        ObjectNode out = JSON.createObjectNode().put("id", product.get("id").asInt()).put("handle", product.get("handle").asText())
                .put("title", product.get("title").asText());
        ArrayNode images = out.putArray("images");
        for (JsonNode color : product.get("images")) images.add(image(color.asText(), 600, 800, "http:"));
        out.set("image", images.get(0));
        return out;
    }

    private static ObjectNode productDetail(JsonNode product) {
        ObjectNode out = JSON.createObjectNode().put("id", product.get("id").asInt()).put("handle", product.get("handle").asText())
                .put("title", product.get("title").asText()).put("vendor", product.get("vendor").asText())
                .put("description", product.get("description").asText()).put("url", "products/" + product.get("handle").asText());
        ArrayNode images = out.putArray("images");
        for (JsonNode color : product.get("images")) images.add(image(color.asText(), 600, 800, "").get("src"));
        for (JsonNode option : product.get("options")) out.withArray("options").addObject().put("name", option.asText());
        int price = Integer.MAX_VALUE;
        ArrayNode variants = out.putArray("variants");
        for (JsonNode variant : product.get("variants")) {
            ObjectNode v = variants.addObject().put("id", variant.get("id").asInt()).put("product_id", product.get("id").asText())
                    .put("title", variantTitle(variant)).put("price", variant.get("price").asInt())
                    .put("available", variant.path("available").asBoolean(true)).put("sku", sku(product, variant));
            for (int i = 0; i < variant.get("options").size(); i++) v.put("option" + (i + 1), variant.get("options").get(i).asText());
            v.set("options", variant.get("options"));
            v.set("featured_image", image(product.get("images").get(variant.get("image").asInt()).asText(), 600, 800, ""));
            price = Math.min(price, variant.get("price").asInt());
        }
        return out.put("price", price);
    }

    private static ObjectNode cart(String token) {
        ObjectNode out = JSON.createObjectNode();
        ArrayNode items = out.putArray("items");
        int total = 0;
        Map<Integer, Integer> cart = token == null ? null : carts.get(token);
        if (cart != null) {
            for (Map.Entry<Integer, Integer> entry : cart.entrySet()) {
                JsonNode[] variant = variant(entry.getKey());
                ObjectNode line = line(variant[0], variant[1], entry.getValue());
                items.add(line);
                total += line.get("line_price").asInt();
            }
        }
        return out.put("item_count", items.size()).put("total_price", total);
    }

    private static ObjectNode line(JsonNode product, JsonNode variant, int quantity) {
        String color = product.get("images").get(variant.get("image").asInt()).asText();
        return JSON.createObjectNode().put("id", variant.get("id").asInt()).put("product_id", product.get("id").asText())
                .put("title", product.get("title").asText() + " - " + variantTitle(variant))
                .put("product_title", product.get("title").asText()).put("variant_title", variantTitle(variant))
                .put("vendor", product.get("vendor").asText()).put("price", variant.get("price").asInt())
                .put("line_price", variant.get("price").asInt() * quantity).put("quantity", quantity)
                .put("sku", sku(product, variant)).put("image", image(color, 600, 800, "http:").get("src").asText())
                .put("url", "products/" + product.get("handle").asText() + "?variant=" + variant.get("id").asInt());
    }

    /** The product and the variant with this id. */
    private static JsonNode[] variant(int id) {
        for (JsonNode product : data.get("products")) {
            for (JsonNode variant : product.get("variants")) {
                if (variant.get("id").asInt() == id) return new JsonNode[]{product, variant};
            }
        }
        throw new IllegalArgumentException("variant " + id);
    }

    private static String variantTitle(JsonNode variant) {
        List<String> options = new ArrayList<>();
        variant.get("options").forEach(o -> options.add(o.asText()));
        return String.join(" / ", options);
    }

    private static String sku(JsonNode product, JsonNode variant) {
        return (product.get("handle").asText() + "-" + variantTitle(variant).replace(" / ", "-")).toUpperCase(Locale.ROOT);
    }

    /** An image of the generated route; scheme "" gives the protocol-relative form of the .js answers. */
    private static ObjectNode image(String color, int width, int height, String scheme) {
        String src = (scheme.isEmpty() ? tlsBase : scheme + base.substring(5)) + "images/" + color + "-" + width + "x" + height + ".png";
        return JSON.createObjectNode().put("src", src).put("width", width).put("height", height);
    }

    private static JsonNode find(JsonNode list, String field, String value) {
        for (JsonNode item : list) if (item.get(field).asText().equals(value)) return item;
        throw new IllegalArgumentException(field + " " + value);
    }

    private static ArrayNode page(JsonNode list, int page, String kind) {
        int size = data.get("page_size").get(kind).asInt();
        ArrayNode out = JSON.createArrayNode();
        for (int i = (page - 1) * size; i >= 0 && i < Math.min(list.size(), page * size); i++) out.add(list.get(i));
        return out;
    }

    private static String money(int cents) {
        String format = data.get("config").get("money_format").asText();
        return format.replaceAll("\\{\\{.*}}", String.format(Locale.ROOT, "%.2f", cents / 100.0));
    }

    private static String now() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ROOT);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date());
    }

    private static String cookie(HttpExchange ex) {
        for (String header : ex.getRequestHeaders().getOrDefault("Cookie", List.of())) {
            for (String pair : header.split(";")) {
                String[] kv = pair.trim().split("=", 2);
                if (kv[0].equals("cart") && kv.length == 2 && !kv[1].isEmpty()) return kv[1];
            }
        }
        return null;
    }

    private static Map<String, String> form(String raw) {
        Map<String, String> out = new HashMap<>();
        if (raw == null) return out;
        for (String pair : raw.split("&")) {
            String[] kv = pair.split("=", 2);
            if (!kv[0].isEmpty()) out.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), kv.length < 2 ? "" : URLDecoder.decode(kv[1], StandardCharsets.UTF_8));
        }
        return out;
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;");
    }

    private static void js(HttpExchange ex, JsonNode body) throws IOException {
        send(ex, 200, "text/javascript; charset=utf-8", JSON.writeValueAsString(body));
    }

    private static void page(HttpExchange ex, StringBuilder body) throws IOException {
        send(ex, 200, "text/html; charset=utf-8", "<html><body>" + body + "</body></html>");
    }

    private static void redirect(HttpExchange ex, String location) throws IOException {
        ex.getResponseHeaders().add("Location", location);
        ex.sendResponseHeaders(303, -1);
        ex.close();
    }

    private static void send(HttpExchange ex, int status, String type, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().add("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        ex.getResponseBody().write(bytes);
        ex.close();
    }
}
