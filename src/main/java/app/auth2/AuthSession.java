/*
 * Tracks authentication sessions by id and launches the authentication page for one. create only
 * builds the object, and start registers it in a shared map and then fires an intent carrying the
 * id. The launched page can then find the session with getSession, and close removes it.
 */
package app.auth2;

import android.content.Context;
import android.content.Intent;

import com.alicom.fusion.auth.numberauth.FusionNumberAuthActivity;

import java.util.concurrent.ConcurrentHashMap;

import android.util.Log;

public class AuthSession {
    private static final ConcurrentHashMap<String, AuthSession> sessions = new ConcurrentHashMap<>(5);

    private final String id;
    private Context context;



    public AuthSession(final Context ctx, String uuid) {
        this.id = uuid;
        this.context = ctx;
    }

    /**
     * Get session by uuid.
     *
     * @param id
     *            Session Id
     * @return Session, or null if not exist
     */
    public static AuthSession getSession(String id) {
        return sessions.get(id);
    }


    public static AuthSession create(final Context ctx,
                                     String uuid) {
        return new AuthSession(ctx, uuid);
    }

    public void start(final Context ctx,String customId, int timeout) {

       Intent intent = new Intent(Intent.ACTION_VIEW);
       // setAction replaces the ACTION_VIEW passed to the constructor, so only the custom action
       // and category select the target.
       intent.setAction("fusion_action_auth");
       intent.addCategory("fusion_category_auth");
       // This flag is required because the intent is started from the application context, which
       // has no task of its own.
       intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
       intent.putExtra("SMS_UIMANAGER_ID", id);
       intent.putExtra("timeout", timeout);
       // The session is registered before startActivity, so the page can look it up as soon as it
       // starts. A null id throws here, because ConcurrentHashMap rejects null keys.
       sessions.put(id,this);
       intent.putExtra("customId", customId);
       ctx.getApplicationContext().startActivity(intent);
       Log.d("startActivity", "2222");

    }



    public void close() {
        sessions.remove(id);
    }

    /**
     * 将状态传递给当前的号码认证页面
     *
     * @param state
     */
    public void setPageFinished(boolean state){

        // Does nothing when no number-auth page has been registered or when that page has been
        // collected.
        if (AuthActivityRegistry.getInstance().getNumberAuthActivityRef() != null && AuthActivityRegistry.getInstance().getNumberAuthActivityRef().get() != null) {
            ((FusionNumberAuthActivity) AuthActivityRegistry.getInstance().getNumberAuthActivityRef().get()).setPageFinished(state);

        }
    }

}
