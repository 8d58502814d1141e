/*
 * Turns an HttpResponse into a typed result and delivers callbacks on the main thread. A caller
 * invokes load, which runs the subclass's process on the calling thread and then posts onLoaded
 * through the shared static mainHandler. notifyFailure instead pulls error text from the response
 * and posts onError. The nested loaders supply process: writing the body to a file or to the
 * MediaStore Downloads collection with progress posts, decoding a bitmap with optional
 * downsampling, reading UTF-8 text, or returning the response unchanged.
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
 * 各种格式资源加载器
 *
 * @param <T>
 */
public abstract class ResourceLoader<T> {

    /**
     * 主线程Handler
     */
    public static Handler mainHandler = new Handler(Looper.getMainLooper());


    /**
     * <h2>文件下载回调器</h2>
     */
    public static abstract class FileDownloader extends ResourceLoader<String> {

        /**
         * Held weakly so a pending download does not keep the Context alive; if it has been
         * collected, saveToMediaStore gives up and returns null.
         */
        private WeakReference<Context> contextRef;

        /**
         * 保存的目录
         */
        private String targetDir;

        /**
         * 文件名
         */
        private String fileName;

        private static final String KEY = "\u0e88$\u0f00";


        /**
         * Only stores the arguments; targetDir is used by the direct-file path, while the
         * MediaStore path ignores it and writes under Downloads/<package name>/.
         */
        public FileDownloader(Context context, String targetDir, String fileName) {
            this.contextRef = new WeakReference<>(context);
            this.targetDir = targetDir;
            this.fileName = fileName;
        }


        /**
         * 保存到文件系统
         */
        private String saveToFile(HttpResponse response) {

            // Copies the body to targetDir/fileName for pre-Q devices, returning the absolute path
            // on success or null if anything throws.
            InputStream stream = null;
            FileOutputStream fos = null;
            try {

                stream = response.inputStream;
                File parentFile, targetFile;
                long lastLen, contentLen;
                byte[] buf = new byte[8192];
                int len;

                parentFile = new File(targetDir);
                lastLen = 0;
                contentLen = response.contentLength;

                // Missing parent directories are created first, otherwise opening the output
                // stream would fail.
                if (!parentFile.exists()) {
                    parentFile.mkdirs();
                }

                targetFile = new File(parentFile, fileName);
                // FileOutputStream truncates an existing file of the same name, so unlike the
                // MediaStore path nothing is renamed here.
                fos = new FileOutputStream(targetFile);

                while ((len = stream.read(buf)) != -1) {
                    lastLen += len;
                    // A final copy of the running total is needed so each posted Runnable reports
                    // the count at the time of its own chunk.
                    final long currentLen = lastLen;
                    fos.write(buf, 0, len);
                    //通知进度
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            // Percent is bytes so far times 100 over the declared length, e.g.
                            // 4096 of 16384 bytes gives 25.0.
                            onProgress(currentLen * 100F / contentLen, contentLen);
                        }
                    });
                }

                fos.flush();
                // Returning inside try still runs the finally block, so both streams are closed
                // before the path reaches the caller.
                return targetFile.getAbsolutePath();

            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (stream != null) {
                    try {
                        stream.close();
                    } catch (IOException e) {
                        //ignore
                    }
                }

