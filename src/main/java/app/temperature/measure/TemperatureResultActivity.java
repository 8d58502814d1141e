/*
 * Shows the weather result for one location, with three tabs (temperature, air pressure, humidity)
 * and a banner of weather index entries. On creation it binds the views, adds the three fragments
 * to one container and shows a loading dialog. It then asks the location manager for a fix if
 * fine-location permission is granted and GPS is enabled; otherwise it requests weather for the
 * default coordinates. A fix is reverse-geocoded on an IO thread, which updates the city name and
 * coordinates before the weather request. A successful response fills the added fragments, the
 * banner (first three index entries) and the dialog list (first seven). Picks returned from the
 * city search screen start a new request only when the location differs, with forceRefresh linking
 * the id-based and coordinate-based branches.
 */
package app.temperature.measure;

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
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import app.client.main.ui.base.BaseActivity;
import app.weather.data.IndexItem;
import app.bean.CityWeather;
import app.identify.ui.AirPressureFragment;
import app.identify.ui.TemperatureFragment;
import app.identify.ui.HumidityFragment;
import app.sdk.identify.module.identify.dialog.loading.LoadingDialogFragment;
import index.dialog.WeatherIndexDialog;
import app.recognition.ui.WeatherBannerAdapter;
import app.main.identify.R;

import com.blankj.utilcode.util.FragmentUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import app.identify2.WeatherApi;

import files.ToastHelper;


import ads.sdk.NetworkApi;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 测量结果页面
 */

public class TemperatureResultActivity extends BaseActivity {

    // 常量
    private static final String TAG = "TemperatureResult";

    // 视图组件
    private ImageView backButton; // 返回按钮
    private TextView areaText; // 地区文本
    private TextView changeText; // 更换文本
    private RadioGroup radioGroup; // 单选按钮组
    private RadioButton thermometerRadio; // 温度按钮
    private RadioButton airPressureRadio; // 气压按钮
    private RadioButton humidityRadio; // 湿度按钮
    private FrameLayout fragmentContainer; // 片段容器
    private Banner banner; // 天气指数轮播
    private TextView remeasureText; // 重新测量文本

    // 核心对象
    private CityWeather cityWeather; // 城市天气对象
    private LoadingDialogFragment loadingDialog; // 加载对话框
    private LocationManager locationManager; // 位置管理器
    private LocationListener locationListener; // 位置监听器
    private WeatherIndexDialog weatherIndexDialog; // 天气指数对话框

    // 片段对象
    private TemperatureFragment temperatureFragment; // 温度片段
    private AirPressureFragment airPressureFragment; // 气压片段
    private HumidityFragment humidityFragment; // 湿度片段
    /**
     * Holds the three fragments in tab order; index 0, 1 and 2 must match the positions the radio
     * listener computes for the thermometer, air pressure and humidity buttons.
     */
    private List<Fragment> fragments; // 片段列表

    // 适配器
    private WeatherBannerAdapter bannerAdapter; // 天气指数轮播适配器

    // 数据对象
    private List<IndexItem> bannerItems; // 显示在轮播图中的数据（前三个条目）
    private List<IndexItem> indexList; // 弹窗中展示的数据（前七个条目）

    // 状态变量
    private String locationId; // 定位ID
    /**
     * Set from the geocoded locality or from a picked location name. It decides whether a
     * coordinate pick refetches, and it is passed to the search screen.
     */
    private String currentCityName; // 当前城市名称
    /**
     * Default coordinates, used when no fix is taken. They are replaced by the geocoded address
     * coordinates or by picked coordinates, and are always kept as strings because that is how
     * they are sent to the weather API and the search screen.
     */
    private String latitude = "22.99657"; // 纬度
    private String longitude = "113.32713"; // 经度
    private boolean resultLoaded = false; // 结果是否已加载
    /**
     * Set after an id-based pick so that the next coordinate pick with the same city name still
     * refetches; it is cleared when that refetch happens.
     */
    private boolean forceRefresh = false; // 是否强制刷新

