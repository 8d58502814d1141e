/*
 * Lists saved count records in ItemListHolder groups, loaded from HistoryRepository on an IO
 * thread while a loading dialog is shown, and keeps the list in step with deletions made
 * elsewhere. The activity registers with the default EventBus when created and unregisters in
 * onDestroy. deleteHistoryMessageEvent receives RecordData posts on the main thread and removes
 * the matching entry from historyGroups, the same list last given to the adapter. An interstitial
 * ad is requested only when an account service exists and reports a logged-in user.
 */
package app.count.camera;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;

import app.client.main.ui.base.BaseActivity;
import app.measure.decor.LinearSpacingDecoration;
import app.adapter.HistoryAdapter2;
import app.identify.dialog.loading.LoadingDialog;
import app.pub.identify.R;

import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import ad.bridge.AdFormatter;

import app.sdk.ServiceLocator;

import app.data.ItemListHolder;
import app.data.RecordData;

import app.data2.ProjectBean;

import app.history.HistoryRepository;

import app.dialog.DialogConfig;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.EventBus;

import ad.bridge.AdCallbacks;


import vch.qqf.common.utils.QfqFunctionUtil;

public class CountHistoryActivity extends BaseActivity {
    private HistoryAdapter2 adapter;
    private ImageView backButton;
    /**
     * Groups from the last non-empty query, edited in place by delete events; null until such a
     * query succeeds.
     */
    private List<ItemListHolder> historyGroups;
    private RecyclerView recyclerView;
    private TextView emptyText;

    private LoadingDialog loadingDialog;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_count_history;
    }

    @Override
    public int getMainThemeColor() {
        return Color.WHITE;
    }

    @Override
    public void initAfterCreate(@Nullable Bundle savedInstanceState) {
        // The light status bar flag exists from API 23 (M) on. Combined with layout fullscreen,
        // content draws under the status bar and the bar's icons turn dark to suit the white
        // theme.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int flags = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;

            getWindow().getDecorView().setSystemUiVisibility(flags);
        }

        // Guarded because EventBus throws if the same subscriber is registered twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        initViews();
        setBackClickListener();
        initData();
    }

    private void initData() {
        loadHistory();
        // The account service is null-checked before isLogin, so a missing service just skips the
        // ad.
        if (ServiceLocator.getAccountService() != null && ServiceLocator.getAccountService().isLogin()) {
            loadInteractionAd();
        }
    }

    private void initViews() {
        backButton = findViewById(R.id.iv_back);
        recyclerView = findViewById(R.id.rv_content);
        emptyText = findViewById(R.id.tv_no_history_record);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new HistoryAdapter2(this);
        // Puts 25dp of spacing between the vertically stacked groups.
        recyclerView.addItemDecoration(new LinearSpacingDecoration(SizeUtils.dp2px(25), RecyclerView.VERTICAL, false));
        recyclerView.setAdapter(adapter);
    }

    private void setBackClickListener() {
        QfqFunctionUtil.setClickEvent(backButton, () -> onBackClick());
    }

    private void onBackClick() {
        finish();
    }

    private void loadHistory() {
        showLoading();

        // The query runs on ThreadUtils' IO pool, and onSuccess and onFail are delivered on the
        // main thread, which is why they touch views directly.
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<List<ItemListHolder>>() {
            @Override
            public List<ItemListHolder> doInBackground() throws Throwable {
                return HistoryRepository.getInstance().queryCountGroups();
            }

            @Override
            public void onSuccess(List<ItemListHolder> itemListHolders) {
                hideLoading();
                // A null or empty result shows the empty text and leaves historyGroups unchanged
                // (null on first load), so later delete events find nothing to edit.
                if (itemListHolders != null && itemListHolders.size() > 0) {
                    emptyText.setVisibility(View.GONE);
                    historyGroups = itemListHolders;
                    if (adapter != null) {
                        adapter.setItems(historyGroups);
                    }
                } else {
                    emptyText.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFail(Throwable t) {
                super.onFail(t);
                // On failure only the dialog is hidden; the empty text keeps the visibility it
                // already had.
                hideLoading();
            }
        });
    }

    private void loadInteractionAd() {
        if (ServiceLocator.getAdService() != null) {
            DialogConfig dialogConfig = new DialogConfig(this);
            dialogConfig.setMessage("historyCount_interaction");
            // onResponse does nothing, and the other three callbacks pass the callback object
            // itself to AdFormatter, with the error code and message on failure.
            ServiceLocator.getAdService().loadInterstitialAd(dialogConfig, new AdCallbacks.BannerCallback() {
                @Override
                public void onResponse(boolean loaded) {

                }

                @Override
                public void onAdShow() {
                    AdFormatter.onStart(this);
                }

                @Override
                public void onError(int code, String message) {
                    AdFormatter.onEnd(this, code, message);
                }

                @Override
                public void onAdClicked() {
                    AdFormatter.onPause(this);
                }
            });
        }
    }

    private void showLoading() {
        // One dialog instance is created and reused. Showing is skipped when the fragment manager
        // is destroyed or the dialog is already added, so repeated calls never stack two copies.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog();
        }
        if (!getSupportFragmentManager().isDestroyed() && !loadingDialog.isAdded()) {
            loadingDialog.show(getSupportFragmentManager(), "loading");
        }
    }

    private void hideLoading() {
        if (loadingDialog != null && loadingDialog.isAdded()) {
            loadingDialog.dismiss();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void deleteHistoryMessageEvent(RecordData event) {
        // Only type-2 events with a non-empty label and a non-null token are handled.
        // CountHistoryDetailActivity posts exactly this shape after a delete, with the label taken
        // from the record's description and the token from its id.
        if (event == null || StringUtils.isEmpty(event.getLabel()) || event.getToken()==null ||  event.getType() != 2){
            return;
        }

        if (historyGroups != null) {
            // Iterators allow beans and groups to be removed during traversal without
            // ConcurrentModificationException. A group matches when its name equals the event
            // label.
            Iterator<ItemListHolder> iterator = historyGroups.iterator();
            while (iterator.hasNext()) {
                ItemListHolder itemListHolder = iterator.next();
                if (itemListHolder == null || StringUtils.isEmpty(itemListHolder.getName())
                        || !itemListHolder.getName().equals(event.getLabel())) {
                    continue;
                }
                List<ProjectBean> items = itemListHolder.getItems();
                if (items != null) {
                    Iterator<ProjectBean> cItetator = items.iterator();
                    while (cItetator.hasNext()) {
                        ProjectBean projectBean = cItetator.next();
                        if (projectBean == null || projectBean.getId() == null) {
                            continue;
                        }
                        // Ids are compared as long values rather than as objects. Every bean in
                        // the matching group with that id is removed, not just the first.
                        if (projectBean.getId().longValue() == event.getToken().longValue()) {
                            cItetator.remove();
                        }
                    }
                    // A group left with no items is dropped; for example, deleting the only record
                    // under a label removes that whole group.
                    if (items.size() <= 0) {
                        iterator.remove();
                    }
                }
            }

            // The whole edited list is handed to the adapter again. The empty text appears once no
            // groups remain, and only when the adapter exists.
            if (adapter != null) {
                adapter.setItems(historyGroups);
                if (historyGroups.size() <= 0) {
                    emptyText.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
