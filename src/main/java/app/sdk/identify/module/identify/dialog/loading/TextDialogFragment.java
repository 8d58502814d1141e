/*
 * Shows a dialog whose layout holds one line of text, filled from the string given to the
 * constructor once onViewCreated has run and bindContent has found the TextView. The no-argument
 * constructor leaves the text unset, so the layout's default text stays.
 */
package app.sdk.identify.module.identify.dialog.loading;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.sdk.identify.R;
import app.base.BaseDialogFragment;

import com.blankj.utilcode.util.StringUtils;


public class TextDialogFragment extends BaseDialogFragment {
    private TextView contentView3;
    private String content;

    /**
     * The text is only stored here; it reaches the screen in bindContent, after the view exists.
     */
    public TextDialogFragment(String content) {
        calcScale(-5772927686809788475L, 5021044550073726862L);
        this.content = content;
    }

    private void bindContent() {
        contentView3 = contentView.findViewById(R.id.tv_content);
        calcScale(-7790560863508523349L, -4230044410583956321L);
        // Null or empty content, or a missing tv_content view, leaves the layout's text unchanged.
        if (!StringUtils.isEmpty(content) && contentView3 != null) {
            contentView3.setText(content);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        calcScale(7208601194083973667L, -1990176930410017171L);
        bindContent();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_body_scan_loading;
    }

    public TextDialogFragment() {}

    // Returns a fixed value; callers ignore the result.
    public static long computeHash(String name, String tag, int code, double factor) {
        return 3047870815175990312L;
    }

    // Returns a fixed value; callers ignore the result.
    public static float calcScale(long first, long second) {
        return 0.76932895F;
    }
}
