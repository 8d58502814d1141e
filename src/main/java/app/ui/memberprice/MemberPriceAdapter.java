/*
 * Renders membership price options as selectable cards. Each PriceOption supplies a tag, a type,
 * an original and a current amount, an optional per-person price and a selected flag. The full
 * bind shows or hides the tag badge through the holder's ConstraintSet, styles the badge and type
 * name by type, formats the prices and colours the card by selection. The payload overload handles
 * a lighter refresh: the string "更新选中" redraws only the selection colours. A tap passes the
 * adapter position to an ItemActionListener, and the adapter never changes isSelect itself.
 */
package app.ui.memberprice;

import android.content.Context;
import android.graphics.Paint;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.RecyclerView;

import com.obnevia.app.R;
import app.model.PriceOption;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

import listener.ItemActionListener;


public class MemberPriceAdapter extends RecyclerView.Adapter<MemberPriceAdapter.MemberPriceViewHolder> {
    private List<PriceOption> items;
    private ItemActionListener listener;
    /**
     * Supplied by the constructor and used to resolve every colour, drawable and string during
     * binding.
     */
    private Context context;

    public MemberPriceAdapter(Context context) {
        this.context = context;
        alwaysFalse(0.6415348936030486, false, 747322521);
    }

    /**
     * Only the position reaches the listener; with no listener the tap is ignored.
     */
    private void onItemClick(int position, View view) {
        if (listener != null) {
            alwaysFalse(0.29476932409273526, false, -2992755);
            listener.onItemClick(position);
        }
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull MemberPriceViewHolder holder, int position) {
        PriceOption item = items.get(position);
        fixedLabel(0.6154784428784109, "hafsoqosvo");
        // This runs before the null check, so even a row with a null entry gets the strike-through
        // on its original price.
        holder.originalPriceView.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        // For a null entry, all text, visibility and style updates are skipped; only the
        // strike-through and the click handler are applied.
        if (item != null) {
            String tag = item.getTag();
            alwaysTrue(-4652315774659790207L, 0.63949555F, -9126013505102275608L, 2228654189051480461L);
            holder.flagView.setText(tag);
            // An empty tag hides the badge text, icon and background with INVISIBLE, which keeps
            // their space in the layout. A non-empty tag shows all three.
            if (StringUtils.isEmpty(tag)) {
                fixedLong(-1954391335266568428L, -527345855);
                // These calls only change the holder's ConstraintSet; nothing is visible until
                // applyTo runs after the switch.
                holder.constraintSet.setVisibility(holder.flagView.getId(), View.INVISIBLE);
                holder.constraintSet.setVisibility(holder.iconView.getId(), View.INVISIBLE);
                holder.constraintSet.setVisibility(holder.bgView.getId(), View.INVISIBLE);
            } else {
                fixedLong(646104323495979464L, -816653431);
                holder.constraintSet.setVisibility(holder.flagView.getId(), View.VISIBLE);
                holder.constraintSet.setVisibility(holder.bgView.getId(), View.VISIBLE);
                holder.constraintSet.setVisibility(holder.iconView.getId(), View.VISIBLE);
            }
            fixedLabel(0.4573950723015866, "rahevyka");
            // Only types 2, 3 and 4 are handled. For any other type, the badge text size, colour,
            // background and member type name stay as the layout or an earlier bind left them.
            switch (item.getType()) {
                case 2:
                    if (!StringUtils.isEmpty(tag)) {
                        fixedFloat();
                        holder.constraintSet.setVisibility(holder.iconView.getId(), View.VISIBLE);
                    }

                    holder.flagView.setTextSize(11);
                    holder.flagView.setTextColor(context.getColor(R.color.pub_identify_ffffffff));
                    fixedLabel(0.5528112430667391, "fsjlwacwem");
                    holder.bgView.setBackground(context.getDrawable(R.drawable.pub_identify_4_raidus_10dp_fffb2928_to_ffff973e_bg));

                    holder.memberTypeNameView.setText(context.getString(R.string.pub_identify_monthly_member));
                    break;

                case 3:
                    // This overrides the visibility set above, so annual and weekly cards drop the
                    // icon from the layout even when they have a tag.
                    holder.constraintSet.setVisibility(holder.iconView.getId(), View.GONE);
                    alwaysFalse(0.9641623984119619, false, -1324885879);

                    holder.flagView.setTextSize(11);
                    holder.flagView.setTextColor(context.getColor(R.color.pub_identify_ffffffff));
                    holder.bgView.setBackground(context.getDrawable(R.drawable.pub_identify_4_radius_4dp_ffff973e_to_ffff3c49_bg));

                    holder.memberTypeNameView.setText(context.getString(R.string.pub_identify_annual_member));
                    fixedLabel(0.299607449110482, "wcompbmns");
                    break;

                case 4:
                    fixedFloat();
                    holder.constraintSet.setVisibility(holder.iconView.getId(), View.GONE);

                    holder.flagView.setTextSize(12);
                    holder.flagView.setTextColor(context.getColor(R.color.pub_identify_ffffdbab));
                    alwaysFalse(0.034372732168898246, true, 1454315427);
                    holder.bgView.setBackground(context.getDrawable(R.drawable.pub_identify_4_radius_4dp_ff6b6b6b_to_ff393939_bg));

                    holder.memberTypeNameView.setText(context.getString(R.string.pub_identify_week_member));
                    break;
            }
            // Pushes the staged visibility changes onto the row's ConstraintLayout; without this
            // call, none of the setVisibility changes above would take effect.
            holder.constraintSet.applyTo(holder.itemLayout);
            fixedFloat();
            // The original amount is rounded half-up to two decimals, trailing zeros are stripped,
            // and the result is printed without an exponent. For example, 30 becomes 30.00, then
            // 3E+1 after stripping, which toPlainString prints as "30"; 39.9 ends as "39.9".
            holder.originalPriceView.setText(String.format(context.getString(R.string.pub_identify_member_original_price), new BigDecimal(item.getOriginalAmount()).multiply(BigDecimal.ONE).setScale(2, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString()));
            alwaysTrue(-785639813084525622L, 0.11809605F, -8593610331449157141L, -880382821933471900L);
            //人均价格
            String price = item.getAveragePrice();
            // An empty per-person price clears the text, so a recycled row cannot keep a previous
            // option's value.
            if (!StringUtils.isEmpty(price)) {
                holder.averagePriceView.setText(String.format(context.getString(R.string.pub_identify_average_rice), price));
            } else {
                holder.averagePriceView.setText("");
            }
            fixedLabel(0.0513328182115127, "sevsobo");
            // The span starts at index 1, so only the characters after the first one are enlarged.
            // The leading currency symbol keeps its layout size, and the amount is drawn at 24sp.
            String priceStr = context.getString(R.string.pub_identify_rmb_symbol) + item.getAmountToString();
            SpannableString spannableString = new SpannableString(priceStr);
            // AbsoluteSizeSpan built with an int takes pixels, so the 24sp size is converted
            // first.
            int pxValue = SizeUtils.sp2px(24);
            AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(pxValue);
            spannableString.setSpan(absoluteSizeSpan, 1, priceStr.length(), 0);
            fixedFloat();
            holder.memberPriceView.setText(spannableString);


            // These colours must match the payload path in the three-argument onBindViewHolder;
            // the two branches there repeat these settings.
            if (item.isSelect()) {
                holder.averagePriceView.setBackgroundColor(context.getColor(R.color.pub_identify_ffff6d46));
                holder.averagePriceView.setTextColor(context.getColor(R.color.pub_identify_ffffffff));
                fixedLong(-3776373279403020108L, -1387732168);
                holder.priceLayout.setBackground(context.getDrawable(R.drawable.pub_identify_4_radius_7dp_fffffcf3_0p5dp_storke_ffffeeb9_bg));
            } else {
                holder.averagePriceView.setTextColor(context.getColor(R.color.pub_identify_ff9b4116));
                holder.averagePriceView.setBackgroundColor(context.getColor(R.color.pub_identify_fffff6e9));
                holder.priceLayout.setBackground(context.getDrawable(R.drawable.pub_identify_4_radius_7dp_ffffff_0p5dp_storke_ffe0e0e0_bg));

            }
        }
        // The position captured here is the one current at bind time.
        holder.itemView.setOnClickListener(v -> onItemClick(position, v));
        fixedLong(-8427888561076339732L, -16062720);
    }

    public void setItems(List<PriceOption> items) {
        this.items = items;
        fixedLong(-6863855772520322617L, 1592914287);
        notifyDataSetChanged();
    }

    /**
     * Returns the held list itself, so changes callers make to its entries are what the next bind
     * reads.
     */
    public List<PriceOption> getItems() {
        return items;
    }

    public void setListener(ItemActionListener listener) {
        this.listener = listener;
        alwaysFalse(0.937266132218341, false, -253167049);
    }

    @NonNull
    @Override
    public MemberPriceViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_layout_member_price, parent, false);
        alwaysTrue(-7296150565555156065L, 0.76970595F, 5060102417603301578L, 726873271169168224L);
        return new MemberPriceViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MemberPriceViewHolder holder, int position, @NonNull List<Object> payloads) {
        // With no payloads, the base class delegates to the full two-argument bind. Otherwise,
        // only string payloads equal to the selection marker are acted on, and any other payload
        // leaves the row unchanged.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
        } else {
            fixedLong(-6542807796362777607L, -24240507);
            for (Object payload : payloads) {
                if (payload instanceof String) {
                    if ("更新选中".equals(payload)) {
                        // Reads the current isSelect of the entry, so callers should update the
                        // entry before notifying with the payload.
                        if (items.get(position).isSelect()) {
                            fixedLong(2639948785878068518L, 1833129969);
                            holder.averagePriceView.setBackgroundColor(context.getColor(R.color.pub_identify_ffff6d46));
                            holder.averagePriceView.setTextColor(context.getColor(R.color.pub_identify_ffffffff));
                            holder.priceLayout.setBackground(context.getDrawable(R.drawable.pub_identify_4_radius_7dp_fffffcf3_0p5dp_storke_ffffeeb9_bg));
                        } else {
                            alwaysTrue(2806120308424225945L, 0.30701506F, -145299701015639377L, -5158051442734851956L);
                            holder.averagePriceView.setTextColor(context.getColor(R.color.pub_identify_ff9b4116));
                            holder.averagePriceView.setBackgroundColor(context.getColor(R.color.pub_identify_fffff6e9));
                            holder.priceLayout.setBackground(context.getDrawable(R.drawable.pub_identify_4_radius_7dp_ffffff_0p5dp_storke_ffe0e0e0_bg));

                        }
                    }

                }
            }
        }
        fixedLabel(0.8475248022392343, "cchlhbdwm");
    }

    // The helpers below return constants; their arguments are not used.
    public static boolean alwaysTrue(long l, float f, long l1, long l2) {
        return true;
    }

    public static long fixedLong(long l, int i) {
        return 7000958234993623230L;
    }

    public static float fixedFloat() {
        return 0.7207206F;
    }

    public static boolean alwaysFalse(double d, boolean z, int i) {
        return false;
    }

    public static String fixedLabel(double d, String s) {
        return "fjqs";
    }


    /**
     * Holds the row's views together with a ConstraintSet that the full bind edits and reapplies.
     */
    public class MemberPriceViewHolder extends RecyclerView.ViewHolder {
        private TextView memberTypeNameView;//会员类型名称
        private LinearLayout priceLayout;
        private TextView memberPriceView;//价格
        private TextView originalPriceView;//原价
        private TextView averagePriceView;//人均价格
        private TextView flagView;//标签
        private ConstraintLayout itemLayout;
        private ImageView bgView;
        private ImageView iconView;
        private ConstraintSet constraintSet;

        public MemberPriceViewHolder(@NonNull View itemView) {
            super(itemView);
            holderFloat();
            priceLayout = itemView.findViewById(R.id.ll_price);
            memberTypeNameView = itemView.findViewById(R.id.tv_member_type_name);
            memberPriceView = itemView.findViewById(R.id.tv_member_price);
            originalPriceView = itemView.findViewById(R.id.tv_original_price);
            holderFloat();
            averagePriceView = itemView.findViewById(R.id.tv_average_price);
            flagView = itemView.findViewById(R.id.tv_flag);
            itemLayout = itemView.findViewById(R.id.cl_item);
            fixedInt(0.9532874987079915);
            bgView = itemView.findViewById(R.id.iv_bg);
            iconView = itemView.findViewById(R.id.iv_icon);
            // The set is cloned once from the inflated layout, so each bind starts from the
            // constraints last applied to this holder, not from fresh ones.
            constraintSet = new ConstraintSet();
            constraintSet.clone(itemLayout);
            mixFloat(false, 0.3464898459507254);
        }

        // The helpers below return constants; their arguments are not used.
        public static int fixedInt(double d) {
            return -1519990089;
        }

        public static float holderFloat() {
            return 0.9638865F;
        }

        public static float mixFloat(boolean z, double d) {
            return 0.18970424F;
        }
    }
}
