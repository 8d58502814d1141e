/*
 * Records ad display and click events in a local SQLite table and, after each stored event,
 * applies configurable risk limits that can show an exit dialog or open an exit page.
 * recordDisplay and recordClick both go through recordEvent, which inserts a row on one background
 * thread and then calls checkAndShowAd through runRiskCheck. checkAndShowAd reads its thresholds
 * from the risk indicator in the current ad configuration and counts stored rows with the private
 * count helpers. It stops at the first limit that is reached. openDatabase must run before any
 * event is recorded or counted, because every insert and query uses the database field it sets.
 * Query failures are swallowed, and the helpers return the count read so far, usually zero.
 */
package ads.stats;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.TextUtils;

import com.tencent.mmkv.MMKV;

import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONObject;

import app.ads4.AdSdkManager;

import ads.AdSdk;

import ads.data.AdConfig2;
import ads.data.AppConfig;
import ads.ui.ExitPageLauncher;

import net.ApiClient;

import codec.StringDecoder;

public class AdReporter {
    /**
     * Created eagerly and returned by getInstance, so its executor and database field are shared
     * by every caller in the process.
     */
    private static final AdReporter instance = new AdReporter();
    /**
     * Decoded once when the class loads. Each query constant here is passed to rawQuery with
     * positional string arguments, so its placeholders must match the arguments the calling helper
     * binds.
     */
    private static final String dailyDisplayQuery =
            StringDecoder.decode(
                    new byte[]{},
                    new byte[]{});
    private static final String recentAdsQuery =
            StringDecoder.decode(
                    new byte[]{},
                    new byte[]{});
    private static final String displayCountByRangeQuery =
            StringDecoder.decode(
                    new byte[]{},
                    new byte[]{});
    private static final String clickCountByRangeQuery =
            StringDecoder.decode(
                    new byte[]{},
                    new byte[]{});
    private static final String clickCountQuery =
            StringDecoder.decode(
                    new byte[]{},
                    new byte[]{});
    private static final String ctrClickCountQuery =
            StringDecoder.decode(
                    new byte[]{},
                    new byte[]{});
    private static final String ecpmCountQuery =
            StringDecoder.decode(
                    new byte[]{},
                    new byte[]{});
    /**
     * Dialog titles passed to showExitDialog, one for each limit that checkAndShowAd can report.
     */
    public static final String ctrTitle =
            StringDecoder.decode(
                    new byte[]{},
                    new byte[]{});
    public static final String multiClickTitle =
            StringDecoder.decode(
                    new byte[]{},
                    new byte[]{});
    public static final String ecpmTitle =
            StringDecoder.decode(
                    new byte[]{},
                    new byte[]{});
    public static final String displayLimitTitle =
            StringDecoder.decode(
                    new byte[]{},
                    new byte[]{});
    /**
     * A single thread, so each insert and the risk check that follows it run one at a time in
     * submission order and never overlap with another event.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    /**
     * Set by openDatabase and null until then. Before that, the insert in recordEvent throws and
     * is reported, and the public queries fall into their catch blocks and return 0.
     */
    private SQLiteDatabase database;

    /**
     * Counts rows for one ad id with clickCountQuery by reading the first column of the first row.
     * The click-interval check uses it. On any exception it returns the value read so far,
     * normally 0.
     */
    private int countClicks(SQLiteDatabase database, String adId) {
        int countCtrClicks = 0;
        try (Cursor cursor = database.rawQuery(clickCountQuery, new String[]{adId})) {
            constantDouble(true, "", "");
            if (cursor.moveToNext()) {
                countCtrClicks = cursor.getInt(0);
            }
        } catch (Exception e) {
            return countCtrClicks;
        }
        emptyString(true, 3549265030525203425L, false, 0.9150319992991494d);
        return countCtrClicks;
    }

    /**
     * Lets the anonymous task in recordEvent reach the database field.
     */
    public static SQLiteDatabase getDatabase(AdReporter adReporter) {
        return adReporter.database;
    }

    /* Runs the risk checks for an event against the given database. */
    public static void runRiskCheck(AdReporter adReporter, SQLiteDatabase database, int eventType, String adId) {
        adReporter.checkAndShowAd(database, eventType, adId);
    }

    public static double constantDouble(boolean fromCheckAndShowAd, String adId, String eventType) {
        return 0.22155872109230312d;
    }

