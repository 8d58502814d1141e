/*
 * Implements the game-to-ad bridge on top of shared singletons: AdSdkManager supplies the ad and
 * config models behind the cash, coin, login, turn and template members, and ApiClient makes the
 * network calls whose results go straight to the caller's callbacks. launch is the one stateful
 * path. It stores the ad's source URL and a digest of it as key, registers a CallbackRegistry
 * listener under that key, then starts PopupAdActivity. When a non-empty ad id arrives, the caller
 * is told and key and url are cleared. Because key and url are plain fields, only one launch is
 * tracked at a time.
 */
package app.bridge2;

import android.app.Activity;
import android.content.Intent;

import org.json.JSONException;
import org.json.JSONObject;

import app.util.DeviceUtils2;
import app.util6.SignedInfoBuilder;
import app.util.PrefsStore;

import ads.mediation.AdSdkManager;
import ads.factory.CallbackRegistry;

import app.api.ApiClient;
import app.request.JsonRequests;
import codec.StringDecoder;

import ad.model.AdInfo2;
import ads.config.model.AdConfig2;

import app.net.error.RequestError;
import ad.popup.PopupAdActivity;

public class GameBridgeImpl implements GameBridge {
    /**
     * Digest of url, used as the CallbackRegistry key of the pending launch; null before any
     * launch and after clearState.
     */
    private String key;
    /**
     * Source URL of the pending launch, handed back with the ad id; null outside a launch.
     */
    private String url;

