/*
 * Shows a screen that lists four measurement-error examples, each with a picture and a title in
 * which one keyword is coloured. Setup looks up the views, makes the back button finish the
 * activity, then builds the list and binds it to a vertical RecyclerView. Titles come from string
 * resources through buildErrorTitle. Tapping an item's picture opens one reused dialog at that
 * item's position.
 */
package app.measure;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;

import app.client.main.ui.base.BaseActivity;
import app.model.dialog.ErrorDialogInfo;
import app.measure.decor.LinearSpacingDecoration;
import app.identify.measure.MeasureErrorAdapter;
import app.measure.dialog.MeasureErrorDialog;
import app.R;

import java.util.ArrayList;
import java.util.List;


import vch.qqf.common.utils.QfqFunctionUtil;

public class MeasureErrorDescActivity extends BaseActivity {

    private ImageView backView;

    private RecyclerView recyclerView;
    private List<ErrorDialogInfo> items;
    private MeasureErrorAdapter adapter;

    private MeasureErrorDialog errorDialog;

    @Override
    public void initAfterCreate(@Nullable Bundle savedInstanceState) {
        // Order matters: loadErrorItems uses recyclerView, which initViews assigns, so running it
        // first would throw a NullPointerException.
        initViews();
        setListeners();
        loadErrorItems();
    }

    private void initViews() {
        backView = findViewById(R.id.iv_back);
        recyclerView = findViewById(R.id.rv_content);
    }

    private void setListeners() {
        QfqFunctionUtil.setClickEvent(backView, () -> onBackClicked());
    }

    private void onBackClicked() {
        this.finish();
    }

    private void loadErrorItems() {
        // The list is created only once and cleared before filling, so a second call replaces the
        // entries instead of adding to them.
        if (items == null) {
            items = new ArrayList<>();
        }
        //1.错误提示弹窗数据
        items.clear();
        // i runs from 1 to 4, which matches the four cases. The switch has no default, so raising
        // the bound without adding a case would add entries with no picture or title set.
        for (int i = 1; i < 5; i++) {
            ErrorDialogInfo errorInfo = new ErrorDialogInfo();
            switch (i) {
                case 1:
                    errorInfo.setPicResId(R.drawable.pub_identify_4_measure_error1);
                    errorInfo.setErrorTitle(buildErrorTitle(R.string.pub_identify_error1, "身高"));
                    break;
                case 2:
                    errorInfo.setPicResId(R.drawable.pub_identify_4_measure_error2);
                    errorInfo.setErrorTitle(buildErrorTitle(R.string.pub_identify_error2, "测量物位置"));
                    break;
                case 3:
                    errorInfo.setPicResId(R.drawable.pub_identify_4_measure_error3);
                    errorInfo.setErrorTitle(buildErrorTitle(R.string.pub_identify_error3, "站直"));
                    break;
                case 4:
                    errorInfo.setPicResId(R.drawable.pub_identify_4_measure_error4);
                    // A null keyword makes buildErrorTitle return the plain title without any
                    // colour.
                    errorInfo.setErrorTitle(buildErrorTitle(R.string.pub_identify_error4, null));
                    break;
            }
            items.add(errorInfo);
        }
        //2.设置adapter
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // 15dp is converted to pixels for the vertical gap between items.
        recyclerView.addItemDecoration(new LinearSpacingDecoration(SizeUtils.dp2px(15), LinearLayoutManager.VERTICAL, false));
        adapter = new MeasureErrorAdapter();
        adapter.setListener(new MeasureErrorAdapter.OnErrorItemClickListener() {
            @Override
            public void onPicSelected(int pos) {
                // A position of -1 is treated as no valid item, so no dialog opens.
                if (pos != -1) {
                    showErrorPic(pos);
                }
            }
        });
        recyclerView.setAdapter(adapter);
        adapter.setItems(items);
    }

    /**
     * Returns null if the resource string is empty, and the plain string if the keyword is empty
     * or not found. Otherwise it returns a SpannableString with the keyword coloured.
     */
    private CharSequence buildErrorTitle(int srcErrorTitleResId, String keyword) {
        String errorTitle = getResources().getString(srcErrorTitleResId);
        if (StringUtils.isEmpty(errorTitle)) {
            return null;
        }
        if (StringUtils.isEmpty(keyword)) {
            return errorTitle;
        }
        // lastIndexOf means only the last occurrence is coloured. For example, with title "abc
        // height" and keyword "height", index is 4 and the span covers characters 4 to 10, with
        // the end exclusive.
        int index = errorTitle.lastIndexOf(keyword);
        if (index == -1) {
            return errorTitle;
        }
        SpannableString builder = new SpannableString(errorTitle);
        builder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.pub_identify_fffc2912)), index, index + keyword.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return builder;
    }

    /**
     * 展示错误配图
     */
    private void showErrorPic(int position) {
        // One dialog instance is kept and reused across taps.
        if (errorDialog == null) {
            errorDialog = new MeasureErrorDialog();
        }
        // Skips showing if the fragment manager is destroyed or the dialog is already added. This
        // avoids a double show or a show after teardown.
        if (!getSupportFragmentManager().isDestroyed() && !errorDialog.isAdded()) {
            errorDialog.showDialog(getSupportFragmentManager(), "measureErrorPic", position);
        }
    }

    @Override
    public int getMainThemeColor() {
        // Theme colour for the base activity, read from a colour resource.
        return getResources().getColor(R.color.pub_identify_ff4389ff);
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_measure_error_desc;
    }


}
