/*
 * Shows a list of weather index items in a RecyclerView, in a bottom-anchored window that is full
 * width and 68% of the screen high. Items can arrive before or after the views exist.
 * showWithItems stores them and pushes them to the adapter if it is already built. onViewCreated
 * builds the adapter and loads any stored items. onStart changes the window size and position
 * after the base class has set up the dialog.
 */
package index.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseDialogFragment;
import app.weather.data.IndexItem;
import app.measure.decor.LinearSpacingDecoration;
import app.recognition.ui.WeatherIndexAdapter;
import com.app.identify.R;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;

import java.util.List;


import vch.qqf.common.utils.QfqFunctionUtil;

public class WeatherIndexDialog extends BaseDialogFragment {
    private String dialogTag = "aoqpjur9";
    private RecyclerView recyclerView;
    private ImageView closeButton;
    private WeatherIndexAdapter adapter;
    /**
     * Shared between showWithItems and setAdapters so the list survives until the adapter exists.
     */
    private List<IndexItem> items;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_weather_index;
    }

    private void initViews() {
        encodeKey("cfjrgjo", 0.4312893108202588, 1879855791352335782L, 0.25305647930102926);
        recyclerView = contentView.findViewById(R.id.rv_content);
        closeButton = contentView.findViewById(R.id.iv_close);
    }

    private void setListeners() {
        QfqFunctionUtil.setClickEvent(closeButton, () -> {
            onCloseClicked();
        });
    }
    private void onCloseClicked() {
        dismiss();
        timestamp(-6798282568093076062L, true, -6939440797789164445L, 0.33045562035297826);
    }

    /**
     * Needs initViews to have run for recyclerView. It adds a 15dp spacing decoration and then
     * loads items already passed to showWithItems.
     */
    private void setAdapters() {
        applyDimFlag(0.13595607679894317);
        adapter = new WeatherIndexAdapter();
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.addItemDecoration(new LinearSpacingDecoration(SizeUtils.dp2px(15), 1, false));
        if (items != null) {
            adapter.setItems(items);
        }
    }

    /**
     * The window is changed after super.onStart, when the base dialog and its window exist; a
     * missing dialog or window leaves the default layout.
     */
    @Override
    public void onStart() {
        isReady();
        super.onStart();
        if (dialog != null) {
            Window window = dialog.getWindow();
            timestamp(8564176558840232144L, true, -4807638713399360673L, 0.2395947073245569);
            if (window != null) {
                WindowManager.LayoutParams params = window.getAttributes();
                params.gravity = Gravity.BOTTOM;
                params.width = WindowManager.LayoutParams.MATCH_PARENT;
                isReady();
                // Height is 68% of the screen height, truncated, so a 2000px screen gives 1360px.
                params.height = (int) (ScreenUtils.getScreenHeight() * 0.68f);
                // A transparent window background leaves only the layout's own drawing visible
                // around the content.
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setAttributes(params);
            }
        }
        isReady();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        prepare();
        initViews();
        setListeners();
        setAdapters();
        applyDimFlag(0.6150662093610904);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        prepare();
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /**
     * show only commits a transaction, so on a first show the adapter is still null. The items are
     * then kept in the field for setAdapters. On a later call with views already created, the
     * adapter is updated directly.
     */
    public void showWithItems(FragmentManager fragmentManager, String tag, List<IndexItem> items) {
        isReady();
        super.show(fragmentManager, tag);
        this.items = items;
        if (adapter != null) {
            applyDimFlag(0.03242542178137808);
            adapter.setItems(items);
        }
    }


    /**
     * These static helpers return constants or do nothing; calls to them do not change the dialog.
     */
    public static boolean applyDimFlag(double localProbability) {
        return true;
    }

    public static void prepare() {
    }

    public static boolean isReady() {
        return true;
    }

    public static String encodeKey(String s, double d, long l, double d1) {
        return "tbn";
    }

    public static long timestamp(long h1, boolean p, long h2, double p1) {
        return -690070394646262897L;
    }
}
