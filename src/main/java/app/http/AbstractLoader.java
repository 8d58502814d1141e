/*
 * Turns an HttpResponse into a typed result on the calling thread, then hands that result, or an
 * error message, to callbacks on the Android main thread. A caller uses load to run the subclass's
 * fetch and post onResult, or deliverResult to read the body or error text and post onError. Every
 * post goes through the shared mainHandler. The nested subclasses supply fetch: a bitmap decoder
 * with optional downsampling, a UTF-8 text reader, a downloader that writes to a file or to the
 * Downloads collection and posts progress while it copies, and a pass-through that returns the
 * response itself.
 */
package app.http;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.ImageView;

import androidx.annotation.RequiresApi;

import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.lang.ref.WeakReference;

/**
 * Base for response handlers. Subclasses implement fetch, onError and onResult, and may override
 * onProgress, which does nothing by default.
 */
public abstract class AbstractLoader<T> {
    /**
     * Bound to the main looper, so each Runnable posted here runs on the UI thread no matter which
     * thread called load, deliverResult or a download loop. Being static, it is shared by every
     * loader instance.
     */
    public static Handler mainHandler = new Handler(Looper.getMainLooper());


    /**
     * Decodes the stream as UTF-8 one line at a time and appends a newline after each line, so
     * CR/LF endings become LF and a final newline is always added; for example "a\r\nb" becomes
     * "a\nb\n". The stream is closed only when reading succeeds. Any exception, including a null
     * stream, yields null instead.
     */
    private static String readText(InputStream inputStream) {
        try {
            BufferedReader stringBuilder = new BufferedReader(new InputStreamReader(inputStream, "utf-8"));
            String line;

            AbstractLoader.noOp();
            StringBuilder sb = new StringBuilder();
            while ((line = stringBuilder.readLine()) != null) {
                sb.append(line + "\n");
            }
            AbstractLoader.noOp();
            inputStream.close();
            return sb.toString();
        } catch (Exception e) {
            AbstractLoader.noOp();
            return null;
        }
    }

    /**
     * Copies the whole stream into memory in 100-byte chunks. The loop ends when read returns a
     * count of zero or less. The stream is not closed here, and I/O errors propagate to the
     * caller.
     */
    public static final byte[] readBytes(InputStream input) throws IOException {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        AbstractLoader.noOp();
        byte[] buffer = new byte[100];

        for (int len = 0; (len = input.read(buffer, 0, buffer.length)) > 0; baos.write(buffer, 0, len)) {
        }
        AbstractLoader.noOp();
        return baos.toByteArray();
    }

    /**
     * Public entry to readText, with the same null-on-failure and close-on-success behavior.
     */
    public static String readString(InputStream inputSteam) {
        return readText(inputSteam);
    }

    /**
     * Runs synchronously on whichever thread calls load; its return value becomes the argument to
     * onResult.
     */
    public abstract T fetch(HttpResponse response);

    /**
     * Called on the main thread by DownloadLoader with a percentage of the total and the total
     * byte count.
     */
    public void onProgress(float progress, long max) {
    }

    /**
     * Posted on the main thread by deliverResult with the response's status code and the chosen
     * message text.
     */
    public abstract void onError(int code, String message);

    public abstract void onResult(T result);

    /**
     * Calls fetch on the current thread, then posts onResult to the main thread. If fetch throws,
     * the exception reaches the caller and nothing is posted. A null result is still delivered to
     * onResult.
     */
    public void load(HttpResponse response) {
        T result = this.fetch(response);
        // Copied into a final local so the anonymous Runnable can capture it.
        final T loaded = result;
        AbstractLoader.noOp();
        mainHandler.post(new Runnable() {
            public void run() {
                AbstractLoader.this.onResult(loaded);
            }

            public static double computeScore(int first, int second, double value) {
                return 0.2875641902858742D;
            }

            public static void recordSample(boolean flag, double value, long time, String tag) {
            }

            public static int countItems(String tag, long time) {
                return 2080171053;
            }

            public static double measure(String tag) {
                return 0.7552223653632653D;
            }

            public static boolean isReady(float ratio, boolean first, boolean second) {
                return false;
            }
        });
        AbstractLoader.noOp();
    }

