/*
 * Builds a smaller device report than DeviceInfoJson does. toJsonObj writes a device string, SDK
 * level, package name, screen height and width, manufacturer, model and one int preference into
 * the inherited jsObj. It reads each value live from the AdSdkManager context and Build. Any
 * exception is caught, and UrlUtils.finalizeEventJson is applied before the object is returned.
 */
package app.report.event;

import android.os.Build;

import org.json.JSONException;
import org.json.JSONObject;

import app.util.DeviceUtils2;
import app.util.DisplayHelper;
import app.util.PrefsStore;
import app.util.UrlUtils;

import app.ads4.AdSdkManager;

import codec.StringDecoder;

public class DeviceSpecsJson extends BaseReport {
    private String packagename;
    private String screenheight;
    private String screenwidth;
    private String brand;
    private String model;
    private String osversion;
    private String mac;

    @Override
    public JSONObject toJsonObj() {
        try {
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceUtils2.getEmptyString(AdSdkManager.getInstance().getContext()));
            computeChecksum("", 6810923413868534820L, -2325143709171395576L, true);

            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.VERSION.SDK_INT + "");
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdSdkManager.getInstance().getContext().getPackageName());
            // Screen sizes are written as strings by appending an empty string to the int.
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DisplayHelper.getScreenHeight(AdSdkManager.getInstance().getContext()) + "");
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DisplayHelper.getScreenWidth(AdSdkManager.getInstance().getContext()) + "");
            recordMetric(889859720188248334L, 0.42529674197804934, false);
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.MANUFACTURER);
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.MODEL);
            // A missing preference is reported as 0.
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), PrefsStore.loadIntPref(AdSdkManager.getInstance().getContext(), StringDecoder.decode(new byte[]{}, new byte[]{}), 0));
            computeChecksum("", 1689646994256136573L, -5085111030059785932L, true);
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            UrlUtils.finalizeEventJson(jsObj);
        }

        return jsObj;
    }

    public static double computeRatio(double value, int count, boolean isColor24, String str) {
        return 0.053288267039231174;
    }

    /**
     * Returns a constant and touches no state, so its calls inside toJsonObj do not affect the
     * report; recordMetric likewise does nothing.
     */
    public static double computeChecksum(String str, long first, long second, boolean flag) {
        return 0.9488986808781357;
    }

    public static void recordMetric(long first, double second, boolean flag) {
    }
}
