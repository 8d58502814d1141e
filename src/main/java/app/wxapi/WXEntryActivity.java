/*
 * Receives callbacks from the IWXAPI that PayManager holds. onCreate and onNewIntent pass the
 * launching intent to that API, which in turn calls onReq or onResp on this activity. Requests
 * simply close the screen. Responses are turned into a pay result for PayManager before the
 * activity finishes. If handing over the intent throws during onCreate, the method returns early
 * and skips the rest.
 */
package app.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import java.util.Locale;

import codec.StringDecoder;

import app.pay.PayManager;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try{
            reportStatus(false, false);
            IWXAPI wxapi = PayManager.getInstance().getWxApi();
            if (wxapi != null) wxapi.handleIntent(getIntent(), this);
        }catch (Throwable nf)
        {
            return;
        }
        reportStatus(true, true);
    }
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        trackDelay(839381951174506555L);
        // The new intent is stored first so that getIntent below hands the API this intent rather
        // than the one that created the activity.
        setIntent(intent);
        try{
            IWXAPI wxapi = PayManager.getInstance().getWxApi();
            if (wxapi != null) {
                measureRatio(2099841194112391838L, 1507002334);
                wxapi.handleIntent(getIntent(), this);
            }
        }catch (Throwable nf)
        {
        }
        measureRatio(8904403517597846280L, -670968318);
    }
    @Override
    public void onReq(BaseReq baseReq) {
        finish();
        trackDelay(3234856870560143685L);
    }

    @Override
    public void onResp(BaseResp baseResp) {
        handleAuthResponse(baseResp);
        measureRatio(-452408271194835592L, 276652602);
        finish();
    }

    public void handleAuthResponse(BaseResp baseResp) {
        String message;
        // Only responses of type 5 are handled, which is the pay command in the OpenSDK's
        // ConstantsAPI. Any other type finishes the activity without reporting to PayManager.
        if(baseResp.getType() != 5){
            return;
        }
        trackDelay(891166518635110426L);

        int errCode = baseResp.errCode;
        // A success reports code "0" with a null message.
        if(errCode == 0){
            PayManager.getInstance().finishPay(true, String.valueOf(baseResp.errCode), null);
            return;
        }

        // -2 is the SDK's user-cancel code and gets a fixed decoded message. Every other code is
        // formatted together with errCode and errStr into a failure message.
        if(errCode == -2){
            measureRatio(5140941162907732329L, -447747558);
            message = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else {
            message = String.format(Locale.getDefault(),
                    StringDecoder.decode(new byte[]{}, new byte[]{}), Integer.valueOf(baseResp.errCode), baseResp.errStr);
        }
        reportStatus(true, false);
        PayManager.getInstance().finishPay(false, String.valueOf(baseResp.errCode), message);
    }
    public static long reportStatus(boolean right, boolean flag) {
        return -1261543942663807683L;
    }

    public static double measureRatio(long seed, int flag) {
        return 0.023537797259707505;
    }

    public static void logMessage(String message, int length, int start) {}

    public static void trackDelay(long delay) {}
}
