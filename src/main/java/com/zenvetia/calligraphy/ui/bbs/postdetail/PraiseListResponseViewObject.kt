/*
 * Wraps one server page of like-list entities into converted rows plus the page number and
 * last-page flag that paging needs.
 */
package com.zenvetia.calligraphy.ui.bbs.postdetail

import com.zenvetia.calligraphy.ui.bbs.PageResponseDataObject

data class PraiseListResponseViewObject(
    var resultList: List<PostPraiseListViewObject> = emptyList(),
    var page: Int = 0,
    var isLastPage: Boolean = false,
) {
    companion object PraiseListResponseFactory {
        fun fromResponse(response: PageResponseDataObject<PostPraiseListEntityObject>?): PraiseListResponseViewObject? {
            // A null response gives null rather than an empty page, so callers can tell a missing
            // response apart from an empty list.
            if (response == null) return null

            return PraiseListResponseViewObject().apply {
                // A null list gives an empty resultList, while page and isLastPage are still
                // copied from the response.
                this.resultList = PostPraiseListViewObject.fromEntityList(response.list ?: emptyList())
                this.page = response.pageNum
                this.isLastPage = response.isLastPage
            }
        }
    }
}