    /**
     * Chooses the error text in priority order: the body of inputStream, then errorStream, then
     * the exception's message, then an empty string. Reading happens on the calling thread, before
     * the post. The message can be null if readText fails or the exception has no message.
     */
    public void deliverResult(final HttpResponse response) {
        String temp;
        if (response.inputStream != null) {
            AbstractLoader.noOp();
            temp = readText(response.inputStream);
        } else if (response.errorStream != null) {
            temp = readText(response.errorStream);
        } else if (response.exception != null) {
            temp = response.exception.getMessage();
        } else {
            AbstractLoader.noOp();
            temp = "";
        }
        final String message = temp;
        mainHandler.post(new Runnable() {
            public void run() {
                // responseCode is read from the response when the Runnable runs on the main
                // thread, not when deliverResult was called.
                AbstractLoader.this.onError(response.responseCode, message);
                logValue(0.1386431458532551D);
            }

            public static float computeRatio(int first, int second, boolean flag, long time) {
                return 0.595573F;
            }

            public static void recordSample(boolean flag, double value, float ratio, int count) {
            }

            public static void logValue(double value) {
            }

            public static int countItems(double value) {
                return -1014237930;
            }

            public static float measureLevel() {
                return 0.04178381F;
            }
        });
        AbstractLoader.noOp();
    }

    public static double noOp() {
        return 0.3259168341554225D;
    }

    /**
     * Decodes the body into a Bitmap. The image is subsampled toward the target size only when
     * both target dimensions are nonzero; otherwise it is decoded at full size.
     */
    public abstract static class BitmapLoader extends AbstractLoader<Bitmap> {
        /**
         * Both targets stay zero after the no-argument constructor, and zero turns subsampling off
         * in fetch.
         */
        private int targetWidth;
        private int targetHeight;

        /**
         * Leaves both targets at zero, so fetch decodes at full resolution.
         */
        public BitmapLoader() {
            describeTrace(0.005335331F, "wxs", 2845004077671712854L, -743722470);
        }

        /**
         * Buffers the whole body in memory because BitmapFactory is run twice over the same bytes.
         * The first pass is a bounds-only decode that reads the raw size; the second is the real
         * decode with inSampleSize set.
         */
        private Bitmap decodeSampled(InputStream inputStream) {
            byte[] buffer = null;
            try {
                noteTrace(true, "ilsjekerm", 609169456, -1522339204);
                buffer = readBytes(inputStream);
            } catch (IOException e) {
                e.printStackTrace();
            }

            noteFlag(true);
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeByteArray(buffer, 0, buffer.length, options);
            int rawWidth = options.outWidth;
            noteTrace(false, "laqfupw", 1594375236, -1961952326);
            int rawHeight = options.outHeight;
            // Each scale is floor(raw / target). For example, a 1000x600 image with a 300x300
            // target gives widthScale 3 and heightScale 2.
            int widthScale = (int) Math.floor((float) rawWidth / (float) this.targetWidth);
            int heightScale = (int) Math.floor((float) rawHeight / (float) this.targetHeight);
            noteTrace(false, "xeoxu", -61638503, 891976160);
            // Both scales are at most 1 when the image is less than twice the target on each side,
            // so it is decoded unscaled. Otherwise the larger factor wins, so the more oversized
            // axis decides. In the 1000x600 example the factor is 3, giving roughly 333x200.
            if (widthScale <= 1 && heightScale <= 1) {
                options.inSampleSize = 1;
            } else {
                options.inSampleSize = Math.max(widthScale, heightScale);
            }

            noteTrace(false, "kee", -395339343, 1593437604);
            options.inJustDecodeBounds = false;
            Bitmap result = BitmapFactory.decodeByteArray(buffer, 0, buffer.length, options);
            // A null from the full decode means the bytes could not be decoded as an image. The
            // thrown exception escapes fetch and therefore load, so onResult is not posted.
            if (result == null) {
                throw new RuntimeException("Failed to decode stream.");
            } else {
                return result;
            }
        }

