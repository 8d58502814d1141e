// Stand-in for internals of the Pangle novel SDK: unwraps a ResultWrapper and tells success from failure by its code.
package com.bytedance.novel.data.net;

import com.bytedance.novel.proguard.Callback;
import com.bytedance.novel.proguard.Response;

public abstract class ResultWrapperCallBack<T> implements Callback<ResultWrapper<T>> {

    public boolean isSuccess(String code) {
        return "0".equals(code);
    }

    public void onRawResponse(ResultWrapper<T> rsp) {
    }

    public abstract void onSuccess(T response, Response raw);

    public abstract void onError(Throwable t);

    @Override
    public void onResponse(ResultWrapper<T> body, Response raw) {
        if (body == null) {
            onError(new IllegalStateException("empty response"));
            return;
        }
        onRawResponse(body);
        if (isSuccess(body.getCode())) {
            onSuccess(body.getData(), raw);
        } else {
            onError(new IllegalStateException("code=" + body.getCode() + ",message=" + body.getMessage()));
        }
    }

    @Override
    public void onFailure(Throwable t) {
        onError(t);
    }
}
