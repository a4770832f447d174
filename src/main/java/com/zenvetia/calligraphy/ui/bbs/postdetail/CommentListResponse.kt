/*
 * Holds one page of post-detail comments as view objects, with its page number and a last-page
 * flag, and builds such a page from a paged data response. Equality and hashing use all three
 * fields.
 */
package com.zenvetia.calligraphy.ui.bbs.postdetail

import com.zenvetia.calligraphy.ui.bbs.PageResponseDataObject

class CommentListResponse(
		val resultListPostDetail: List<PostDetailCommentListViewObject>,
		val page: Int,
        val lastPage: Boolean
) {
	override fun equals(other: Any?): Boolean {
		if (this === other) {
			return true
		}

		if (other !is CommentListResponse) {
			return false
		}

		val that: CommentListResponse = other as CommentListResponse
		if (this.resultListPostDetail != that.resultListPostDetail) {
			return false
		}
        if (this.page != that.page) {
            return false
        }
		return this.lastPage == that.lastPage
	}

	override fun hashCode(): Int {
		var hashCode: Int = this.resultListPostDetail.hashCode()
		hashCode = (hashCode * 31) + this.page
		// The flag is folded in as 1 or 0, so the hash is (listHash*31 + page)*31 + flag. For
		// example, listHash 1, page 2 and last true give 1024. Overflow wraps silently.
		hashCode = (hashCode * 31) + (if (this.lastPage) 1 else 0)
		return hashCode
	}

    override fun toString(): String = "CommentListResponseViewObject(" +
            "resultListPostDetail=${this.resultListPostDetail}, " +
            "page=${this.page}, " +
            "isLastPage=${this.lastPage})"

	companion object {
		fun fromPageResponse(pageResponse: PageResponseDataObject<CommentListEntityObject>?): CommentListResponse? {
			// A null response yields null rather than an empty page, while a null list inside a
			// response becomes an empty list.
			pageResponse ?: return null
			return CommentListResponse(
					resultListPostDetail = PostDetailCommentListViewObject
							.fromEntityList(pageResponse.list ?: emptyList()),
					page = pageResponse.pageNum,
                    lastPage = pageResponse.isLastPage
			)
		}
	}
}
