// Stand-in for internals of the Pangle novel SDK: the data source used when no other is registered.
package com.bytedance.novel.data.source.impl

import com.bytedance.novel.data.source.DataSource
import com.bytedance.novel.proguard.ReaderClientWrapper

abstract class DefaultDataSource : DataSource {

    var client: ReaderClientWrapper? = null
}
