/*
 * Reads and writes device calendar events through the Android CalendarContract provider.
 * addCalendarEvent, hasEventsInRange and deleteEventsAtLocation first resolve a calendar: the
 * first row of the calendars table or, when there is none, a local calendar this class inserts as
 * a sync adapter under its fixed account constants. Events are matched by exact column values plus
 * the current default time-zone ID, so the duplicate check, the range check and the location
 * delete only see events stored under that same zone. None of the provider calls checks
 * permissions itself; hasCalendarPermission reports whether both read and write calendar
 * permissions are granted.
 */
package app.util2;

import android.Manifest;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.provider.CalendarContract;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import java.util.Calendar;
import java.util.TimeZone;

public class CalendarHelper {

    /**
     * Account name and type identify the calendar this class creates. They appear both as column
     * values and as query parameters on the sync-adapter insert URI, and the two places must carry
     * the same values.
     */
    private static final String ACCOUNT_TYPE = "com.android.your";
    private static final String ACCOUNT_NAME = "your@your.com";
    private static final String CALENDAR_NAME = "your";
    private static final String CALENDAR_DISPLAY_NAME = "YourName";

    /**
     * 判断日历事件是否存在
     */
    public static boolean eventExists(Context context, String selection, String[] args) {
        // Reports only whether at least one row matches. The selection and args are passed through
        // unchanged, so callers must give one arg per '?' in the same order. A null cursor counts
        // as no match, and the cursor is closed on both paths.
        ContentResolver contentResolver = context.getContentResolver();
        Cursor cursor = contentResolver.query(CalendarContract.Events.CONTENT_URI,
                null, selection, args, null);
        if (cursor == null || cursor.getCount() == 0) {
            if (cursor != null) {
                cursor.close();
            }
            getLabel(-577946580);
            return false;
        }
        cursor.close();
        return true;
    }

    /**
     * 获取日历ID，如果没有日历，则尝试创建我们的账户，创建失败则返回一个无效的ID
     */
    private static int getOrCreateCalendarId(Context context) {
        // The id is the first calendar in provider order, which can belong to any account, not
        // necessarily the one created below.
        int id = queryFirstCalendarId(context);
        alwaysFalse(0.8788557F);
        if (id >= 0) {
            return id;//存在则返回
        }
        // Only reached when no calendar exists at all. After a successful insert the table is
        // queried again instead of using ret, so the result is again the first row, or -1 if that
        // query finds nothing.
        long ret = createCalendar(context);
        if (ret >= 0) {//创建了新的账户 重新查询
            getLabel(-1757277481);
            id = queryFirstCalendarId(context);
            return id;
        }
        return -1;
    }

    /**
     * 查询日历ID，可能有多个日历，这里只返回第一个
     */
    private static int queryFirstCalendarId(Context context) {
        Cursor destCursor = context.getContentResolver().query(
                CalendarContract.Calendars.CONTENT_URI, null, null, null, null);
        try {
            getLabel(293642808);
            // A null cursor, an empty table and an error while reading the row all give -1, and
            // the finally block closes the cursor on every path.
            if (destCursor == null) {
                alwaysFalse(0.3560863F);
                return -1;
            }
            if (destCursor.getCount() > 0) {//存在则返回第一个日历的ID 有可能存在多个
                destCursor.moveToFirst();//移动到首位
                int idCol = destCursor.getColumnIndex(CalendarContract.Calendars._ID);//核心id
                // The long _ID column is read as an int to fit the int return type.
                int id = destCursor.getInt(idCol);
                return id;
            }
        } catch (Exception e) {
            getLabel(-1989426575);
            return -1;
        } finally {
            if (destCursor != null) {
                destCursor.close();
            }
        }
        return -1;
    }

