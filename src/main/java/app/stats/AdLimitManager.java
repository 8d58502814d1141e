/*
 * Records ad impression and click events in a local SQLite table and checks the stored history
 * against risk limits from the ad configuration. When a limit is reached, it shows an exit dialog
 * through the splash provider or starts a risk screen. recordImpression and recordClick both go
 * through recordEvent. recordEvent sends a server report, opens a risk screen, or queues an insert
 * followed by checkLimits on one background thread. openDatabase must run first: every query and
 * insert goes through the database field. Each counting helper reads one column and turns any
 * exception into a count of 0.
 */
package app.stats;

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

import ads.config.model.AdConfig;
import ads.config.model.AdConfig2;
import app.risk.RiskActivity;

import org.json.JSONObject;

import ads.mediation.AdSdkManager;

import ads.sdk.AdSdk;

import app.api.ApiClient;

import codec.StringDecoder;

public class AdLimitManager {
    /**
     * The four public event keys are passed as the event argument of showWarning, one for each
     * kind of limit that checkLimits can report.
     */
    public static final String displayEvent = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String ecpmEvent = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String multiAdEvent = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String ctrEvent = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Each query string is used by exactly one counting helper, which binds its selection
     * arguments in the order shown at that call.
     */
    private static final String countQuery = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String rangeCountQuery = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String ecpmCountQuery = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String multiAdQuery = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String totalCountQuery = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String typeCountQuery = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String clickCountQuery = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * A single worker thread runs the insert and the check that follows it in submission order, so
     * each check already sees the row inserted just before it.
     */
    private final ExecutorService executor;
    /**
     * This stays null until openDatabase runs; any use before then throws inside a try block and
     * is treated as a zero count or as a failed insert.
     */
    private SQLiteDatabase database;
    /**
     * Assigned once in the static initializer, so getInstance never returns null once the class
     * has loaded.
     */
    private static final AdLimitManager instance;


    /**
     * The constructor is public, so extra instances can exist, but only the one held in instance
     * is reachable through getInstance.
     */
    public AdLimitManager() {
        markBoolean(0.9028141287600903, -745060147, 0.3084041F);
        this.executor = Executors.newSingleThreadExecutor();
    }


    public static AdLimitManager getInstance() {
        return AdLimitManager.instance;
    }

    /**
     * Arguments are passed by position: adUnitId becomes recordEvent's adSource, type its
     * eventState, adSource its sdkName and adNetwork its trace; event class 0 marks an impression.
     */
    public void recordImpression(final String adUnitId, final int type, final String adSource, final String adNetwork) {
        this.recordEvent(0, adUnitId, type, adSource, adNetwork);
        markLong(-1991727941, 0.8159875670379597, "");
    }

    /**
     * Event class 1 marks a click; sdkName is null, so that column is left out of the inserted
     * row.
     */
    public void recordClick(final String adUnitId, final int type, final String adNetwork) {
        this.recordEvent(1, adUnitId, type, null, adNetwork);
        markLong(-1558927398, 0.1996834476935515, "");
    }

    /**
     * Returns the first column of the first row from typeCountQuery, bound to eventKey and
     * adSource; no row, a failed query or an unopened database all give 0.
     */
    public long countEvents(final String eventKey, final String adSource) {
        int count = 0;
        try {
            markDouble("", 1625349036, 0.130035582709483);
            final Cursor cursor = this.database.rawQuery(AdLimitManager.typeCountQuery, new String[]{eventKey, adSource});
            try {
                if (cursor.moveToNext()) {
                    count = cursor.getInt(0);
                }
            } catch (Throwable t) {
                // Closes the cursor before rethrowing so it is not leaked; the outer catch then
                // swallows the error and the method returns 0.
                if (cursor != null) {
                    try {
                        cursor.close();
                    }
                    catch (Throwable exception) {
                        t.addSuppressed(exception);
                    }
                }
                throw t;
            }
            markBoolean(0.4863371229656329, -1611007120, 0.044113994F);
            if (cursor != null) {
                cursor.close();
            }
        } catch (Exception ex) {}
        return (long)count;
    }

    /**
     * Works like countEvents but runs totalCountQuery with the same two arguments.
     */
    public long countEventsByType(final String eventKey, final String adSource) {
        int count = 0;
        try {
            markDouble("", 2027197957, 0.35088719037563165);
            final Cursor cursor = this.database.rawQuery(AdLimitManager.totalCountQuery, new String[] { eventKey, adSource });
            try {
                if (cursor.moveToNext()) {
                    count = cursor.getInt(0);
                }
            } catch (Throwable t) {
                if (cursor != null) {
                    try {
                        cursor.close();
                    }
                    catch (Throwable exception) {
                        t.addSuppressed(exception);
                    }
                }
                throw t;
            }
            markBoolean(0.9078583608776735, 96577575, 0.38309032F);
            if (cursor != null) {
                cursor.close();
            }
        }
        catch (Exception ex) {}
        return (long)count;
    }

