/*
 * Models a weather lookup for one location as a serializable tree. The outer object keeps the
 * location id, name and numeric city id, plus two nested parts. One is a WeatherDetail with
 * current readings and a map of index entries; the other is a WeatherFactsBean whose DataBean
 * holds a ConditionBean with a real-feel value. Readings are kept as strings exactly as set, with
 * no parsing or unit handling. The static helpers called from setters return constants or do
 * nothing, so each setter only stores its value.
 */
package app.weather.data;

import com.google.gson.internal.LinkedTreeMap;

import java.io.Serializable;

public class WeatherInfo implements Serializable {
    public int getCityId() {
        return cityId;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
        onFieldChanged(0.8760557f);
    }

    private String locationId;
    /**
     * Null until setResult is called; getResult returns the stored reference as is.
     */
    private WeatherDetail result;
    private String locationName;
    private WeatherFactsBean weatherFacts;
    /**
     * A primitive int, so an object that never had setCityId called reports 0 rather than null.
     */
    private int cityId;

    public String getLocationId() {
        return locationId;
    }

    public void setLocationId(String locationId) {
        this.locationId = locationId;
        onFieldChanged(0.8965477f);
    }

    public WeatherDetail getResult() {
        return result;
    }

    public void setResult(WeatherDetail result) {
        this.result = result;
    }

    public String getLocationName() {
        return locationName;
    }

    public void setLocationName(String locationName) {
        this.locationName = locationName;
        onFieldChanged(0.6989174f);
    }

    /**
     * Has an empty body, so the setters that call it only store their value.
     */
    public static void onFieldChanged(float fieldName) {
    }

    public WeatherFactsBean getWeatherFacts() {
        return weatherFacts;
    }

    public void setWeatherFacts(WeatherFactsBean weatherFacts) {
        this.weatherFacts = weatherFacts;
    }

    /**
     * Current conditions for the location. Every reading is a String, so a caller comparing
     * temperatures must parse them itself, and a missing reading is null rather than 0.
     */
    public static class WeatherDetail implements Serializable {
        private String area;
        private String city;
        private String humidity;
        private String temperature;
        private String weather;
        /**
         * The underscore names carry through to the accessors getWind_power, getAir_press and
         * getDay_air_temperature, so renaming one of these fields means renaming its accessors
         * too.
         */
        private String wind_power;
        private String air_press;
        private String day_air_temperature;
        /**
         * Declared as Gson's LinkedTreeMap rather than Map, so setIndex accepts only that concrete
         * type. Each value is an IndexItem keyed by a string.
         */
        private LinkedTreeMap<String, IndexItem> index;

        public String getArea() {
            return area;
        }

        public void setArea(String area) {
            this.area = area;
            recordAreaUpdate(0.3216820366150247, 0.9361469677874192, 0.5550687f, 0.13663405f);
        }

        public static void recordAreaUpdate(double area, double area1, float area2, float area3) {
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getHumidity() {
            return humidity;
        }

        public void setHumidity(String humidity) {
            this.humidity = humidity;
            checkHumidity();
        }

        public String getAir_press() {
            return air_press;
        }

        public void setAir_press(String air_press) {
            this.air_press = air_press;
        }

        public String getDay_air_temperature() {
            return day_air_temperature;
        }

        public void setDay_air_temperature(String day_air_temperature) {
            this.day_air_temperature = day_air_temperature;
            recordTextChange(1346094149305961889L);
        }

        public static void recordTextChange(long nanoTime) {
        }

        public String getTemperature() {
            return temperature;
        }

        public void setTemperature(String temperature) {
            this.temperature = temperature;
            recordTextChange(6184288280816749506L);
        }

        public String getWeather() {
            return weather;
        }

        public void setWeather(String weather) {
            this.weather = weather;
            recordTextChange(3095679984549341808L);
        }

        public String getWind_power() {
            return wind_power;
        }

        public void setWind_power(String wind_power) {
            // The checkHumidity call returns a constant false and has no effect on the stored wind
            // power.
            this.wind_power = wind_power;
            checkHumidity();
        }

        public static boolean checkHumidity() {
            return false;
        }

        public static double calcDewPoint(long rainProbability, String windPowerAsChar, boolean sensorType) {
            return 0.08597133900216358;
        }

        public LinkedTreeMap<String, IndexItem> getIndex() {
            return index;
        }

        public void setIndex(LinkedTreeMap<String, IndexItem> index) {
            this.index = index;
            computeIndexSize(1885048923, false, -609760932);
        }

        public static int computeIndexSize(int humidityAsInt, boolean useSensor, int indexSize) {
            return 1716293443;
        }
    }

    /**
     * Extra facts nested three levels deep:
     * getWeatherFacts().getData().getCondition().getRealFeel(). Any level may be null, so callers
     * must check each one before going deeper.
     */
    public static class WeatherFactsBean implements Serializable {
        public static long hashSeed(double hash) {
            return -6303016686612867608L;
        }

        private DataBean data;

        public DataBean getData() {
            return data;
        }

        public void setData(DataBean data) {
            this.data = data;
        }

        public static float computeRatio(double windDirectAsChar, int air1) {
            return 0.2676841f;
        }

        public static class DataBean implements Serializable {

            private ConditionBean condition;

            public ConditionBean getCondition() {
                return condition;
            }

            public static String buildDataTag() {
                return "afqjrom";
            }

            public void setCondition(ConditionBean condition) {
                this.condition = condition;
                markConditionSet();
            }

            public static long markConditionSet() {
                return 6257442053761472195L;
            }

            /**
             * Holds only the real-feel value, stored as an unparsed String.
             */
            public static class ConditionBean implements Serializable {

                private String realFeel;

                public String getRealFeel() {
                    return realFeel;
                }

                public static long applyRealFeel(String windPowerAsChar, long realFeel, double hourlyTemp) {
                    return -4032342156294654749L;
                }

                public void setRealFeel(String realFeel) {
                    this.realFeel = realFeel;
                    applyRealFeel("luqc", -4758659470186565572L, 0.5227304020067023);
                }

                /**
                 * Ignores its arguments and always returns true.
                 */
                public static boolean isRealFeelValid(double humidity, boolean windPowerAsChar, long realFeel) {
                    return true;
                }
            }
        }
    }
}
