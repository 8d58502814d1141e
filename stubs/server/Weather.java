// Stand-in for the weather service (see LocalServer): a plain deterministic weather model, no real forecast.
package server;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.time.LocalDate;

/**
 * Cities and their weather. The weather of a city on a day follows from its latitude and the season, with a
 * day-to-day swing taken from a hash of the city's name and the date, so the same city and day always read alike.
 */
final class Weather {

    /** name, province, location id, province id, latitude, longitude */
    private static final Object[][] CITIES = {
            {"北京", "北京", 101010100, 10101, 39.90, 116.40},
            {"上海", "上海", 101020100, 10102, 31.23, 121.47},
            {"广州", "广东", 101280101, 10128, 23.13, 113.26},
            {"深圳", "广东", 101280601, 10128, 22.54, 114.06},
            {"杭州", "浙江", 101210101, 10121, 30.27, 120.15},
            {"南京", "江苏", 101190101, 10119, 32.06, 118.80},
            {"成都", "四川", 101270101, 10127, 30.57, 104.07},
            {"重庆", "重庆", 101040100, 10104, 29.56, 106.55},
            {"武汉", "湖北", 101200101, 10120, 30.59, 114.31},
            {"西安", "陕西", 101110101, 10111, 34.34, 108.94},
            {"天津", "天津", 101030100, 10103, 39.13, 117.20},
            {"哈尔滨", "黑龙江", 101050101, 10105, 45.80, 126.53},
    };

    private Weather() {
    }

    private static JSONObject cityInfo(Object[] city) throws JSONException {
        return new JSONObject().put("cityName", city[0]).put("locationId", city[2]).put("locationName", city[0])
                .put("provinceId", city[3]).put("mLatitude", String.valueOf(city[4]))
                .put("mLongitude", String.valueOf(city[5]));
    }

    /** The hot cities, as CityResult. */
    static JSONObject hotCities() throws JSONException {
        JSONArray result = new JSONArray();
        for (Object[] city : CITIES) {
            result.put(cityInfo(city));
        }
        return new JSONObject().put("result", result);
    }

    /** The cities whose name or province holds the key, as CityResult. */
    static JSONObject search(String key) throws JSONException {
        JSONArray result = new JSONArray();
        for (Object[] city : CITIES) {
            if (!key.isEmpty() && (((String) city[0]).contains(key) || key.contains((String) city[0])
                    || ((String) city[1]).contains(key))) {
                result.put(cityInfo(city));
            }
        }
        return new JSONObject().put("result", result);
    }

    /** The city a forecast asks for: by id, by name, by area, by the nearest to the GPS point, else the first. */
    private static Object[] city(LocalServer.Request r) {
        String id = r.param("locationId", "");
        String name = r.param("locationName", "");
        String area = r.param("addressInput.area", "");
        for (Object[] city : CITIES) {
            if (id.equals(String.valueOf(city[2]))) {
                return city;
            }
        }
        for (String wanted : new String[]{name, area}) {
            if (wanted.isEmpty()) {
                continue;
            }
            for (Object[] city : CITIES) {
                if (wanted.contains((String) city[0]) || ((String) city[0]).contains(wanted)) {
                    return city;
                }
            }
            // A city outside the table: its latitude is taken from its name, within China's range.
            double lat = 20 + Math.floorMod(wanted.hashCode(), 2500) / 100.0;
            return new Object[]{wanted, "", Math.floorMod(wanted.hashCode(), 900000) + 101900000, 10199, lat, 110.0};
        }
        try {
            double lat = Double.parseDouble(r.param("gpsInput.lat", ""));
            double lng = Double.parseDouble(r.param("gpsInput.lng", ""));
            Object[] best = CITIES[0];
            for (Object[] city : CITIES) {
                if (Math.hypot((double) city[4] - lat, (double) city[5] - lng)
                        < Math.hypot((double) best[4] - lat, (double) best[5] - lng)) {
                    best = city;
                }
            }
            return best;
        } catch (NumberFormatException e) {
            return CITIES[0];
        }
    }

