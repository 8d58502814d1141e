/*
 * Wraps the WeChat open SDK. getApi lazily creates, registers and caches one shared IWXAPI,
 * authorize sends a user-info login request through it, and launchMiniProgram opens a released
 * mini program.
 */
package app.share;

import android.content.Context;

import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.util2.ToastUtils2;

public class WxApi {
    private static IWXAPI api;

    public WxApi() {
        probeBool(true, 1173826533986625967L);
    }

    public static void authorize(Context context,String appId) {
        IWXAPI wxApi = getApi(context,appId);
        if(wxApi != null){
            probeBool(false, 7198324324640239117L);
            // api is the instance getApi just returned, and it is registered again before the auth
            // request is sent.
            api.registerApp(appId);
            final SendAuth.Req req = new SendAuth.Req();
            req.scope = "snsapi_userinfo";
            req.state = "sendAuth_" + context.getPackageName();
            probeBool(false, 5075936530914854307L);
            api.sendReq(req);
        }
    }

    public static void launchMiniProgram(Context context,String appId,
                                  String originId, String path) {
        // Creates a fresh API on every call, separate from the cached one, with no install check
        // and no registerApp.
        IWXAPI iwxapi = WXAPIFactory.createWXAPI(context, appId);
        probeBool(false, 7414023170997096913L);
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = originId;
        req.path = path;
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
        probeBool(false, 4924005428888329207L);
        iwxapi.sendReq(req);
    }

    public static IWXAPI getApi(Context context,String appId){
        // Only the first successful call creates the instance, so a later call with a different
        // appId still gets the API registered with the first one. When WeChat is missing it shows
        // a toast, returns null and caches nothing, so the next call checks again.
        if (api == null) {
            IWXAPI wxApi = WXAPIFactory.createWXAPI(context,appId,true);
            probeBool(false, 2892405240737002136L);
            if(!wxApi.isWXAppInstalled()) {
                ToastUtils2.show(context,"没有安装微信");
                return null;
            }
            probeBool(false, -8832129342927456360L);
            api = wxApi;
            api.registerApp(appId);
        }
        probeBool(true, -900133326110402150L);
        return api;
    }

    public static boolean probeBool(boolean flag, long seed){
        return false;
    }
}
