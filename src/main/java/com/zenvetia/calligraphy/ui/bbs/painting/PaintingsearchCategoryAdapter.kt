/*
 * Shows one facet of a painting search filter as a list of toggleable tags. The type given at
 * construction picks the facet: categories, contents, time periods or painters. Every bind reads
 * the row count and labels from the view model's item lists, and the selected look from its
 * pending selections. A category tap replaces the pending category and resets the other three
 * selections with fresh empty lists. A tag tap edits its pending list in place, rebinds only that
 * row, and fills in a pending category through findCategoryByName when none is set.
 */
package com.zenvetia.calligraphy.ui.bbs.painting

import android.content.Context
import android.graphics.Color
import android.os.Parcel
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.zenvetia.calligraphy.utils.CollectionUtils
import com.zenvetia.module.bbs.R
import com.zenvetia.module.bbs.databinding.AdapterPaintingSearchCategoryBinding

/**
 * init casts the context to LifecycleOwner, so building the adapter with any other context throws
 * ClassCastException; the type is fixed, so each facet needs its own adapter.
 */
class PaintingsearchCategoryAdapter constructor(
    private val context: Context,
    private val viewModel: PaintingSearchViewModel,
    private val type: PaintingCategoryTypeEnum
) : RecyclerView.Adapter<PaintingsearchCategoryAdapter.ViewHolder>() {

    private val inflater = LayoutInflater.from(context)

    /**
     * Each type observes its own selection list: CONTENT watches pendingContents, TIME
     * pendingTimes, PAINTER pendingAuthors. Only setting a new value on these LiveData
     * triggers a full refresh. Adding to or removing from the held list does not.
     */
    init {
        when (type) {
            // CATEGORY alone also observes its item list, so categories that arrive later redraw
            // the rows; the content, time and author item lists are read but not observed here.
            PaintingCategoryTypeEnum.CATEGORY -> {
                viewModel.getPendingCategory().observe(
                    context as LifecycleOwner,
                    ::onSelectedCategoryChanged
                )

                viewModel.getCategoryList2().observe(
                    context as LifecycleOwner,
                    ::onCategoriesChanged
                )
            }
            PaintingCategoryTypeEnum.CONTENT -> {
                viewModel.getPendingContents().observe(
                    context as LifecycleOwner,
                    ::onContentsChanged
                )
            }
            PaintingCategoryTypeEnum.TIME -> {
                viewModel.getPendingTimes().observe(
                    context as LifecycleOwner,
                    ::onTimesChanged
                )
            }
            PaintingCategoryTypeEnum.PAINTER -> {
                viewModel.getPendingAuthors().observe(
                    context as LifecycleOwner,
                    ::onPaintersChanged
                )
            }
        }
    }



    /**
     * All five handlers ignore their argument and rebind every row, because bind reads current
     * values straight from the view model.
     */
    private fun onSelectedCategoryChanged(category: PaintingCategoryDataObject?) {
        notifyDataSetChanged()
    }

    private fun onCategoriesChanged(list: ArrayList<PaintingCategoryDataObject>?) {
        notifyDataSetChanged()
    }


    private fun onContentsChanged(list: ArrayList<String>?) {
        notifyDataSetChanged()
    }

    private fun onTimesChanged(list: ArrayList<String>?) {
        notifyDataSetChanged()
    }

    private fun onPaintersChanged(list: ArrayList<String>?) {
        notifyDataSetChanged()
    }


    /**
     * The count follows the type's item list, not its selections: with 5 time items and 2 of them
     * pending, TIME reports 5.
     */
    override fun getItemCount() =
        when (type) {
            PaintingCategoryTypeEnum.CATEGORY -> CollectionUtils.size(viewModel.getCategoryList2().value)
            PaintingCategoryTypeEnum.CONTENT -> CollectionUtils.size(viewModel.getContentItems().value)
            PaintingCategoryTypeEnum.TIME -> CollectionUtils.size(viewModel.getTimeItems().value)
            PaintingCategoryTypeEnum.PAINTER -> CollectionUtils.size(viewModel.getAuthorItems().value)
        }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // There is one view type, and the inflated root itself carries the text and colour, so
        // bind and setChoose style binding.root directly.
        return ViewHolder(
            AdapterPaintingSearchCategoryBinding.inflate(inflater, parent, false)
        )
    }


    inner class ViewHolder(private val binding: AdapterPaintingSearchCategoryBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * The item and its choose flag are captured in the click lambda at bind time, so each
         * click handler must trigger a rebind; without it a second tap would act on the stale
         * flag.
         */
        fun bind(position: Int) {
            when (type) {
                PaintingCategoryTypeEnum.CATEGORY -> {
                    // 每个item显示的内容
                    val category = viewModel.getCategoryList2().value?.get(position)
                    binding.root.text = category?.categoryName
                    // 根据是否choose设置item的颜色
                    val choose = category == viewModel.getPendingCategory().value
                    setChoose(choose)
                    // 设置响应事件
                    binding.root.setOnClickListener { onCategoryClick(choose, category, it) }
                }
                PaintingCategoryTypeEnum.CONTENT -> {
                    // 每个item显示的内容
                    val content = viewModel.getContentItems().value?.get(position)
                    binding.root.text = content
                    // 根据是否choose设置item的颜色
                    val choose = viewModel.getPendingContents().value?.contains(content) == true
                    setChoose(choose)
                    // 设置响应事件
                    binding.root.setOnClickListener { onContentClick(choose, content, position, it) }
                }
                PaintingCategoryTypeEnum.TIME -> {
                    // 每个item显示的内容
                    val content = viewModel.getTimeItems().value?.get(position)
                    binding.root.text = content
                    // 根据是否choose设置item的颜色
                    val choose = viewModel.getPendingTimes().value?.contains(content) == true
                    setChoose(choose)
                    // 设置响应事件
                    binding.root.setOnClickListener { onTimeClick(choose, content, position, it) }
                }
                PaintingCategoryTypeEnum.PAINTER -> {
                    // 每个item显示的内容
                    val content = viewModel.getAuthorItems().value?.get(position)
                    binding.root.text = content
                    // 根据是否choose设置item的颜色
                    val choose = viewModel.getPendingAuthors().value?.contains(content) == true
                    setChoose(choose)
                    // 设置响应事件
                    binding.root.setOnClickListener { onPainterClick(choose, content, position, it) }
                }
            }
            // post2更新view
            binding.root.post(Runnable { updateView(this) })
        }

        private fun onCategoryClick(choose: Boolean, category: PaintingCategoryDataObject?, view: View) {
            // Tapping the category that is already chosen does nothing, so a category cannot be
            // deselected from this list.
            if (!choose) {
                // 设置当前类别
                viewModel.getPendingCategory().value = category
                // 清空内容信息
                viewModel.getPendingAuthors().value = arrayListOf()
                // 清空时期信息
                viewModel.getPendingContents().value = arrayListOf()
                // 清空作者信息
                viewModel.getPendingTimes().value = arrayListOf()
                // Each assignment above wakes the observers of that LiveData, so adapters for
                // those types redraw their rows unselected; this call refreshes the category rows
                // here.
                notifyDataSetChanged()
            }
        }




        private fun onContentClick(choose: Boolean, content: String?, position: Int, view: View) {
            if (choose) {
                // The list is edited in place, which notifies no observer, so the row is refreshed
                // by hand below; with a null pending list, add and remove are both skipped, and
                // remove drops only the first equal string.
                viewModel.getPendingContents().value?.remove(content)
            } else if (content != null) {
                viewModel.getPendingContents().value?.add(content)
                // 添加类别信息
                if (viewModel.getPendingCategory().value == null) {
                    // A category is filled in only when adding, and removing the last tag leaves
                    // it set; this assignment does notify observers of the pending category.
                    viewModel.getPendingCategory().value = viewModel.findCategoryByName()
                }
            }
            // Only this row is rebound: with items A, B, A, tapping position 0 adds A, but
            // position 2 keeps its old look until a later refresh.
            notifyItemChanged(position)
        }


        /**
         * Same flow as onContentClick, applied to the pending time list.
         */
        private fun onTimeClick(choose: Boolean, content: String?, position: Int, view: View) {
            if (choose) {
                viewModel.getPendingTimes().value?.remove(content)
            } else if (content != null) {
                viewModel.getPendingTimes().value?.add(content)
                // 添加类别信息
                if (viewModel.getPendingCategory().value == null) {
                    viewModel.getPendingCategory().value = viewModel.findCategoryByName()
                }
            }
            notifyItemChanged(position)
        }

        /**
         * Same flow as onContentClick, applied to the pending author list.
         */
        private fun onPainterClick(choose: Boolean, content: String?, position: Int, view: View) {
            if (choose) {
                viewModel.getPendingAuthors().value?.remove(content)
            } else if (content != null) {
                viewModel.getPendingAuthors().value?.add(content)
                // 添加类别信息
                if (viewModel.getPendingCategory().value == null) {
                    viewModel.getPendingCategory().value = viewModel.findCategoryByName()
                }
            }
            notifyItemChanged(position)
        }


        private fun updateView(holder: ViewHolder) {
            holder.binding.root.requestLayout()
            holder.binding.root.postInvalidate()
        }

        /**
         * Both branches set the background and the text colour, so a recycled holder never keeps
         * the look of a row it showed before.
         */
        private fun setChoose(choose: Boolean) {
            if (choose) {
                binding.root.setBackgroundResource(R.drawable.adapter_painting_search_category_bcg_choose)
                binding.root.setTextColor(Color.parseColor("#BD2624"))
            } else {
                binding.root.setBackgroundResource(R.drawable.adapter_painting_search_category_bcg_notchoose)
                binding.root.setTextColor(Color.parseColor("#333333"))
            }
        }
    }


    /**
     * A parcel carries only the constant's name, and valueOf maps it back, so renaming a constant
     * makes old parcels throw IllegalArgumentException; title is not written.
     */
    enum class PaintingCategoryTypeEnum(val title: String) : Parcelable {
        CATEGORY("类别"),
        CONTENT("内容"),
        TIME("时期"),
        PAINTER("作者");
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(this.name)
        }
        private class ParcelCreator : Parcelable.Creator<PaintingCategoryTypeEnum> {
            override fun createFromParcel(source: Parcel): PaintingCategoryTypeEnum {
                return valueOf(source.readString()!!)
            }
            override fun newArray(size: Int): Array<PaintingCategoryTypeEnum?> = arrayOfNulls(size)
        }

        companion object {
            /**
             * JvmField exposes CREATOR as a static field, which is where Android's Parcelable
             * machinery looks for the creator.
             */
            @JvmField
            val CREATOR: Parcelable.Creator<PaintingCategoryTypeEnum> = ParcelCreator()
        }
    }

}
