/*
 * Holds a list of FruitItem results on top of BaseResult's log_id; toString prints both, and
 * setResult keeps the caller's list itself rather than a copy.
 */
package app.model.result;

import app.weather.data.FruitItem;

import java.io.Serializable;
import java.util.List;

public class PlantAndFruitResultBean extends BaseResult implements Serializable {

    private List<FruitItem> result;


    public List<FruitItem> getResult() {
        return result;
    }

    public void setResult(List<FruitItem> result) {
        this.result = result;
    }

    @Override
    public String toString() {
        return "PlantAndFruitResultBean{" +
                "log_id=" + log_id +
                ", result=" + result +
                '}';
    }

    public static void logEvent(long id, long type, boolean active) {
    }


}
