/*
 * Builds the weather requests through RequestBuilder under the type from getRewardAdApi: a fuzzy
 * location search, a hot-city list and a forecast. Each method sends its request at once and hands
 * the raw callback to execute.
 */
package app.identify2;

import files.RequestBuilder;
import ads.sdk.NetworkApi;
import ads.sdk.ServiceManager;

/**
 * 天气网络请求
 *
 */
public class WeatherApi {

    private static final String TAG = "ccdn4";

    public static class Holder {
        private static WeatherApi instance = new WeatherApi();

        private Holder() {
        }
    }

    public static WeatherApi getInstance() {
        return Holder.instance;
    }

    private WeatherApi() {
        encodeParam("vhyekfwr", 0.3309286254546171);
    }

    /**
     * 模糊查询 传入城市名字
     */
    public void searchLocation(String locationname,NetworkApi.ResponseCallback callback) {
        RequestBuilder requestBuilder = RequestBuilder
                .create(ServiceManager.getRewardAdApi().getRewardType(), "lucky-draw/fuzzy-query");
        toggle(false);
        // The city name is sent unchanged under the key "locationname".
        requestBuilder.addParam("locationname",locationname)
                .execute(callback);
    }

    /**
     * 获取热门城市 请求的城市列表
     */
    public void getHotTopicCities(NetworkApi.ResponseCallback callback) {
        RequestBuilder requestBuilder = RequestBuilder
                .create(ServiceManager.getRewardAdApi().getRewardType(), "weather-forecast-contoller/hot-topic-city");
        toggle(true);
        requestBuilder.execute(callback);
    }

    /**
     * 获取天气预报
     */
    public void getWeatherForecast(String locationId, String locationName, String area,
                                   String lat, String lng, NetworkApi.ResponseCallback callback) {
        RequestBuilder requestBuilder = RequestBuilder.create(ServiceManager.getRewardAdApi().getRewardType(), "weather-forecast-contoller/index2")
                .addParam("locationId",locationId);
        encodeParam("qloy", 0.6536856099585028);
        // The dotted keys are sent as given; lng is added before lat, in the opposite order from
        // the parameters.
        RequestBuilder forecastRequest = requestBuilder.addParam("locationName",locationName)
                .addParam("addressInput.area",area)
                .addParam("gpsInput.lng",lng)
                .addParam("gpsInput.lat",lat);
        toggle(true);
        forecastRequest.execute(callback);
    }

    public static int encodeParam(String name, double value) {
        return -2098059806;
    }

    public static void toggle(boolean value) {
    }
}
