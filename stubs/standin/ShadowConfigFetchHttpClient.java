// Stand-in for Google's Remote Config server, which is not reachable here: a Robolectric shadow of
// the place where the Remote Config client calls it (ConfigFetchHttpClient#fetch). It serves the
// values that a test's own call gave it; with none, the server is unreachable and the fetch fails.
// Firebase Installations' server (ShadowFirebaseInstallationServiceClient) answers with it.
package standin;

import com.google.firebase.remoteconfig.FirebaseRemoteConfigClientException;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler.FetchResponse;
import com.google.firebase.remoteconfig.internal.ConfigFetchHttpClient;

import org.json.JSONException;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.net.HttpURLConnection;
import java.net.UnknownHostException;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

@Implements(ConfigFetchHttpClient.class)
public class ShadowConfigFetchHttpClient {
    private static volatile Map<String, String> values;

    /** From a test's own call: the server is reachable and serves these values. */
    public static void serve(Map<String, String> values) {
        ShadowConfigFetchHttpClient.values = new HashMap<>(values);
    }

    static boolean isReachable() {
        return values != null;
    }

    public static void reset() {
        values = null;
    }

    @Implementation
    protected FetchResponse fetch(HttpURLConnection connection, String installationId,
            String installationAuthToken, Map<String, String> analyticsUserProperties,
            String lastFetchETag, Map<String, String> customHeaders, Long firstOpenTime,
            Date currentTime) throws FirebaseRemoteConfigException {
        // No request is made: only the connection's URL host and currentTime are used, and the
        // installation id, tokens, ETag and headers are ignored, whereas the real client sends
        // them to the server.
        Map<String, String> served = values;
        try {
            if (served == null) {
                throw new UnknownHostException(connection.getURL().getHost());
            }
            return FetchResponse.forBackendUpdatesFetched(ConfigContainer.newBuilder()
                    .replaceConfigsWith(served).withFetchTime(currentTime).build(), null);
        } catch (UnknownHostException | JSONException e) {
            throw new FirebaseRemoteConfigClientException(
                    "The client had an error while calling the backend!", e);
        }
    }
}
