/*
 * Writes, looks up and removes events in the device calendar through the CalendarContract content
 * provider, matching events by location and the device's current default time zone. Each public
 * event method first resolves a calendar id through getOrCreateCalendarId, which queries the
 * calendars table and, when that finds nothing, inserts a calendar through the sync-adapter URI
 * and queries again. addEvent and isEventScheduled both hand their lookup to hasMatchingEvent, and
 * addEvent skips its insert when an identical row already exists. hasCalendarPermission reports
 * whether both calendar permissions are granted; the other methods do not check it themselves.
 */
package app.ads;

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
     * Name, account and display values that only createCalendar writes; ACCOUNT_TYPE is built from
     * CALENDAR_NAME.
     */
    private static final String CALENDAR_NAME = "your";
    private static final String ACCOUNT_EMAIL = "your@your.com";
    private static final String ACCOUNT_TYPE = "com.android." + CALENDAR_NAME;
    private static final String ACCOUNT_DISPLAY_NAME = "YourName";

    /**
     * Returns true both when a new event and its reminder were inserted and when an event with the
     * same start, end, title, description, location and time zone already exists. Returns false on
     * a null context, an empty title or description, no calendar, or any failed insert. A zero
     * startTime means now, and a zero endTime means 59 minutes after the start: a start of
     * 1,000,000 ms gives an end of 1,000,000 + 3,540,000 = 4,540,000.
     */
    public static boolean addEvent(Context context, String title, String desc, long startTime, long endTime, String eventLocation) {
        if (context == null || TextUtils.isEmpty(title) || TextUtils.isEmpty(desc)) {
            return false;
        }
        int calId = getOrCreateCalendarId(context);
        if (calId < 0) {
            return false;
        }
        TimeZone tz = TimeZone.getDefault();
        if (startTime == 0L) {
            Calendar calendar = Calendar.getInstance();
            startTime = calendar.getTimeInMillis();
        }
        if (endTime == 0L) {
            // default duration: 59 minutes
            endTime = startTime + 1000 * 60 * 59;
        }
        // The duplicate check uses the same values that are written below, so two calls with
        // identical arguments insert only once. Because the time zone is the default at call time,
        // a change of device time zone makes the same event look new.
        String selection2 = "(dtstart = ?) AND (dtend = ?) AND (title = ?) AND (description = ?) AND (eventLocation = ?) AND (eventTimezone = ?)";
        String[] selectionArgs2 = new String[]{String.valueOf(startTime), String.valueOf(endTime), title, desc, eventLocation, tz.getID()};
        if (hasMatchingEvent(context, selection2, selectionArgs2)) {
            return true;
        }
        try {
            ContentValues values = new ContentValues();
            values.put("dtstart", startTime);
            values.put("dtend", endTime);
            values.put("title", title);
            values.put("description", desc);
            values.put("calendar_id", calId);
            values.put("eventLocation", eventLocation);
            values.put("eventTimezone", tz.getID());
            // parseId throws if the insert returned null, and the catch turns that into false.
            Uri event = context.getContentResolver()
                    .insert(CalendarContract.Events.CONTENT_URI, values);
            long eventID = ContentUris.parseId(event);
            if (eventID == 0) {
                return false;
            }
            // The reminder fires at the event start (zero minutes before) with method 1, which is
            // CalendarContract.Reminders.METHOD_ALERT. If this insert fails, the event row already
            // written stays in place, but the method still returns false.
            ContentValues reminderValues = new ContentValues();
            reminderValues.put("event_id", eventID);
            reminderValues.put("minutes", 0);
            reminderValues.put("method", 1);
            Uri reminder = context.getContentResolver()
                    .insert(CalendarContract.Reminders.CONTENT_URI, reminderValues);
            if (reminder == null || ContentUris.parseId(reminder) == 0L) {
                return false;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }

    // --- Helper methods ---

    private static int getOrCreateCalendarId(Context context) {
        // Returns -1 when no calendar is available. A calendar is created only when the table
        // query yields nothing, and the table is then queried again rather than relying on the row
        // id that createCalendar returned.
        int calId = findCalendarId(context);
        if (calId >= 0) {
            return calId;
        }
        if (createCalendar(context) >= 0L) {
            return findCalendarId(context);
        }
        return -1;
    }
    
    /**
     * Returns the _ID of the first row of an unfiltered calendars query, so any existing calendar
     * on the device is used, not only one made by createCalendar. Returns -1 for a null cursor, an
     * empty table or any exception, and the finally block closes the cursor on every return path.
     */
    private static int findCalendarId(Context context) {
        ContentResolver cr = context.getContentResolver();
        Cursor cursor = cr.query(CalendarContract.Calendars.CONTENT_URI, null, null, null, null);
        try {
            if (cursor == null) {
                return -1;
            }
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                return cursor.getInt(cursor.getColumnIndex(CalendarContract.Calendars._ID));
            }
            return -1;
        } catch (Exception e) {
            return -1;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }
    
    /**
     * The URI carries caller_is_syncadapter plus the account name and type, which CalendarContract
     * requires before a caller may insert a calendar. Returns the new row id, or -1 when the
     * provider returns no URI.
     */
    private static long createCalendar(Context context) {
        TimeZone tz = TimeZone.getDefault();
        ContentValues values = new ContentValues();
        values.put(CalendarContract.Calendars.NAME, CALENDAR_NAME);
        values.put(CalendarContract.Calendars.ACCOUNT_NAME, ACCOUNT_EMAIL);
        values.put(CalendarContract.Calendars.ACCOUNT_TYPE, ACCOUNT_TYPE);
        values.put(CalendarContract.Calendars.CALENDAR_DISPLAY_NAME, ACCOUNT_DISPLAY_NAME);
        values.put(CalendarContract.Calendars.VISIBLE, 1);
        values.put(CalendarContract.Calendars.CALENDAR_COLOR, Color.BLUE);
        values.put(CalendarContract.Calendars.CALENDAR_ACCESS_LEVEL, CalendarContract.Calendars.CAL_ACCESS_OWNER);
        values.put(CalendarContract.Calendars.SYNC_EVENTS, 1);
        values.put(CalendarContract.Calendars.CALENDAR_TIME_ZONE, tz.getID());
        values.put(CalendarContract.Calendars.OWNER_ACCOUNT, ACCOUNT_EMAIL);
        values.put(CalendarContract.Calendars.CAN_ORGANIZER_RESPOND, 0);
        Uri uri = CalendarContract.Calendars.CONTENT_URI.buildUpon()
                .appendQueryParameter("caller_is_syncadapter", "true")
                .appendQueryParameter("account_name", ACCOUNT_EMAIL)
                .appendQueryParameter("account_type", ACCOUNT_TYPE)
                .build();
        Uri result = context.getContentResolver().insert(uri, values);
        return result == null ? -1 : ContentUris.parseId(result);
    }
    
    /**
     * Deletes every event whose location equals eventLocation and whose time zone is the current
     * default, and for each one also deletes its reminders by event_id. Returns true even when
     * nothing matched. A null cursor makes moveToNext throw, which is caught and returns false.
     */
    public static boolean deleteEvents(Context context, String eventLocation) {
        if (context == null) {
            return false;
        }
        int calendarId = getOrCreateCalendarId(context);
        if (calendarId < 0) {
            return false;
        }
        String selection = "(eventLocation = ?) AND (eventTimezone = ?)";
        String[] selectionArgs = {
                eventLocation, TimeZone.getDefault().getID()
        };
        ContentResolver contentResolver = context.getContentResolver();
        try (Cursor cursor = contentResolver.query(CalendarContract.Events.CONTENT_URI, null, selection, selectionArgs, null)) {
            while (cursor.moveToNext()) {
                String eventId = cursor.getString(cursor.getColumnIndexOrThrow(CalendarContract.Events._ID));
                String deleteSelection = "(_id = ?)";
                String[] deleteArgs = { eventId };
                contentResolver.delete(CalendarContract.Events.CONTENT_URI, deleteSelection, deleteArgs);
                String deleteReminderSelection = "(event_id = ?)";
                contentResolver.delete(CalendarContract.Reminders.CONTENT_URI, deleteReminderSelection, deleteArgs);
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }
    
    /**
     * Matches only events that lie wholly inside the window and have the same location and default
     * time zone. For example, a 9:00 to 10:00 window matches an event from 9:15 to 9:45 but not
     * one from 9:30 to 10:30. calendarId only ensures that a calendar exists; the query is not
     * limited to that calendar.
     */
    public static boolean isEventScheduled(Context context, long startTime, long endTime, String eventLocation) {
        if (context == null) {
            return false;
        }
        int calendarId = getOrCreateCalendarId(context);
        if (calendarId < 0) {
            return false;
        }
        String selection = "(dtstart >= ?) AND (dtend <= ?) AND (eventLocation = ?) AND (eventTimezone = ?)";
        String[] selectionArgs = {
                String.valueOf(startTime),
                String.valueOf(endTime),
                eventLocation,
                TimeZone.getDefault().getID()
        };
        return hasMatchingEvent(context, selection, selectionArgs);
    }
    
    /**
     * Returns true only when both WRITE_CALENDAR and READ_CALENDAR are granted.
     */
    public static boolean hasCalendarPermission(Context context) {
        if (context == null) {
            return false;
        }
        int write = ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_CALENDAR);
        int read = ContextCompat.checkSelfPermission(context, Manifest.permission.READ_CALENDAR);
        return write == PackageManager.PERMISSION_GRANTED &&
                read == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Returns true when at least one event row matches and false for a null cursor. selection and
     * selectionArgs go straight to the provider, so the number of ? placeholders must equal the
     * number of arguments.
     */
    public static boolean hasMatchingEvent(Context context, String selection, String[] selectionArgs) {
        ContentResolver contentResolver = context.getContentResolver();
        String sortOrder = null;
        try (Cursor cursor = contentResolver.query(CalendarContract.Events.CONTENT_URI, null, selection, selectionArgs, sortOrder)) {
            if (cursor != null && cursor.getCount() != 0) {
                return true;
            }
            return false;
        }
    }
}
