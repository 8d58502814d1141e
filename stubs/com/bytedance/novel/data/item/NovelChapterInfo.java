// Stand-in for internals of the Pangle novel SDK: one chapter of a book.
package com.bytedance.novel.data.item;

public class NovelChapterInfo {
}