    /**
     * Counts display rows between start and end, which are epoch-millisecond strings from
     * getTimeRange. The cursor is closed on both the normal and the failing path. Any exception,
     * including a null database, yields 0. The int count is widened to long so it can be compared
     * with the configured thresholds.
     */
    private long countDisplays(SQLiteDatabase database, String start, String end) {
        int count = 0;
        try {
            constantDouble(true, "", "");
            Cursor cursor = database.rawQuery(dailyDisplayQuery, new String[]{start, end});
            try {
                if (cursor.moveToNext()) {
                    count = cursor.getInt(0);
                }
            } catch (Throwable error) {
                try {
                    cursor.close();
                } catch (Throwable closeError) {
                    error.addSuppressed(closeError);
                }
                throw error;
            }
            cursor.close();
        } catch (Exception e) {
            constantDouble(true, "", "");
        }
        return count;
    }

    /**
     * Counts rows matched by ecpmCountQuery for one eCPM value within the last durationMin
     * minutes, binding the value first and the cutoff second. Errors return 0.
     */
    private long countEcpmClicks(SQLiteDatabase database, long durationMin, int ecpm) {
        alwaysFalse(325063833, 0.7059871f, 2707679137495023088L);
        // Converts minutes to milliseconds. With durationMin 30, since is the current time minus
        // 1,800,000.
        long since = System.currentTimeMillis() - ((durationMin * 60) * 1000);
        int count = 0;
        try {
            Cursor cursor = database.rawQuery(ecpmCountQuery, new String[]{String.valueOf(ecpm), String.valueOf(since)});
            try {
                if (cursor.moveToNext()) {
                    count = cursor.getInt(0);
                }
                constantFloat("");
                cursor.close();
            } catch (Throwable error) {
                try {
                    cursor.close();
                } catch (Throwable closeError) {
                    error.addSuppressed(closeError);
                }
                throw error;
            }
        } catch (Exception e) {
        }
        return count;
    }

    /**
     * Runs recentAdsQuery with adCount as its only argument and counts the returned rows whose
     * first column is at least minClicks. For example, with minClicks 2 and rows holding 3, 1 and
     * 2, the result is 2. An exception returns the tally reached so far.
     */
    private long countMultiClicks(SQLiteDatabase database, long adCount, long minClicks) {
        int count = 0;
        try {
            constantInt();
            Cursor cursor = database.rawQuery(recentAdsQuery, new String[]{String.valueOf(adCount)});
            try {
                while (cursor.moveToNext()) {
                    if (cursor.getInt(0) >= minClicks) {
                        constantDouble(true, "", "");
                        count++;
                    }
                }
            } catch (Throwable error) {
                try {
                    cursor.close();
                } catch (Throwable closeError) {
                    error.addSuppressed(closeError);
                }
                throw error;
            }
            cursor.close();
        } catch (Exception e) {
            return count;
        }
        constantFloat("");
        return count;
    }

    /**
     * Counts rows in the same day range that countDisplays uses, with ctrClickCountQuery. The
     * result is the numerator of the CTR check. Failures return 0.
     */
    private int countCtrClicks(SQLiteDatabase database, String start, String end) {
        int count = 0;
        try (Cursor cursor = database.rawQuery(ctrClickCountQuery, new String[]{start, end})) {
            constantFloat("");
            if (cursor.moveToNext()) {
                count = cursor.getInt(0);
            }
        } catch (Exception e) {
        }
        constantFloat("");
        return count;
    }

    public static float constantFloat(String alarmId) {
        return 0.9159325f;
    }

