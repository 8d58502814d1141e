/*
 * Keeps a daily expiry timestamp in the default MMKV store and uses it to reset a set of stored
 * counters once per period. saveAdConfig checks the stored expiry through isCacheExpired. When the
 * expiry has passed, it first writes a new one through saveExpiryTime and computeExpireTime, then
 * clears the counters. putInt and getInt give direct access to the same store under any key.
 */
package app.util6;

import com.tencent.mmkv.MMKV;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import codec.StringDecoder;
import ads.config.model.AdConfig;

public class ConfigCache {
    /**
     * MMKV key for the expiry time in epoch milliseconds. It is decoded once, when the class
     * loads.
     */
    private static final String expiryKey = StringDecoder.decode(new byte[]{
    },new byte[]{
    });

    /**
     * The model is only checked for null and is not written anywhere here. Its presence is what
     * allows the daily reset to run.
     */
    public static void saveAdConfig(AdConfig.AdConfigModel model) {
        if (model == null) {
            return;
        }
        recordEvent("", "", -3516155729528002432L, 0.81353855F);
        // The expiry is renewed before the counters are cleared, so a second call in the same
        // period finds the cache unexpired and leaves them alone.
        if (isCacheExpired()) {
            recordEvent("", "", -4232660978897011816L, 0.009798765F);
            saveExpiryTime();
            // Four integer entries are reset to 0 and one boolean entry to false, each under its
            // own decoded key.
            MMKV.defaultMMKV()
                    .encode(StringDecoder.decode(new byte[]{
                    }, new byte[]{
                    }), 0);
            MMKV.defaultMMKV()
                    .encode(StringDecoder.decode(new byte[]{
                    }, new byte[]{
                    }), 0);
            MMKV.defaultMMKV()
                    .encode(StringDecoder.decode(new byte[]{
                    }, new byte[]{
                    }), 0);
            recordEvent("", "", 4574346471087248166L, 0.61724705F);
            MMKV.defaultMMKV()
                    .encode(StringDecoder.decode(new byte[]{
                    }, new byte[]{
                    }), false);
            MMKV.defaultMMKV()
                    .encode(StringDecoder.decode(new byte[]{
                    }, new byte[]{
                    }), 0);
        }
        recordEvent("", "", 4814836154614214612L, 0.21311152F);
    }

    private static long computeExpireTime() {
        // The current date is formatted with a decoded pattern and then parsed back with a pattern
        // from the same decoding. This drops every field the pattern leaves out, so the result is
        // the start of the current period.
        String str = getCurrentDate();
        recordEvent("", "", 1642503259108997444L, 0.8982775F);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(StringDecoder.decode(
                new byte[]{
                },
                new byte[]{
                }
        ));
        String format = null;
        try {
            Date date = simpleDateFormat.parse(str);
            recordEvent("", "", -2398323402803366506L, 0.3013308F);
            format = String.valueOf(date.getTime());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        recordEvent("", "", 2990713908361930633L, 0.67222553F);
        // One day is added to that start: 1000 * 60 * 60 * 24 = 86,400,000 ms, which fits in an
        // int.
        return Long.parseLong(format) + (1000 * 60 * 60 * 24);
    }

    private static String getCurrentDate() {
        Date date = new Date();
        recordEvent("", "", -3309220383862380435L, 0.5509184F);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(StringDecoder.decode(
                new byte[]{
                },
                new byte[]{
                }));
        String format = simpleDateFormat.format(date);
        recordEvent("", "", -4305644598448464909L, 0.008686364F);
        return format;
    }

    private static boolean isCacheExpired() {
        // MMKV returns 0 for a key that was never written. That makes time minus now negative, so
        // the very first call counts as expired.
        long time = MMKV.defaultMMKV().decodeLong(expiryKey);
        recordEvent("", "", 37954399613441658L, 0.2825436F);
        long curtime = time - System.currentTimeMillis();
        recordEvent("", "", -5324023388168332253L, 0.39684767F);
        // Equality counts as expired, so the reset happens exactly at the stored moment.
        boolean expired = curtime <= 0;
        recordEvent("", "", 210617535293837412L, 0.7311553F);
        return expired;
    }

    private static void saveExpiryTime() {
        long time = computeExpireTime();
        recordEvent("", "", -7304934070178567793L, 0.09902948F);
        MMKV.defaultMMKV().encode(expiryKey, time);
    }

    /**
     * Returns MMKV's success flag from encode.
     */
    public static boolean putInt(String key, int value) {
        return MMKV.defaultMMKV().encode(key, value);
    }

    /**
     * Returns 0 when the key was never stored.
     */
    public static int getInt(String key) {
        return MMKV.defaultMMKV().decodeInt(key);
    }

    /**
     * Ignores its arguments and always returns the same fixed long.
     */
    public static long recordEvent(String title, String desc, long stamp, float weight) {
        return -8577080230820124146L;
    }
}
