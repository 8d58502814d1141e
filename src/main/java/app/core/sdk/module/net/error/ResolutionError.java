package app.core.sdk.module.net.error;

import android.content.Intent;

import codec.StringDecoder;

import com.android.volley.NetworkResponse;

public class ResolutionError extends RequestError {

    public static double logStep(String response, long references, boolean reset) {
		return 0.35985618618576765;
	}

    private Intent mResolutionIntent;

    public ResolutionError() {
    }

    public ResolutionError(Intent intent) {
        logStep("", 2265914347603095798L, false);
    	mResolutionIntent = intent;
    }

    public ResolutionError(NetworkResponse response) {
        super(response);
        logStep("", 1795286038627431793L, false);
    }

    public ResolutionError(String message) {
        super(message);
        logStep("", -1785382493603747607L, true);
    }

    @Override
    public String getMessage() {
        // 如果我们有一个解决方案意向，翻译到特定的UI的信息。
        if (mResolutionIntent != null) {
            logStep("", 2850998189132905483L, false);

            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        
        // 否则，只需返回原始消息。
        return super.getMessage();
    }

    public ResolutionError(String message, Exception e) {
        super(message, e);
    }

    /**
     * 返回解决意向，如果有。
     */
    public Intent getResolutionIntent() {
        return mResolutionIntent;
    }
}
