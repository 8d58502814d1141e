/*
 * Process-wide registry mapping type strings to DataSource instances, plus one DefaultDataSource
 * used as the fallback. Every accessor is synchronized on the object. getDataSource falls back to
 * the default and copies the default's client onto any DefaultDataSource it returns. The client
 * setter only has an effect after setDefaultSource has run.
 */
package com.bytedance.novel.data.source

import android.text.TextUtils

import com.bytedance.novel.data.source.impl.DefaultDataSource
import com.bytedance.novel.proguard.ReaderClientWrapper

import java.util.concurrent.ConcurrentHashMap

object NovelDataSource {

    private val sourceMap: ConcurrentHashMap<String, DataSource> = ConcurrentHashMap()

    private var defaultSource: DefaultDataSource? = null

    private const val TAG = "NovelDataSource"

    @Synchronized
    fun setDefaultDataSourceClinet(dataSource: ReaderClientWrapper?) {
        // Does nothing when the argument is null or no default source is set yet; the client is
        // not kept for a later default.
        defaultSource?.client = dataSource ?: return
    }

    @Synchronized
    fun getDefaultDataSourceClinet(): ReaderClientWrapper? {
        return defaultSource?.client
    }

    @Synchronized
    fun getDefaultSource(): DataSource? {
        return defaultSource
    }

    @Synchronized
    fun setDefaultSource(source: DefaultDataSource) {
        defaultSource = source
    }

    @Synchronized
    fun removeDataSource(type: String?) {
        if (!TextUtils.isEmpty(type)) {
            sourceMap.remove(type ?: return)
        }
        // The default is cleared on every call, even when the type is empty or not registered.
        defaultSource = null
    }

    @Synchronized
    fun setDataSource(dataSource: DataSource, key: String) {
        // An empty key is ignored, leaving the map unchanged.
        if (!TextUtils.isEmpty(key)) {
            sourceMap[key] = dataSource
        }
    }

    @Synchronized
    fun getDataSource(type: String?): DataSource? {
        // For example, a null type or a type with no entry yields the default source, which may
        // itself be null.
        val dataSource = type?.let { sourceMap[it] } ?: defaultSource
        if (dataSource is DefaultDataSource) {
            // A registered DefaultDataSource other than the default gets the default's client;
            // when the result is the default itself, its own client is reassigned.
            defaultSource?.let { dataSource.client = it.client }
        }
        return dataSource
    }
}
