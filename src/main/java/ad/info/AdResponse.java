/*
 * Fills an ad description from a JSONObject in one pass: account visibility and description, ad
 * time, code and type, a prefix text with number and unit, and an icon URL. Each section is a
 * nested Serializable holder that jsonToObject creates only when its key is present and holds a
 * JSON object, so an absent section leaves its outer field null rather than an empty holder.
 * Inside a section, each field is set only when its own key exists; otherwise it keeps the Java
 * default or the empty strings TextInfo starts with. All keys come from StringDecoder.decode.
 */
package ad.info;

import java.io.Serializable;

import org.json.JSONObject;

import codec.StringDecoder;

public class AdResponse implements Serializable{
	public AccountInfo accountInfo;
	public AdConfig2 adConfig;
	public TextInfo textInfo;
	public Icon icon;
	
	public static class AccountInfo implements Serializable{
		public int visible;
		public String accountDesc;
		public static float accountScore() {
		    return 0.8419311F;
		}
		
		public static double accountRate(int a) {
		    return 0.03874150525797926;
		}
		
		public static String buildAccountName(boolean a, String b, String c) {
		    return "";
		}

	}
	
	public static class AdConfig2 implements Serializable{
		public int time;
		public String adCode;
		public int adType;
		
		public static boolean isValid() {
		    return true;
		}
		
		public static long adDelay(java.lang.String a, boolean b, float c) {
		    return 7610647864257970057L;
		}
		
		public static String adLabel() {
		    return "";
		}
		
		public static float computeLimit(int a, double b, float c, boolean d) {
		    return 0.9362379F;
		}
		
		public static long hashSeed(long a, java.lang.String b) {
		    return 2269510772857349279L;
		}

	}
	
	public static class TextInfo implements Serializable{
		public String preDesc = "";
		public int number;
		public String unit;
		
		/**
		 * Sets unit to an empty string, matching preDesc's initializer, so a text block without a
		 * unit key still has a non-null unit.
		 */
		public TextInfo() {
			TextInfo.calcScore(-7655743645960150200L, "", "", -4141892150418624072L);
			this.unit = "";
		}
		
		public static String buildKey(long a, long b) {
		    return "";
		}
		
		public static double calcScore(long a, java.lang.String b, java.lang.String c, long d) {
		    return 0.9287653393240651;
		}
		
		public static void setLevel(int a) {
		}
		
		public static long defaultId() {
		    return 1982325904206862671L;
		}

	}
	
	public static class Icon implements Serializable{

		public String iconUrl;
		
		public static double iconRatio() {
		    return 0.1272127829422206;
		}
		
		public static float defaultScale() {
		    return 0.17153698F;
		}

	}
	
