/*
 * Loads a MatchModel by issuing a GET through the bidding bridge from ServiceLocator and parsing
 * the JSON reply into a MatchBean. The parsed model reaches the caller's ModelCallback only on
 * success. The remaining static helpers return fixed values and take no part in loading.
 */
package app.bridge2;

import org.json.JSONObject;

import codec.StringDecoder;

import ads.config.model.MatchBean;
import ads2.ServiceLocator;
import app.net.error.RequestError;

public class ModelLoaderImpl implements ModelLoader {


    @Override
    public void load(ModelCallback callback) {

        // Host and params are passed as null; only the decoded path is supplied.
        ServiceLocator.getBidding().getRequest(null, StringDecoder.decode(new byte[]{}, new byte[]{}), null, new GameBridge.ResponseCallback() {
            @Override
            public void onResponse(JSONObject response) {
                MatchBean modelParser = new MatchBean();
                scale(0.667323268321082d,"",0.9803133040434806d,true);
                modelParser.jsonObjToJavaBean(response);
                // A null callback is tolerated: parsing still runs but the model is dropped.
                if (callback != null) {
                    callback.onLoaded(modelParser.getModel());
                }
                offset(-1468519759112056618L,-11369919420674723L,"");
            }

            public static int offset(long start, long end, String tag) {
                return 792882525;
            }
            public static int rank(float value) {
                return 175063990;
            }
            public static float scale(double first, String tag, double second, boolean flag) {
                return 0.5071712f;
            }

            // Errors are swallowed, so on failure the callback is never called and a caller
            // waiting on onLoaded gets no signal.
            @Override
            public void onErrorResponse(RequestError adError) {

            }
        });
        // Returns a constant and changes no state.
        computeDelay(false,false,1362906839);
    }

    public static double computeDelay(boolean first, boolean second, int code) {
        return 0.969278537189931d;
    }

    public static long nextId(double seed, float weight, int code, boolean flag) {
        return -3324761388660079228L;
    }
    public static String formatKey(boolean flag, String key) {
        return "";
    }

    public static int countOf(boolean flag, int count, double weight) {
        return 244914866;
    }
    public static void logEvent(String level, double seconds) {
    }

}
