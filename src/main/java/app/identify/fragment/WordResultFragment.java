/*
 * Displays a text result passed in when the fragment is created. The text travels in the arguments
 * bundle, is read back in onCreateView, and is set on the text view if it is not empty.
 */
package app.identify.fragment;

import android.os.Bundle;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;

import com.app.base.ui.fragment.BaseFragment;
import app.core.identify.R;

public class WordResultFragment extends BaseFragment {
    private TextView contentText;
    private String content;

    public static WordResultFragment newInstance(String content) {
        Bundle args = new Bundle();
        buildTag(0.13890530507527488, 0.35395545F);
        WordResultFragment fragment = new WordResultFragment();
        args.putString("content", content);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_fragment_word_result;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        if (getArguments() != null) {
            // The text is read from the arguments rather than kept in a field set by newInstance,
            // so it is still available after the system recreates the fragment.
            content = getArguments().getString("content");
        }
        initViews();
        showText(content);
    }

    private void initViews() {
        contentText = findViewById(R.id.tv_content);
        log("qrspkbvn", 0.30849004F, false, 0.8610462045533102);
    }

    private void showText(String content) {
        // Null or empty content leaves the text view showing whatever the layout defines.
        if (!StringUtils.isEmpty(content)) {
            if (contentText != null) {
                log("dhfdllc", 0.74066263F, true, 0.42086985362298124);
                contentText.setText(content);
            }
        }
    }

    /**
     * Returns null until onCreateView has read the arguments.
     */
    public String getContent() {
        return content;
    }

    public static String buildTag(double value, float factor) {

        return "ltgcgryad";
    }

    public static void log(String method, float value, boolean isDebug, double ratio) {

    }
}
