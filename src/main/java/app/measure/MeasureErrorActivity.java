/*
 * Shows a fixed list of four common measuring mistakes. Each row pairs a drawable with a title,
 * and a keyword in that title is painted in an accent color. initAfterCreate binds the views,
 * wires the back button and then builds the list. init fills the adapter and sends picture taps to
 * showErrorPicDialog, which reuses one dialog fragment. buildTitle turns each string resource into
 * plain or spanned text.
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

import app.client.main.ui.base.BaseActivity;
import app.scanner.identify.R;
import app.weather.model.status.ErrorPlaceholder;
import app.measure.adapter.MeasureErrorAdapter;
import app.identify.measure.MeasureErrorPicDialog;
import app.measure.decor.LinearSpacingDecoration;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 测量错误
 */
public class MeasureErrorActivity extends BaseActivity {
    private ImageView ivBack;
    private RecyclerView rvContent;
    private MeasureErrorAdapter errorAdapter;
    private List<ErrorPlaceholder> errorList;
    /**
     * Created on the first picture tap and reused for every later tap.
     */
    private MeasureErrorPicDialog picDialog;

    private void init() {
        if (errorList == null) {
            errorList = new ArrayList<>();
        }
        // The list is cleared before it is refilled, so running init again does not duplicate
        // rows.
        errorList.clear();
        rvContent.setLayoutManager(new LinearLayoutManager(this));
        // The spacing is 15dp converted to pixels for the current screen density.
        rvContent.addItemDecoration(new LinearSpacingDecoration(SizeUtils.dp2px(15), 1, false));
        errorAdapter = new MeasureErrorAdapter();
        errorAdapter.setListener(new MeasureErrorAdapter.ErrorClickListener() {
            @Override
            public void onPicClick(int pos) {
                // A position of -1 opens nothing. Any other position is passed on as the dialog
                // type.
                if (pos != -1) {
                    showErrorPicDialog(pos);
                }
            }
        });
        rvContent.setAdapter(errorAdapter);
        // i runs from 1 to 4, so the list always holds exactly four rows, one per case below.
        for (int i = 1; i < 5; i++) {
            ErrorPlaceholder data = new ErrorPlaceholder();
            switch (i) {
                case 1:
                    data.setPicResId(R.drawable.pub_identify_4_measure_error1);
                    data.setErrorTitle(buildTitle(R.string.pub_identify_error1, "身高"));
                    break;
                case 2:
                    data.setPicResId(R.drawable.pub_identify_4_measure_error2);
                    data.setErrorTitle(buildTitle(R.string.pub_identify_error2, "测量物位置"));
                    break;
                case 3:
                    data.setPicResId(R.drawable.pub_identify_4_measure_error3);
                    data.setErrorTitle(buildTitle(R.string.pub_identify_error3, "站直"));
                    break;
                case 4:
                    data.setPicResId(R.drawable.pub_identify_4_measure_error4);
                    // With no keyword, buildTitle returns this title without a colored span.
                    data.setErrorTitle(buildTitle(R.string.pub_identify_error4, null));
                    break;
            }
            errorList.add(data);
        }
        errorAdapter.setItems(errorList);
    }

    private void showErrorPicDialog(int type) {
        if (picDialog == null) {
            picDialog = new MeasureErrorPicDialog();
        }
        // Showing a fragment through a destroyed manager throws, so the tap is dropped once the
        // activity is torn down.
        if (getSupportFragmentManager().isDestroyed()) {
            return;
        }
        // Adding the same fragment instance twice throws, so another tap while the dialog is up is
        // ignored.
        if (picDialog.isAdded()) {
            return;
        }
        picDialog.showDialog(getSupportFragmentManager(), "measureErrorPic", type);
    }

    private void closeActivity() {
        finish();
    }

    private void setListeners() {
        QfqFunctionUtil.setClickEvent(ivBack, () -> {
            closeActivity();
        });
    }

    /**
     * Returns null for an empty resource string. Returns the plain string when the keyword is
     * empty or not found. Otherwise returns a SpannableString that colors the last occurrence of
     * the keyword. For example, a two-character keyword found last at index 5 colors characters 5
     * and 6, because the end index 7 is exclusive.
     */
    private CharSequence buildTitle(int titleId, String keyword) {
        String title = getResources().getString(titleId);
        if (StringUtils.isEmpty(title)) {
            return null;
        }
        if (StringUtils.isEmpty(keyword)) {
            return title;
        }
        int index = title.lastIndexOf(keyword);
        if (index == -1) {
            return title;
        }
        SpannableString span = new SpannableString(title);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(getResources().getColor(R.color.pub_identify_fffc2912));
        span.setSpan(colorSpan, index, index + keyword.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return span;
    }

    private void initViews() {
        ivBack = findViewById(R.id.iv_back);
        rvContent = findViewById(R.id.rv_content);
    }

    @Override
    public void initAfterCreate(@Nullable Bundle savedInstanceState) {
        // The views must be bound first, because setListeners and init dereference ivBack and
        // rvContent.
        initViews();
        setListeners();
        init();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_measure_error_desc;
    }

    @Override
    public int getMainThemeColor() {
        return getResources().getColor(R.color.pub_identify_ff4389ff);
    }
}
