/*
 * Runs each controller of the client end to end against two local IPLookupServer processes. One
 * server has no request limit and the other allows a single request; both start once before the
 * tests and are destroyed after them. Each test builds its client through clientFor, whose OkHttp
 * interceptor sends every request to the chosen server while the client's own settings stay as
 * they are. The tests check nested model parsing, the order of bulk results, how error statuses
 * turn into exceptions, the callback hooks, and what newBuilder copies.
 */
package com.peldefen.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.peldefen.api.authentication.CustomQueryAuthenticationModel;
import com.peldefen.api.exceptions.ApiException;
import com.peldefen.api.exceptions.ErrorException;
import com.peldefen.api.http.client.HttpCallback;
import com.peldefen.api.models.HostnameEnum;
import com.peldefen.api.models.IPLocation;

import io.apimatic.core.exceptions.AuthValidationException;
import io.apimatic.coreinterfaces.http.Context;
import io.apimatic.coreinterfaces.http.request.Request;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Runs the client as a caller builds it against the stand-in service in stubs/.
 */
public class IPstackAPIClientTest {
    /**
     * Must equal the key passed to both servers at startup, because the server answers 401 for any
     * other access_key.
     */
    private static final String KEY = "test-key";
    private static final List<Process> STUBS = new ArrayList<>();
    private static String stubUrl;
    /**
     * Only errorStatusesBecomeExceptions uses this server. Its limit of one request counts across
     * the server's whole life, so a second test using it would get 429 on its first call.
     */
    private static String limitedStubUrl;

    @BeforeClass
    public static void startStubs() throws IOException {
        stubUrl = startStub(KEY);
        limitedStubUrl = startStub(KEY, "1");
    }

    @AfterClass
    public static void stopStubs() {
        STUBS.forEach(Process::destroy);
    }

    /**
     * Launches the single-file source server with port 0 so it takes a free port, then passes the
     * key and an optional request limit. It returns the first line the server prints, which is its
     * URL. The call blocks until that line appears, and since stderr is merged, any earlier output
     * line would be returned instead.
     */
    private static String startStub(String... args) throws IOException {
        List<String> command = new ArrayList<>();
        command.add(Paths.get(System.getProperty("java.home"), "bin", "java").toString());
        command.add("stubs/IPLookupServer.java");
        command.add("0");
        command.addAll(Arrays.asList(args));
        Process stub = new ProcessBuilder(command).redirectErrorStream(true).start();
        STUBS.add(stub);
        return new BufferedReader(new InputStreamReader(stub.getInputStream())).readLine();
    }

