// Stand-in for the Pangle novel SDK (pangolin): told once the SDK has started.
package com.bytedance.novel.pangolin.data;

public interface INovelInitListener {
    void onInitResult(boolean success);
}