    /**
     * 获取布局ID
     * @return 布局资源ID
     */
    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_temperature_result;
    }

    /**
     * 获取状态栏颜色
     * @return 状态栏颜色值
     */
    @Override
    public int getMainThemeColor() {
        return Color.BLACK;
    }

    /**
     * 初始化页面
     * @param savedInstanceState 保存的实例状态
     */
    @Override
    public void initAfterCreate(@Nullable Bundle savedInstanceState) {
        // 绑定视图组件
        bindViews();
        // 设置点击事件监听器
        setupListeners();
        // 初始化数据和UI
        init();
    }

    /**
     * 初始化数据和UI
     */
    private void init() {
        // 初始化位置管理器
        locationManager = (LocationManager) getApplicationContext().getSystemService(Context.LOCATION_SERVICE);

        // 初始化适配器
        bannerAdapter = new WeatherBannerAdapter(bannerItems);
        banner.setAdapter(bannerAdapter);
        // Clicking any banner page opens the index dialog, which lists up to seven entries rather
        // than the three shown in the banner.
        bannerAdapter.setListener(new WeatherBannerAdapter.OnBannerClickListener() {
            @Override
            public void onBannerClick() {
                showWeatherIndexDialog();
            }
        });

        // 统计页面进入事件
        QfqStatistics.create("measureTemper_function")
                .params("measureTemper_function_desc", "resultPge")
                .send();

        // 初始化Fragment
        if (temperatureFragment == null) {
            // Each fragment is created only if missing, so running init again reuses the existing
            // instances.
            temperatureFragment = new TemperatureFragment();
        }
        if (airPressureFragment == null) {
            airPressureFragment = new AirPressureFragment();
        }
        if (humidityFragment == null) {
            humidityFragment = new HumidityFragment();
        }
        if (fragments == null) {
            fragments = new ArrayList<>();
        }
        // Clearing first keeps the list at exactly three entries in tab order, even if the list
        // already existed.
        fragments.clear();
        fragments.add(temperatureFragment);
        fragments.add(airPressureFragment);
        fragments.add(humidityFragment);

        // 添加Fragment
        FragmentUtils.add(getSupportFragmentManager(), fragments, fragmentContainer.getId(), 0);

        // 显示加载对话框
        showLoadingDialog();

        // 请求位置信息
        if (PermissionUtils.isGranted(android.Manifest.permission.ACCESS_FINE_LOCATION) && locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            // A fix is attempted only when permission is granted and GPS is enabled, although
            // requestLocation may still prefer the network provider. In every other case the
            // default coordinates are used straight away.
            requestLocation();
            QfqStatistics.create("measureTemper_function")
                    .params("measureTemper_function_desc", "location_permission_granted")
                    .send();
        } else {
            // 使用默认坐标请求天气
            requestWeather(null, null, null, latitude, longitude);
        }
    }

    /**
     * 绑定视图组件
     */
    private void bindViews() {
        backButton = findViewById(R.id.iv_back);
        areaText = findViewById(R.id.tv_area);
        changeText = findViewById(R.id.tv_change);
        radioGroup = findViewById(R.id.rg_group);
        thermometerRadio = findViewById(R.id.rb_thermometer);
        airPressureRadio = findViewById(R.id.rb_air_pressure);
        humidityRadio = findViewById(R.id.rb_humidity);
        fragmentContainer = findViewById(R.id.fl_container);
        banner = findViewById(R.id.weather_index_banner);
        remeasureText = findViewById(R.id.tv_remeasure);
    }

    /**
     * 设置点击事件监听器
     */
    private void setupListeners() {
        // 返回按钮点击事件
        QfqFunctionUtil.setClickEvent(backButton, this::onBackClick);

        // 更换按钮点击事件
        QfqFunctionUtil.setClickEvent(changeText, this::onChangeClick);

        // 地区文本点击事件
        QfqFunctionUtil.setClickEvent(areaText, this::onAreaClick);

        // 单选按钮组选择变化事件
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Enlarges the checked button's text to 18 and sets every other radio child back
                // to 16, so exactly one tab looks selected.
                if (group != null) {
                    for (int i = 0; i < group.getChildCount(); i++) {
                        View child = group.getChildAt(i);
                        if (child instanceof RadioButton) {
                            RadioButton radioButton = (RadioButton) child;
                            if (radioButton.getId() == checkedId) {
                                radioButton.setTextSize(18);
                            } else {
                                radioButton.setTextSize(16);
                            }
                        }
                    }
                }

                // Maps the checked id to a fragment index. An unknown id stays at -1, which leaves
                // the visible fragment unchanged, but the tab statistic is still sent.
                int position = -1;
                if (checkedId == R.id.rb_thermometer) {
                    position = 0;
                } else if (checkedId == R.id.rb_air_pressure) {
                    position = 1;
                } else if (checkedId == R.id.rb_humidity) {
                    position = 2;
                }

                // 切换Fragment
                // showHide是切换其他的fragment隐藏，切换当前的显示
                if (position != -1 && fragments != null && position < fragments.size()) {
                    FragmentUtils.showHide(position, fragments);
                }

                // 统计Tab点击事件
                QfqStatistics.create("measureTemper_function")
                        .params("measureTemper_function_desc", "clickTab")
                        .send();
            }
        });

        // 重新测量按钮点击事件
        QfqFunctionUtil.setClickEvent(remeasureText, this::onRemeasureClick);
    }

    /**
     * 显示加载对话框
     */
    private void showLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialogFragment();
        }
        if (!getSupportFragmentManager().isDestroyed() && !loadingDialog.isAdded()) {
            loadingDialog.show(getSupportFragmentManager(), "loading");
        }
    }

    /**
     * 隐藏加载对话框
     */
    private void dismissLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isAdded()) {
            loadingDialog.dismissAllowingStateLoss();
        }
    }

    /**
     * 请求天气信息
     * @param locationId 定位ID
     * @param cityName 城市名称
     * @param locationName 地点名称
     * @param latitude 纬度
     * @param longitude 经度
     */
    private void requestWeather(String locationId, String cityName, String locationName, String latitude, String longitude) {
        // getClazz tells the network layer which type to parse the response into. Both callbacks
        // dismiss the loading dialog.
        WeatherApi.getInstance().getWeatherForecast(locationId, cityName, locationName, latitude, longitude, new NetworkApi.ResponseCallback<CityWeather>() {
            @Override
            public Class<CityWeather> getClazz() {
                return CityWeather.class;
            }

            @Override
            public void onSuccess(CityWeather r) {
                // A null result keeps the previous cityWeather and views, but the dialog is still
                // dismissed.
                if (r != null) {
                    cityWeather = r;
                    // 更新天气信息
                    updateWeatherViews();
                }
                dismissLoadingDialog();
            }

            @Override
            public void onError(String e) {
                // On error the old views stay as they were; a toast appears only when the message
                // is non-empty.
                dismissLoadingDialog();
                if (!StringUtils.isEmpty(e)) {
                    ToastHelper.showToast(e);
                }
            }
        });
    }

    /**
     * 更新天气视图
     */
    private void updateWeatherViews() {
        if (cityWeather != null) {
            // 保存位置ID
            locationId = cityWeather.getLocationId();

            // The area text prefers the result's city name, then the location name, and is
            // otherwise blanked so a stale city does not remain.
            if (cityWeather.getResult() != null) {
                if (!StringUtils.isEmpty(cityWeather.getResult().getCity())) {
                    areaText.setText(cityWeather.getResult().getCity());
                } else if (!StringUtils.isEmpty(cityWeather.getLocationName())) {
                    areaText.setText(cityWeather.getLocationName());
                } else {
                    areaText.setText("");
                }


                // Each fragment is updated only once it is added to the manager, so no data is
                // pushed into a fragment that is not attached.
                if (temperatureFragment != null && temperatureFragment.isAdded()) {
                    temperatureFragment.updateTemperature(cityWeather.getResult().getTemperature());
                }

                if (airPressureFragment != null && airPressureFragment.isAdded()) {
                    airPressureFragment.setData(cityWeather.getResult().getAir_press());
                }
                if (humidityFragment != null && humidityFragment.isAdded()) {
                    humidityFragment.updateHumidityData(cityWeather.getResult().getHumidity());
                }
            }

            // Body feeling is cleared (null) when the facts, their data or the condition is
            // missing; otherwise it gets the real-feel value.
            if (cityWeather.getWeatherFacts() != null) {
                if (cityWeather.getWeatherFacts().getData() == null || cityWeather.getWeatherFacts().getData().getCondition() == null) {
                    temperatureFragment.setBodyFeeling(null);
                } else {
                    if (temperatureFragment != null && temperatureFragment.isAdded()) {
                        temperatureFragment.setBodyFeeling(cityWeather.getWeatherFacts().getData().getCondition().getRealFeel());
                    }
                }
            } else {
                temperatureFragment.setBodyFeeling(null);
            }

        }

        // 更新天气指数
        List<IndexItem> weatherIndexItems = null;

        // The index map is flattened in its iteration order, and each entry's key is copied into
        // its item; null values are still added to the list. With no index data the method returns
        // here, leaving the banner and dialog lists as they were.
        if (cityWeather != null && cityWeather.getResult() != null && cityWeather.getResult().getIndex() != null) {
            weatherIndexItems = new ArrayList<>();
            for (Map.Entry<String, IndexItem> entry : cityWeather.getResult().getIndex().entrySet()) {
                IndexItem weatherItem = entry.getValue();
                if (weatherItem != null) {
                    weatherItem.setKey(entry.getKey());
                }
                weatherIndexItems.add(weatherItem);
            }
        } else {
            return;
        }
        if (bannerItems == null) {
            bannerItems = new ArrayList<>();
        }
        bannerItems.clear();
        if (indexList == null) {
            indexList = new ArrayList<>();
        }
        indexList.clear();
        // For example, 10 entries give the banner items 0–2 and the dialog items 0–6, and the loop
        // breaks at i = 7. With 2 entries, both lists get the same 2 items.
        for (int i = 0; i < weatherIndexItems.size(); i++) {
            if (i < 3) {
                bannerItems.add(weatherIndexItems.get(i));
            }
            if (i < 7) {
                indexList.add(weatherIndexItems.get(i));
            } else {
                break;
            }
        }

        // The adapter is handed the refreshed list and then redrawn.
        if (bannerAdapter != null) {
            bannerAdapter.setDatas(bannerItems);
            bannerAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 返回按钮点击事件处理
     */
    private void onBackClick() {
        // 统计返回按钮点击事件
        QfqStatistics.create("measureTemper_function")
                .params("measureTemper_function_desc", "clickback")
                .send();

        // Back goes to the measure screen rather than simply closing this page.
        navigateToMeasure();
    }

    /**
     * 更换按钮点击事件处理
     */
    private void onChangeClick() {
        // The change link and the area text both open the same city search.
        openCitySearch();
    }

    /**
     * 地区文本点击事件处理
     */
    private void onAreaClick() {
        openCitySearch();
    }

    /**
     * 显示天气指数对话框
     */
    private void showWeatherIndexDialog() {
        // 打开天气指数对话框
        if (weatherIndexDialog == null) {
            // The dialog instance is reused. The isAdded check stops a second show while one is
            // already on screen, and the destroyed check avoids showing it during teardown.
            weatherIndexDialog = new WeatherIndexDialog();
        }
        if (!getSupportFragmentManager().isDestroyed() && !weatherIndexDialog.isAdded()) {
            // Before the first index data arrives, indexList has not been created yet and is
            // passed as it is.
            weatherIndexDialog.showWithItems(getSupportFragmentManager(), "weatherIndexDialog", indexList);
        }
    }

    /**
     * 打开城市选择页面
     */
    private void openCitySearch() {
        // 统计更换城市事件
        QfqStatistics.create("measureTemper_function")
                .params("measureTemper_function_desc", "changeCity")
                .send();

        // Request code 5000 is matched in onActivityResult together with result code 5001. The
        // current city and coordinates are passed so the search screen can show them.
        Intent intent = new Intent(this, SearchCityActivity.class);
        intent.putExtra("loadInterAd", true);
        intent.putExtra("currentLocationCityName", currentCityName);
        intent.putExtra("latitude", latitude);
        intent.putExtra("longitude", longitude);
        startActivityForResult(intent, 5000);
    }

    /**
     * 重新测量按钮点击事件处理
     */
    private void onRemeasureClick() {
        // 统计重新测量事件
        QfqStatistics.create("measureTemper_function")
                .params("measureTemper_function_desc", "remeasureTemper")
                .send();

        navigateToMeasure();
    }

    /**
     * 导航到测量页面
     */
    private void navigateToMeasure() {
        // Finishing here means the measure screen replaces this page instead of stacking on top of
        // it.
        Intent intent = new Intent(this, TemperatureMeasureActivity.class);
        intent.putExtra("loadInterAd", true);
        startActivity(intent);
        finish();
    }

    /**
     * 请求位置信息（优先使用网络定位，其次GPS）
     */
    @SuppressLint("MissingPermission")
    private void requestLocation() {
        // Provider choice: it starts empty, becomes GPS if GPS is enabled, and is then replaced by
        // network if network is enabled. For example, with both enabled it picks network. If
        // getProviders throws, the provider stays empty.
        String provider = "";
        String gpsProvider = LocationManager.GPS_PROVIDER;
        try {
            List<String> providers = locationManager.getProviders(true);
            if (!providers.contains(LocationManager.GPS_PROVIDER)) {
                gpsProvider = "";
            }
            provider = gpsProvider;
            if (providers.contains(LocationManager.NETWORK_PROVIDER)) {
                provider = LocationManager.NETWORK_PROVIDER;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The listener removes itself after its first callback, so only one fix is used per
        // request.
        locationListener = new LocationListener() {

            @Override
            public void onLocationChanged(@NonNull Location location) {
                if (location != null) {
                    String latitude = "latitude--->" + location.getLatitude();
                    String longitude = "longitude--->" + location.getLongitude();

                    reverseGeocode(location);
                }
                locationManager.removeUpdates(locationListener);
            }

            @Override
            public void onStatusChanged(String s, int i, Bundle bundle) {

            }

            @Override
            public void onProviderEnabled(@NonNull String s) {
            }

            @Override
            public void onProviderDisabled(@NonNull String s) {
            }
        };
        // A minimum time of 0 and a minimum distance of 0 ask for updates as often as possible;
        // the listener's self-removal limits this to one fix.
        locationManager.requestLocationUpdates(provider, 0L, 0F, locationListener);
    }

    /**
     * 反向地理编码
     * @param location 位置对象
     */
    private void reverseGeocode(Location location) {
        if (location != null) {
            ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<List<Address>>() {
                @Override
                public List<Address> doInBackground() throws Throwable {
                    // getFromLocation blocks, so it runs on an IO thread and asks for at most one
                    // address.
                    Geocoder geocoder = new Geocoder(TemperatureResultActivity.this, Locale.getDefault());
                    List<Address> addresses = geocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                    return addresses;
                }

                @Override
                public void onSuccess(List<Address> result) {
                    // ThreadUtils delivers onSuccess on the main thread, which allows areaText to
                    // be updated here. The city name changes only when a locality is present.
                    if (result != null && result.size() > 0) {
                        Address address = result.get(0);
                        if (address != null) {
                            if (!StringUtils.isEmpty(address.getLocality())) {
                                currentCityName = address.getLocality();
                                areaText.setText(address.getLocality());
                            }

                            // The stored coordinates become the address's own coordinates, which
                            // are not necessarily the raw fix values.
                            latitude = String.valueOf(address.getLatitude());
                            longitude = String.valueOf(address.getLongitude());
                            String addressString = "address--->" + address.toString();
                            QfqStatistics.create("measureTemper_function")
                                    .params("measureTemper_function_desc", "showDate_success")
                                    .send();
                        }
                    }
                    // Weather is requested even when no address came back, using whatever
                    // coordinates are stored at that point.
                    requestWeather(null, null, null, latitude, longitude);
                }

                @Override
                public void onFail(Throwable t) {
                    super.onFail(t);
                    // If geocoding fails, the fallback is the stored coordinates, which are either
                    // the defaults or a previous pick.
                    requestWeather(null, null, null, latitude, longitude);
                }
            });
        }
    }

    @Override
    public void onDestroy() {
        // Removes the listener in case no fix ever arrived, so that no location callback reaches a
        // destroyed activity.
        if (locationManager != null && locationListener != null) {
            locationManager.removeUpdates(locationListener);
        }
        super.onDestroy();
    }

    /**
     * 活动结果处理
     * @param requestCode 请求码
     * @param resultCode 结果码
     * @param data 返回数据
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the city search result, with request code 5000 and result code 5001, is handled.
        if (requestCode == 5000 && resultCode == 5001 && data != null) {
            int type = data.getIntExtra("type", -1);
            int locationId = data.getIntExtra("locationId", -1);
            String pickedLocationName = data.getStringExtra("locationName");
            String pickedLatitude = data.getStringExtra("latitude");
            String pickedLongitude = data.getStringExtra("longitude");
            // Type 1 carries coordinates. Both coordinates must be non-empty or the pick is
            // ignored entirely.
            if (type == 1) {
                if (!StringUtils.isEmpty(pickedLatitude) && !StringUtils.isEmpty(pickedLongitude)) {
                    latitude = pickedLatitude;
                    longitude = pickedLongitude;
                    // When no city is known yet, the pick always refetches.
                    if (StringUtils.isEmpty(currentCityName)) {
                        currentCityName = pickedLocationName;
                        requestWeather(null, null, null, latitude, longitude);
                    } else if (!StringUtils.isEmpty(pickedLocationName)) {
                        // Otherwise it refetches only if the name differs or forceRefresh is set.
                        // For example, with the city set to X and forceRefresh true, picking X
                        // still refetches and clears the flag. An empty picked name updates the
                        // coordinates but sends no request.
                        if (!currentCityName.equals(pickedLocationName)||forceRefresh) {
                            forceRefresh = false;
                            currentCityName = pickedLocationName;
                            requestWeather(null, null, null, latitude, longitude);
                        }
                    }
                }
            } else if (type == 2||type==3) {//固定地名的获取定位id
                // Types 2 and 3 are looked up by location id; -1 means the extra was absent, so
                // nothing happens.
                if (locationId == -1) {
                    return;
                }
                if (StringUtils.isEmpty(this.locationId)) {
                    this.locationId = locationId + "";
                    forceRefresh = true;
                    requestWeather(this.locationId, pickedLocationName, null, null, null);
                } else {
                    String pickedLocationId = locationId + "";
                    // Picking the stored id does nothing. Note that this id is also overwritten by
                    // updateWeatherViews from each response.
                    if (this.locationId.equals(pickedLocationId)) {
                        return;
                    } else {
                        this.locationId = pickedLocationId;
                        forceRefresh = true;
                        requestWeather(this.locationId, pickedLocationName, null, null, null);
                    }
                }
            }


        }
    }
}
