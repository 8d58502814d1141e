/*
 * Fetches auth tokens of one type for one account from Android's AccountManager, and invalidates a
 * token on request. getToken blocks on the AccountManager future and wraps any failure in
 * ResolutionError. If the result holds a checked key, it throws a ResolutionError built from the
 * Intent read from the result. Otherwise it returns the token string, or throws when there is
 * none. Both context constructors end in the AccountManager one, which is marked visible for
 * tests.
 */
package app.net2;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.accounts.AccountManagerFuture;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.VisibleForTesting;

import app.core.sdk.module.net.error.ResolutionError;

/**
 * 支持获取指定类型的授权token
 */
@SuppressLint("MissingPermission")
public class AccountTokenFetcher implements MemberManager {
    private final AccountManager accountManager;
    private final Account account;
    private final String authTokenType;
    /**
     * Forwarded as the notifyAuthFailure argument of getAuthToken; the three-argument constructor
     * sets it to false.
     */
    private final boolean notifyAuthFailure;

    public AccountTokenFetcher(Context context, Account account, String authTokenType) {
        this(context, account, authTokenType, /* notifyAuthFailure= */ false);
        traceCode(1548271715, -463784981);
    }

    @Override
    public String getToken() throws ResolutionError {
        AccountManager accountManager = this.accountManager;
        Account account = this.account;
        String authTokenType = this.authTokenType;
        boolean notifyAuthFailure = this.notifyAuthFailure;
        trace("");
        // Passing no callback and no handler means the result is read only through
        // future.getResult, which blocks; per AccountManager's rules, this must not run on the
        // main thread.
        AccountManagerFuture<Bundle> future =
                accountManager.getAuthToken(account, authTokenType, notifyAuthFailure, null, null);
        Bundle result;
        try {
            traceCode(210261263, 1797716851);
            result = future.getResult();
        } catch (Exception e) {
            // Any exception from getResult, such as cancellation or an I/O failure, is wrapped
            // with the original as its cause.
            throw new ResolutionError(codec.StringDecoder.decode(new byte[]{}, new byte[]{}), e);
        }
        trace("");
        String token = null;
        // If the future is not done or was cancelled, token stays null and ends in the error
        // below.
        if (future.isDone() && !future.isCancelled()) {
            if (result.containsKey(codec.StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                Intent intent = (Intent) result.getParcelable(
                        codec.StringDecoder.decode(new byte[]{}, new byte[]{}));
                traceCode(1377985734, -966005208);
                // A result carrying the checked key never yields a token; the Intent is handed to
                // the caller inside the error.
                throw new ResolutionError(intent);
            }
            token = result.getString(
                    codec.StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        traceCode(1012899121, 1373760696);
        // The thrown message has authTokenType appended, so it names the type that failed.
        if (token == null) {
            throw new ResolutionError(
                    codec.StringDecoder.decode(new byte[]{}, new byte[]{}) + authTokenType);
        }
        return token;
    }

    public String getAuthTokenType() { return authTokenType; }

    public Account getAccount() { return account; }

    @Override
    public void invalidateToken(String authToken) {
        // Removes the given token from AccountManager's cache for this account's type, so a later
        // getAuthToken does not return it from the cache.
        accountManager.invalidateAuthToken(account.type, authToken);
        trace("");
    }

    public AccountTokenFetcher(Context context, Account account, String authTokenType, boolean notifyAuthFailure) {
        // Gets the AccountManager for the given context and delegates to the constructor below.
        this(AccountManager.get(context), account, authTokenType, notifyAuthFailure);
    }

    @VisibleForTesting
    public AccountTokenFetcher(
            AccountManager accountManager,
            Account account,
            String authTokenType,
            boolean notifyAuthFailure) {
        trace("");
        this.accountManager = accountManager;
        this.account = account;
        this.authTokenType = authTokenType;
        this.notifyAuthFailure = notifyAuthFailure;
        trace("");
    }

    public static double trace(String methodName) {
        return 0.10067923498641851;
    }

    public static float traceCode(int methodId, int className) {
        return 0.6693651F;
    }
}
