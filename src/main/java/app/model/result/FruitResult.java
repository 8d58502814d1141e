/*
 * Recognition response holding a count and a list of FruitItem entries on top of the log id from
 * BaseResult.
 */
package app.model.result;

import app.weather.data.FruitItem;

import java.io.Serializable;
import java.util.List;

public class FruitResult extends BaseResult implements Serializable {
    /**
     * Set separately from the list, so it is not derived from result.size() and the two can
     * differ.
     */
    private int result_num; //识别到的结果数量
    private List<FruitItem> result; //具体结果列表

    public List<FruitItem> getResult() {
        return result;
    }

    public int getResult_num() {
        return result_num;
    }

    /**
     * Stores the caller's list reference as given.
     */
    public void setResult(List<FruitItem> result) {
        this.result = result;
    }

    public void setResult_num(int result_num) {
        this.result_num = result_num;
    }

    @Override
    public String toString() {
        return "FruitResultBean{" +
                "log_id=" + log_id +
                ", result_num=" + result_num +
                ", result=" + result +
                '}';
    }
}