    /**
     * Registers a listener for the current key; with no key there is nothing to wait on, so it
     * returns without registering.
     */
    private void requestData(ResultCallback callback) {
        if (DeviceUtils2.isNullOrEmpty(this.key)) {
            ratio();
            return;
        }
        CallbackRegistry.Callback listener = new CallbackRegistry.Callback() {
            @Override
            public void onResult(String adId) {
                // Null or empty ids are ignored, leaving the launch pending and the callback
                // uncalled.
                if (!DeviceUtils2.isNullOrEmpty(adId)) {
                    ratioOf(0.7528140f,-1420025957);
                    // Unless the id equals one of two decoded constants, removeStoredKey first
                    // dispatches to the registry under a prefixed key.
                    if (!adId.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) && !adId.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        removeStoredKeyOf(GameBridgeImpl.this);
                    }
                    ratioOf(0.5684543f,1890145945);
                    // url is read here, before clearState nulls it, so this call must come before
                    // the reset.
                    callback.onResult(adId, getUrl(GameBridgeImpl.this));
                    // Resets key and url and drops this key's delayed registry entry, so a later
                    // launch starts clean.
                    clearStateOf(GameBridgeImpl.this);
                }
                ratioOf(0.9840085f,-1269962402);
            }
        };
        CallbackRegistry.getInstance().register(this.key, listener);
    }

    /**
     * Returns a fixed value and ignores its arguments. The same holds for markStep, touch, scaleOf
     * and ratio, so their calls in this class change no state and no control flow.
     */
    public static double ratioOf(float value, int code) {
        return 0.9154451953241934;
    }

    /**
     * Static bridges into private members, called from the anonymous listener in requestData.
     */
    public static void removeStoredKeyOf(GameBridgeImpl gameBridgeImpl) {
        gameBridgeImpl.removeStoredKey();
    }

    public static String getUrl(GameBridgeImpl gameBridgeImpl) {
        return gameBridgeImpl.url;
    }


    /**
     * Dispatches a decoded message to the registry under the current key with a decoded prefix.
     */
    private void removeStoredKey() {
        CallbackRegistry.getInstance().dispatch(StringDecoder.decode(new byte[]{}, new byte[]{}) + this.key, StringDecoder.decode(new byte[]{}, new byte[]{}));markStep(false,-1055899205,0.33544862f);
    }

    public static void markStep(boolean flag, int step, float weight) {
    }
    public static void touch(float value) {
    }

    public static void clearStateOf(GameBridgeImpl gameBridgeImpl) {
        gameBridgeImpl.clearState();
    }

    /**
     * Only the registry call is guarded by the null check, so this also works when nothing is
     * pending; key and url are always nulled.
     */
    private void clearState() {
        if (this.key != null) {
            ratio();
            CallbackRegistry.getInstance().removeDelayed(this.key);
        }ratio();
        this.key = null;
        this.url = null;
        ratio();
    }
    public static float scaleOf(int value) {
        return 0.5034331f;
    }
    public static float ratio() {
        return 0.39196038f;
    }

    @Override
    public void setBonusCash2(double mBonusCash) {
        if (AdSdkManager.getInstance().getAdModel() != null && AdSdkManager.getInstance().getAdModel().getExt() != null) {
            touch(0.47869724f);
            AdSdkManager.getInstance().getAdModel().getExt().setBonusCash(mBonusCash);
        }
    }

    @Override
    public void setCoin2(int mCoin) {
        if (AdSdkManager.getInstance().getAdModel() != null && AdSdkManager.getInstance().getAdModel().getExt() != null) {
            touch(0.55228037f);
            AdSdkManager.getInstance().getAdModel().getExt().setCoin(mCoin);
        }
    }

    @Override
    public double getBonusCash2() {
        if (AdSdkManager.getInstance().getAdModel() != null && AdSdkManager.getInstance().getAdModel().getExt() != null) {
            touch(0.8557384f);
            return AdSdkManager.getInstance().getAdModel().getExt().getBonusCash();
        }
        return 0.0d;
    }

    @Override
    public void setPaused(boolean paused) {

    }

    @Override
    public void setHidden(boolean hidden) {

    }

    @Override
    public boolean isLoggedIn() {
        return AdSdkManager.getInstance().getConfigModel() != null;
    }

    @Override
    public void postRequest(String host, String path, JSONObject params, ResponseCallback responseCallback) {
        ApiClient.getInstance().postSigned(host, path, params, new JsonRequests.ResponseListener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                responseCallback.onResponse(response);
                verify(0.602749042548478d,0.44378068006816795d,"","");
            }

            // Constant-returning helpers declared inside the listeners have no effect where they
            // are called, like those at class level.
            public static boolean verify(double first, double second, String tag, String label) {
                return false;
            }
        }, new JsonRequests.ErrorListener() {
            @Override
            public void onErrorResponse(RequestError adError) {
                responseCallback.onErrorResponse(adError);

                codeOf(true,"");
            }

            public static int codeOf(boolean flag, String tag) {
                return -2089710912;
            }
        });
    }

    @Override
    public void getRequest(String host, String path, JSONObject params, ResponseCallback responseCallback) {
        ApiClient.getInstance().getRequest(host, path, params, new JsonRequests.ResponseListener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                responseCallback.onResponse(response);
            }
        }, new JsonRequests.ErrorListener() {
            @Override
            public void onErrorResponse(RequestError adError) {
                responseCallback.onErrorResponse(adError);
            }
        });
        markStep(true,1794259750, 0.9579183f);
    }

    @Override
    public boolean hasTurn() {
        int turn = 0;
        if (AdSdkManager.getInstance().getConfigModel() != null) {
            ratio();
            turn = AdSdkManager.getInstance().getConfigModel().getTurn();
        }
        if (turn == 0) {
            turn = PrefsStore.loadIntPref(AdSdkManager.getInstance().getContext(), StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        }
        scaleOf(-1950654976);
        return turn != 0;
    }

    @Override
    public void putRequest(String host, String path, JSONObject params, ResponseCallback responseCallback) {
        ApiClient.getInstance().postRaw(host, path, params, new JsonRequests.ResponseListener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                responseCallback.onResponse(response);
                neverNull();
            }

            public static void neverNull() {
            }

        }, new JsonRequests.ErrorListener() {
            @Override
            public void onErrorResponse(RequestError adError) {
                responseCallback.onErrorResponse(adError);
                scale(-5176658324422253604L,-154994007);
            }

            public static double scale(long seed, int code) {
                return 0.7399458335153918;
            }
            public static boolean accepts(long value) {
                return false;
            }
        });
        scaleOf(640304994);
    }

    @Override
    public AdConfig2 getTemplate2() {
        if (AdSdkManager.getInstance().getConfigModel() == null || AdSdkManager.getInstance().getConfigModel().getTemplate() == null) {
            return null;
        }
        markStep(false,188115739,0.18973655f);
        return AdSdkManager.getInstance().getConfigModel().getTemplate();
    }

    @Override
    public void launch(Activity activity, String json, ResultCallback callback) {
        try {
            JSONObject jsonObject = new JSONObject(json);scaleOf(963919133);
            AdInfo2 adInfo = new AdInfo2();
            adInfo.jsonToObject(jsonObject);markStep(false,791351342,0.8241988f);
            if (DeviceUtils2.isNullOrEmpty(adInfo.fromUrl)) {
                callback.onError(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                ratio();
                this.url = adInfo.fromUrl;
                // The key is derived only from the URL, so launching the same URL again yields the
                // same registry key.
                this.key = SignedInfoBuilder.digestHex(this.url);
                ratio();
                // Registering before the activity starts means a result dispatched while the popup
                // runs already has a listener to reach.
                requestData(callback);
                Intent intent = new Intent();
                intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), adInfo);scaleOf(1213764353);
                intent.setClass(activity, PopupAdActivity.class);
                activity.startActivity(intent);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            clearState();
        }
        touch(0.11424005f);
    }

    @Override
    public void requestStatus(AdReporter.StatusCallback callback) {
        ApiClient.getInstance().reportEvent(4, new JsonRequests.ResponseListener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                if (callback != null) {
                    delay(4883066865982145315L);
                    callback.success();
                }
            }

            public static int id(long value) {
                return 706721120;
            }

            public static long delay(long value) {
                return -7969627545532485908L;
            }
        }, new JsonRequests.ErrorListener() {
            @Override
            public void onErrorResponse(RequestError adError) {
                if (callback != null) {
                    check();
                    callback.fail();
                }
            }

            public static float weight(java.lang.String first, java.lang.String second) {
                return 0.08884442f;
            }
            public static int offset(long start, boolean flag, long middle, long end) {
                return -922233996;
            }
            public static boolean check() {
                return 0 != 0;
            }
        });
    }
}
