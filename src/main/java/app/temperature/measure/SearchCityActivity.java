/*
 * Lets the user pick a city and hands the choice back to the calling screen as an activity result.
 * On start it reads any known location from the intent, binds views, wires the cancel and search
 * controls, builds two lists and loads hot cities from WeatherApi. The grid's first item is a
 * current-city entry that showHotCities adds at index 0. Tapping it either returns the stored
 * location or runs location request, then listener, then reverse geocoding on an IO thread, which
 * fills that entry and sets currentCityName, latitude and longitude. Searches swap the hot-city
 * panel for the result panel through a ConstraintSet cloned from the parent layout, and one
 * loading dialog covers each network or location step.
 */
package app.temperature.measure;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.client.main.ui.base.BaseActivity;
import app.temperature.measure.R;
import app.weather.data.CityInfo;
import app.weather.data.CityResult;
import app.ui.decoration.GridSpacingItemDecoration;
import app.sdk.identify.module.identify.dialog.loading.LoadingDialogFragment;
import index.dialog.LocationPermissionDialog;
import app.adapter.SearchCityAdapter;
import app.adapter.HotCityAdapter;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

import app.stub.StubCallback;

import ads.callback.AdCallbacks;
import ads.callback.ScoreHelper;

import app.reward.AdRequestBuilder;

import ads.sdk.RequestHelper;
import ads.sdk.NetworkApi;
import ads.sdk.ServiceManager;

import app.identify2.WeatherApi;


import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 搜索城市Activity
 */
public class SearchCityActivity extends BaseActivity {

    private EditText searchEdit;

    private RelativeLayout searchResultLayout;

    private TextView cancelText;

    private LinearLayout hotCityLayout;

    private RecyclerView hotCityList;

    private RecyclerView searchResultList;

    private TextView noResultView;

    private ConstraintLayout parentLayout;

    private ImageView searchIcon;

    private LocationManager locationManager;

    /**
     * Held as a string. It comes from the intent extras or from the geocoded address, and it is
     * returned only with type 1.
     */
    private String latitude;

    private String longitude;

    private LoadingDialogFragment loadingDialog;

    private SearchCityAdapter searchAdapter;

    private HotCityAdapter hotCityAdapter;

    /**
     * Backing list for the hot-city grid. Index 0 is the current-location entry (type 1) and the
     * rest are hot cities (type 2); reverseGeocode edits element 0 in place and refreshes adapter
     * item 0.
     */
    private List<CityInfo> cityList;

    /**
     * An empty or null value means no location is known yet. It decides whether tapping the
     * current-city entry returns at once or starts locating.
     */
    private String currentCityName;

    /**
     * Kept as a field so onLocationChanged can unregister this same listener through
     * removeUpdates.
     */
    private LocationListener locationListener;

    /**
     * Snapshot of parentLayout's constraints taken in initViews. The cancel handler reads
     * visibility from this set, not from the live views, so every panel switch has to go through
     * it and applyTo.
     */
    private ConstraintSet constraintSet;

    /**
     * Created lazily once and reused; its listener is attached only when it is created.
     */
    private LocationPermissionDialog permissionDialog;

    /**
     * Read from the "loadInterAd" extra, which defaults to false.
     */
    private boolean loadInterAd; // 是否需要播放插屏广告



