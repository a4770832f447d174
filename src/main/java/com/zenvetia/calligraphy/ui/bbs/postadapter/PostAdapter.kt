/*
 * Fills a RecyclerView with posts mixed with two kinds of ad rows, giving each row its own view
 * holder. setItems stores the list after inserting Int markers for the typeAdvertise and typeCsjAd
 * rows. getRealItemViewType maps each entry to a view type, onCreateHolder builds the matching
 * holder and onBindHolder fills it from the same position. Change notifications add the base
 * adapter's header count to indexes in items.
 */
package com.zenvetia.calligraphy.ui.bbs.postadapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenvetia.calligraphy.video.adapter.BaseRecyclerAdapter
import kotlinx.coroutines.CoroutineScope

/**
 * description：帖子列表 adapter
 */
class PostAdapter(
        private val context: Context,
        private val pageKey: String,
        private val emptyEnabled: Boolean = false,
        private var emptyNotice: String = "",
        private val hasHeader: Boolean = false,
        private val showComments: Boolean = true,
        private val showLikes: Boolean = true,
        private var loading: Boolean = false,
        private val showCover: Boolean = true,
        private val showPlaceholder: Boolean = false,
        private val adKey: String? = "",
        private val insertAtTop: Boolean = false,
        private val insertPosition: Int? = 11,
        private val adTitle: String? = "",
        private val adSubtitle: String? = "",
        private val adExtras: HashMap<String, String>? = null,
        private val scope: CoroutineScope? = null
) : BaseRecyclerAdapter<RecyclerView.ViewHolder>() {

    /**
     * Handed to holders only when they are created, so a listener set later reaches only holders
     * created afterwards.
     */
    private var clickListener: ImageGridListener? = null

    /**
     * 列表条目的 viewType
     */
    private val typeEmpty = 11111
    /**
     * View types are consecutive values counted from typeEmpty; typeAdvertise and typeCsjAd also
     * serve as the marker values stored in items.
     */
    private val typeArticle = typeEmpty + 1
    private val typePainting = typeArticle + 1
    private val typeLoading = typePainting + 1
    private val typeAdvertise = typeLoading + 1
    private val typeCsjAd = typeAdvertise + 1

    private var pendingItems: MutableList<PostListViewObject> = mutableListOf()
    /**
     * Holds PostListViewObject entries plus the Int markers typeAdvertise and typeCsjAd, told
     * apart by value and type in getRealItemViewType.
     */
    private var items: MutableList<Any> = mutableListOf()
    private val inflater: LayoutInflater = LayoutInflater.from(context)

    /**
     * The typeAdvertise marker goes in first, so the second index counts it. With 12 posts and
     * both flags set, it lands at 6 and typeCsjAd at 11, after ten posts. The contains checks stop
     * repeat calls from adding a marker twice. The given list itself is modified and kept as
     * items.
     */
    private fun setItemsWithPlaceholders(list: MutableList<Any>){
        if(showPlaceholder && !list.contains(typeAdvertise) && list.size >= 6){
            list.add(6, typeAdvertise)
        }
        if(insertAtTop && !list.contains(typeCsjAd) && list.size >= (insertPosition ?: 0)){
            list.add(insertPosition ?: 0, typeCsjAd)
        }
        this.items = list
        notifyDataSetChanged()
    }

    override fun getCount(): Int {
        // With emptyEnabled and no items, one row is still shown, which getRealItemViewType maps
        // to typeLoading.
        return if (emptyEnabled && items.isEmpty()) 1 else items.size
    }

    override fun getRealItemViewType(position: Int): Int {
        return when {
            // Checked first, so the single empty-state row never indexes into the empty list.
            emptyEnabled && items.isEmpty() -> typeLoading
            items[position] == typeAdvertise -> typeAdvertise
            items[position] == typeCsjAd -> typeCsjAd
            // showType 1 takes priority over courseType. A post that is neither a painting nor
            // NEWS gets typeEmpty, which onCreateHolder's else branch turns into a
            // PostListViewHolder.
            items[position] is PostListViewObject -> (items[position] as PostListViewObject)
                .let { post ->
                    when {
                        post.showType == 1 -> typePainting
                        post.courseType == PostTypeEnum.NEWS -> typeArticle
                        else -> typeEmpty
                    }
                }
            else -> typeLoading
        }
    }

    /**
     * Dispatches on the holder's class; the empty-state holder binds emptyNotice and never reads
     * items.
     */
    override fun onBindHolder(holder: RecyclerView.ViewHolder?, position: Int) {
        when (holder) {
            is PaintingListViewHolder -> holder.bind(items[position] as PostListViewObject)
            is PostListViewHolder -> holder.bind(items[position] as? PostListViewObject, position)
            is ArticleListViewHolder -> holder.bind(items[position] as? PostListViewObject, position)
            is ListEmptyViewHolder -> holder.bind(emptyNotice)
            is PostAdvertiseListViewHolder -> holder.bindAd()
            is PostListCsjAdViewHolder -> holder.bindAd(adTitle ?: "", adSubtitle ?: "", adExtras)
        }
    }

    /**
     * loading, clickListener and the ad settings are read only here, so later setLoading or
     * setClickListener calls affect only holders created afterwards.
     */
    override fun onCreateHolder(group: ViewGroup?, i: Int): RecyclerView.ViewHolder {
        return when (i) {
            typeLoading -> ListEmptyViewHolder.create(inflater, group)
            // The painting holder gets a bare View, not an inflated layout.
            typePainting -> PaintingListViewHolder(context = context, view = View(context))
            typeArticle -> ArticleListViewHolder.create(context, inflater, group, clickListener, loading, pageKey)
            typeAdvertise -> PostAdvertiseListViewHolder.create(inflater, group, adKey, scope)
            typeCsjAd -> PostListCsjAdViewHolder.create(inflater, group, adTitle ?: "", adSubtitle ?: "", adExtras)
            else -> PostListViewHolder.create(
                context,
                pageKey,
                inflater,
                group,
                clickListener,
                hasHeader,
                showComments,
                showLikes,
                showCover,
                followChangeCallback = { authorId, attentionState ->
                    items
                            .filterIsInstance<PostListViewObject>()
                            .filter { it.authorId == authorId }
                            .map {
                                // A follow change in one row is copied to every listed post by the
                                // same author, keeping their rows consistent; map is used only for
                                // this side effect.
                                it.attentionState.value = attentionState
                            }

                }
            )
        }
    }

    /**
     * Rebinds only the typeCsjAd row, if present, at its adapter position including the header
     * offset.
     */
    fun refreshPlaceholder(){
        val advertisePos = items.indexOf(typeCsjAd)
        if(advertisePos >= 0) {
            notifyItemChanged(advertisePos + getHeaderCount())
        }
    }

    /**
     * i is one-based over items: i = 3 removes items[2] and, with one header, notifies position 3.
     * The range change lets the rows after it rebind at their new positions; an emptied list gets
     * a full refresh so the empty-state row can appear.
     */
    fun removeItem(i: Int) {
        items.removeAt(i - 1)
        if (items.isEmpty()) {
            notifyDataSetChanged()
        } else {
            val h = getHeaderCount()
            notifyItemRemoved(i - 1 + h)
            notifyItemRangeChanged(i - 1 + h, items.size)
        }
    }

    fun setClickListener(listener: ImageGridListener?) {
        clickListener = listener
    }

    fun setItems(value: List<PostListViewObject>) {
        // The cast lets the placeholder step insert Int markers into the caller's list.
        setItemsWithPlaceholders(value as MutableList<Any>)
    }

    fun setLoading(value: Boolean) {
        loading = value
    }
}
