/*
 * Hosts a user-center screen that combines a settings-style menu list, a feed ad slot, a timed
 * interaction ad and up to two server-supplied task entries. onCreateView inflates the root
 * layout, reads ad timing and ad codes from saved state or arguments, fills the menu from a
 * subclass cache or from UserViewModel, then starts the ads and the task request. The feed and
 * interaction ads each have an enabled flag that is switched off when an ad is shown or requested
 * and switched back on by a Handler callback after a gap in milliseconds. loadAdvert runs again
 * each time the fragment becomes visible, so these flags decide whether a new ad appears. Menu
 * taps go to UserViewModel's listener first, then to a fixed key switch, then to onUnknownAction;
 * task taps open the task's target and post a statistic event.
 */
package ixbetia.mngveehp2.naxdbsstr1.checkin;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.reflect.TypeToken;

import ixbetia.common.core.R;
import app.client.core.network.HttpRequest;
import app.client.core.model.TaskItem;
import app.sdk.ad.loader.AdLoaderHelper;
import ixbetia.mngveehp2.naxdbsstr1.reward.holder.InfoViewHolder;
import app.sdk.core.ui.PermissionActivity;
import app.sdk.core.ui.SettingsActivity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import app.home2.ImageLoader;
import app.home2.MenuItem;
import app.home2.ServerUrls;
import app.home2.UserViewModel;

import app.util2.WebPageLauncher;

import app.bridge2.AdConfigManager;
import app.bridge2.ChannelProvider;

import app.common.AdPositionData;

import ads.BannerAd;

import vch.qqf.common.base.QfqBaseFragment;
import vch.qqf.common.utils.QfqStringUtil;

public abstract class UserCenterFragment2 extends QfqBaseFragment {
   /**
    * Time of the previous tap on the "version" row, used to tell whether a new tap continues a
    * rapid series.
    */
   private long lastClickTime = 0L;
   /**
    * Number of taps in the current rapid series on the "version" row; reset to 1 after a slow tap
    * and to 0 when it reaches 7.
    */
   private long clickCount = 0L;
   private RecyclerView.Adapter<InfoViewHolder> adapter;
   /**
    * Replaced by reference, not copied, by both the cache path and setItems, so the adapter always
    * reads the most recently assigned list.
    */
   private List<MenuItem> items = new ArrayList<>();
   /**
    * Milliseconds to wait before another feed ad may load; set in onCreateView(Bundle).
    */
   private int feedAdGapTime = 0;
   /**
    * Milliseconds to wait before another interaction ad may show; -1 marks the interaction ad as
    * turned off.
    */
   private int dialogAdGapTime = 0;
   private String feedAdCode;
   private String interationAdCode;
   /**
    * Cleared by delayEnableFeedAd and set again by the Handler once feedAdGapTime has passed.
    */
   private boolean feedAdEnabled = true;
   /**
    * Cleared before each interaction ad request and set again by the Handler after the ad is
    * dismissed or fails.
    */
   private boolean dialogAdEnabled = true;
   private View rootView;
   private Handler handler = new Handler();
   /**
    * Keys shared by the fragment arguments and the saved state; argument gap values are in
    * seconds, saved values in milliseconds.
    */
   public static final String KEY_FEED_AD_GAP_TIME = "feedAdGapTime";
   public static final String KEY_DIALOG_AD_GAP_TIME = "dialogAdGapTime";
   public static final String KEY_FEED_AD_CODE = "feedAdCode";
   public static final String KEY_INTERATION_AD_CODE = "interationAdCode";

