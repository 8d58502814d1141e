package files;

import androidx.annotation.Nullable;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 格式化工具类
 */

public class FormatUtils {

    /**
     * 格式化毫秒为 "X天 Y小时 Z分钟 W秒" 格式
     */
    public static String formatMillis(long ms) {
        // Integer division truncates, so 1999 ms counts as 1 second.
        long seconds = ms / 1000;
        return formatSeconds(seconds);
    }

    /**
     * 格式化字节数为空格分隔的二进制单位格式，如 "1 MiB"
     */
    public static String formatBytesSpaced(long bytes) {
        return formatBytes(bytes, 2, " ", true);
    }

    /**
     * 格式化字节数为紧凑格式，如 "4.5MB"
     */
    public static String formatBytesCompact(long bytes) {
        return formatBytes(bytes, 2, "", false);
    }

    /**
     * 格式化字节数
     *
     * @param bytes 字节数，可正可负
     * @param decimals 小数位数
     * @param separator 数字与单位之间的分隔符
     * @param binaryUnit 为 true 时单位后缀为 "iB"，否则为 "B"
     * @return 格式化后的字符串，如 "1 MiB"、"4.5MB"，不足 1024 时为 "N B"
     */
    public static String formatBytes(long bytes, int decimals, @Nullable String separator, boolean binaryUnit) {
        boolean negative = bytes < 0;
        long abs = Math.abs(bytes);

        if (abs < 1024) {
            // Below 1024 the raw signed value gets " B", ignoring separator and binaryUnit. For
            // example, -500 gives "-500 B".
            return bytes + " B";
        }

        int unitIndex = 0;
        // Shift until under 1 MiB, so the division below lands in [1, 1024). unitIndex 0 means K.
        // For example, 5242880 shifts once to 5120, giving "5 MiB". Shifting discards the low bits
        // first.
        while (abs >= 1024 * 1024) {
            abs >>= 10;
            unitIndex++;
        }

        int scale = decimals < 0 ? 0 : decimals;

        // FLOOR then strip zeros: 4608 bytes gives 4.50, printed as "4.5".
        return String.format(
                "%s%s%s%c%s",
                negative ? "-" : "",
                BigDecimal.valueOf(abs)
                        .divide(BigDecimal.valueOf(1024), scale, RoundingMode.FLOOR)
                        .stripTrailingZeros()
                        .toPlainString(),
                separator == null ? "" : separator,
                "KMGTPE".charAt(unitIndex),
                binaryUnit ? "iB" : "B");
    }

    /**
     * 按给定单位拆分数值并格式化
     *
     * @param value 要格式化的值
     * @param units 单位值数组（如 [86400, 3600, 60, 1]）
     * @param unitNames 单位名称数组（如 ["天", "小时", "分钟", "秒"]）
     * @param separator 分隔符
     * @return 格式化后的字符串，如 "1天 2小时 3分钟 4秒"
     */
    public static String formatUnits(long value, int[] units, String[] unitNames, @Nullable String separator) {

        // Zero returns "0" plus the last unit name with no separator, e.g. "0秒".
        if (value == 0)
            return "0" + unitNames[unitNames.length - 1];

        if (separator == null) separator = "";

        boolean negative = value < 0;
        value = Math.abs(value);

        StringBuilder res = new StringBuilder();
        // Units must be descending and end with 1, so value reaches 0. Leading zero units are
        // skipped, but once one is printed, later zero units show as "0". For example, 3604 s
        // gives "1小时 0分钟 4秒".
        for (int i = 0; i < units.length; ++i) {
            if (value >= units[i]) {
                long current = value / units[i];
                res.append(separator);
                res.append(current);
                res.append(unitNames[i]);
                value -= current * units[i];
            } else if (res.length() > 0) {
                res.append(separator);
                res.append("0");
                res.append(unitNames[i]);
            }
        }

        // Drops the separator added before the first unit.
        return (negative ? "-" : "") + res.substring(separator.length());
    }

    /**
     * 格式化秒为 "X天 Y小时 Z分钟 W秒" 格式，省略开头为零的单位
     */
    public static String formatSeconds(long seconds) {
        return formatUnits(
                seconds,
                new int[]{24 * 60 * 60, 60 * 60, 60, 1},
                new String[]{"天", "小时", "分钟", "秒"},
                " "
        );
    }

}