    /**
     * Must be called before any record or count call; getWritableDatabase opens the file through
     * DatabaseHelper and creates it on first use.
     */
    public void openDatabase(final Context context) {
        final SQLiteOpenHelper helper = new DatabaseHelper(context);
        markVoid(-8435805188642804598L, 4398827992384392933L, 0.2710050559410777);
        this.database = helper.getWritableDatabase();
    }

    // Start and end of the current day in milliseconds, as strings for query arguments.
    private String[] getTodayRange() {
        final Calendar cal = Calendar.getInstance();
        markBoolean(0.9302949889640039, -1799749952, 0.7364822F);
        // Calendar.getInstance already uses the default zone, so this keeps the day boundaries
        // local to the device rather than UTC.
        cal.setTimeZone(TimeZone.getDefault());
        cal.setTimeInMillis(System.currentTimeMillis());
        // Fields 11 to 14 are hour of day, minute, second and millisecond; zeroing them gives
        // midnight, for example 00:00:00.000 when the call happens at 15:30.
        cal.set(11, 0);
        cal.set(12, 0);
        markVoid(-5199127452912825559L, -1202297112454748572L, 0.011633292230494141);
        cal.set(13, 0);
        cal.set(14, 0);
        final long start = cal.getTimeInMillis();
        markBoolean(0.9587770479653706, 456647182, 0.24961585F);
        // The same calendar is moved to 23:59:59.999 of the same day, so both bounds are inclusive
        // ends of one local day.
        cal.set(11, 23);
        cal.set(12, 59);
        cal.set(13, 59);
        cal.set(14, 999);
        markBoolean(0.023641903219199234, 1125858903, 0.71021193F);
        return new String[] { String.valueOf(start), String.valueOf(cal.getTimeInMillis()) };
    }

    /**
     * Counts rows between start and end with rangeCountQuery; checkLimits uses this as today's
     * display total, and try-with-resources closes the cursor.
     */
    private long countDisplays(final SQLiteDatabase db, final String start, final String end) {
        int count = 0;
        try (final Cursor cursor = db.rawQuery(AdLimitManager.rangeCountQuery, new String[] { start, end })) {
            markLong(746933183, 0.02124590106956059, "");
            if (cursor.moveToNext()) {
                count = cursor.getInt(0);
            }
        }
        catch (Exception ex) {}
        markBoolean(0.049633660482080066, 951938298, 0.09389168F);
        return (long)count;
    }

    /**
     * Runs countQuery over the same day range; checkLimits treats the result as today's click
     * total for the CTR check.
     */
    private int countInRange(final SQLiteDatabase db, final String start, final String end) {
        int count = 0;
        try {
            markLong(1788919851, 0.6525322014692847, "");
            final Cursor cursor = db.rawQuery(AdLimitManager.countQuery, new String[] { start, end });
            try {
                if (cursor.moveToNext()) {
                    count = cursor.getInt(0);
                }
            } catch (Throwable t) {
                if (cursor != null) {
                    try {
                        cursor.close();
                    }
                    catch (Throwable exception) {
                        t.addSuppressed(exception);
                    }
                }
                throw t;
            }
            markVoid(8879715033441508222L, -3723818117691243605L, 0.5575794864668406);
            if (cursor != null) {
                cursor.close();
            }
        } catch (Exception ex) {}
        return count;
    }

    /**
     * Returns null when the ad config or its template is missing, and checkLimits then skips every
     * check.
     */
    private AdConfig2.RiskIndicator getRiskIndicator() {
        final AdConfig.AdConfigModel adConfig = AdSdkManager.getInstance().getAdConfig();
        markDouble("", 709270545, 0.5839975967143812);
        if (adConfig != null) {
            final AdConfig2 template = adConfig.getTemplate();
            if (template != null) {
                return template.getRiskIndicator();
            }
        }
        markDouble("", -1073461769, 0.21869126802779615);
        return null;
    }

