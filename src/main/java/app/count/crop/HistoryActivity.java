/*
 * Shows grouped count history loaded on an IO thread behind a loading dialog, with an empty-state
 * text when nothing comes back. An ad tagged historyCount_interaction is also requested when SDK
 * info is present and enabled. The activity subscribes to RecordData events on EventBus between
 * creation and onDestroy, and it removes matching records from the shown list in place. Every list
 * change goes back to the adapter as the whole historyList.
 */
package app.count.crop;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.client.main.ui.base.BaseActivity;
import app.identify.module.R;
import app.measure.decor.LinearSpacingDecoration;
import app.sdk.identify.module.identify.dialog.loading.LoadingDialogFragment;
import app.adapter.HistoryAdapter2;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;

import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import app.history.HistoryRepository;

import ads.callback.AdCallbacks;
import ads.callback.ScoreHelper;

import app.reward.AdRequestBuilder;

import ads.sdk.ServiceManager;

import app.data.ItemListHolder;
import app.data.RecordData;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.EventBus;

import app.data2.ProjectBean;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 计数历史页
 */
public class HistoryActivity extends BaseActivity {
    private ImageView backView;
    private RecyclerView recyclerView;
    private TextView emptyView;
    private HistoryAdapter2 adapter;
    /**
     * Assigned only when a load returns a non-empty list. The delete handler edits this same list
     * in place before handing it back to the adapter.
     */
    private List<ItemListHolder> historyList;


    /**
     * Created lazily by showLoading and reused for every later show and dismiss.
     */
    private LoadingDialogFragment loadingDialog;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_count_history;
    }

    @Override
    public void initAfterCreate(@Nullable Bundle savedInstanceState) {
        //设置 状态栏深色文字
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // On API 23 and above, the layout extends under the status bar and the status bar
            // icons are drawn dark.
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        // The isRegistered check avoids a second registration, which EventBus rejects with an
        // exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // The views and adapter must exist before init, because the load callbacks write to
        // adapter and emptyView.
        initView();
        bindEvents();
        init();
    }

    private void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialogFragment();
        }
        //判断当前activity是否已经释放
        if (getSupportFragmentManager().isDestroyed()) {
            return;
        }
        // This stops the same dialog fragment from being added twice if a load starts while it is
        // still showing.
        if (!loadingDialog.isAdded()) {
            loadingDialog.show(getSupportFragmentManager(), "loading");
        }
    }


    private void init() {
        //加载数据
        loadHistory();
        // History loading starts first and does not wait for the ad, which is requested only when
        // SDK info exists and reports enabled.
        if (ServiceManager.getSdkInfo() != null && ServiceManager.getSdkInfo().isEnabled()) {
            showAd();
        }
    }

    private void initView() {
        backView = findViewById(R.id.iv_back);
        recyclerView = findViewById(R.id.rv_content);
        emptyView = findViewById(R.id.tv_no_history_record);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new HistoryAdapter2(this);
        recyclerView.addItemDecoration(new LinearSpacingDecoration(SizeUtils.dp2px(25), 1, false));
        recyclerView.setAdapter(adapter);
    }

    private void bindEvents() {
        QfqFunctionUtil.setClickEvent(backView, this::onBackClicked);
    }

    private void onBackClicked() {
        finish();
    }

    /**
     * 获取数据
     */
    private void loadHistory() {
        showLoading();
        // The query runs on an IO thread, and ThreadUtils delivers onSuccess and onFail on the
        // main thread, where the views are updated.
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<List<ItemListHolder>>() {

            @Override
            public void onFail(Throwable t) {
                // On failure only the dialog is dismissed; the list and the empty view keep their
                // previous state.
                super.onFail(t);
                dismissLoading();
            }

            @Override
            public List<ItemListHolder> doInBackground() throws Throwable {
                return HistoryRepository.getInstance().queryCountGroups();
            }

            @Override
            public void onSuccess(@Nullable List<ItemListHolder> result) {
                dismissLoading();
                // A null or empty result shows the empty text and leaves historyList unchanged,
                // which is null on the first load, so later delete events have nothing to edit.
                if (result != null && result.size() > 0) {
                    emptyView.setVisibility(View.GONE);
                    historyList = result;
                    if (adapter != null) {
                        adapter.setItems(historyList);
                    }
                } else {
                    emptyView.setVisibility(View.VISIBLE);
                }

            }
        });
    }

    private void showAd() {
        if (ServiceManager.getAdApi() != null) {
            AdRequestBuilder builder = new AdRequestBuilder(this);
            builder.setTag("historyCount_interaction");
            // onResponse is ignored. Show, click and error events are forwarded to ScoreHelper.
            ServiceManager.getAdApi().loadAdWithListener(builder, new AdCallbacks.BannerAdListener() {
                @Override
                public void onResponse(boolean isSuccess) {

                }

                @Override
                public void onAdShow() {
                    ScoreHelper.onBannerShow(this);
                }

                @Override
                public void onAdClicked() {
                    ScoreHelper.onBannerClose(this);
                }

                @Override
                public void onError(int errorCode, String errorMsg) {
                    ScoreHelper.onBannerError(this, errorCode, errorMsg);
                }
            });
        }
    }

    private void dismissLoading() {
        if (loadingDialog != null && loadingDialog.isAdded()) {
            loadingDialog.dismiss();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void deleteHistoryMessageEvent(RecordData event) {
        if (event != null && !StringUtils.isEmpty(event.getLabel())
                && event.getToken() != null
                && event.getType() == 2) {//删除某一条内容
            if (historyList != null) {
                // Removing through the iterators allows deletion during the loop without a
                // ConcurrentModificationException.
                for (Iterator<ItemListHolder> groupIterator = historyList.iterator(); groupIterator.hasNext(); ) {
                    ItemListHolder appUtils2 = groupIterator.next();
                    if (appUtils2 != null && !StringUtils.isEmpty(appUtils2.getName())
                            && appUtils2.getName().equals(event.getLabel())) {
                        List<ProjectBean> pages = appUtils2.getItems();
                        if (pages != null) {
                            for (Iterator<ProjectBean> iterator = pages.iterator(); iterator.hasNext(); ) {
                                ProjectBean page = iterator.next();
                                // Both ids are compared as long values, so equal Long objects
                                // match even when they are different instances.
                                if (page != null && page.getId() != null
                                        && page.getId().longValue() == event.getToken().longValue()) {
                                    iterator.remove();
                                }
                            }
                            // Groups whose item list is null are kept.
                            if (pages.size() <= 0) {
                                groupIterator.remove();
                            }
                        }
                    }
                }
                // The adapter is reset even when nothing matched. The empty text is only ever
                // shown here, never hidden.
                if (adapter != null) {
                    adapter.setItems(historyList);
                    //是否包含有记录
                    if (historyList.size() <= 0) {
                        emptyView.setVisibility(View.VISIBLE);
                    }
                }
            }
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering pairs with the registration in initAfterCreate, so the bus keeps no
        // reference to the finished activity.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public int getMainThemeColor() {
        // As an ARGB int, -1 is opaque white.
        return -1;
    }
}
