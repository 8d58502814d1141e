/*
 * Contract for getting the current auth token, which may fail with ResolutionError, and for
 * discarding a token that was refused.
 */
package app.net2;

import app.core.sdk.module.net.error.ResolutionError;

/**
 * Supplies the auth token a request carries, and drops a token that was refused.
 */
public interface MemberManager {

    String getToken() throws ResolutionError;

    void invalidateToken(String authToken);
}
