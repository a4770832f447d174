/*
 * Tells DiffUtil how two post lists relate: rows match by taskId, and a matched row counts as
 * unchanged only when every displayed field compared below is equal. This lets the adapter apply
 * minimal updates.
 */
package com.zenvetia.dailystudy.usercenter.ui.main.find

import androidx.recyclerview.widget.DiffUtil
import com.zenvetia.calligraphy.ui.bbs.postadapter.PostListViewObject

class PostDiffCallback(
    private val oldList: List<PostListViewObject>,
    private val newList : List<PostListViewObject>
) : DiffUtil.Callback() {

    override fun getOldListSize(): Int {
        return oldList.size
    }

    override fun getNewListSize(): Int {
        return newList.size
    }

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // Two posts with the same taskId are treated as the same row even if every other field
        // differs.
        return oldList[oldItemPosition].taskId == newList[newItemPosition].taskId
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // commentNum is compared by its held value, the rest by equality. Any difference in these
        // nine fields makes DiffUtil rebind the row, while a field not listed can change without a
        // rebind.
        return oldList[oldItemPosition].commentNum.value == newList[newItemPosition].commentNum.value
                && oldList[oldItemPosition].replyList == newList[newItemPosition].replyList
                && oldList[oldItemPosition].thumbsUpNum == newList[newItemPosition].thumbsUpNum
                && oldList[oldItemPosition].likeStatus == newList[newItemPosition].likeStatus
                && oldList[oldItemPosition].taskType == newList[newItemPosition].taskType
                && oldList[oldItemPosition].content == newList[newItemPosition].content
                && oldList[oldItemPosition].attentionState == newList[newItemPosition].attentionState
                && oldList[oldItemPosition].nickName == newList[newItemPosition].nickName
                && oldList[oldItemPosition].avatarUrl == newList[newItemPosition].avatarUrl
    }
}
