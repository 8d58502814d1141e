/*
 * Contract for a novel data provider: it identifies its type and URLs, answers data requests
 * through a DataCallback, and handles shelf additions and chapter lookups.
 */
package com.bytedance.novel.data.source

import android.content.Context

import com.bytedance.novel.data.NovelBaseData
import com.bytedance.novel.data.item.NovelChapterInfo
import com.bytedance.novel.proguard.BookData
import com.bytedance.novel.proguard.PageData
import com.bytedance.novel.proguard.SingleObserver

interface DataSource {

    fun getType(): String?

    fun getBookUrl(): String?

    fun getDetailUrl(): String?

    fun getOriginalId(novelId: String, itemId: String): String

    fun onProgress(chapterId: String?, pageData: PageData?)

    fun onDestroy()

    /**
     * Besides reporting through the callback, it may also return data directly, and the result can
     * be null.
     */
    fun request(request: DataRequest, callback: DataCallback): NovelBaseData?

    fun addToBookShelf(novelData: BookData, observer: SingleObserver<String>)

    fun onAddBookShelfSuccess(context: Context)

    /**
     * The callback receives a nullable list, so callers must handle a missing result.
     */
    fun requestChapterInfoById(novelId: String, callback: (List<NovelChapterInfo>?) -> Unit)
}
