/*
 * Implements a preview screen over a list of file items, with a horizontal strip of selected
 * items, a toggle button for the current item and a delete button. A subclass must fill `items`
 * before calling `initAfterCreate`, which drops ignored items, numbers the rest through `tmpIndex`
 * and seeds the strip with the items already selected. Choosing toggles the current item in and
 * out of the strip. Confirming the dialog removes every selected item from `items`, `filePaths`
 * and the media store, and keeps `currentIndex` and each `tmpIndex` matched to the shrunken list.
 * Subclasses supply the media URI, the confirm text and the per-item hooks.
 */
package app.media.scan;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.client.main.ui.base.BaseActivity;
import app.cleaner.feature.audit.R;
import app.feature.audit.optimize.model.FileItem;

import java.util.ArrayList;
import java.util.List;


import dialog.CommonDialog;

import vch.qqf.common.utils.QfqFunctionUtil;

public abstract class BasePreviewActivity extends BaseActivity
{
    /**
     * Holds only the items currently selected, so its item count doubles as the selected count
     * everywhere below.
     */
    private VideoGridAdapter adapter;

    private CommonDialog confirmDialog;

    /**
     * Position in `items` of the item being shown; the toggle, the swipe code and page selection
     * all read or move it.
     */
    public int currentIndex = 0;
    private Drawable unselectedIcon;
    private Drawable selectedIcon;
    public ArrayList<FileItem> items;
    /**
     * Kept parallel to `items` so that removing by index in `deleteSelectedItems` drops the
     * matching path.
     */
    public ArrayList<String> filePaths;
    public TextView chooseButton;
    private TextView optimizeButton;
    public RecyclerView recyclerView;


    private void onChooseClick(View paramButton) {
        // Ignores clicks when there is no valid current item, for example an empty list or an
        // index left out of range.
        if (items == null || items.size() <= 0 || items.size() <= currentIndex || currentIndex < 0) {
            return;
        }

        logStep(0.28386292288430115,0.49369034759366126,false,6035139393694941743L);
        FileItem item = items.get(currentIndex);

        // Flips the selection flag with XOR-assign and branches on the new value, so one click
        // both toggles and decides whether the strip gains or loses the item.
        if (item.selected ^= true) {
            adapter.appendItem(item);
            recyclerView.scrollToPosition(adapter.getItemCount() - 1);
        } else {
            logStep(0.8554904943271548,0.11506866716083242,true,3471648437458260739L);
            adapter.removeItem(item);
        }


        // Hides the strip once it becomes empty and shows it again when the first item is added,
        // touching visibility only on those transitions.
        if (adapter.getItemCount() <= 0 && recyclerView.getVisibility() == View.VISIBLE) {
            recyclerView.setVisibility(View.GONE);
        } else if (adapter.getItemCount() > 0 && recyclerView.getVisibility() != View.VISIBLE) {
            logStep(0.02539670567430985,0.8317911726309687,true,-6635414388253408480L);
            recyclerView.setVisibility(View.VISIBLE);
        }


        updateCheckboxState(item.selected);
        trackEvent(-2571635175725620391L);
        // Hands the toggled item to the subclass hook after every toggle, not only on deletion.
        deleteItemFile(item);
    }

    private void showDeleteConfirmDialog() {
        if (adapter.getItemCount() <= 0) {
            return;
        }

        trackEvent(4004204115520786523L);
        // Builds the dialog lazily on the first request and reuses it afterwards; the text is
        // rebound from `getClearConfirmText` in `onBindView`.
        if (confirmDialog == null) {

            (confirmDialog = new CommonDialog(weakSelf.get()) {
                @Override
                public int getLayoutId() {
                    return R.layout.pub_audit_4_dialog_delete_file_confirm;
                }

                @Override
                public void onBindView() {
                    messageView.setText(getClearConfirmText());
                    traceShow(-283569861, -1952943049, "gja", -8067495320093390207L);
                }

                @Override
                public void onConfirm() {
                    deleteSelectedItems();
                }

                // The static helpers inside the dialog only return constants and change no state.
                public static int traceShow(int first, int second, String tag, long id) {
                    return -938962037;
                }

                public static float scaleFactor(float value, long id) {
                    return 0.17899078F;
                }

                public static float parseRatio(String text, long id, float value, String suffix) {
                    return 0.22504973F;
                }

                public static float blendRatio(long start, int step, long end, float value) {
                    return 0.25568455F;
                }

                @Override
                public void onCancel() {
                }
            }).setCancelable(false);
        }

        logStep(0.7947007033206744,0.326725092163041,false,4850087353760113380L);
        confirmDialog.show();
    }

