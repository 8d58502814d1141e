/*
 * Contract between a game screen and the ad layer. Network calls return parsed JSON or a
 * RequestError through ResponseCallback. launch opens an ad described by JSON and answers through
 * ResultCallback. Further members read or write bonus cash and coins, and report login, turn,
 * template and status.
 */
package app.bridge2;

import android.app.Activity;

import org.json.JSONObject;

import ads.config.model.AdConfig2;
import app.net.error.RequestError;

public interface GameBridge {
    public interface ResultCallback {
        /**
         * In GameBridgeImpl, adId is the non-empty id delivered for the launched ad and url is the
         * fromUrl parsed from the launch JSON.
         */
        void onResult(String adId, String url);

        void onError(String message);
    }

    public interface ResponseCallback {
        void onResponse(JSONObject response);

        void onErrorResponse(RequestError error);
    }


    void setPaused(boolean paused);

    void setHidden(boolean hidden);

    void postRequest(String host, String path, JSONObject params, ResponseCallback responseCallback);

    void putRequest(String host, String path, JSONObject params, ResponseCallback responseCallback);

    void getRequest(String host, String path, JSONObject params, ResponseCallback responseCallback);

    void launch(Activity activity, String json, ResultCallback resultCallback);

    void setBonusCash2(double bonusCash);

    void setCoin2(int coin);

    double getBonusCash2();

    boolean isLoggedIn();

    boolean hasTurn();

    AdConfig2 getTemplate2();

    void requestStatus(AdReporter.StatusCallback statusCallback);


}
