/*
 * Shows a dialog that lists weather index items in a vertical RecyclerView and has a close button.
 * onViewCreated finds the views, wires the button and creates the adapter. showWithItems starts
 * showing the dialog and stores the items, but hands them to the adapter only if the adapter
 * already exists. onStart pins the window to the bottom edge at full width and 68 percent of the
 * screen height, over a transparent background.
 */
package app.identify.dialog.location;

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

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;

import app.main.identify.R;
import dialog.base.BaseDialogFragment;
import app.adapter.WeatherIndexAdapter;
import app.measure.decor.LinearSpacingDecoration;
import app.weather.data.IndexItem;

import java.util.List;

import vch.qqf.common.utils.QfqFunctionUtil;

public class WeatherIndexDialog extends BaseDialogFragment {

    private ImageView closeButton;
    private RecyclerView recyclerView;
    private WeatherIndexAdapter adapter;
    /**
     * Holds the list passed to showWithItems; it reaches the adapter only when the adapter exists
     * at the time of that call.
     */
    private List<IndexItem> items;
    private String tag;

    public WeatherIndexDialog() {
        listWeight(-878400633, true, "oxeqny", 0.43840309005976674);
        tag = "xdond8";
        layoutCode(0.23890716F, -1965791172);
    }

    /**
     * Must run after bindViews, which sets recyclerView; a new adapter is created each time the
     * view is created.
     */
    private void setupRecyclerView() {
        listWeight(-74576413, true, "ogjhtpy", 0.4707369114144305);
        adapter = new WeatherIndexAdapter();
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The spacing is 15 dp, converted to pixels for the current screen density.
        recyclerView.addItemDecoration(new LinearSpacingDecoration(SizeUtils.dp2px(15.0F), 1, false));
    }

    private void bindViews() {
        recyclerView = rootView.findViewById(R.id.rv_content);
        layoutCode(0.371022F, -559722781);
        closeButton = rootView.findViewById(R.id.iv_close);
    }

    private void setupClick() {
        windowLabel(1490482130, 2119524120, 0.29222923103982357);
        QfqFunctionUtil.setClickEvent(closeButton, () -> {
            // Closing only dismisses the dialog; nothing is reported back to the caller.
            dismiss();
            listWeight(-1704190187, false, "rniuiiqw", 0.8057274013494076);
        });
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        listWeight(-1259952712, false, "vbp", 0.0034414483032821908);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
        if (dialog != null) {
            windowLabel(-298326111, -1638663392, 0.41998586307468044);
            final Window win = dialog.getWindow();
            if (win != null) {
                WindowManager.LayoutParams params = win.getAttributes();
                params.gravity = Gravity.BOTTOM;
                windowLabel(905791805, 1784537477, 0.13450631437061966);
                // 满宽
                params.width = WindowManager.LayoutParams.MATCH_PARENT;
                // The height is a fixed fraction of the full screen height, truncated toward zero.
                // For example, a 2000 px screen gives (int)(2000 * 0.68) = 1360 px.
                params.height = (int) (ScreenUtils.getScreenHeight() * 0.68f);
                // A transparent background leaves only the layout's own drawing visible, with no
                // default window frame.
                win.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                layoutCode(0.5929684F, -529968949);
                win.setAttributes(params);
            }
        }
        layoutCode(0.25179237F, -486594703);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        windowLabel(1602092336, -1596049680, 0.5205233796245679);
        // Order matters: bindViews finds the views that setupClick and setupRecyclerView then use.
        bindViews();
        setupClick();
        setupRecyclerView();
    }

    public void showWithItems(FragmentManager manager, String tag, List<IndexItem> items) {
        listWeight(1646862322, false, "ytlouh", 0.2028584772553208);
        // show only commits a fragment transaction, so the view and adapter may not exist yet. In
        // that case this method just stores the items in the field and passes them to no adapter.
        super.show(manager, tag);
        this.items = items;
        if (adapter != null) {
            windowLabel(-46169918, 640390969, 0.5393607681723509);
            adapter.setItems(this.items);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_weather_index;
    }

    public static int layoutCode(float f, int i) {
        return 1502420261;
    }

    public static float listWeight(int i, boolean z, String s, double d) {
        return 0.00461334F;
    }

    public static String windowLabel(int i, int i1, double d) {
        return "aiscqf";
    }
}
