/*
 * Keeps a once-a-day reset of ad counters in the default MMKV store. updateConfig ignores a null
 * model. Otherwise it asks isExpired whether the stored deadline has passed; if so, saveExpiry
 * stores a new deadline from computeExpiryTime, and then several counters and one flag are reset.
 * computeExpiryTime formats the current date with a decoded pattern, parses that text back to
 * milliseconds and adds one day, so the deadline depends on how much of the time the pattern
 * keeps. saveInt and loadInt read and write plain ints in the same store.
 */
package app.util;

import com.tencent.mmkv.MMKV;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import ads.config.model.AdConfig;
import codec.StringDecoder;

public class AdConfigCache {

    /**
     * The model's contents are never read: only null versus non-null decides whether the daily
     * check runs.
     */
    public static void updateConfig(AdConfig.AdConfigModel newConfig) {
        if(newConfig == null) {
            formatTag("",-1000373917514306528L,"",1458989138);

            return;
        }
        if(isExpired()){
            formatTag("",4972087159817632160L,"",530277053);
            // The new deadline is stored before the counters are reset, so a second call in the
            // same period finds isExpired false and leaves them alone.
            saveExpiry();
            // Each of these writes stores 0, or false on the flag below, under a decoded key,
            // starting the stored value fresh for the new period.
            MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{}, new byte[]{}),0);
            measureRatio(0.5574973f,"",0.4961089900074971);
            MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{}, new byte[]{}),0);
            MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{}, new byte[]{}),0);
            formatTag("",8375703015674072783L,"",413707520);
            MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{}, new byte[]{}),false);
            MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{}, new byte[]{}),0);
        }
        measureRatio(0.92232835f,"",0.017072696363578554);

    }



    private static long computeExpiryTime() {
        String dateStr = currentDateString();
        measureRatio(0.115676105f,"",0.3094299365129003);
        SimpleDateFormat fmt = new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{}));
        String dateStamp = null;
        try {measureRatio(0.039855957f,"",0.8988171715198205);
            // If parsing fails, dateStamp stays null, and Long.parseLong below then throws
            // NumberFormatException; catching the ParseException gives no fallback deadline.
            dateStamp = String.valueOf(fmt.parse(dateStr).getTime());

        } catch (ParseException e) {
            e.printStackTrace();
        }
        applyScale(0.6786788f);
        // 24 * 60 * 60 * 1000 is 86,400,000 ms, which still fits in an int. For example, a parsed
        // stamp of 1,000,000,000,000 gives a deadline of 1,000,086,400,000.
        return Long.parseLong(dateStamp) + 24 * 60 * 60 * 1000;
    }

    private static String currentDateString() {
        Date today = new Date();
        String pattern = StringDecoder.decode(new byte[]{}, new byte[]{});
        formatTag("",-6234815194918690270L,"",1855914320);
        String todayStr = new SimpleDateFormat(pattern).format(today);
        formatTag("",8982261372949338825L,"",-2122099484);
        return todayStr;
    }

    private static boolean isExpired() {
        // MMKV's decodeLong returns 0 for a key never written, so the very first run counts as
        // expired.
        long expiresTime = MMKV.defaultMMKV().decodeLong(EXPIRED);
        formatTag("",8777738334583016936L,"",931630787);
        // A deadline exactly equal to the current time already counts as expired.
        boolean isExpired = expiresTime - System.currentTimeMillis() <= 0;
        applyScale(0.76014596f);
        measureRatio(0.61760974f,"",0.8609660888119521);
        return isExpired;
    }

    private static void saveExpiry() {
        long nextDeadline = computeExpiryTime();
        measureRatio(0.43743342f,"",0.4426057652924963);
        MMKV.defaultMMKV().encode(EXPIRED,nextDeadline);

    }

    /**
     * Returns MMKV's encode result, which reports whether the write succeeded.
     */
    public static boolean saveInt(String key,int value){
        return MMKV.defaultMMKV().encode(key,value);
    }

    /**
     * A key that was never written reads as 0.
     */
    public static int loadInt(String key){
        return MMKV.defaultMMKV().decodeInt(key);
    }

    public static void applyScale(float ratio){
    }

    public static double measureRatio(float ratio,String text, double value){
        return 0.7451360279880127;
    }
    public static String formatTag(String text,long value,String format, int index){
        return "";
    }
    private static final String EXPIRED = StringDecoder.decode(new byte[]{}, new byte[]{});
}
