/*
 * Shows the details of one saved history record, taken from the ObjectStore under
 * HISTORY_DETAIL_DATA; the activity closes at once if no HistoryItem is stored there. initialize
 * runs bindViews, bindEvents and init in that order, so the views and the FragmentTabAdapter exist
 * before listeners are attached and pages are added. The record's image is decoded into the
 * collapsing header, and its content becomes pages in a ViewPager2 whose current position is
 * mirrored by an IndicatorView. Display, the photo viewer and deletion all share the historyRecord
 * field; deletion sets its status to 1, saves it on an IO thread and then reports the result.
 */
package app.identify;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import app.client.main.ui.base.BaseActivity;
import app.bean.ResultBean;
import app.indicator.preview.AppBarStateListener;
import app.indicator.preview.IndicatorView;
import app.modules.identify.ui.identify.fragment.ContentFragment;
import app.identify.ui.IdentifyResultFragment;
import app.recognition.ui.FragmentTabAdapter;
import app.modules.identify.R;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import com.bumptech.glide.Glide;

import app.util7.ObjectStore;

import app.history.HistoryRepository;

import com.bumptech.glide.request.RequestOptions;


import event.HistoryEvent;

import u994.ue88_2;

import app.dao.HistoryDetailItem;
import app.data2.HistoryItem;

import event.EventMessage;

import vch.qqf.common.utils.QfqFunctionUtil;

public class HistoryDetailActivity extends BaseActivity {
    private ImageView coverImage;
    private ImageView backButton;
    private TextView deleteText;
    private AppBarLayout appBarLayout;
    private IndicatorView indicatorView;
    private ViewPager2 viewPager;
    private ImageView scanStatusIcon;
    private TextView screenStatusText;
    private CollapsingToolbarLayout collapsingToolbar;
    private FragmentTabAdapter adapter;
    /**
     * Set only in initialize; every later method reads this same object, and deleteRecord changes
     * it in place before saving it.
     */
    private HistoryItem historyRecord;
    /**
     * Starts as EXPANDED to match the app bar's first state; the listener only ever stores
     * EXPANDED or COLLAPSED here, so toggleAppBar always sees one of those two.
     */
    private AppBarStateListener.State appBarState = AppBarStateListener.State.EXPANDED;

    @Override
    public int getExtraFlags() {
        return 0;
    }

