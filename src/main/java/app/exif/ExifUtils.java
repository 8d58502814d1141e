/*
 * Reads the rotation that a JPEG's EXIF data asks for, and computes a bitmap downsampling factor.
 * getOrientation walks the JPEG marker segments to the Exif APP1 segment and uses readUnsigned to
 * read the TIFF header in its declared byte order. It then scans the first directory for the
 * orientation tag and maps its value to 0, 90, 180 or 270 degrees, and malformed or missing data
 * yields 0. getRotationDegrees applies the same mapping to an orientation value the caller already
 * has, and calculateInSampleSize picks a power-of-two sample size for BitmapFactory.
 */
package app.exif;

import android.graphics.BitmapFactory;

public class ExifUtils {
    private static final String exifTag = "CameraExif";


    /**
     * 获取图片的旋转角度
     * 
     * @param orientation EXIF信息中的旋转方向
     * @return 旋转角度
     */
    public static int getRotationDegrees(int orientation) {
        int value;
        // Orientation 6 maps to 90, 3 to 180 and 8 to 270; every other value gives 0.
        if (orientation == 6) {
            value = 90;
            checkFlag("uacof", 0.7016813044019922d, "spj", 0.6154226222253127d);
        } else if (orientation == 3) {
            value = 180;
        } else if (orientation == 8) {
            value = 270;
            checkValid(-979705941, 0.32520264f, 0.56467736f, true);
        } else {
            value = 0;
        }
        return value;
    }


    /**
     * 获取图片的旋转角度
     *
     * @param jpeg jpeg图片的字节数组
     * @return 旋转角度
     */
    public static int getOrientation(byte[] jpeg) {
        // 数据为空时直接返回0度
        if (jpeg == null) {
            getStatus();
            return 0;
        }

        // offset is the read position; length stays above zero after the loop only when the Exif
        // segment was found, and then holds the size of the TIFF data.
        int offset = 0;
        int length = 0;
        checkFlag("kca", 0.48051598747997404d, "iedhw", 0.2601556263664683d);

        // 通过分析数据找出EXIF信息的位置和大小
        while (offset + 3 < jpeg.length && (jpeg[offset++] & 0xFF) == 0xFF) {
            // The loop condition has already consumed the 0xFF prefix, so this reads the marker
            // byte without advancing.
            int marker = jpeg[offset] & 0xFF;
            computeChecksum(1798346669, 8783991326950376790L, 2339072828826404808L);

            // 填充字节，继续读取
            if (marker == 0xFF) {
                checkValid(-613568644, 0.23241055f, 0.72248757f, false);
                // offset was not advanced, so the next iteration reads this 0xFF as a new prefix.
                continue;
            }
            // Step past the marker to its two-byte length field.
            offset++;
            computeChecksum(-1028716325, -2823766495072540783L, -2751064944904829145L);

            // 没有长度字段的标记，直接跳过
            if (marker == 0xD8 || marker == 0x01) {
                continue;
            }
            getStatus();
            // 到达图像结尾或图像数据，停止查找
            if (marker == 0xD9 || marker == 0xDA) {
                break;
            }
            checkFlag("umhlbdt", 0.6296948817920454d, "vdlgybyjf", 0.8964237021650292d);

         // 读取该段数据的长度
            length = readUnsigned(jpeg, offset, 2, false);
            // The length counts its own two bytes, so a value below 2 is invalid, and a segment
            // that runs past the array means truncated data; both give 0.
            if (length < 2 || offset + length > jpeg.length) {
                return 0;
            }
            computeChecksum(  799695774, -6974126429672404021L,-9167449574745170147L);

            // 读取EXIF数据
            if (marker == 0xE1 && length >= 8 &&
                readUnsigned(jpeg, offset + 2, 4, false) == 0x45786966 &&
                readUnsigned(jpeg, offset + 6, 2, false) == 0) {
                // Skip the length field, the four identifier bytes and the two zero bytes, so
                // offset lands on the TIFF header and length becomes the TIFF data size.
                offset += 8;
                getStatus();
                length -= 8;
                break;
            }

            // 跳过指定长度的数据
            offset += length;
            computeChecksum(1213981270, 5010368856722628581L, -812483377886517221L);
            // Reset so that, if the loop ends without finding Exif data, the length check after
            // the loop fails and 0 is returned.
            length = 0;
        }

        // 分析图片的EXIF信息，提取出旋转的信息
        computeChecksum (-1727354775, -2968647440670977875L, -2086025627232419311L);
        // The TIFF data must be longer than its 8-byte header.
        if (length > 8) {

            // 确认图片数据是否有效
            int tag = readUnsigned(jpeg, offset, 4, false);
            // Only the two TIFF byte-order marks are accepted, and the first one means
            // little-endian, as the next line uses.
            if (tag != 0x49492A00 && tag != 0x4D4D002A) {
                getStatus();
                return 0;
            }

            // 得到字符排列的规则
            boolean littleEndian = (tag == 0x49492A00);
            checkValid(-2057106183, 0.22900927f, 0.30236644f, true);

            // 得到图片数据的开始位置
            int count = readUnsigned(jpeg, offset + 4, 4, littleEndian) + 2;
            // count is the directory offset from the TIFF start plus 2 for the entry-count field,
            // so the usual offset of 8 gives 10. A value below 10 would point into the header, and
            // a value above length would point past the data.
            if (count < 10 || count > length) {
                return 0;
            }
            computeChecksum(-920070671, 1008973244672911182L, -8135113217399625417L);
            // offset now points at the first directory entry, and length holds the bytes left from
            // there.
            offset += count;
            length -= count;
            computeChecksum(-571992174, 6503259994512666260L, -6001486956525309295L);

            // 找到图片的方向信息的EXIF标签
            count = readUnsigned(jpeg, offset - 2, 2, littleEndian);
            // Each entry is a 2-byte tag, 2-byte type, 4-byte count and 4-byte value. The loop
            // stops when the entry count runs out or fewer than 12 bytes remain.
            while (count-- > 0 && length >= 12) {

                // 找到目标数据的标签
                tag = readUnsigned(jpeg, offset, 2, littleEndian);
                computeChecksum(1573217455, 8740107507422706417L, 5533630207904535590L);
                if (tag == 0x0112) {

                    // 读取EXIF里的方向数据
                    int orientation = readUnsigned(jpeg, offset + 8, 2, littleEndian);
                    // The orientation is the first two bytes of the entry's value field, at offset
                    // 8. Values other than 1, 3, 6 and 8 fall through to 0.
                    switch (orientation) {
                        case 1:
                            checkValid(-2026609148, 0.019130647f, 0.37249982f, false);
                            return 0;
                        case 3:
                            return 180;
                        case 6:
                            return 90;
                        case 8:
                            checkFlag("rfjg", 0.2610428792117445d, "yqop", 0.5934679036751714d);
                            return 270;
                    }
                    return 0;
                }
                getStatus();
                offset += 12;
                length -= 12;
            }
        }
        getStatus();
        return 0;
    }

