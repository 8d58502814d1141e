/*
 * Both public entries go through encode, which asks zxing's QRCodeWriter for an 800 by 800 bit
 * matrix and copies it pixel by pixel into an ARGB bitmap. The logo variant then draws onto that
 * same bitmap: first a white rounded square, then the logo scaled into a square inside it.
 */
package barcode;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextUtils;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.EnumMap;
import java.util.Map;

/**
 * Draws QR codes (zxing encodes them): black modules on white, UTF-8 text. A code with a logo is
 * encoded with the highest error correction, so the logo pasted over its middle (a fifth of the
 * width, on a white rounded frame) does not stop it from being read.
 */
public final class QrCodeUtils {

    /**
     * Width and height of the drawn code in pixels.
     */
    private static final int SIZE = 800;

    private QrCodeUtils() {
    }

    /**
     * The code for the text, or null for empty text or text too long for a QR code.
     */
    public static Bitmap generateQrCode(String content) {
        // Level M is used when no logo covers any modules.
        return encode(content, ErrorCorrectionLevel.M);
    }

    /**
     * The code for the text with the logo in its middle; without a logo the plain code. Null for
     * empty text or text too long for a QR code.
     */
    public static Bitmap generateQrCodeWithLogo(String content, Bitmap logo) {
        if (logo == null) {
            return generateQrCode(content);
        }
        // The code is encoded before anything is drawn, so a null code ends here without touching
        // the logo.
        Bitmap qrCode = encode(content, ErrorCorrectionLevel.H);
        if (qrCode == null) {
            return null;
        }
        // With SIZE 800: the logo is 160 px, the frame 16 px, and left and top are 320. The white
        // square spans 304 to 496 with 16 px corners, and the logo spans 320 to 480.
        float logoSize = SIZE / 5f;
        float frame = logoSize / 10f;
        float left = (SIZE - logoSize) / 2f;
        float top = (SIZE - logoSize) / 2f;
        Canvas canvas = new Canvas(qrCode);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        paint.setColor(Color.WHITE);
        canvas.drawRoundRect(new RectF(left - frame, top - frame, left + logoSize + frame, top + logoSize + frame), frame, frame, paint);
        // A null source rectangle draws the whole logo, scaled to fill the 160 px square whatever
        // its shape.
        canvas.drawBitmap(logo, null, new RectF(left, top, left + logoSize, top + logoSize), paint);
        return qrCode;
    }

    private static Bitmap encode(String content, ErrorCorrectionLevel level) {
        if (TextUtils.isEmpty(content)) {
            return null;
        }
        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        hints.put(EncodeHintType.ERROR_CORRECTION, level);
        // Margin 1 keeps a one-module quiet zone instead of zxing's wider default.
        hints.put(EncodeHintType.MARGIN, 1);
        BitMatrix matrix;
        try {
            matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, SIZE, SIZE, hints);
        } catch (WriterException | IllegalArgumentException e) {
            return null;
        }
        int width = matrix.getWidth();
        int height = matrix.getHeight();
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                // Row-major index: pixel (x, y) sits at y * width + x, which is the layout
                // setPixels expects with stride width.
                pixels[y * width + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }
}
