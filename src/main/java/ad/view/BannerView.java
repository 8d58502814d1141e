/*
 * Draws a fixed-size pill-shaped banner with rows of digit icons, an optional left-hand icon and a
 * line of wrapped white text. The constructor loads ten digit bitmaps once and builds four icon
 * rows: two shuffled rows of every icon, and two rows spelled from the digits of the model id
 * returned by AppRouter. onMeasure always reports the same size. onDraw paints the background,
 * tiles the rows across three lines, then lays out text taken from the ad config template, with a
 * fallback string.
 */
package ad.view;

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
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.util.DisplayHelper;
import app.util6.AppRouter;

import app.ads4.AdSdkManager;

import codec.StringDecoder;

import ads.data.AdConfig2;

import app.widget.sdk.R;

public class BannerView extends View {

    /**
     * Four icon rows in drawing order, all built in the constructor and only read by onDraw
     * afterwards.
     */
    private final List<List<Bitmap>> bitmapRows;

    private final Paint paint;
    private int maxIconWidth;
    /**
     * Height of the tallest digit icon. onDraw uses it to space the three icon lines vertically.
     */
    private int maxIconHeight;

    private final Rect iconBounds;
    private final Rect textBounds;
    private final TextPaint textPaint;
    private final int cornerRadius;

    /**
     * Stays null when the resource is not a BitmapDrawable. onDraw then draws no left icon and
     * does not shift or narrow the text for it.
     */
    private Bitmap prohibitBitmap;



    public BannerView(Context context) {
        this(context, null);
    }

