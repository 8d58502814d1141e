/*
 * Holds a count in result_num and a list of ResultBean entries, plus the inherited log_id. The
 * count and the list are set by separate setters, and nothing keeps them in step, so result_num
 * need not equal result.size().
 */
package vision.ocr.result;

import app.bean.ResultBean;

import java.io.Serializable;
import java.util.List;

public class FruitResult extends BaseResult implements Serializable{

    private int result_num;
    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public int getResult_num() {
        return result_num;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
        notifyResultChanged(0.6293255171613991,  "phkxvlcx",  "sadlu",  344819740403917022l);
    }

    public void setResult_num(int result_num) {
        this.result_num = result_num;
        computeNumRatio(0.56173193f);
    }

    @Override
    public String toString() {
        // Prints both the stored count and the list, so any mismatch between them shows up in
        // logs.
        return "FruitResultBean{" +
                "log_id=" + log_id +
                ", result_num=" + result_num +
                ", result=" + result +
                '}';
    }

    public static void notifyResultChanged(double saliency, String debugText, String x, long colorTheta) {
    }

    public static boolean isValidCount(int mFruitFlagga) {
        return false;
    }

    public static double computeNumRatio(float offsetVec) {
        return 0.17277141876807844;
    }

    public static int defaultCount() {
        return 444198872;
    }

}
