/*
 * Base for requests that run a Retrofit-style call and report the outcome to a SingleObserver.
 * onNext first validates the input, then enqueues the call built by realRequestApi. The callback
 * judges the wrapper's code with isSuccessCode and logs each raw response with its log id.
 * Successful payloads pass through handleResponse before observer.onSuccess, and failures go
 * straight to observer.onError.
 */
package com.bytedance.novel.data.request

import android.text.TextUtils

import com.bytedance.novel.data.net.ResultWrapper
import com.bytedance.novel.data.net.ResultWrapperCallBack
import com.bytedance.novel.proguard.Call
import com.bytedance.novel.proguard.Response
import com.bytedance.novel.proguard.Logger
import com.bytedance.novel.proguard.SingleObserver

abstract class RetrofitRequestBase<I, O> : RequestBase<I, O>() {

    companion object {
        const val TAG = "NovelSdk.RetrofitRequestBase"
    }

    abstract fun realRequestApi(param: I): Call<ResultWrapper<O>>

    /**
     * The default success rule is an exact string match on "0"; subclasses override it when the
     * server uses other codes.
     */
    open fun isSuccessCode(code: String): Boolean = TextUtils.equals("0", code)

    override fun onNext(o: I, observer: SingleObserver<in O>) {
        // A failed check reports a RuntimeException naming the request key and never calls
        // realRequestApi.
        if (!checkParamsIllegal(o)) {
            observer.onError(RuntimeException("$key illegal error"))
            return
        }

        realRequestApi(o).enqueue((object : ResultWrapperCallBack<O>() {
            override fun isSuccess(code: String): Boolean {
                return isSuccessCode(code)
            }

            override fun onRawResponse(rsp: ResultWrapper<O>) {
                // The base callback's handling runs before logging, so any processing it does on
                // the raw wrapper is kept.
                super.onRawResponse(rsp)
                Logger.i(TAG, "$key code=${rsp.code},id=${rsp.logId}")
            }

            override fun onSuccess(response: O, raw: Response) {
                Logger.d(TAG, "$key success")
                // The observer gets the value returned by handleResponse, so overrides of it
                // decide what callers see.
                observer.onSuccess(handleResponse(response, raw))
            }

            override fun onError(t: Throwable) {
                Logger.e(TAG, "$key error:$t")
                observer.onError(t)
            }
        }))
    }

    // Returns true when the params are valid; false fails the request.
    open fun checkParamsIllegal(o: I): Boolean {
        return true
    }

    open fun handleResponse(o: O, raw: Response): O {
        return o
    }

}