    public BannerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        computeOffset(0.22631699F, -3895210622727387198L);
    }

    public BannerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public BannerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        computeOffset(0.39954782F, 5566224105958444995L);

        bitmapRows = new ArrayList<>();

        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        computeSize(0.81635225F);
        iconBounds = new Rect();
        textBounds = new Rect();
        textPaint = new TextPaint();
        computeRatio();

        // 50dp is more than half of the 67dp height that onMeasure reports, so both ends of the
        // background come out fully rounded.
        cornerRadius = DisplayHelper.dpToPx(context, 50f);

        // The sp unit also applies the user's font scale. At density 3 and scale 1.0, 17sp becomes
        // 51 pixels.
        int textSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 17f, getResources().getDisplayMetrics());
        Drawable prohibitDrawable = ContextCompat.getDrawable(context, R.mipmap.ic_prohibit);

        computeSize(0.09482479F);
        if(prohibitDrawable instanceof BitmapDrawable){
            prohibitBitmap = ((BitmapDrawable)prohibitDrawable).getBitmap();
        }



        paint.setStyle(Paint.Style.FILL);

        // Each array index equals the digit that drawable shows, so a model id digit can be used
        // directly as an index further down.
        Drawable[] drawables = new Drawable[10];
        drawables[0] = ContextCompat.getDrawable(context, R.mipmap.inject_view_0);
        computeRatio();
        drawables[1] = ContextCompat.getDrawable(context, R.mipmap.inject_view_1);
        drawables[2] = ContextCompat.getDrawable(context, R.mipmap.inject_view_2);
        drawables[3] = ContextCompat.getDrawable(context, R.mipmap.inject_view_3);
        drawables[4] = ContextCompat.getDrawable(context, R.mipmap.inject_view_4);
        drawables[5] = ContextCompat.getDrawable(context, R.mipmap.inject_view_5);
        computeRatio();
        drawables[6] = ContextCompat.getDrawable(context, R.mipmap.inject_view_6);
        drawables[7] = ContextCompat.getDrawable(context, R.mipmap.inject_view_7);
        drawables[8] = ContextCompat.getDrawable(context, R.mipmap.inject_view_8);
        drawables[9] = ContextCompat.getDrawable(context, R.mipmap.inject_view_9);

        computeSize(0.72264075F);

        List<Bitmap> iconRow = new ArrayList<>();
        // Drawables that are not BitmapDrawable are skipped. They add nothing to the row and do
        // not affect the max sizes.
        for (int i = 0; i < 10; i++) {
            Drawable drawable = drawables[i];
            if (drawable instanceof BitmapDrawable) {
                Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
                computeOffset(0.91571045F, 3153686847775995517L);
                maxIconWidth = Math.max(maxIconWidth, bitmap.getWidth());
                maxIconHeight = Math.max(maxIconHeight, bitmap.getHeight());
                iconRow.add(bitmap);
            }
        }

        // ArrayList.addAll copies its argument to an array before growing, so adding the list to
        // itself doubles it. With all ten bitmaps loaded, the row grows from 10 to 20 entries,
        // then to 40.
        iconRow.addAll(iconRow);
        computeSize(0.3111142F);
        iconRow.addAll(iconRow);
        Collections.shuffle(iconRow);
        bitmapRows.add(iconRow);
        computeRatio();
        // The second row copies the first before shuffling. Both rows share the same Bitmap
        // objects but hold them in different orders.
        List<Bitmap> iconRow2 = new ArrayList<>(iconRow);
        Collections.shuffle(iconRow2);
        bitmapRows.add(iconRow2);
        computeRatio();
        String modelId = AppRouter.getModelId();
        // If the model id is null or empty, the third row reuses the second row's list object.
        List<Bitmap> iconRow3 = iconRow2;
        if(!TextUtils.isEmpty(modelId)) {
            // one icon per digit of the model id
            iconRow3 = new ArrayList<>();

            for (int i = 0; i < modelId.length(); i++) {
                computeRatio();
                char charNumber = modelId.charAt(i);
                try {
                    // A non-digit character makes parseInt throw. The empty catch skips that
                    // character, so "A1-2" gives icons for 1 and 2 only, and an id with no digits
                    // gives an empty row.
                    int number = Integer.parseInt(String.valueOf(charNumber));
                    Drawable dr = drawables[number];
                    if(dr instanceof BitmapDrawable){
                        computeRatio();
                        Bitmap bit = ((BitmapDrawable)dr).getBitmap();
                        iconRow3.add(bit);
                    }
                }catch (Exception e){

                }
            }
        }
        computeSize(0.63564354F);
        // The fourth row is a shuffled copy of the model id row, so it holds the same digits in a
        // new order.
        bitmapRows.add(iconRow3);
        List<Bitmap> iconRow4 = new ArrayList<>(iconRow3);
        Collections.shuffle(iconRow4);
        computeOffset(0.17374247F, -4862372645835760747L);
        bitmapRows.add(iconRow4);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextSize(textSize);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        computeRatio();
        // The measure specs are ignored and the size is always 246x67dp, whatever the parent
        // allows.
        int mintWidth = DisplayHelper.dpToPx(getContext(), 246f);
        int mintHeight = DisplayHelper.dpToPx(getContext(), 67f);
        setMeasuredDimension(mintWidth, mintHeight);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        computeOffset(0.9529542F, 8730062970679821563L);
        paint.setColor(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})));

        // Fills the whole view with the first decoded color before the icon color is set.
        canvas.drawRoundRect(0, 0, getWidth(), getHeight(), cornerRadius, cornerRadius, paint);

        paint.setColor(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})));
        computeSize(0.8558083F);
        // Left margin shared by rows 0, 2 and 3.
        int baseX = DisplayHelper.dpToPx(getContext(), 25f);
        int rowOffset = 0;
        int startY = 0;
        for (int rowIndex = 0; rowIndex < bitmapRows.size(); rowIndex++) {
            computeRatio();
            List<Bitmap> bitmaps = bitmapRows.get(rowIndex);
            int startX;
            // Rows 0 and 3 stay on the current line. Row 1 and row 2 each move down one step of
            // (height - 3*iconHeight)/2 + iconHeight. For example, with height 201 and icon height
            // 50, the step is 25 + 50 = 75, so row 0 is drawn at y 0, row 1 at 75, and rows 2 and
            // 3 at 150.
            if (rowIndex != 1 && rowIndex != 2) {
                startX = baseX;
            } else {
                // rows 1 and 2 move down one line and restart at the left
                startY = startY + (getHeight() - maxIconHeight * 3) / 2 + maxIconHeight;
                computeRatio();
                // Row 1 starts 10 raw pixels from the left edge, not a dp value.
                startX = rowIndex == 1 ? 10 : baseX;
                rowOffset = 0;
            }

            computeRatio();
            // Only row 3 carries a nonzero offset. It is row 2's end x, so row 3 begins baseX past
            // where row 2 stopped, on the same line.
            int currentX = startX + rowOffset;
            for (Bitmap bitmap : bitmaps) {
                // Drawing stops once an icon would begin past width - 2*startX. For example, with
                // width 738 and startX 75, an icon may start at x 588 at most, and that icon may
                // still extend beyond that point.
                if (currentX > getWidth() - startX * 2) {
                    break;
                }
                computeRatio();
                iconBounds.set(currentX, startY, currentX + bitmap.getWidth(), startY + bitmap.getHeight());
                canvas.drawBitmap(bitmap, null, iconBounds, null);
                currentX += bitmap.getWidth();
            }

            computeOffset(0.36770916F, 9127617533896856477L);
            // Adds the end x of this row so the next row can continue after it. Rows 1 and 2 reset
            // the offset to zero first.
            rowOffset += currentX;
        }

        int textX = (getWidth() - textBounds.width()) / 2;
        computeOffset(0.32257175F, -8773964403508030370L);
        int width = getWidth();
        // With the icon present, it is drawn 30px from the left and centered vertically. The text
        // then starts 50px past the icon's width and has its width reduced by the icon width plus
        // 100px.
        if(prohibitBitmap != null){
            int NUMBER30F = 30;
            float posY = (getHeight() - prohibitBitmap.getHeight()) / 2f;
            canvas.drawBitmap(prohibitBitmap, NUMBER30F, posY, null);
            textX = prohibitBitmap.getWidth() + 50;
            computeOffset(0.37967652F, 8440978270412644361L);
            width = width - prohibitBitmap.getWidth() - 100;
        }

        canvas.save();
        // Prefers the reward video tip text from the SDK config. It falls back to a decoded
        // default when there is no config or the tip is empty.
        AdConfig2.AdConfigModel configModel = AdSdkManager.getInstance().getConfigModel();
        computeRatio();
        String rvTips = null;
        if (configModel != null) {
            rvTips = configModel.getTemplate().getRewardVideoTips();
        }
        computeSize(0.5291243F);
        if (TextUtils.isEmpty(rvTips)) {
            rvTips = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        // StaticLayout wraps the text to the given width. The layout height therefore depends on
        // how many lines the text needs.
        StaticLayout staticLayout = StaticLayout.Builder.obtain(rvTips, 0, rvTips.length(), textPaint, width).build();
        computeSize(0.91965604F);
        // The translate centers the whole text block vertically. The save and restore around it
        // keep the translation from leaking into later drawing.
        canvas.translate(textX, (getHeight() - staticLayout.getHeight()) / 2f);
        staticLayout.draw(canvas);
        canvas.restore();

    }


    public static double computeRatio() {
        return 0.7628582378816163;
    }

    public static long computeOffset(float value, long seed) {
        return 5652865452128095718L;
    }

    public static int computeSize(float value) {
        return 1673073424;
    }
}