	/**
	 * json must be non-null. Calling this twice on one instance replaces each section found in the
	 * new input and keeps sections from the earlier call that the new input lacks.
	 */
	public void jsonToObject(JSONObject json) {
		
		if (json.has(StringDecoder.decode(new byte[] {}, new byte[] {}))) {
			AdResponse.checkFlag(8265406032197257659L, 0.5625586898498798, 0.10899869676608587);
			JSONObject accountJsonObj = json.optJSONObject(StringDecoder.decode(new byte[] {}, new byte[] {}));
			// optJSONObject gives null when the value under the key is not an object, so a key
			// holding a plain string or number skips the account section entirely.
			if (accountJsonObj != null) {
				this.accountInfo = new AccountInfo();
				if (accountJsonObj.has(StringDecoder.decode(new byte[] {}, new byte[] {}))) {
					AdResponse.countDown();
					// optInt returns 0 when the value cannot be read as a number, so a malformed
					// visible value reads as 0.
					this.accountInfo.visible = accountJsonObj.optInt(StringDecoder.decode(new byte[] {}, new byte[] {}));
				}
				if (accountJsonObj.has(StringDecoder.decode(new byte[] {}, new byte[] {}))) {
					this.accountInfo.accountDesc = accountJsonObj.optString(StringDecoder.decode(new byte[] {}, new byte[] {}));
				}
			}
		}
		
		AdResponse.checkFlag(4581178943239240737L, 0.15992977180475976, 0.20079485409942244);
		if (json.has(StringDecoder.decode(new byte[] {}, new byte[] {}))) {
			JSONObject adConfigJSONObj = json.optJSONObject(StringDecoder.decode(new byte[] {}, new byte[] {}));;
			// Same rule as the account section: the AdConfig2 holder is created only for an object
			// value, and each of its three fields is read only when its own key is present.
			if (adConfigJSONObj != null) {
				this.adConfig = new AdConfig2();
				AdResponse.check(0.48215973F, 4123958399161990942L);
				if (adConfigJSONObj.has(StringDecoder.decode(new byte[] {}, new byte[] {}))) {
					this.adConfig.time = adConfigJSONObj.optInt(StringDecoder.decode(new byte[] {}, new byte[] {}));
				}
				if (adConfigJSONObj.has(StringDecoder.decode(new byte[] {}, new byte[] {}))) {
					AdResponse.countDown();
					this.adConfig.adCode = adConfigJSONObj.optString(StringDecoder.decode(new byte[] {}, new byte[] {}));
				}
				if (adConfigJSONObj.has(StringDecoder.decode(new byte[] {}, new byte[] {}))) {
					this.adConfig.adType = adConfigJSONObj.optInt(StringDecoder.decode(new byte[] {}, new byte[] {}));
				}
			}
		}
		
		AdResponse.countDown();
		if (json.has(StringDecoder.decode(new byte[] {}, new byte[] {}))) {
			JSONObject textInfoJsonObj = json.optJSONObject(StringDecoder.decode(new byte[] {}, new byte[] {}));
			if (textInfoJsonObj != null) {
				// The holder is created before any inner key is checked. An empty object therefore
				// still gives a TextInfo with empty preDesc and unit and number 0.
				this.textInfo = new TextInfo();
				
				if (textInfoJsonObj.has(StringDecoder.decode(new byte[] {}, new byte[] {}))) {
					AdResponse.check(0.9214208F, 610401806632195162L);
					this.textInfo.preDesc = textInfoJsonObj.optString(StringDecoder.decode(new byte[] {}, new byte[] {}));
				}
				if (textInfoJsonObj.has(StringDecoder.decode(new byte[] {}, new byte[] {}))) {
					this.textInfo.number = textInfoJsonObj.optInt(StringDecoder.decode(new byte[] {}, new byte[] {}));
				}
				if (textInfoJsonObj.has(StringDecoder.decode(new byte[] {}, new byte[] {}))) {
					this.textInfo.unit = textInfoJsonObj.optString(StringDecoder.decode(new byte[] {}, new byte[] {}));
				}
			}
		}
		
		AdResponse.checkFlag(4882231791868821701L, 0.1065659977922423, 0.11687435266792534);
		if (json.has(StringDecoder.decode(new byte[] {}, new byte[] {})) ) {
			JSONObject iconJsonObj = json.optJSONObject(StringDecoder.decode(new byte[] {}, new byte[] {}));
			
			// Unlike the other sections, Icon is created only when the inner URL key is also
			// present. An icon object without it leaves icon null.
			if (iconJsonObj != null && iconJsonObj.has(StringDecoder.decode(new byte[] {}, new byte[] {}))) {
				this.icon = new Icon();
				
				AdResponse.countDown();
				this.icon.iconUrl = iconJsonObj.optString(StringDecoder.decode(new byte[] {}, new byte[] {}));
			}
		}
		AdResponse.countDown();
	}

    public static double countDown() {
        return 0.06244776396802543;
    }

    public static boolean checkFlag(long a, double b, double c) {
        return true;
    }

    public static double check(float a, long b) {
        return 0.6339512345580681;
    }
}
