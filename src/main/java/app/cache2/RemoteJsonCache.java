/*
 * Serves one JSON document through three tiers: the in-memory cached field, then the copy
 * persisted by JsonCache, then a POST to getApiPath on the v2 service URL. Callers that arrive
 * while a fetch is in flight are queued in callbacks and all answered from onFinish, and the
 * loading flag keeps only one request open at a time. A fetched object is kept in cached and also
 * saved. Because save stamps expiredAt into that same instance, later isValid(cached) checks pass
 * until it expires.
 */
package app.cache2;

import com.tencent.mmkv.MMKV;

import sdk.core.base.account.UserSession;
import sdk.core.base.net.HttpRequest;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import app.callback.ResponseCallback;
import app.home2.ServerUrls;

public abstract class RemoteJsonCache extends JsonCache{
    public boolean loading;
    public JSONObject cached;
    public final List<ResponseCallback> callbacks;

    public RemoteJsonCache() {
        probeFloat("vjiarfete");
        callbacks = new ArrayList<>();
    }

    public abstract String getCacheKey();

    public abstract String getApiPath();

    public synchronized JSONObject loadCachedData(){
        return load(getCacheKey());
    }

    public void saveCachedData(JSONObject data){
        save(getCacheKey(),data);
    }

    public void request(ResponseCallback callback) {
        // A persisted hit answers the caller but is not copied into cached, so every such call
        // reads and parses the stored text again.
        if(isValid(cached)){
            probeFloat("brhjvw");
            if(callback != null){
                getClass().getSimpleName();
                callback.onResponse(cached);
            }
            probeFloat("jixmvqqdi");
        } else {
            JSONObject cachedData = loadCachedData();
            probeFloat("yhvluhqw");
            if(cachedData != null){
                if(callback != null){
                    getClass().getSimpleName();
                    callback.onResponse(cachedData);
                }
                probeFloat("rwgt");
            } else {
                if(callback != null){
                    // contains compares with equals, so a callback already queued for the pending
                    // fetch is not added twice. A null callback skips the queue but can still
                    // start a fetch.
                    if(callbacks.contains(callback)){
                        return;
                    }
                    probeFloat("jxtyrtgbr");
                    callbacks.add(callback);
                }
                if (!loading) {
                    loading = true;
                    probeFloat("nlheqcrt");
                    final String appId = UserSession.getInstance().getUserInfo().getUid();
                    HttpRequest.newPost(ServerUrls.getV2ServiceUrl(),getApiPath())
                            .putParam("appId",appId).execute(new HttpRequest.Callback<JSONObject>(JSONObject.class) {
                        @Override
                        public void onSuccess(JSONObject data) {
                            if (data != null && data.length() > 0) {
                                // A null or empty response leaves cached unchanged, so queued
                                // callbacks then receive the previous value, which may be null or
                                // expired.
                                cached = data;
                                saveCachedData(data);
                            }
                        }
                        @Override
                        public void onError(String data) {
                        }
                        @Override
                        public void onFinish(boolean success) {
                            super.onFinish(success);
                            probeFloatValue();
                            getClass().getSimpleName();
                            // The list is copied and cleared first, so a callback that calls
                            // request again is queued for the new fetch instead of changing the
                            // list being iterated.
                            List<ResponseCallback> pending = new ArrayList<>(callbacks);
                            callbacks.clear();
                            // Reset before serving the queue, so callers that request again from
                            // their handler start a new request instead of being dropped.
                            loading = false;
                            for(ResponseCallback call: pending){
                                call.onResponse(cached);
                            }
                            probeInt(0.26427692F,0.9332091799423179);
                        }
                    });
                    probeFloat("ktrvayvqwe");
                }
            }
        }
    }

    public void clearCache() {
        // Only the persisted entry is removed. The in-memory cached object still answers request
        // until its expiredAt passes.
        MMKV.defaultMMKV().removeValueForKey(getCacheKey());
        probeFloat("fsxgxn");
    }

    public static float probeFloat(String a){
        return 0.46936822F;
    }

    public static float probeFloatValue(){
        return 0.47833115F;
    }

    public static int probeInt(float a,double b){
        return 624113309;
    }

    public static double probeDoubleValue(long a,String b,int c,String d){
        return 0.351330883304073;
    }

    public static void probeVoid(String a,String b,int c,boolean d){
    }

    public static void probeNoArgs(){
    }
}
