/*
 * Shows one saved recognition history record taken from ObjectStore under "HISTORY_DETAIL_DATA".
 * The record's local image becomes a collapsible cover, and its results become pages in a
 * ViewPager2: one word-result page for type 2, otherwise one identify-result page per child.
 * initAfterCreate has to find the record before initViews, initListeners and loadCover run,
 * because loadCover adds pages to the adapter that initViews creates. The app bar state listener
 * sets the label and icon that toggleAppBar acts on. Deleting sets the record's priority to 1 and
 * saves it on an IO thread. On success it posts a RecordData event and closes the page.
 */
package app.identify.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import app.client.main.ui.base.BaseActivity;
import app.pub.identify.R;
import app.weather.data.FruitItem;
import app.indicator.preview.AppBarStateListener;
import app.indicator.preview.IndicatorView;
import app.identify.fragment.IdentifyResultFragment;
import app.identify.fragment.WordResultFragment;
import app.adapter.MeasureHelpPagerAdapter;

import com.bumptech.glide.Glide;

import app.data.RecordData;

import app.data2.HistoryItem;
import app.data2.ImageInfoBean;

import com.bumptech.glide.request.RequestOptions;

import app.util7.ObjectStore;

import app.history.HistoryRepository;

import org.greenrobot.eventbus.EventBus;


import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 识别历史详情页面
 */
public class HistoryDetailActivity extends BaseActivity {

    private CollapsingToolbarLayout collapsingToolbar;
    private ImageView backButton;
    private TextView deleteView;
    private AppBarLayout appBarLayout;
    private ViewPager2 viewPager;
    private TextView screenStatusText;
    private ImageView scanStatusIcon;
    private IndicatorView indicatorView;
    private ImageView coverImage;

    /**
     * Created empty in initViews. loadCover then adds the result fragments, and its item count
     * becomes the indicator's page count.
     */
    private MeasureHelpPagerAdapter adapter;

    // 传递过来的历史数据
    private HistoryItem historyRecord;
    // appBar状态
    private AppBarStateListener.State appBarState = AppBarStateListener.State.EXPANDED;

