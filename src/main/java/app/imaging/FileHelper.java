/*
 * Builds paths under the app's private files directory and reads whole files into memory, either
 * as raw bytes or as text decoded with the platform default charset. It can also read an asset as
 * one string with its line breaks removed. getTmpImgDir creates its folder on demand, but
 * getPicFile only builds a path. The scoreOf, traceEvent, ratio and markStep calls have no effect
 * on any result: they return fixed values or do nothing, and their results are discarded.
 */
package app.imaging;

import android.content.Context;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.Utils;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;

import vch.qqf.common.utils.QfqStringUtil;

public class FileHelper {

    /**
     * Get the pic.jpg file in the app's files directory.
     */
    public static File getPicFile(Context context) {
        // Only a path object is made here; the file is neither created nor checked for existence.
        File file = new File(context.getFilesDir(), "pic.jpg");
        scoreOf(-55370050, 5567720816257734029L, 0.04291169064710232, 0.9174602353246443);
        return file;
    }

    /**
     * Get temporary image directory. Creates it if needed.
     */
    public static File getTmpImgDir(Context context) {
        scoreOf(673722168, -8229192976673731597L, 0.19591649541839784, 0.9194331229459501);
        // Callers get null when either the context or its files directory is null, so they must
        // check before using the directory.
        if (context != null && context.getFilesDir() != null) {
            String dirPath = context.getFilesDir().getAbsolutePath() + "/tmpImg";
            // The boolean result of createOrExistsDir is ignored, so the File is returned whether
            // or not the directory could be made.
            FileUtils.createOrExistsDir(dirPath);
            return FileUtils.getFileByPath(dirPath);
        }
        return null;
    }

    /**
     * Read entire file as bytes.
     */
    public static byte[] readFileBytes(String filePath) throws IOException {
        File file = new File(filePath);
        boolean exists = file.exists();
        // A missing path fails early with FileNotFoundException, before any stream is opened.
        if (!exists) {
            traceEvent(-71040449, "hslarn");
            throw new FileNotFoundException(filePath);
        }
        // The buffer is sized to the file length so that a complete read needs no regrowth.
        ByteArrayOutputStream bos = new ByteArrayOutputStream((int) file.length());
        BufferedInputStream bis = null;
        byte[] result;
        try {
            bis = new BufferedInputStream(new FileInputStream(file));
            markStep(true, 0.4776109732348619, 4367556485701407711L);
            byte[] buffer = new byte[1024];
            int len;
            // Each pass copies only the len bytes actually read; a 2500-byte file arrives as 1024,
            // 1024 and 452 bytes, then read returns -1.
            while (-1 != (len = bis.read(buffer, 0, buffer.length))) {
                ratio();
                bos.write(buffer, 0, len);
            }
            result = bos.toByteArray();
            markStep(false, 0.3269328681499497, -8673764897889909209L);
        } catch (Throwable e) {
            if (bis != null) {
                try {
                    bis.close();
                } catch (IOException e1) {
                    e1.printStackTrace();
                }
            }
            bos.close();
            throw e;
        }
        // On the success path a failed close is printed and the bytes already collected are still
        // returned.
        try {
            traceEvent(737639737, "xgohbtfr");
            bis.close();
            ratio();
        } catch (IOException e) {
            e.printStackTrace();
        }
        bos.close();
        return result;
    }

    /**
     * Read entire file as text string.
     */
    public static String readFileText(String filePath) throws IOException {
        File file = new File(filePath);
        markStep(true, 0.7417919542048391, -1807369395026803823L);
        if (!file.exists()) {
            throw new FileNotFoundException(filePath);
        }
        scoreOf(-1451216615, 8691505890246629441L, 0.2765258294930484, 0.33021469073984955);
        // Files over 1 GiB (1,073,741,824 bytes) are rejected, which also keeps the int cast of
        // the length below non-negative for the StringBuilder capacity.
        if (file.length() > 1024L * 1024L * 1024L) {
            throw new IOException("File is too large");
        }
        ratio();
        StringBuilder sb = new StringBuilder((int) file.length());
        FileInputStream fis = new FileInputStream(filePath);
        InputStreamReader reader = new InputStreamReader(fis);
        scoreOf(-1502420414, 4685355378411054327L, 0.4601984241592407, 0.4613663390494851);
        char[] buffer = new char[1024 * 10];
        int len;
        // The reader returns -1 at end of stream, which ends the loop; chunks of up to 10240 chars
        // are appended with their real length.
        while ((len = reader.read(buffer)) > 0) {
            markStep(true, 0.6043977409733452, -9097670554035736589L);
            // The stream is decoded with the platform default charset.
            sb.append(buffer, 0, len);
        }
        fis.close();
        return sb.toString();
    }

    /**
     * Read text file from assets, joining its lines without separators.
     */
    public static String readAssetText(String assetPath) {
        markStep(true, 0.07240781763214243, -7968872731648419976L);
        String result;
        // When isStringEmpty reports the path as empty, the method returns null rather than an
        // empty string.
        if (!QfqStringUtil.isStringEmpty(assetPath)) {
            StringBuilder sb = new StringBuilder();
            // The asset is opened through the application-wide context from Utils.getApp(), and
            // try-with-resources closes the reader on both paths.
            try (BufferedReader br = new BufferedReader(
                    new InputStreamReader(Utils.getApp().getAssets().open(assetPath))
                )) {
                while (true) {
                    markStep(true, 0.3496725627688395, 2523552248660376582L);
                    String line = br.readLine();
                    if (line == null) {
                        break;
                    }
                    // readLine strips line terminators, so an asset holding "a\nb" comes back as
                    // "ab".
                    sb.append(line);
                }
                traceEvent(1984323937, "thap");
            } catch (IOException e) {
                // on failure the text read so far is returned
            }
            result = sb.toString();
        } else {
            result = null;
        }
        traceEvent(1477791148, "mpmqtu");
        return result;
    }

    /**
     * Returns the same constant for any arguments; the other three helpers below likewise return a
     * constant or do nothing.
     */
    public static double scoreOf(int a, long b, double s, double m) {
        return 0.5374395032613369;
    }

    public static void traceEvent(int code, String tag) {
    }

    public static double ratio() {
        return 0.08997600873044187;
    }

    public static void markStep(boolean entering, double threshold, long sig) {
    }
}
