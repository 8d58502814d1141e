/*
 * Shows weather readings for one place: temperature, air pressure and humidity in three switchable
 * fragments, plus a banner of weather index entries. initAfterCreate binds the views, wires the
 * clicks, builds the fragments and the banner, shows a loading dialog, and then either asks for a
 * single location fix or fetches weather at once using the default coordinates. A location fix is
 * reverse-geocoded on an IO thread before fetchWeather runs. Each successful response is stored in
 * weatherInfo, and updateWeatherUi pushes it into the fragments, the banner and the list later
 * handed to the index dialog. A city picked in SearchCityActivity comes back through
 * onActivityResult, which updates the coordinates or locationId and fetches again.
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
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.FragmentUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.youth.banner.Banner;

import app.client.main.ui.base.BaseActivity;
import app.weather.data.WeatherInfo;
import app.weather.data.IndexItem;
import app.identify.fragment.AirPressureFragment;
import app.identify.fragment.TemperatureFragment;
import app.identify.fragment.HumidityFragment;
import app.adapter.WeatherBannerAdapter;
import com.app.main.ui.main.dialog.index.WeatherIndexDialog;
import app.identify.dialog.loading.LoadingDialog;
import com.app.main.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import files.ToastHelper;

import app.sdk.NetworkService;

import app.history.WeatherService;


import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 温度测量结果页面
 * 包含温度、气压、湿度数据展示和天气指数横幅
 */
public class TemperatureResultActivity extends BaseActivity {
    private static final String TAG = "TemperatureResult";

    private ImageView backImage;
    private TextView changeCityText;
    private TextView areaText;
    private RadioGroup radioGroup;
    private RadioButton thermometerRadio;
    private RadioButton airPressureRadio;
    private RadioButton humidityRadio;
    private FrameLayout fragmentContainer;
    private Banner indexBanner;
    private TextView remeasureText;

    private TemperatureFragment temperatureFragment;
    private AirPressureFragment airPressureFragment;
    private HumidityFragment humidityFragment;
    private List<Fragment> fragments;
    private WeatherBannerAdapter bannerAdapter;

    private WeatherIndexDialog weatherIndexDialog;
    private LoadingDialog loadingDialog;

    private LocationManager locationManager;

    /**
     * These coordinates are used by every fetch until a geocoded fix or a picked city replaces
     * them. They are kept as strings because they go as-is to fetchWeather and into the
     * city-search intent.
     */
    private String latitude = "22.99657";
    private String longitude = "113.32713";
    /**
     * Set from a geocoded locality or from a picked city's name. While it is empty,
     * onActivityResult always fetches again for a coordinate pick.
     */
    private String cityName;

    private WeatherInfo weatherInfo;
    /**
     * indexItems holds up to seven entries for the index dialog, and bannerItems holds up to three
     * for the banner. Both stay null until a response carries an index map; updateWeatherUi then
     * creates them and refills them in place.
     */
    private List<IndexItem> indexItems;
    private List<IndexItem> bannerItems;

    /**
     * Id of the location last shown, taken from each response or from a picked city. It is
     * compared as a string so that picking the same place again does not reload it.
     */
    private String locationId;

    /**
     * Set whenever a fetch by location id starts, so that a later coordinate pick whose name
     * matches cityName still fetches. It is cleared when that fetch happens.
     */
    private boolean forceRefresh = false;
    private boolean needReload = false;