   @Nullable
   @Override
   public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
      // Must run first because findViewById and every later step look views up through rootView.
      rootView = inflater.inflate(getContentLayoutId(), container, false);
      // Ad settings are read here, before loadAdvert needs the gap times and ad codes.
      onCreateView(savedInstanceState);
      setupRecyclerView();
      setupViews();
      loadAdvert();
      loadUserCenterTabs();
      return rootView;
   }

   @Override
   public void onDestroy() {
      super.onDestroy();
      if (handler != null) {
         // Pending re-enable callbacks are dropped once the fragment is gone. They outlive a
         // destroyed view, so a recreated view can show ads again after the gap.
         handler.removeCallbacksAndMessages(null);
      }
   }

   /**
    * Each time the fragment becomes visible it tries again to show ads, limited by the two enabled
    * flags.
    */
   @Override
   public void onFragmentVisible(boolean visible) {
      super.onFragmentVisible(visible);
      if (visible)
      {
         loadAdvert();
      }
   }

   @Override
   public void onSaveInstanceState(@NonNull Bundle outState) {
      //保存插入广告的间隔时间
      outState.putInt(KEY_FEED_AD_GAP_TIME, feedAdGapTime);
      // The gaps are saved after conversion to milliseconds, so the restore branch of onCreateView
      // uses them without scaling again; a -1 dialog gap is kept as the turned-off marker.
      outState.putInt(KEY_DIALOG_AD_GAP_TIME, dialogAdGapTime);
      //保存广告代码
      outState.putString(KEY_FEED_AD_CODE, feedAdCode);
      outState.putString(KEY_INTERATION_AD_CODE, interationAdCode);
      super.onSaveInstanceState(outState);
   }

   /**
    * Subclasses can override this to use their own row layout; the row layout must contain moreIv
    * and moreTv, which onBindViewHolder looks up.
    */
   @LayoutRes
   public int getItemLayoutId() {
      return R.layout.layout_usercenter_setting_item;
   }

   private void setupRecyclerView() {
      UserViewModel viewModel = UserViewModel.getInstance();
      RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
      recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
      // The adapter reads the items field on each call, so assigning a new list followed by
      // notifyDataSetChanged is enough to refresh it.
      adapter = new RecyclerView.Adapter<InfoViewHolder>() {
         @Override
         public int getItemCount() {
            return items.size();
         }

         @NonNull
         @Override
         public InfoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new InfoViewHolder(LayoutInflater.from(parent.getContext()).inflate(getItemLayoutId(), parent, false));
         }

         @Override
         public void onBindViewHolder(@NonNull InfoViewHolder holder, int position) {
            MenuItem item = items.get(position);
            holder.bind(item.title, item.iconRes, item.description);
            View moreTv = holder.itemView.findViewById(R.id.moreIv);
            // The arrow icon shows only when there is no subtitle; rows with a subtitle show the
            // text instead.
            moreTv.setVisibility(TextUtils.isEmpty(item.subtitle) ? View.VISIBLE : View.GONE);
            holder.setDescTextById(R.id.moreTv, TextUtils.isEmpty(item.subtitle) ? "" : item.subtitle);
            holder.itemView.setOnClickListener(v -> {
               // The view model's listener gets first chance at every tap; if it returns true, the
               // built-in handling below is skipped.
               UserViewModel.ItemClickListener listener = viewModel.getAdCallback();
               if (listener != null && listener.onItemSelected(position, item)) {
                  return;
               }
               // The item key chooses the screen to open; "beanDetail" and "withdraw" open the
               // same page.
               switch (item.key) {
                  case "person":
                     WebPageLauncher.openAccountBind(getActivity());
                     break;
                  case "beanDetail":
                  case "withdraw":
                     WebPageLauncher.openBeanDetail(getActivity());
                     break;
                  case "settings":
                     startActivity(new Intent(getContext(), SettingsActivity.class));
                     break;
                  case "agreement":
                     WebPageLauncher.openProtocol(getActivity());
                     break;
                  case "privacy":
                     WebPageLauncher.openPrivacyPolicy(getActivity());
                     break;
                  case "feedback": {
                     WebPageLauncher.openFeedback(getActivity());
                     break;
                  }
                  case "permission":
                     startActivity(new Intent(getContext(), PermissionActivity.class));
                     break;
                  case "version":
                     // 800ms 内连续点击 7 次打开调试页
                     if (System.currentTimeMillis() - lastClickTime > 800) {
                        // A tap more than 800 ms after the previous one starts a new series and
                        // also runs the update check.
                        clickCount = 1;
                        AdPositionData.getInstance().checkUpdate(getActivity(), true);
                     } else {
                        // Each tap within 800 ms of the previous one counts toward the series; for
                        // example, seven taps 300 ms apart reach 7 and open the debug page.
                        clickCount++;
                        if (clickCount == 7) {
                           clickCount = 0;
                           WebPageLauncher.openDebugPage(getActivity());
                        }
                     }
                     // Measured from the previous tap, not from the first tap of the series, so
                     // the series can last well beyond 800 ms.
                     lastClickTime = System.currentTimeMillis();
                     break;
                  default:
                     // Keys not handled above are passed to the subclass.
                     onUnknownAction(item.key);
                     break;
               }
            });
            // Subclass hook that runs after the default binding and click listener are set, so it
            // can change either.
            onBindItem(holder, item);
         }
      };
      recyclerView.setAdapter(adapter);

      // A non-empty cache wins, and the view model is then not observed, so later changes in the
      // view model do not reach this list.
      List<MenuItem> cachedItems = loadCachedItems();
      if (cachedItems != null && !cachedItems.isEmpty()) {
         items = cachedItems;
         adapter.notifyDataSetChanged();
      } else {
         // Observed with the view lifecycle, so updates stop when the view is destroyed; null
         // values are ignored in setItems.
         viewModel.getMenuLiveData().observe(getViewLifecycleOwner(), this::setItems);
      }
   }

   /**
    * 加载缓存数据
    */
   public abstract ArrayList<MenuItem> loadCachedItems();

   /**
    * Empty hook for subclasses to adjust each bound row.
    */
   public void onBindItem(InfoViewHolder holder, MenuItem item) {

   }

   public abstract int getContentLayoutId();

   public abstract void setupViews();

   /**
    * Empty by default; subclasses override it to handle menu keys the built-in switch does not
    * know.
    */
   public void onUnknownAction(String key) {
   }

   private void setItems(List<MenuItem> items) {
      if (items == null) {
         return;
      }
      this.items = items;
      adapter.notifyDataSetChanged();
   }

   /**
    * Returns null until the root view has been inflated.
    */
   public View findViewById(int id) {
      return rootView != null ? rootView.findViewById(id) : null;
   }

   /**
    * Reads ad settings, preferring saved state over arguments, with fixed defaults when neither is
    * present.
    */
   public void onCreateView(Bundle savedInstanceState) {
      //恢复插入广告的间隔时间
      if (savedInstanceState != null) {
         // Saved values are already in milliseconds and are used as they are.
         feedAdGapTime = savedInstanceState.getInt(KEY_FEED_AD_GAP_TIME);
         dialogAdGapTime = savedInstanceState.getInt(KEY_DIALOG_AD_GAP_TIME);
         //恢复广告代码
         feedAdCode = savedInstanceState.getString(KEY_FEED_AD_CODE);
         interationAdCode = savedInstanceState.getString(KEY_INTERATION_AD_CODE);
         // A saved -1 keeps the interaction ad turned off after recreation.
         if (dialogAdGapTime == -1) {
            dialogAdEnabled = false;
         }
      } else {
         Bundle arguments = getArguments();
         if (arguments != null) {
            // Argument values are seconds with a floor of 60; for example 30 gives 60000 ms and
            // 120 gives 120000 ms, and a missing value reads as 0 and gives 60000 ms.
            feedAdGapTime = Math.max(arguments.getInt(KEY_FEED_AD_GAP_TIME), 60) * 1000;
            //默认禁用弹窗
            dialogAdGapTime = arguments.getInt(KEY_DIALOG_AD_GAP_TIME, -1);
            //获取广告代码
            feedAdCode = arguments.getString(KEY_FEED_AD_CODE);
            interationAdCode = arguments.getString(KEY_INTERATION_AD_CODE);
            // A dialog gap given in arguments gets the same 60-second floor and conversion to
            // milliseconds; a missing one leaves the interaction ad turned off.
            if (dialogAdGapTime != -1) {
               dialogAdGapTime = Math.max(dialogAdGapTime, 60) * 1000;
            } else {
               dialogAdEnabled = false;
            }
         } else {
            // Without arguments both ads are enabled, with one-minute gaps and built-in ad codes.
            feedAdGapTime = 60000;
            dialogAdGapTime = 60 * 1000;
            feedAdCode = "usercenter_feed";
            interationAdCode = "usercenter_interaction";
         }
      }
   }

   /**
    * Loads the feed ad when its gap has passed and the interaction ad when the fragment is visible
    * and its gap has passed; any exception is printed and ignored.
    */
   private void loadAdvert() {
      try {
         // Nothing loads before the view exists, when the layout has no advertIv container, or
         // when ads are turned off globally.
         if (!isAdded() || rootView == null || findViewById(R.id.advertIv) == null || !AdConfigManager.getInstance().isAdEnabled()) {
            return;
         }
         //开启了插入广告，则加载插入广告
         if (feedAdEnabled) {
            // The advertIv view is cast to FrameLayout and used as the container for the feed ad.
            FrameLayout bannerView = (FrameLayout) findViewById(R.id.advertIv);
            bannerView.setVisibility(View.VISIBLE);
            AdLoaderHelper.loadFeedAdByCode(getActivity(), bannerView, feedAdCode, null);
            // Blocks further feed loads for feedAdGapTime, so repeated visibility changes within
            // that time keep the current ad.
            delayEnableFeedAd();
         }
         // The flag is cleared before the request so that another visibility change while the ad
         // is loading or open cannot start a second one.
         if (isVisible && dialogAdEnabled) {
            //禁用弹窗
            dialogAdEnabled = false;
            // The interaction ad is enabled again only through onError or onDismiss; showing or
            // clicking the ad changes nothing.
            AdLoaderHelper.loadInteractionAdInternal(getActivity(), 2, interationAdCode, true, new BannerAd.Listener() {
               @Override
               public void onAdShow() {
               }

               @Override
               public void onAdClicked() {
               }

               @Override
               public void onError(int code, String msg) {
                  scheduleDialogAd();
               }

               @Override
               public void onDismiss() {
                  scheduleDialogAd();
               }
            });
         }
      } catch (Exception e) {
         e.printStackTrace();
      }
   }

   private void enableDialogAd() {
      dialogAdEnabled = true;
   }

   private void scheduleDialogAd() {
      //开启间隔控制
      if (dialogAdGapTime < 0) {
         return;
      }
      // With a non-negative gap the flag stays false until the posted callback runs; with a
      // negative gap the early return leaves it false, so no further interaction ads appear.
      dialogAdEnabled = false;
      handler.postDelayed(this::enableDialogAd, dialogAdGapTime);
   }

   private void enableFeedAd() {
      feedAdEnabled = true;
   }

   /**
    * Sets the flag to false at once and posts the callback that sets it back to true after
    * feedAdGapTime.
    */
   private void delayEnableFeedAd() {
      feedAdEnabled = false;
      handler.postDelayed(this::enableFeedAd, feedAdGapTime);
   }

   private void loadUserCenterTabs() {
      // The task request is skipped when ads are turned off globally, leaving taskPnl as the
      // layout defines it.
      if (!AdConfigManager.getInstance().isAdEnabled()) return;
      JSONObject params = new JSONObject();
      try {
         params.put("flags", "usercenter");
      } catch (JSONException jsonException) {
         jsonException.printStackTrace();
      }
      // Asks the server for the "usercenter" tab list; the response is handled in the callback
      // below.
      HttpRequest.newPost(ServerUrls.getNbBaseUrl(), "v1/OtherTabs")
              .setParams(params)
              .execute(new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class) {
                 @Override
                 public void onResponse(JSONObject response) {
                    super.onResponse(response);
                    try {
                       // Expects tasks under model.tabs.usercenter; if there is no such entry, the
                       // task panel is left as it is.
                       JSONObject tabs = response != null ? response.optJSONObject("model").optJSONObject("tabs") : null;
                       if (tabs == null || !tabs.has("usercenter")) {
                          return;
                       }
                       // The usercenter value is turned back into JSON text and parsed with Gson
                       // into a list of TaskItem.
                       ArrayList<TaskItem> menuItems = (ArrayList<TaskItem>) QfqStringUtil.fromJson(tabs.opt("usercenter").toString(), new TypeToken<ArrayList<TaskItem>>() {
                       }.getType());


                       if (menuItems != null && !menuItems.isEmpty()) {
                          // The panel is cleared before rebuilding, so a repeated response
                          // replaces the earlier task views instead of adding to them.
                          LinearLayout taskPnl = (LinearLayout) findViewById(R.id.taskPnl);
                          taskPnl.removeAllViews();
                          for (TaskItem menuItem : menuItems) {
                             // 最多显示两个任务
                             if (taskPnl.getChildCount() >= 2) {
                                // Stops after two views have been added; skipped tasks do not
                                // count, so the first two tasks that are shown fill the panel.
                                return;
                             }
                             int action = menuItem.action;
                             // Download tasks (action 4) are left out when their package is
                             // already installed.
                             if (action == 4 && menuItem.actionSetting != null && ChannelProvider.isAppInstalled(getActivity(), menuItem.actionSetting.packageName, "{}")) {
                                continue;
                             }
                             View itemView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_usercenter_task_item, null);
                             TextView titleTv = itemView.findViewById(R.id.titleTv);
                             titleTv.setText(menuItem.title);
                             TextView descTv = itemView.findViewById(R.id.descTv);
                             descTv.setText(menuItem.desc);
                             TextView moreTv = itemView.findViewById(R.id.moreTv);
                             // Download tasks get a download label; all other actions get a view
                             // label.
                             moreTv.setText(action == 4 ? "下载领取" : "立即查看");
                             ImageLoader.loadImage(getActivity(), menuItem.icon, (ImageView) itemView.findViewById(R.id.imageIv));
                             // The action and item are captured for this row; a task without
                             // actionSetting does nothing and posts no statistic.
                             itemView.setOnClickListener(v -> {
                                if (menuItem.actionSetting == null) {
                                   return;
                                }
                                // Action 6 opens a titled web page, 4 starts a download and 7
                                // opens the URL through ChannelProvider; other actions open
                                // nothing but still post the statistic.
                                switch (action) {
                                   case 6:
                                      WebPageLauncher.openWebPageWithTitle(getActivity(), menuItem.actionSetting.url, menuItem.title);
                                      break;
                                   case 4:
                                      ChannelProvider.openDownload(getActivity(), menuItem.actionSetting.url, menuItem.actionSetting.name, "", "{}");
                                      break;
                                   case 7:
                                      ChannelProvider.open(1, menuItem.actionSetting.url, null, getActivity());
                                      break;
                                   default:
                                      break;
                                }
                                // The statistic id is "usercenter_" followed by the task id, for
                                // example "usercenter_12" for id 12.
                                reportStatistic("usercenter_" + menuItem.id, "");
                             });
                             taskPnl.addView(itemView);
                          }
                       }
                    } catch (Exception e) {
                       e.printStackTrace();
                    }
                 }
              });
   }

   //上报统计事件
   private void reportStatistic(String statisticId, String eventName) {
      // An empty id means nothing is sent.
      if (TextUtils.isEmpty(statisticId)) {
         return;
      }
      JSONObject statisticRequest = new JSONObject();
      try {
         statisticRequest.put("statisticid", statisticId);
         statisticRequest.put("eventName", eventName);
      } catch (Exception e) {
         e.printStackTrace();
      }
      // Sent without waiting for a result; the response is passed only to the base callback.
      HttpRequest.newPost(ServerUrls.getNbBaseUrl(), "home/Recommend2Summary0602")
              .setParams(statisticRequest)
              .execute(new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class) {
                 @Override
                 public void onResponse(JSONObject response) {
                    super.onResponse(response);
                 }
              });
   }
}
