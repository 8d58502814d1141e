/*
 * Shows the saved identification history as a list of groups and keeps that list in step with
 * deletions made elsewhere. initAfterCreate styles the status bar, binds the views, hooks up the
 * back button and starts an IO query whose result fills the adapter. The field records is shared
 * by that query's callback and the EventBus handler, which prunes it in place when a delete event
 * arrives. Registration happens in onCreate and unregistration in onDestroy, which also sets the
 * identify manager's ready flag.
 */
package com.obmeren.identify.ui.identify.activity;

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
import com.obmeren.identify.R;
import app.measure.decor.LinearSpacingDecoration;
import app.adapter.HistoryAdapter;
import app.data.OptionBundle;
import app.data.RecordData;
import app.data2.HistoryItem;
import app.history.HistoryRepository;
import app.history.IdentifyManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import vch.qqf.common.utils.QfqFunctionUtil;

public class RecordListActivity extends BaseActivity {
    private TextView emptyView;
    private ImageView backButton;
    private RecyclerView recyclerView;
    private List<OptionBundle> records;
    private HistoryAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_history;
    }

    @Override
    public int getMainThemeColor() {
        return Color.WHITE;
    }

    private void initViews() {
        backButton = findViewById(R.id.iv_back);
        recyclerView = findViewById(R.id.rv_content);
        emptyView = findViewById(R.id.tv_no_scan_record);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new HistoryAdapter(this);
        // Adds a 25 dp gap between rows, converted to pixels for the current screen density.
        recyclerView.addItemDecoration(new LinearSpacingDecoration(SizeUtils.dp2px(25), 1, false));
        recyclerView.setAdapter(adapter);
    }

    private void loadData() {
        fetchRecords();
    }

    private void setListeners() {
        QfqFunctionUtil.setClickEvent(backButton, () -> goBack());

    }

    private void goBack() {
        finish();
    }

    // Loads the history groups on an IO thread and shows them, or the empty view when there are none
    private void fetchRecords() {
        // The SimpleTask runs doInBackground off the main thread and delivers its result to
        // onSuccess on the main thread, so views can be changed there.
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<List<OptionBundle>>() {
            @Override
            public List<OptionBundle> doInBackground() throws Throwable {
                return HistoryRepository.getInstance().queryHistoryGroups();
            }

            @Override
            public void onSuccess(List<OptionBundle> res) {
                // On a null or empty result, records stays null, so any later delete event is
                // ignored and the adapter keeps its empty state.
                if (res != null && res.size() > 0) {
                    emptyView.setVisibility(View.GONE);
                    records = res;
                    if (adapter != null) {
                        adapter.setItems(records);
                    }
                } else {
                    emptyView.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    // Removes the deleted item from its group and drops groups that become empty
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void deleteHistoryMessageEvent(RecordData event) {
        if (event != null) {
            // Only events with a non-empty label, a token and type 1 are handled; the label
            // selects the group by title and the token selects the item by id.
            if (!StringUtils.isEmpty(event.getLabel()) && event.getToken() != null && event.getType() == 1) {
                if (records != null) {
                    Iterator<OptionBundle> iteratorGroup = records.iterator();
                    while (iteratorGroup.hasNext()) {
                        OptionBundle record = iteratorGroup.next();
                        if (record == null) continue;
                        if (StringUtils.isEmpty(record.getTitle())) {
                            // do nothing
                        } else if (!record.getTitle().equals(event.getLabel())) {
                            // do nothing
                        } else {
                            List<HistoryItem> items = record.getOptions();
                            if (items != null) {
                                Iterator<HistoryItem> iteratorChild = items.iterator();
                                while (iteratorChild.hasNext()) {
                                    HistoryItem child = iteratorChild.next();
                                    if (child == null) continue;
                                    // The null check is needed because comparing with a primitive
                                    // long unboxes the id; each item with that id is removed,
                                    // including duplicates.
                                    if (child.getId() != null && child.getId() == event.getToken().longValue()) {
                                        // Removing through the iterator changes the group's own
                                        // list in place without a ConcurrentModificationException.
                                        iteratorChild.remove();
                                    }
                                }
                                // Drops the group once it has no items, which also drops a
                                // matching group that was already empty.
                                if (items.size() <= 0) {
                                    iteratorGroup.remove();
                                }
                            }
                        }

                    }
                    if (adapter != null) {
                        adapter.setItems(records);
                        // The empty view is only ever shown here; it is not hidden again because
                        // this path can only shrink the list.
                        if (records.size() <= 0) {
                            emptyView.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The guard avoids registering twice, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        IdentifyManager.getInstance().readyLiveData.setValue(true);
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void initAfterCreate(@Nullable Bundle savedInstanceState) {
        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR exists from API 23, so older devices keep the default
        // bar; the flags draw the layout under a status bar with dark icons.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        // Views must be bound before loadData, because the query callback uses emptyView and
        // adapter.
        initViews();
        setListeners();
        loadData();
    }
}