    /**
     * Kept in a field so the listener can unregister itself after its first fix, and so onDestroy
     * can remove it if no fix ever arrived.
     */
    private LocationListener locationListener;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_temperature_result;
    }

    @Override
    public int getMainThemeColor() {
        return Color.BLACK;
    }

    @Override
    public void initAfterCreate(@Nullable Bundle bundle) {
        // The order matters: listeners need the views bound first, and initData needs the banner
        // and container views.
        initViews();
        initListeners();
        initData();
    }

    private void initViews() {
        backImage = findViewById(R.id.iv_back);
        areaText = findViewById(R.id.tv_area);
        changeCityText = findViewById(R.id.tv_change);
        radioGroup = findViewById(R.id.rg_group);
        thermometerRadio = findViewById(R.id.rb_thermometer);
        airPressureRadio = findViewById(R.id.rb_air_pressure);
        humidityRadio = findViewById(R.id.rb_humidity);
        fragmentContainer = findViewById(R.id.fl_container);
        indexBanner = findViewById(R.id.weather_index_banner);
        remeasureText = findViewById(R.id.tv_remeasure);
    }

    private void initListeners() {
        QfqFunctionUtil.setClickEvent(backImage, () -> onBackClick());

        QfqFunctionUtil.setClickEvent(changeCityText, () -> onChangeCityClick());

        QfqFunctionUtil.setClickEvent(areaText, () -> onAreaClick());

        // Sets the checked tab's text to 18 and every other tab to 16, maps the checked id to
        // index 0, 1 or 2 in fragments, and shows only that fragment.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if(radioGroup != null){
                    for(int j = 0; j < radioGroup.getChildCount(); j++){
                        View child = radioGroup.getChildAt(j);
                        if(child instanceof RadioButton){
                            RadioButton radioButton = (RadioButton) child;
                            if(radioButton.getId() == i){
                                radioButton.setTextSize(18);
                            }else{
                                radioButton.setTextSize(16);
                            }
                        }
                    }
                }

                // Unknown ids stay at -1, so no switch happens. The size check covers a change
                // that fires while fragments is still null or short.
                int position = -1;
                if(i == R.id.rb_thermometer){
                    position = 0;
                }else if(i == R.id.rb_air_pressure){
                    position = 1;
                }else if(i == R.id.rb_humidity){
                    position = 2;
                }

                if(position != -1){
                    if(fragments != null && position < fragments.size()){
                        FragmentUtils.showHide(position, fragments);
                    }
                }
                // Sent on every checked change, with no check of what caused it.
                QfqStatistics.create("measureTemper_function")
                        .params("measureTemper_function_desc", "clickTab")
                        .send();
            }
        });

        QfqFunctionUtil.setClickEvent(remeasureText, () -> onRemeasureClick());
    }

    private void onBackClick() {
        QfqStatistics.create("measureTemper_function")
                .params("measureTemper_function_desc", "clickback")
                .send();
        openMeasurePage();
    }

    private void onChangeCityClick() {
        openChangeCity();
    }

    private void onAreaClick() {
        openChangeCity();
    }

    private void onRemeasureClick() {
        QfqStatistics.create("measureTemper_function")
                .params("measureTemper_function_desc", "remeasureTemper")
                .send();
        openMeasurePage();
    }

    /**
     * Both back and remeasure end here. finish() removes this page, so the measure page does not
     * return to it.
     */
    private void openMeasurePage() {
        Intent intent = new Intent(this, TemperatureMeasureActivity.class);
        intent.putExtra("loadInterAd", true);
        startActivity(intent);
        finish();
    }

    private void initData() {
        locationManager = (LocationManager) getApplicationContext().getSystemService(Context.LOCATION_SERVICE);

        // 初始化横幅
        bannerAdapter = new WeatherBannerAdapter(bannerItems);
        indexBanner.setAdapter(bannerAdapter);
        // A banner click opens the index dialog, which lists indexItems (up to seven entries), not
        // only the three shown in the banner.
        bannerAdapter.setListener(new WeatherBannerAdapter.OnWeatherIndexClickListener() {
            @Override
            public void onIndexClick() {
                showWeatherIndex();
            }
        });

        QfqStatistics.create("measureTemper_function")
                .params("measureTemper_function_desc", "resultPge")
                .send();

        // 创建Fragment
        if (temperatureFragment == null) {
            // Existing instances are reused and the list is cleared before refilling. This keeps
            // the tab order 0 temperature, 1 air pressure, 2 humidity, which the radio listener's
            // positions rely on.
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
        fragments.clear();
        fragments.add(temperatureFragment);
        fragments.add(airPressureFragment);
        fragments.add(humidityFragment);

        // All three fragments are added to the container with index 0 shown, so temperature is
        // visible first.
        FragmentUtils.add(
                getSupportFragmentManager(),
                fragments,
                fragmentContainer.getId(),
                0
        );

        // The loading dialog stays up until fetchWeather reports success or error.
        showLoading();

        // The device location is used only when fine location permission is granted and the GPS
        // provider is enabled. Otherwise weather is fetched straight away with the current
        // coordinates.
        if (PermissionUtils.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)) {
            boolean isGpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
            if (isGpsEnabled) {
                requestLocationUpdates();
                QfqStatistics.create("measureTemper_function")
                        .params("measureTemper_function_desc", "location_permission_granted")
                        .send();
            } else {
                fetchWeather(null, null, null, latitude, longitude);
            }
        } else {
            fetchWeather(null, null, null, latitude, longitude);
        }
    }

    @SuppressLint("MissingPermission")
    private void requestLocationUpdates() {
        // Collects the enabled providers. If getProviders throws, both names stay empty strings.
        String providerGps = "";
        String providerNet = "";
        try {
            List<String> providerList = locationManager.getProviders(true);
            if (providerList.contains(LocationManager.GPS_PROVIDER)) {
                providerGps = LocationManager.GPS_PROVIDER;
            }
            if (providerList.contains(LocationManager.NETWORK_PROVIDER)) {
                providerNet = LocationManager.NETWORK_PROVIDER;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Prefer the network provider, fall back to GPS
        String locationProvider = providerNet;
        if (TextUtils.isEmpty(locationProvider)) {
            locationProvider = providerGps;
        }

        // Takes a single fix: the first onLocationChanged starts geocoding and then unregisters
        // the listener. The status and provider callbacks do nothing.
        locationListener = new LocationListener() {
            @Override
            public void onStatusChanged(String s, int i, Bundle bundle) {

            }

            @Override
            public void onProviderEnabled(@NonNull String s) {

            }

            @Override
            public void onProviderDisabled(@NonNull String s) {

            }

            @Override
            public void onLocationChanged(@NonNull Location location) {
                if (location != null) {
                    String txtLat = "latitude--->" + location.getLatitude();
                    String txtLng = "longitude--->" + location.getLongitude();
                    reverseGeocode(location);
                }
                locationManager.removeUpdates(locationListener);
            }
        };

        // A minimum time and distance of 0 asks for updates as soon as they are available. Only
        // the first one is used.
        locationManager.requestLocationUpdates(locationProvider, 0, 0, locationListener);
    }

    private void reverseGeocode(Location location) {
        if (location != null) {
            // Geocoder.getFromLocation is a blocking lookup, so it runs on an IO thread and asks
            // for at most one address.
            ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<List<Address>>() {
                @Override
                public List<Address> doInBackground() throws Throwable {
                    Geocoder geocoder = new Geocoder(TemperatureResultActivity.this, Locale.getDefault());
                    List<Address> addressList = geocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                    return addressList;
                }

                @Override
                public void onSuccess(List<Address> result) {
                    // With at least one address, the locality (if non-empty) becomes cityName and
                    // the area text, and the address's coordinates replace the current ones. With
                    // no result the coordinates are unchanged. In both cases fetchWeather runs
                    // once, which also dismisses the loading dialog.
                    if (result != null && result.size() > 0) {
                        Address address = result.get(0);
                        if (address != null) {
                            if (!StringUtils.isEmpty(address.getLocality())) {
                                cityName = address.getLocality();
                                areaText.setText(address.getLocality());
                            }
                            latitude = String.valueOf(address.getLatitude());
                            longitude = String.valueOf(address.getLongitude());
                            String txt = "address--->" + address.toString();
                            QfqStatistics.create("measureTemper_function")
                                    .params("measureTemper_function_desc", "showDate_success")
                                    .send();
                        }
                    }
                    fetchWeather(null, null, null, latitude, longitude);
                }

                @Override
                public void onFail(Throwable t) {
                    super.onFail(t);
                    // A geocoding failure still fetches weather, using whatever coordinates are
                    // current.
                    fetchWeather(null, null, null, latitude, longitude);
                }
            });
        }
    }

    /**
     * Called either by id and name with null coordinates, or by coordinates with a null id. A
     * non-null response is stored and applied to the UI. Loading is dismissed on both success and
     * error, and an error text is shown as a toast only when it is non-empty.
     */
    private void fetchWeather(String id, String name, String screenName, String lat, String lng) {
        WeatherService.getInstance().fetchWeatherForecast(id, name, screenName, lat, lng, new NetworkService.Callback<WeatherInfo>() {
            @Override
            public Class<WeatherInfo> getClazz() {
                return WeatherInfo.class;
            }

            @Override
            public void onSuccess(WeatherInfo response) {
                if (response != null) {
                    weatherInfo = response;

                    // 通知 Fragment 数据更新
                    updateWeatherUi();
                }
                dismissLoading();
            }

            @Override
            public void onError(String error) {
                dismissLoading();
                if (!StringUtils.isEmpty(error)) {
                    ToastHelper.showToast(error);
                }
            }
        });
    }

    /**
     * 更新天气数据UI
     */
    private void updateWeatherUi(){
        if(weatherInfo != null){
            // Refreshed from each response, so onActivityResult compares a picked id with the
            // place last shown.
            locationId = weatherInfo.getLocationId();
            if(weatherInfo.getResult() != null){
                // The area text falls back in order: the result's city, then the location name,
                // then an empty string.
                if(!StringUtils.isEmpty(weatherInfo.getResult().getCity())){
                    areaText.setText(weatherInfo.getResult().getCity());
                }else{
                    if(!StringUtils.isEmpty(weatherInfo.getLocationName())){
                        areaText.setText(weatherInfo.getLocationName());
                    }else{
                        areaText.setText("");
                    }
                }

                // Each fragment gets its value only if it is already added; otherwise the value is
                // not applied.
                if(temperatureFragment != null && temperatureFragment.isAdded()){
                    temperatureFragment.setTemperature(weatherInfo.getResult().getTemperature());
                }
                if (airPressureFragment != null && airPressureFragment.isAdded()) {
                    airPressureFragment.setData(weatherInfo.getResult().getAir_press());
                }
                if (humidityFragment != null && humidityFragment.isAdded()) {
                    humidityFragment.setHumidity(weatherInfo.getResult().getHumidity());
                }
            }
            // The real-feel value comes from the nested weatherFacts data condition, and each link
            // in that chain is checked for null.
            if(weatherInfo.getWeatherFacts() != null && weatherInfo.getWeatherFacts().getData() != null
                    && weatherInfo.getWeatherFacts().getData().getCondition() != null){
                if(temperatureFragment != null && temperatureFragment.isAdded()){
                    temperatureFragment.setRealFeel(weatherInfo.getWeatherFacts().getData().getCondition().getRealFeel());
                }
            }else{
                temperatureFragment.setRealFeel(null);
            }
        }

        // Turns the index map into a list in the map's iteration order. Each non-null IndexItem is
        // stamped with its key, and null values are still added to the list.
        if(weatherInfo != null
                && weatherInfo.getResult() != null
                && weatherInfo.getResult().getIndex() != null){

            List<IndexItem> items = new ArrayList<>();
            Iterator entries = weatherInfo.getResult().getIndex().entrySet().iterator();
            while(entries.hasNext()){
                Map.Entry entry = (Map.Entry) entries.next();
                IndexItem item = (IndexItem)entry.getValue();
                if(item != null){
                    item.setKey((String)entry.getKey());
                }
                items.add(item);
            }
            if(bannerItems == null){
                bannerItems = new ArrayList<>();
            }
            bannerItems.clear();
            if(indexItems == null){
                indexItems =  new ArrayList<>();
            }
            indexItems.clear();
            // The banner shows the first 3 entries, the index dialog the first 7
            for(int i = 0; i < items.size(); i++){
                if(i < 3){
                    bannerItems.add(items.get(i));
                }
                if(i >= 7){
                    break;
                }
                indexItems.add(items.get(i));
            }
            // The adapter is given the refilled list and redrawn. This is how the banner shows
            // data, since it started with no items.
            if(bannerAdapter != null){
                bannerAdapter.setDatas(bannerItems);
                bannerAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Passes the current city name and coordinates to the search page. The answer arrives under
     * request code 5000.
     */
    private void openChangeCity() {
        QfqStatistics.create("measureTemper_function")
                .params("measureTemper_function_desc", "changeCity")
                .send();
        Intent intent = new Intent(this, SearchCityActivity.class);
        intent.putExtra("loadInterAd", true);
        intent.putExtra("currentLocationCityName", cityName);
        intent.putExtra("latitude", latitude);
        intent.putExtra("longitude", longitude);
        startActivityForResult(intent, 5000);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Acts only on request 5000 with result code 5001 and non-null data. The type decides
        // whether coordinates or a location id are used.
        if (requestCode == 5000 && resultCode == 5001 && data != null) {
            int type = data.getIntExtra("type", -1);
            int getLocationId = data.getIntExtra("locationId", -1);
            String locationName = data.getStringExtra("locationName");
            String selectedLatitude = data.getStringExtra("latitude");
            String selectedLongitude = data.getStringExtra("longitude");
            // Type 1 carries coordinates and is accepted only when both are non-empty. It fetches
            // when no city name is known yet, when the name differs, or when forceRefresh is set.
            // Example: cityName "A" and a returned "A" with forceRefresh false means the
            // coordinates change but no fetch happens. An empty returned name with a known
            // cityName also means no fetch.
            if (type == 1) {
                if (!StringUtils.isEmpty(selectedLatitude) && !StringUtils.isEmpty(selectedLongitude)) {
                    this.latitude = selectedLatitude;
                    this.longitude = selectedLongitude;

                    if(StringUtils.isEmpty(cityName)){
                        cityName = locationName;
                        fetchWeather(null, null, null, latitude, longitude);
                    }else if(!StringUtils.isEmpty(locationName)){
                        if(!cityName.equals(locationName) || forceRefresh){
                            forceRefresh = false;
                            fetchWeather(null, null, null, latitude, longitude);
                        }
                    }
                }
            } else if (type == 2 || type == 3) {
                if (getLocationId != -1) {
                    // When no id was held yet, the picked id is stored and a fetch by id starts
                    // right here.
                    if (StringUtils.isEmpty(locationId)) {
                        locationId = String.valueOf(getLocationId);
                        forceRefresh = true;
                        fetchWeather(locationId, locationName, null, null, null);
                    } else {
                        String newLocationId = String.valueOf(getLocationId);
                        if (locationId.equals(newLocationId)) {
                            return;
                        }
                        locationId = newLocationId;
                    }
                    forceRefresh = true;
                    fetchWeather(locationId, locationName, null, null, null);
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        // Removes the listener if it is still registered, for example when no fix arrived before
        // the page closed.
        if (locationManager != null && locationListener != null) {
            locationManager.removeUpdates(locationListener);
        }
        super.onDestroy();
    }

    private void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog();
        }
        // Shows the dialog only while the fragment manager is alive and the dialog is not already
        // added, so repeated calls do not stack dialogs.
        if (!getSupportFragmentManager().isDestroyed() && !loadingDialog.isAdded()) {
            loadingDialog.show(getSupportFragmentManager(), "loading");
        }
    }

    private void dismissLoading() {
        if (loadingDialog != null && loadingDialog.isAdded()) {
            // dismissAllowingStateLoss lets a network callback dismiss the dialog even after the
            // activity's state has been saved.
            loadingDialog.dismissAllowingStateLoss();
        }
    }

    private void showWeatherIndex() {
        if (weatherIndexDialog == null) {
            weatherIndexDialog = new WeatherIndexDialog();
        }

        // Shows indexItems, which is null until a response with an index map has been applied.
        if (!getSupportFragmentManager().isDestroyed() && !weatherIndexDialog.isAdded()) {
            weatherIndexDialog.showWithItems(getSupportFragmentManager(), "weatherIndexDialog", indexItems);
        }
    }

}
