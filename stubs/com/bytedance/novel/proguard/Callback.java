// Stand-in for internals of the Pangle novel SDK: the answer to an enqueued call.
package com.bytedance.novel.proguard;

public interface Callback<T> {
    void onResponse(T body, Response raw);

    void onFailure(Throwable t);
}
