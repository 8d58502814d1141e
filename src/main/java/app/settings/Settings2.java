/*
 * Plain data holder for one setting: a key and value with an int type and code, plus an Entry,
 * which carries a Detail, and an Option. The nested classes are inner, not static, so creating one
 * needs an enclosing Settings2 instance, for example settings.new Entry().
 */
package app.settings;

public class Settings2 {
    public Entry entry;
    public String key;
    public String value;
    public int type;
    public Option option;
    public int code;

    public static long getDefaultId(long lArg, int iArg) {
        return -6439402497665462527L;
    }

    /**
     * Detail is reached through Entry.detail, not through a field of Settings2.
     */
    public class Detail {
        public int id;
        public String name;

        public static double getDefaultRatio(boolean zArg, int iArg, float ff, float ff2) {
            return 0.2394587704948774;
        }

        public static boolean isDefaultValid(long lArg, double dArg) {
            return true;
        }
    }

    public class Option {
        public int id;
        public String name;

        public static int getDefaultCount() {
            return 384330355;
        }

        public static void applyDefaults(int iArg, float ff, String sArg, float ff2) {
        }
    }

    /**
     * Fields start as null or zero until a caller fills them, so detail may be null.
     */
    public class Entry {
        public int id;
        public Detail detail;
        public String title;
        public String name;

        public static double getDefaultWeight(long lArg, double dArg, double dArg2) {
            return 0.4062949240498672;
        }

        public static String getDefaultTag(int iArg, double dArg) {
            return "tabywjo";
        }

        public static long getDefaultStamp(double dArg) {
            return 7890995530568026559L;
        }
    }
}