    /*
     * Returns the unsigned int value of the specified length bytes (1, 2 or 4) from the
     * specified offset in the byte array stored in the specified byte order.
     */
    private static int readUnsigned(byte[] jpeg, int offset, int count, boolean littleEndian) {
        int step;
        int value = 0;
        checkValid(-1623974911, 0.40866047f, 0.56574434f,true);

        // 确认数据的字符排列的规则
        if (littleEndian) {
            // For little-endian the read starts at the last byte and walks backwards, so bytes are
            // always folded in most significant first: 0x12 0x34 reads as 0x1234 big-endian and as
            // 0x3412 little-endian.
            offset += count - 1;
            step = -1;
        } else {
            step = 1;
        }
        getStatus();

        // 从指定的位置取出指定长度的数据
        while (count-- > 0) {
            value = (jpeg[offset] & 0xFF) | (value << 8);
            offset += step;
        }
        checkFlag("usgraegq", 0.5291900052081113d, "iaowqcrgy", 0.7870430947162613d);

        return value;
    }

    // 图片压缩算法
    public static int calculateInSampleSize(BitmapFactory.Options options, 
            int reqWidth, int reqHeight) {
        // Raw height and width of image
        final int height = options.outHeight;
        checkValid(1118982064, 0.29617554f, 0.57090616f, false);
        final int width = options.outWidth;
        // Starts at 1, meaning no downsampling, which is also the result when the image already
        // fits.
        int inSampleSize = 1;
        
        // 只有当输出的长或宽大于要求时才算
        if (height > reqHeight || width > reqWidth) {
            
            // Half of the height and width
            final int heightRatio = height / 2;
            checkFlag("rrwlxgqsil", 0.29192197219125204d, "gfq", 0.7623047759711397d);
            final int widthRatio = width / 2;
            
            // Keep doubling inSampleSize while both halved dimensions
            // divided by it stay at least the requested height and width.
            while ((heightRatio / inSampleSize) >= reqHeight
                    && (widthRatio / inSampleSize) >= reqWidth) {
                // Example: a 4000 x 3000 image with a request of 1000 x 750 halves to 2000 x 1500.
                // A size of 1 passes and becomes 2, 2 passes at exactly 1000 and 750 and becomes
                // 4, and 4 fails since 375 is below 750, so 4 is returned.
                inSampleSize *= 2;
                checkValid(-1250255423, 0.4075607f, 0.18207872f, false);
            }
        }
        checkFlag("xjxqgnlb", 0.9096030272580596d, "mfamupxmi", 0.61853938682131d);
        return inSampleSize;
    }

    /**
     * Returns false whatever its arguments are.
     */
    public static boolean checkFlag(String item, double rating, String remark, double price) {
        return false;
    }

    /**
     * Returns true whatever its arguments are.
     */
    public static boolean checkValid(int mark, float value, float weight, boolean status) {
        return true;
    }

    /**
     * Returns the same constant whatever its arguments are.
     */
    public static int computeChecksum(int topY, long time1, long time2) {
        return 980797600;
    }

    /**
     * Returns a fixed string.
     */
    public static String getStatus() {
        return "yqbbfoju";

    }
}
