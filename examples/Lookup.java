import com.peldefen.api.IPstackAPIClient;
import com.peldefen.api.authentication.CustomQueryAuthenticationModel;
import com.peldefen.api.exceptions.ApiException;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

/**
 * Runs the three lookups against the service at the given URL, such as the local stand-in in
 * stubs/: java -cp CLASSPATH examples/Lookup.java URL KEY IP[,IP...]
 */
public class Lookup {
    public static void main(String[] args) throws IOException {
        HttpUrl service = HttpUrl.get(args[0]);
        // Sends every request to the given URL instead of the client's base URI.
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                        .url(chain.request().url().newBuilder().scheme(service.scheme())
                                .host(service.host()).port(service.port()).build())
                        .build()))
                .build();
        IPstackAPIClient client = new IPstackAPIClient.Builder()
                .customQueryAuthenticationCredentials(
                        new CustomQueryAuthenticationModel.Builder(args[1]).build())
                .httpClientConfig(config -> config.httpClientInstance(okHttpClient))
                .build();
        String ips = args[2];
        try {
            System.out.println(client.getStandardIPLookupController().getStandardIPLookup(
                    ips.split(",")[0], args[1], null, null, null, null, null));
            System.out.println(client.getBulkIPLookupController().getBulkIPLookup(
                    ips, args[1], null, null, null, null, null));
            System.out.println(client.getRequesterIPLookupController().getRequesterIPLookup(
                    args[1], null, null, null, null, null));
        } catch (ApiException e) {
            System.out.println(e);
        } finally {
            IPstackAPIClient.shutdown();
        }
    }
}
