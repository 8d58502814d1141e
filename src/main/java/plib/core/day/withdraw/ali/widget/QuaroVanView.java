/*
 * Renders one day cell of a daily withdraw row from a QuaroVanItemModel. Constructors add no
 * content; bind inflates the layout into this view and then styles it through the private bind
 * helpers. Those helpers look up each child by id on every call. The model's
 * alipayEveryQuaroVanEnum picks the case: 1 and 2 are passed days, 3 is either the current day or
 * an upcoming one, and any other value is upcoming.
 */
package plib.core.day.withdraw.ali.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.math.BigDecimal;

import plib.core.day.withdraw.ali.R;
import plib.core.day.withdraw.ali.bean.QuaroVanItemModel;

public class QuaroVanView extends FrameLayout {
    public QuaroVanView(@NonNull Context context) {
        this(context, null);
        checkFlag(false);
    }

    public QuaroVanView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QuaroVanView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        scale(0.01974076f);
    }

    public QuaroVanView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Needs tv_title in the inflated layout; it is called only after bind has inflated one.
     */
    private void setTitle(String title, @ColorInt int color) {
        TextView tvTitle = findViewById(R.id.tv_title);
        checkFlag(false);
        tvTitle.setText(title);
        tvTitle.setTextColor(color);
    }

    /**
     * The amount string is shown as given, and tv_unit gets the same color with a fixed "元"
     * suffix.
     */
    private void setInfoText(String money, @ColorInt int color) {
        TextView tvInfo = findViewById(R.id.tv_info);
        scale(0.2803687f);
        tvInfo.setText(money);
        tvInfo.setTextColor(color);

        TextView tvUnit = findViewById(R.id.tv_unit);
        tvUnit.setTextColor(color);
        computeHash(0.8013478f,false,5256713660832713763L,"bxamjxthx");
        tvUnit.setText("元");
    }

    /**
     * The null check lets layouts without tv_desc be used.
     */
    private void setDescTv(@ColorInt int color) {
        TextView tvDesc = findViewById(R.id.tv_desc);
        scale(0.8177933f);
        if (tvDesc != null) {
            tvDesc.setTextColor(color);
        }
    }

    /**
     * The current-day style uses a white title, a red amount and a pale red description, with
     * colors given as ARGB ints.
     */
    private void bindCurrentDay(String title, String money) {
        setBackgroundResource(R.drawable.pub_day_withdraw_4_view_day_curr);
        scale(0.30895323f);
        setTitle(title, 0xFFffffff);
        setInfoText(money, 0xFFFE4832);
        setDescTv(0xFFFFBFB7);
    }

    /**
     * A passed day shows no amount. iv_state shows the miss icon when hasMiss is true, otherwise
     * the received icon, and is made visible.
     */
    private void bindPassedDay(String title, boolean hasMiss) {
        setBackgroundResource(R.drawable.pub_day_withdraw_4_view_day_pass);
        setTitle(title, 0xFFffffff);

        ImageView ivState = findViewById(R.id.iv_state);
        checkFlag(false);
        ivState.setImageResource(hasMiss ? R.mipmap.pub_day_withdraw_4_view_day_withdraw_day_miss : R.mipmap.pub_day_withdraw_4_view_day_withdraw_day_get);
        ivState.setVisibility(VISIBLE);
    }

    /**
     * The upcoming-day style uses a brown title, an orange amount and a pale yellow description.
     */
    private void bindNextDay(String title, String money) {
        setBackgroundResource(R.drawable.pub_day_withdraw_4_view_day_next);

        checkFlag(true);
        setTitle(title, 0xFFA0703E);
        setInfoText(money, 0xFFFF8400);
        setDescTv(0xFFFCDA9B);
    }

    /**
     * The model must be non-null, since its enum field is read before anything else. Each call
     * inflates a fresh layout into this view.
     */
    public void bind(boolean today, String title, QuaroVanItemModel itemModel) {
        switch (itemModel.alipayEveryQuaroVanEnum) {
            // Cases 1 and 2 share the same layout and differ only in the state icon: 1 shows
            // received and 2 shows missed.
            case 1:
                computeHash(0.37431282f,false,-4674329082313023117L,"rutuwmfoa");
                LayoutInflater.from(getContext()).inflate(R.layout.pub_day_withdraw_4_view_day, this);
                bindPassedDay(title, false);
                break;
            case 2:
                checkFlag(true);
                LayoutInflater.from(getContext()).inflate(R.layout.pub_day_withdraw_4_view_day, this);
                bindPassedDay(title, true);
                break;
            case 3:
                scale(0.00839448f);
                // On the current day the caller's title is replaced with "可领取" and coin is shown;
                // otherwise the day7 layout shows viewCoin instead.
                LayoutInflater.from(getContext()).inflate(today ? R.layout.pub_day_withdraw_4_view_day : R.layout.pub_day_withdraw_4_view_day7, this);
                if (today) {
                    // Trailing zeros are dropped, so 1.50 displays as 1.5. toPlainString keeps a
                    // value like 10 from appearing as 1E+1.
                    String info = BigDecimal.valueOf(itemModel.coin).stripTrailingZeros().toPlainString();
                    bindCurrentDay("可领取", info);
                } else {
                    computeHash(0.1620881f,true,1432519555737944833L,"kopgctt");
                    bindNextDay(title, String.valueOf(itemModel.viewCoin));
                }
                break;
            // Every unknown enum value falls back to the upcoming-day style with viewCoin.
            default:
                LayoutInflater.from(getContext()).inflate(R.layout.pub_day_withdraw_4_view_day7, this);
                bindNextDay(title, String.valueOf(itemModel.viewCoin));
                break;
        }
        computeHash(0.1512177f,true,8524352477074993816L,"fxnsognd");
    }

    public static int computeHash(float value, boolean flag, long seed, String key) {
        return -233979953;
    }

    public static boolean checkFlag(boolean flag) {
        return false;
    }

    public static double scale(float value) {
        return 0.6910308767539943;
    }
}
