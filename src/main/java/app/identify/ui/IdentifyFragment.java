/*
 * Builds the identify home screen from a style number, type ids and an AI-module flag passed as
 * arguments. It shows a history entry and a check-in row, themes them by style, loads a feed ad,
 * embeds a second fragment in a container, and may offer an add-widget tip. The AI flag decides
 * the ad code, which IdentifyManager LiveData triggers ad reloads, and whether the tip is offered.
 * The observer registered in onCreateView is removed in onDestroyView, and a tip posted from
 * onResume is cancelled in onPause if it has not run yet.
 */
package app.identify.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.lifecycle.Observer;

import com.app.base.ui.fragment.BaseFragment;
import renbezo.core.widget.feed.RoundedFeedAdView;
import com.obmeren.identify.ui.identify.activity.RecordListActivity;
import identify.dialog.AppWidgetTipDialog;
import app.widget.ScanAppWidget;
import app.scanner.identify.R;

import com.blankj.utilcode.util.FragmentUtils;
import com.blankj.utilcode.util.RomUtils;

import app.history.IdentifyManager;
import app.identify2.IdentifyConfig;

import ads.sdk.ServiceManager;

import vch.qqf.common.utils.QfqFunctionUtil;

public class IdentifyFragment extends BaseFragment {

    private static final String TAG = IdentifyFragment.class.getSimpleName();
    /**
     * Style selector for updateBackground; 2 is also the fallback when the argument is missing,
     * and any value other than 3 to 6 gets the default look.
     */
    private int indexStyleType = 2;
    private String typeIds;
    private RoundedFeedAdView feedAdView;
    private ConstraintLayout parentLayout;
    private ConstraintSet constraintSet;
    private ImageView historyIcon;
    private TextView historyContent;
    private LinearLayout historyLayout;
    private FrameLayout frameContainer;
    private Observer<Boolean> observer;
    private LinearLayout checkInLayout;
    private boolean isAIModule = false;
    /**
     * Ad code handed to feedAdView; initViews resets it to top_feed for the AI module and
     * top_home_feed otherwise.
     */
    private String feedType = "top_home_feed";
    private boolean hasResumed = false;
    private AppWidgetTipDialog tipDialog;
    /**
     * Non-null only while a tip is posted but has not run yet, which lets onPause tell whether
     * there is anything to cancel.
     */
    private Runnable widgetTipTask;
    private void showWidgetTip(Context context) {
        if (!ScanAppWidget.isWidgetAdded(context)){
            if (uiHandler == null) {
                uiHandler = new Handler();
            }
            widgetTipTask = new Runnable() {
                @Override
                public void run() {
                    // Cleared first so that onPause, seeing no pending task, leaves hasResumed
                    // set, and the tip is not scheduled again on later resumes.
                    widgetTipTask = null;
                    if (tipDialog == null){
                        tipDialog = new AppWidgetTipDialog();
                    }
                    // After the 3000 ms delay the fragment may already be gone; the destroyed
                    // check avoids showing on a dead manager, and isAdded stops a second copy of
                    // the reused dialog.
                    if (!getChildFragmentManager().isDestroyed() && !tipDialog.isAdded()){
                        tipDialog.show(getChildFragmentManager(), "appWidgetTip");
                    }
                }
            };
            uiHandler.postDelayed(widgetTipTask, 3000);
        }
    }


    private void setClickListeners() {
        // 为历史记录布局添加点击事件
        QfqFunctionUtil.setClickEvent(historyLayout, () -> openHistory());
    }