    /**
     * Must run after initViews, because it dereferences hotCityList and searchResultList. It sets
     * up a 3-column hot-city grid and a vertical result list, each with its own click callback.
     */
    private void init() {
        locationManager = (LocationManager) getApplicationContext().getSystemService(LOCATION_SERVICE);
        hotCityList.setLayoutManager(new GridLayoutManager(this, 3));
        hotCityAdapter = new HotCityAdapter();
        hotCityAdapter.setCityListener(new StubCallback() {
            @Override
            public void onResult(CityInfo city) {
                if (city != null) {
                    // Type codes: 1 is current city, 2 is hot city, and search results are
                    // returned as 3. These are the "type" values the caller receives.
                    if (city.getType() == 1) { // 当前城市
                        // 判断有没有录入当前位置信息
                        if (StringUtils.isEmpty(currentCityName)) {
                            // 判断有没有定位权限
                            if (PermissionUtils.isGranted(Manifest.permission.ACCESS_FINE_LOCATION) && locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                                // 获取 LocationManager 服务
                                locationManager = (LocationManager) getApplicationContext().getSystemService(LOCATION_SERVICE);
                                // The dialog is dismissed later, by reverseGeocode's callbacks or
                                // by requestLocation when no provider is enabled.
                                showLoadingDialog();
                                requestLocation();
                            } else {
                                // 如果没有定位权限
                                showLocationPermissionTip();
                            }
                        } else {
                            // 返回当前城市信息
                            returnResult(1, -1, currentCityName, latitude, longitude);
                        }
                    } else {
                        // Entries with any other type are ignored.
                        if (city.getType() == 2) { // 热门城市
                            // 返回Result
                            returnResult(2, city.getLocationId(), city.getLocationName(), null, null);
                        }
                    }
                }
            }
        });
        hotCityList.setAdapter(hotCityAdapter);
        // Spacing of 10dp for a grid whose 3 columns match the span count of the layout manager.
        hotCityList.addItemDecoration(new GridSpacingItemDecoration(SizeUtils.dp2px(10), 3, false));
        searchResultList.setLayoutManager(new LinearLayoutManager(this));
        searchAdapter = new SearchCityAdapter();
        searchAdapter.setCityListener(new StubCallback() {
            @Override
            public void onResult(CityInfo city) {
                // A search hit is returned as type 3 with its id and name and no coordinates.
                if (city != null) {
                    // 返回Result
                    returnResult(3, city.getLocationId(), city.getLocationName(), null, null);
                }
            }
        });
        searchResultList.setAdapter(searchAdapter);
        searchResultList.addItemDecoration(new DividerItemDecoration(this, RecyclerView.VERTICAL));

        // 加载热门城市列表
        loadHotCities();
    }

    /**
     * Callers reach this only after the permission check in init or after the permission dialog
     * reports allow.
     */
    @SuppressLint("MissingPermission")
    private void requestLocation() {
        // 获取所有可用的位置提供器
        List<String> providerList = locationManager.getProviders(true);
        // Falls back to an empty string when GPS is not among the enabled providers.
        String gpsProvider = !providerList.contains(LocationManager.GPS_PROVIDER) ? "" : LocationManager.GPS_PROVIDER;
        // 优先使用网络定位，其次GPS
        String locationProvider = providerList.contains(LocationManager.NETWORK_PROVIDER) ? LocationManager.NETWORK_PROVIDER : gpsProvider;
        // Network is preferred over GPS. With both enabled, network is used; with only GPS, GPS is
        // used; with neither, the provider is empty and this branch stops with a failure toast.
        if (StringUtils.isEmpty(locationProvider)) {
            dismissLoadingDialog();
            ToastUtils.showShort(getResources().getString(R.string.pub_identify_get_location_fail));
            return;
        }
        // 监视地理位置变化
        locationListener = new LocationListener() {
            @Override
            public void onLocationChanged(@NonNull Location location) {
                if (location != null) {
                    String latitudeText = "latitude--->" + location.getLatitude();
                    String longitudeText = "longitude--->" + location.getLongitude();
                    reverseGeocode(location);
                }
                // One-shot: the listener removes itself after the first callback, whether or not
                // the location was usable.
                locationManager.removeUpdates(locationListener);
            }

            @Override
            public void onProviderEnabled(@NonNull String provider) {
            }

            @Override
            public void onProviderDisabled(@NonNull String provider) {
            }

            @Override
            public void onStatusChanged(String provider, int status, Bundle extras) {
            }
        };
        // A minimum time of 0 and a distance of 0 deliver the first fix as soon as it exists; only
        // that fix is used, because the listener unregisters itself.
        locationManager.requestLocationUpdates(locationProvider, 0L, 0.0F, locationListener);
    }

