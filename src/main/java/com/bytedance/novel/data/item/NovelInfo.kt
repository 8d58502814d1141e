/*
 * Holds one book's details as Gson reads them from JSON, with each JSON key named in a
 * SerializedName annotation, and hands them to storage through IStorage. Most fields are strings
 * that default to empty. The numeric status fields default to Int.MAX_VALUE, so a key missing from
 * the JSON keeps that value. The book id drives both getId and the companion's key helper.
 */
package com.bytedance.novel.data.item

import android.text.TextUtils
import com.bytedance.novel.ad.AdConfig
import com.bytedance.novel.data.NovelBaseData
import com.bytedance.novel.data.storage.IStorage
import com.bytedance.novel.proguard.JsonStringAdapter
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

class NovelInfo : NovelBaseData(), IStorage {

    @SerializedName("column_schema_url")
    var contentUrl: String = ""

    @SerializedName("book_id")
    var bookId: String = ""

    @SerializedName("abstract")
    var abstract: String = ""

    @SerializedName("ad_free_show")
    var adFreeShow: String = ""

    @SerializedName("ad_show_num")
    var adShowNum: String = ""

    @SerializedName("author")
    var author: String = ""

    @SerializedName("ban_city")
    var banCity: String = ""

    /**
     * The property name and its JSON key differ; Gson matches only the annotation string, so
     * renaming the Kotlin property leaves parsing unchanged.
     */
    @SerializedName("bebifit_time")
    var benifitName: String = ""

    @SerializedName("book_name")
    var bookName: String = ""

    @SerializedName("category")
    var category: String = ""

    @SerializedName("category_info")
    var categoryInfos: String = ""

    @SerializedName("score")
    var score: String = ""

    @SerializedName("complete_category")
    var completeCategory: String = ""

    @SerializedName("concern_id")
    var concernId: String = ""

    @SerializedName("copyright_info")
    var copyrightInfo: String = ""

    @SerializedName("create_time")
    var createTime: String = ""

    @SerializedName("creation_status")
    var creationStatus: String = ""

    @SerializedName("word_number")
    var wordNumber: String = ""

    @SerializedName("read_count")
    var readCount: String = ""

    @SerializedName("latest_read_item_id")
    var latestItemId: String = ""

    @SerializedName("thumb_url")
    var thumbUrl: String = ""

    @SerializedName("in_bookshelf")
    var inBookShelf: String = ""

    @SerializedName("is_praise_book")
    var mIsPraiseBook: String = ""

    @SerializedName("genre")
    var genre: String = ""

    /**
     * This value is read through JsonStringAdapter instead of Gson's default string handling.
     */
    @JsonAdapter(JsonStringAdapter::class)
    @SerializedName("community_info")
    var communityInfo: String = ""

    @SerializedName("is_ad_book")
    var mIsAdBook: String = ""

    /**
     * Starts as a fresh NovelPayStatus instance, so the property holds an object before any
     * parsing.
     */
    @SerializedName("pay_status")
    var payStatus: NovelPayStatus = NovelPayStatus()

    /**
     * Int.MAX_VALUE stays in place when "sale_status" is absent; the same holds for need_pay,
     * sale_type, platform, vip_book and free_status.
     */
    @SerializedName("sale_status")
    var saleStatus: Int = Int.MAX_VALUE

    @SerializedName("lite_ad_show_num")
    var liteAdShowNum: String = ""

    @SerializedName("need_pay")
    var needPay: Int = Int.MAX_VALUE

    @SerializedName("sale_type")
    var saleType: Int = Int.MAX_VALUE

    @SerializedName("platform")
    var platform: Int = Int.MAX_VALUE

    @SerializedName("next_item_id")
    var nextItemId: String = ""

    @SerializedName("pre_item_id")
    var preItemId: String = ""

    @SerializedName("vip_book")
    var vipBook: Int = Int.MAX_VALUE

    @SerializedName("free_status")
    var freeStatus: Int = Int.MAX_VALUE

    /**
     * With no SerializedName, Gson would match this field and the others below it by their Kotlin
     * names.
     */
    var chapterList = arrayListOf<String>()

    var hasTone: Boolean = false

    // Derived from the last read chapter id; the stored value is never read.
    var hasHistory: Boolean = false
        get() = !TextUtils.isEmpty(latestItemId) && !TextUtils.equals("0", latestItemId)

    var rawString: String = ""
    var adConfig: AdConfig? = AdConfig()

    /**
     * The storage identity is the book id, which stays empty until it is parsed or set.
     */
    override fun getId(): String {
        return bookId
    }

    companion object {
        /**
         * Plain concatenation with no checks: "123" gives "novel_123", and an empty id gives
         * "novel_".
         */
        fun getKey(itemId: String): String {
            return "novel_$itemId"
        }
    }

}
