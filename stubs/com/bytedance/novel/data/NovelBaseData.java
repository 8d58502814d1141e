// Stand-in for internals of the Pangle novel SDK: base of the novel data items.
package com.bytedance.novel.data;

public class NovelBaseData {
}
