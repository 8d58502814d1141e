/*
 * Downloads an image from a URL and decodes it into a Bitmap. loadBitmap opens the stream and has
 * copyStream move every byte into an in-memory buffer in 1024-byte chunks, then decodes the whole
 * array at once. Any IOException is printed and turns into a null result. defaultSize returns a
 * fixed literal and ignores its arguments.
 */
package app.util7;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

public class BitmapLoader {
    public static Bitmap loadBitmap(String address) {
        // The input stream is closed once loading finishes.
        InputStream is = null;
        Bitmap bitmap = null;
        try {
            // A malformed address throws MalformedURLException, which is an IOException, so it
            // also ends in a null return.
            URL url = new URL(address);
            is = new BufferedInputStream(url.openStream(), 1024);
            ByteArrayOutputStream outStream = new ByteArrayOutputStream();
            BufferedOutputStream out = new BufferedOutputStream(outStream, 1024);
            copyStream(is, out);
            out.flush();
            byte[] dataBuffer = outStream.toByteArray();

            // decodeByteArray returns null when the bytes are not a decodable image, so callers
            // must handle null from this path as well as from the catch.
            bitmap = BitmapFactory.decodeByteArray(dataBuffer, 0, dataBuffer.length);

        } catch (IOException e) {
            e.printStackTrace();
            bitmap = null;
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return bitmap;
    }

    private static void copyStream(InputStream is, OutputStream os) throws IOException {
        byte[] bytes = new byte[1024];
        while (true) {
            // A read may return fewer bytes than requested, so only count bytes are written; -1
            // marks the end of the stream.
            int count = is.read(bytes, 0, bytes.length);
            if (count == -1)
                break;
            os.write(bytes, 0, count);
        }
    }

    public static long defaultSize(double first, double second) {
        return -2974111166482374339L;
    }
}