    /**
     * The layout returned here must contain every view id that initViews looks up.
     */
    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_history_deatail_2;
    }

    @Override
    public void initAfterCreate(@Nullable Bundle savedInstanceState) {
        // 沉浸式
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Window window = getWindow();
            View decor = window.getDecorView();
            // The light status bar flag darkens the status bar icons. The layout-fullscreen flag
            // lets the cover draw behind the status bar, which is why initViews adds the status
            // bar height to the back button's margin.
            decor.setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }

        // 从ObjectStore中获取历史记录数据
        Object item = ObjectStore.getInstance().get("HISTORY_DETAIL_DATA");
        // The instanceof check also rejects null or an object of any other type stored under the
        // key, and in that case historyRecord stays null.
        if (item instanceof HistoryItem) {
            historyRecord = (HistoryItem) item;
        }
        // With no record there is nothing to display, so the page closes before any view is looked
        // up or any listener is attached.
        if (historyRecord == null) {
            finish();
            return;
        }

        // This order is required: loadCover adds fragments to the adapter and updates
        // indicatorView, and both are assigned in initViews.
        initViews();
        initListeners();
        loadCover();
    }

    private void initViews() {
        coverImage = findViewById(R.id.iv_cover);
        backButton = findViewById(R.id.iv_back);
        deleteView = findViewById(R.id.tv_delete);
        appBarLayout = findViewById(R.id.app_bar_layout);
        collapsingToolbar = findViewById(R.id.collapsing_toolbar_layout);
        screenStatusText = findViewById(R.id.tv_screen_status);
        scanStatusIcon = findViewById(R.id.iv_scan_status);
        viewPager = findViewById(R.id.vp2);
        indicatorView = findViewById(R.id.indicator_view);

        // 动态设置返回按钮位置
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) backButton.getLayoutParams();
        // For example, a 72px status bar and 14dp at density 3 (42px) give a top margin of 114px,
        // which places the button just below the status bar.
        layoutParams.topMargin = BarUtils.getStatusBarHeight() + SizeUtils.dp2px(14);
        backButton.setLayoutParams(layoutParams);
        // Stops the collapsed toolbar from shrinking below the status bar height, so the collapsed
        // header still covers the area behind the status bar.
        collapsingToolbar.setMinimumHeight(BarUtils.getStatusBarHeight());

        // 设置viewpager
        adapter = new MeasureHelpPagerAdapter(this);
        viewPager.setAdapter(adapter);
    }

    private void initListeners() {
        // 关闭页面
        QfqFunctionUtil.setClickEvent(backButton, () -> onBackClick());

        // 删除记录
        QfqFunctionUtil.setClickEvent(deleteView, () -> deleteRecord());

        // 底部全屏展示/收起
        QfqFunctionUtil.setClickEvent(scanStatusIcon, () -> toggleAppBar());

        // 监听appBar是否收起
        appBarLayout.addOnOffsetChangedListener(new AppBarStateListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                String stateStr = "state--->" + state;
                // Other states are ignored, so appBarState always holds the last fully expanded or
                // fully collapsed state, and toggleAppBar relies on that.
                if (state == State.EXPANDED || state == State.COLLAPSED) {
                    appBarState = state;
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

        // 分页选中回调
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                String positionStr = "position--->" + position;
                // Passes the selected page index to the indicator and redraws it to highlight that
                // dot.
                indicatorView.currentIndex = position;
                indicatorView.invalidate();
            }
        });

        // 全屏展示
        QfqFunctionUtil.setClickEvent(coverImage, () -> openFullScreen());
    }

    // 退出当前页面
    private void onBackClick() {
        finish();
    }

    // 加载识别分析结果
    private void loadCover() {
        if (historyRecord != null) {
            // getName holds the path of the local image file, which is decoded here and also
            // passed to the full-screen viewer as "filePath".
            if (!StringUtils.isEmpty(historyRecord.getName())) {
                try {
                    // decodeFile returns null when the file is missing or cannot be decoded, and
                    // that leads to the error branch.
                    Bitmap bitmap = BitmapFactory.decodeFile(historyRecord.getName());
                    if (bitmap != null) {
                        // A null type or type 2 keeps the layout's own scale type, while every
                        // other type crops the image to fill the cover.
                        if (historyRecord.getType() == null || historyRecord.getType() == 2) {
                            // 识文结果图片显示使用适应
                        } else {
                            // 识别结果图片显示使用居中裁剪
                            coverImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        }
                        RequestOptions imageOptions = new RequestOptions();
                        Glide.with(this).load(bitmap).apply(imageOptions).into(coverImage);
                    } else {
                        showLoadError();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    showLoadError();
                }
            }

            // With a null type no pages are added and the indicator is not updated.
            if (historyRecord.getType() != null) {
                if (historyRecord.getType() == 2) {
                    // 识文分析结果：1种类型结果
                    WordResultFragment wordFragment = WordResultFragment.newInstance(historyRecord.getSubtitle());
                    adapter.addFragment(wordFragment);
                } else {
                    // 其它+图像方向结果：1/n个识别结果
                    try {
                        // A null or empty child list adds no pages, so the indicator count below
                        // ends up as 0.
                        if (historyRecord.getChildren() != null && historyRecord.getChildren().size() > 0) {
                            for (ImageInfoBean imageInfoBean : historyRecord.getChildren()) {
                                // Each child result is copied into a FruitItem: label goes to
                                // name, ratio to score, checksum to year, cartoonPath to
                                // image_url, originalPath to baike_url, and thumbPath to
                                // description. Empty values stay unset.
                                FruitItem fruitItem = new FruitItem();
                                if (!StringUtils.isEmpty(imageInfoBean.getLabel())) {
                                    fruitItem.setName(imageInfoBean.getLabel());
                                }
                                if (imageInfoBean.getRatio() != null) {
                                    fruitItem.setScore(imageInfoBean.getRatio());
                                }
                                if (!StringUtils.isEmpty(imageInfoBean.getChecksum())) {
                                    fruitItem.setYear(imageInfoBean.getChecksum());
                                }
                                FruitItem.BaikeInfoBean baikeInfoBean = new FruitItem.BaikeInfoBean();
                                if (!StringUtils.isEmpty(imageInfoBean.getCartoonPath())) {
                                    baikeInfoBean.setImage_url(imageInfoBean.getCartoonPath());
                                }
                                if (!StringUtils.isEmpty(imageInfoBean.getOriginalPath())) {
                                    baikeInfoBean.setBaike_url(imageInfoBean.getOriginalPath());
                                }
                                if (!StringUtils.isEmpty(imageInfoBean.getThumbPath())) {
                                    baikeInfoBean.setDescription(imageInfoBean.getThumbPath());
                                }
                                fruitItem.setBaike_info(baikeInfoBean);
                                // The fragment also receives the record type and the child's
                                // mimeType, so all pages share the record's type.
                                IdentifyResultFragment identifyResultFragment = IdentifyResultFragment.newInstance(historyRecord.getType(), fruitItem, imageInfoBean.getMimeType());
                                adapter.addFragment(identifyResultFragment);
                            }
                        }
                    } catch (Exception e) {
                        // An exception partway through the loop keeps the pages already added, and
                        // the indicator still counts them.
                        e.printStackTrace();
                    }
                }
                // For example, three children give three pages, so the indicator shows three dots
                // and refreshVisibility updates its visibility for that count.
                indicatorView.count = adapter.getItemCount();
                indicatorView.refreshVisibility();
            }
        }
    }

    private void showLoadError() {
        // 图片加载失败

    }

    @Override
    public boolean isStatusBarPaddingNeeded() {
        return false;
    }

    @Override
    public int getMainThemeColor() {
        return 0;
    }

    // 全屏查看本地图片
    private void openFullScreen() {
        // Nothing opens when the record has no image path.
        if (historyRecord != null) {
            if (!StringUtils.isEmpty(historyRecord.getName())) {
                Intent intent = new Intent(this, PhotoViewActivity.class);
                intent.putExtra("filePath", historyRecord.getName());
                startActivity(intent);
            }
        }
    }

    // 切换appBar收起或展开
    private void toggleAppBar() {
        // Uses the cached state instead of querying the layout. A tap while the bar is part-way
        // uses the last settled state.
        if (appBarState == AppBarStateListener.State.EXPANDED) {
            appBarLayout.setExpanded(false);
        } else {
            appBarLayout.setExpanded(true);
        }
    }

    // 删除识别记录
    private void deleteRecord() {
        if (historyRecord != null) {
            // The priority is changed on the in-memory record before the background save, and it
            // stays changed even if the save fails.
            historyRecord.setPriority(1);
            ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Boolean>() {
                @Override
                public Boolean doInBackground() throws Throwable {
                    // Any exception is turned into false, so onSuccess handles both outcomes and
                    // shows the matching toast.
                    try {
                        HistoryRepository.getInstance().updateHistory(historyRecord);
                        return true;
                    } catch (Exception e) {
                        e.printStackTrace();
                        return false;
                    }
                }

                @Override
                public void onSuccess(Boolean result) {
                    if (result) {
                        ToastUtils.showShort(getResources().getString(R.string.pub_identify_delete_success));
                        // 发送事件
                        RecordData eventData = new RecordData();
                        // The event carries the record's title, its id as the token, and type 1,
                        // so EventBus subscribers can tell which record was deleted before this
                        // page closes.
                        eventData.setLabel(historyRecord.getTitle());
                        eventData.setToken(historyRecord.getId());
                        eventData.setType(1);
                        EventBus.getDefault().post(eventData);
                        // 关闭当前页面
                        finish();
                    } else {
                        ToastUtils.showShort(getResources().getString(R.string.pub_identify_delete_fail));
                    }
                }
            });
        }
    }
}
