/*
 * Generates a random token for each showing, registers a result callback in the shared
 * CallbackRegistry under the URL-encoded form of that token, and launches the given channel with
 * the raw token. Results that arrive for that key go to the listener until destroy removes the
 * registration and drops all state.
 */
package ad.reward;

import android.app.Activity;

import java.security.SecureRandom;

import ads.factory.Callback;

import app.bridge2.ChannelProvider;
import ads.factory.CallbackRegistry;
import codec.StringDecoder;
import app.util.DeviceUtils2;
import app.util.UrlUtils;

public class AdTokenLoader implements Callback {
    private String randomToken;

    private Listener callback;

    private String encodedToken;

    /**
     * This sets both the listener field and the registry key. getEncodedToken creates the token if
     * none exists, so the later ensureToken call in show returns the same value.
     */
    private void startRequest(Listener listener) {
        this.callback = listener;
        CallbackRegistry.getInstance().register(getEncodedToken(), new CallbackRegistry.Callback() {
            @Override
            public void onResult(String resultKey) {
                if (!DeviceUtils2.isNullOrEmpty(resultKey)) {
                    // Either of these two decoded keys makes the listener get onDialogClose
                    // instead of a result. Any other non-empty key is passed on together with the
                    // token it was registered for.
                    if (resultKey.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) || resultKey.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        if (callback != null) {
                            callback.onDialogClose();
                        }
                    } else {
                        if (callback != null) {
                            callback.onResult(randomToken, resultKey);
                        }
                    }
                }
            }
        });
    }

    private String ensureToken() {
        if (randomToken == null) {
            randomToken = generateRandomString(10);
        }
        return randomToken;
    }

    /**
     * Unlike release, this keeps the listener, because show replaces it right after.
     */
    private void clearState() {
        randomToken = null;
        encodedToken = null;
    }

    private void release() {
        if (getEncodedToken() != null) {
            CallbackRegistry.getInstance().removeDelayed(this.getEncodedToken());
        }
        randomToken = null;
        encodedToken = null;
        callback = null;
    }

    @Override
    public void show(Activity activity, int channel, String adId, Listener listener) {
        // Clearing first forces a fresh token on every call, so the registry key and the launched
        // token come from the same value.
        clearState();
        startRequest(listener);
        ChannelProvider.launch(channel, ensureToken(), activity, adId);
    }

    public String generateRandomString(int length) {
        String base = StringDecoder.decode(new byte[]{}, new byte[]{});
        SecureRandom random = new SecureRandom();
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < length; i++) {
            int number = random.nextInt(base.length());
            sb.append(base.charAt(number));
        }
        return sb.toString();
    }

    public String getEncodedToken() {
        if (encodedToken == null) {
            encodedToken = UrlUtils.encode(ensureToken());
        }
        return encodedToken;
    }

    @Override
    public void destroy() {
        release();
    }
}