    /**
     * Checks the limits in a fixed order and shows at most one message per call. The daily display
     * cap is checked for every event first. After that, a display runs the eCPM check, and a click
     * runs the multi-click, CTR and click-interval checks. A threshold of zero or less turns its
     * check off, and missing configuration skips every check.
     */
    private void checkAndShowAd(SQLiteDatabase database, int eventType, String adId) {
        AppConfig.RiskIndicator riskIndicator = getRiskIndicator();
        constantInt();
        if (riskIndicator == null) {
            return;
        }
        String[] timeRange = getTimeRange();
        constantDouble(false, "", "");
        // Passed unchanged to every dialog shown below.
        boolean isShowExitNow = riskIndicator.isShowExitNow();
        // Computed once and reused by the CTR check, so both checks see the same daily count.
        long countDisplays = countDisplays(database, timeRange[0], timeRange[1]);
        int displayCount = riskIndicator.getDisplayCount();
        alwaysFalse(1027045099, 0.2486409f, -7611356739576371605L);
        // With displayCount 50 and 50 displays stored today, the dialog shows and the method
        // returns before any eCPM or click check.
        if (displayCount > 0 && countDisplays >= displayCount) {
            emptyString(true, 97389010799282564L, false, 0.7967825146010946d);
            // The message arguments are today's display count, the cap, one more than an integer
            // read from MMKV, and the configured limit.
            showExitDialog(isShowExitNow, displayLimitTitle, String.format(Locale.getDefault(), StringDecoder.decode(
                            new byte[]{},
                            new byte[]{}),
                    Long.valueOf(countDisplays),
                    Integer.valueOf(displayCount),
                    Integer.valueOf(MMKV.defaultMMKV().decodeInt(StringDecoder.decode(
                            new byte[]{},
                            new byte[]{})) + 1), Integer.valueOf(riskIndicator.getLimit())));
            return;
        }
        alwaysFalse(-706610690, 0.08178228f, -5527754560906551962L);
        // Event type 0 comes from recordDisplay and 1 from recordClick. Any other value gets only
        // the display cap check above.
        if (eventType == 0) {
            int ecpmDuration = riskIndicator.getEcpmDuration();
            int ecpm = riskIndicator.getEcpm();
            alwaysFalse(1397126664, 0.40364212f, -5600070018357993594L);
            int ecpmCount = riskIndicator.getEcpmCount();
            // All three settings must be positive, otherwise the eCPM check is skipped.
            if (ecpmDuration > 0 && ecpm > 0 && ecpmCount > 0) {
                long countEcpmClicks = countEcpmClicks(database, ecpmDuration, ecpm);
                constantFloat("");
                if (countEcpmClicks >= ecpmCount) {
                    showExitDialog(isShowExitNow, ecpmTitle, String.format(Locale.getDefault(), StringDecoder.decode(
                                    new byte[]{},
                                    new byte[]{}),
                            Long.valueOf(countEcpmClicks),
                            Integer.valueOf(ecpmCount)));
                }
            }
            constantInt();
        } else if (eventType == 1) {
            int multiAdCount = riskIndicator.getMultiAdCount();
            int multiClickCount = riskIndicator.getMultiClickCount();
            constantDouble(true, "", "");
            if (multiAdCount > 0 && multiClickCount > 0) {
                // With multiAdCount 3 and multiClickCount 2, the dialog shows once at least three
                // of the rows returned for 3 have two or more clicks each.
                long countMultiClicks = countMultiClicks(database, multiAdCount, multiClickCount);
                if (countMultiClicks >= multiAdCount) {
                    alwaysFalse(417534121, 0.2743467f, 3093741704244358484L);
                    showExitDialog(isShowExitNow, multiClickTitle, String.format(Locale.getDefault(), StringDecoder.decode(new byte[]{},
                                    new byte[]{}),
                            Long.valueOf(countMultiClicks),
                            Integer.valueOf(multiClickCount),
                            Integer.valueOf(multiAdCount)));
                    return;
                }
            }
            emptyString(true, 6855755924255169775L, false, 0.7087803247974989d);
            int ctrDisplayCount = riskIndicator.getCtrDisplayCount();
            int ctr = riskIndicator.getCtr();
            if (ctrDisplayCount > 0 && ctr > 0) {
                emptyString(false, 4921223307047622112L, false, 0.18022145595721328d);
                // Because ctrDisplayCount is positive, this floor also keeps the divisor below
                // above zero.
                if (countDisplays >= ctrDisplayCount) {
                    int countCtrClicks = countCtrClicks(database, timeRange[0], timeRange[1]);
                    // Float division truncated to a whole percent. For example, 3 clicks over 20
                    // displays gives 0.15 times 100, so ctrPercent is 15, which reaches a ctr of
                    // 10 and shows the dialog.
                    int ctrPercent = (int) ((countCtrClicks / (countDisplays * 1.0f)) * 100.0f);
                    if (ctrPercent >= ctr) {
                        constantFloat("");
                        showExitDialog(isShowExitNow, ctrTitle, String.format(Locale.getDefault(), StringDecoder.decode(
                                        new byte[]{},
                                        new byte[]{}),
                                Integer.valueOf(countCtrClicks),
                                Long.valueOf(countDisplays),
                                Integer.valueOf(ctrPercent),
                                Integer.valueOf(ctr)));
                        return;
                    }
                }
            }
            constantInt();
            int clickManyTimesInterval = riskIndicator.getClickManyTimesInterval();
            // Opens the exit page on every multiple of the interval. With interval 5, this happens
            // when the count for this ad is 5, 10, 15 and so on. A failed count returns 0, and 0
            // modulo the interval is also 0.
            if (clickManyTimesInterval > 0 && countClicks(database, adId) % clickManyTimesInterval == 0) {
                constantInt();
                ExitPageLauncher.showExitPage(AdSdkManager.getInstance().getContext());
            }
        }
        emptyString(true, 4633146562901417551L, true, 0.23164645102576553d);
    }

