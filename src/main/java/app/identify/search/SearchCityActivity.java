/*
 * Lets the user pick a city in one of three ways: the current-location entry, a grid of hot
 * cities, or a keyword search. The choice goes back to the calling activity as a result intent,
 * and then the activity finishes. At startup it reads the caller's city name and coordinates from
 * the intent, wires the views, then loads hot cities from WeatherService into a list whose first
 * entry is the location item. A search swaps the hot-city panel for the result panel through a
 * shared ConstraintSet, which the cancel button reads to either go back or close. Tapping the
 * location entry while no city name is known starts a one-shot location fix and reverse geocoding;
 * this fills in that entry rather than finishing.
 */
package app.identify.search;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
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

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;

import app.client.main.ui.base.BaseActivity;
import app.core.identify.R;
import app.weather.data.CityInfo;
import app.weather.data.CityResult;
import app.measure.decor.ColumnSpacingDecoration;
import app.adapter.HotCityAdapter;
import app.adapter.SearchCityAdapter;
import app.identify.dialog.location.LocationPermissionDialog;
import app.identify.dialog.loading.LoadingDialog;

import ad.bridge.AdCallbacks;

import app.sdk.NetworkService;
import app.sdk.ServiceLocator;

import app.stub.StubCallback;

import app.history.WeatherService;

import app.dialog.DialogConfig;


import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import vch.qqf.common.utils.QfqFunctionUtil;

public class SearchCityActivity extends BaseActivity {

    private ConstraintLayout parentLayout;
    /**
     * Cloned from parentLayout in initViews and used as the record of which panel is showing.
     * onCancelClick reads visibility from this set, not from the views, so every panel switch must
     * change the set and call applyTo.
     */
    private ConstraintSet constraintSet;
    private ImageView searchIconView;
    private EditText searchEditText;
    private TextView cancelView;
    private LinearLayout hotCityLayout;
    private RecyclerView hotCityRecyclerView;
    private RelativeLayout searchResultLayout;
    private RecyclerView searchResultRecyclerView;
    private TextView noResultView;

    private HotCityAdapter hotCityAdapter;
    private SearchCityAdapter searchResultAdapter;
    /**
     * Backing list given to hotCityAdapter. After buildCityList, index 0 is the location item, and
     * reverseGeocode edits that item in place.
     */
    private List<CityInfo> cityList;

    /**
     * Comes from the intent and can be replaced by a geocoded locality. While it is null or empty,
     * tapping the location entry starts locating instead of returning a result.
     */
    private String currentCityName;
    private String latitude;
    private String longitude;

