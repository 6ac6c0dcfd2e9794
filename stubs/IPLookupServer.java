/*
 * Local stand-in for the IP geolocation service, so that the client library, its example and its
 * tests run on this machine; it is not the service. It serves the three lookups the controllers
 * send: GET /{ip}, GET /bulk/{ip,ip,...} and GET /check (the address the request comes from),
 * with the places in ip-ranges.csv beside this file. It answers JSON in English only: the
 * language, output and callback parameters are accepted and not applied. No flag image is
 * served, so location.country_flag is null.
 *
 * Run: java stubs/IPLookupServer.java <port> <access key> [<request limit>]
 * Port 0 takes a free port. It listens on the loopback address only and prints its URL.
 */

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.UnknownHostException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;
import java.util.regex.Pattern;

/**
 * Answers each request on one handler: the access_key is checked first, then, when a limit was
 * given, a shared atomic counter is raised, so requests with a missing or wrong key never use up
 * the limit, and a limit of -1 turns counting off. The path picks the address: the caller's own
 * for /check, each comma-separated entry for /bulk/, or the rest of the path otherwise. Each
 * address is parsed as a literal and matched against the rows loaded from the CSV at start-up by
 * scanning them in file order, and the first range that holds it wins. One invalid entry in a bulk
 * request fails the whole request with error 106. The result maps keep insertion order, so the
 * JSON written by the small json method lists keys in the order they were put, and a non-empty
 * fields parameter keeps only the named top-level keys.
 */
public class IPLookupServer {
    private static final String OCTET = "(25[0-5]|2[0-4]\\d|1\\d\\d|[1-9]?\\d)";
    private static final Pattern IPV4 = Pattern.compile(OCTET + "(\\." + OCTET + "){3}");
    private static final Pattern IPV6 = Pattern.compile("[0-9A-Fa-f.]*:[0-9A-Fa-f:.]*");

    private final String accessKey;
    private final long requestLimit;
    private final AtomicLong requests = new AtomicLong();
    private final List<Map<String, String>> ranges = new ArrayList<>();

    IPLookupServer(String accessKey, long requestLimit, Path data) throws IOException {
        this.accessKey = accessKey;
        this.requestLimit = requestLimit;
        List<String> lines = Files.readAllLines(data, StandardCharsets.UTF_8);
        String[] header = lines.get(0).split(",");
        for (String line : lines.subList(1, lines.size())) {
            String[] cells = line.split(",", -1);
            Map<String, String> row = new HashMap<>();
            for (int i = 0; i < header.length; i++) {
                row.put(header[i], cells[i]);
            }
            ranges.add(row);
        }
    }

    public static void main(String[] args) throws IOException {
        Path data = Paths.get(System.getProperty("jdk.launcher.sourcefile"))
                .resolveSibling("ip-ranges.csv");
        IPLookupServer stub = new IPLookupServer(args[1],
                args.length > 2 ? Long.parseLong(args[2]) : -1, data);
        HttpServer server = HttpServer.create(
                new InetSocketAddress(InetAddress.getLoopbackAddress(), Integer.parseInt(args[0])), 0);
        server.createContext("/", exchange -> {
            try {
                stub.handle(exchange);
            } finally {
                exchange.close();
            }
        });
        server.start();
        System.out.println("http://127.0.0.1:" + server.getAddress().getPort());
        System.out.flush();
    }

    private void handle(HttpExchange exchange) throws IOException {
        Map<String, String> query = new HashMap<>();
        String rawQuery = exchange.getRequestURI().getRawQuery();
        for (String pair : rawQuery == null ? new String[0] : rawQuery.split("&")) {
            String[] keyValue = pair.split("=", 2);
            query.put(URLDecoder.decode(keyValue[0], "UTF-8"),
                    keyValue.length > 1 ? URLDecoder.decode(keyValue[1], "UTF-8") : "");
        }
        String key = query.get("access_key");
        if (key == null || key.isEmpty()) {
            error(exchange, 401, 101, "missing_access_key",
                    "You have not supplied an API Access Key.");
            return;
        }
        if (!key.equals(accessKey)) {
            error(exchange, 401, 101, "invalid_access_key",
                    "You have not supplied a valid API Access Key.");
            return;
        }
        if (requestLimit >= 0 && requests.incrementAndGet() > requestLimit) {
            error(exchange, 429, 104, "usage_limit_reached",
                    "Your usage limit has been reached.");
            return;
        }
        String path = exchange.getRequestURI().getPath();
        Object body;
        if (path.equals("/check")) {
            body = lookup(exchange.getRemoteAddress().getAddress().getHostAddress(), query);
        } else if (path.startsWith("/bulk/")) {
            List<Object> results = new ArrayList<>();
            for (String ip : path.substring("/bulk/".length()).split(",", -1)) {
                results.add(lookup(ip, query));
            }
            body = results.contains(null) ? null : results;
        } else {
            body = lookup(path.substring(1), query);
        }
        if (body == null) {
            error(exchange, 400, 106, "invalid_ip_address",
                    "The IP Address supplied is invalid.");
            return;
        }
        send(exchange, 200, body);
    }

