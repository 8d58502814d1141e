/*
 * Wraps a list of GeneralData items with a count and the inherited log_id, and treats the item at
 * index 0 as the main one. getMaxData returns that item. setCuriousIndex and setOriginFilePath
 * write only into it. They do nothing when the list is null, empty, or holds null at index 0.
 */
package vision.ocr.result;

import com.blankj.utilcode.util.StringUtils;

import java.io.Serializable;
import java.util.List;

public class GeneralResultBaidu extends BaseResult implements Serializable{

    private int result_num;
    private List<GeneralData> result;

    /**
     * Takes index 0 as the best item without comparing scores, so it depends on the list arriving
     * in the wanted order.
     */
    public GeneralData getMaxData(){
        if(result!=null && result.size()>0) {
            return result.get(0);
        }else{
            return null;
        }
    }

    public List<GeneralData> getResult() {
        return result;
    }

    public int getResult_num() {
        return result_num;
    }

    public void setCuriousIndex(double curiousIndex) {
        if(result!=null && result.size()>0) {
            markResultChanged(true);
            GeneralData data=result.get(0);
            if(data!=null){
                data.setCuriousIndex(curiousIndex);
            }
        }
        checkPath(0.65580434f,  "qjtmlrprxx",  0.3707586f);
    }

    public void setOriginFilePath(String pathFilePath) {
        // StringUtils.isEmpty is true for both null and "", so an empty path leaves the first
        // entry's existing path unchanged.
        if(!StringUtils.isEmpty(pathFilePath)){
            markResultChanged(false);

            if(result!=null && result.size()>0) {
                GeneralData data=result.get(0);
                if(data!=null){
                    data.setOriginFilePath(pathFilePath);
                }
            }
        }
        isEmptyResult(false,  false,  true);
    }

    public void setResult(List<GeneralData> result) {
        this.result = result;
        markResultChanged(false);
    }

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

    public static boolean checkPath(float sidw, String modeCoff, float line100TaskId) {
        return false;
    }

    public static void markResultChanged(boolean longFlag) {
    }

    public static boolean isEmptyResult(boolean gain, boolean sc, boolean instanceFlag) {
        return false;
    }

}
