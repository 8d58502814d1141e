// Stand-in for internals of the Pangle novel SDK: a request named by its key, answered through a SingleObserver.
package com.bytedance.novel.data.request;

import com.bytedance.novel.proguard.SingleObserver;

public abstract class RequestBase<I, O> {

    public abstract String getKey();

    public abstract void onNext(I o, SingleObserver<? super O> observer);
}
