/*
 * Sets up what the cleaner tests need on the simulated phone: apps registered with the package
 * manager's shadow, files of a given size in the app's cache, and a provider standing in for the
 * media index under authority media. A test installs apps and writes files, registers the index
 * with mediaIndex and adds rows over those files, then opens a screen and watches it with
 * waitUntil, find and texts. sdkStarted and signedIn place values in the ad SDK singleton by
 * reflection, and runStartupInitializers creates the startup provider so the app's initializers
 * run before their modules are used.
 */
package com.scan.universalscan;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * What a phone holds for the cleaner tests: installed apps, files on its storage, and the media index (the
 * MediaStore provider, which the host doesn't have) over those files.
 */
final class TestDevice {

    /**
     * No instances: every member is static or nested.
     */
    private TestDevice() {
    }

    /** The main screen's part that matters here: the container its tab modules attach their page to. */
    public static class MainScreen extends AppCompatActivity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            // The theme is set before super.onCreate so AppCompat finds it when it builds its
            // decor.
            setTheme(R.style.AppTheme);
            super.onCreate(savedInstanceState);
            FrameLayout container = new FrameLayout(this);
            container.setId(R.id.fragment_container);
            setContentView(container);
        }
    }

    /**
     * Runs the main looper until the condition holds, the looper's clock going on with the real one (20 ms a
     * step): posted and delayed work runs, background work (scans, loads, downloads) gets time.
     */
    static void waitUntil(String what, BooleanSupplier condition) {
        // A fixed 20 s wall-clock deadline; the condition is checked after each idle, so a true
        // check returns at once.
        long end = System.currentTimeMillis() + 20000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                // fail throws, ending the loop with the description.
                fail("timed out waiting for: " + what);
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // An interrupt ends the wait as a test failure instead of a silent return.
                throw new AssertionError(e);
            }
        }
    }

    /** Installs a (non-system) app under its label, its apk a real file of the given size. */
    static void installApp(String packageName, String label, int apkBytes) throws IOException {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        // The package manager gives nonLocalizedLabel as the app's label when no label resource is
        // set.
        info.applicationInfo.nonLocalizedLabel = label;
        // Apks go under the cache's apks folder by package name, e.g. com.a.b gives
        // apks/com.a.b.apk, so the app reads a real size from sourceDir.
        File apk = write(new File(RuntimeEnvironment.getApplication().getCacheDir(), "apks/" + packageName + ".apk"),
                apkBytes);
        info.applicationInfo.sourceDir = apk.getPath();
        info.applicationInfo.publicSourceDir = apk.getPath();
        // No system flag is set in applicationInfo.flags, so the app counts as user-installed.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }

    /** Writes a file of that many bytes, making its folders. */
    static File write(File file, int bytes) throws IOException {
        // A folder that can't be made shows up as an IOException from the open below.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Only the length matters: 1024 gives a 1024-byte file.
            out.write(new byte[bytes]);
        }
        return file;
    }

    /** The first view of that type under a view (itself included), or null. */
    static <T extends View> T find(View view, Class<T> type) {
        // Depth-first in child order, the view itself first; hidden views are searched too, unlike
        // in texts.
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The texts of the visible TextViews under a view, in layout order. */
    static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        // Gone or invisible views and all their children are left out.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty texts are kept, so an empty label still takes its place in the list.
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /**
     * Creates the manifest's androidx-startup provider as Android does before the Application starts (Robolectric
     * creates no manifest provider): the app's initializers run and register their modules.
     */
    static void runStartupInitializers() {
        // The authority is the package name plus .androidx-startup, the one androidx-startup's
        // manifest entry declares.
        Robolectric.setupContentProvider(androidx.startup.InitializationProvider.class,
                RuntimeEnvironment.getApplication().getPackageName() + ".androidx-startup");
    }

    /**
     * The ad SDK has been started, as after the privacy agreement: its start keeps the application before it ends at
     * the ad-limit database (whose name is a lost string); the app's request client reads it from there.
     */
    static void sdkStarted() throws ReflectiveOperationException {
        setSdk("application", RuntimeEnvironment.getApplication());
    }

    /**
     * The user is signed in: the ad SDK holds the account's config, as after its login (whose endpoint is a lost
     * string, so no run gets there).
     */
    static void signedIn() throws ReflectiveOperationException {
        // A config model with default fields, made as the inner class it is through an outer
        // AdConfig instance.
        setSdk("adConfig", new ads.config.model.AdConfig().new AdConfigModel());
    }

    private static void setSdk(String name, Object value) throws ReflectiveOperationException {
        java.lang.reflect.Field field = ads.mediation.AdSdkManager.class.getDeclaredField(name);
        field.setAccessible(true);
        field.set(ads.mediation.AdSdkManager.getInstance(), value);
    }

    /** Registers the media index and returns it. */
    static MediaIndex mediaIndex() {
        return Robolectric.setupContentProvider(MediaIndex.class, "media");
    }

    /**
     * The MediaStore of the phone: one table per kind ({@code content://media/external/images|video|audio/media}),
     * rows over real files. A delete removes the row and its file, as MediaStore does, and notifies the kind's uri.
     */
    public static class MediaIndex extends ContentProvider {
        /**
         * Each kind is both a table name and the uri's second path segment.
         */
        private static final String[] KINDS = {"images", "video", "audio"};
        private SQLiteDatabase db;

        @Override
        public boolean onCreate() {
            // create(null) opens an in-memory database, so the index lives only as long as this
            // provider.
            db = SQLiteDatabase.create(null);
            for (String kind : KINDS) {
                // Each table uses MediaStore's column names, so the app's queries by those names
                // work unchanged.
                db.execSQL("CREATE TABLE " + kind + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, _data TEXT, "
                        + "_display_name TEXT, title TEXT, date_modified INTEGER, mime_type TEXT, _size INTEGER, "
                        + "duration INTEGER)");
            }
            return true;
        }

        /** Adds a file of the given kind ("images", "video", "audio") modified at that time (seconds). */
        Uri add(String kind, File file, String mimeType, long modifiedSeconds, long durationMs) {
            ContentValues values = new ContentValues();
            values.put("_data", file.getPath());
            values.put("_display_name", file.getName());
            // The title is the name without its last extension: "clip.tar.mp4" gives "clip.tar",
            // and a name with no dot stays whole.
            values.put("title", file.getName().replaceFirst("\\.[^.]*$", ""));
            values.put("date_modified", modifiedSeconds);
            values.put("mime_type", mimeType);
            // The size is read from the file now, so the file must be written before it is added.
            values.put("_size", file.length());
            values.put("duration", durationMs);
            // Goes through insert, so the kind's uri is notified and the new row's uri comes back.
            return insert(uri(kind), values);
        }

        static Uri uri(String kind) {
            return Uri.parse("content://media/external/" + kind + "/media");
        }

        private static String table(Uri uri) {
            List<String> segments = uri.getPathSegments();
            if (segments.size() < 3 || !"media".equals(segments.get(2))) {
                throw new IllegalArgumentException("unknown uri " + uri);
            }
            for (String kind : KINDS) {
                if (kind.equals(segments.get(1))) {
                    return kind;
                }
            }
            // A second segment that isn't a known kind is rejected; extra segments after media,
            // such as a row id, don't change the table chosen.
            throw new IllegalArgumentException("unknown uri " + uri);
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            Cursor cursor = db.query(table(uri), projection, selection, selectionArgs, null, null, sortOrder);
            // The cursor watches the queried uri, so a notifyChange on it lets open loaders query
            // again.
            cursor.setNotificationUri(getContext().getContentResolver(), uri);
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // The returned uri appends the new row id, e.g. .../images/media/3.
            long id = db.insert(table(uri), null, values);
            getContext().getContentResolver().notifyChange(uri, null);
            return Uri.withAppendedPath(uri, String.valueOf(id));
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            String table = table(uri);
            // Files are deleted before the rows, with the same selection, so each matching row's
            // file goes too; a file already gone doesn't stop the delete.
            try (Cursor rows = db.query(table, new String[]{"_data"}, selection, selectionArgs, null, null, null)) {
                while (rows.moveToNext()) {
                    new File(rows.getString(0)).delete();
                }
            }
            int count = db.delete(table, selection, selectionArgs);
            // The kind's base uri is notified, not the uri passed in, and only when a row was
            // removed.
            if (count > 0) {
                getContext().getContentResolver().notifyChange(uri(table), null);
            }
            return count;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            // Updates neither touch files nor notify observers.
            return db.update(table(uri), values, selection, selectionArgs);
        }
    }
}
