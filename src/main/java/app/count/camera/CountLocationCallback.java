/*
 * Runs after the count record is saved. It hides the loading dialog and opens the result page with
 * the stored result's locations and the callback's filePath.
 */
package app.count.camera;

import app.model.result.CountObjectResult;

import callback.DoneCallback;

public class CountLocationCallback implements DoneCallback {

    public final CountCallback countCallback;
    public final CountObjectResult result;

    public CountLocationCallback(CountCallback countCallback, CountObjectResult result) {
        this.countCallback = countCallback;
        this.result = result;
    }

    @Override
    public void onDone(Object o) {
        CountCropActivity.hideLoading(countCallback.activity);
        // A null result opens nothing.
        if (result != null) {
            CountCropActivity.openResult(countCallback.activity, countCallback.filePath, result.getLocationList(), false);
        }
    }
}
