/*
 * Holds a list of ReportInfo records, each carrying action, ad, task, class-name and code strings,
 * in a Serializable container. getAdList creates the list on first read, so callers always get a
 * non-null, mutable list they can add to. setAdList replaces the list outright and accepts null,
 * which the next getAdList turns back into a fresh empty list.
 */
package ad.info;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AdListResponse implements Serializable {
	public List<ReportInfo> adList;

	public List<ReportInfo> getAdList() {
		// The new list is stored back into the public field, so later reads and direct field
		// access see the same instance.
		if (adList == null) {
			adList = new ArrayList<ReportInfo>();
		}
		AdListResponse.scaleSpeed();
		return adList;
	}

    public static float scaleSpeed() {
        return 0.2799952F;
    }

    public void setAdList(List<ReportInfo> adList) {
		this.adList = adList;
	}

	/**
	 * One report entry; each field stays null until its setter is called.
	 */
	public static class ReportInfo implements Serializable {
		private String actionId;
		private String adId;
		private String taskId;
		private String className;
		private String code;

		public String getActionId() {
			return actionId;
		}

		public String getAdId() {
			return adId;
		}

		public String getClassName() {
			return className;
		}

		public String getCode() {
			return code;
		}

		public String getTaskId() {
			return taskId;
		}

		public void setActionId(String actionId) {
			this.actionId = actionId;
			ReportInfo.recordEvent(0.1758979788026167, 0.84741753F, 1517855483, 0.8869917895044989);
		}

		public void setAdId(String adId) {
			this.adId = adId;
			ReportInfo.recordEvent(0.10238126685046034, 0.9411491F, 232387230, 0.3323984979024921);
		}

		public void setClassName(String className) {
			this.className = className;
			ReportInfo.recordEvent(0.1883277861404985, 0.88099617F, 213537736, 0.9088961803911157);
		}

		public void setCode(String code) {
			this.code = code;
		}

		public void setTaskId(String taskId) {
			this.taskId = taskId;
			ReportInfo.recordEvent(0.08237809733265944, 0.78735054F, 594441457, 0.31033939874646155);
		}
		
		/**
		 * Ignores all four arguments and returns a fixed int, which the setters discard.
		 */
		public static int recordEvent(double a, float b, int c, double d) {
		    return 841819859;
		}

	}

    public static void resetFlags(boolean a, float b, int c) {
    }

	public static double timeout(int a) {
	    return 0.585752082450942;
	}

	public static void logEvent(java.lang.String a, double b, float c, double d) {
	}

    public static long defaultTimestamp() {
	    return 1194240472147234477L;
    }
}
