// Stand-in for internals of the Pangle novel SDK: receives the one result of a request.
package com.bytedance.novel.proguard;

public interface SingleObserver<T> {
    void onSuccess(T value);

    void onError(Throwable e);
}