    /**
     * 经纬度反向地理编码
     */
    private void reverseGeocode(Location location) {
        if (location != null) {
            // Geocoder lookups block, so the lookup runs on the IO pool; the success and failure
            // callbacks of ThreadUtils.SimpleTask run on the main thread, where views and dialogs
            // can be touched.
            ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<List<Address>>() {
                @Override
                public List<Address> doInBackground() throws Throwable {
                    Geocoder geocoder = new Geocoder(SearchCityActivity.this, Locale.getDefault());
                    // Asks for a single address, so only result.get(0) is ever examined.
                    return geocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                }

                @Override
                public void onSuccess(List<Address> result) {
                    // 隐藏Loading
                    dismissLoadingDialog();
                    // A null or empty result counts as a failed lookup.
                    if (result != null && result.size() > 0) {
                        Address address = result.get(0);
                        if (address != null) {
                            String addressText = "address--->" + address.toString();
                            // The fix is applied only when the grid is loaded and its first item
                            // is the type-1 entry; otherwise the address is dropped and only the
                            // dialog is dismissed.
                            if (cityList != null && cityList.size() > 0) {
                                CityInfo currentCityBean = cityList.get(0);
                                if (currentCityBean != null && currentCityBean.getType() == 1) {
                                    // If the locality is empty, the name stays unchanged and
                                    // currentCityName may stay empty, so the next tap starts
                                    // locating again, although the coordinates below are still
                                    // stored.
                                    if (!StringUtils.isEmpty(address.getLocality())) {
                                        currentCityBean.setCityName(address.getLocality());
                                        currentCityName = address.getLocality();
                                    }
                                    try {
                                        // The stored coordinates come from the geocoded Address,
                                        // not from the raw Location fix.
                                        latitude = String.valueOf(address.getLatitude());
                                        longitude = String.valueOf(address.getLongitude());

                                        currentCityBean.setmLatitude(latitude);
                                        currentCityBean.setmLongitude(longitude);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    if (hotCityAdapter != null) {
                                        // Passing a payload refreshes just the first grid item
                                        // instead of rebinding the whole list.
                                        hotCityAdapter.notifyItemChanged(0, "更新定位信息");
                                    }
                                }
                            }
                        } else {
                            ToastUtils.showShort(getResources().getString(R.string.pub_identify_get_location_fail));
                        }
                    } else {
                        ToastUtils.showShort(getResources().getString(R.string.pub_identify_get_location_fail));
                    }
                }

                @Override
                public void onFail(Throwable t) {
                    super.onFail(t);
                    // 隐藏Loading
                    dismissLoadingDialog();

                    // Any exception thrown in doInBackground ends up here and is shown as the same
                    // failure toast.
                    ToastUtils.showShort(getResources().getString(R.string.pub_identify_get_location_fail));
                }
            });
        }
    }

    @Override
    public void initAfterCreate(@Nullable Bundle savedInstanceState) {
        // When an extra is absent, its field stays null, and StringUtils.isEmpty treats null as
        // empty, so tapping the current-city entry then starts locating.
        if (getIntent() != null) {
            currentCityName = getIntent().getStringExtra("currentLocationCityName");
            latitude = getIntent().getStringExtra("latitude");
            longitude = getIntent().getStringExtra("longitude");

            // 是否显示插屏广告
            loadInterAd = getIntent().getBooleanExtra("loadInterAd", false);
        }
        // The order matters: setupListeners and init use the views and the ConstraintSet created
        // by initViews.
        initViews();
        setupListeners();
        init();
        // The interstitial is requested only after the lists and their loading have been started.
        if (loadInterAd) {
            showInterstitialAd();
        }
    }

    private void initViews() {
        parentLayout = findViewById(R.id.cl_parent);
        searchIcon = findViewById(R.id.iv_search_icon);
        searchEdit = findViewById(R.id.et_search);
        cancelText = findViewById(R.id.tv_cancel);
        hotCityLayout = findViewById(R.id.ll_hot_city);
        hotCityList = findViewById(R.id.rv_hot_city);
        searchResultLayout = findViewById(R.id.rl_search_result);
        searchResultList = findViewById(R.id.rv_search_result);
        noResultView = findViewById(R.id.tv_no_result);


        constraintSet = new ConstraintSet();
        // The clone records the layout's constraints and visibilities at this moment, and later
        // toggles edit this copy.
        constraintSet.clone(parentLayout);
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_search_city;
    }

    @Override
    public int getMainThemeColor() {
        return Color.BLACK;
    }

