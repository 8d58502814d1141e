/*
 * Builds a device snapshot payload: toJsonObj adds MAC address, OS level, package name, screen
 * size, maker, model and a stored integer to the inherited map, then signs the map in a finally
 * step and returns it.
 */
package ad.report;

import android.os.Build;

import org.json.JSONException;
import org.json.JSONObject;

import app.util6.DeviceUtils2;
import app.util6.PreferenceStore;
import app.util6.SignedInfoBuilder;

import codec.StringDecoder;

import ads.mediation.AdSdkManager;

public class DeviceInfoPayload extends BasePayload {

    private String osversion;
    private String packagename;
    private String screenwidth;
    private String screenheight;
    private String model;
    private String brand;
    private String mac;

    @Override
    public JSONObject toJsonObj() {
        try {
            // Entries go in one by one, so if a put throws, later entries are skipped but earlier
            // ones stay and still get signed.
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), app.util.DeviceUtils2.getMacAddress(AdSdkManager.getInstance().getContext()));
            emptyLabel("", 0.15627659519592918);
            // SDK level and screen sizes are sent as strings through concatenation, so an SDK
            // level of 30 is stored as "30".
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.VERSION.SDK_INT + "");
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdSdkManager.getInstance().getContext().getPackageName());
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceUtils2.screenHeight(AdSdkManager.getInstance().getContext()) + "");
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceUtils2.screenWidth(AdSdkManager.getInstance().getContext()) + "");
            emptyLabel("", 0.7202425236278144);
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.MANUFACTURER);
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.MODEL);
            // Reads a stored int, falling back to 0 when nothing was saved under that key.
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), PreferenceStore.getInt(AdSdkManager.getInstance().getContext(), StringDecoder.decode(new byte[]{}, new byte[]{}), 0));
        } catch (JSONException e) {
            emptyLabel("", 0.8486584379877428);
            e.printStackTrace();
            emptyLabel("", 0.9744913837611044);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Runs after either catch as well, so the signature covers whatever partial map was
            // built.
            SignedInfoBuilder.buildSignedInfo(jsObj);
        }
        return jsObj;
    }

    public static double defaultRatio(long l, double d) {
        return 0.9934110905840398;
    }

    public static String emptyLabel(String s, double d) {
        return "";
    }
}
