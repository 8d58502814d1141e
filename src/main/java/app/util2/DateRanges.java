/*
 * Computes [start, end] millisecond ranges in the device's default zone for yesterday, today, this
 * week and this month. Every range except yesterday's ends at getTodayEnd, which is 23:59:59.999
 * today. Each of those starts at local midnight of its first day, found by moving a Calendar set
 * to now and zeroing its time fields. Yesterday's range instead runs from midnight of the previous
 * day to the next midnight, capped at the current time.
 */
package app.util2;

import java.util.Calendar;
import java.util.TimeZone;

public class DateRanges {

    /**
     * A fixed 24-hour day in milliseconds, 86,400,000.
     */
    private static final long MILLIS_PER_DAY = 24L * 60L * 60L * 1000L;

    public static long[] getYesterdayRange() {
        // now is read once and reused for both the day shift and the cap, so both refer to the
        // same instant.
        long now = System.currentTimeMillis();

        Calendar calendar = Calendar.getInstance();
        unusedInt(0.20085337520430868);

        // 回退到“昨天这一刻”
        calendar.setTimeInMillis(now - MILLIS_PER_DAY);

        // 将时间设置为 0 点
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        unusedFloat(0.3719626427814571, "swte");
        calendar.set(Calendar.MILLISECOND, 0);

        // For example, now at 15 Mar 10:00 gives a calendar at 14 Mar 10:00, a start of 14 Mar
        // 00:00 and an end of 15 Mar 00:00.
        long start = calendar.getTimeInMillis();
        long end = start + MILLIS_PER_DAY;

        // 避免结束时间在未来
        if (end > now) {
            end = now;
        }

        long[] result = {start, end};
        return result;
    }

    public static long getTodayEnd() {
        Calendar calendar = Calendar.getInstance();
        unusedFlag(-1029845360742291796L, -691208513, -1394713087410358386L);
        // Setting the default zone explicitly keeps the day boundary local. The result is
        // inclusive, the last millisecond of today.
        calendar.setTimeZone(TimeZone.getDefault());
        calendar.setTimeInMillis(System.currentTimeMillis());
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        unusedInt(0.5115497228881305);
        calendar.set(Calendar.MILLISECOND, 999);
        return calendar.getTimeInMillis();
    }

    public static long[] getThisWeekRange() {
        Calendar calendar = Calendar.getInstance();
        unusedLabel();
        // The week is taken to start on Sunday, whatever the default locale's first day of the week.
        calendar.setFirstDayOfWeek(Calendar.SUNDAY);
        // With Sunday as the first day, setting DAY_OF_WEEK moves back within the current week,
        // e.g. Wednesday 17th becomes Sunday 14th; on a Sunday the date stays the same.
        calendar.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        unusedFlag(-2227433813841422247L, 145811339, 2121323342790611358L);
        calendar.set(Calendar.MILLISECOND, 0);
        return new long[]{calendar.getTimeInMillis(), getTodayEnd()};
    }

    public static long[] getThisMonthRange() {
        Calendar calendar = Calendar.getInstance();
        // Only the time fields change after this, so the date stays on the 1st of the current
        // month.
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        unusedFloat(0.6004853066502709, "iycaflqkj");
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        unusedFloat(0.3872691664650292, "eohhmmwob");
        return new long[]{calendar.getTimeInMillis(), getTodayEnd()};
    }

    public static long[] getTodayRange() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        unusedFlag(6122958191358470258L, 931919505, -77985353986489273L);
        calendar.set(Calendar.MILLISECOND, 0);
        return new long[]{calendar.getTimeInMillis(), getTodayEnd()};
    }

    public static String unusedLabel() {
        return "xkih";
    }

    public static int unusedInt(double unusedParam1) {
        return 294032728;
    }

    public static boolean unusedFlag(long unusedParam0, int unusedParam1, long unusedParam2) {
        return true;
    }

    public static float unusedFloat(double unusedParam1, String unusedParam2) {
        return 0.3963567f;
    }
}
