/*
 * Holds one page of a paged response with its paging counters, and can rebuild that page over
 * another element type. transform copies the five counters unchanged and maps each list element
 * through the given function.
 */
package com.zenvetia.calligraphy.ui.bbs

import com.squareup.moshi.JsonClass
import com.zenvetia.calligraphy.base.IKeepEntity

@JsonClass(generateAdapter = true)
open class PageResponseDataObject<T>(

    open var pageNum: Int = 0,

    open var pageSize: Int = 0,

    open var size: Int = 0,

    open var total: Int = 0,

    open var isLastPage: Boolean = false,

    open var list: List<T>? = emptyList()
) : IKeepEntity {

    companion object {
        /**
         * 转换列表
         * @param transfer 将S的数据结构转化为T的数据结构
         */
        fun <T, S> transform(
            source: PageResponseDataObject<S>?,
            transfer: (S) -> T
        ): PageResponseDataObject<T>? {
            // A null source gives null.
            source ?: return null
            val transformObject: PageResponseDataObject<T> = PageResponseDataObject()
            transformObject.pageNum = source.pageNum
            transformObject.pageSize = source.pageSize
            transformObject.size = source.size
            transformObject.total = source.total
            transformObject.isLastPage = source.isLastPage
            // A null list stays null rather than becoming empty; a source list [a, b] with total
            // 40 becomes [transfer(a), transfer(b)] with total 40.
            transformObject.list = source.list?.map(transfer)
            return transformObject
        }
    }
}
