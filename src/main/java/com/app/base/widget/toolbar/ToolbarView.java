/*
 * Toolbar container that inflates either the layout named by an android:layout attribute on its
 * tag or pub_toolbar_view into itself. It then styles the toolbar_title text from the
 * android:text, textColor, textSize and textStyle attributes. Later calls find child views by id
 * and use a Toolbar with the toolbar id when one exists, falling back to an iv_page_back view for
 * the back button.
 */
package com.app.base.widget.toolbar;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.app.base.R;

public class ToolbarView extends LinearLayout {

    /**
     * Every constructor delegates down to the four-argument one, passing null or 0 for what it
     * lacks.
     */
    public ToolbarView(Context context) {
        this(context, null);
    }

    public ToolbarView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ToolbarView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public ToolbarView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        // Without attributes (created from code) the default toolbar layout is used.
        int layoutId = attrs == null
                ? R.layout.pub_toolbar_view
                : attrs.getAttributeResourceValue(
                        "http://schemas.android.com/apk/res/android",
                        "layout",
                        R.layout.pub_toolbar_view);
        // Passing this as root attaches the inflated children directly to this layout.
        LayoutInflater.from(getContext())
                .inflate(layoutId, this);

        TextView titleTv = getTitleTv();
        // Title styling is skipped when the view is created from code or the layout has no
        // toolbar_title.
        if (titleTv != null && attrs != null) {

            // -1 means the text is not a resource reference; the literal string is used instead
            // and may be null.
            int textResourceId =
                    attrs.getAttributeResourceValue(
                            "http://schemas.android.com/apk/res/android", "text", -1);
            if (textResourceId != -1) {
                titleTv.setText(textResourceId);
            } else {
                titleTv.setText(
                        attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "text"));
            }

            // A literal color value is tried first; otherwise the attribute is looked up as a
            // color resource.
            int textColor =
                    attrs.getAttributeIntValue("http://schemas.android.com/apk/res/android", "textColor"
                            , -1);
            // A literal white reads as -1, the same as the missing-attribute default, so a second
            // read with default 0 tells them apart. White gives -1 again and is applied; an absent
            // attribute gives 0 and falls through to the resource lookup.
            if (textColor != -1 || attrs.getAttributeIntValue(
                    "http://schemas.android.com/apk/res/android", "textColor", 0) == -1) {
                titleTv.setTextColor(textColor);
            } else {
                int colorResourceId =
                        attrs.getAttributeResourceValue(
                                "http://schemas.android.com/apk/res/android", "textColor", -1);
                if (colorResourceId != -1) {
                    titleTv.setTextColor(context.getColor(colorResourceId));
                }
            }

            // Only an integer-typed value is read here, and setTextSize(float) treats it as sp.
            int textSize =
                    attrs.getAttributeIntValue("http://schemas.android.com/apk/res/android", "textSize"
                            , -1);
            if (textSize != -1) {
                titleTv.setTextSize(textSize);
            } else {
                int textSizeResourceId =
                        attrs.getAttributeResourceValue(
                                "http://schemas.android.com/apk/res/android", "textSize", -1);
                if (textSizeResourceId != -1) {
                    titleTv.setTextSize(TypedValue.COMPLEX_UNIT_PX
                            , context.getResources().getDimension(textSizeResourceId));
                } else if (attrs.getAttributeValue(
                        "http://schemas.android.com/apk/res/android", "textSize") != null) {
                    // Resolves a literal dimension such as a value in sp or dp, keeping the
                    // current size as the default.
                    TypedArray a = context.obtainStyledAttributes(
                            attrs, new int[]{android.R.attr.textSize});
                    // The literal dimension is resolved to pixels, so it is applied in PX.
                    titleTv.setTextSize(TypedValue.COMPLEX_UNIT_PX
                            , a.getDimension(0, titleTv.getTextSize()));
                    // A TypedArray must be recycled after use.
                    a.recycle();
                }
            }

            // The int holds the style flags, with bold as 1 and italic as 2, and a null typeface
            // keeps the default family.
            int textStyle =
                    attrs.getAttributeIntValue("http://schemas.android.com/apk/res/android", "textStyle"
                            , -1);
            if (textStyle != -1) {
                titleTv.setTypeface(null, textStyle);
            }
        }
    }

    /**
     * Returns null when the inflated layout has no toolbar_title.
     */
    public TextView getTitleTv() {
        return findViewById(R.id.toolbar_title);
    }

    /**
     * A menuId of 0 sets only the listener; each nonzero id inflates its items into the existing
     * menu.
     */
    public void setMenuItemClickListener(Toolbar.OnMenuItemClickListener menuItemClickListener, int menuId) {
        Toolbar toolbar = findViewById(R.id.toolbar);
        if (toolbar != null) {
            toolbar.setOnMenuItemClickListener(menuItemClickListener);
            if (menuId != 0) {
                toolbar.inflateMenu(menuId);
            }
        }
    }

    /**
     * The Toolbar's navigation icon is preferred; without a Toolbar only iv_page_back is shown and
     * backIcon is not applied.
     */
    public void setBackIcon(@DrawableRes int backIcon, View.OnClickListener backClickListener) {
        Toolbar toolbar = findViewById(R.id.toolbar);
        if (toolbar != null) {
            toolbar.setNavigationIcon(backIcon);
            toolbar.setNavigationOnClickListener(backClickListener);
        } else {
            View ivBack = findViewById(R.id.iv_page_back);
            if (ivBack != null) {
                ivBack.setVisibility(VISIBLE);
                ivBack.setOnClickListener(backClickListener);
            }
        }
    }

    /**
     * INVISIBLE keeps the space iv_page_back takes, so the title does not shift.
     */
    public void clearBackIcon() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        if (toolbar != null) {
            toolbar.setNavigationIcon(null);
            toolbar.setNavigationOnClickListener(null);
        } else {
            View ivBack = findViewById(R.id.iv_page_back);
            if (ivBack != null) {
                ivBack.setVisibility(INVISIBLE);
            }
        }
    }
}
