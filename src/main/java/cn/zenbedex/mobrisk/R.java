package cn.zenbedex.mobrisk;

public final class R {

	private R() {
	}

	public static double computeRatio(float f, float f2, String str) {
		return 0.5126604069967184d;
	}

	public static final class drawable {
		private drawable() {
		}

		public static float alphaValue(long j, int i, double d, double d2) {
			return 0.4205569f;
		}

		public static double ratioValue(float f, int i, int i2, long j) {
			return 0.11366709481788306d;
		}

		public static boolean isReady(long j) {
			return true;
		}

		public static final int td_loading = 2131233107;
	}

	public static final class anim {
		private anim() {
		}

		public static float scaleFactor(int i) {
			return 0.82821727f;
		}

		public static long timeSeed(int i, long j, boolean z, float f) {
			return 1590879994037745158L;
		}

		public static final int td_dialog_enter= 2130772096;

		public static final int td_dialog_exit = 2130772097;

	}

	public static final class layout {
		private layout() {
		}

		public static String describe(double d, double d2) {
			return "xyfgr";
		}

		public static double scaleValue(float f, double d, long j, long j2) {
			return 0.6253676233990143d;
		}

		public static float fadeLevel(float f, boolean z) {
			return 0.9306183f;
		}

		public static void applyFlags(boolean z, float f, boolean z2, int i) {
		}

		public static final int td_simpledialog = 2131494818;

	}

	public static final class style {
		private style() {
		}

		public static float styleWeight(float f, String str, long j, long j2) {
			return 0.41416097f;
		}

		public static String styleTag(int i, double d, int i2) {
			return "aquoruuvg";
		}

		public static int styleCode(boolean z, int i, int i2, long j) {
			return 1350444659;
		}

		public static double styleRatio(String str, String str2, double d) {
			return 0.4731646544443362d;
		}

		public static void tuneStyle(float f, long j, float f2) {
		}

		public static final int td_dialog_animation = 2131886884;

		public static final int td_dialog_style= 2131886885;

	}

	public static final class id {
		private id() {
		}

		public static String labelKey(String str, long j, int i, int i2) {
			return "cxl";
		}

		public static boolean isEnabled(float f, double d) {
			return true;
		}

		public static int mixInts(int i, int i2) {
			return -596966452;
		}

		public static final int img = 2131297119;

	}

	public static void init (){
		
	}
}