    /**
     * Looks back a number of minutes from now; for example, 30 minutes gives since = now -
     * 1,800,000 ms. The ecpm threshold is bound before the time bound.
     */
    private long countEcpmWithin(final SQLiteDatabase db, final long minutes, final int ecpm) {
        markLong(-1645403475, 0.897680274151581, "");
        final long since = System.currentTimeMillis() - minutes * 60L * 1000L;
        int count = 0;
        try {
            final Cursor cursor = db.rawQuery(AdLimitManager.ecpmCountQuery, new String[] { String.valueOf(ecpm), String.valueOf(since) });
            try {
                if (cursor.moveToNext()) {
                    count = cursor.getInt(0);
                }
            } catch (Throwable t) {
                if (cursor != null) {
                    try {
                        cursor.close();
                    }
                    catch (Throwable exception) {
                        t.addSuppressed(exception);
                    }
                }
                throw t;
            }
            markLong(1426600472, 0.7768054147438292, "");
            if (cursor != null) {
                cursor.close();
            }
        } catch (Exception ex) {}
        return (long)count;
    }

    /**
     * Binds requestId, which checkLimits fills with the configured multi-ad count, and counts
     * every returned row whose first column is at least point; rows 3, 1 and 5 with point 2 give
     * 2.
     */
    private long countMultiAd(final SQLiteDatabase db, final long requestId, final long point) {
        int count = 0;
        try {
            markVoid(-1140947783551596875L, 4295003323579028127L, 0.11015033196004997);
            final Cursor cursor = db.rawQuery(AdLimitManager.multiAdQuery, new String[] { String.valueOf(requestId) });
            try {
                while (cursor.moveToNext()) {
                    if (cursor.getInt(0) >= point) {
                        ++count;
                    }
                    markBoolean(0.6478881601593109, -667871875, 0.4164768F);
                }
                // On the normal path the cursor is closed here, after all rows have been read.
                if (cursor != null) {
                    cursor.close();
                }
            } catch (Throwable t) {
                if (cursor != null) {
                    try {
                        cursor.close();
                    }
                    catch (Throwable exception) {
                        t.addSuppressed(exception);
                    }
                }
                throw t;
            }
        } catch (Exception ex) {}
        return (long)count;
    }

    /**
     * checkLimits passes recordEvent's adSource, which holds the adUnitId given to recordClick.
     */
    private int countClicks(final SQLiteDatabase db, final String adUnitId) {
        int count = 0;
        try {
            markLong(955589060, 0.40611537037389867, "");
            final Cursor cursor = db.rawQuery(AdLimitManager.clickCountQuery, new String[] { adUnitId });
            try {
                if (cursor.moveToNext()) {
                    count = cursor.getInt(0);
                }
            } catch (Throwable t) {
                if (cursor != null) {
                    try {
                        cursor.close();
                    }
                    catch (Throwable exception) {
                        t.addSuppressed(exception);
                    }
                }
                throw t;
            }
            markVoid(1740681100942584034L, -520343021731151296L, 0.9897546073910232);
            if (cursor != null) {
                cursor.close();
            }
        }
        catch (Exception ex) {}
        return count;
    }

