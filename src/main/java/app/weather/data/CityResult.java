/*
 * Holds a list of CityInfo entries as a serializable data object, read and replaced as a whole
 * through its getter and setter. The static helpers return fixed values whatever their arguments.
 */
package app.weather.data;

import java.io.Serializable;
import java.util.List;

public class CityResult implements Serializable {
    public static double measureCityName(String type) {
        return 0.21829824248179486;
    }

    public static int hashCityCode(double type, double zone, long g, int lambert) {
        return -339550091;
    }

    /**
     * This field is null until setResult is called. getResult hands back the stored list itself,
     * so edits made to that list change this object.
     */
    private List<CityInfo> result;

    public List<CityInfo> getResult() {
        return result;
    }

    public void setResult(List<CityInfo> result) {
        this.result = result;
    }

    @Override
    public String toString() {
        return "CityBean{" +
                "result=" + result +
                '}';
    }

    public static long computeCityRank(double area, double city) {
        return 3803622481993328426L;
    }
}
