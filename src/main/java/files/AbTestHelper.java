/*
 * Reads experiment config codes from the app's manifest meta-data and turns coin amounts into yuan
 * text. getIntValue chains getVariant and encodeKey, so a missing meta-data entry and a
 * non-numeric value both end as -1; formatYuan only forwards to formatMoney.
 */
package files;

import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.Utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

import vch.qqf.common.utils.QfqSystemUtil;

/**
 * A/B test keys and money text.
 * <p>
 * Each experiment (for example "ABTEST_4_NEWCOMER_REWARD_RESULT_FEED") is named in the app's
 * meta-data, whose value is the code of the server config that tells the user's group.
 * Money amounts are kept in 1/10000 yuan (coins), so 12345 is shown as "1.23".
 */
public class AbTestHelper {

    /**
     * The config code of the named experiment, or null when the app does not declare it.
     */
    public static String getVariant(Context context, String name) {
        // A null context falls back to the application context from Utils, so callers without a
        // context still read the same meta-data.
        return QfqSystemUtil.getMetaData(context == null ? Utils.getApp() : context, name);
    }

    /**
     * The config code of the named experiment as a number, or -1 when it is missing or not a
     * number.
     */
    public static int getIntValue(String name) {
        return encodeKey(getVariant(Utils.getApp(), name));
    }

    /**
     * A config code given as text, as the number the config request takes; -1 when it is empty or
     * not a number.
     */
    public static int encodeKey(String code) {
        if (TextUtils.isEmpty(code)) {
            return -1;
        }
        try {
            // Surrounding blanks are trimmed first, so " 7 " gives 7, while "1.5" or "7a" throw
            // here and give -1.
            return Integer.parseInt(code.trim());
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    /**
     * An amount in 1/10000 yuan as yuan text with at most two decimals, rounded down and without
     * trailing zeros: 12345 gives "1.23", 50000 gives "5".
     */
    public static String formatMoney(int amount) {
        // FLOOR rounds toward negative infinity, so -12345 gives "-1.24", not "-1.23";
        // toPlainString keeps 100000 as "10", where the stripped 1E+1 would otherwise print in
        // exponent form.
        return BigDecimal.valueOf(amount).divide(BigDecimal.valueOf(10000), 2, RoundingMode.FLOOR)
                .stripTrailingZeros().toPlainString();
    }

    public static String formatYuan(int amount) {
        return formatMoney(amount);
    }
}
