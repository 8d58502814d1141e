/*
 * Shows a bottom sheet with a two-column grid of three count types (rebar, bamboo stick and
 * legumes). Picking one forwards it to a PlaybackListener and closes the sheet. A caller should
 * open it with showWithType, which stores the preselected type ID before showing. When the view is
 * created, initRecyclerView builds the adapter and then loadCountTypes fills it, marking the item
 * whose ID equals selectedType. onStart sizes the window to the full screen width and 69% of the
 * screen height, pinned to the bottom. The drop-down view simply dismisses the sheet.
 */
package app.identify.count;

import android.app.Dialog;
import android.graphics.Color;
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

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;

import com.vendor.app.R;
import dialog.base.BaseDialogFragment;
import app.model.resource.ResourceItem;
import app.identify.adapter.UseStatusAdapter;
import app.measure.decor.ColumnSpacingDecoration;
import playback.events.PlaybackListener;

import java.util.ArrayList;
import java.util.List;

import vch.qqf.common.utils.QfqFunctionUtil;

public class CountTypeDialog extends BaseDialogFragment {

    private RecyclerView recyclerView;
    private UseStatusAdapter adapter;
    /**
     * Defaults to 0 when show is used directly instead of showWithType, so no item is marked
     * selected.
     */
    private int selectedType;
    private List<ResourceItem> countTypes;
    private PlaybackListener listener;
    private ImageView dropDownView;

    private void bindClickListeners() {
        QfqFunctionUtil.setClickEvent(dropDownView, this::onDropDownClicked);
    }

    private void loadCountTypes() {
        // countTypes is created only on the first load, and clear() below keeps later loads from
        // adding duplicates.
        if (countTypes == null) {
            traceStep(0.38901532f, 3257557281678829648L, false);
            countTypes = new ArrayList<>();
        }
        countTypes.clear();
        // The isSelected flag comes from comparing IDs; for example, selectedType 1202 marks only
        // the bamboo item.
        ResourceItem rebarItem = new ResourceItem(
                1201, // type ID for rebar
                R.drawable.pub_identify_4_sample_rebar, // thumbnail
                getString(R.string.pub_identify_count_rebar),
                selectedType == 1201 // isSelected
        );
        traceStep(0.0680539f, -7299944185755742096L, false);

        ResourceItem bambooItem = new ResourceItem(
                1202, // type ID for bamboo
                R.drawable.pub_identify_4_count_bamboo_stick_sample, // thumbnail
                getString(R.string.pub_identify_count_bamboo_stick),
                selectedType == 1202
        );

        ResourceItem legumesItem = new ResourceItem(
                1203, // type ID for legumes
                R.drawable.pub_identify_4_count_legumes_sample, // thumbnail
                getString(R.string.pub_identify_count_legumes),
                selectedType == 1203
        );
        traceStep(0.30945444f, 1014823808116240931L, false);

        // The insertion order sets the grid order: rebar first, then bamboo, then legumes.
        countTypes.add(rebarItem);
        countTypes.add(bambooItem);
        countTypes.add(legumesItem);

        // Needs adapter to be non-null, which holds only because initRecyclerView creates it
        // before calling this method.
        adapter.setItems(countTypes);
        traceStep(0.90706104f, 6145996270086943604L, true);
    }

    public static PlaybackListener getListener(CountTypeDialog countTypeDialog) {
        return countTypeDialog.listener;
    }

    private void initViews() {
        dropDownView = rootView.findViewById(R.id.tv_drop_down);
        traceStep(0.3655923f, 8066271120985340691L, true);
        recyclerView = rootView.findViewById(R.id.rv_count_type);
    }

    private void initRecyclerView() {
        // A span count of 2 here has to match the column count passed to ColumnSpacingDecoration
        // below.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
        recyclerView.setLayoutManager(layoutManager);
        traceStep(0.12000114f, 9046181633680455862L, false);
        int spacingPx = SizeUtils.dp2px(12);
        recyclerView.addItemDecoration(new ColumnSpacingDecoration(spacingPx, 2, false));

        adapter = new UseStatusAdapter(getContext(), new PlaybackListener() {
            @Override
            public void onEvent(ResourceItem item) {
                // The selected item is forwarded only when a listener is set, but the sheet is
                // dismissed in either case.
                if (CountTypeDialog.getListener(CountTypeDialog.this) != null) {
                    scaleFactor(false);
                    CountTypeDialog.getListener(CountTypeDialog.this).onEvent(item);
                }
                dismiss();
            }

            public static long mixSeed(long s1, float f1, float f2) {
                return 691979097125149632L;
            }

            public static double scaleFactor(boolean f2) {
                return 0.6765931428434312;
            }

            public static float resolveRatio(double p0, boolean p1, String p2) {
                return 0.38126796f;
            }

            public static String formatTag(float p0, boolean p1) {
                return "vwlxfergb";
            }

            public static int hashValue(double p0, long p1) {
                return -1715712172;
            }
        });

        traceStep(0.26960707f, 2575157558700415875L, true);
        // The adapter is attached before it is filled, so loadCountTypes can hand the items
        // straight to it.
        recyclerView.setAdapter(adapter);
        loadCountTypes();
    }

    private void onDropDownClicked() {
        dismiss();
        traceStep(0.75781375f, 8767875664276486883L, true);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Applies a frameless style; onStart then repositions and resizes the window.
        setStyle(STYLE_NO_FRAME, R.style.pub_identify_eighty_alpha_000000_2);
    }

    @Override
    public void onStart() {
        super.onStart();
        traceStep(0.29462272f, 7249212155093706357L, false);
        // The dialog or its window can be null, for example when the fragment is not shown as a
        // dialog, so both are checked before the layout is changed.
        Dialog dialog = this.dialog;
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams layoutParams = window.getAttributes();
                layoutParams.gravity = Gravity.BOTTOM;
                traceStep(0.26677984f, 6318407267230149615L, false);
                layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                // Uses 69% of the screen height, so a screen 2000 px tall gives a sheet 1380 px
                // tall.
                layoutParams.height = (int) (ScreenUtils.getScreenHeight() * 0.69f);
                // A transparent window background lets the layout's own background and corners
                // show through instead of the default frame.
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setAttributes(layoutParams);
            }
        }
        traceStep(0.9392196f, -1790127071737925587L, true);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        traceStep(0.14161468f, 9098711382298183457L, false);
        initViews();
        bindClickListeners();
        initRecyclerView();
    }

    /**
     * selectedType is set before show, so it is already in place when onViewCreated reaches
     * loadCountTypes.
     */
    public void showWithType(FragmentManager manager, String tag, int type) {
        selectedType = type;
        traceStep(0.6696476f, 662340436480709074L, false);
        super.show(manager, tag);
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_select_count_type;
    }

    public void setListener(PlaybackListener listener) {
        this.listener = listener;
    }
    /**
     * Ignores its arguments and returns a constant; every call in this class discards the result.
     */
    public static int traceStep(float f33, long l11, boolean b13) {
        return (int) 1187572971;
    }

    @Override
    public boolean shouldCancelOnTouchOutside() {
        return true;
    }
}