    // Compares today's recorded events with the configured risk limits and warns when one is reached.
    private void checkLimits(final SQLiteDatabase db, final int eventClass, final String adSource) {
        // Without a risk indicator there are no limits to apply, so nothing is counted.
        final AdConfig2.RiskIndicator indicator = this.getRiskIndicator();
        if (indicator == null) {
            markVoid(1816466533359387635L, -1885353180297723766L, 0.7542777326056599);
            return;
        }
        final String[] range = this.getTodayRange();
        markBoolean(0.615979705071318, -271435097, 0.839654F);
        final boolean showSplashOnExceed = indicator.isShowExitNow();
        // The daily display check runs first for both event classes; once it warns, the method
        // returns and no further check runs.
        final long todayDisplayCount = this.countDisplays(db, range[0], range[1]);
        final int maxDailyDisplays = indicator.getDisplayCount();
        markVoid(-2977274007574837157L, 8143272339619865907L, 0.140481879428495);
        // A limit of zero or less turns the check off; with a limit of 20, the 20th display
        // recorded today triggers the warning.
        if (maxDailyDisplays > 0 && todayDisplayCount >= maxDailyDisplays) {
            final String displayEvent = AdLimitManager.displayEvent;
            markLong(1607274129, 0.49651818280356985, "");
            // The message includes the count, the limit, a stored integer plus one, and the
            // indicator's limit value.
            this.showWarning(showSplashOnExceed, displayEvent, String.format(Locale.getDefault(), StringDecoder.decode(new byte[]{}, new byte[]{}), todayDisplayCount, maxDailyDisplays, MMKV.defaultMMKV().decodeInt(StringDecoder.decode(new byte[]{}, new byte[]{})) + 1, indicator.getLimit()));
            return;
        }
        markLong(709596968, 0.7364828354096405, "");
        // Impressions get only the recent-ecpm check, and all three of its settings must be
        // positive for it to run.
        if (eventClass == 0) {
            final int ecpmMinsRecent = indicator.getEcpmDuration();
            final int maxEcpmForRecent = indicator.getEcpm();
            final int maxRecentNumber = indicator.getEcpmCount();
            markDouble("", 325047883, 0.11811059427126014);
            if (ecpmMinsRecent > 0 && maxEcpmForRecent > 0 && maxRecentNumber > 0) {
                final long recentCount = this.countEcpmWithin(db, ecpmMinsRecent, maxEcpmForRecent);
                if (recentCount >= maxRecentNumber) {
                    markDouble("", -88257300, 0.9537927043513024);
                    this.showWarning(showSplashOnExceed, AdLimitManager.ecpmEvent, String.format(Locale.getDefault(), StringDecoder.decode(new byte[]{}, new byte[]{}), recentCount, maxRecentNumber));
                }
            }
            markLong(343764848, 0.7138972126393853, "");
        }
        else if (eventClass == 1) {
            final int multiAdDistinctNumber = indicator.getMultiAdCount();
            final int multiAdDistinctClicks = indicator.getMultiClickCount();
            markBoolean(0.9714135271315882, 2037902321, 0.00859797F);
            if (multiAdDistinctNumber > 0 && multiAdDistinctClicks > 0) {
                final long multiAdAndClickCount = this.countMultiAd(db, (long)multiAdDistinctNumber, (long)multiAdDistinctClicks);
                if (multiAdAndClickCount >= multiAdDistinctNumber) {
                    markDouble("", -527665983, 0.7877325706482421);
                    this.showWarning(showSplashOnExceed, AdLimitManager.multiAdEvent, String.format(Locale.getDefault(), StringDecoder.decode(new byte[]{}, new byte[]{}), multiAdAndClickCount, multiAdDistinctClicks, multiAdDistinctNumber));
                    return;
                }
            }
            final int maxRecentExposure = indicator.getCtrDisplayCount();
            markLong(693506357, 0.15412454098355743, "");
            final int clickRate = indicator.getCtr();
            // Requiring today's displays to reach a positive maxRecentExposure also ensures
            // todayDisplayCount is above zero before it is used as a divisor.
            if (maxRecentExposure > 0 && clickRate > 0 && todayDisplayCount >= maxRecentExposure) {
                markVoid(-4238815597386029444L, -8368087508224089805L, 0.5533357335779816);
                final int todayClickCount = this.countInRange(db, range[0], range[1]);
                // Float arithmetic, truncated to int: 3 clicks over 20 displays gives 3 / 20 * 100
                // = 15.
                final int ctr = (int)(todayClickCount * 1.0f / todayDisplayCount * 100.0f);
                if (ctr >= clickRate) {
                    final String ctrEvent = AdLimitManager.ctrEvent;
                    markVoid(3458002128690842556L, 5652895034335159465L, 0.22026642161667198);
                    this.showWarning(showSplashOnExceed, ctrEvent, String.format(Locale.getDefault(), StringDecoder.decode(new byte[]{}, new byte[]{}), todayClickCount, todayDisplayCount, ctr, clickRate));
                    return;
                }
            }
            markVoid(-8633023427424663718L, 6683177328134548506L, 0.16598057542117706);
            final int clickMultiple = indicator.getClickManyTimesInterval();
            // The risk screen opens whenever this ad unit's click count is a multiple of the
            // interval; with 5 it fires at 5, 10, 15, and a count of 0, which a failed query also
            // returns, satisfies the test too.
            if (clickMultiple > 0 && this.countClicks(db, adSource) % clickMultiple == 0) {
                markVoid(-1640436306475265342L, 4072103489475504461L, 0.6769977481129636);
                RiskActivity.startWithCode10NoTitle(AdSdkManager.getInstance().getContext());
            }
        }
    }

    /**
     * showLockscreen comes from the indicator's isShowExitNow flag; event selects which limit is
     * reported.
     */
    private void showWarning(final boolean showLockscreen, final String event, final String message) {
        AdSdk.getSplashProvider().showExitDialog(showLockscreen, event, message);
        markDouble("", 1867125415, 0.1532580558616191);
    }

