/*
 * Stand-in for the app's servers, which can't be had here: the registration server (with an SMS
 * stand-in that prints each code on the console), the ticket list and its update status, the
 * mobile-money billing service, the Zimswitch card gateway with its currency converter, and the
 * coach's ticket server with the tickets' QR codes. One HTTPS server on 127.0.0.1:443, which
 * stubs/hosts points the app's host names at; state in memory, data in stubs/. The billing service
 * answers unpaid and no ticket is scanned unless a test's own call says so.
 */
package app.busbooking.stubs;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.CRC32;

import javax.imageio.ImageIO;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class BusBookingServer {

    private static final char[] KEY_PASSWORD = "changeit".toCharArray();
    private static final Path TICKETS = Path.of("stubs", "tickets.json");
    private static final Path RATES = Path.of("stubs", "rates.properties");
    private static final Pattern JSON_FIELD = Pattern.compile("\"(\\w+)\"\\s*:\\s*(?:\"((?:[^\"\\\\]|\\\\.)*)\"|([^,}\\s]+))");
    private static final Pattern QR_CODE = Pattern.compile("/users/coachapp_users/([^/]+)/bus_ticket/qr_code/([^/]+)\\.png");
    private static final String[] ORDER_FIELDS = {"customer", "phone", "sourceRank", "source", "destinationRank", "destination", "busFare"};

    private static final SecureRandom random = new SecureRandom();
    private static final Map<String, String> issuedCodes = new ConcurrentHashMap<>();
    private static final List<Map<String, String>> tickets = new CopyOnWriteArrayList<>();
    private static volatile boolean paying;
    private static volatile boolean ticketListDown;
    private static HttpsServer server;

    private BusBookingServer() {}

    /** Starts the server with no phones, no tickets and billing unpaid; does nothing if it runs. */
    public static synchronized void start() throws Exception {
        if (server != null) return;
        issuedCodes.clear();
        tickets.clear();
        paying = false;
        ticketListDown = false;

        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream("target/stub-server.p12")) {
            keyStore.load(in, KEY_PASSWORD);
        }
        KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keyManagers.init(keyStore, KEY_PASSWORD);
        SSLContext ssl = SSLContext.getInstance("TLS", "SunJSSE");
        ssl.init(keyManagers.getKeyManagers(), null, null);

        server = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(ssl));
        server.createContext("/", BusBookingServer::handle);
        server.setExecutor(Executors.newCachedThreadPool());
        server.start();
    }

    public static synchronized void stop() {
        if (server == null) return;
        server.stop(0);
        server = null;
    }

    /** The code last sent by SMS to the phone, as its owner would read it. */
    public static String codeSentTo(String phone) {
        return issuedCodes.get(phone);
    }

    /** Whether the mobile-money payer approves the purchases that follow. */
    public static void setPaying(boolean approve) {
        paying = approve;
    }

    /** Whether the ticket list fails to download while its update status still answers. */
    public static void setTicketListDown(boolean down) {
        ticketListDown = down;
    }

    /** Scans the phone's tickets on the bus, as the conductor does. */
    public static void scanTickets(String phone) {
        for (Map<String, String> ticket : tickets) {
            if (ticket.get("phone").equals(phone) && !ticket.containsKey("scanID")) {
                ticket.put("scanTimestamp", now());
                ticket.put("scanID", "SCAN" + digits(8));
            }
        }
    }

    private static void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        String type = "application/json";
        byte[] answer;
        try {
            switch (path) {
                case "/api/busbooking/set/RegisterBusBookingUser.php":
                    answer = register(form(body).get("phone")).getBytes(StandardCharsets.UTF_8);
                    type = "text/plain";
                    break;
                case "/api/busbooking/set/VerifyBusBookingUser.php":
                    Map<String, String> verify = form(body);
                    String code = issuedCodes.get(String.valueOf(verify.get("phone")));
                    answer = (code != null && code.equals(verify.get("otp")) ? "account_active" : "invalid_otp").getBytes(StandardCharsets.UTF_8);
                    type = "text/plain";
                    break;
                case "/api/busbooking/get/tickets/inter_africa/Tickets.php":
                    answer = ticketListDown ? null : Files.readAllBytes(TICKETS);
                    break;
                case "/api/busbooking/get/tickets/inter_africa/TicketUpdateStatus.php":
                    answer = ticketUpdateStatus().getBytes(StandardCharsets.UTF_8);
                    break;
                case "/api/busbooking/set/PurchaseTicket.php":
                    answer = purchase(json(body)).getBytes(StandardCharsets.UTF_8);
                    break;
                case "/api/payment_gateway/zimswitch_online/CurrencyConverter.php":
                    Properties rates = new Properties();
                    try (InputStream in = Files.newInputStream(RATES)) {
                        rates.load(in);
                    }
                    answer = rates.getProperty(String.valueOf(form(body).get("currencyCode")), "").getBytes(StandardCharsets.UTF_8);
                    type = "text/plain";
                    break;
                case "/api/payment_gateway/zimswitch_online/PreAuthorizePaymentUSD.php":
                    answer = preAuthorize(json(body), "USD").getBytes(StandardCharsets.UTF_8);
                    break;
                case "/api/payment_gateway/zimswitch_online/PreAuthorizePaymentZWG.php":
                    answer = preAuthorize(json(body), "ZWG").getBytes(StandardCharsets.UTF_8);
                    break;
                case "/api/coachapp/get/tickets/inter_africa/InTransitTickets.php":
                    answer = ticketList(json(body).get("phone"), false).getBytes(StandardCharsets.UTF_8);
                    break;
                case "/api/coachapp/get/tickets/inter_africa/CompletedTickets.php":
                    answer = ticketList(json(body).get("phone"), true).getBytes(StandardCharsets.UTF_8);
                    break;
                default:
                    answer = qrCode(path);
                    type = "image/png";
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            answer = null;
        }
        exchange.getResponseHeaders().set("Connection", "close");
        if (answer == null) {
            exchange.sendResponseHeaders(404, -1);
        } else {
            exchange.getResponseHeaders().set("Content-Type", type + (type.startsWith("image") ? "" : "; charset=utf-8"));
            exchange.sendResponseHeaders(200, answer.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(answer);
            }
        }
        exchange.close();
    }

    private static String register(String phone) {
        String code = digits(6);
        issuedCodes.put(phone, code);
        // The SMS that would carry the code
        System.out.println("code for " + phone + ": " + code);
        return "registered";
    }

    private static String ticketUpdateStatus() {
        try {
            CRC32 crc = new CRC32();
            crc.update(Files.readAllBytes(TICKETS));
            String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(Files.getLastModifiedTime(TICKETS).toMillis()));
            Map<String, String> status = new LinkedHashMap<>();
            status.put("time", time);
            status.put("version", Long.toHexString(crc.getValue()));
            return "{\"data\":[" + object(status) + "]}";
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    private static String purchase(Map<String, String> order) {
        if (!paying) return "{\"purchase_details\":[{\"operationStatus\":\"false\"}]}";

        Map<String, String> ticket = new LinkedHashMap<>();
        ticket.put("id", String.valueOf(tickets.size() + 1));
        ticket.put("timestamp", now());
        ticket.put("ticketID", "INTERAFRICA" + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + "TK" + digits(10));
        for (String field : ORDER_FIELDS) ticket.put(field, order.getOrDefault(field, ""));
        ticket.put("currency", order.getOrDefault("currency", "USD"));
        ticket.put("travellingTime", order.getOrDefault("travellingTime", ""));
        ticket.put("paymentMethod", order.getOrDefault("paymentMethod", ""));
        ticket.put("transactionID", "TXN" + digits(21));
        tickets.add(ticket);
        return "{\"purchase_details\":[{\"operationStatus\":\"true\"}]}";
    }

    private static String preAuthorize(Map<String, String> payment, String currency) {
        String cardNumber = payment.getOrDefault("cardNumber", "");
        if (cardNumber.length() < 4 || payment.getOrDefault("cardCvv", "").isEmpty()) {
            return "{\"transaction_details\":[]}";
        }
        String page = "<html><body>"
                + "<p>Pay " + currency + " " + html(payment.get("busFare")) + " for " + html(payment.get("source")) + " to "
                + html(payment.get("destination")) + " with the card ending " + html(cardNumber.substring(cardNumber.length() - 4)) + ".</p>"
                + "<p>Enter the one-time code your bank sent you.</p><input type=\"text\" id=\"otp\">"
                + "<button onclick=\"AndroidWebView.openBookingsActivity()\">Confirm</button>"
                + "<button onclick=\"AndroidWebView.openStoreActivity()\">Back to store</button>"
                + "<button onclick=\"AndroidWebView.finishStoreActivity()\">Cancel</button>"
                + "</body></html>";
        return "{\"transaction_details\":[{\"purchaseAuthentication\":" + quote(page) + "}]}";
    }

    private static String ticketList(String phone, boolean scanned) {
        List<String> found = new ArrayList<>();
        for (Map<String, String> ticket : tickets) {
            if (ticket.get("phone").equals(phone) && ticket.containsKey("scanID") == scanned) found.add(object(ticket));
        }
        if (found.isEmpty()) return "{\"empty_ticket_list\":[{\"contents\":\"0\"}]}";
        return "{\"" + (scanned ? "completed_tickets" : "in_transit_tickets") + "\":[" + String.join(",", found) + "]}";
    }

    private static byte[] qrCode(String path) {
        Matcher matcher = QR_CODE.matcher(path);
        if (!matcher.matches()) return null;
        for (Map<String, String> ticket : tickets) {
            if (ticket.get("phone").equals(matcher.group(1)) && ticket.get("ticketID").equals(matcher.group(2))) {
                try {
                    BitMatrix matrix = new QRCodeWriter().encode(matcher.group(2), BarcodeFormat.QR_CODE, 240, 240);
                    BufferedImage image = new BufferedImage(matrix.getWidth(), matrix.getHeight(), BufferedImage.TYPE_INT_RGB);
                    for (int x = 0; x < matrix.getWidth(); x++) {
                        for (int y = 0; y < matrix.getHeight(); y++) image.setRGB(x, y, matrix.get(x, y) ? 0x000000 : 0xFFFFFF);
                    }
                    ByteArrayOutputStream png = new ByteArrayOutputStream();
                    ImageIO.write(image, "png", png);
                    return png.toByteArray();
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }
        }
        return null;
    }

    private static Map<String, String> form(String body) {
        Map<String, String> values = new HashMap<>();
        for (String pair : body.split("&")) {
            int equals = pair.indexOf('=');
            if (equals > 0) {
                values.put(URLDecoder.decode(pair.substring(0, equals), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(equals + 1), StandardCharsets.UTF_8));
            }
        }
        return values;
    }

    /** The fields of a flat JSON object, each value as text. */
    private static Map<String, String> json(String body) {
        Map<String, String> values = new HashMap<>();
        Matcher matcher = JSON_FIELD.matcher(body);
        while (matcher.find()) values.put(matcher.group(1), matcher.group(2) != null ? unescape(matcher.group(2)) : matcher.group(3));
        return values;
    }

    private static String unescape(String text) {
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c == '\\') {
                c = text.charAt(++i);
                if (c == 'u') {
                    c = (char) Integer.parseInt(text.substring(i + 1, i + 5), 16);
                    i += 4;
                } else if (c == 'n') {
                    c = '\n';
                }
            }
            out.append(c);
        }
        return out.toString();
    }

    private static String object(Map<String, String> fields) {
        List<String> members = new ArrayList<>();
        for (Map.Entry<String, String> field : fields.entrySet()) members.add(quote(field.getKey()) + ":" + quote(field.getValue()));
        return "{" + String.join(",", members) + "}";
    }

    private static String quote(String text) {
        StringBuilder out = new StringBuilder("\"");
        for (char c : text.toCharArray()) {
            if (c == '"' || c == '\\') out.append('\\').append(c);
            else if (c < ' ') out.append(String.format("\\u%04x", (int) c));
            else out.append(c);
        }
        return out.append('"').toString();
    }

    private static String html(String text) {
        return String.valueOf(text).replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    private static String digits(int count) {
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < count; i++) out.append(random.nextInt(10));
        return out.toString();
    }
}