    private LocationManager locationManager;
    /**
     * Kept in a field so the listener can unregister itself after its first fix.
     */
    private LocationListener locationListener;
    private LoadingDialog loadingDialog;
    private LocationPermissionDialog permissionDialog;
    private boolean loadInterAd;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_search_city;
    }

    @Override
    public void initAfterCreate(@Nullable Bundle savedInstanceState) {
        // Missing extras leave the name and coordinates null, and loadInterAd defaults to false.
        if (getIntent() != null) {
            currentCityName = getIntent().getStringExtra("currentLocationCityName");
            latitude = getIntent().getStringExtra("latitude");
            longitude = getIntent().getStringExtra("longitude");
            loadInterAd = getIntent().getBooleanExtra("loadInterAd", false);
        }
        // The order matters: bindListeners and initAdapters use views found by initViews, and
        // initAdapters ends by loading hot cities into the adapter it creates.
        initViews();
        bindListeners();
        initAdapters();
        if (loadInterAd) loadInteractionAd();
    }

    @Override
    public int getMainThemeColor() {
        return Color.BLACK;
    }

    private void initViews() {
        parentLayout = findViewById(R.id.cl_parent);
        searchIconView = findViewById(R.id.iv_search_icon);
        searchEditText = findViewById(R.id.et_search);
        cancelView = findViewById(R.id.tv_cancel);
        hotCityLayout = findViewById(R.id.ll_hot_city);
        hotCityRecyclerView = findViewById(R.id.rv_hot_city);
        searchResultLayout = findViewById(R.id.rl_search_result);
        searchResultRecyclerView = findViewById(R.id.rv_search_result);
        noResultView = findViewById(R.id.tv_no_result);
        constraintSet = new ConstraintSet();
        // Captures the inflated constraints and visibilities; later panel changes edit this copy
        // and push it to the layout.
        constraintSet.clone(parentLayout);
    }

    private void bindListeners() {
        QfqFunctionUtil.setClickEvent(cancelView, this::onCancelClick);
        QfqFunctionUtil.setClickEvent(searchIconView, this::onSearchClick);
        searchEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the IME search action is consumed, even when the keyword is empty and only
                // a hint toast appears; other actions return false so default handling runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (searchEditText != null) {
                        String keyword = searchEditText.getText().toString().trim();
                        if (!StringUtils.isEmpty(keyword)) {
                            KeyboardUtils.hideSoftInput(SearchCityActivity.this);
                            searchCity(keyword);
                        } else {
                            ToastUtils.showShort(getResources().getString(R.string
                                    .pub_identify_search_city_hint));
                        }
                    }
                    return true;
                }
                return false;
            }
        });
    }

    private void initAdapters() {
        // Fetched before any listener can run, because the location-item handler and startLocating
        // both dereference it.
        locationManager = (LocationManager) getApplicationContext().getSystemService(Context
                .LOCATION_SERVICE);
        hotCityRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        hotCityAdapter = new HotCityAdapter();
        hotCityAdapter.setCityListener(new StubCallback() {
            @Override
            public void onResult(CityInfo result) {
                if (result != null) {
                    // Type 1 is the current-location item, type 2 a hot city
                    if (result.getType() == 1) {
                        // An empty name means no location is known yet. Locating starts only when
                        // fine-location permission is granted and the GPS provider is enabled;
                        // otherwise the permission tip dialog is shown.
                        if (StringUtils.isEmpty(currentCityName)) {
                            if (PermissionUtils.isGranted(Manifest.permission
                                    .ACCESS_FINE_LOCATION)) {
                                if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                                    locationManager = (LocationManager)
                                            getApplicationContext().getSystemService(Context
                                                    .LOCATION_SERVICE);
                                    showLoadingDialog();
                                    startLocating();
                                } else {
                                    showLocationPermissionTip();
                                }
                            } else {
                                showLocationPermissionTip();
                            }
                        } else {
                            // Returns the name and coordinates the activity already holds, with
                            // locationId -1 because the location entry has no id.
                            sendResultAndFinish(1, -1, currentCityName, latitude, longitude);
                        }
                    } else if (result.getType() == 2) {
                        // Hot cities return their id and name with null coordinates.
                        sendResultAndFinish(2, result.getLocationId(), result
                                .getLocationName(), null, null);
                    }
                }
            }
        });
        hotCityRecyclerView.setAdapter(hotCityAdapter);
        // Spacing of 10dp over 3 columns, matching the grid's span count of 3.
        hotCityRecyclerView.addItemDecoration(new ColumnSpacingDecoration(SizeUtils.dp2px(10.0F), 3,
                false));

        searchResultRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        searchResultAdapter = new SearchCityAdapter();
        searchResultAdapter.setCityListener(new StubCallback() {
            @Override
            public void onResult(CityInfo result) {
                if (result != null) {
                    // Search results are reported as type 3, again with null coordinates.
                    sendResultAndFinish(3, result.getLocationId(), result.getLocationName(),
                            null, null);
                }
            }
        });
        searchResultRecyclerView.setAdapter(searchResultAdapter);
        searchResultRecyclerView.addItemDecoration(new DividerItemDecoration(this,
                DividerItemDecoration.VERTICAL));
        // Runs last because it shows the loading dialog and fills hotCityAdapter, which must
        // already be attached.
        loadHotCities();
    }

    private void onCancelClick() {
        // If the result panel is showing, cancel goes back to the hot-city panel, empties the
        // results and clears the query. Otherwise it closes the activity with no result set here.
        if (constraintSet.getVisibility(searchResultLayout.getId()) == View.VISIBLE) {
            constraintSet.setVisibility(searchResultLayout.getId(), View.GONE);
            constraintSet.setVisibility(hotCityLayout.getId(), View.VISIBLE);
            constraintSet.applyTo(parentLayout);
            if (searchResultAdapter != null) {
                searchResultAdapter.clearCities();
            }
            searchEditText.setText("");
        } else {
            finish();
        }
    }

    /**
     * Same empty-keyword check as the keyboard search action, but the soft keyboard is not hidden
     * on this path.
     */
    private void onSearchClick() {
        String keyword = searchEditText.getText().toString().trim();
        if (StringUtils.isEmpty(keyword)) {
            ToastUtils.showShort(getResources().getString(R.string.pub_identify_search_city_hint));
        } else {
            searchCity(keyword);
        }
    }

    private void loadHotCities() {
        showLoadingDialog();
        // On both success and error the list is rebuilt, so the location entry appears even when
        // the request fails. buildCityList also dismisses the loading dialog on both paths.
        WeatherService.getInstance().fetchHotCities(new NetworkService.Callback<CityResult>() {
            @Override
            public void onSuccess(CityResult data) {
                buildCityList(data);
            }

            @Override
            public void onError(String errorMessage) {
                if (!StringUtils.isEmpty(errorMessage)) {
                    ToastUtils.showShort(errorMessage);
                }
                buildCityList(null);
            }

            @Override
            public Class<CityResult> getClazz() {
                return CityResult.class;
            }
        });
    }

    private void buildCityList(CityResult result) {
        if (cityList == null) {
            cityList = new ArrayList<>();
        }
        // The same list instance is reused and emptied, so repeated loads do not pile up entries.
        cityList.clear();
        // Each hot city is tagged type 2 and given the hot-city item layout as its view type.
        if (result != null && result.getResult() != null && result.getResult().size() > 0) {
            for (CityInfo cityInfo : result.getResult()) {
                cityInfo.setType(2);
                cityInfo.setViewType(R.layout.pub_identify_4_item_layout_hot_city);
                cityList.add(cityInfo);
            }
        }
        CityInfo locationItem = new CityInfo();
        locationItem.setType(1);
        locationItem.setCityName(currentCityName);
        locationItem.setViewType(R.layout.pub_identify_4_item_layout_location);
        // Inserted at index 0 after the hot cities are added. For example, 6 hot cities give 7
        // entries, with the location item at position 0.
        cityList.add(0, locationItem);
        hotCityAdapter.setCities(cityList);
        dismissLoadingDialog();
    }

    private void searchCity(String keyword) {
        // Old results are cleared before the request so they don't stay visible while the new
        // search loads.
        showLoadingDialog();
        if (searchResultAdapter != null) {
            searchResultAdapter.clearCities();
        }
        WeatherService.getInstance().searchCities(keyword,
                new NetworkService.Callback<CityResult>() {
                    @Override
                    public void onSuccess(CityResult data) {
                        // The panel switch happens even when nothing matched, so the no-result
                        // text appears inside the result panel.
                        constraintSet.setVisibility(hotCityLayout.getId(), View.GONE);
                        constraintSet.setVisibility(searchResultLayout.getId(), View.VISIBLE);
                        constraintSet.applyTo(parentLayout);
                        if (data != null && data.getResult() != null && data.getResult().size() > 0) {
                            searchResultRecyclerView.setVisibility(View.VISIBLE);
                            noResultView.setVisibility(View.GONE);
                            searchResultAdapter.setCities(data.getResult());
                        } else {
                            searchResultRecyclerView.setVisibility(View.GONE);
                            noResultView.setVisibility(View.VISIBLE);
                        }
                        dismissLoadingDialog();
                    }

                    @Override
                    public void onError(String errorMessage) {
                        if (!StringUtils.isEmpty(errorMessage)) {
                            ToastUtils.showShort(errorMessage);
                        }
                        dismissLoadingDialog();
                    }

                    @Override
                    public Class<CityResult> getClazz() {
                        return CityResult.class;
                    }
                });
    }

    private void showLoadingDialog() {
        // One dialog instance is reused. The isAdded check stops a second show while it is still
        // up, and the destroyed check avoids showing on a torn-down fragment manager.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog();
        }
        if (!getSupportFragmentManager().isDestroyed() && !loadingDialog.isAdded()) {
            loadingDialog.show(getSupportFragmentManager(), "loadingDialog");
        }
    }

    private void dismissLoadingDialog() {
        if (loadingDialog != null && !getSupportFragmentManager().isDestroyed()) {
            // Dismissing while allowing state loss keeps a late callback, arriving after state is
            // saved, from throwing.
            loadingDialog.dismissAllowingStateLoss();
        }
    }

    private void showLocationPermissionTip() {
        // The dialog and its listener are created once and reused. On confirmation it calls
        // startLocating without checking permission again; startLocating repeats that check and
        // shows the failure toast if permission is still missing.
        if (permissionDialog == null) {
            permissionDialog = new LocationPermissionDialog();
            permissionDialog.setResultListener(new LocationPermissionDialog.ResultListener() {
                @Override
                public void onResult(boolean confirmed) {
                    if (confirmed) {
                        showLoadingDialog();
                        startLocating();
                    }
                }
            });
        }
        if (!getSupportFragmentManager().isDestroyed() && !permissionDialog.isAdded()) {
            permissionDialog.show(getSupportFragmentManager(), "locationPermissionTip");
        }
    }

    @SuppressLint("MissingPermission")
    private void startLocating() {
        // An empty provider string means no usable provider was found, and it triggers the failure
        // branch below.
        String provider = "";
        List<String> providers = locationManager.getProviders(true);
        if (providers.contains(LocationManager.GPS_PROVIDER)) {
            provider = LocationManager.GPS_PROVIDER;
        }
        // The network provider wins over GPS when both are enabled
        if (providers.contains(LocationManager.NETWORK_PROVIDER)) {
            provider = LocationManager.NETWORK_PROVIDER;
        }
        locationListener = new LocationListener() {
            @Override
            public void onLocationChanged(@NonNull Location location) {
                if (location != null) {
                    reverseGeocode(location);
                }
                // Unregistering after the first callback makes this a one-shot fix.
                locationManager.removeUpdates(locationListener);
            }

            @Override
            public void onProviderDisabled(@NonNull String provider) {
            }

            @Override
            public void onStatusChanged(String provider, int status, Bundle extras) {
            }

            @Override
            public void onProviderEnabled(@NonNull String provider) {
            }
        };
        // A zero interval and zero distance deliver the first fix as soon as the provider has one.
        // If neither provider is enabled or permission is missing, no updates are requested.
        if (StringUtils.isEmpty(provider)
                || !PermissionUtils.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)) {
            dismissLoadingDialog();
            ToastUtils.showShort(getResources().getString(R.string
                    .pub_identify_get_location_fail));
            return;
        }
        // The network or GPS provider is chosen above; the listener takes over from here.
        locationManager.requestLocationUpdates(provider, 0L, 0.0F, locationListener);
    }

    private void reverseGeocode(final Location location) {
        if (location != null) {
            // Geocoder lookups block, so they run on an IO thread. The success and failure
            // callbacks then update the dialog, the list and the toasts.
            ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<List<Address>>() {
                @Override
                public List<Address> doInBackground() throws Throwable {
                    Geocoder geocoder = new Geocoder(SearchCityActivity.this, Locale.getDefault());
                    // Asks for at most one address for the fix's coordinates.
                    return geocoder.getFromLocation(location.getLatitude(), location
                            .getLongitude(), 1);
                }

                @Override
                public void onSuccess(List<Address> addresses) {
                    dismissLoadingDialog();
                    if (addresses != null && addresses.size() > 0) {
                        Address address = addresses.get(0);
                        if (address != null) {
                            // The list entry is updated only if index 0 is still the location
                            // item.
                            if (cityList != null && cityList.size() > 0) {
                                CityInfo cityInfo = cityList.get(0);
                                if (cityInfo != null && cityInfo.getType() == 1) {
                                    // If the locality is empty, the name stays as it was while the
                                    // coordinates still update. currentCityName also stays empty,
                                    // so the next tap locates again.
                                    if (!StringUtils.isEmpty(address.getLocality())) {
                                        cityInfo.setCityName(address.getLocality());
                                        currentCityName = address.getLocality();
                                    }
                                    try {
                                        // The returned coordinates come from the geocoded address,
                                        // not the raw fix, and later taps send them back to the
                                        // caller.
                                        latitude = String.valueOf(address.getLatitude());
                                        longitude = String.valueOf(address.getLongitude());
                                        cityInfo.setmLatitude(latitude);
                                        cityInfo.setmLongitude(longitude);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    if (hotCityAdapter != null) {
                                        // The payload asks for a partial rebind of position 0
                                        // only, leaving the hot cities untouched.
                                        hotCityAdapter.notifyItemChanged(0, "更新定位信息");
                                    }
                                }
                            }
                            // Any non-null address returns here without the failure toast, even
                            // when the list was empty and nothing was updated.
                            return;
                        }
                    }
                    // Reached when the geocoder returned no address.
                    ToastUtils.showShort(getResources().getString(R.string
                            .pub_identify_get_location_fail));
                }

                @Override
                public void onFail(Throwable t) {
                    // A geocoder exception ends up here and clears the dialog the same way as an
                    // empty result.
                    super.onFail(t);
                    dismissLoadingDialog();
                    ToastUtils.showShort(getResources().getString(R.string
                            .pub_identify_get_location_fail));
                }
            });
        }
    }

    /**
     * The intent carries the type (1 location, 2 hot city, 3 search), the id, the name and, only
     * for type 1, the coordinates.
     */
    private void sendResultAndFinish(int type, int locationId, String locationName, String
            latitude, String longitude) {
        Intent intent = new Intent();
        intent.putExtra("type", type);
        intent.putExtra("locationId", locationId);
        intent.putExtra("locationName", locationName);
        intent.putExtra("latitude", latitude);
        intent.putExtra("longitude", longitude);
        // The caller receives result code 5001 with these extras.
        setResult(5001, intent);
        finish();
    }

    private void loadInteractionAd() {
        // Nothing loads unless the user is logged in and an ad service is available. The fill flag
        // in the callback is ignored.
        if (!ServiceLocator.getAccountService().isLoggedIn()) return;
        if (ServiceLocator.getAdService() != null) {
            DialogConfig dialogConfig = new DialogConfig(this);
            dialogConfig.setMessage("clickTab_interaction");
            ServiceLocator.getAdService().loadBanner(dialogConfig, new AdCallbacks.BannerCallback() {
                @Override
                public void onResponse(boolean filled) {
                }
            });
        }
    }
}
