// Stand-in for internals of the Pangle novel SDK: whether a book is paid for.
package com.bytedance.novel.data.item;

public class NovelPayStatus {
}