    private void setupListeners() {
        // 返回事件
        QfqFunctionUtil.setClickEvent(cancelText, () -> {
            // While results are showing, the first cancel press goes back to the hot-city panel
            // and clears the query and the list; otherwise it finishes without setting a result.
            if (constraintSet.getVisibility(searchResultLayout.getId()) == View.VISIBLE) {
                // 隐藏搜索结果页
                constraintSet.setVisibility(searchResultLayout.getId(), View.GONE);
                constraintSet.setVisibility(hotCityLayout.getId(), View.VISIBLE);
                constraintSet.applyTo(parentLayout);
                if (searchAdapter != null) {
                    searchAdapter.clearCities();
                }
                searchEdit.setText("");
            } else {
                finish();
            }
        });

        // 搜索事件
        QfqFunctionUtil.setClickEvent(searchIcon, () -> onSearchClicked());

        searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the IME search action is consumed and returns true; other actions return
                // false so the default handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (searchEdit != null) {
                        // The text is trimmed, so input made only of whitespace counts as empty
                        // and shows the hint toast.
                        String keyword = searchEdit.getText().toString().trim();
                        if (!StringUtils.isEmpty(keyword)) {
                            // 关闭键盘
                            KeyboardUtils.hideSoftInput(SearchCityActivity.this);
                            // 开始搜索
                            requestSearchCity(keyword);
                        } else {
                            ToastUtils.showShort(getResources().getString(R.string.pub_identify_search_city_hint));
                        }
                    }
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Uses the same validation as the keyboard search action, but leaves the soft keyboard open.
     */
    private void onSearchClicked() {
        // 1.判断是否输入关键字，如果没有提示输入关键字
        String keyword = searchEdit.getText().toString().trim();
        if (!StringUtils.isEmpty(keyword)) {
            // 2.调用搜索接口
            requestSearchCity(keyword);
        } else {
            ToastUtils.showShort(getResources().getString(R.string.pub_identify_search_city_hint));
        }
    }

    /**
     * Old results are cleared before the request so stale rows are not shown while the new query
     * loads.
     */
    private void requestSearchCity(String keyword) {
        showLoadingDialog();
        if (searchAdapter != null) {
            searchAdapter.clearCities();
        }
        WeatherApi.getInstance().searchLocation(keyword, new NetworkApi.ResponseCallback<CityResult>() {
            @Override
            public Class<CityResult> getClazz() {
                return CityResult.class;
            }

            @Override
            public void onSuccess(CityResult response) {
                // The switch to the result panel happens even for an empty response, in which case
                // the "no result" view is shown instead of the list.
                constraintSet.setVisibility(hotCityLayout.getId(), View.GONE);
                constraintSet.setVisibility(searchResultLayout.getId(), View.VISIBLE);
                constraintSet.applyTo(parentLayout);
                if (response != null && response.getResult() != null && response.getResult().size() > 0) {
                    searchResultList.setVisibility(View.VISIBLE);
                    noResultView.setVisibility(View.GONE);
                    searchAdapter.setCities(response.getResult());
                } else {
                    searchResultList.setVisibility(View.GONE);
                    noResultView.setVisibility(View.VISIBLE);
                }
                dismissLoadingDialog();
            }

            @Override
            public void onError(String errorMessage) {
                // Only this overload shows the message and dismisses the loading dialog; the other
                // overrides forward request details to RequestHelper.
                if (!StringUtils.isEmpty(errorMessage)) {
                    ToastUtils.showShort(errorMessage);
                }
                dismissLoadingDialog();
            }

            @Override
            public void onError(int code, String message) {
                RequestHelper.setRequestCode(this, code, message);
            }

            @Override
            public void onExtResponse(JSONObject object) {
                RequestHelper.setRequestJson(this, object);
            }

            @Override
            public void onFinish(boolean success) {
                RequestHelper.setRequestFlag(this, success);
            }

            @Override
            public void onResponse(JSONObject object) {
                RequestHelper.setRequestHeaders(this, object);
            }

            @Override
            public String getTag() {
                return RequestHelper.getRequestBody(this);
            }

            @Override
            public String getUrl() {
                return RequestHelper.getRequestUrl(this);
            }
        });
    }

    /**
     * 加载热门城市列表
     */
    private void loadHotCities() {
        showLoadingDialog();
        // The same callback shape as the search request. On error it still calls
        // showHotCities(null), so the grid at least shows the current-city entry.
        WeatherApi.getInstance().getHotTopicCities(new NetworkApi.ResponseCallback<CityResult>() {
            @Override
            public Class<CityResult> getClazz() {
                return CityResult.class;
            }

            @Override
            public void onSuccess(CityResult response) {
                showHotCities(response);
            }

            @Override
            public void onError(String errorMessage) {
                if (!StringUtils.isEmpty(errorMessage)) {
                    ToastUtils.showShort(errorMessage);
                }
                showHotCities(null);
            }

            @Override
            public void onError(int code, String message) {
                RequestHelper.setRequestCode(this, code, message);
            }

            @Override
            public void onExtResponse(JSONObject object) {
                RequestHelper.setRequestJson(this, object);
            }

            @Override
            public void onFinish(boolean success) {
                RequestHelper.setRequestFlag(this, success);
            }

            @Override
            public void onResponse(JSONObject object) {
                RequestHelper.setRequestHeaders(this, object);
            }

            @Override
            public String getTag() {
                return RequestHelper.getRequestBody(this);
            }

            @Override
            public String getUrl() {
                return RequestHelper.getRequestUrl(this);
            }
        });
    }

