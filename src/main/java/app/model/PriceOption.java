/*
 * Describes one purchasable plan: its sale and original amounts, a tag, a numeric type and the
 * payment channels it allows. It derives display strings from the amounts.
 */
package app.model;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.ArrayList;

public class PriceOption implements Serializable {
    private double amount;
    private String tag;
    private int type;
    private double originalAmount;
    private boolean isSelect;
    private ArrayList<String> channels;

    public double getAmount() {
        return amount;
    }

    public String getAmountToString() {
        // The pattern keeps at most two decimals and drops trailing zeros, so 30.0 gives "30" and
        // 19.9 gives "19.9".
        DecimalFormat decimalFormat = new DecimalFormat("0.##");
        String format = decimalFormat.format(amount);
        return format;
    }

    public String getAveragePrice() {
        BigDecimal bigDecimal = BigDecimal.valueOf(amount);
        // Number of days covered by the plan type
        int dayNum = 0;
        switch (type) {
            case 2:
                dayNum = 30;
                break;
            case 3:
                dayNum = 365;
                break;
            case 4:
                dayNum = 7;
                break;
        }
        // Types other than 2, 3 or 4 leave dayNum at 0, and the method returns null.
        if (dayNum != 0) {
            // Truncates to two decimals. For example, amount 98 with type 3 gives 98/365 =
            // 0.268..., shown as "0.26".
            BigDecimal divide = bigDecimal.divide(BigDecimal.valueOf(dayNum), 2, RoundingMode.DOWN);
            String avgPrice = divide.stripTrailingZeros().toPlainString();
            return avgPrice;
        }
        return null;
    }

    public ArrayList<String> getChannels() {
        return channels;
    }

    public double getOriginalAmount() {
        return originalAmount;
    }


    public String getPriceDifference() {
        // String.valueOf gives each double its shortest decimal text, so 68.0 minus 38.8 yields
        // exactly 29.2.
        String oriPrice = String.valueOf(getOriginalAmount());
        BigDecimal bg1 = new BigDecimal(oriPrice);
        double salePrice = amount;
        String sPrice = String.valueOf(salePrice);
        BigDecimal bg2 = new BigDecimal(sPrice);
        BigDecimal result = bg1.subtract(bg2);
        // Truncates at two decimals and strips zeros, so the example above reads "29.2". A sale
        // amount above the original gives a negative string.
        result = result.setScale(2, BigDecimal.ROUND_DOWN).stripTrailingZeros();
        return result.toPlainString();
    }

    public String getTag() {
        return tag;
    }

    public int getType() {
        return type;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setChannels(ArrayList<String> channels) {
        this.channels = channels;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
