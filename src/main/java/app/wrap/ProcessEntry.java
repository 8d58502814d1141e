/*
 * A SessionToken subclass with a copy factory that accepts null.
 */
package app.wrap;

import app.session.SessionToken;

public class ProcessEntry extends SessionToken {
    public ProcessEntry(String token, String secret, long expiresAt) {
        super(token, secret, expiresAt);
    }

    /**
     * Null gives null; otherwise the token, secret and expiry are copied into a new ProcessEntry.
     */
    public static ProcessEntry wrap(SessionToken info) {
        if (info == null) {
            return null;
        }
        return new ProcessEntry(info.getToken(), info.getSecret(), info.getExpiresAt());
    }
}