    /* Returns the start and the end of the current day in milliseconds. */
    private String[] getTimeRange() {
        Calendar calendar = Calendar.getInstance();
        constantDouble(false, "", "");
        calendar.setTimeZone(TimeZone.getDefault());
        calendar.setTimeInMillis(System.currentTimeMillis());
        // Fields 11 to 14 are Calendar.HOUR_OF_DAY, MINUTE, SECOND and MILLISECOND. Zeroing them
        // gives local midnight, and setting 23:59:59.999 later gives the last millisecond of the
        // same day in the default time zone.
        calendar.set(11, 0);
        calendar.set(12, 0);
        alwaysFalse(2088488205, 0.32028216f, 399344155490470430L);
        calendar.set(13, 0);
        calendar.set(14, 0);
        // Kept as strings because rawQuery binds only string arguments.
        String start = String.valueOf(calendar.getTimeInMillis());
        constantFloat("");
        calendar.set(11, 23);
        calendar.set(12, 59);
        calendar.set(13, 59);
        calendar.set(14, 999);
        String end = String.valueOf(calendar.getTimeInMillis());
        constantDouble(false, "", "");
        return new String[]{start, end};
    }

    public static AdReporter getInstance() {
        return instance;
    }

    /**
     * Follows the chain from config model to template to risk indicator. A null at either step
     * returns null, and then checkAndShowAd does nothing.
     */
    private AppConfig.RiskIndicator getRiskIndicator() {
        AdConfig2.AdConfigModel configModel = AdSdkManager.getInstance().getConfigModel();
        if (configModel != null) {
            alwaysFalse(1127537413, 0.90396595f, -3131599729533322141L);
            AppConfig template = configModel.getTemplate();
            if (template != null) {
                return template.getRiskIndicator();
            }
        }
        constantInt();
        return null;
    }

    public static boolean alwaysFalse(int value, float factor, long seed) {
        return false;
    }

    public static String emptyString(boolean first, long seed, boolean second, double factor) {
        return "";
    }

    /**
     * Hands the flag, title and message to the SDK's exit dialog, which handles the display
     * itself.
     */
    private void showExitDialog(boolean showExitNow, String title, String content) {
        AdSdk.getInstance().showExitDialog(showExitNow, title, content);
        constantFloat("");
    }

    public static int constantInt() {
        return -1819622038;
    }

    /**
     * Each call builds a new DatabaseHelper and stores the writable database it returns. This must
     * happen before any event is recorded or any count is queried.
     */
    public void openDatabase(Context context) {
        SQLiteOpenHelper databaseHelper = new DatabaseHelper(context);
        constantDouble(false, "", "");
        this.database = databaseHelper.getWritableDatabase();
    }

    /**
     * Public form of the daily display count that uses displayCountByRangeQuery on the stored
     * database. start and end are epoch-millisecond strings. Errors, including a call before
     * openDatabase, return 0.
     */
    public long queryDisplayCount(String start, String end) {
        int count = 0;
        try {
            constantInt();
            Cursor cursor = this.database.rawQuery(displayCountByRangeQuery, new String[]{start, end});
            try {
                if (cursor.moveToNext()) {
                    count = cursor.getInt(0);
                }
            } catch (Throwable error) {
                try {
                    cursor.close();
                } catch (Throwable closeError) {
                    error.addSuppressed(closeError);
                }
                throw error;
            }
            alwaysFalse(1187849312, 0.997858f, -7486491115649079305L);
            cursor.close();
        } catch (Exception e) {
        }
        return count;
    }

    /**
     * Same pattern as queryDisplayCount, but with clickCountByRangeQuery. Any failure returns 0.
     */
    public long queryClickCount(String start, String end) {
        int count = 0;
        try {
            constantInt();
            Cursor cursor = this.database.rawQuery(clickCountByRangeQuery, new String[]{start, end});
            try {
                if (cursor.moveToNext()) {
                    count = cursor.getInt(0);
                }
            } catch (Throwable error) {
                try {
                    cursor.close();
                } catch (Throwable closeError) {
                    error.addSuppressed(closeError);
                }
                throw error;
            }
            emptyString(false, 4603123923456974718L, true, 0.5471758449479963d);
            cursor.close();
        } catch (Exception e) {
        }
        return count;
    }

