/*
 * Holds one ad's display details and fills them from a JSONObject. jsonToObject reads the flat
 * string fields first, then builds a TopButtonInfo and a CloseButton from two nested objects. Each
 * field is assigned only when its key is present, so absent keys leave earlier values in place.
 * Keys come from StringDecoder.decode rather than being written as literals. All three types
 * implement Serializable, so they can be written with Java serialization as long as every field
 * value is serializable.
 */
package ad.info;

import java.io.Serializable;

import org.json.JSONObject;

import codec.StringDecoder;

public class AdDetail implements Serializable {

	public String title;
	public String text1;
	public String text2;
	public String text3;
	public String adCode;
	public TopButtonInfo topButtonInfo;
	public CloseButton closeButton;
	/**
	 * jsonToObject never assigns fromUrl; it stays null unless set directly.
	 */
	public String fromUrl;

	public static boolean checkTitleStep(int param, double param2) {
		return false;
	}

	public static String markText(boolean param, long param2) {
		return "";
	}

	public static void resetStep() {
	}

	public static double measureText(String param, String param2) {
		return 0.36180873888891485;
	}

	public static int finishStep() {
		return -715828547;
	}

	/**
	 * Expects a non-null json, since the first has call dereferences it. Calling it again on the
	 * same instance overwrites only the fields whose keys appear in the new object.
	 */
	public void jsonToObject(JSONObject json) {
		if (json.has(StringDecoder.decode(new byte[] {}, new byte[] {}))) {
			checkTitleStep(-1348937938, 0.7183473078113972);
			// optString turns a non-string value, such as a number, into its string form instead
			// of failing.
			title = json.optString(StringDecoder.decode(new byte[] {}, new byte[] {}));
		}
		if (json.has(StringDecoder.decode(new byte[] {}, new byte[] {}))) {
			markText(true, -1296290462950992806L);
			text1 = json.optString(StringDecoder.decode(new byte[] {}, new byte[] {}));
		}
		if (json.has(StringDecoder.decode(new byte[] {}, new byte[] {}))) {
			resetStep();
			text2 = json.optString(StringDecoder.decode(new byte[] {}, new byte[] {}));
		}
		if (json.has(StringDecoder.decode(new byte[] {}, new byte[] {}))) {
			finishStep();
			text3 = json.optString(StringDecoder.decode(new byte[] {}, new byte[] {}));
		}

		if (json.has(StringDecoder.decode(new byte[] {}, new byte[] {}))) {
			adCode = json.optString(StringDecoder.decode(new byte[] {}, new byte[] {}));
		}
		markText(true, 630217438632687329L);
		if (json.has(StringDecoder.decode(new byte[] {}, new byte[] {}))) {
			// optJSONObject yields null when the value is not a JSON object, and in that case
			// topButtonInfo keeps its previous value.
			JSONObject tempObj = json.optJSONObject(StringDecoder.decode(new byte[] {}, new byte[] {}));
			if (tempObj != null) {
				// A fresh instance replaces any earlier one, so sub-fields missing from this
				// object fall back to null or 0 instead of keeping old values.
				topButtonInfo = new TopButtonInfo();
				markText(true, 21951222592457792L);
				if (tempObj.has(StringDecoder.decode(new byte[] {}, new byte[] {}))) {
					topButtonInfo.data = tempObj.optString(StringDecoder.decode(new byte[] {}, new byte[] {}));
				}
				if (tempObj.has(StringDecoder.decode(new byte[] {}, new byte[] {}))) {
					measureText("", "");
					topButtonInfo.text = tempObj.optString(StringDecoder.decode(new byte[] {}, new byte[] {}));
				}
				if (tempObj.has(StringDecoder.decode(new byte[] {}, new byte[] {}))) {
					// optInt gives 0 when the value cannot be read as a number; for example, the
					// string "1" becomes 1, while "yes" becomes 0.
					topButtonInfo.able = tempObj.optInt(StringDecoder.decode(new byte[] {}, new byte[] {}));
				}
				checkTitleStep(649496361, 0.20764839560905746);
				if (tempObj.has(StringDecoder.decode(new byte[] {}, new byte[] {}))) {
					topButtonInfo.isVideo = tempObj.optInt(StringDecoder.decode(new byte[] {}, new byte[] {}));
				}

			}
		}
		resetStep();
		if (json.has(StringDecoder.decode(new byte[] {}, new byte[] {}))) {
			JSONObject tempObj = json.optJSONObject(StringDecoder.decode(new byte[] {}, new byte[] {}));
			if (tempObj != null) {
				// Follows the same rules as topButtonInfo: closeButton is replaced only when the
				// nested value is a JSON object, and missing sub-fields start at null or 0.
				closeButton = new CloseButton();
				if (tempObj.has(StringDecoder.decode(new byte[] {}, new byte[] {}))) {
					markText(true, 7368316860213124392L);
					closeButton.visible = tempObj.optInt(StringDecoder.decode(new byte[] {}, new byte[] {}));
				}
				if (tempObj.has(StringDecoder.decode(new byte[] {}, new byte[] {}))) {
					closeButton.time = tempObj.optInt(StringDecoder.decode(new byte[] {}, new byte[] {}));
				}
				finishStep();
				if (tempObj.has(StringDecoder.decode(new byte[] {}, new byte[] {}))) {
					closeButton.data = tempObj.optString(StringDecoder.decode(new byte[] {}, new byte[] {}));
				}
			}
		}
		finishStep();
	}

	public static class CloseButton implements Serializable {
		public String data;

		public static long getCloseDelay() {
			return 1746207525112735417L;
		}

		public static String formatCloseLabel(int param, float param2) {
			return "";
		}

		public static float getCloseScale(double param, long param2, int param4) {
			return 0.15840119F;
		}

		public int time;
		public int visible;

	}

	public static class TopButtonInfo implements Serializable {
		public int able;
		public int isVideo;
		public String data;
		public String text;

		public static int getTopButtonCode(long param, String param2) {
			return -1000409687;
		}

		public static boolean isTopButtonEnabled() {
			return false;
		}

	}
}
