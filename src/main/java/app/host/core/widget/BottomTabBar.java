/*
 * Builds a horizontal bottom tab bar with one tab view per module and keeps track of which tab is
 * selected. setData must run first: it reads the height mode and starting index from
 * BottomNavManager, then inflates and binds one view per module through getOrCreateTabView and
 * bindTabView. Clicks go through selectTab, which deselects the old module, rebinds both tabs,
 * notifies the listener and then calls refreshTabDot. The badge dots are bound when the window
 * gains focus while tabDots is still null, and tip popups are cached by index in tabDots.
 */
package app.host.core.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.blankj.utilcode.util.StringUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.sdk.core.R;

import app.ads2.BridgeRegistry;

import ui.update.TipPopup;

import app.tabs.BottomNavManager;
import app.tabs.TabConfig;

import app.util2.ScreenUtils2;

import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.module.IQfqModule;
import vch.qqf.common.utils.QfqImageUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqResourceUtil;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * 底部tab栏
 */
public class BottomTabBar extends LinearLayout {

    /**
     * Index into modules of the tab treated as selected. setData sets it from BottomNavManager,
     * and selectTab updates it only after its callbacks and rebinding.
     */
    private int curPageIndex;
    private List<IQfqModule> modules;

    /**
     * 底部切换tab的监听
     */
    private OnTabSelectedListener onTabSelectedListener;

    /**
     * 存放icon以及添加事件
     */
    private final SparseArray<TabViewHolder> tabViews;

    /**
     * 对应有几个tab有tab的提示小红点
     */
    private SparseArray<TipPopup> tabDots;

    /**
     * 是否为底部tab样式
     */
    private boolean bottomStyle;

    /**
     * 是否使用72dp的高度
     */
    private boolean useLargeHeight;

    /**
     * Height in pixels that onMeasure forces on the bar. updateTabHeight sets it to 72dp when
     * useLargeHeight is true and to 49dp otherwise.
     */
    private int tabHeight;

    public BottomTabBar(Context context) {
        this(context, null);
    }

    public BottomTabBar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BottomTabBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    /**
     * bottomStyle starts as true, so tabs use the clipped bottom layouts unless setData finds a
     * module whose ext has clipChildren set to false. useLargeHeight is still false here, so the
     * starting height is 49dp.
     */
    public BottomTabBar(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        curPageIndex = 0;
        modules = new ArrayList<>();
        tabViews = new SparseArray<>();
        bottomStyle = true;
        LayoutInflater.from(context).inflate(R.layout.qfq_tab_layout, this);
        updateTabHeight();
    }

    /**
     * 获取指定的module对象
     */
    public IQfqModule getModule(int index) {
        // Returns null instead of throwing when the list is empty or the index is out of range.
        // For example, with 3 modules, index 3 and index -1 both give null.
        if (modules == null || modules.size() <= 0 || index >= modules.size() || index <= -1) {
            return null;
        }
        return modules.get(index);
    }

    /**
     * Only View.VISIBLE shows the dot, and any other value becomes GONE. A running dot animation
     * is cancelled when hiding. Nothing changes if no holder exists for the index or the tab root
     * is not a ConstraintLayout.
     */
    public void setDotState(int index, int visibility) {
        TabViewHolder mTempViewHolder = tabViews.get(index);
        if (mTempViewHolder != null) {
            if (visibility != View.VISIBLE && mTempViewHolder.dot.getAnimation() != null) {
                mTempViewHolder.dot.getAnimation().cancel();
            }
            if (mTempViewHolder.constraints != null) {
                mTempViewHolder.constraints.setVisibility(mTempViewHolder.dot.getId(), visibility == View.VISIBLE ? View.VISIBLE : View.GONE);
                mTempViewHolder.constraints.applyTo((ConstraintLayout) mTempViewHolder.root);
            }
        }
    }

    /**
     * Linear search in which the first module whose config name equals the argument wins. Returns
     * null for an empty name or when nothing matches.
     */
    public IQfqModule getModuleByName(String name) {
        if (TextUtils.isEmpty(name)) {
            return null;
        }
        for (IQfqModule module : modules) {
            QfqModuleConfig config = module.getConfig();
            if (config != null && name.equals(config.getName())) {
                return module;
            }
        }
        return null;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Replaces the parent's height spec with an exact tabHeight, so the bar is always 49dp or
        // 72dp tall. OR-ing EXACTLY with the size works because the pixel value fits in the size
        // bits of a MeasureSpec.
        super.onMeasure(widthMeasureSpec, MeasureSpec.EXACTLY | tabHeight);
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        if (hasWindowFocus) {
            // Dots are bound only while tabDots is null, and the first updateTabDot call creates
            // tabDots. The loop stops at the shorter of the holder cache and the module list.
            if (tabDots == null) {
                for (int i = 0; i < tabViews.size() && i < modules.size(); i++) {
                    bindTabDot(i, tabViews.get(i));
                }
            }
        }
    }