    /**
     * The answer for one address, or null when it is not an IPv4 or IPv6 literal.
     */
    private Map<String, Object> lookup(String ip, Map<String, String> query) {
        InetAddress address = parse(ip);
        if (address == null) {
            return null;
        }
        Map<String, String> row = find(address);
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("ip", ip);
        if ("1".equals(query.get("hostname"))) {
            result.put("hostname", address.getCanonicalHostName());
        }
        result.put("type", ip.contains(":") ? "ipv6" : "ipv4");
        for (String name : Arrays.asList("continent_code", "continent_name", "country_code",
                "country_name", "region_code", "region_name", "city", "zip")) {
            result.put(name, row == null ? null : row.get(name));
        }
        result.put("latitude", row == null ? null : Double.valueOf(row.get("latitude")));
        result.put("longitude", row == null ? null : Double.valueOf(row.get("longitude")));
        result.put("location", row == null ? null : location(row));
        result.put("time_zone", row == null ? null : timeZone(ZoneId.of(row.get("time_zone"))));
        result.put("connection", row == null ? null : connection(row));
        String fields = query.get("fields");
        if (fields != null && !fields.isEmpty()) {
            result.keySet().retainAll(Arrays.asList(fields.split(",")));
        }
        return result;
    }

    private static Map<String, Object> location(Map<String, String> row) {
        String countryCode = row.get("country_code");
        StringBuilder emoji = new StringBuilder();
        List<String> codePoints = new ArrayList<>();
        for (char letter : countryCode.toCharArray()) {
            int codePoint = 0x1F1E6 + letter - 'A';
            emoji.appendCodePoint(codePoint);
            codePoints.add(String.format("U+%X", codePoint));
        }
        Map<String, Object> language = new LinkedHashMap<>();
        language.put("code", row.get("language_code"));
        language.put("name", row.get("language_name"));
        language.put("native", row.get("language_native"));
        Map<String, Object> location = new LinkedHashMap<>();
        location.put("geoname_id", Integer.valueOf(row.get("geoname_id")));
        location.put("capital", row.get("capital"));
        location.put("languages", Arrays.asList(language));
        location.put("country_flag", null);
        location.put("country_flag_emoji", emoji.toString());
        location.put("country_flag_emoji_unicode", String.join(" ", codePoints));
        location.put("calling_code", row.get("calling_code"));
        location.put("is_eu", Boolean.valueOf(row.get("is_eu")));
        return location;
    }

    private static Map<String, Object> connection(Map<String, String> row) {
        Map<String, Object> connection = new LinkedHashMap<>();
        connection.put("asn", Integer.valueOf(row.get("asn")));
        connection.put("isp", row.get("isp"));
        return connection;
    }

    private static Map<String, Object> timeZone(ZoneId zone) {
        ZonedDateTime now = ZonedDateTime.now(zone).truncatedTo(ChronoUnit.SECONDS);
        Map<String, Object> timeZone = new LinkedHashMap<>();
        timeZone.put("id", zone.getId());
        timeZone.put("current_time", now.format(DateTimeFormatter.ISO_OFFSET_DATE_TIME));
        timeZone.put("gmt_offset", now.getOffset().getTotalSeconds());
        timeZone.put("code", now.format(DateTimeFormatter.ofPattern("zzz", Locale.ENGLISH)));
        timeZone.put("is_daylight_saving", zone.getRules().isDaylightSavings(now.toInstant()));
        return timeZone;
    }

    /**
     * Parses an address literal; no name is ever looked up, since the text is checked first and
     * an IPv6 literal is passed in brackets.
     */
    private static InetAddress parse(String ip) {
        boolean ipv6 = IPV6.matcher(ip).matches();
        if (!ipv6 && !IPV4.matcher(ip).matches()) {
            return null;
        }
        try {
            return InetAddress.getByName(ipv6 ? "[" + ip + "]" : ip);
        } catch (UnknownHostException e) {
            return null;
        }
    }

    /**
     * The data file's row whose range holds the address, or null.
     */
    private Map<String, String> find(InetAddress address) {
        BigInteger number = new BigInteger(1, address.getAddress());
        for (Map<String, String> row : ranges) {
            InetAddress first = parse(row.get("first"));
            if (first.getAddress().length == address.getAddress().length
                    && number.compareTo(new BigInteger(1, first.getAddress())) >= 0
                    && number.compareTo(new BigInteger(1, parse(row.get("last")).getAddress())) <= 0) {
                return row;
            }
        }
        return null;
    }

    private static void error(HttpExchange exchange, int status, int code, String type,
            String info) throws IOException {
        Map<String, Object> error = new LinkedHashMap<>();
        error.put("code", code);
        error.put("type", type);
        error.put("info", info);
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("success", false);
        body.put("error", error);
        send(exchange, status, body);
    }

    private static void send(HttpExchange exchange, int status, Object body) throws IOException {
        byte[] bytes = json(body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static String json(Object value) {
        if (value instanceof Map) {
            List<String> members = new ArrayList<>();
            ((Map<?, ?>) value).forEach((key, member) -> members.add(json(key) + ":" + json(member)));
            return "{" + String.join(",", members) + "}";
        }
        if (value instanceof List) {
            List<String> elements = new ArrayList<>();
            ((List<?>) value).forEach(element -> elements.add(json(element)));
            return "[" + String.join(",", elements) + "]";
        }
        if (value instanceof String) {
            StringBuilder text = new StringBuilder("\"");
            for (char c : ((String) value).toCharArray()) {
                text.append(c == '"' || c == '\\' ? "\\" + c
                        : c < 0x20 ? String.format("\\u%04x", (int) c) : String.valueOf(c));
            }
            return text.append('"').toString();
        }
        return String.valueOf(value);
    }
}