    @Override
    public boolean isSwipeBackEnabled() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_history_deatail_2;
    }

    @Override
    public void initialize(@Nullable Bundle savedInstanceState) {
        // On API 23 and above the layout extends under the status bar with dark status bar icons,
        // which is why bindViews offsets the back button and the toolbar height by the status bar
        // height.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        // Anything stored under this key that is not a HistoryItem is ignored, leaving the record
        // null and leading to the finish below.
        Object object = ObjectStore.getInstance().get("HISTORY_DETAIL_DATA");
        if (object instanceof HistoryItem) {
            historyRecord = (HistoryItem) object;
        }
        if (historyRecord == null) {
            // Returning here skips all binding, so bindViews, bindEvents and init never run with a
            // null record from this path.
            finish();
            return;
        }

        bindViews();
        bindEvents();
        init();
    }

    private void bindViews() {
        coverImage = findViewById(R.id.iv_cover);
        backButton = findViewById(R.id.iv_back);
        deleteText = findViewById(R.id.tv_delete);
        appBarLayout = findViewById(R.id.app_bar_layout);
        collapsingToolbar = findViewById(R.id.collapsing_toolbar_layout);
        screenStatusText = findViewById(R.id.tv_screen_status);
        scanStatusIcon = findViewById(R.id.iv_scan_status);
        viewPager = findViewById(R.id.vp2);
        indicatorView = findViewById(R.id.indicator_view);
        // The cast requires the back button's parent to be a RelativeLayout; the new top margin is
        // the status bar height in pixels plus 14dp converted to pixels.
        RelativeLayout.LayoutParams backLayoutParams = (RelativeLayout.LayoutParams) backButton.getLayoutParams();
        backLayoutParams.topMargin = BarUtils.getStatusBarHeight() + SizeUtils.dp2px(14);
        backButton.setLayoutParams(backLayoutParams);

        // Keeps the collapsed toolbar at least as tall as the status bar, so collapsed content
        // stays below it.
        collapsingToolbar.setMinimumHeight(BarUtils.getStatusBarHeight());
        // The adapter starts empty; init adds the fragments after it is attached to the pager.
        adapter = new FragmentTabAdapter(this);
        viewPager.setAdapter(adapter);
    }

    private void bindEvents() {
        QfqFunctionUtil.setClickEvent(backButton, () -> onBackClicked());
        QfqFunctionUtil.setClickEvent(deleteText, () -> deleteRecord());
        QfqFunctionUtil.setClickEvent(scanStatusIcon, () -> toggleAppBar());
        appBarLayout.addOnOffsetChangedListener(new AppBarStateListener() {

            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                // Intermediate states are ignored, so appBarState keeps the last fully expanded or
                // collapsed state while the bar is moving.
                if (state == State.EXPANDED || state == State.COLLAPSED) {
                    appBarState = state;
                    // The label and icon offer the opposite action: expanded shows the full-screen
                    // option and collapsed the half-screen option, matching what toggleAppBar does
                    // next.
                    if (appBarState == State.EXPANDED) {
                        screenStatusText.setText(getResources().getString(R.string.pub_identify_full_screen));
                        scanStatusIcon.setImageResource(R.drawable.pub_identify_4_full_screen_icon);
                    } else {
                        screenStatusText.setText(getResources().getString(R.string.pub_identify_half_screen));
                        scanStatusIcon.setImageResource(R.drawable.pub_identify_4_close_icon_2);
                    }
                }
            }

            @Override
            public void onOffsetUpdated(AppBarLayout appBarLayout, int verticalOffset) {

            }
        });
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // Keeps the indicator's highlighted position in step with the page; invalidate
                // forces a redraw because currentIndex is set as a plain field.
                indicatorView.currentIndex = position;
                indicatorView.invalidate();

            }
        });
        QfqFunctionUtil.setClickEvent(coverImage, () -> openPhotoView());
    }

    private void openPhotoView() {
        // Nothing opens when the record has no image path; the viewer receives only the file path,
        // not the decoded bitmap.
        if (historyRecord != null && !StringUtils.isEmpty(historyRecord.getImagePath())) {
            Intent intent = new Intent(this, PhotoViewActivity.class);
            intent.putExtra("filePath", historyRecord.getImagePath());
            startActivity(intent);
        }
    }

    private void init() {
        if (historyRecord != null) {
            if (!StringUtils.isEmpty(historyRecord.getImagePath())) {
                try {
                    // decodeFile returns null for a missing or undecodable file, which goes to
                    // showPlaceholderCover, and the catch sends thrown exceptions the same way.
                    Bitmap bitmap = BitmapFactory.decodeFile(historyRecord.getImagePath());
                    if (bitmap != null) {
                        // Records of any type other than 2 are center-cropped; type 2 records and
                        // records with a null type keep the scale type from the layout.
                        if (historyRecord.getType() != null && historyRecord.getType() != 2) {
                            coverImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        }
                        final RequestOptions options = new RequestOptions();
                        // Glide receives the already decoded bitmap with default RequestOptions
                        // and puts it into the cover view.
                        Glide.with(this)
                                .load(bitmap)
                                .apply(options)
                                .into(coverImage);
                    } else {
                        showPlaceholderCover();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    showPlaceholderCover();
                }

            }
            // With a null type no pages are added and the indicator count is left unset.
            if (historyRecord.getType() != null) {
                if (historyRecord.getType() == 2) {
                    // A type 2 record gets a single ContentFragment page built from the record's
                    // content.
                    adapter.addFragment(ContentFragment.newInstance(historyRecord.getContent()));
                } else {
                    try {
                        if (historyRecord.getItems() != null) {
                            if (historyRecord.getItems().size() > 0) {
                                // Each detail item becomes its own IdentifyResultFragment page, so
                                // three items give three pages; blank strings and null scores are
                                // not copied, leaving those ResultBean fields at their defaults.
                                for (HistoryDetailItem item : historyRecord.getItems()) {
                                    ResultBean resultBean = new ResultBean();
                                    if (!StringUtils.isEmpty(item.getName())) {
                                        resultBean.setName(item.getName());
                                    }
                                    if (item.getScore() != null) {
                                        resultBean.setScore(item.getScore());
                                    }
                                    if (!StringUtils.isEmpty(item.getYear())) {
                                        resultBean.setYear(item.getYear());
                                    }
                                    // A new BaikeInfoBean is attached to every result, even when
                                    // all three of its source fields are blank.
                                    ResultBean.BaikeInfoBean baikeInfo = new ResultBean.BaikeInfoBean();
                                    if (!StringUtils.isEmpty(item.getImageUrl())) {
                                        baikeInfo.setImage_url(item.getImageUrl());
                                    }
                                    if (!StringUtils.isEmpty(item.getBaikeUrl())) {
                                        baikeInfo.setBaike_url(item.getBaikeUrl());
                                    }
                                    if (!StringUtils.isEmpty(item.getDescription())) {
                                        baikeInfo.setDescription(item.getDescription());
                                    }
                                    resultBean.setBaike_info(baikeInfo);
                                    adapter.addFragment(IdentifyResultFragment.newInstance(historyRecord.getType(), resultBean, item.getTipText()));
                                }
                            }
                        }
                    } catch (Exception e) {
                        // An exception part way through the list keeps the pages already added and
                        // still reaches the indicator update below.
                        e.printStackTrace();
                    }
                }

                // Runs after all pages are added, so the count matches the adapter: for example 1
                // for a type 2 record, or 0 when the item list is null or empty.
                indicatorView.count = adapter.getItemCount();
                indicatorView.refreshState();
            }
        }
    }

    private void showPlaceholderCover() {
    }

    private void toggleAppBar() {
        // Collapses when the last full state was EXPANDED and expands otherwise; the offset
        // listener then records the new state once the bar settles.
        if (appBarState == AppBarStateListener.State.EXPANDED) {
            appBarLayout.setExpanded(false);
        } else {
            appBarLayout.setExpanded(true);
        }
    }

    private void onBackClicked() {
        finish();
    }

    private void deleteRecord() {
        if (historyRecord != null) {
            // flag the record as deleted, then persist the change off the main thread
            historyRecord.setStatus(1);
            // The status is set on the main thread before the save, so the in-memory record stays
            // marked even if the save returns false.
            ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Boolean>() {
                @Override
                public Boolean doInBackground() throws Throwable {
                    // Any exception from the repository becomes a false result, so both outcomes
                    // reach onSuccess.
                    try {
                        HistoryRepository.getInstance().updateHistory(historyRecord);
                        return true;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return false;
                }

                @Override
                public void onSuccess(Boolean result) {
                    // On success two messages are passed to ue88_2.ɿ().㑊 before the activity
                    // closes: a HistoryEvent with action 1 carrying the record's id and name, and
                    // an EventMessage tagged REFRESH_RECORD_DATA.
                    if (result) {
                        ToastUtils.showShort(getResources().getString(R.string.pub_identify_delete_success));
                        HistoryEvent historyEvent = new HistoryEvent();
                        historyEvent.setRecordId(historyRecord.getId());
                        historyEvent.setRecordName(historyRecord.getName());
                        historyEvent.setAction(1);
                        ue88_2.ɿ().㑊(historyEvent);
                        ue88_2.ɿ().㑊(new EventMessage("REFRESH_RECORD_DATA", null));
                        finish();

                    } else {
                        // On failure only a toast is shown and the activity stays open on the same
                        // record.
                        ToastUtils.showShort(getResources().getString(R.string.pub_identify_delete_fail));
                    }
                }
            });
        }
    }
}
