/*
 * Drives app screens inside Robolectric for the tool tests. open builds an activity controller
 * from the Intent's component class, records it and runs it to resumed. nextStarted and openNext
 * read the intents the app started from the shadow application's queue, and close tears a
 * controller down and replays its result into the caller. View helpers resolve id names through
 * the screen's resources or walk the view tree, and each interaction ends with idle so posted
 * main-looper work has run before a test asserts. Album maps MediaStore inserts to files, and
 * waitFor alternates real sleeps with looper time.
 */
package com.scan.universalscan;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import ads.mediation.AdSdkManager;
import app.history.HistoryRepository;
import camera2.CameraControl;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * The tool tests' host: opens a screen with the Intent its caller builds, follows the screens it starts (a result
 * goes back to the caller that asked for one), taps views by id name and lets the main looper and the app's
 * background threads run.
 */
final class ToolScreens {

    /**
     * Controllers started through open, in opening order; close removes the one whose activity it
     * finishes, so this list holds only screens not yet torn down by this class.
     */
    private final List<ActivityController<? extends Activity>> open = new ArrayList<>();

    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * What the app's start does once the privacy terms are agreed: the ad SDK starts (it takes the application,
     * which the app's HTTP client is built on, then ends at its ad-limit database, whose name is a lost string),
     * and the local history database is opened.
     */
    static void agreedStart() {
        // A RuntimeException from init is swallowed so the history setup below still runs; any
        // other throwable propagates to the test.
        try {
            AdSdkManager.getInstance().init(app(), null);
        } catch (RuntimeException endsAtTheLostDatabaseName) {
            // as on a device
        }
        HistoryRepository.getInstance().setProvider(null);
        HistoryRepository.getInstance().initDatabase(app());
    }

