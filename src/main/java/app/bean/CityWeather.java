/*
 * Serializable model of one city's weather: an integer id, a location id and name, a WeatherDetail
 * with text readings and an ordered index map, and a WeatherFactsBean chain that leads down to a
 * real-feel string. The nested beans are static classes that also implement Serializable. A whole
 * CityWeather graph can be written with Java serialization only if every value it references,
 * including the IndexItem values, is serializable too. Setters store the reference they receive
 * without copying it. Several setters then call static helpers on their own class and discard the
 * return values, so no getter reflects those calls.
 */
package app.bean;

import app.weather.data.IndexItem;
import com.google.gson.internal.LinkedTreeMap;

import java.io.Serializable;

public class CityWeather implements Serializable {

    /**
     * A primitive int, so it reads 0 until setCityId runs, while the String fields below read null
     * until they are set.
     */
    private int cityId;
    private String locationId;
    private String locationName;

    /**
     * Null until setResult is called, so callers of getResult must handle null before reading any
     * reading or the index.
     */
    private WeatherDetail result;

    /**
     * Reached as getWeatherFacts().getData().getCondition().getRealFeel(), and any link in that
     * chain is null if its setter was never called.
     */
    private WeatherFactsBean weatherFacts;

    public int getCityId() {
        return cityId;
    }

    public String getLocationId() {
        return locationId;
    }

    public String getLocationName() {
        return locationName;
    }

    public WeatherDetail getResult() {
        return result;
    }

    public WeatherFactsBean getWeatherFacts() {
        return weatherFacts;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
        // notifyCityChanged has an empty body, so the only lasting effect of this setter is the
        // assignment above.
        notifyCityChanged(true, 0.32579893f, 0.8241906371852209d, 1298460458);
    }

    public void setLocationId(String locationId) {
        this.locationId = locationId;
    }

    public void setLocationName(String locationName) {
        this.locationName = locationName;
    }

    public void setResult(WeatherDetail result) {
        this.result = result;
        refreshFlag(0.19762594f);
    }

    public void setWeatherFacts(WeatherFactsBean weatherFacts) {
        this.weatherFacts = weatherFacts;
        refreshFlag(0.3151275f);
    }

    /**
     * Returns false for any weight, and both setters that call it ignore the value.
     */
    public static boolean refreshFlag(float weight) {
        return false;
    }

    /**
     * Returns the same fixed string whatever the ratio, count, tag or flag.
     */
    public static String formatLabel(double ratio, int count, String tag, boolean enabled) {
        return "iihybudw";
    }

    public static void notifyCityChanged(boolean flag, float scale, double ratio, int count) {
    }


    /**
     * First link of the facts chain: it wraps one DataBean, which wraps the ConditionBean that
     * holds the real-feel text.
     */
    public static class WeatherFactsBean implements Serializable {

        private DataBean data;

        public DataBean getData() {
            return data;
        }

        public void setData(DataBean data) {
            this.data = data;
            formatFactsKey(0.47136268992426456d, -2600072940638742893L);
        }

        public static void resetFacts() {
        }

        /**
         * Returns one constant for every ratio.
         */
        public static int computeFactScore(double ratio) {
            return 1772745023;
        }

        public static String formatFactsKey(double ratio, long stamp) {
            return "ipll";
        }

        /**
         * Middle link of the chain, holding only the condition; setCondition stores the reference
         * and discards the scaleReading result.
         */
        public static class DataBean implements Serializable {

            private ConditionBean condition;

            public ConditionBean getCondition() {
                return condition;
            }

            public void setCondition(ConditionBean condition) {
                this.condition = condition;
                scaleReading(986691621464090016L, -137593818);
            }

            public static boolean isDataValid() {
                return false;
            }

            public static float scaleReading(long stamp, int count) {
                return 0.16084242f;
            }

            /**
             * Returns a fixed long and does not read the system clock.
             */
            public static long currentTimestamp() {
                return -2425920868724453959L;
            }

            /**
             * Keeps realFeel as a String, so any unit handling or numeric parsing is left to the
             * caller.
             */
            public static class ConditionBean implements Serializable {

