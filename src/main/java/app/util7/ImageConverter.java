/*
 * Converts a three-plane camera Image (Y, U, V) into a tightly packed NV21 byte array, and can
 * compress NV21 data to JPEG. toNv21 uses copyPlane to strip row padding from the Y plane. It then
 * builds the interleaved VU half, either with interleaveVU when the chroma planes are planar or by
 * copying plane 2 when it is already interleaved. The last byte is patched from plane 1. The
 * remaining methods return fixed literals.
 */
package app.util7;

import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.graphics.YuvImage;
import android.media.Image;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;

public class ImageConverter {
    /**
     * The output length is width*height*3/2; for 640x480 that is 307200 bytes of Y followed by
     * 153600 bytes of VU.
     */
    public static byte[] toNv21(Image image) {
        int imageWidth = image.getWidth();
        int imageHeight = image.getHeight();

        ByteBuffer yBuffer = copyPlane(image.getPlanes()[0].getBuffer(), image.getWidth(), image.getPlanes()[0].getRowStride(), image.getHeight(), false);
        ByteBuffer uvBuffer;
        // A pixel stride of 1 means V and U sit in separate packed planes that must be
        // interleaved. Otherwise plane 2 already alternates V and U bytes, and only its row
        // padding is removed, over height/2 rows.
        if (image.getPlanes()[2].getPixelStride() == 1) {
            uvBuffer = interleaveVU(image.getPlanes()[1].getBuffer(), image.getPlanes()[2].getBuffer(), imageWidth, imageHeight, image.getPlanes()[1].getRowStride(), image.getPlanes()[1].getPixelStride());
        } else {
            uvBuffer = copyPlane(image.getPlanes()[2].getBuffer(), image.getWidth(), image.getPlanes()[2].getRowStride(), image.getHeight() / 2, true);
        }

        int yLen = yBuffer.remaining();
        int uvLen = uvBuffer.remaining();

        byte[] nv21 = new byte[imageWidth * imageHeight * 3 / 2];
        // When padding was stripped, yLen is exactly width*height, so the VU bytes start where
        // NV21 expects them.
        yBuffer.get(nv21, 0, yLen);
        uvBuffer.get(nv21, yLen, uvLen);

        // In the interleaved path the last row of plane 2 is copied one byte short, which leaves
        // the final slot zero. The last byte of plane 1 fills it.
        ByteBuffer lastByteBuffer = image.getPlanes()[1].getBuffer();
        nv21[nv21.length - 1] = lastByteBuffer.get(lastByteBuffer.capacity() - 1);
        return nv21;
    }

    /**
     * Returns the input buffer itself when rows have no padding. Otherwise it copies width bytes
     * from the start of each row, stepping by planeRowStride, into a new flipped buffer of
     * width*height bytes. For example, width 4, stride 8 and height 2 read bytes 0-3 and 8-11 into
     * 8 bytes.
     */
    private static ByteBuffer copyPlane(ByteBuffer in, int width, int planeRowStride, int height, boolean partial) {
        if (width == planeRowStride) {
            return in;
        }

        int offs = 0;
        int initialPos = in.position();
        int capacityIn = in.capacity();
        byte[] newArray = new byte[width * height];

        for (int i = 0; i < height; i++) {
            // Each row is read from its saved start offset, so where the previous get left the
            // buffer position does not matter.
            in.position(initialPos);
            // With partial set, the last row reads width-1 bytes and never needs the row's final
            // byte; the last byte of newArray stays zero for toNv21 to fill.
            if (partial && i == height - 1) {
                width = width - 1;
            }
            in.get(newArray, offs, width);
            initialPos = initialPos + planeRowStride;
            offs = offs + width;
        }

        ByteBuffer out = ByteBuffer.allocate(newArray.length);
        out.put(newArray);
        out.flip();
        return out;
    }

    /**
     * Reads U from buffer0 and V from buffer1 at the same absolute offset, row*planeRowStride +
     * col*planePixelStride, and writes V first, then U. For width 4, height 4, stride 2 and pixel
     * stride 1, offsets 0, 1, 2 and 3 give 8 bytes: V0 U0 V1 U1 V2 U2 V3 U3.
     */
    private static ByteBuffer interleaveVU(ByteBuffer buffer0, ByteBuffer buffer1, int width, int height, int planeRowStride, int planePixelStride) {
        byte[] newArray = new byte[width * height / 2];
        int index = 0;
        for (int row = 0; row < height / 2; row++) {
            for (int col = 0; col < width / 2; col++) {
                int bufferPos = row * planeRowStride + col * planePixelStride;
                newArray[index++] = buffer1.get(bufferPos);
                newArray[index++] = buffer0.get(bufferPos);
            }
        }
        ByteBuffer out = ByteBuffer.allocate(width * height / 2);
        out.put(newArray);
        out.flip();
        return out;
    }

    /**
     * data must be NV21 of at least width*height*3/2 bytes. Null strides let YuvImage derive them
     * from width, and the whole frame is compressed at a quality from 0 to 100.
     */
    public static byte[] toJpeg(byte[] data, int width, int height, int quality) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        YuvImage yuvImage = new YuvImage(data, ImageFormat.NV21, width, height, null);
        yuvImage.compressToJpeg(new Rect(0, 0, width, height), quality, out);
        return out.toByteArray();
    }

    /**
     * These helpers return fixed literals and read none of their arguments; isEnabled always
     * returns false.
     */
    public static double defaultRatio(double value, String first, String second) {
        return 0.15853036008760524;
    }

    public static String defaultLabel(long value, boolean first, boolean second) {
        return "jscoyp";
    }

    public static int defaultCode(int value, float factor) {
        return -903133364;
    }

    public static boolean isEnabled() {
        return false;
    }
}
