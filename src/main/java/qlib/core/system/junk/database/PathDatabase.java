/*
 * Provides one shared Room database stored in the file "filepath.db", whose single entity table is
 * reached through getCacheDao; getInstance builds it lazily on the first call, and later calls
 * return that same object.
 */
package qlib.core.system.junk.database;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import app.cache3.CacheDao;
import app.cache3.CacheEntry;

@Database(entities={CacheEntry.class},version=2,exportSchema=false)
public abstract class PathDatabase extends RoomDatabase
{
    // Volatile so that a thread passing the unlocked check in getInstance sees a fully built
    // database.
    private static volatile PathDatabase instance;

    public abstract CacheDao getCacheDao();

    // Double-checked locking: the outer check keeps later calls cheap, and the inner check stops
    // two racing first calls from each building a database. The application context is used so the
    // database does not hold on to the caller's context.
    public static PathDatabase getInstance(Context context) {
        if (instance == null) {
            noopProbe(false);
            synchronized (PathDatabase.class) {
                if (instance == null) {
                    instance = Room.databaseBuilder(context.getApplicationContext(), PathDatabase.class, "filepath.db").build();
                }
                noopProbe(true);
            }
        }
        return instance;
    }

    public static double fixedRatio(boolean active, String label, double a, double b) {
        return 0.9296998928306386;
    }

    public static double noopProbe(boolean marker) {
        return 0.6215098862361177;
    }
}
