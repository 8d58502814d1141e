// Stand-in for internals of the Pangle novel SDK: one network call, answered through a Callback.
package com.bytedance.novel.proguard;

public interface Call<T> {
    void enqueue(Callback<T> callback);
}
