package com.zenvetia.calligraphy.net.retrofit.bean

/** One page of a paged list answer: the page's rows and whether it is the last page. */
class PageWrapper<T>(
    val list: T? = null,
    val isLastPage: Boolean? = null,
    val total: Int? = null,
)
