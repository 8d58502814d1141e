/*
 * Shows a text passed in through its arguments in a single TextView and keeps it for getContent.
 */
package app.identify.ui;

import android.os.Bundle;
import android.widget.TextView;

import com.app.base.ui.fragment.BaseFragment;
import app.scanner.identify.R;

import com.blankj.utilcode.util.StringUtils;

public class WordResultFragment extends BaseFragment {


    private TextView contentView;
    private String content;

    private void initViews() {
        contentView = findViewById(R.id.tv_content);
    }

    private void setContent(String content) {
        // Empty or null content leaves the layout's own text in place; the view null check covers
        // calls made before initViews.
        if (!StringUtils.isEmpty(content) && contentView != null) {
            contentView.setText(content);
        }
    }

    public static WordResultFragment newInstance(String content) {
        Bundle args = new Bundle();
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
        Bundle args = getArguments();
        if (args != null) {
            // Read before initViews and setContent so that the text is ready when the view is
            // filled.
            content = args.getString("content");
        }
        initViews();
        setContent(content);
    }

    /**
     * Returns the argument value even when it was empty and never shown.
     */
    public String getContent() {
        return content;
    }

}
