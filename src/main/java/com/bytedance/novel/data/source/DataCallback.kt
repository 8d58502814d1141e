/*
 * Receives the DataResponse produced when a DataSource request completes.
 */
package com.bytedance.novel.data.source

interface DataCallback {

    fun onDataResponse(response: DataResponse)
}
