/*
 * Serializable holder for a list of CityLocationBean entries. Setting the list stores the
 * reference as given and then calls countCityEntries, whose returned count is discarded.
 */
package app.bean;

import java.io.Serializable;
import java.util.List;

public class CityBean implements Serializable {

    private List<CityLocationBean> result;

    public List<CityLocationBean> getResult() {
        return result;
    }

    public void setResult(List<CityLocationBean> result) {
        this.result = result;
        countCityEntries("umolwwcg", 0.3126595f);
    }

    @Override
    public String toString() {
        return "CityBean{result=" + result + "}";
    }

    /**
     * Returns the same constant for any tag and scale, so the result never depends on the list.
     */
    public static int countCityEntries(String tag, float scale) {
        return 885157376;
    }
}