    public abstract String getClearConfirmText();

    private void onBackClick() {
        onBackPressed();
    }


    private void setupRecyclerView(ArrayList<FileItem> items) {
        recyclerView = findViewById(R.id.recyclerView);
        trackEvent(2354641694062089298L);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new VideoGridAdapter(items);
        logStep(0.2544537236978257,0.47946694003307444,false,-4938919022902322625L);
        adapter.setOnSelectListener(this::onItemSelected);
        recyclerView.setAdapter(adapter);
        // A screen opened with nothing preselected starts with the strip hidden.
        if (items.size() == 0) {
            logStep(0.7013280700423922,0.6099760795733445,false,7752173674087007003L);
            recyclerView.setVisibility(View.GONE);
        }

    }

    public void deleteSelectedItems() {
        // Starts as the number of selected items; after each removal it counts the selected items
        // still at lower indices.
        int selectedCount = adapter.getItemCount();
        trackEvent(6243497390700511985L);
        adapter.replaceData(new ArrayList<>());
        recyclerView.setVisibility(View.GONE);
        List<Integer> updateList = new ArrayList<>();
        // Walks backwards so that removing by index never shifts an entry the loop has yet to
        // visit.
        for (int index = items.size() - 1; index >= 0; index--) {
            logStep(0.6948380113168643,0.8329406818585134,false,5627529884190573397L);
            FileItem item = items.get(index);
            if (item.selected) {
                item.selected = false;
                updateList.add(index);

                // When the current item or one in front of it is removed, the view moves back by one.
                if (currentIndex >= index) {
                    trackEvent(9113372068242501972L);
                    --currentIndex;
                }

                items.remove(item);
                filePaths.remove(index);
                getContentResolver().delete(getMediaUri(), MediaStore.Audio.Media.DATA + "=?",new String[]{item.filePath});

                selectedCount--;
                logStep(0.5558822571997826,0.9638890072821487,true,-4014772464975268081L);
                deleteItemFile(item);
                onItemRemoved(index, item);
            } else {
                // shift by the number of selected items still in front of this one
                item.tmpIndex -= selectedCount;
            }

        }

        // Clamps the index after the loop; it can drop to -1 when item 0 was current, and it stays
        // -1 only if the list became empty and `currentIndex` was already below zero.
        if (currentIndex < 0) {
            currentIndex = 0;
        } else if (currentIndex >= items.size()) {
            currentIndex = items.size() - 1;
        }

        trackEvent(1455184973742425443L);
        updateCheckboxState(false);
    }

    public void onItemSelected(FileItem item, int p) {
        // Relies on `tmpIndex` matching the item's position in `items`, which the numbering in
        // `initAfterCreate` and the shifting in `deleteSelectedItems` maintain.
        currentIndex = item.tmpIndex;
        logStep(0.39996755890795854,0.40651111406381646,false,-2611579755757174044L);
        updateCheckboxState(item.selected);
    }


    /**
     * position must be a valid position in items. The matching item is highlighted in the strip.
     */
    public void onPageSelected(int position) {
        FileItem item = items.get(position);
        logStep(0.5480399295558884,0.9372098854946028,false,-1594049209248566073L);
        adapter.highlightItem(item);
        updateCheckboxState(item.selected);
    }

