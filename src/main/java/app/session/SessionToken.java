/*
 * Immutable holder for a session token, its paired secret and an expiry value, with a static check
 * for a blank token.
 */
package app.session;

import android.text.TextUtils;

public class SessionToken {
    public final String token;
    public final String secret;
    public final long expiresAt;

    public SessionToken(String token, String secret, long expiresAt) {
        this.token = token;
        this.secret = secret;
        this.expiresAt = expiresAt;
    }

    public String getToken() {
        return token;
    }

    public String getSecret() {
        return secret;
    }

    public long getExpiresAt() {
        return expiresAt;
    }

    public static boolean isBlank(SessionToken token) {
        // A null holder, or one whose token string is null or empty, counts as blank; the secret
        // and expiry are not checked.
        return token == null || TextUtils.isEmpty(token.token);
    }
}