    private void initViews() {
        Button button = findViewById(R.id.btn);
        button.setVisibility(View.GONE);
        button.setOnClickListener(v -> {
        });

        feedAdView = findViewById(R.id.pub_feed_ad_view);
        historyIcon = findViewById(R.id.iv_history_icon);
        historyContent = findViewById(R.id.tv_history_content);
        parentLayout = findViewById(R.id.cl_parent);
        checkInLayout = findViewById(R.id.ll_check_in);
        constraintSet = new ConstraintSet();
        // Cloning first makes the set start from the layout's current constraints, so applyTo
        // below keeps them and adds the checkInLayout visibility chosen here.
        constraintSet.clone(parentLayout);

        frameContainer = findViewById(R.id.frame_container);

        historyLayout = findViewById(R.id.ll_history_record);

        // isAIModule must already hold the argument value here, which is why onCreateView reads
        // the arguments before calling initViews.
        if (isAIModule) {
            feedType = "top_feed";
            historyLayout.setVisibility(View.GONE);
            constraintSet.setVisibility(checkInLayout.getId(), View.GONE);
        } else {
            feedType = "top_home_feed";
            historyLayout.setVisibility(View.VISIBLE);
            constraintSet.setVisibility(checkInLayout.getId(), View.VISIBLE);
        }
        constraintSet.applyTo(parentLayout);
    }