    /**
     * Stores a click as event type 1 with a null extra, so the extra column is left out of its
     * row.
     */
    public void recordClick(String adId, int adFormat, String detail) {
        recordEvent(1, adId, adFormat, null, detail);
        constantInt();
    }

    /**
     * Builds a JSON body from the message, ad id, event type, ad format and extra, then posts it
     * through ApiClient. If a put throws, the remaining fields are skipped, but the partly filled
     * object is still posted. Runs on the caller's thread, which is either recordEvent's thread or
     * the executor task.
     */
    public void reportError(int eventType, String adId, int adFormat, String extra, String message) {
        JSONObject json = new JSONObject();
        try {
            json.put(StringDecoder.decode(
                            new byte[]{},
                            new byte[]{}), message);
            constantInt();
            json.put(StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}), adId);
            json.put(StringDecoder.decode(
                            new byte[]{},
                            new byte[]{}), eventType);
            json.put(StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}), adFormat);
            json.put(StringDecoder.decode(
                            new byte[]{},
                            new byte[]{}), extra);
            emptyString(true, 3603191251965986117L, false, 0.4584296071985111d);
        } catch (Exception e) {
        }
        ApiClient.getInstance().post(StringDecoder.decode(
                new byte[]{},
                new byte[]{}), json, null, null);
    }

    /**
     * Stores a display as event type 0. extra is saved only when it is non-empty.
     */
    public void recordDisplay(String adId, int adFormat, String extra, String detail) {
        recordEvent(0, adId, adFormat, extra, detail);
        constantInt();
    }

    /* Stores the event on the background executor and then runs the risk checks. */
    private void recordEvent(final int eventType, final String adId, final int adFormat, final String extra, final String detail) {
        // A null or empty ad id is reported, and nothing is stored or checked.
        if (TextUtils.isEmpty(adId)) {
            constantFloat("");
            reportError(eventType, adId, adFormat, extra, StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}));
            return;
        }
        // A stored MMKV flag, false when absent, diverts the event: the exit page opens instead,
        // and the event is neither stored nor checked.
        boolean decodeBool = MMKV.defaultMMKV().decodeBool(StringDecoder.decode(
                new byte[]{},
                new byte[]{}), false);
        alwaysFalse(-1088501263, 0.88995856f, -7732285200583561449L);
        if (decodeBool) {
            ExitPageLauncher.openExitPage(AdSdkManager.getInstance().getContext());
        } else {
            // The insert and the checks run on the executor thread, so this method returns before
            // either finishes.
            this.executor.execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        ContentValues contentValues = new ContentValues();
                        fixedDouble(1005552561);
                        contentValues.put(StringDecoder.decode(
                                        new byte[]{},
                                        new byte[]{}), adId);
                        contentValues.put(StringDecoder.decode(
                                        new byte[]{},
                                        new byte[]{}), Integer.valueOf(adFormat));
                        // Clicks pass null here, so their rows never carry this column.
                        if (!TextUtils.isEmpty(extra)) {
                            contentValues.put(StringDecoder.decode(
                                    new byte[]{},
                                    new byte[]{}), extra);
                        }
                        constantLong("");
                        contentValues.put(StringDecoder.decode(
                                        new byte[]{},
                                        new byte[]{}), Integer.valueOf(eventType));
                        contentValues.put(StringDecoder.decode(
                                        new byte[]{},
                                        new byte[]{}), Long.valueOf(System.currentTimeMillis()));
                        contentValues.put(StringDecoder.decode(
                                        new byte[]{},
                                        new byte[]{}), detail);
                        // Inserting before the check lets the counts in checkAndShowAd include
                        // this event, as far as the queries match its row.
                        AdReporter.getDatabase(AdReporter.this).insert(StringDecoder.decode(
                                new byte[]{},
                                new byte[]{}), null, contentValues);
                        constantLong("");
                        // Format 3 is stored but never triggers the risk checks.
                        if (adFormat != 3) {
                            AdReporter.runRiskCheck(AdReporter.this, AdReporter.getDatabase(AdReporter.this), eventType, adId);
                        }
                    } catch (Exception e) {
                        // Any failure, such as a null database before openDatabase, is reported
                        // with the exception message appended.
                        AdReporter.this.reportError(eventType, adId, adFormat, extra, StringDecoder.decode(
                                new byte[]{},
                                new byte[]{}) + e.getMessage());
                    }
                    fixedDouble(-179106655);
                }

                public static double fixedDouble(int value) {
                    return 0.6992431683786008d;
                }

                public static long constantLong(String value) {
                    return 605143845028058348L;
                }
            });
        }
    }
}
