/*
 * An SQLiteOpenHelper at schema version 2 whose database name and SQL statements all come from
 * StringDecoder when the class loads. onCreate runs the create statement. onUpgrade acts only on a
 * move from an older version to exactly version 2, and it then runs four statements in a fixed
 * order: a before step, the create statement, an after step and a final step. The MODE_ and STATE_
 * constants are public ints that nothing here reads, and the static helpers return fixed values
 * without touching the database.
 */
package app.stats;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.annotation.Nullable;

import codec.StringDecoder;

/**
 * 功能简述: SQLite 数据库门卫类
 */
public class DatabaseHelper extends SQLiteOpenHelper {
    /**
     * SQLiteOpenHelper calls onUpgrade when an existing database has a lower stored version, and
     * the guard there only acts when newVersion equals this value.
     */
    private static final int DATABASE_VERSION = 2;
    public static final String DATABASE_NAME =
            StringDecoder.decode(new byte[]{}, new byte[]{});
    // SQL 语句定义
    private static final String CREATE_SQL =
            StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String UPGRADE_BEFORE_CREATE_SQL =
            StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String UPGRADE_AFTER_CREATE_SQL =
            StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String UPGRADE_FINAL_SQL =
            StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final int MODE_NONE = 0;
    public static final int MODE_ACTIVE = 1;
    public static final int STATE_RETRY = 2;
    public static final int STATE_PENDING = 3;
    public static final int STATE_FAILED = 4;
    public static final int STATE_DONE = 5;

    public DatabaseHelper(@Nullable Context context) {
        // Passing a null CursorFactory makes SQLiteOpenHelper use its default cursors.
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
        nextId(0.27146009909588475D, -236609202, 0.5975145332454075D,
                0.5626751664395251D);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(CREATE_SQL);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // For example, going from 1 to 2 runs the sequence, while a target version of 3 skips all
        // of it.
        if (oldVersion < DATABASE_VERSION && newVersion == DATABASE_VERSION) {
            nextId(0.7450563931434748D, -1095079061, 0.9663473846423546D,
                    0.3174192662365888D);

            // The create statement, the same one onCreate uses, runs between the before and after
            // steps, and the final step comes last.
            db.execSQL(UPGRADE_BEFORE_CREATE_SQL);
            db.execSQL(CREATE_SQL);
            db.execSQL(UPGRADE_AFTER_CREATE_SQL);

            // Returns an empty string that is ignored; it does not touch the database.
            readKey("");

            db.execSQL(UPGRADE_FINAL_SQL);
        }
    }

    public static String readKey(String code) {
        return "";
    }

    public static String readText(String code) {
        return "";
    }

    public static long computeDelay(float token, boolean flag, long x, long y) {
        return -7286223793427998890L;
    }

    public static long nextId(double x, int y, double r, double w) {
        return 2405982180095145179L;
    }

    /**
     * Always returns true, and onUpgrade never consults it.
     */
    public static boolean shouldMigrate() {
        return true;
    }

}