    /**
     * A builder with the key and an HTTP client instance that sends every request to the stub.
     */
    private static IPstackAPIClient.Builder clientFor(String url, String key) {
        HttpUrl service = HttpUrl.get(url);
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                        .url(chain.request().url().newBuilder().scheme(service.scheme())
                                .host(service.host()).port(service.port()).build())
                        .build()))
                .build();
        return new IPstackAPIClient.Builder()
                .customQueryAuthenticationCredentials(
                        new CustomQueryAuthenticationModel.Builder(key).build())
                .httpClientConfig(config -> config.httpClientInstance(okHttpClient));
    }

    private static IPstackAPIClient client() {
        return clientFor(stubUrl, KEY).build();
    }

    @Test
    public void standardLookupReadsTheNestedModels() throws Exception {
        IPLocation berlin = client().getStandardIPLookupController()
                .getStandardIPLookup("80.130.1.1", KEY, null, null, null, null, null);
        assertEquals("DE", berlin.getCountryCode());
        assertEquals("Berlin", berlin.getCity());
        assertEquals(52.52, berlin.getLatitude(), 1e-9);
        assertEquals(13.405, berlin.getLongitude(), 1e-9);
        // The server builds exactly one language per place from the data file's language columns,
        // so index 0 is the only entry.
        assertEquals("Deutsch", berlin.getLocation().getLanguages().get(0).getNativeName());
        assertEquals(Boolean.TRUE, berlin.getLocation().getIsEu());
        assertEquals("Europe/Berlin", berlin.getTimeZone().getId());
        assertEquals(Integer.valueOf(3320), berlin.getConnection().getAsn());

        IPLocation loopback = client().getStandardIPLookupController().getStandardIPLookupAsync(
                "127.0.0.1", KEY, HostnameEnum.ENUM_1, null, null, null, null).get();
        assertEquals("localhost", loopback.getHostname());
    }

    @Test
    public void bulkLookupKeepsTheOrderGiven() throws Exception {
        List<IPLocation> sync = client().getBulkIPLookupController()
                .getBulkIPLookup("8.8.8.8,2003::1", KEY, null, null, null, null, null);
        assertEquals(2, sync.size());
        assertEquals("US", sync.get(0).getCountryCode());
        assertEquals("ipv6", sync.get(1).getType());
        assertEquals("Frankfurt am Main", sync.get(1).getCity());

        // The input order is reversed here, and the results must follow it, because the server
        // answers each address in the order it appears in the path.
        List<IPLocation> async = client().getBulkIPLookupController()
                .getBulkIPLookupAsync("2003::1,8.8.8.8", KEY, null, null, null, null, null).get();
        assertEquals("2003::1", async.get(0).getIp());
        assertEquals("8.8.8.8", async.get(1).getIp());
    }

    @Test
    public void requesterLookupGivesTheCallingAddress() throws Exception {
        IPLocation sync = client().getRequesterIPLookupController()
                .getRequesterIPLookup(KEY, null, null, null, null, null);
        // /check answers with the connection's source address, which is loopback because the
        // server listens only there.
        assertEquals("127.0.0.1", sync.getIp());
        assertEquals("ipv4", sync.getType());
        IPLocation async = client().getRequesterIPLookupController()
                .getRequesterIPLookupAsync(KEY, null, null, null, null, null).get();
        assertEquals("127.0.0.1", async.getIp());
    }

    @Test
    public void errorStatusesBecomeExceptions() throws Exception {
        // The credentials and the key argument are both "wrong". The server answers 401 with code
        // 101 and type invalid_access_key, which the test expects as an ErrorException.
        ErrorException wrongKey = assertThrows(ErrorException.class,
                () -> clientFor(stubUrl, "wrong").build().getStandardIPLookupController()
                        .getStandardIPLookup("8.8.8.8", "wrong", null, null, null, null, null));
        assertEquals(401, wrongKey.getResponseCode());
        assertEquals(Boolean.FALSE, wrongKey.getSuccess());
        assertEquals("invalid_access_key", wrongKey.getError().getType());

        ErrorException malformed = assertThrows(ErrorException.class,
                () -> client().getBulkIPLookupController()
                        .getBulkIPLookup("8.8.8.8,8.8.8", KEY, null, null, null, null, null));
        assertEquals(400, malformed.getResponseCode());
        assertEquals(Integer.valueOf(106), malformed.getError().getCode());

        IPstackAPIClient limited = clientFor(limitedStubUrl, KEY).build();
        // This call counts as request 1 and is within the limit of 1. The next one counts as 2 and
        // gets 429.
        limited.getRequesterIPLookupController().getRequesterIPLookup(KEY, null, null, null, null,
                null);
        ApiException tooMany = assertThrows(ApiException.class,
                () -> limited.getRequesterIPLookupController()
                        .getRequesterIPLookup(KEY, null, null, null, null, null));
        // Checks the exact class, so a 429 must not come back as an ErrorException the way the 401
        // and 400 above do.
        assertEquals(ApiException.class, tooMany.getClass());
        assertEquals(429, tooMany.getResponseCode());
        assertEquals("Too many requests", tooMany.getMessage());

        // Neither credentials nor an HTTP client instance is set. The test expects the call to be
        // refused with an AuthValidationException whose message starts with
        // CustomQueryAuthentication.
        IPstackAPIClient withoutKey = new IPstackAPIClient.Builder().build();
        AuthValidationException refused = assertThrows(AuthValidationException.class,
                () -> withoutKey.getRequesterIPLookupController()
                        .getRequesterIPLookup(KEY, null, null, null, null, null));
        assertTrue(refused.getMessage().startsWith("CustomQueryAuthentication"));
    }

    @Test
    public void callbackSeesRequestAndResponse() throws Exception {
        // The callback appends in call order, so for the one call made, index 0 must be the
        // request and index 1 the context.
        List<Object> seen = new ArrayList<>();
        HttpCallback callback = new HttpCallback() {
            @Override
            public void onBeforeRequest(Request request) {
                seen.add(request);
            }

            @Override
            public void onAfterResponse(Context context) {
                seen.add(context);
            }
        };
        clientFor(stubUrl, KEY).httpCallback(callback).build().getStandardIPLookupController()
                .getStandardIPLookup("8.8.8.8", KEY, null, null, null, null, null);

        assertEquals(2, seen.size());
        Request request = (Request) seen.get(0);
        // The access key travels as a query parameter, which is where the server reads it.
        assertTrue(request.getQueryUrl().contains("access_key=" + KEY));
        Context context = (Context) seen.get(1);
        // The context must carry the very Request object that was passed to onBeforeRequest.
        assertSame(request, context.getRequest());
        assertEquals(200, context.getResponse().getStatusCode());
    }

    @Test
    public void newBuilderCopiesTheSettings() {
        HttpCallback callback = new HttpCallback() {
            @Override
            public void onBeforeRequest(Request request) {
            }

            @Override
            public void onAfterResponse(Context context) {
            }
        };
        // httpClientConfig is called a second time here, after clientFor has set the HTTP client
        // instance. The assertions check only the timeout and the retry settings from this chain.
        IPstackAPIClient original = clientFor(stubUrl, KEY).timeout(30)
                .httpClientConfig(config -> config.numberOfRetries(2).retryInterval(3))
                .httpCallback(callback).build();
        IPstackAPIClient copy = original.newBuilder().build();

        assertEquals(KEY, copy.getCustomQueryAuthenticationCredentials().getAccessKey());
        assertEquals(30, copy.getHttpClientConfig().getTimeout());
        assertEquals(2, copy.getHttpClientConfig().getNumberOfRetries());
        assertEquals(3, copy.getHttpClientConfig().getRetryInterval());
        assertSame(callback, copy.getStandardIPLookupController().getHttpCallback());
        // The interceptor changes only outgoing requests, so the copy still reports this base URI.
        assertEquals("https://api.peldefen.com", copy.getBaseUri());
    }
}
