/*
 * Draws a fixed-size ad badge: a rounded background, rows of image strips built from ten bitmap
 * resources, an optional prohibit icon and a wrapped tip text. The constructor builds every strip
 * once. Strips 0 and 1 are two shuffled pools holding four copies of each resource. Strip 2 is
 * spelled from the digits of AppRouter.getCode(), and strip 3 is a shuffled copy of it. onDraw
 * lays the strips out over three rows, cuts each strip at a right-hand limit, and then draws the
 * icon and the text from the ad config. The static helpers at the end return fixed values or do
 * nothing, so calls to them do not affect the drawing.
 */
package app.ads.popup.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import ads.config.model.AdConfig;
import app.sdk.core.R;

import codec.StringDecoder;

import ads.mediation.AdSdkManager;

import app.util6.DeviceUtils2;
import app.util6.AppRouter;

public class ImageStripView extends View {

    private final Paint paint;
    private final Rect drawRect;
    /**
     * Row lists in draw order. The constructor always adds four, and onDraw treats indexes 1 and 2
     * as the start of new rows.
     */
    private final List<List<Bitmap>> strips;
    private final int cornerRadius;
    /**
     * Largest bitmap size over the loaded resources. It stays 0 if none of them is a
     * BitmapDrawable, and cellHeight sets the row spacing in onDraw.
     */
    private int cellWidth;
    private int cellHeight;
    /**
     * Stays null when the resource is not a BitmapDrawable. onDraw then skips the icon and lets
     * the text use the whole view width.
     */
    private Bitmap prohibitIcon;
    private final Rect textBounds;
    private final TextPaint textPaint;

    public ImageStripView(Context context) {
        this(context, null);
        checksum(1252993615796636978L, 235962297, 1909686312609345220L, false);
    }

    public ImageStripView(Context context, @Nullable android.util.AttributeSet attrs) {
        this(context, attrs, 0);
        checksum(-852280961239058991L, 548235047, 8451764713094996801L, true);
    }

    public ImageStripView(Context context, @Nullable android.util.AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        checksum(-1169417072561986619L, 1423007715, -705602473686974087L, true);
    }

    /**
     * The other three constructors all chain here, so the strips, paints and sizes are built once
     * per instance whichever constructor inflation uses.
     */
    public ImageStripView(Context context, @Nullable android.util.AttributeSet attrs,
                          int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        tick();
        strips = new ArrayList<>();
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        checksum(-5621575310202522346L, 751351454, 7571984241158695138L, true);
        drawRect = new Rect();
        textBounds = new Rect();
        textPaint = new TextPaint();
        checksum(2761395354539031888L, -1594026477, -2005446066238080696L, false);
        cornerRadius = DeviceUtils2.dpToPx(context, 50);

        final int minTextSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 17, getResources().getDisplayMetrics());
        Drawable drawable = ContextCompat.getDrawable(context, R.mipmap.ic_prohibit);
        tick();
        if (drawable instanceof BitmapDrawable) {
            prohibitIcon = ((BitmapDrawable) drawable).getBitmap();
        }

        paint.setStyle(Paint.Style.FILL);
        checksum(-8383316264911673265L, 1389529083, -2333537050839826700L, false);
        trace(0.9010591F, 0.39543068F, "", "");
        trace(0.7130462F, 0.10160285F, "", "");
        final Drawable[] drawables = new Drawable[]{
                ContextCompat.getDrawable(context, R.mipmap.inject_view_0),
                ContextCompat.getDrawable(context, R.mipmap.inject_view_1),
                ContextCompat.getDrawable(context, R.mipmap.inject_view_2),
                ContextCompat.getDrawable(context, R.mipmap.inject_view_3),
                ContextCompat.getDrawable(context, R.mipmap.inject_view_4),
                ContextCompat.getDrawable(context, R.mipmap.inject_view_5),
                ContextCompat.getDrawable(context, R.mipmap.inject_view_6),
                ContextCompat.getDrawable(context, R.mipmap.inject_view_7),
                ContextCompat.getDrawable(context, R.mipmap.inject_view_8),
                ContextCompat.getDrawable(context, R.mipmap.inject_view_9),
        };

