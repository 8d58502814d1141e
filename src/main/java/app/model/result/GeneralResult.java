/*
 * Recognition response holding a count and a list of GeneralData entries. It treats the first
 * entry as the main result. getMaxData returns that entry, and the two extra setters write
 * app-side values onto that entry only.
 */
package app.model.result;

import com.blankj.utilcode.util.StringUtils;

import java.io.Serializable;
import java.util.List;

public class GeneralResult extends BaseResult implements Serializable {
    private int result_num; //识别到的结果数量
    private List<GeneralData> result; //具体结果列表


    /**
     * Returns index 0 without comparing scores, so it is the best match only if the list arrives
     * sorted by score. It returns null for a null or empty list.
     */
    public GeneralData getMaxData() {
        GeneralData generalData = null;
        if (result != null && result.size() > 0) {
            generalData = result.get(0);

        }
        return generalData;
    }

    public List<GeneralData> getResult() {
        return result;
    }

    public int getResult_num() {
        return result_num;
    }

    /**
     * Writes only to the first entry. It does nothing when the list is null, empty or starts with
     * null, and it reports no failure.
     */
    public void setCuriousIndex(double curiousIndex) {
        if (result != null && result.size() > 0) {
            GeneralData data = result.get(0);
            if (data != null) {
                data.setCuriousIndex(curiousIndex);
            }
        }
    }

    public void setOriginFilePath(String path) {
        // A null or empty path is ignored, so an existing path on the entry is not cleared.
        if(!StringUtils.isEmpty(path)){
            if (result != null && result.size() > 0) {
                GeneralData data = result.get(0);
                if (data != null) {
                    data.setOriginFilePath(path);
                }
            }
        }
    }

    public void setResult(List<GeneralData> result) {
        this.result = result;
    }

    /**
     * Not kept in sync with the list size.
     */
    public void setResult_num(int result_num) {
        this.result_num = result_num;
    }

    @Override
    public String toString() {
        return "GeneralResultBeanBaidu{" +
                "result_num=" + result_num +
                ", result=" + result +
                ", log_id=" + log_id +
                '}';
    }


}
