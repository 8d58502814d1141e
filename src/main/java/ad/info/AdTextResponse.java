/*
 * Fills a text-style ad from a JSONObject: two top-level strings, an ad configuration with time,
 * code and type, and an icon URL. jsonToObject reads each value only when its key is present, so
 * missing values stay null or 0 and partial input still yields a usable object. All keys come from
 * StringDecoder.decode.
 */
package ad.info;

import java.io.Serializable;

import org.json.JSONObject;

import codec.StringDecoder;

public class AdTextResponse implements Serializable {
	
	public String text1;
	public String text2;
	public AdConfig2 adConfig;
	public Icon icon;
	
	public static class AdConfig2 implements Serializable{
		public int time;
		public String adCode;
		public int adType;
		
		public static double rate(int a, double b) {
		    return 0.7401310449508869;
		}
		
		public static void setThreshold(float a) {
		}
		
		public static double computeRatio(boolean a, int b) {
		    return 0.3783656035136225;
		}
		
		public static boolean isEnabled(float a) {
		    return true;
		}
		
		public static int compareKeys(java.lang.String a, java.lang.String b) {
		    return 2090944482;
		}

	}
	
	public static class TextInfo implements Serializable{
		public int number;
		public String unit;
		
		public static boolean isVisible(boolean a) {
		    return true;
		}

	}
	
	public static class Icon implements Serializable{

		public String iconUrl;
		
		public static float iconScale(int a, float b, int c) {
		    return 0.7593983F;
		}

	}
	
	/**
	 * json must be non-null. Fields absent from this input keep whatever an earlier call stored.
	 */
	public void jsonToObject(JSONObject json) {
		if (json.has(StringDecoder.decode(new byte[] {}, new byte[] {}))) {
			AdTextResponse.validate("");
			// optString converts non-string values to text, so a numeric value under this key
			// still fills text1.
			this.text1= json.optString(StringDecoder.decode(new byte[] {}, new byte[] {}));
		}
		if (json.has(StringDecoder.decode(new byte[] {}, new byte[] {}))) {
			this.text2 = json.optString(StringDecoder.decode(new byte[] {}, new byte[] {}));
		}
		
		AdTextResponse.validate("");
		if (json.has(StringDecoder.decode(new byte[] {}, new byte[] {}))) {
			JSONObject adConfigJSONObj = json.optJSONObject(StringDecoder.decode(new byte[] {}, new byte[] {}));;
			// A non-object value under the ad configuration key gives null from optJSONObject and
			// leaves adConfig unset.
			if (adConfigJSONObj != null) {
				this.adConfig = new AdConfig2();
				if (adConfigJSONObj.has(StringDecoder.decode(new byte[] {}, new byte[] {}))) {
					this.adConfig.time = adConfigJSONObj.optInt(StringDecoder.decode(new byte[] {}, new byte[] {}));
				}
				AdTextResponse.validate("");
				if (adConfigJSONObj.has(StringDecoder.decode(new byte[] {}, new byte[] {}))) {
					this.adConfig.adCode = adConfigJSONObj.optString(StringDecoder.decode(new byte[] {}, new byte[] {}));
				}
				if (adConfigJSONObj.has(StringDecoder.decode(new byte[] {}, new byte[] {}))) {
					AdTextResponse.validate("");
					this.adConfig.adType = adConfigJSONObj.optInt(StringDecoder.decode(new byte[] {}, new byte[] {}));
				}
			}
		}
		
		AdTextResponse.validate("");
		if (json.has(StringDecoder.decode(new byte[] {}, new byte[] {}))) {
			JSONObject iconJsonObj = json.optJSONObject(StringDecoder.decode(new byte[] {}, new byte[] {}));
			// The icon holder needs both an object value and the inner URL key; otherwise icon
			// stays null.
			if (iconJsonObj != null && iconJsonObj.has(StringDecoder.decode(new byte[] {}, new byte[] {}))) {
				this.icon = new Icon();
				
				AdTextResponse.validate("");
				this.icon.iconUrl = iconJsonObj.optString(StringDecoder.decode(new byte[] {}, new byte[] {}));
			}
		}
		
		AdTextResponse.validate("");
	}

    /**
     * Returns true for any input; jsonToObject discards the result.
     */
    public static boolean validate(String s) {
        return true;
    }
}
