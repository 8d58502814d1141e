// Stand-in for the app server's user data (see LocalServer): the one account the local server keeps and changes.
package server;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.time.LocalDate;
import java.time.LocalTime;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The signed-in user as the server sees it: coins, cash and yuan bao, the newcomer gift, the 7-day check-in, the
 * red packet and 7-day withdrawal records, bound accounts, member flags and VIP orders. Every reward endpoint changes
 * it, and every answer reports it in {@code ext}. Days follow the date (a test may move it on with
 * {@link #advanceDays}).
 */
public final class Account {

    /** Coins of the seven check-in days. */
    static final int[] CHECKIN_REWARDS = {100, 200, 300, 400, 500, 600, 1000};
    /** A doubled check-in pays this many times the day's coins. */
    static final int MULTIPLE = 2;
    static final int NEWCOMER_COINS = 5000;
    /** Yuan of each day of the 7-day withdrawal list. */
    static final double[] WITHDRAW_YUAN = {0.3, 0.5, 0.5, 1, 1, 2, 5};
    static final int RED_PACKET_COINS = 3000;
    static final int COINS_PER_YUAN = 10000;
    /** Yuan bao taken by one yuan bao withdrawal (10000 yuan bao are one yuan). */
    static final int YUAN_BAO_DRAW = 3000;

    static final Account INSTANCE = new Account();

    private int dayShift;
    final String uid = "u" + Long.toString(System.currentTimeMillis() % 100000000L, 36);
    final String sessionToken = Long.toHexString(Double.doubleToLongBits(Math.random()));
    final LocalDate registered = LocalDate.now();
    int coin;
    double cash;
    int yuanBao = 5000;
    private LocalDate earnedDay;
    private int earnedToday;
    boolean alipayBound;
    boolean wechatBound;
    boolean newcomerClaimed;
    boolean redPacketClaimed;
    int checkinTotal;
    int cycleDays;
    int continuousDays;
    LocalDate lastCheckin;
    /** Open doubles of check-ins: code to the extra coins. */
    final Map<String, Integer> doubles = new HashMap<>();
    /** Days of the 7-day list already withdrawn. */
    final Set<LocalDate> withdrawnDays = new HashSet<>();
    final Map<String, String> memberFlags = new LinkedHashMap<>();
    /** Counts of once-a-day awards, keyed by award and day. */
    private final Map<String, Integer> dailyCounts = new HashMap<>();
    final List<JSONObject> orders = new ArrayList<>();
    final List<JSONObject> withdrawals = new ArrayList<>();

    private Account() {
    }

    /** Moves the server's date on by days (for tests that follow the days of check-in and withdrawal). */
    public static void advanceDays(int days) {
        synchronized (Routes.LOCK) {
            INSTANCE.dayShift += days;
        }
    }

    LocalDate today() {
        return LocalDate.now().plusDays(dayShift);
    }

    /** Adds coins to the balance and to today's earnings. */
    void credit(int coins) {
        if (!today().equals(earnedDay)) {
            earnedDay = today();
            earnedToday = 0;
        }
        coin += coins;
        earnedToday += coins;
    }

    /** Pays yuan out to a bound account and records it. */
    void withdraw(double yuan, String to, String reason) throws JSONException {
        cash = Math.round((cash + yuan) * 100) / 100.0;
        withdrawals.add(new JSONObject().put("yuan", yuan).put("to", to).put("reason", reason)
                .put("day", today().toString()));
    }

    /** Counts one more of a once-a-day award; returns how many were given today before this one. */
    int countToday(String award) {
        String key = award + "@" + today();
        int before = dailyCounts.getOrDefault(key, 0);
        dailyCounts.put(key, before + 1);
        return before;
    }

    /** How many times the award was given today, without counting one more. */
    int peekToday(String award) {
        return dailyCounts.getOrDefault(award + "@" + today(), 0);
    }

    boolean checkedInToday() {
        return today().equals(lastCheckin);
    }

    /** The running 7-day list goes on tomorrow only after a check-in yesterday that did not end it. */
    private boolean cycleGoesOn() {
        return lastCheckin != null && lastCheckin.plusDays(1).equals(today()) && cycleDays < 7;
    }

    /** Today's day in the 7-day list, 1-based. */
    int currentDay() {
        return checkedInToday() ? cycleDays : cycleGoesOn() ? cycleDays + 1 : 1;
    }

    /** Checks in today; the answer holds the coins and, for a doubled check-in, the code that claims the double. */
    JSONObject checkIn(boolean doubled) throws JSONException {
        int day = currentDay();
        continuousDays = lastCheckin != null && lastCheckin.plusDays(1).equals(today()) ? continuousDays + 1 : 1;
        cycleDays = day;
        checkinTotal++;
        lastCheckin = today();
        int coins = CHECKIN_REWARDS[day - 1];
        credit(coins);
        JSONObject answer = new JSONObject().put("coin", coins).put("currentDay", day).put("checkInDays", day)
                .put("continuousDays", continuousDays);
        if (doubled) {
            String code = "M" + today().toString().replace("-", "") + "-" + checkinTotal;
            doubles.put(code, coins * (MULTIPLE - 1));
            answer.put("mutiple", new JSONObject().put("mutiple", MULTIPLE).put("key", code));
        }
        return answer;
    }

    /** The newcomer and check-in settings, under the keys of the app's CheckInInfo. */
    JSONObject checkinSetting() throws JSONException {
        boolean done = checkedInToday();
        int day = currentDay();
        JSONArray rewards = new JSONArray();
        JSONArray maxPerDay = new JSONArray();
        for (int reward : CHECKIN_REWARDS) {
            rewards.put(reward);
            maxPerDay.put(reward * MULTIPLE);
        }
        long toMidnight = ChronoUnit.SECONDS.between(LocalTime.now(), LocalTime.MAX) + 1;
        return new JSONObject()
                .put("newcomer", !newcomerClaimed).put("coinAmount", NEWCOMER_COINS).put("adMode", true)
                .put("countdownEnabled", false).put("countdownSeconds", 3).put("showClose", true)
                .put("isFullscreen", false)
                .put("enabled", true).put("valid", true).put("canCheckIn", !done).put("isCheckable", !done)
                .put("autoShow", !done).put("showAd", false).put("adEnabled", true).put("normalVisible", true)
                .put("showRedPacket", true).put("hasMultipleReward", true).put("fullscreenClose", false)
                .put("doubleMode", true).put("claimed", done).put("videoReward", false).put("autoCountdown", false)
                .put("popupTimes", done ? 0 : 3).put("checkInTimes", checkinTotal)
                .put("checkInDays", done || cycleGoesOn() ? cycleDays : 0).put("continuousDays", continuousDays)
                .put("currentDay", day).put("normalCoins", CHECKIN_REWARDS[day - 1])
                .put("maxCoinsPerDay", maxPerDay).put("remainingClaims", done ? 0 : 1)
                .put("remainingSeconds", done ? toMidnight : 0).put("rewards", rewards);
    }

    /** The 7-day withdrawal list: one entry per day since registration, today's open until withdrawn. */
    JSONObject withdrawList() throws JSONException {
        int current = (int) ChronoUnit.DAYS.between(registered, today()) + 1;
        JSONArray list = new JSONArray();
        for (int i = 1; i <= WITHDRAW_YUAN.length; i++) {
            LocalDate day = registered.plusDays(i - 1);
            boolean done = withdrawnDays.contains(day);
            // 1 withdrawn, 2 missed, 3 open today or still to come
            int state = done ? 1 : i < current ? 2 : 3;
            list.put(new JSONObject().put("additional", day.toString()).put("alipayEveryQuaroVanEnum", state)
                    .put("alipayEveryQuaroVanEnumStr", state == 1 ? "已提现" : state == 2 ? "已错过"
                            : i == current ? "可提现" : "待解锁")
                    .put("coin", WITHDRAW_YUAN[i - 1]).put("viewcoin", (int) Math.ceil(WITHDRAW_YUAN[i - 1])));
        }
        return new JSONObject().put("currentDay", current).put("rtanoad", false).put("list", list);
    }

    /** The account as every answer reports it in {@code ext}. */
    JSONObject ext() throws JSONException {
        String now = String.valueOf(System.currentTimeMillis());
        return new JSONObject().put("uid", uid).put("token", sessionToken).put("sc", "").put("ts", now)
                .put("today", today().equals(earnedDay) ? earnedToday : 0).put("cash", cash).put("coin", coin)
                .put("ltype", 0).put("systime", now);
    }

    /** The user details of v1/getuser. */
    JSONObject user() throws JSONException {
        String name = "用户" + uid.substring(1);
        return new JSONObject().put("id", uid).put("name", name).put("nickname", name)
                .put("shareCode", uid.toUpperCase()).put("mobile", "").put("icon", "")
                .put("alipay", alipayBound ? 1 : 0).put("wechat", wechatBound ? 1 : 0)
                .put("time", registered.toString()).put("idcard", "").put("isNewMember", !newcomerClaimed)
                .put("yuanbao", yuanBao).put("coin", coin).put("cash", cash);
    }

    /** Orders are never paid here (payments end unpaid), so the user is no VIP. */
    boolean isVip() {
        for (JSONObject order : orders) {
            if ("paid".equals(order.optString("status"))) {
                return true;
            }
        }
        return false;
    }
}
