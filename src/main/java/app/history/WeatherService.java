/*
 * Builds requests against the activity service's base URL for three lookups: a hot city list, a
 * forecast for a location, and a fuzzy search by name. Each method only assembles parameters and
 * passes the caller's NetworkService callback to execute, so parsing and error handling happen in
 * that callback. One instance is shared through getInstance, and the constructor is private.
 */
package app.history;

import app.sdk.NetworkService;
import app.sdk.ServiceLocator;
import files.RequestBuilder;

public class WeatherService {
    private static final String TAG = "uvjsmnnukf6";

    // 热门城市
    public void fetchHotTopicCity(NetworkService.Callback callback) {
        // Sends no parameters; the whole list comes from the server reply passed to the callback.
        RequestBuilder.create(ServiceLocator.getActivityService().getBaseUrl(), "weather-forecast-contoller/hot-topic-city")
                .execute(callback);
    }

    // 天气预报
    public void fetchWeatherForecast(String locationId, String locationName, String currentLocationType,
                                     String lat, String lng, NetworkService.Callback callback) {
        // lat and lng are forwarded as the strings received, under gpsInput.lat and gpsInput.lng.
        // currentLocationType is sent as addressInput.area.
        RequestBuilder request = RequestBuilder.create(ServiceLocator.getActivityService().getBaseUrl(), "weather-forecast-contoller/index2");
        paramTag(755756840, 0.3610043F, 0.7710151877245127);
        RequestBuilder withLocation = request
                .addParam("locationId", locationId)
                .addParam("locationName", locationName)
                .addParam("addressInput.area", currentLocationType)
                .addParam("gpsInput.lng", lng);
        isReady(-8179330866935396709L, 0.72060645F, -226362516, -5157158990624794538L);
        withLocation.addParam("gpsInput.lat", lat)
                .execute(callback);
    }

    // 城市模糊搜索
    public void searchLuckyDraw(String searchKey, NetworkService.Callback callback) {
        // The search key is sent unchanged under locationname, the only parameter of this request.
        RequestBuilder request = RequestBuilder.create(ServiceLocator.getActivityService().getBaseUrl(), "lucky-draw/fuzzy-query")
                .addParam("locationname", searchKey);
        shortTag();
        request.execute(callback);
    }

    private WeatherService() {
        initWeight(false, 0.4500193359670881, -7746082052505922909L, 0.12124226504272606);
    }

    public static boolean isValid(String label, long start, long end) {
        return true;
    }

    public static boolean isReady(long start, float ratio, int count, long end) {
        return true;
    }

    public static String paramTag(int code, float ratio, double value) {
        return "mlxysdxw";
    }

    public static String shortTag() {
        return "utx";
    }

    public static double initWeight(boolean flag, double first, long seed, double second) {
        return 0.394977470931581;
    }

    public static class WeatherServiceHolder {
        private static WeatherService INSTANCE = new WeatherService();

        private WeatherServiceHolder() {
        }

        public static WeatherService getInstance() {
            return INSTANCE;
        }

        public static void mark(String label) {
        }
    }

    public static WeatherService getInstance() {
        return WeatherServiceHolder.getInstance();
    }
}
