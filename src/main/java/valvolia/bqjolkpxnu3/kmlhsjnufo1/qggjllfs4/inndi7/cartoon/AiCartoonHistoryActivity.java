/*
 * Shows a paged list of saved cartoon history records, loading each page of pageSize rows from
 * HistoryRepository on an IO thread and either replacing or appending the adapter's items
 * depending on whether page is 1. initAfterCreate sets up views, then listeners, then the first
 * load, and registers for EventBus so a REFRESH_AI_CARTOON_HISTORY message starts a
 * pull-to-refresh. Pull-to-refresh, load-more and loadHistory all share the page field. The delete
 * button opens a confirmation dialog whose callback empties both the adapter and the repository,
 * and logged-in users also trigger an interstitial ad request before the first page loads.
 */
package valvolia.bqjolkpxnu3.kmlhsjnufo1.qggjllfs4.inndi7.cartoon;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.client.main.ui.base.BaseActivity;
import com.app.main.R;
import app.identify.main.ui.feature.adapter.HistoryAdapter;
import app.feature.identify.ui.widget.dialog.ClearHistoryTipDialogFragment;
import app.identify.dialog.loading.LoadingDialog;
import app.measure.decor.LinearSpacingDecoration;

import ad.bridge.AdCallbacks;
import app.dialog.DialogConfig;
import event.EventMessage;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import app.history.HistoryRepository;
import app.data2.AICartoonHistory;
import refreshapi.RefreshHost;
import refreshlistener.RefreshLoadMoreListener;
import app.sdk.ServiceLocator;

import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import vch.qqf.common.utils.QfqFunctionUtil;

public class AiCartoonHistoryActivity extends BaseActivity {
    private ImageView backButton;
    private ImageView deleteButton;
    private RecyclerView historyList;
    private SmartRefreshLayout refreshLayout;
    private HistoryAdapter historyAdapter;
    private ClearHistoryTipDialogFragment clearDialog;
    private LoadingDialog loadingDialog;

    /**
     * Page numbers start at 1; onRefresh resets this to 1 and onLoadMore increments it before
     * calling loadHistory, so it names the page being requested.
     */
    private int page = 1;
    private int pageSize = 10;

    private void dismissLoading() {
        // loadingDialog stays null until showLoading runs, and the isAdded check keeps dismiss
        // from running on a dialog that is not currently shown.
        if (loadingDialog != null && loadingDialog.isAdded()) {
            loadingDialog.dismiss();
        }
    }

    private void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog();
        }
        // Skips showing when the fragment manager is destroyed or the dialog is already added, so
        // repeated calls never add it twice.
        if (!getSupportFragmentManager().isDestroyed() && !loadingDialog.isAdded()) {
            loadingDialog.show(getSupportFragmentManager(), "loading");
        }
    }

    private void initViews() {
        backButton = findViewById(R.id.iv_back);
        deleteButton = findViewById(R.id.iv_delete);
        historyList = findViewById(R.id.rv_history);
        refreshLayout = findViewById(R.id.smart_refresh);

        historyList.setLayoutManager(new LinearLayoutManager(this));
        historyAdapter = new HistoryAdapter();
        historyList.setAdapter(historyAdapter);
        // Puts 15dp of spacing between rows.
        historyList.addItemDecoration(new LinearSpacingDecoration(SizeUtils.dp2px(15.0F), 1, false));
    }

    private void loadHistory() {
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<List<AICartoonHistory>>() {
            @Override
            public List<AICartoonHistory> doInBackground() {
                // page and pageSize are read on the IO thread when the task runs, so after two
                // load-more gestures this asks the repository for page 3 with size 10.
                return HistoryRepository.getInstance().queryHistoryPage(page, pageSize);
            }

            @Override
            public void onSuccess(List<AICartoonHistory> result) {
                dismissLoading();
                // Both indicators are finished on every success, whichever gesture started the
                // load, so neither is left spinning.
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                if (result != null && historyAdapter != null) {
                    // page is read again after the query: page 1 replaces the list so a refresh
                    // does not duplicate rows, and later pages append. A null result leaves the
                    // adapter unchanged.
                    if (page == 1) {
                        historyAdapter.setItems(result);
                    } else {
                        historyAdapter.addItems(result);
                    }
                }
            }
        });
    }

    private void initListeners() {
        QfqFunctionUtil.setClickEvent(backButton, () -> {
            onBackClicked();
        });

        QfqFunctionUtil.setClickEvent(deleteButton, () -> {
            showClearDialog();
        });

        refreshLayout.setOnRefreshLoadMoreListener(new RefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshHost refreshLayout) {
                // Resetting to 1 makes onSuccess replace the items instead of appending them.
                page = 1;
                loadHistory();
            }

            @Override
            public void onLoadMore(@NonNull RefreshHost refreshLayout) {
                // After the first page has loaded, this requests page 2 and its rows are appended.
                page++;
                loadHistory();
            }
        });
    }

    private void showClearDialog() {
        // The dialog and its listener are built once and reused on later taps.
        if (clearDialog == null) {
            clearDialog = new ClearHistoryTipDialogFragment();
            clearDialog.setOnClearListener(new ClearHistoryTipDialogFragment.OnClearListener() {
                @Override
                public void clear() {
                    // The adapter is emptied first, then the repository's clearAll runs on the
                    // calling thread.
                    if (historyAdapter != null) {
                        historyAdapter.clear();
                    }
                    HistoryRepository.getInstance().clearAll();
                }
            });
        }

        if (!getSupportFragmentManager().isDestroyed() && !clearDialog.isAdded()) {
            clearDialog.show(getSupportFragmentManager(), "clearTip");
        }
    }

    private void onBackClicked() {
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_ai_cartoon_history;
    }

    @Override
    public int getMainThemeColor() {
        return Color.WHITE;
    }

    private void initData() {
        // The ad is requested only when both services exist and the user is logged in; history
        // loading below runs either way.
        if (ServiceLocator.getAccountService() != null && ServiceLocator.getAccountService().isLoggedIn()) {
            if (ServiceLocator.getAdService() != null) {
                DialogConfig config = new DialogConfig(this);
                config.setMessage("history_interaction");
                // Show, click and error events use the callback's default handling
                ServiceLocator.getAdService().loadInterstitialAd(config, new AdCallbacks.BannerCallback() {
                    @Override
                    public void onResponse(boolean b) {

                    }
                });
            }
        }

        // The loading dialog shown here is dismissed in loadHistory's onSuccess.
        showLoading();
        loadHistory();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // The isRegistered guard keeps unregister from running when registration never happened.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateHistoryMessage(EventMessage messageEvent) {
        // Null messages and empty actions are ignored; only REFRESH_AI_CARTOON_HISTORY acts,
        // delivered on the main thread.
        if (messageEvent == null || StringUtils.isEmpty(messageEvent.action)) {
            return;
        }
        if (messageEvent.action.equals("REFRESH_AI_CARTOON_HISTORY")) {
            if (refreshLayout != null) {
                // autoRefresh runs the refresh listener, which resets page to 1 and reloads.
                refreshLayout.autoRefresh();
            }
        }
    }

    @Override
    public void initAfterCreate(@Nullable Bundle savedInstanceState) {
        initViews();
        initListeners();
        initData();
        // Registration happens after refreshLayout is set up, and the guard prevents registering
        // twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }
}