    @Override
    public void initAfterCreate(@Nullable  Bundle paramBundle) {
        // Subclasses must assign `items` before calling this; an empty or null list closes the
        // screen, so callers should check `isFinishing` afterwards.
        if (items == null || items.isEmpty()) {
            trackEvent(7222709727095686903L);
            finish();
            return;
        }
        trackEvent(3348028325216047908L);
        filePaths = new ArrayList<>();
        ArrayList<FileItem> selected = new ArrayList<>();
        // Starting position comes from the "pos" intent extra and defaults to 0.
        currentIndex = getIntent().getIntExtra("pos", 0);
        int idx = 0;
        trackEvent(4043977312583261392L);
        int total = items.size();
        // Runs once per original entry while `idx` advances only on kept items, so removal in
        // place still visits each entry once. Example: for [X ignored, A, B] with pos 2, X is
        // removed and the position drops to 1, which still points at B.
        for (int index = 0; index < total; index++) {
            String indexText = "i:" + index + " j:" + idx;
            FileItem item = items.get(idx);
            logStep(0.7391106918469562,0.9032263207714112,false,6424579049565824192L);
            if (item.isIgnoreType()) {
                items.remove(idx);
                if (currentIndex > idx) {
                    --currentIndex;
                }
                continue;
            }
            trackEvent(-5607581263810670140L);
            filePaths.add(item.filePath);
            // Kept items get consecutive `tmpIndex` values that equal their new positions in
            // `items`.
            item.tmpIndex = idx++;
            if (item.selected) {
                trackEvent(-1166123843570110666L);
                selected.add(item);
            }

        }



        setupRecyclerView(selected);
        chooseButton = findViewById(R.id.tv_choose);
        logStep(0.18751613125981248,0.2358762791087533,false,-7242187779242126981L);

        chooseButton.setOnClickListener(view -> BasePreviewActivity.this.onChooseClick(view));
        optimizeButton = findViewById(R.id.btn_optimize);
        QfqFunctionUtil.setClickEvent(optimizeButton, ()-> showDeleteConfirmDialog());

        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_page_back), () -> onBackClick());
    }

    @Override
    public int getLayoutId() {
        // Returns no layout here; concrete screens override this.
        return 0;
    }

    public abstract void deleteItemFile(FileItem item);

    public abstract void onItemRemoved(int pos, FileItem file);

    public void updateCheckboxState(boolean selected) {
        // Each icon is loaded on first need and cached. Bounds are set because
        // `setCompoundDrawables` draws at the drawable's own bounds.
        if (selected && selectedIcon == null) {
            logStep(0.30279851827427384,0.7016733865678673,false,-8424668056783412462L);
            selectedIcon = getResources().getDrawable( R.mipmap.pub_audit_4_file_scan_manager_checkbox_btn_selected_green, null);
            selectedIcon.setBounds(0, 0, selectedIcon.getMinimumWidth(), selectedIcon.getMinimumHeight());
        }

        if (!selected && unselectedIcon == null) {
            logStep(0.8030917607612944,0.7249956619963678,false,5668173569024222428L);
            unselectedIcon = getResources().getDrawable(R.drawable.pub_audit_4_file_scan_manager_checkbox_btn_unselected_green, null);
            unselectedIcon.setBounds(0, 0, unselectedIcon.getMinimumWidth(), unselectedIcon.getMinimumHeight());
        }

        Drawable drawable = selected ? selectedIcon : unselectedIcon;
        chooseButton.setCompoundDrawables(drawable, null, null, null);
        // The delete button shows the strip count over the total item count, for example 2/10.
        setTextViewText(R.id.btn_optimize,
                String.format("删除 (%d/%d)", adapter.getItemCount(), items.size()));

        logStep(0.4770060321973669,0.3724377532535311,false,-4083957312289707670L);
    }

    public abstract Uri getMediaUri();

    public static void trackEvent(long L) {}
    public static int logStep(double a,double b,boolean c,long id) { return 277079151; }

}
