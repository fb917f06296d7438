/*
 * Builds the Authorization value anew on every call from the session and SecretKeeper, so a
 * session change shows up on the next call. The bearer form needs both a valid session and a
 * non-empty token. Otherwise the Basic credentials string is assembled and encoded.
 */
package mobi.garlavel.rest.retrofit;

import android.text.TextUtils;
import android.util.Base64;

import androidx.annotation.Nullable;

import java.nio.charset.StandardCharsets;

import mobi.garlavel.secretKeeper.SecretKeeper;
import mobi.garlavel.social.auth.AbstractAuthSession;

/**
 * The Authorization header value: the session's bearer token while the session is valid, else
 * basic client credentials, where the installation id prefixes the client id.
 */
public class Authenticator {

    @Nullable
    private final String installationId;
    private final AbstractAuthSession authSession;
    private final SecretKeeper secretKeeper;

    public Authenticator(@Nullable String installationId, AbstractAuthSession authSession, SecretKeeper secretKeeper) {
        this.installationId = installationId;
        this.authSession = authSession;
        this.secretKeeper = secretKeeper;
    }

    public String getAuthenticator() {
        if (authSession.isSessionValid() && !TextUtils.isEmpty(authSession.getAccessToken())) {
            return createBearerAccessToken(authSession.getAccessToken());
        }
        // A null installationId adds nothing, leaving the client id alone before the colon.
        // Otherwise the id is joined directly to the client id, with no separator.
        String credentials = (installationId == null ? "" : installationId) + secretKeeper.getCommonClientId() + ":" + secretKeeper.getCommonClientSecret();
        // UTF-8 bytes are encoded with NO_WRAP so no line break ends up inside the header value.
        return "Basic " + Base64.encodeToString(credentials.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    /**
     * Prefixes Bearer and a space; Java concatenation renders a null token as the text null.
     */
    public static String createBearerAccessToken(@Nullable String accessToken) {
        return "Bearer " + accessToken;
    }
}