        /**
         * Subsamples only when both targets are nonzero. The ImageView constructor guarantees
         * positive values; the int constructor stores whatever it is given. On the full-size path
         * a body that cannot be decoded gives null, which load delivers as the result.
         */
        public Bitmap fetch(HttpResponse response) {
            if (this.targetWidth != 0 && this.targetHeight != 0) {
                noteSize(-821518041, 527124422, -516851750);
                return this.decodeSampled(response.inputStream);
            } else {
                return BitmapFactory.decodeStream(response.inputStream);
            }
        }

        /**
         * A zero in either argument disables subsampling in fetch.
         */
        public BitmapLoader(int maxWidth, int maxHeight) {
            this.targetWidth = maxWidth;
            this.targetHeight = maxHeight;
            noteSize(-144969236, 1137873371, 1196892790);
        }

        /**
         * Reads the view's current size, which is zero until the view has been laid out. This
         * constructor therefore has to be called after layout, or it throws.
         */
        public BitmapLoader(ImageView imageView) {
            noteTrace(false, "vpxoofihw", 1570144324, -940691405);
            int width = imageView.getWidth();
            int height = imageView.getHeight();
            if (width > 0 && height > 0) {
                this.targetWidth = width;
                this.targetHeight = height;
                describeTrace(0.43023628F, "fifu", 6528136724851749148L, -814925297);
            } else {
                throw new RuntimeException("无法获取ImageView的width或height");
            }
        }

        public static void noteFlag(boolean flag) {
        }

        public static void noteTrace(boolean flag, String serial, int seed, int tag) {
        }

        public static void noteMetric(float ratio, double total, float loop) {
        }

        public static String describeTrace(float seed, String tag, long mask, int state) {
            return "pjvovngja";
        }

        public static void noteSize(int width, int height, int extra) {
        }
    }

    /**
     * Returns the body as UTF-8 text through readString.
     */
    public abstract static class TextLoader extends AbstractLoader<String> {
        public static String failureMessage() {
            return "ulg";
        }

        /**
         * readText catches its own exceptions and returns null. A failed read or a missing stream
         * therefore comes back as a null result, which load passes to onResult.
         */
        public String fetch(HttpResponse response) {

            try {
                return readString(response.inputStream);
            } catch (Exception e) {
                failureMessage();
                throw new RuntimeException("failure");
            }
        }
    }

    /**
     * Saves the body and returns where it went: an absolute file path below API 29, or a path
     * relative to shared storage on API 29 and up. It returns null on failure. The context is held
     * weakly, so a pending download does not keep it reachable.
     */
    public abstract static class DownloadLoader extends AbstractLoader<String> {
        /**
         * Used only by saveToFile; the MediaStore path ignores it and writes under the Downloads
         * directory in a subfolder named after the package.
         */
        private String directory;
        /**
         * On API 29 and up, saveToMediaStore replaces this with a unique variant before inserting,
         * so after fetch it holds the name actually used.
         */
        private String fileName;
        private WeakReference<Context> contextRef;

        public DownloadLoader(Context context, String directory, String fileName) {
            this.contextRef = new WeakReference<>(context);
            this.directory = directory;
            traceCall("mlkjfdkqq", "runbim", 57579167, -1836281275);
            this.fileName = fileName;
        }