    /** Opens the screen the intent names, as the system does for startActivity. */
    @SuppressWarnings("unchecked")
    <T extends Activity> T open(Intent intent) {
        try {
            // The class is loaded by name from the intent's component, so the intent must be
            // explicit; one without a component fails here with a NullPointerException rather than
            // the AssertionError below.
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            ActivityController<T> controller = Robolectric.buildActivity(type, intent);
            // Recorded before setup so close can later match this activity and drive it through
            // pause, stop and destroy.
            open.add(controller);
            // setup runs create, start, postCreate, resume and visible in order, then one second
            // of looper time lets delayed startup posts run before the activity is returned.
            controller.setup();
            idle(1);
            return controller.get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The next screen the app started (from any open screen), or null. */
    Intent nextStarted() {
        // Running tasks already due lets a startActivity posted by a just-finished click reach the
        // queue first; getNextStartedActivity removes the intent it returns, so successive calls
        // walk the started screens one by one.
        idle(0);
        return shadowOf(app()).getNextStartedActivity();
    }

    /** Opens the next screen the app started; fails when there is none. */
    <T extends Activity> T openNext() {
        Intent next = nextStarted();
        if (next == null) {
            throw new AssertionError("no screen was started");
        }
        return open(next);
    }

    /** Finishes the screen as the system does and hands its result to the caller, when the caller asked for one. */
    void close(Activity screen, Activity caller) {
        // Iterates a copy because the matching controller is removed from open inside the loop.
        for (ActivityController<? extends Activity> c : new ArrayList<>(open)) {
            if (c.get() == screen) {
                // The result code and data the screen set are read from this shadow after the
                // lifecycle calls below.
                ShadowActivity shadow = shadowOf(screen);
                c.pause().stop().destroy();
                open.remove(c);
                if (caller != null) {
                    // receiveResult looks up the request code recorded for the caller's pending
                    // startActivityForResult intent and delivers the finished screen's code and
                    // data to the caller's onActivityResult; a null caller skips the hand-back.
                    shadowOf(caller).receiveResult(shadowOf(caller).getNextStartedActivityForResult().intent,
                            shadow.getResultCode(), shadow.getResultIntent());
                }
            }
        }
        idle(0);
    }

    static View view(Activity screen, String idName) {
        // getIdentifier gives 0 for an unknown name, which skips findViewById, so a bad name and a
        // view absent from the current layout both end in the same AssertionError.
        int id = screen.getResources().getIdentifier(idName, "id", screen.getPackageName());
        View view = id == 0 ? null : screen.findViewById(id);
        if (view == null) {
            throw new AssertionError("no view " + idName + " on " + screen.getClass().getSimpleName());
        }
        return view;
    }

    static String text(Activity screen, String idName) {
        // Throws ClassCastException when the id names a view that is not a TextView.
        return ((TextView) view(screen, idName)).getText().toString();
    }

    /** Taps the view (waiting out the app's double-tap guard first). */
    static void tap(Activity screen, String idName) {
        // One second of main-looper time passes before the click, which clears the double-tap
        // guard as long as its interval is at most a second.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        view(screen, idName).performClick();
        idle(0);
    }

    /**
     * The shutter: the camera gives no frames here, so the picture the camera would deliver is handed to the
     * callback the screen gave its camera view.
     */
    static void deliverPhoto(Activity screen, String cameraViewId, Bitmap picture) {
        try {
            // Reads the private field camera of the camera view, then photoCallback of that
            // object; a renamed field makes getDeclaredField throw, reported as an AssertionError.
            Object camera = field(view(screen, cameraViewId), "camera");
            ((CameraControl.PhotoCallback) field(camera, "photoCallback")).onPhotoTaken(picture, 0);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        idle(0);
    }

    private static Object field(Object owner, String name) throws ReflectiveOperationException {
        // getDeclaredField searches only the runtime class of owner, so a field declared in a
        // superclass is not found.
        java.lang.reflect.Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }

    /** A photo of some objects: light round shapes on a dark ground. */
    static Bitmap photo(int width, int height) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.rgb(40, 40, 40));
        Paint paint = new Paint();
        paint.setColor(Color.rgb(200, 170, 120));
        // Circles of radius 30 sit on an 80-pixel grid starting at 40, leaving a 20-pixel dark gap
        // between neighbours; for 200 by 120 the centres are x 40 and 120 at y 40, two circles in
        // one row.
        for (int y = 40; y < height; y += 80) {
            for (int x = 40; x < width; x += 80) {
                canvas.drawCircle(x, y, 30, paint);
            }
        }
        return bitmap;
    }

    /** Taps the item at the position of the list with the id (the first such list on the screen). */
    static void tapItem(Activity screen, String listId, int position) {
        // One second of looper time first lets data posted after loading reach the adapter.
        idle(1);
        // A depth-first walk from the decor view returns the first RecyclerView carrying the id; a
        // view of another type with the same id is passed over.
        androidx.recyclerview.widget.RecyclerView list = find(screen.getWindow().getDecorView(),
                screen.getResources().getIdentifier(listId, "id", screen.getPackageName()));
        if (list == null) {
            throw new AssertionError("no list " + listId + " on " + screen.getClass().getSimpleName());
        }
        list.scrollToPosition(position);
        // Without a layout pass the position just scrolled to has no bound view holder; the list
        // is laid out 1080 pixels wide exactly and at most 1920 high.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, list.getMeasuredWidth(), list.getMeasuredHeight());
        androidx.recyclerview.widget.RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(position);
        if (row == null) {
            throw new AssertionError("no row " + position + " in " + listId);
        }
        // The click goes to the row's itemView, so only a listener set on the item root fires.
        row.itemView.performClick();
        idle(0);
    }

    private static androidx.recyclerview.widget.RecyclerView find(View view, int id) {
        // The view itself is checked before its children, so an outer list wins over a nested one
        // with the same id.
        if (view.getId() == id && view instanceof androidx.recyclerview.widget.RecyclerView) {
            return (androidx.recyclerview.widget.RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                androidx.recyclerview.widget.RecyclerView found = find(((ViewGroup) view).getChildAt(i), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The text of the last toast shown, or null. */
    static String toast() {
        android.widget.Toast toast = org.robolectric.shadows.ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        // the app's toast helper shows its text in a view of its own
        StringBuilder out = new StringBuilder();
        if (toast.getView() != null) {
            // Texts of all TextViews in the toast's view are joined with no separator, e.g. "A"
            // and "B" give "AB".
            words(toast.getView(), out);
        }
        String text = out.toString();
        // An empty result, from no view or a view holding no text, falls back to the text
        // ShadowToast recorded for the latest toast, which may itself be null.
        return text.isEmpty() ? org.robolectric.shadows.ShadowToast.getTextOfLatestToast() : text;
    }

    /** Taps the visible text view showing the text (or the nearest clickable view holding it). */
    static void tapText(Activity screen, String label) {
        idle(1);
        // Only a shown TextView whose whole text equals the label matches; the first in
        // depth-first order wins.
        View found = findText(screen.getWindow().getDecorView(), label);
        if (found == null) {
            throw new AssertionError("no text " + label + " on " + screen.getClass().getSimpleName());
        }
        // Climbs to the nearest clickable ancestor, e.g. a label inside a clickable row; with
        // none, the walk stops at the topmost View, which is clicked anyway.
        while (!found.isClickable() && found.getParent() instanceof View) {
            found = (View) found.getParent();
        }
        found.performClick();
        idle(0);
    }

    private static View findText(View view, String label) {
        if (view instanceof TextView && view.isShown() && label.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), label);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Registers the phone's photo album (the MediaStore provider, which the host doesn't have); returns it. */
    static Album album() {
        // setupContentProvider creates an Album, calls onCreate and registers it under the
        // authority media used by MediaStore uris, so the app's resolver calls reach it; each call
        // registers a fresh, empty Album.
        return Robolectric.setupContentProvider(Album.class, "media");
    }

    /**
     * The phone's MediaStore: pictures and downloads saved through it land as files under the app's external files
     * dir (&lt;relative path&gt;/&lt;name&gt;), one row each.
     */
    public static class Album extends android.content.ContentProvider {
        /**
         * Entry n-1 belongs to uri id n, so ids start at 1 and are never reused, even after
         * delete.
         */
        final List<java.io.File> pictures = new ArrayList<>();
        /**
         * Each row holds _id, relative_path, _display_name, mime_type and the file path, in the
         * column order query uses.
         */
        private final List<String[]> rows = new ArrayList<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public android.net.Uri insert(android.net.Uri uri, android.content.ContentValues values) {
            // String.valueOf turns a missing relative_path into the text "null", which then
            // becomes the directory name and the row's path.
            String path = String.valueOf(values.getAsString("relative_path"));
            String name = values.getAsString("_display_name");
            java.io.File dir = new java.io.File(getContext().getExternalFilesDir(null), path);
            // Only the directory is created here; the file itself appears when the app opens the
            // returned uri for writing.
            dir.mkdirs();
            pictures.add(new java.io.File(dir, name));
            rows.add(new String[]{String.valueOf(pictures.size()), path, name, values.getAsString("mime_type"),
                    pictures.get(pictures.size() - 1).getPath()});
            // The returned uri is the collection uri with the new 1-based id appended; the third
            // insert yields .../3.
            return android.net.Uri.withAppendedPath(uri, String.valueOf(pictures.size()));
        }

        private java.io.File picture(android.net.Uri uri) {
            // A non-numeric last segment throws NumberFormatException and an id never issued
            // throws IndexOutOfBoundsException.
            return pictures.get(Integer.parseInt(uri.getLastPathSegment()) - 1);
        }

        @Override
        public android.os.ParcelFileDescriptor openFile(android.net.Uri uri, String mode)
                throws java.io.FileNotFoundException {
            // parseMode turns the mode string into open flags; a write mode creates the file,
            // while reading one never written throws FileNotFoundException.
            return android.os.ParcelFileDescriptor.open(picture(uri), android.os.ParcelFileDescriptor.parseMode(mode));
        }

        /** One entry by its uri, or the entries of a collection (with a relative path and a name as arguments). */
        @Override
        public android.database.Cursor query(android.net.Uri uri, String[] projection, String selection,
                String[] selectionArgs, String sortOrder) {
            List<String> columns = java.util.Arrays.asList("_id", "relative_path", "_display_name", "mime_type", "_data");
            String[] shown = projection == null ? columns.toArray(new String[0]) : projection;
            android.database.MatrixCursor found = new android.database.MatrixCursor(shown);
            // A numeric last segment selects the row with that _id; any other uri is a collection
            // query, where two or more selectionArgs match exact relative path then display name
            // and fewer return every row, and the selection string is never read.
            boolean one = uri.getLastPathSegment().matches("\\d+");
            for (String[] row : rows) {
                boolean match = one ? row[0].equals(uri.getLastPathSegment())
                        : selectionArgs == null || selectionArgs.length < 2
                        || (row[1].equals(selectionArgs[0]) && row[2].equals(selectionArgs[1]));
                if (match) {
                    Object[] values = new Object[shown.length];
                    for (int i = 0; i < shown.length; i++) {
                        int at = columns.indexOf(shown[i]);
                        // A projected column this provider doesn't keep comes back null.
                        values[i] = at < 0 ? null : row[at];
                    }
                    found.addRow(values);
                }
            }
            return found;
        }

        @Override
        public int update(android.net.Uri uri, android.content.ContentValues values, String selection,
                String[] selectionArgs) {
            // Reports one row changed for any call; the values are not stored.
            return 1;
        }

        @Override
        public int delete(android.net.Uri uri, String selection, String[] selectionArgs) {
            // Deletes only the file; its row stays, so query still returns it.
            return picture(uri).delete() ? 1 : 0;
        }

        @Override
        public String getType(android.net.Uri uri) {
            return null;
        }
    }

    /** Lets the main looper run for the given seconds. */
    static void idle(int seconds) {
        // Advances the looper clock by the given time, running every task that comes due inside
        // it; zero runs only tasks already due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /** Lets the app's threads and the main looper run until the condition holds (at most 20 s of real time). */
    static void waitFor(BooleanSupplier condition) {
        // The deadline is real time: each round sleeps 30 ms for background threads, then advances
        // the main looper 500 ms so delayed posts come due, so 20 s can cover about 666 rounds, or
        // some 333 s of looper time.
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                // The latest toast and the count shown go into the message as a hint at what the
                // app reported.
                throw new AssertionError("timed out (last toast: " + toast() + ", "
                        + org.robolectric.shadows.ShadowToast.shownToastCount() + " shown)");
            }
            try {
                Thread.sleep(30);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        }
    }

    /** The texts of the visible views, for a failure message. */
    static String texts(Activity screen) {
        return texts(screen.getWindow().getDecorView());
    }

    /**
     * Shown TextView texts in depth-first order, each in brackets, e.g. "[OK][Cancel]".
     */
    static String texts(View view) {
        StringBuilder out = new StringBuilder();
        collect(view, out);
        return out.toString();
    }

    /**
     * Unlike collect, no isShown check and no brackets, which lets it read a toast's view that is
     * not attached to a window.
     */
    private static void words(View view, StringBuilder out) {
        if (view instanceof TextView) {
            out.append(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                words(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    private static void collect(View view, StringBuilder out) {
        if (view instanceof TextView && view.isShown()) {
            out.append('[').append(((TextView) view).getText()).append(']');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
