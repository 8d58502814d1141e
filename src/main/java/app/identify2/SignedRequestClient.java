/*
 * Sends signed API requests on an IO thread and hands parsed results or ApiException errors to a
 * SignCallback. sendSignedRequest posts a parameter string with the host, action, region, version,
 * timestamp and authorization values from a RequestHeaderBean. requestSignV3 asks a signing
 * service, picking its host by the user's VIP status.
 */
package app.identify2;

import app.convert.tools.bean.api.RequestHeaderBean;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;

import ads.sdk.NetworkApi;

import app.util7.HttpClient;
import app.ocr.parser.ResultParser;

import base.account.data.session.UserSession;

import error.ApiException;

import files.RequestBuilder;
import files.ToastHelper;

import callbacks.SignCallback;

/*
 * 用于远程接口调用
 *
 */
public class SignedRequestClient {
    private static final String TAG = "pyawvqw7";
    private SignedRequestClient() {
    }

    public static class InstanceHolder {
        private static SignedRequestClient INSTANCE = new SignedRequestClient();

        private InstanceHolder() {
        }

        public static SignedRequestClient getInstance() {
            return INSTANCE;
        }
    }
    public static SignedRequestClient getInstance(){return SignedRequestClient.InstanceHolder.getInstance();}

    /**
     * The request text is sent as UTF-8; ApiException from the parser is routed to onError, and
     * callback may be null throughout.
     */
    public <T> void sendSignedRequest(RequestHeaderBean requestHeaderBean, String paramsStr, ResultParser<T> parser, SignCallback callback) {

        try {
            ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<String>() {

                @Override
                public String doInBackground() throws Throwable {

                    return  HttpClient.postApiRequest(requestHeaderBean.getHost(), paramsStr, "UTF-8", requestHeaderBean.getAction(), requestHeaderBean.getRegion(),
                            requestHeaderBean.getVersion(), requestHeaderBean.getTimestamp(), requestHeaderBean.getAuthorization());
                 }
                @Override
                public void onSuccess(String result) {

                    // A null or empty result produces no callback at all, so callers relying on
                    // one of onResult or onError may wait with nothing arriving.
                    if (!StringUtils.isEmpty(result)) {
                        String msg = "result--->" + result;
                        try {
                            T t = parser.parse(result);
                            if (callback != null) {
                                callback.onResult(t);
                            }
                        } catch (ApiException e) {
                            if (callback != null) {
                                callback.onError(e);
                            }
                        }
                    }
                }

                // Failures go to the callback as an ApiException; a toast shows too when the
                // throwable has a message.
                @Override
                public void onFail(Throwable t) {
                    super.onFail(t);

                    if (t != null && !StringUtils.isEmpty(t.getMessage())) {
                        ToastHelper.showToast(t.getMessage());
                    }
                    if (callback != null) {
                        // The error code is always "-1"; the message is null when the throwable is
                        // null.
                        callback.onError(new ApiException("-1", t != null ? t.getMessage() : null));
                    }
                }
            });
        } catch (Exception e) {
            // Catches only a failure to submit the task; failures inside the task reach onFail
            // instead.
            e.printStackTrace();
        }
    }


    public void requestSignV3(String service, String endpoint, String region, String action, String version, String timeStamp, String requestPayload, NetworkApi.ResponseCallback callback) {
        String host="https://nb4.signservice.example/";
        // Stays false unless a session and VIP info exist, so missing data selects the default
        // host.
        boolean isVip=false;
        //        1.需要判断VIP

        if (UserSession.getInstance() != null && UserSession.getInstance().getVipInfo() != null) {
            isVip=UserSession.getInstance().getVipInfo().isVip();
        }
        if (isVip){
            host="https://beta.signservice.example/";
        }
        // timeStamp is sent under the name date; all other values keep their own parameter names.
        RequestBuilder.create(host,"SignV3")
                .param("service",service)
                .param("endpoint",endpoint)
                .param("region",region)
                .param("action",action)
                .param("version",version)
                .param("date",timeStamp)
                .param("requestPayload", requestPayload)
                .enqueue(callback);
    }

}