    private void updateBackground() {
        int backgroundColor;
        Drawable drawable;
        int historyResId;
        // Example: newInstance(2, ...) falls to default, giving white history text, the
        // 91c9ff-named background and the v2 icon, while 5 and 6 share one branch. The colour
        // stored as backgroundColor is applied to the history text, not to a background.
        switch (indexStyleType) {
            case 3:
                backgroundColor = getResources().getColor(R.color.pub_identify_ff5a5a5a);
                drawable = getResources().getDrawable(R.drawable.pub_identify_4_radius_8dp_f2f8ff_bg);
                historyResId = R.drawable.pub_identify_4_history_icon_v3;
                parentLayout.setBackgroundColor(getResources().getColor(R.color.pub_identify_ffffffff));
                break;
            case 4:
                backgroundColor = getResources().getColor(R.color.pub_identify_ff2a2b2b);
                drawable = getResources().getDrawable(R.drawable.pub_identify_4_radius_8dp_f2f7ff_bg);
                historyResId = R.drawable.pub_identify_4_history_icon_v4;
                parentLayout.setBackgroundColor(getResources().getColor(R.color.pub_identify_ffffffff));
                break;
            case 5:
            case 6:
                backgroundColor = getResources().getColor(R.color.pub_identify_ff222222);
                drawable = getResources().getDrawable(R.drawable.pub_identify_4_radius_8dp_ffffff_bg);
                historyResId = R.drawable.pub_identify_4_history_icon_v4;
                parentLayout.setBackgroundColor(getResources().getColor(R.color.pub_identify_fff2f7ff));
                break;
            default:
                backgroundColor = getResources().getColor(R.color.pub_identify_ffffffff);
                drawable = getResources().getDrawable(R.drawable.pub_identify_4_radius_8dp_91c9ff_bg);
                historyResId = R.drawable.pub_identify_4_history_icon_v2;
                parentLayout.setBackgroundColor(getResources().getColor(R.color.pub_identify_ffffffff));
                break;
        }
        try {
            historyLayout.setBackground(drawable);
            historyContent.setTextColor(backgroundColor);
            historyIcon.setImageResource(historyResId);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private void observeData() {
        // Loads the ad once up front; later reloads come only from the LiveData signal below.
        refreshAd();
        try {

            if (isAIModule) {

                if (null == observer) {
                    observer = new Observer<Boolean>() {
                        @Override
                        public void onChanged(Boolean result) {
                            // Writing false back consumes the signal. Otherwise LiveData would
                            // redeliver the stored true to the next registration and reload the ad
                            // again. The false write itself is ignored by this check.
                            if (result != null && result) {
                                IdentifyManager.getInstance().loadingLiveData.setValue(false);
                                refreshAd();
                            }
                        }
                    };
                }
                // Bound to the view lifecycle owner, so delivery stops with the view. The explicit
                // removal in onDestroyView lets the same observer instance be registered again
                // with the next view's owner, since LiveData rejects one observer on two
                // lifecycles.
                IdentifyManager.getInstance().loadingLiveData.observe(getViewLifecycleOwner(), observer);
            } else {

                if (null == observer) {
                    observer = new Observer<Boolean>() {
                        @Override
                        public void onChanged(Boolean result) {
                            if (result != null && result) {
                                IdentifyManager.getInstance().readyLiveData.setValue(false);
                                refreshAd();
                            }
                        }
                    };
                }
                IdentifyManager.getInstance().readyLiveData.observe(getViewLifecycleOwner(), observer);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Arguments go in a Bundle so they survive recreation of the fragment by the system;
     * onCreateView reads them back under the same keys.
     */
    public static IdentifyFragment newInstance(int indexStyleType, String typeIds, boolean isAIModule) {
        Bundle args = new Bundle();
        IdentifyFragment fragment = new IdentifyFragment();
        args.putInt("indexStyleType", indexStyleType);
        args.putString("typeIds", typeIds);
        args.putBoolean("isAIModule", isAIModule);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_fragment_identify;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        Bundle args = getArguments();
        // Without arguments the fields keep their defaults: style 2, null typeIds and the non-AI
        // layout.
        if (args != null) {
            indexStyleType = args.getInt("indexStyleType", 2);
            typeIds = args.getString("typeIds");
            isAIModule = args.getBoolean("isAIModule");
        }
        // Views must exist before observeData, because its first ad load needs feedAdView and
        // feedType. They must also exist before updateBackground and addMoneyFragment use them.
        initViews();
        setClickListeners();
        observeData();
        updateBackground();
        addMoneyFragment();
    }

    private void addMoneyFragment(){
        if (isAdded() ){
            // The nested fragment gets the same style and type ids but is always created with the
            // AI flag false, whatever this fragment's mode.
            app.identify.fragment.IdentifyFragment money = app.identify.fragment.IdentifyFragment.newInstance(indexStyleType, typeIds, false);
            FragmentUtils.add(getChildFragmentManager(), money, frameContainer.getId());
        }
    }

    /**
     * 首页加载广告
     */
    private void refreshAd() {
        // With the homepage ad flag off, neither the initial load nor the LiveData signals touch
        // the ad view.
        boolean homepageAd = IdentifyConfig.getInstance().isHomepageAd();
        if (homepageAd){
            try {
                if (feedAdView != null) {
                    feedAdView.setAdCode(feedType);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void openHistory() {
        Intent intent = new Intent(getContext(), RecordListActivity.class);
        startActivity(intent);
    }

    @Override
    public void onDestroyView() {
        try {
            if (null != observer) {

                // Uses the same flag as observeData to pick the LiveData; the flag is set only
                // from the arguments in onCreateView, so both sides agree.
                if (isAIModule) {
                    IdentifyManager.getInstance().loadingLiveData.removeObserver(observer);
                } else {
                    IdentifyManager.getInstance().readyLiveData.removeObserver(observer);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        // hasResumed is reset only when a pending tip is cancelled, so the next resume schedules
        // it again. Once the tip has run, or was never posted, later resumes skip the check.
        if (uiHandler != null && widgetTipTask != null) {
            uiHandler.removeCallbacks(widgetTipTask);
            widgetTipTask = null;
            hasResumed = false;
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Limits the widget tip check to the first resume of this instance, or the next one after
        // a pause cancelled the pending tip.
        if (hasResumed) {
            return;
        }
        hasResumed = true;
        checkShowWidgetTip();
    }

    private void checkShowWidgetTip() {
        // No tip is offered in the AI module, before the ad SDK reports itself initialised, or on
        // Vivo and Xiaomi ROMs.
        if ( !isAIModule && ServiceManager.getSdkInfo() != null && ServiceManager.getSdkInfo().isInitialized()) {
            if (RomUtils.isVivo() || RomUtils.isXiaomi()){
                return;
            }
            showWidgetTip(getContext());
        }
    }
}
