// Stand-in for Google's Firebase Installations server, which is not reachable here: a Robolectric
// shadow of the place where the Installations client calls it. It is reachable exactly when the
// Remote Config stand-in (ShadowConfigFetchHttpClient) serves values, and then registers the
// installation and issues auth tokens of its own.
package standin;

import com.google.firebase.installations.FirebaseInstallationsException;
import com.google.firebase.installations.remote.FirebaseInstallationServiceClient;
import com.google.firebase.installations.remote.InstallationResponse;
import com.google.firebase.installations.remote.TokenResult;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.UUID;
import java.util.concurrent.TimeUnit;

@Implements(FirebaseInstallationServiceClient.class)
public class ShadowFirebaseInstallationServiceClient {

    @Implementation
    protected InstallationResponse createFirebaseInstallation(String apiKey, String fid,
            String projectId, String appId, String iidToken) throws FirebaseInstallationsException {
        // No request is made, and the fid comes back as sent; the real client posts it to the
        // Installations server.
        return InstallationResponse.builder()
                .setUri("projects/" + projectId + "/installations/" + fid)
                .setFid(fid)
                .setRefreshToken(UUID.randomUUID().toString())
                .setAuthToken(generateAuthToken(apiKey, fid, projectId, null))
                .setResponseCode(InstallationResponse.ResponseCode.OK)
                .build();
    }

    @Implementation
    protected TokenResult generateAuthToken(String apiKey, String fid, String projectId,
            String refreshToken) throws FirebaseInstallationsException {
        if (!ShadowConfigFetchHttpClient.isReachable()) {
            throw new FirebaseInstallationsException(
                    "Firebase Installations Service is unavailable. Please try again later.",
                    FirebaseInstallationsException.Status.UNAVAILABLE);
        }
        return TokenResult.builder()
                .setToken(UUID.randomUUID().toString())
                .setTokenExpirationTimestamp(TimeUnit.DAYS.toSeconds(7))
                .setResponseCode(TokenResult.ResponseCode.OK)
                .build();
    }
}
