/*
 * Shows a dialog pinned to the screen bottom that lists three counting categories in a two-column
 * grid, with the one matching a type supplied by the caller marked as selected. Callers open it
 * through show3, which records the type before the fragment is shown, so that loadItems, run from
 * onViewCreated, can compare against it. Tapping a category forwards it to the optional listener
 * and then dismisses the dialog; the drop-down icon dismisses without reporting. onCreate sets the
 * style and onStart resizes the window.
 */
package com.app.identify.module.identify.dialog.count;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.identify.R;
import app.base.BaseDialogFragment;
import app.weather.model.item.ItemCategory;
import app.identify.counttype.adapter.UseCountTypeAdapter;
import app.ui.decoration.GridSpacingItemDecoration;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;

import java.util.ArrayList;
import java.util.List;

import callback.AdReporter;

import vch.qqf.common.utils.QfqFunctionUtil;

public class SelectCountTypeDialog extends BaseDialogFragment {

    private RecyclerView rvCountType;
    private ImageView ivDropDown;
    private UseCountTypeAdapter adapter;
    private List<ItemCategory> items;
    private AdReporter listener;
    /**
     * Category code to mark as selected; it stays 0 if the dialog is shown without show3, and then
     * no item matches.
     */
    private int selectedType;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_select_count_type;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
        bindClicks();
        setupRecyclerView();
    }

    private void setupRecyclerView() {
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
        rvCountType.setLayoutManager(layoutManager);
        rvCountType.addItemDecoration(new GridSpacingItemDecoration(SizeUtils.dp2px(12), 2, false));
        // The adapter gets its own click callback instead of listener directly, so a click still
        // dismisses the dialog when no listener has been set.
        adapter = new UseCountTypeAdapter(getContext(), new AdReporter() {
            @Override
            public void onItemClick(ItemCategory itemCategory) {
                if (listener != null) {
                    listener.onItemClick(itemCategory);
                }
                dismiss();
            }
        });
        rvCountType.setAdapter(adapter);
        loadItems();
    }

    private void loadItems() {
        // The list is reused and cleared rather than appended to, so rebuilding the items never
        // leaves duplicates.
        if (items == null) {
            items = new ArrayList<>();
        }
        items.clear();

        // Each item's selected flag is true only when its code equals selectedType; for example,
        // show3(manager, tag, 1202) marks only the bamboo stick entry.
        ItemCategory itemCategory1 = new ItemCategory(1201, R.drawable.pub_identify_4_sample_rebar, getString(R.string.pub_identify_count_rebar), selectedType == 1201);
        ItemCategory itemCategory2 = new ItemCategory(1202, R.drawable.pub_identify_4_count_bamboo_stick_sample, getString(R.string.pub_identify_count_bamboo_stick), selectedType == 1202);
        ItemCategory itemCategory3 = new ItemCategory(1203, R.drawable.pub_identify_4_count_legumes_sample, getString(R.string.pub_identify_count_legumes), selectedType == 1203);
        items.add(itemCategory1);
        items.add(itemCategory2);
        items.add(itemCategory3);
        adapter.setItems(items);

    }

    private void initViews() {
        ivDropDown = contentView.findViewById(R.id.tv_drop_down);
        rvCountType = contentView.findViewById(R.id.rv_count_type);
    }

    private void bindClicks() {
        QfqFunctionUtil.setClickEvent(ivDropDown, this::onDropDownClicked);
    }

    private void onDropDownClicked() {
        dismiss();
    }

    @Override
    public boolean isCancelOnTouchOutside() {
        return true;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.pub_identify_eighty_alpha_000000_2);
    }


    @Override
    public void onStart() {
        super.onStart();
        if (dialog != null) {
            //设置宽度为屏宽, 靠近屏幕底部。
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams wlp = window.getAttributes();
                wlp.gravity = Gravity.BOTTOM;
                wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
                // Height is 69 percent of the screen height, truncated to int; a screen 2000 px
                // tall gives 1380 px.
                wlp.height = (int) (ScreenUtils.getScreenHeight() * 0.69f);
                int dimAmount = 0;
                // A ColorDrawable built from 0 is fully transparent, so only the layout's own
                // background is drawn in the window.
                window.setBackgroundDrawable(new ColorDrawable(dimAmount));
                window.setAttributes(wlp);
            }
        }
    }


    public void show3(FragmentManager manager, String tag, int selectedType) {
        // Must be set before show, because the view and its items are built later from this value.
        this.selectedType = selectedType;
        super.show(manager, tag);
    }

    public void setListener(AdReporter listener) {
        this.listener = listener;
    }

}