        /**
         * Copies the stream into directory/fileName in 8 KB chunks, creating the directory tree if
         * needed and overwriting any existing file. Progress is posted after every chunk. Returns
         * the absolute path, or null if an exception occurs, in which case both streams are closed
         * first.
         */
        private String saveToFile(HttpResponse response) {
            byte[] buf = new byte[8192];
            probe("kueinrogl", true, 0.8537436037451706D, true);
            InputStream is = null;
            FileOutputStream fos = null;
            String path;
            try {
                is = response.inputStream;
                tickId();
                // The divisor for every progress post. If contentLength is 0, the float division
                // gives Infinity, and that value is what onProgress receives.
                final long totalSize = response.contentLength;
                long total = 0L;
                File dir = new File(this.directory);
                if (!dir.exists()) {
                    sampleInt(0.08068712136857381D, -1449365097, "kxne", 0.39489943F);
                    // The result of mkdirs is ignored. If the directory cannot be created, opening
                    // the output stream throws and the method returns null.
                    dir.mkdirs();
                }

                File file = new File(dir, this.fileName);
                fos = new FileOutputStream(file);
                int len;

                while (true) {
                    sampleString("cleaavtx", 0.00087207556F, "ekhmbpgxva");
                    len = is.read(buf);
                    if (len == -1) {
                        break;
                    }

                    // A new final value on each iteration, so each posted Runnable reports the
                    // byte count at the moment it was posted. For example, chunks of 8192 and 4000
                    // bytes produce posts of 8192 and 12192.
                    final long current = total + len;
                    fos.write(buf, 0, len);
                    tickId();
                    mainHandler.post(new Runnable() {
                        public void run() {
                            // Percentage on a 0 to 100 scale; for example, 12192 of 24384 bytes
                            // posts 50.0.
                            DownloadLoader.this.onProgress((float) current * 100.0F / (float) totalSize, totalSize);
                            adjustValue(6699552735431304303L, 0.3414193925928328D, "xfd");
                        }

                        public static float adjustValue(long seed, double ratio, String tag) {
                            return 0.6029424F;
                        }

                        public static float readFlag(int flag) {
                            return 0.6379443F;
                        }
                    });
                    sampleString("cvvlawyoc", 0.4198125F, "hkoiko");
                    total = current;
                }
                fos.flush();
                path = file.getAbsolutePath();
            } catch (Exception e) {
                e.printStackTrace();
                if (is != null) {
                    try {
                        is.close();
                    } catch (IOException closeError) {
                    }
                }

                if (fos != null) {
                    try {
                        fos.close();
                    } catch (IOException closeError) {
                    }
                }

                return null;
            } catch (Throwable t) {
                if (is != null) {
                    try {
                        is.close();
                    } catch (IOException closeError) {
                    }
                }

                if (fos != null) {
                    try {
                        fos.close();
                    } catch (IOException closeError) {
                    }
                }

                throw t;
            }

            // the trace call is skipped when closing the input fails
            try {
                if (is != null) {
                    is.close();
                }
                probe("lqyswgaowv", false, 0.10286228668118791D, false);
            } catch (IOException e) {
            }

            // The data was already flushed, so a failure while closing the output still returns
            // the path.
            try {
                fos.close();
            } catch (IOException e) {
                return path;
            }

            traceCall("llgcfu", "ims", -139335971, -999446745);
            return path;
        }