    /**
     * A single lazily created instance. The isAdded check stops a second show when loading steps
     * overlap, and nothing is shown once the fragment manager is destroyed.
     */
    private void showLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialogFragment();
        }
        if (!getSupportFragmentManager().isDestroyed() && !loadingDialog.isAdded()) {
            loadingDialog.show(getSupportFragmentManager(), "loadingDialog");
        }
    }

    /**
     * Rebuilds the shared cityList in place. For example, 5 hot cities give a list of 6, with the
     * current-city entry at 0 and the hot cities at 1 to 5.
     */
    private void showHotCities(CityResult response) {
        if (cityList == null) {
            cityList = new ArrayList<>();
        }
        cityList.clear();
        if (response != null && response.getResult() != null && response.getResult().size() > 0) {
            for (CityInfo city : response.getResult()) {
                // Marks each hot city as type 2 and binds it to the hot-city item layout, which
                // serves as its view type.
                city.setType(2);
                city.setViewType(R.layout.pub_identify_4_item_layout_hot_city);
                cityList.add(city);
            }
        }
        // 当前城市
        CityInfo currentCityBean = new CityInfo();
        currentCityBean.setType(1);
        currentCityBean.setCityName(currentCityName);
        currentCityBean.setViewType(R.layout.pub_identify_4_item_layout_location);
        cityList.add(0, currentCityBean);
        hotCityAdapter.setCities(cityList);

        dismissLoadingDialog();
    }


    private void dismissLoadingDialog() {
        // dismissAllowingStateLoss avoids an exception when the dialog is dismissed after the
        // activity state has been saved.
        if (loadingDialog != null && !getSupportFragmentManager().isDestroyed()) {
            loadingDialog.dismissAllowingStateLoss();
        }
    }

    /**
     * 返回结果
     */
    private void returnResult(int type, int locationId, String locationName, String latitude, String longitude) {
        // The latitude and longitude parameters shadow the fields. Types 2 and 3 pass null
        // coordinates, and the current city passes -1 as its locationId.
        Intent data = new Intent();
        data.putExtra("type", type);
        // 城市ID
        data.putExtra("locationId", locationId);
        // 城市名称
        data.putExtra("locationName", locationName);
        // 经纬度
        data.putExtra("latitude", latitude);
        data.putExtra("longitude", longitude);
        // Uses the custom result code 5001 rather than RESULT_OK, so the caller must check for
        // 5001.
        setResult(5001, data);
        finish();
    }

    /**
     * 显示定位权限申请弹框
     */
    private void showLocationPermissionTip() {
        if (permissionDialog == null) {
            permissionDialog = new LocationPermissionDialog();
            permissionDialog.setListener(new LocationPermissionDialog.PermissionResultListener() {
                @Override
                public void onResult(boolean allow) {
                    // A denial does nothing: there is no toast and no retry.
                    if (allow) {
                        showLoadingDialog();
                        // 开始定位用户位置
                        requestLocation();
                    }
                }
            });
        }
        // The same guard as the loading dialog: no show on a destroyed manager and no second add.
        if (!getSupportFragmentManager().isDestroyed() && !permissionDialog.isAdded()) {
            permissionDialog.show(getSupportFragmentManager(), "locationPermissionTip");
        }
    }

    /**
     * 显示插屏广告
     */
    private void showInterstitialAd() {
        // The ad is requested only when the SDK reports it is enabled and an ad API instance
        // exists; otherwise nothing happens.
        if (ServiceManager.getSdkInfo().isEnabled()) {
            if (ServiceManager.getAdApi() != null) {
                AdRequestBuilder requestBuilder = new AdRequestBuilder(this);
                requestBuilder.setSlot("clickTab_interaction");
                // The listener's callbacks report to ScoreHelper, and onResponse is left empty.
                ServiceManager.getAdApi().loadAdWithListener(requestBuilder, new AdCallbacks.BannerAdListener() {
                    @Override
                    public void onAdClicked() {
                        ScoreHelper.onBannerClose(this);
                    }

                    @Override
                    public void onAdShow() {
                        ScoreHelper.onBannerShow(this);
                    }

                    @Override
                    public void onError(int code, String message) {
                        ScoreHelper.onBannerError(this, code, message);
                    }

                    @Override
                    public void onResponse(boolean success) {
                    }
                });
            }
        }
    }
}
