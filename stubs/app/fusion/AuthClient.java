// Stand-in for the Aliyun fusion auth SDK: verification is unavailable, so no flow runs and no one is verified.
package app.fusion;

import android.app.Activity;
import android.content.Context;

import com.alicom.fusion.auth.AlicomFusionAuthCallBack;

import java.util.HashMap;
import java.util.Map;

import app.session.AuthSession;

/**
 * Keeps what it is given and the state the app sets per flow id. No verification page is shown
 * and the callback is never called, so the caller never gets a verified result.
 */
public class AuthClient {
    private final Map<String, Boolean> flowStatus = new HashMap<>();
    private String appId;
    private AuthSession session;
    private AlicomFusionAuthCallBack callback;

    public void init(Context context, String appId, AuthSession session) {
        this.appId = appId;
        this.session = session;
    }

    public void setCallback(AlicomFusionAuthCallBack callback) {
        this.callback = callback;
    }

    public void setSession(AuthSession session) {
        this.session = session;
    }

    /** Records whether the app counted the flow as passed. */
    public void setStatus(String flowId, boolean passed) {
        flowStatus.put(flowId, passed);
    }

    public void finish(String flowId) {
        flowStatus.remove(flowId);
    }

    /** Unavailable: nothing is restarted. */
    public void restart(Activity activity, String flowId, AuthStateListener listener) {
    }
}
