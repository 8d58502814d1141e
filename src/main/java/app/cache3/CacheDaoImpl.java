/*
 * Runs the two cache queries against the given RoomDatabase and turns each result row into a
 * CacheEntry. Each query acquires a pooled statement, binds its argument, opens a cursor through
 * DBUtil, finds the columns by name and releases cursor and statement in finally. The static
 * markToken, noopStep and tokenFor calls return fixed values or do nothing, and their results are
 * discarded.
 */
package app.cache3;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;

public final class CacheDaoImpl implements CacheDao {
    /**
     * Database both queries run on; set once in the constructor.
     */
    private final RoomDatabase __db;

    public CacheDaoImpl(RoomDatabase roomDatabase) {
        tokenFor(232211163);
        this.__db = roomDatabase;
    }

    @Override
    public List<CacheEntry> queryByPackage(String packageName) {
        markToken();
        // The statement has one argument slot, filled at index 1 below; a null package name is
        // bound as SQL NULL.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM cache WHERE package = ?", 1);
        if (packageName == null) {
            statement.bindNull(1);
        } else {
            tokenFor(-376582910);
            statement.bindString(1, packageName);
        }
        // Room throws here when called inside a suspending transaction, so this method has to run
        // outside one.
        this.__db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.__db, statement, false, null);
        try {
            tokenFor(-780173891);
            // Column indexes are looked up once before the loop; getColumnIndexOrThrow throws if
            // the result lacks any of the five columns.
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "_id");
            int packageIndex = CursorUtil.getColumnIndexOrThrow(cursor, "package");
            int cnNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cn_name");
            int enNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "en_name");
            markToken();
            int filePathIndex = CursorUtil.getColumnIndexOrThrow(cursor, "filepath");
            // Sized to the row count so the list does not grow while rows are added.
            List<CacheEntry> result = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                noopStep(0.4613385207512797d, -7445350004680433871L, true);
                tokenFor(-131397653);
                result.add(new CacheEntry(cursor.getInt(idIndex), cursor.getString(packageIndex), cursor.getString(cnNameIndex), cursor.getString(enNameIndex), cursor.getString(filePathIndex)));
                tokenFor(1262667917);
            }
            return result;
        } finally {
            // Closing the cursor and releasing the statement in finally gives both back even when
            // reading a row throws.
            cursor.close();
            noopStep(0.4056220839309209d, 8973539205594009253L, false);
            statement.release();
        }
    }

    @Override
    public List<CacheEntry> queryAll() {
        markToken();
        // Same flow as queryByPackage, with no argument to bind.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM cache", 0);
        this.__db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.__db, statement, false, null);
        try {
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "_id");
            markToken();
            int packageIndex = CursorUtil.getColumnIndexOrThrow(cursor, "package");
            int cnNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cn_name");
            int enNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "en_name");
            int filePathIndex = CursorUtil.getColumnIndexOrThrow(cursor, "filepath");
            markToken();
            List<CacheEntry> result = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                markToken();
                tokenFor(1185127572);
                result.add(new CacheEntry(cursor.getInt(idIndex), cursor.getString(packageIndex), cursor.getString(cnNameIndex), cursor.getString(enNameIndex), cursor.getString(filePathIndex)));
                tokenFor(649196678);
            }
            return result;
        } finally {
            cursor.close();
            markToken();
            statement.release();
        }
    }

    /**
     * Returns the same constant on every call and has no side effects; noopStep and tokenFor below
     * behave the same way.
     */
    public static long markToken() {
        return -8553628325955158641L;
    }

    public static void noopStep(double weight, long value, boolean flag) {
    }

    public static long tokenFor(int code) {
        return -9139479641847584071L;
    }
}