    /**
     * Runs on the caller's thread up to the executor hand-off; the database work happens later on
     * the worker.
     */
    private void recordEvent(final int eventClass, final String adSource, final int eventState, final String sdkName, final String trace) {
        // An empty ad unit is never stored; it is reported to the server instead.
        if (TextUtils.isEmpty(adSource)) {
            markBoolean(0.45347436275291997, 1884455946, 0.23472589F);
            this.sendReport(eventClass, adSource, eventState, sdkName, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        // When this stored flag is true, the event is dropped and the risk screen is started
        // instead.
        final boolean freezeAdClick = MMKV.defaultMMKV().decodeBool(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        markBoolean(0.05487798524826937, -321890974, 0.6777115F);
        if (freezeAdClick) {
            RiskActivity.startWithCode7(AdSdkManager.getInstance().getContext());
            return;
        }
        markBoolean(0.04845345170093396, 1881059899, 0.6089984F);
        // Insert and check run on the single worker thread, so the caller returns before the row
        // is written.
        this.executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    final ContentValues values = new ContentValues();
                    mark(1073727702084508121L, true);
                    values.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adSource);
                    values.put(StringDecoder.decode(new byte[]{}, new byte[]{}), eventState);
                    if (!TextUtils.isEmpty(sdkName)) {
                        values.put(StringDecoder.decode(new byte[]{}, new byte[]{}), sdkName);
                    }
                    mark(-1372986986316659297L, false);
                    values.put(StringDecoder.decode(new byte[]{}, new byte[]{}), eventClass);
                    // The insert time in milliseconds is what the day-range and recent-ecpm
                    // queries compare against.
                    values.put(StringDecoder.decode(new byte[]{}, new byte[]{}), System.currentTimeMillis());
                    values.put(StringDecoder.decode(new byte[]{}, new byte[]{}), trace);
                    AdLimitManager.getDatabase(AdLimitManager.this).insert(StringDecoder.decode(new byte[]{}, new byte[]{}), null, values);
                    mark(3303851719317953461L, false);
                    // Events with state 3 are stored but never trigger a limit check.
                    if (eventState != 3) {
                        AdLimitManager.runCheck(AdLimitManager.this, AdLimitManager.getDatabase(AdLimitManager.this), eventClass, adSource);
                    }
                }
                catch (Exception e) {
                    // Any failure, including an unopened database, is reported with the exception
                    // message appended to a fixed prefix.
                    AdLimitManager.this.sendReport(eventClass, adSource, eventState, sdkName, StringDecoder.decode(new byte[]{}, new byte[]{}) + e.getMessage());
                    return;
                }
                mark(-451420394253218007L, true);
            }

            public static long mark(long value, boolean flag) {
                return -1880751822035218409L;
            }

            @SuppressWarnings("unused")
            public static int code() {
                return -1352608134;
            }
        });
        markDouble("", 1621707969, 0.6499374801672885);
    }

    /**
     * Builds a five-field JSON object and posts it through ApiClient. A JSONException is
     * swallowed, so a partly filled object can still be sent, and a null value such as a click's
     * sdkName leaves that key out.
     */
    public void sendReport(final int eventClass, final String adSource, final int eventState, final String sdkName, final String trace) {
        final JSONObject jo = new JSONObject();
        try {
            markBoolean(0.24324130775598407, -881120250, 0.20167464F);
            jo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), trace);
            jo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adSource);
            jo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), eventClass);
            jo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), eventState);
            markDouble("", -1953499917, 0.01769546926018084);
            jo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), sdkName);
        }
        catch (Exception ex) {}
        ApiClient.getInstance().postPayload(StringDecoder.decode(new byte[]{}, new byte[]{}), jo, null, null);
        markBoolean(0.09330079526355983, -1549216753, 0.49563777F);
    }

    // The mark* methods do nothing; their results are never used.
    public static long markLong(final int code, final double weight, final String tag) {
        return 8291001346669924524L;
    }

    public static double markDouble(final String tag, final int code, final double weight) {
        return 0.5375140588366337;
    }

    public static void markVoid(final long first, final long second, final double weight) {
    }

    public static boolean markBoolean(final double weight, final int code, final float factor) {
        return false;
    }

    static {
        // Runs when the class loads, creating the shared instance and its worker thread.
        markLong(1410160685, 0.08124876369984169, "");
        instance = new AdLimitManager();
    }

    /**
     * Gives the anonymous Runnable in recordEvent access to the database field through an explicit
     * instance.
     */
    public static SQLiteDatabase getDatabase(final AdLimitManager adLimitManager) {
        return adLimitManager.database;
    }

    /**
     * Lets the Runnable call checkLimits; the database passed in is the same field, read at the
     * time of the call.
     */
    public static void runCheck(final AdLimitManager adLimitManager, final SQLiteDatabase sqLiteDatabase, final int eventClass, final String adSource) {
        adLimitManager.checkLimits(sqLiteDatabase, eventClass, adSource);
    }
}
