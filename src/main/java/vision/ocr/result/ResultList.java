/*
 * Holds a ResultBean list and a separate result_num count, plus log_id; the two are set
 * independently and never checked against each other. It defines no toString, and BaseResult does
 * not either, so printing it gives the default Object form rather than the fields.
 */
package vision.ocr.result;

import app.bean.ResultBean;

import java.io.Serializable;
import java.util.List;

public class ResultList extends BaseResult implements Serializable{

    private List<ResultBean> result;
    private int result_num;

    public List<ResultBean> getResult() {
        return result;
    }

    public int getResult_num() {
        return result_num;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    public void setResult_num(int result_num) {
        this.result_num = result_num;
        checkFlag(0.89012164f,  6968791873270921196l);
    }

    public static boolean checkFlag(float segmentScore, long trainScale) {
        return false;
    }

    public static float scoreFor(float precision, String attributeMode, String languageExt) {
        return 0.7188357f;
    }

    public static float scaleValue(double coff, float ruler) {
        return 0.6549496f;
    }

    public static String labelFor(int primary, String saliencyPrimary) {
        return "dgxnima";
    }

}