    /** The weather of the asked city today, as CityWeather. */
    static JSONObject forecast(LocalServer.Request r, LocalDate day) throws JSONException {
        Object[] city = city(r);
        double lat = (double) city[4];
        int seed = (city[0] + "|" + day).hashCode();
        // Mean and seasonal swing by latitude; the coldest day is mid-January.
        double season = -Math.cos(2 * Math.PI * (day.getDayOfYear() - 15) / 365.0);
        int swing = Math.floorMod(seed, 7) - 3;
        int temp = (int) Math.round(35 - 0.55 * lat + (0.45 * lat - 4) * season + swing);
        int humidity = Math.max(20, Math.min(98, (int) Math.round(85 - (lat - 20) * 1.2 + 10 * season)
                + Math.floorMod(seed >> 4, 21) - 10));
        int pressure = (int) Math.round(1013 - 8 * season + Math.floorMod(seed >> 8, 9) - 4);
        int wind = 1 + Math.floorMod(seed >> 12, 5);
        boolean wet = humidity >= 80 && Math.floorMod(seed >> 16, 3) > 0;
        String weather = wet ? (temp <= 0 ? "小雪" : humidity >= 90 ? "中雨" : "小雨")
                : humidity >= 70 ? "阴" : humidity >= 50 ? "多云" : "晴";
        int feel = temp + (humidity >= 70 && temp >= 25 ? 2 : 0) - wind / 2;
        JSONObject index = new JSONObject()
                .put("clothes", item("穿衣", temp < 5 ? "寒冷" : temp < 15 ? "较冷" : temp < 25 ? "舒适" : "炎热",
                        temp < 5 ? "建议穿棉衣、羽绒服等厚衣物" : temp < 15 ? "建议穿外套、毛衣"
                                : temp < 25 ? "建议穿长袖衬衫、薄外套" : "建议穿短袖、短裤等清凉衣物"))
                .put("uv", item("紫外线", "晴".equals(weather) ? "强" : "多云".equals(weather) ? "中等" : "弱",
                        "晴".equals(weather) ? "外出请涂抹防晒霜、戴遮阳帽" : "紫外线较弱，无需特别防护"))
                .put("carwash", item("洗车", wet ? "不宜" : "适宜", wet ? "有降水，不宜洗车" : "天气较好，适宜洗车"))
                .put("sport", item("运动", wet || temp < 0 || temp > 33 ? "较不宜" : "适宜",
                        wet ? "有降水，建议室内运动" : "天气不错，适宜户外运动"))
                .put("cold", item("感冒", temp < 10 ? "易发" : "少发",
                        temp < 10 ? "天气寒冷，注意添衣保暖" : "感冒机率较低，注意作息"))
                .put("dry", item("晾晒", wet || humidity >= 80 ? "不宜" : "适宜",
                        wet || humidity >= 80 ? "湿度较大，不宜晾晒" : "天气干燥，适宜晾晒"))
                .put("comfort", item("舒适度", temp >= 18 && temp <= 26 && !wet ? "舒适" : "较不舒适",
                        "气温" + temp + "℃，湿度" + humidity + "%"));
        JSONObject result = new JSONObject().put("air_press", pressure + " hPa").put("area", city[1])
                .put("city", city[0]).put("day_air_temperature", (temp + 4) + "/" + (temp - 4))
                .put("humidity", humidity + "%").put("index", index).put("temperature", String.valueOf(temp))
                .put("weather", weather).put("wind_power", wind + "级");
        return new JSONObject().put("cityId", city[2]).put("locationId", String.valueOf(city[2]))
                .put("locationName", city[0]).put("result", result)
                .put("weatherFacts", new JSONObject().put("data", new JSONObject()
                        .put("condition", new JSONObject().put("realFeel", String.valueOf(feel)))));
    }

    private static JSONObject item(String name, String level, String advice) throws JSONException {
        return new JSONObject().put("title", name + "·" + level).put("desc", advice);
    }
}