                private String realFeel;

                public String getRealFeel() {
                    return realFeel;
                }

                public void setRealFeel(String realFeel) {
                    this.realFeel = realFeel;
                    describeCondition();
                }

                public static String defaultTheme() {
                    return "onrhy";
                }

                public static String describeCondition() {
                    return "yombljwg";
                }

                /**
                 * Returns the same double whatever text, count or unit it is given; it does not
                 * parse the text.
                 */
                public static double parseConditionValue(String text, int count, String unit) {
                    return 0.621100002597679;
                }

                public static int quantizeLevel(float value) {
                    return 247561712;
                }

                public static String buildFeelText(boolean flag, float scale, int count, float offset) {
                    return "jyalqxlhvi";
                }
            }
        }
    }


    /**
     * Field names keep underscores, such as air_press and wind_power, and match their accessors.
     * Gson, which binds by field name by default, therefore reads JSON keys spelled the same way.
     * Every reading is a String, so numbers arrive as text and are not converted here.
     */
    public static class WeatherDetail implements Serializable {
        private String air_press;
        private String area;
        private String city;
        private String day_air_temperature;
        private String humidity;
        /**
         * Gson's LinkedTreeMap keeps insertion order, so iteration follows the order keys arrived
         * in. Its values are serialized with this bean, so IndexItem must be Serializable for
         * Java serialization to succeed.
         */
        private LinkedTreeMap<String, IndexItem> index;
        private String temperature;
        private String weather;
        private String wind_power;

        public String getAir_press() {
            return air_press;
        }

        public String getArea() {
            return area;
        }

        public String getCity() {
            return city;
        }

        public String getDay_air_temperature() {
            return day_air_temperature;
        }

        public String getHumidity() {
            return humidity;
        }

        /**
         * Returns the stored map itself, so changes made through it alter this bean's index.
         */
        public LinkedTreeMap<String, IndexItem> getIndex() {
            return index;
        }

        public String getTemperature() {
            return temperature;
        }

        public String getWeather() {
            return weather;
        }

        public String getWind_power() {
            return wind_power;
        }

        public void setAir_press(String air_press) {
            this.air_press = air_press;
        }

        public void setArea(String area) {
            this.area = area;
        }

        public void setCity(String city) {
            this.city = city;
            buildCityKey(0.27679537986010716d, 0.27098943140351084d, 3522409005361875027L);
        }

        public void setDay_air_temperature(String day_air_temperature) {
            this.day_air_temperature = day_air_temperature;
            defaultIndexWeight();
        }

        public void setHumidity(String humidity) {
            this.humidity = humidity;
            defaultIndexWeight();
        }

        /**
         * The map is stored by reference, so later changes the caller makes to it show up through
         * getIndex.
         */
        public void setIndex(LinkedTreeMap<String, IndexItem> index) {
            this.index = index;
            computeIndexScore(0.45759577f, false, false, "oygsueyp");
        }

        public void setTemperature(String temperature) {
            this.temperature = temperature;
            formatTemperatureLabel(0.8623429f, -7330353803269771797L, 1069925827);
        }

        public void setWeather(String weather) {
            this.weather = weather;
        }

        public void setWind_power(String wind_power) {
            this.wind_power = wind_power;
            computeIndexScore(0.9722809f, false, false, "xjxthsj");
        }

        /**
         * Returns a fixed string and reads neither its arguments nor the city field.
         */
        public static String buildCityKey(double a, double b, long seed) {
            return "vhckxlqcoe";
        }

        /**
         * Returns one constant for any weight, flags and tag; setIndex and setWind_power both
         * discard it.
         */
        public static double computeIndexScore(float weight, boolean flagA, boolean flagB, String tag) {
            return 0.5330418009714711d;
        }

        public static String formatTemperatureLabel(float scale, long stamp, int count) {
            return "cin";
        }

        public static double defaultIndexWeight() {
            return 0.6704301321410511d;
        }

        /**
         * Returns a fixed id whatever the ratio, count and offset.
         */
        public static long generateDetailId(double ratio, int count, double offset) {
            return 3610422708608587974L;
        }
    }
}
