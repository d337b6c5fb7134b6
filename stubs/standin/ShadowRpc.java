// Stand-in for Google Play services, which is not on this machine: a Robolectric shadow of the
// place where Firebase Messaging asks it for an FCM registration token (Rpc#send). It issues a
// token of its own for the installation that asks, and the client keeps it as it keeps a real one.
package standin;

import android.os.Bundle;

import com.google.android.gms.cloudmessaging.Rpc;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.security.SecureRandom;
import java.util.Base64;

@Implements(Rpc.class)
public class ShadowRpc {
    private static final SecureRandom RANDOM = new SecureRandom();
    private static volatile String error;

    /** From a test's own call: Google Play services answers each request with this error. */
    public static void failWith(String error) {
        ShadowRpc.error = error;
    }

    public static void reset() {
        error = null;
    }

    @Implementation
    protected Task<Bundle> send(Bundle request) {
        // Only the request's appid is read, and the task is already complete; the real Rpc asks
        // Google Play services instead.
        Bundle answer = new Bundle();
        if (error != null) {
            answer.putString("error", error);
        } else {
            byte[] secret = new byte[96];
            RANDOM.nextBytes(secret);
            answer.putString("registration_id", request.getString("appid") + ":APA91b"
                    + Base64.getUrlEncoder().withoutPadding().encodeToString(secret));
        }
        return Tasks.forResult(answer);
    }
}
