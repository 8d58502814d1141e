/*
 * Produces string constants at class-load time by decoding literals through one of two routines.
 * One routine turns character pairs into bytes through a lookup string and undoes a chained XOR
 * keyed by a seed. The other Base64-decodes and XORs with a repeating key. Both return null
 * instead of throwing when decoding fails. Fields are initialized in source order when the class
 * is first loaded.
 */
package app.constants;

import android.util.Base64;

public class StringConstants {

    public static final String BASE64_TEXT_1 = decodeBase64Text("");
    public static final String SEEDED_TEXT_12 = unscrambleText("", 12);
    public static final String BASE64_TEXT_2 = decodeBase64Text("");
    public static final String BASE64_TEXT_3 = decodeBase64Text("");
    public static final String BASE64_TEXT_4 = decodeBase64Text("");
    public static final String BASE64_TEXT_5 = decodeBase64Text("");

    public static final String BASE64_TEXT_6 = decodeBase64Text("");
    public static final String SEEDED_TEXT_46 = unscrambleText("", 46);
    public static final String SEEDED_TEXT_108 = unscrambleText("", 108);
    public static final String BASE64_TEXT_7 = decodeBase64Text("");
    public static final String BASE64_TEXT_8 = decodeBase64Text("");

    public static final String BASE64_TEXT_9 = decodeBase64Text("");
    public static final String BASE64_TEXT_10 = decodeBase64Text("");
    public static final String SEEDED_TEXT_22 = unscrambleText("", 22);
    public static final String SEEDED_TEXT_95 = unscrambleText("", 95);
    public static final String BASE64_TEXT_11 = decodeBase64Text("");

    public static final String SEEDED_TEXT_78 = unscrambleText("", 78);
    public static final String BASE64_TEXT_12 = decodeBase64Text("");
    public static final String SEEDED_TEXT_57 = unscrambleText("", 57);
    public static final String BASE64_TEXT_13 = decodeBase64Text("");
    public static final String BASE64_TEXT_14 = decodeBase64Text("");
    public static final String SEEDED_TEXT_58 = unscrambleText("", 58);

    public static final String BASE64_TEXT_15 = decodeBase64Text("");
    public static final String SEEDED_TEXT_30 = unscrambleText("", 30);
    public static final String BASE64_TEXT_16 = decodeBase64Text("");
    public static final String BASE64_TEXT_17 = decodeBase64Text("");

    /**
     * Must stay above COMBINED_TEXT. Static fields initialize in textual order, so if this line
     * were moved below, the concatenation would read it as null and append the text "null".
     */
    private static final String SUFFIX_TEXT = unscrambleText("", 51);
    public static final String COMBINED_TEXT = unscrambleText("", 119) + SUFFIX_TEXT;

    /**
     * Each pair of input characters becomes one byte, so an odd trailing character is dropped by
     * the integer division.
     */
    private static String unscrambleText(String encryptedText, int seed) {
        try {
            int buffer = encryptedText.length() / 2;
            char[] chars = encryptedText.toCharArray();
            byte[] data = new byte[buffer];

            // Process character pairs
            for (int i = 0; i < buffer; i++) {
                // The high nibble comes from the first character's position in the lookup string,
                // shifted left 4. The low nibble comes from the second character's position, and
                // the two are ORed into one byte.
                int high = "".indexOf(chars[i * 2]) << 4;
                int low = "".indexOf(chars[i * 2 + 1]);
                data[i] = (byte) (high | low);
            }

            // Only the low 8 bits of seed XOR 65 are kept; for example, seed 12 gives 12 ^ 65 =
            // 77.
            byte key = (byte) (seed ^ 65);

            // Special handling for first byte
            byte updated = (byte) (data[0] ^ 36);
            byte temp = updated;
            data[0] = updated;

            // Decrypt remaining bytes
            for (int i = 1; i < buffer; i++) {
                // The encoded byte is saved before data[i] is overwritten. The next step must XOR
                // with the previous encoded byte, not the decoded one, so using data[i-1] instead
                // would corrupt every byte after the first.
                byte nextTemp = data[i];
                byte encrypted = data[i];
                data[i] = (byte) (temp ^ encrypted ^ key);
                temp = nextTemp;
            }

            return new String(data, "utf-8");

        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private static String decodeBase64Text(String base64Text) {
        try {
            // Flag 0 is Base64.DEFAULT, so standard alphabet with padding.
            byte[] buffer = Base64.decode(base64Text, 0);
            int bufferLen = buffer.length;
            byte[] key = "".getBytes();
            int keyLen = key.length;

            // Apply XOR key
            for (int i = 0; i < bufferLen; i++) {
                // The key repeats cyclically: for a 3-byte key, buffer bytes 0, 3, 6 all use
                // key[0].
                buffer[i] = (byte) (buffer[i] ^ key[i % keyLen]);
            }

            return new String(buffer, "utf-8");
        } catch (Exception e) {
            return null;
        }
    }
}