    /**
     * Programmatic selection, so byUser is false and statistics(true) is not sent.
     */
    public void setCurPosition(int position) {
        selectTab(position, false);
    }

    public int getTabSize() {
        return modules == null ? 0 : modules.size();
    }

    public int getCurPageIndex() {
        return curPageIndex;
    }

    public OnTabSelectedListener getOnTabSelectedListener() {
        return onTabSelectedListener;
    }

    public void setOnTabSelectedListener(OnTabSelectedListener onTabSelectedListener) {
        this.onTabSelectedListener = onTabSelectedListener;
    }

    /**
     * 绑定tab的小红点状态
     */
    private void bindTabDot(final int position, TabViewHolder viewHolder) {
        // Looks up the dot settings by the module's URL and name. setZ(-position) gives earlier
        // tabs a higher Z so they draw over later ones: tab 0 gets 0 and tab 2 gets -2.
        QfqModuleConfig config = modules.get(position).getConfig();
        TabConfig tabConfig = BottomNavManager.getInstance().getTabConfig(config.getUrl(), config.getName());
        if (viewHolder != null && viewHolder.root != null) {
            viewHolder.root.setZ(-position);
        }

        // The badge shows only when a TabConfig exists and the module config enables tab dots. Its
        // text comes from iconSelected, channel names a drawable resource and extra names an
        // animation resource. A resource id of 0 is skipped, and lookup failures are only printed.
        if (tabConfig != null && config.isShowTabDot()) {
            // 确定前提是控制设置的属性为true才需要显示
            if (tabConfig.iconSelected != null) {
                viewHolder.dot.setText(tabConfig.iconSelected);

                if (viewHolder.constraints != null) {
                    viewHolder.constraints.setVisibility(viewHolder.dot.getId(), View.VISIBLE);
                    viewHolder.constraints.applyTo((ConstraintLayout) viewHolder.root);
                }

                if (!StringUtils.isEmpty(tabConfig.channel)) {
                    try {
                        int id = QfqResourceUtil.getDrawableId(getContext(), tabConfig.channel);
                        if (id != 0) {
                            viewHolder.dot.setBackground(getResources().getDrawable(id));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                if (!StringUtils.isEmpty(tabConfig.extra)) {
                    try {
                        int id = QfqResourceUtil.getAnimId(getContext(), tabConfig.extra);
                        if (id != 0) {
                            Animation animation = AnimationUtils.loadAnimation(getContext(), id);
                            if (animation != null) {
                                viewHolder.dot.startAnimation(animation);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            if (viewHolder.constraints != null) {
                // When selected is true, the dot height becomes 0 (match constraint) with ratio
                // "h,1:1", so the height follows the width and the badge is square. Otherwise the
                // ratio is cleared and the dot wraps its content.
                if (tabConfig.selected) {
                    viewHolder.constraints.setDimensionRatio(viewHolder.dot.getId(), "h,1:1");
                    viewHolder.constraints.constrainHeight(viewHolder.dot.getId(), 0);
                } else {
                    viewHolder.constraints.setDimensionRatio(viewHolder.dot.getId(), "");
                    viewHolder.constraints.constrainHeight(viewHolder.dot.getId(), ConstraintLayout.LayoutParams.WRAP_CONTENT);
                }
                viewHolder.constraints.applyTo((ConstraintLayout) viewHolder.root);
            }

            if (!TextUtils.isEmpty(tabConfig.icon)) {
                // Posting on the dot view runs the popup on the UI thread 500ms later, through
                // updateTabDot with isRefresh true.
                viewHolder.dot.postDelayed(() -> showTabDotDelayed(position, tabConfig), 500L);
            }
        }
    }

    private void showTabDotDelayed(final int position, TabConfig tabConfig) {
        updateTabDot(position, tabConfig, true);
    }

    /**
     * Runs after every successful switch in selectTab. It hides the badge and sets iconSelected to
     * null, so bindTabDot will not show that text again for the same TabConfig object. It
     * dismisses the cached popup, and when loggedIn is true it stores the config as JSON under the
     * prefix plus its name, or its path when the name is empty.
     */
    private void refreshTabDot(final int index, QfqModuleConfig config) {
        TabConfig tabConfig = BottomNavManager.getInstance().getTabConfig(config.getUrl(), config.getName());
        // 确定前提是控制设置的属性为true才需要显示
        if (tabConfig != null && tabConfig.enabled && config.isShowTabDot()) {
            if (tabConfig.iconSelected != null) {
                setDotState(index, View.GONE);
                // 已有数据显示消失才进行初始化
                tabConfig.iconSelected = null;
            }
            if (!TextUtils.isEmpty(tabConfig.icon)) {
                updateTabDot(index, tabConfig, false);
            }
            if (tabConfig.loggedIn) {
                // 需要保存index数据。(即数据点击过需要消失)
                String key = TextUtils.isEmpty(tabConfig.name) ? tabConfig.path : tabConfig.name;
                QfqPreferencesUtil.putString(getContext(), "TAB_DOT_KEY_PREFIX_" + key, QfqStringUtil.toJson(tabConfig));
            }
        }
    }

    /**
     * With isRefresh true, the popup for this index is created if needed, cached and shown
     * anchored to the tab root. With false, it is dismissed and removed from the cache, so the
     * next call builds a new one.
     */
    public void updateTabDot(int index, TabConfig tabConfig, boolean isRefresh) {
        TabViewHolder mTempViewHolder = tabViews.get(index);
        if (mTempViewHolder == null) {
            return;
        }
        if (tabDots == null) {
            tabDots = new SparseArray<>();
        }
        TipPopup tipPopup = tabDots.get(index);
        if (tipPopup == null) {
            // Text and the visible flag are read only when the popup is first built. Later calls
            // reuse the cached popup with its original text.
            tipPopup = new TipPopup(getContext(), tabConfig.visible).setTipText(tabConfig.icon);
            tabDots.put(index, tipPopup);
        }
        if (isRefresh) {
            tipPopup.showAtAnchor(mTempViewHolder.root);
        } else {
            tipPopup.dismiss();
            tabDots.remove(index);
        }
    }

    /**
     * A null or empty list is ignored and the current tabs stay. The height is computed before any
     * view is added. removeAllViews detaches the old views but tabViews is not cleared, so
     * getOrCreateTabView reuses holders by index.
     */
    public void setData(List<IQfqModule> modules) {
        if (modules == null || modules.isEmpty()) {
            return;
        }
        useLargeHeight = BottomNavManager.getInstance().hasProtruding();
        curPageIndex = BottomNavManager.getInstance().getCurrentIndex();
        updateTabHeight();
        this.modules = modules;
        removeAllViews();
        for (int i = 0; i < modules.size(); i++) {

            // The first module whose ext has clipChildren false turns bottomStyle off for good.
            // Tabs before it were already inflated with the bottom layout, and that tab and later
            // ones use the no-clip layout. The parent stops clipping, so a 66dp selected tab can
            // draw beyond the bar's 49dp or 72dp height.
            if (bottomStyle) {
                Map<String, Object> ext = modules.get(i).getConfig().getExt();
                if (ext != null) {
                    Boolean clipChildren = (Boolean) ext.get("clipChildren");
                    if (clipChildren != null && !clipChildren) {
                        bottomStyle = false;
                        ((ViewGroup) getParent()).setClipChildren(false);
                        // A missing or invalid backgroundColor becomes transparent. String.valueOf
                        // of a missing value gives "null".
                        setBackgroundColor(parseColor(String.valueOf(ext.get("backgroundColor"))));
                    }
                }
            }

            // The starting module is only told it is selected, with byUser false, and gets
            // statistics(false) when stats are enabled. The listener is not called here.
            if (curPageIndex == i) {
                IQfqModule module = modules.get(i);
                module.onModuleSelected(getContext(), true, false);
                if (BridgeRegistry.getBridge().isStatEnabled()) {
                    module.statistics(false);
                }
            }
            // Stores each module's position on its config before its tab view is built.
            modules.get(i).getConfig().setTmpPos(i);
            addTabView(i);
        }
    }

    public void selectTabAt(int index, boolean byUser) {
        selectTab(index, byUser);
    }

    /**
     * Modules whose config action is 1 behave like buttons: they are notified with selected false,
     * and curPageIndex, the listener and the tab styles do not change. Choosing the current index
     * returns early. There is no bounds check, so an index outside modules throws.
     */
    private void selectTab(int index, boolean byUser) {
        IQfqModule module = this.modules.get(index);
        QfqModuleConfig config = module.getConfig();
        boolean isStatEnable = BridgeRegistry.getBridge().isStatEnabled();
        if (config.getAction() == 1) {
            module.onModuleSelected(getContext(), false, byUser);
            if (byUser && isStatEnable) {
                module.statistics(true);
            }
            return;
        }
        if (curPageIndex == index) {
            return;
        }
        // The old module is notified before bindTabAt because bindTabView picks the image and
        // colors from module.isShowing().
        this.modules.get(curPageIndex).onModuleSelected(getContext(), false, false);
        bindTabAt(curPageIndex);

        module.onModuleSelected(getContext(), true, byUser);
        if (onTabSelectedListener != null) {
            onTabSelectedListener.onTabSelected(index);
        }
        if (byUser && isStatEnable) {
            module.statistics(true);
        }
        bindTabAt(index);
        // Assigned after the listener call, so a listener that reads getCurPageIndex still sees
        // the previous index.
        curPageIndex = index;
        //模拟tab消失点击
        refreshTabDot(index, config);
    }

    /**
     * 添加底部tab
     */
    public void addTabView(int index) {
        TabViewHolder viewHolder = getOrCreateTabView(index);
        if (viewHolder != null) {
            bindTabView(viewHolder, index);
            addView(viewHolder.root);
        }
    }

    /**
     * 初始化itemview
     */
    @Nullable
    private TabViewHolder getOrCreateTabView(int index) {
        // Returns null for an out-of-range index. The protruding layout takes priority, then
        // bottomStyle picks between the clipped and no-clip layouts. Holders are cached by index,
        // so a reused view keeps the layout chosen when it was first inflated.
        if (index < 0 || index >= modules.size()) {
            return null;
        }
        QfqModuleConfig config = modules.get(index).getConfig();
        TabViewHolder viewHolder = tabViews.get(index);
        if (viewHolder == null) {
            View itemView;
            if (config.isProtruding()) {
                itemView = LayoutInflater.from(getContext())
                        .inflate(R.layout.qfq_protruding_item_tab, this, false);
            } else if (bottomStyle) {
                itemView = LayoutInflater.from(getContext())
                        .inflate(R.layout.qfq_item_tab, this, false);
            } else {
                itemView = LayoutInflater.from(getContext())
                        .inflate(R.layout.qfq_no_clip_children_item_tab, this, false);
            }
            viewHolder = new TabViewHolder(itemView);
            tabViews.append(index, viewHolder);
        }
        return viewHolder;
    }

    /**
     * 为指定的view绑定数据和事件
     */
    private void bindTabView(TabViewHolder viewHolder, int index) {
        // For a showing module with tinting on and no selected image, the normal image is tinted
        // with the selected color. For example, with useIconTint true, an empty selectedImg and
        // selectedColor "#FF0000", the icon is normalImg tinted red. A module that is not showing
        // uses the normal image, tinted with the normal color only when tinting is on.
        if (index < 0 || index >= modules.size()) {
            return;
        }
        IQfqModule module = modules.get(index);
        QfqModuleConfig config = module.getConfig();
        boolean useIconTint = config.isUseIconTint();
        String img;
        if (module.isShowing()) {
            img = config.getSelectedImg();
            if (useIconTint && TextUtils.isEmpty(img)) {
                viewHolder.icon.setImageTintList(ColorStateList.valueOf(parseColor(config.getSelectedColor())));
            } else {
                viewHolder.icon.setImageTintList(null);
            }
            if (TextUtils.isEmpty(img)) {
                img = config.getNormalImg();
            }
            viewHolder.title.setTextColor(parseColor(config.getSelectedColor()));
        } else {
            img = config.getNormalImg();
            viewHolder.icon.setImageTintList(useIconTint ? ColorStateList.valueOf(parseColor(config.getNormalColor())) : null);
            viewHolder.title.setTextColor(parseColor(config.getNormalColor()));
        }

        // In the no-clip style, the showing tab grows to a 66dp root, 16dp text and a 48x44dp
        // icon. Other tabs wrap their content with 12dp text and a 32dp square icon. The icon
        // sizes only take effect through applyTo when the root is a ConstraintLayout.
        if (!bottomStyle) {
            ViewGroup.LayoutParams layoutParams = viewHolder.root.getLayoutParams();
            if (module.isShowing()) {
                layoutParams.height = ScreenUtils2.dp2px(getContext(), 66f);
                viewHolder.title.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
                if (viewHolder.constraints != null) {
                    viewHolder.constraints.constrainWidth(viewHolder.icon.getId(), ScreenUtils2.dp2px(getContext(), 48f));
                    viewHolder.constraints.constrainHeight(viewHolder.icon.getId(), ScreenUtils2.dp2px(getContext(), 44f));
                }
            } else {
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                viewHolder.title.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
                int iconSize = ScreenUtils2.dp2px(getContext(), 32f);
                if (viewHolder.constraints != null) {
                    viewHolder.constraints.constrainWidth(viewHolder.icon.getId(), iconSize);
                    viewHolder.constraints.constrainHeight(viewHolder.icon.getId(), iconSize);
                }
            }
            viewHolder.root.setLayoutParams(layoutParams);
            if (viewHolder.constraints != null) {
                viewHolder.constraints.applyTo((ConstraintLayout) viewHolder.root);
            }
        }
        // R.drawable.icon_default_tab is the default drawable given to the image loader.
        QfqImageUtil.load(viewHolder.icon, img, 0, 0, 0, R.drawable.icon_default_tab);

        // Protruding tabs take clicks on the icon and on the title separately and get a
        // transparent background. Other tabs take clicks on the content view. Every click path
        // ends in selectTab(index, true).
        if (config.isProtruding()) {
            //突出的tab
            viewHolder.root.setBackgroundColor(Color.TRANSPARENT);
            viewHolder.icon.setOnClickListener(v -> onProtrudingIconClick(index, v));
            viewHolder.title.setOnClickListener(v -> onTextClick(index, v));
        } else {
            if (bottomStyle) {
                viewHolder.root.setBackgroundResource(R.drawable.bg_bottom_tab_view);
            }
            viewHolder.content.setOnClickListener(v -> onContentClick(index, v));
        }
        viewHolder.title.setText(config.getTitle());
    }

    /**
     * Empty or unparseable strings become Color.TRANSPARENT instead of throwing. For example,
     * "#FF0000" gives opaque red, while "null" or "red!" gives transparent.
     */
    private int parseColor(String color) {
        if (TextUtils.isEmpty(color)) {
            return Color.TRANSPARENT;
        }
        try {
            return Color.parseColor(color);
        } catch (IllegalArgumentException e) {
            return Color.TRANSPARENT;
        }
    }

    /**
     * useLargeHeight comes from BottomNavManager.hasProtruding() in setData, which calls this
     * again to recompute the height.
     */
    private void updateTabHeight() {
        if (useLargeHeight) {
            tabHeight = ScreenUtils2.dp2px(getContext(), 72f);
        } else {
            tabHeight = ScreenUtils2.dp2px(getContext(), 49f);
        }
    }

    private void onContentClick(int index, View v) {
        selectTabFromClick(index);
    }

    private void onTextClick(int index, View v) {
        selectTabFromClick(index);
    }

    private void onProtrudingIconClick(int index, View v) {
        selectTabFromClick(index);
    }

    /**
     * All click handlers meet here, so any tap counts as a user selection for statistics.
     */
    private void selectTabFromClick(int index) {
        selectTab(index, true);
    }

    /**
     * Does nothing for an index without a cached holder.
     */
    private void bindTabAt(int index) {
        TabViewHolder viewHolder = tabViews.get(index);
        if (viewHolder == null) {
            return;
        }
        bindTabView(viewHolder, index);
    }

    public interface OnTabSelectedListener {
        void onTabSelected(int position);
    }

    /**
     * Finds a tab's child views by id. constraints exists only when the root is a
     * ConstraintLayout, so every constraint edit in this class is skipped for other roots.
     */
    public static class TabViewHolder {
        public View root;
        public ImageView icon;
        public TextView title;
        public View content;
        public TextView dot;
        public ConstraintSet constraints;

        public TabViewHolder(View itemView) {
            root = itemView;
            icon = itemView.findViewById(R.id.iv_icon);
            title = itemView.findViewById(R.id.tv_name);
            content = itemView.findViewById(R.id.content);
            dot = itemView.findViewById(R.id.view_dot);
            if (itemView instanceof ConstraintLayout) {
                constraints = new ConstraintSet();
                // The clone snapshots the constraints at creation. Later edits build up in this
                // set, and each applyTo writes all of them back to the root.
                constraints.clone((ConstraintLayout) root);
            }
        }
    }
}
