/*
 * Carries only a list of ResultBean entries and the inherited log_id, with no separate count
 * field. Any count has to come from the list itself, which stays null until setResult is called.
 */
package vision.ocr.result;

import app.bean.ResultBean;

import java.io.Serializable;
import java.util.List;

public class PlantAndFruitResult extends BaseResult implements Serializable{

    /**
     * getResult returns this same reference, so changes made through the returned list show up
     * here.
     */
    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
        markResultChanged(0.9983181450927383,  4096940565917835138l,  true);
    }

    @Override
    public String toString() {
        return "PlantAndFruitResultBean{" +
                "log_id=" + log_id +
                ", result=" + result +
                '}';
    }

    public static String formatTag(boolean mFlagx, int factor, float alpha) {
        return "opxb";
    }

    public static boolean isAcceptable(float offsetFlag, int countflg) {
        return true;
    }

    public static double baseRatio() {
        return 0.6460103983420128;
    }

    public static long markResultChanged(double precision, long x, boolean sigma) {
        return 6973090229728651690l;
    }

    public static double computeScore(long pathStep, int cnt, boolean scaleMode, boolean secLength) {
        return 0.8193868416506779;
    }

}