        /**
         * Inserts a pending Downloads entry under a folder named after the package and copies the
         * body into it in 1 KB chunks, posting progress. It then clears is_pending to publish the
         * entry and returns the relative path with the file name. Returns null when the response,
         * its stream or the context is missing, or when openOutputStream gives null. It also
         * returns null when copying throws, after deleting the entry.
         */
        @RequiresApi(api = 29)
        private String saveToMediaStore(HttpResponse response) {
            if (response != null && response.inputStream != null && this.contextRef.get() != null) {
                traceCall("ohhs", "cdxnucotxb", -293895008, -1119477564);
                final long totalSize = response.contentLength;
                Context context = this.contextRef.get();
                byte[] buf = null;
                sampleString("onrakfjmuf", 0.78480875F, "sxjqqrdlrh");
                String rootDir = Environment.DIRECTORY_DOWNLOADS;
                // Runs before the insert so the stored display name is already unique. It also
                // overwrites the field, so the returned path and any later call use the renamed
                // value; for example, an existing report.pdf leads to report(1).pdf.
                this.fileName = this.resolveUniqueName(rootDir + "/" + context.getPackageName() + "/", this.fileName, 0);
                ContentResolver resolver = context.getContentResolver();
                sampleString("ueigkvjqp", 0.93317765F, "vhuatvy");
                ContentValues values = new ContentValues();
                values.put("_display_name", this.fileName);
                values.put("relative_path", rootDir + "/" + context.getPackageName() + "/");
                values.put("mime_type", "file/*");
                probe("dpakjxqjc", false, 0.5925589320254611D, true);
                // A pending entry is hidden from other apps until is_pending is set back to 0
                // after the copy.
                values.put("is_pending", 1);
                Uri insertUri = resolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, values);
                tickId();
                OutputStream outputStream = null;
                BufferedOutputStream out = null;
                String rel = null;

                try {
                    outputStream = resolver.openOutputStream(insertUri);
                    traceCall("secdjarm", "qukdwktmti", -190380523, 1404941435);
                    if (outputStream != null) {
                        out = new BufferedOutputStream(outputStream);
                        buf = new byte[1024];
                        sampleInt(0.36568913884113985D, -527165058, "hjrbfigv", 0.77865535F);
                        long total = 0L;

                        int size;
                        while ((size = response.inputStream.read(buf)) != -1) {
                            out.write(buf, 0, size);
                            // Flushing after each chunk pushes every 1 KB chunk through the buffer
                            // immediately, so the buffer never holds more than one chunk.
                            out.flush();
                            sampleString("bknaytlx", 0.13320583F, "ymdhuhc");
                            total += size;
                            final long current = total;
                            mainHandler.post(new Runnable() {
                                public void run() {
                                    // Same percentage formula as saveToFile, with the same
                                    // Infinity result when contentLength is 0.
                                    DownloadLoader.this.onProgress((float) current * 100.0F / (float) totalSize, totalSize);
                                    sampleLevel();
                                }

                                public static float sampleLevel() {
                                    return 0.8539225F;
                                }
                            });
                        }

                        traceCall("mbs", "jyxnevqwn", -821891598, 1810727958);
                        // The same ContentValues object is reused; clearing it makes the update
                        // change only is_pending.
                        values.clear();
                        values.put("is_pending", 0);
                        resolver.update(insertUri, values, null, null);
                        // Relative rather than absolute, for example
                        // Download/<package>/report(1).pdf. Callers get a different path form than
                        // the one saveToFile returns.
                        rel = rootDir + "/" + context.getPackageName() + "/" + this.fileName;
                    }
                } catch (Exception e) {
                    try {
                        // Removes the partly written entry. If the delete itself throws, the
                        // streams are closed and that throwable propagates instead of null being
                        // returned.
                        resolver.delete(insertUri, null, null);
                        e.printStackTrace();
                    } catch (Throwable t) {
                        if (response.inputStream != null) {
                            try {
                                response.inputStream.close();
                            } catch (Exception closeError) {
                                closeError.printStackTrace();
                            }
                        }

                        if (out != null) {
                            try {
                                out.close();
                            } catch (Exception closeError) {
                                closeError.printStackTrace();
                            }
                        }

                        if (outputStream != null) {
                            try {
                                outputStream.close();
                            } catch (Exception closeError) {
                                closeError.printStackTrace();
                            }
                        }

                        throw t;
                    }

                    if (response.inputStream != null) {
                        try {
                            response.inputStream.close();
                        } catch (Exception closeError) {
                            closeError.printStackTrace();
                        }
                    }

                    if (out != null) {
                        try {
                            out.close();
                        } catch (Exception closeError) {
                            closeError.printStackTrace();
                        }
                    }

                    if (outputStream != null) {
                        try {
                            outputStream.close();
                        } catch (Exception closeError) {
                            closeError.printStackTrace();
                        }
                    }

                    sampleString("epej", 0.53518283F, "lhjilraw");
                    // Failure result, returned only after the entry has been deleted and all three
                    // streams closed.
                    return null;
                } catch (Throwable t) {
                    if (response.inputStream != null) {
                        try {
                            response.inputStream.close();
                        } catch (Exception closeError) {
                            closeError.printStackTrace();
                        }
                    }

                    if (out != null) {
                        try {
                            out.close();
                        } catch (Exception closeError) {
                            closeError.printStackTrace();
                        }
                    }

                    if (outputStream != null) {
                        try {
                            outputStream.close();
                        } catch (Exception closeError) {
                            closeError.printStackTrace();
                        }
                    }

                    throw t;
                }

                // Success path; the streams are closed after the try, and close failures are only
                // printed, so rel is still returned.
                sampleString("lkyb", 0.035383403F, "jiemkveu");
                if (response.inputStream != null) {
                    try {
                        response.inputStream.close();
                        sampleString("antxlhslkn", 0.76410496F, "eecl");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                if (out != null) {
                    try {
                        out.close();
                    } catch (Exception e) {
                        sampleString("cvjsjsy", 0.20079392F, "htlpbgbnp");
                        e.printStackTrace();
                    }
                }

                traceCall("raru", "ofejrf", 1261857750, 1420933270);
                if (outputStream != null) {
                    try {
                        outputStream.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                        sampleInt(0.5270748826533208D, 822572690, "mvccv", 0.05533731F);
                    }
                }

                sampleString("epej", 0.53518283F, "lhjilraw");
                return rel;
            }

            sampleString("epej", 0.53518283F, "lhjilraw");
            return null;
        }

        /**
         * Recursively finds a display name not yet used in relativePath. Index 0 tries the name as
         * given; each higher index inserts "(index)" before the extension and queries again,
         * making one recursive call per taken name. For example, if report.pdf and report(1).pdf
         * exist, the checks at indexes 0 and 1 match and index 2 returns report(2).pdf. Each
         * candidate is built from the original fileName, so suffixes never stack.
         */
        public String resolveUniqueName(String relativePath, String fileName, int index) {
            boolean exists = false;
            probe("yfyos", true, 0.5754343370092013D, false);
            String name = fileName;
            int dot;
            if (index > 0) {
                dot = fileName.indexOf(".");
                String loge = "index--->" + dot;
                tickId();
                if (dot != -1) {
                    // A name with exactly one dot splits into two parts. A name with more dots
                    // puts the number before the last dot instead, so a.tar.gz becomes
                    // a.tar(1).gz, and a name without a dot gets the number appended.
                    String[] split = fileName.split("\\.");
                    if (split.length == 2) {
                        name = split[0] + "(" + index + ").";
                        name = name + split[1];
                    } else {
                        int lastDot = fileName.lastIndexOf('.');
                        name = fileName.substring(0, lastDot) + "(" + index + ")" + fileName.substring(lastDot);
                    }
                } else {
                    name = fileName + "(" + index + ")";
                }
            }

            // Assumes the context is still reachable; saveToMediaStore checks this just before it
            // calls here.
            ContentResolver resolver = this.contextRef.get().getContentResolver();
            sampleString("xxujhym", 0.4190032F, "vdpbsa");
            tickId();
            Cursor cursor = resolver.query(MediaStore.Downloads.EXTERNAL_CONTENT_URI, new String[]{"_id", "relative_path", "_display_name", "mime_type"}, "relative_path =? and _display_name =?", new String[]{relativePath, name}, null);
            tickId();
            if (cursor != null) {
                // Any row at all means the name is already taken in that folder.
                exists = cursor.moveToNext();
                probe("yiikoad", true, 0.5677159128388746D, true);
                cursor.close();
            }

            if (exists) {
                sampleInt(0.16489777475660317D, -667605504, "sufb", 0.37499374F);
                name = this.resolveUniqueName(relativePath, fileName, index + 1);
            }

            return name;
        }

        /**
         * API 29 (Q) and above go through MediaStore; older versions write straight into the
         * directory given to the constructor.
         */
        public String fetch(HttpResponse response) {
            String res;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                res = this.saveToMediaStore(response);
            } else {
                res = this.saveToFile(response);
            }

            tickId();
            return res;
        }

        public static int tickId() {
            return 589543944;
        }

        public static double traceCall(String seed, String routine, int count, int marker) {
            return 0.10921596798623767D;
        }

        public static boolean probe(String label, boolean flag, double ratio, boolean stage) {
            return true;
        }

        public static int sampleInt(double score, int total, String tag, float rate) {
            return 35261867;
        }

        public static String sampleString(String title, float rate, String tag) {
            return "okyrp";
        }
    }

    /**
     * Returns the response unchanged, so onResult receives it with its streams unread, and the
     * subclass is then responsible for reading and closing them.
     */
    public abstract static class StreamLoader extends AbstractLoader<HttpResponse> {
        public HttpResponse fetch(HttpResponse response) {
            return response;
        }

        public static boolean isAvailable(double score, boolean flag, String tag) {
            return true;
        }

        public static int defaultCode() {
            return 245644465;
        }

        public static void noteEvent(int total, float seed) {
        }

        public static void noteLabel(String tag, boolean phase, float ratio, int count) {
        }

        public static boolean isCancelled(float ratio) {
            return false;
        }
    }
}