                if (fos != null) {
                    try {
                        fos.close();
                    } catch (IOException e) {
                        //ignore
                    }
                }

            }

            // Reached only after an exception, so onLoaded later receives null rather than a path.
            return null;
        }


        /**
         * 保存到MediaStore
         */
        @RequiresApi(api = Build.VERSION_CODES.Q)
        private String saveToMediaStore(HttpResponse response) {

            // Null input or a collected Context ends the method early; no MediaStore row is
            // created in those cases.
            if (response == null) return null;
            if (response.inputStream == null) return null;
            if (contextRef.get() == null) return null;

            long size = response.contentLength;

            Context context = contextRef.get();
            BufferedOutputStream bos = null;
            OutputStream os = null;
            ContentResolver resolver = context.getContentResolver();
            // Overwrites the fileName field with a free name, so a second use of the same loader
            // starts from the suffixed name.
            fileName = findAvailableName(Environment.DIRECTORY_DOWNLOADS + "/" + context.getPackageName() + "/",
                    fileName, 0);

            ContentValues cv = new ContentValues();
            cv.put(MediaStore.Downloads.DISPLAY_NAME, fileName);
            cv.put(MediaStore.Downloads.RELATIVE_PATH, Environment.DIRECTORY_DOWNLOADS + "/" + context.getPackageName() + "/");
            cv.put(MediaStore.Downloads.MIME_TYPE, "file/*");
            // The row is inserted as pending so other apps do not see a half-written file until
            // the flag is cleared below.
            cv.put(MediaStore.Files.FileColumns.IS_PENDING, Integer.valueOf(1));
            Uri uri = resolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, cv);

            try {

                os = resolver.openOutputStream(uri);
                if (os == null) return null;
                bos = new BufferedOutputStream(os);

                byte[] buffer = new byte[1024];
                int bytes;
                long currentSize;
                currentSize = 0;

                // Each 1 KB chunk is written and flushed immediately, and a progress update is
                // queued on the main thread after it.
                while ((bytes = response.inputStream.read(buffer)) != -1) {
                    bos.write(buffer, 0, bytes);
                    bos.flush();

                    currentSize += bytes;
                    final long finalCurrentSize = currentSize;

                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            // Same percentage formula as saveToFile, using the declared content
                            // length as the total.
                            onProgress(finalCurrentSize * 100.0f / size, size);
                        }
                    });
                }

                // Clearing the values first means the update touches only IS_PENDING, publishing
                // the finished file.
                cv.clear();
                cv.put(MediaStore.Files.FileColumns.IS_PENDING, Integer.valueOf(0));
                resolver.update(uri, cv, null, null);
                // The result is a path relative to shared storage, e.g. Download/<package
                // name>/report(1).txt, not an absolute file path.
                return Environment.DIRECTORY_DOWNLOADS + "/" + context.getPackageName() + "/" + fileName;

            } catch (Exception e) {

                // Delete the Uri from the MediaStore.
                resolver.delete(uri, null, null);

                // The MediaStore row was deleted just above, so a failed download leaves no
                // partial entry behind.
                e.printStackTrace();

            } finally {
                if (response.inputStream != null) {
                    try {
                        response.inputStream.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                if (bos != null) {
                    try {
                        bos.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                if (os != null) {
                    try {
                        os.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            // Reached after an exception or when the resolver returns no output stream; the caller
            // then gets null.
            return null;
        }


        /**
         * 在下载目录中查找未被占用的文件名，重名时在文件名后追加(序号)
         */
        public String findAvailableName(String relativePath, String fileName, int version) {

            // With version 0 the name is checked unchanged; higher versions insert "(version)"
            // before the extension.
            String sampleName = fileName;

            if (version > 0) {

                int index = fileName.indexOf(".");
                String indexText = "index--->" + index;
                if (index != -1) {
                    // Only a name with exactly one dot gets the suffix before the extension:
                    // "report.txt" at version 1 becomes "report(1).txt", while "a.b.txt" becomes
                    // "a.b.txt(1)".
                    String[] arr = fileName.split("\\.");
                    if (arr.length == 2) {
                        //text(1).txt
                        sampleName = arr[0] + "(" + version + ")" + "." + arr[1];
                    } else {
                        sampleName = fileName + "(" + version + ")";
                    }

                } else {
                    // A name without a dot simply gets the suffix appended, e.g. "notes" becomes
                    // "notes(2)".
                    sampleName = fileName + "(" + version + ")";
                }
            }

            // Looks for an existing Downloads row with the same relative path and display name;
            // any match counts as taken.
            Cursor cursor = contextRef.get().getContentResolver().query(
                    MediaStore.Downloads.EXTERNAL_CONTENT_URI,
                    new String[]{MediaStore.Downloads._ID,
                            MediaStore.Downloads.RELATIVE_PATH,
                            MediaStore.Downloads.DISPLAY_NAME,
                            MediaStore.Downloads.MIME_TYPE},
                    MediaStore.Downloads.RELATIVE_PATH + " =? and "
                            + MediaStore.Downloads.DISPLAY_NAME + " =?",
                    new String[]{relativePath, sampleName},
                    null
            );

            // A null cursor is treated as "no match", so the current candidate is accepted.
            boolean exist = cursor != null && cursor.moveToNext();
            if (cursor != null) {
                cursor.close();
            }

            if (exist) {

                // Recursion passes the original fileName, not sampleName, so suffixes replace each
                // other instead of stacking; it stops at the first unused version.
                sampleName = findAvailableName(relativePath, fileName, version + 1);
                return sampleName;
            }

            return sampleName;
        }


        @Override
        public String process(HttpResponse response) {
            String filePath = null;

            // On Android Q and above the file goes through MediaStore, below it is written
            // directly to targetDir.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                filePath = saveToMediaStore(response);
            } else {
                filePath = saveToFile(response);
            }


            return filePath;
        }

    }


    /**
     * <h2>位图加载器</h2>
     */
    public static abstract class BitmapLoader extends ResourceLoader<Bitmap> {

        /**
         * 要显示的ImageView宽度和高度(主要为了压缩图，避免加载大图造成OOM)
         */
        private int loadWidth;
        /**
         * Both dimensions zero, as left by the no-argument constructor, means decode at full size.
         */
        private int loadHeight;


        public BitmapLoader() {
        }

        /**
         * The ImageView must already be laid out; a width or height of zero or less throws instead
         * of guessing a size.
         */
        public BitmapLoader(ImageView imageView) {
            int viewWidth = imageView.getWidth();
            int viewHeight = imageView.getHeight();

            if (viewWidth <= 0 || viewHeight <= 0) {
                throw new RuntimeException("无法获取ImageView的width或height");
            }

            loadWidth = viewWidth;
            loadHeight = viewHeight;
        }


        public BitmapLoader(int loadWidth, int loadHeight) {
            this.loadWidth = loadWidth;
            this.loadHeight = loadHeight;
        }

        @Override
        public Bitmap process(HttpResponse response) {
            // Only the sampled path buffers the whole body in memory, because it must read the
            // stream twice.
            if (loadWidth == 0 || loadHeight == 0) {
                return BitmapFactory.decodeStream(response.inputStream);
            } else {
                return decodeSampled(response.inputStream);
            }
        }


        /**
         * Reads the body into a byte array, measures the image, then decodes it once more with a
         * sample size derived from the target size.
         */
        private Bitmap decodeSampled(InputStream stream) {
            byte[] queue = null;
            try {
                queue = readBytes(stream);
            } catch (IOException e) {
                throw new RuntimeException("Failed to decode stream.", e);
            }

            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true; // only decode the bounds, without decoding the Bitmap
            // With inJustDecodeBounds set, no pixels are allocated; only outWidth and outHeight
            // are filled in.
            BitmapFactory.decodeByteArray(queue, 0, queue.length, options);
            // source image size
            int srcWidth = options.outWidth;
            int srcHeight = options.outHeight;

            double sampleSize = 1;
            // set sampleSize according to the proportion
            float widthRatio = (float) srcWidth / loadWidth;
            float heightRatio = (float) srcHeight / loadHeight;

            // Example: a 4000x3000 source for a 1000x1000 target gives ratios 4.0 and 3.0, floored
            // to 4 and 3, so sampleSize becomes 4.
            int widthInt = (int) Math.floor(widthRatio);
            int heightInt = (int) Math.floor(heightRatio);
            // If both floored ratios are 1 or less, e.g. 1900 against 1000, sampleSize stays 1 and
            // the image decodes at full size.
            if (widthInt > 1 || heightInt > 1) {
                // take the biggest proportion
                sampleSize = Math.max(widthInt, heightInt);
            }
            options.inSampleSize = (int) sampleSize;
            options.inJustDecodeBounds = false;

            // A null result after the real decode means the bytes were not a decodable image,
            // reported as a RuntimeException.
            Bitmap bm = BitmapFactory.decodeByteArray(queue, 0, queue.length, options);
            if (bm == null) {
                throw new RuntimeException("Failed to decode stream.");
            } else {
                return bm;
            }
        }

    }


    /**
     * <h2>响应透传加载器</h2>
     * 直接返回原始响应
     */
    public static abstract class PassthroughLoader extends ResourceLoader<HttpResponse> {

        @Override
        public HttpResponse process(HttpResponse response) {
            // The response is handed to onLoaded as-is, so the subclass owns reading and closing
            // its streams.
            return response;
        }

    }


    /**
     * <h2>字符串加载器</h2>
     */
    public static abstract class StringLoader extends ResourceLoader<String> {

        @Override
        public String process(HttpResponse response) {
            try {
                // readString itself catches its failures and returns null, so onLoaded may receive
                // null here.
                return readString(response.inputStream);
            } catch (Exception e) {
                throw new RuntimeException("failure");
            }
        }

    }


    /**
     * Decodes the stream as UTF-8 line by line; any exception makes it return null.
     */
    private static String readLines(InputStream stream) {

        try {
            BufferedReader reader = new BufferedReader(new InputStreamReader(stream, "utf-8"));
            StringBuilder builder = new StringBuilder();

            String tmp;
            while ((tmp = reader.readLine()) != null) {
                // Every line, including the last, gets a trailing "\n", so "a\nb" with no final
                // newline comes back as "a\nb\n".
                builder.append(tmp + "\n");
            }

            // The stream is closed only on success; after an exception it is left to the caller.
            stream.close();

            String data = builder.toString();
            return data;

        } catch (Exception e) {
            //ignore
        }

        return null;
    }


    /**
     * Collects the whole stream into memory; the stream is not closed here.
     */
    public static final byte[] readBytes(InputStream stream) throws IOException {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        byte[] buff = new byte[100];
        int rc = 0;
        // Stops when read returns 0 or -1; the 100-byte buffer bounds each chunk.
        while ((rc = stream.read(buff, 0, 100)) > 0) {
            baos.write(buff, 0, rc);
        }
        return baos.toByteArray();
    }


    public static String readString(InputStream stream) {
        return readLines(stream);
    }


    /**
     * 处理响应并在主线程回调结果
     */
    public void load(HttpResponse response) {

        // process runs on the thread that called load, so a blocking loader must be called off the
        // main thread.
        final T result = process(response);

        // Progress Runnables were queued on the same handler earlier from this thread, so
        // onProgress calls run before onLoaded.
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                onLoaded(result);
            }
        });
    }


    /**
     * 加载完成
     */
    public abstract void onLoaded(T result);


    /**
     * 下载进度变化
     *
     * @param percent 百分比
     * @param total   文件总长度
     */
    public void onProgress(float percent, long total) {
    }


    /**
     * 资源错误
     *
     * @param errorCode 错误码
     * @param msg       错误信息
     */
    public abstract void onError(int errorCode, String msg);


    /**
     * 加载响应数据
     */
    public abstract T process(HttpResponse response);


    /**
     * 读取错误信息并在主线程回调onError
     */
    public void notifyFailure(HttpResponse response) {

        String errorString;

        // The message source is chosen in order: body stream, then error stream, then the
        // exception message, else an empty string.
        if (response.inputStream != null) {
            errorString = readString(response.inputStream);
        } else if (response.errorStream != null) {
            errorString = readString(response.errorStream);
        } else if (response.exception != null) {
            errorString = response.exception.getMessage();
        } else {
            errorString = "";
        }

        final String errString = errorString;

        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                // The response is read again inside the Runnable, so responseCode is taken at the
                // time the callback runs on the main thread.
                onError(response.responseCode, errString);
            }
        });

    }

}