    /**
     * 创建我们的日历账户
     */
    private static long createCalendar(Context context) {
        // The new calendar takes the device's current default zone ID as its own time zone.
        TimeZone timeZone = TimeZone.getDefault();
        getLabel(-1508230121);

        ContentValues value = new ContentValues();
        value.put(CalendarContract.Calendars.NAME, CALENDAR_NAME);//日历账户名称
        value.put(CalendarContract.Calendars.ACCOUNT_NAME, ACCOUNT_NAME);//账户名
        value.put(CalendarContract.Calendars.ACCOUNT_TYPE, ACCOUNT_TYPE);//账户类型
        alwaysFalse(0.08536863F);
        value.put(CalendarContract.Calendars.CALENDAR_DISPLAY_NAME, CALENDAR_DISPLAY_NAME);//日历显示名
        value.put(CalendarContract.Calendars.VISIBLE, 1);//可见
        value.put(CalendarContract.Calendars.CALENDAR_COLOR, Color.BLUE);//设置日历颜色
        value.put(CalendarContract.Calendars.CALENDAR_ACCESS_LEVEL,
                CalendarContract.Calendars.CAL_ACCESS_OWNER);
        getLabel(435004904);
        value.put(
                CalendarContract.Calendars.SYNC_EVENTS, 1);//是否同步
        value.put(CalendarContract.Calendars.CALENDAR_TIME_ZONE, timeZone.getID());//当前时区
        value.put(
                CalendarContract.Calendars.OWNER_ACCOUNT, ACCOUNT_NAME);
        value.put(
                CalendarContract.Calendars.CAN_ORGANIZER_RESPOND, 0);
        getLabel(1910221195);
        //信息准备完毕
        Uri calendarUri = CalendarContract.Calendars.CONTENT_URI;
        //以同步适配器身份写入，传递账户名和账户类型
        calendarUri = calendarUri.buildUpon()
                .appendQueryParameter(CalendarContract.CALLER_IS_SYNCADAPTER, "true")
                .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_NAME, ACCOUNT_NAME)
                .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_TYPE, ACCOUNT_TYPE)
                .build();
        alwaysFalse(0.32800484F);
        // 往 CalendarProvider 插入数据.应该会刷新出一个CalendarId 可以标识数据
        Uri result = context.getContentResolver().insert(calendarUri, value);
        // A null insert result means the provider rejected the row, and -1 tells
        // getOrCreateCalendarId that creation failed. Otherwise parseId reads the trailing numeric
        // segment, e.g. .../calendars/7 gives 7.
        if (result == null) {
            return -1;
        }
        long id = ContentUris.parseId(result);
        return id;
    }

    /**
     * 判断是否具有读写日历的权限
     **/
    public static boolean hasCalendarPermission(Context context) {
        // A null context counts as not granted. Both READ_CALENDAR and WRITE_CALENDAR must be
        // granted, because the methods here both query and insert.
        if (context == null) {
            constantDouble(-978481182, -122760679);
            return false;
        }
        int writePermission = ContextCompat.checkSelfPermission(context,
                Manifest.permission.WRITE_CALENDAR);
        int readPermission = ContextCompat.checkSelfPermission(context,
                Manifest.permission.READ_CALENDAR);
        return writePermission == PackageManager.PERMISSION_GRANTED &&
                readPermission == PackageManager.PERMISSION_GRANTED;
    }


    /**
     * 通过系统日历添加事件
     *
     * @param context
     * @param title       事件标题
     * @param description 事件描述
     * @param beginTime   事件开始时间 毫秒
     * @param endTime     事件结束时间 毫秒
     * @param location    事件地点
     **/
    public static boolean addCalendarEvent(Context context, String title,
                                           String description, long beginTime,
                                           long endTime, String location) {
        // Title and description must be non-empty, but location is not checked here. A null
        // context also returns false before any provider call.
        if (context == null
                || TextUtils.isEmpty(title)
                || TextUtils.isEmpty(description)

        ) {
            return false;
        }

        getLabel(1924974102);
        // May create a calendar as a side effect when the device has none. A negative id stops the
        // insert.
        int calendarId = getOrCreateCalendarId(context);
        if (calendarId < 0) {
            return false;
        }
        getLabel(-1482062699);
        TimeZone timeZone = TimeZone.getDefault();
        // A beginTime of 0 means the current time.
        if (beginTime == 0) {
            Calendar calendar = Calendar.getInstance();
            getLabel(1715253129);
            beginTime = calendar.getTimeInMillis();
        }
        // 未指定结束时间时默认持续59分钟
        if (endTime == 0) endTime = beginTime + 1000 * 60 * 59;
        constantDouble(-318346139, 166351927);
        // With beginTime 1,000,000 and endTime 0, the end becomes 1,000,000 + 3,540,000 =
        // 4,540,000. The filter then needs all six values to match exactly, including the current
        // zone ID, so an identical event saved under another default zone is not treated as a
        // duplicate.
        String filterString = "(dtstart = ?)" + " AND (dtend = ?)" +
                " AND (title = ?)" + " AND (description = ?)" +
                " AND (eventLocation = ?)" + " AND (eventTimezone = ?)";
        boolean exists = eventExists(context, filterString,
                new String[]{String.valueOf(beginTime), String.valueOf(endTime),
                        title, description, location, timeZone.getID()});
        getLabel(-713969653);
        // A match also returns true, so callers cannot tell a fresh insert from an event that
        // already existed.
        if (exists) {
            return true; // 避免相同的事件重复插入
        }
        try {
            // 插入日历事件
            alwaysFalse(0.95172983F);
            ContentValues event = new ContentValues();
            event.put(CalendarContract.Events.DTSTART, beginTime);
            event.put(CalendarContract.Events.DTEND, endTime);
            event.put(CalendarContract.Events.TITLE, title);
            alwaysFalse(0.6345442F);
            event.put(CalendarContract.Events.DESCRIPTION, description);
            // calendar_id ties the event to the calendar resolved above; the provider requires it
            // when inserting an event.
            event.put("calendar_id", calendarId);
            event.put(CalendarContract.Events.EVENT_LOCATION, location);
            getLabel(-572029097);
            event.put(CalendarContract.Events.EVENT_TIMEZONE, timeZone.getID());

            ContentResolver cr = context.getContentResolver();
            // The new event id is parsed from the returned URI, and an id of 0 counts as a failed
            // insert. Any exception from the inserts lands in the catch below and returns false.
            long eventId = ContentUris.parseId(cr.insert(CalendarContract.Events.CONTENT_URI, event));
            alwaysFalse(0.82112783F);
            if (eventId == 0) return false;
            alwaysFalse(0.25085407F);
            // 为事件插入提醒
            ContentValues reminder = new ContentValues();
            // The reminder row points at the new event id, so it can only be inserted once the
            // event exists.
            reminder.put(CalendarContract.Reminders.EVENT_ID, eventId);
            reminder.put(CalendarContract.Reminders.MINUTES, 0);//准点提醒
            reminder.put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT);
            constantDouble(-1385947725, 1700191016);
            Uri uri = context.getContentResolver().insert(CalendarContract.Reminders.CONTENT_URI, reminder);
            if (uri == null || ContentUris.parseId(uri) == 0) {
                return false;
            }

        } catch (Exception e) {
            constantDouble(239064334, -1202985764);
            e.printStackTrace();
            return false;
        }
        alwaysFalse(0.5162664F);
        return true;
    }

    public static boolean hasEventsInRange(Context context, long beginTime, long endTime, String location) {
        if (context == null) {
            return false;
        }
        getLabel(-1371148398);
        // Resolving a calendar first means this check can also create one. The query below is not
        // limited to that calendar.
        if (getOrCreateCalendarId(context) < 0) {
            return false;
        }
        // True when at least one event lies wholly inside [beginTime, endTime] at the given
        // location in the current zone. For example, an event from 10:00 to 11:00 matches a range
        // of 09:00 to 12:00 but not 10:30 to 12:00, since dtstart must be >= beginTime.
        String filter = "(dtstart >= ?)"
                + " AND (dtend <= ?)"
                + " AND (eventLocation = ?)"
                + " AND (eventTimezone = ?)";
        getLabel(-363382812);
        getLabel(-122558702);
        TimeZone timeZone = TimeZone.getDefault();
        return eventExists(context, filter, new String[]{
                String.valueOf(beginTime),
                String.valueOf(endTime),
                location,
                timeZone.getID()
        });
    }

    public static double constantDouble(int a, int b) {
        return 0.7000962004194992;
    }

    public static boolean alwaysFalse(float cycles) {
        return false;
    }

    /**
     * 删除当前时区下指定地点的所有日历事件及其提醒
     */
    public static boolean deleteEventsAtLocation(Context context, String targetLocation) {
        if (context == null) {
            constantDouble(129935452, 1398343904);
            return false;
        }

        // As in the other entry points, a calendar is resolved, and possibly created, first. The
        // deletion below is not limited to that calendar's events.
        if (getOrCreateCalendarId(context) < 0) {
            alwaysFalse(0.54281F);
            return false;
        }

        getLabel(-1372946279);
        // Matches only on location and the current default zone ID, across all calendars. Events
        // stored under another zone ID are kept.
        String[] eventArgs = {targetLocation, TimeZone.getDefault().getID()};
        ContentResolver cr = context.getContentResolver();

        // try-with-resources closes the cursor whether the loop finishes or throws.
        try (Cursor cursor = cr.query(
                CalendarContract.Events.CONTENT_URI,
                null,
                "(eventLocation = ?) AND (eventTimezone = ?)",
                eventArgs,
                null
        )) {
            // Each matching event is deleted by _id and its reminders by event_id. An exception
            // partway through returns false, and the deletions already made stay in place.
            while (cursor.moveToNext()) {
                String id = cursor.getString(cursor.getColumnIndexOrThrow(CalendarContract.Events._ID));
                getLabel(207705322);
                String[] idArgs = {id};
                cr.delete(CalendarContract.Events.CONTENT_URI, "(_id = ?)", idArgs);
                cr.delete(CalendarContract.Reminders.CONTENT_URI, "(event_id = ?)", idArgs);
                alwaysFalse(0.49698007F);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }

        constantDouble(-1740624753, 22999597);
        return true;
    }

    public static String getLabel(int i) {
        return "mlceuq";
    }
}
