/*
 * Receives the outcome of a count request for CountCropActivity. For real counts it saves a
 * history record first, and CountLocationCallback opens the result page afterwards. Sample results
 * and errors open the result page at once.
 */
package app.count.camera;

import identify.error.IdentifyException;
import app.model.result.CountObjectResult;

import app.callback.ResultCallback;

public class CountCallback implements ResultCallback<CountObjectResult> {

    public final CountCropActivity activity;
    public final boolean isSample;
    public final String filePath;

    public CountCallback(CountCropActivity activity, boolean isSample, String filePath) {
        this.activity = activity;
        this.isSample = isSample;
        this.filePath = filePath;
    }

    @Override
    public void onResult(CountObjectResult countObjectResult) {
        if (!isSample) {
            // 实际计算，需要保存记录
            CountCropActivity.saveCountRecord(activity, new CountLocationCallback(this, countObjectResult));
        } else {
            // 试用案例结果直接打开
            CountCropActivity.hideLoading(activity);
            // A null sample result only hides the dialog and opens no page. An error opens the
            // page with a null list and the error flag set.
            if (countObjectResult != null) {
                CountCropActivity.openResult(activity, filePath, countObjectResult.getLocationList(), false);
            }
        }
    }

    @Override
    public void onError(IdentifyException e) {
        CountCropActivity.hideLoading(activity);
        // 计算失败直接打开结果页
        CountCropActivity.openResult(activity, filePath, null, true);
    }
}