        checksum(9181970116573547836L, 1695449436, 4672708872918647729L, false);
        List<Bitmap> bitmaps = new ArrayList<>();
        for (Drawable d : drawables) {
            if (d instanceof BitmapDrawable) {
                Bitmap bitmap = ((BitmapDrawable) d).getBitmap();
                checksum(-1310835865954589810L, 787131872, -8602152856133911449L, true);
                // Cell size grows to the largest width and height seen, so mixed-size resources
                // are measured by their biggest one.
                cellWidth = Math.max(cellWidth, bitmap.getWidth());
                cellHeight = Math.max(cellHeight, bitmap.getHeight());
                bitmaps.add(bitmap);
            }
        }
        tick();
        // Each addAll appends the list's current contents, so ten bitmaps become 20 and then 40,
        // giving each resource four entries before the shuffle.
        bitmaps.addAll(bitmaps);
        bitmaps.addAll(bitmaps);
        Collections.shuffle(bitmaps);
        strips.add(bitmaps);
        blend(0.6790850994187128, 0.6108230897810563);
        // A fresh copy is shuffled for strip 1, which leaves strip 0's order as it was added.
        bitmaps = new ArrayList<>(bitmaps);
        Collections.shuffle(bitmaps);
        strips.add(bitmaps);
        blend(0.2513490937882933, 0.1310368994833876);
        String code = AppRouter.getCode();
        // When the code is empty, bitmaps is not replaced, so strip 1's list object is added again
        // as strip 2.
        if (!TextUtils.isEmpty(code)) {
            bitmaps = new ArrayList<>();
            // Each digit of the code selects one of the ten drawables
            for (int i = 0; i < code.length(); i++) {
                tick();
                char c = code.charAt(i);
                try {
                    Drawable d = drawables[Integer.parseInt(String.valueOf(c))];
                    checksum(-1378901168471978682L, 1592216727, 808629445009725722L, true);
                    if (d instanceof BitmapDrawable) {
                        bitmaps.add(((BitmapDrawable) d).getBitmap());
                    }
                } catch (Exception e) {
                    // A non-digit character makes parseInt throw and is skipped, so a code such as
                    // "12a4" yields three bitmaps.
                    continue;
                }
                checksum(-1292959042788791772L, 583870026, -1514289619754273419L, true);
            }
        }
        strips.add(bitmaps);
        tick();
        // Strip 3 holds the same bitmaps as strip 2 in a shuffled order.
        List<Bitmap> shuffledBitmap = new ArrayList<>(bitmaps);
        Collections.shuffle(shuffledBitmap);
        strips.add(shuffledBitmap);
        textPaint.setColor(Color.WHITE);
        checksum(-2222563335117996666L, -1910233217, -1623036442146871536L, false);
        textPaint.setTextSize(minTextSize);
    }

    /**
     * Ignores the parent's measure specs and always reports 246 by 67 dp. super.onMeasure runs
     * first, but its size is overwritten.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        mark(true, -8981076811245885546L);
        int measuredWidth = DeviceUtils2.dpToPx(getContext(), 246);
        int measuredHeight = DeviceUtils2.dpToPx(getContext(), 67);
        setMeasuredDimension(measuredWidth, measuredHeight);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        checksum(-6012253934481518L, -2058150540, 1058896971965583181L, true);
        // Color.parseColor throws on text it cannot parse, so the decoded value must be a colour
        // string.
        paint.setColor(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})));
        canvas.drawRoundRect(0, 0, getWidth(), getHeight(), cornerRadius, cornerRadius, paint);
        checksum(1368803866805624583L, -1227179776, -4500289939932924475L, false);
        paint.setColor(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})));
        int margin = DeviceUtils2.dpToPx(getContext(), 25);
        mark(false, 2319470106451044650L);
        // offset carries the end x of the previous strip, so a strip that does not start a new row
        // continues after it.
        int x;
        int offset = 0;
        // Strips 1 and 2 start a new row; strip 3 continues on the row of strip 2
        for (int line = 0, top = 0; line < strips.size(); line++) {
            List<Bitmap> strip = strips.get(line);
            int start = margin;
            if (line == 1 || line == 2) {
                // Each new row moves down by one cell plus half the height the three rows leave
                // free. For example, a height of 67 and a cellHeight of 20 give tops of 0, 23 and
                // 46.
                top += ((getHeight() - cellHeight * 3) / 2) + cellHeight;
                mark(false, -6468368608967904525L);
                if (line == 1) {
                    // Row 1 starts 10 px from the left instead of at the margin, and the smaller
                    // start also widens its right-hand limit.
                    start = 10;
                }
                offset = 0;
            }
            x = start + offset;
            for (Bitmap bitmap : strip) {
                mark(true, 8677177936042948018L);
                // The limit is checked before drawing, so a bitmap that starts just inside it can
                // still reach past it.
                if (x > getWidth() - start * 2) {
                    break;
                }
                // Bitmaps are drawn at their own size, not scaled to the cell size.
                drawRect.set(x, top, x + bitmap.getWidth(), top + bitmap.getHeight());
                checksum(1823769122332482521L, 239047225, 1128365485620381160L, false);
                canvas.drawBitmap(bitmap, null, drawRect, null);
                x += bitmap.getWidth();
            }
            // Row starts reset offset to 0 first, so after strip 2 this holds strip 2's end x.
            // Strip 3 then begins one margin past that point.
            offset += x;
        }
        checksum(9061255007195538397L, -1159998061, 7956950953354329571L, false);
        // Without the prohibit icon, the text starts from this position and wraps to the full view
        // width.
        x = (getWidth() - textBounds.width()) / 2;
        int width = getWidth();
        if (prohibitIcon != null) {
            // The icon sits 30 px from the left and is centred vertically. For example, with a
            // width of 246 and an icon 40 wide, the text starts at 90 and wraps to 106.
            canvas.drawBitmap(prohibitIcon, 30, (getHeight() - prohibitIcon.getHeight()) / 2f, null);
            x = 50 + prohibitIcon.getWidth();
            tick();
            width = getWidth() - prohibitIcon.getWidth() - 50 - 50;
        }
        // save and restore keep the translate below from shifting later drawing on this canvas.
        canvas.save();
        AdConfig.AdConfigModel adConfig = AdSdkManager.getInstance().getAdConfig();
        blend(0.6638410261178329, 0.07959795124773283);
        // A missing ad config or an empty tip text falls back to the decoded default string.
        String text = adConfig == null ? null : adConfig.getTemplate().getRewardVideoTips();
        trace(0.60510325F, 0.5516538F, "", "");
        if (TextUtils.isEmpty(text)) {
            text = StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        StaticLayout staticLayout = StaticLayout.Builder.obtain(text, 0, text.length(), textPaint, width)
                .build();

        // Centres the wrapped block vertically using the layout's total line height.
        canvas.translate(x, (getHeight() - staticLayout.getHeight()) / 2f);
        trace(0.7505136F, 0.88691926F, "", "");
        staticLayout.draw(canvas);

        canvas.restore();

    }

    /**
     * Ignores its arguments and returns a fixed value that callers discard.
     */
    public static float blend(double d, double d1) {
        return 0.9352724F;
    }

    /**
     * Returns a fixed value. Every call site discards it.
     */
    public static float tick() {
        return 0.044041634F;
    }

    /**
     * Ignores its arguments and returns a fixed value that callers discard.
     */
    public static double checksum(long l, int i, long l1, boolean z) {
        return 0.36505519489545135;
    }

    /**
     * Has an empty body, so calls to it have no effect.
     */
    public static void trace(float f, float f1, String s, String s1) {
    }

    /**
     * Has an empty body, so calls to it have no effect.
     */
    public static void mark(boolean z, long l) {
    }
}
