/*
 * Shows the user's download folders as a list of cards, one per DownloadSubjectEntity, plus one
 * card that summarises downloads still in progress. The adapter keeps the list and the click
 * listener, and hands both to each MyDownloadViewHolder in onBindViewHolder. bind then chooses
 * between the summary layout and the folder layout and applies the check-box state. Check-box taps
 * change isShowSelect directly on the entity, so a later rebind of that entity draws the same
 * state. A tap anywhere else on the card goes to the OnItemClickListener with the entity's subject
 * id and name.
 */
package com.zenvetia.course.ui.vip.newcoursedownload.mydownload

import android.text.format.Formatter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenvetia.core.greendao.dao.DownloadCoursewareDaoUtil
import com.zenvetia.core.greendao.entity.DownloadSubjectEntity
import com.zenvetia.course.databinding.LayoutItemMyDownloadBinding
import res.DrawableResources
import vod.VodDownloadDaoUtil

class MyDownloadItemAdapter :
    RecyclerView.Adapter<MyDownloadItemAdapter.MyDownloadViewHolder>() {

    /**
     * Implemented by the hosting screen; both values come straight from the tapped entity and may
     * be null.
     */
    interface OnItemClickListener {
        fun onItemClick(subjectId: Int?, subjectName: String?)
    }

    /**
     * setDataList replaces this reference with the caller's list object and does not copy it, so
     * the caller's later changes to that list show up on the next bind.
     */
    private var dataList = ArrayList<DownloadSubjectEntity>()
    private var listener: OnItemClickListener? = null
    private var preDataList = HashMap<Int, Int>()

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    /**
     * notifyDataSetChanged redraws every row, so each visible holder runs bind again, including
     * the summary card's database queries.
     */
    fun setDataList(data: ArrayList<DownloadSubjectEntity>) {
        dataList = data
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = dataList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyDownloadViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = LayoutItemMyDownloadBinding.inflate(inflater, parent, false)
        return MyDownloadViewHolder(binding)
    }

    /**
     * Passes the adapter-wide listener and list on every bind instead of storing them in the
     * holder, so a listener set after the holders were created still reaches them.
     */
    override fun onBindViewHolder(holder: MyDownloadViewHolder, position: Int) {
        val data = dataList[position]
        holder.bind(data, listener, position, preDataList, dataList)
    }

    class MyDownloadViewHolder(
        private val binding: LayoutItemMyDownloadBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Each holder builds its own DAO helpers from its view's context; only the summary card
         * queries them.
         */
        private var courseDaoUtil = DownloadCoursewareDaoUtil(itemView.context)
        private var vodDaoUtil = VodDownloadDaoUtil(itemView.context)

        /**
         * Five folder icons that bind cycles through by position.
         */
        private val iconList = arrayListOf(
            DrawableResources.iv_icon_item_my_download,
            DrawableResources.iv_icon_item_my_download1,
            DrawableResources.iv_icon_item_my_download2,
            DrawableResources.iv_icon_item_my_download3,
            DrawableResources.iv_icon_item_my_download4
        )

        /**
         * Each branch sets the name, icon, file icon, description and count badge, because a
         * recycled holder can switch between the summary card and a folder card.
         */
        fun bind(
            data: DownloadSubjectEntity,
            listener: OnItemClickListener?,
            position: Int,
            preDataList: HashMap<Int, Int>,
            dataList: ArrayList<DownloadSubjectEntity>
        ) {
            // subjectId -1 marks the entry that collects the unfinished downloads
            if (data.subjectId == -1) {
                binding.tvNameItemMyDownload.setText("正在下载")
                binding.ivIconItemMyDownload.setImageResource(DrawableResources.iv_icon_item_my_download_bac)
                binding.ivFileItemMyDownload.visibility = View.GONE

                // Reads both stores on every bind of this card; the counting and name-picking
                // loops below share these two lists.
                val courseList = courseDaoUtil.unDoneList
                val vodList = vodDaoUtil.getVodDownloadList()
                var downloadCount = 0

                // Counts the entries in both lists whose status is 3. For example, two courseware
                // entries and one VOD entry at status 3 give a badge of "3". A count of zero hides
                // the badge but still sets its text.
                for (item in courseList) {
                    if (item.status != null && item.status == 3) {
                        downloadCount++
                    }
                }
                for (item in vodList) {
                    if (item.nStatus != null && item.nStatus == 3) {
                        downloadCount++
                    }
                }

                if (downloadCount == 0) {
                    binding.tvDownloadingNum.visibility = View.GONE
                } else {
                    binding.tvDownloadingNum.visibility = View.VISIBLE
                }
                binding.tvDownloadingNum.setText(downloadCount.toString())

                // The VOD list is scanned first and the courseware list second, and each loop
                // stops at its first status-3 entry. When both stores have one, the courseware
                // bundle name wins: a VOD "A" and a course "B" show "B".
                var downloadBundleName = ""
                var hasDataDownloading = false
                for (item in vodList) {
                    if (item.nStatus != null && item.nStatus == 3) {
                        hasDataDownloading = true
                        downloadBundleName = item.vodSubject
                        break
                    }
                }
                for (item in courseList) {
                    if (item.status != null && item.status == 3) {
                        hasDataDownloading = true
                        downloadBundleName = item.bundleName
                        break
                    }
                }

                // With a status-3 entry the card shows one background and that entry's name.
                // Otherwise it shows a second background and the first courseware name, or the
                // first VOD subject, or an empty line.
                if (hasDataDownloading) {
                    binding.ivIconItemMyDownload.setImageResource(DrawableResources.iv_icon_item_my_download_bac1)
                    binding.tvDescribeItemMyDownload.setText(downloadBundleName)
                } else {
                    binding.ivIconItemMyDownload.setImageResource(DrawableResources.iv_icon_item_my_download_bac2)

                    if (courseList.isNotEmpty()) {
                        binding.tvDescribeItemMyDownload.setText(courseList[0].bundleName)
                    } else if (vodList.isNotEmpty()) {
                        binding.tvDescribeItemMyDownload.setText(vodList[0].vodSubject)
                    } else {
                        binding.tvDescribeItemMyDownload.setText("")
                    }
                }
            } else {
                binding.tvDownloadingNum.visibility = View.GONE
                binding.tvNameItemMyDownload.setText(data.subjectName)
                // Position 7 gives index 2, so folders repeat the five icons in order whatever
                // their subject.
                binding.ivIconItemMyDownload.setImageResource(iconList[position % 5])
                binding.ivFileItemMyDownload.visibility = View.VISIBLE

                // If size formatting throws, the description falls back to the download count
                // alone, so the row still gets text.
                try {
                    val count = Formatter.formatFileSize(itemView.context, data.fileAllSize)
                    binding.tvDescribeItemMyDownload.setText("共${data.downloadNum}个下载 · 共$count")
                } catch (t: Throwable) {
                    binding.tvDescribeItemMyDownload.setText("共${data.downloadNum}个下载")
                }
            }

            // isShowSelect: 0 hides the check box, 1 shows it unchecked, 2 shows it checked
            when (data.isShowSelect) {
                0 -> {
                    binding.ivSelectMyDownload.visibility = View.GONE
                    binding.vSelectMyDownload.visibility = View.GONE
                }
                1 -> {
                    binding.ivSelectMyDownload.visibility = View.VISIBLE
                    binding.vSelectMyDownload.visibility = View.VISIBLE
                    binding.ivSelectMyDownload.setSelected(false)
                }
                2 -> {
                    binding.ivSelectMyDownload.visibility = View.VISIBLE
                    binding.vSelectMyDownload.visibility = View.VISIBLE
                    binding.ivSelectMyDownload.setSelected(true)
                }
            }

            // The listeners are set again on every bind so that each closure captures the entity
            // now in this holder, not one from an earlier position.
            binding.ivSelectMyDownload.setOnClickListener {
                onIconSelectClick(data, this, it)
            }
            binding.vSelectMyDownload.setOnClickListener {
                onViewSelectClick(data, this, it)
            }
            itemView.setOnClickListener {
                onItemViewClick(listener, data, it)
            }
        }

        /**
         * Flips 1 to 2 and 2 to 1, updating both the check view and the entity. At 0 nothing
         * changes, since the box is hidden in that state.
         */
        private fun onIconSelectClick(
            data: DownloadSubjectEntity,
            holder: MyDownloadViewHolder,
            view: View
        ) {
            when (data.isShowSelect) {
                1 -> {
                    holder.binding.ivSelectMyDownload.visibility = View.VISIBLE
                    holder.binding.vSelectMyDownload.visibility = View.VISIBLE
                    holder.binding.ivSelectMyDownload.setSelected(true)
                    data.isShowSelect = 2
                }
                2 -> {
                    holder.binding.ivSelectMyDownload.visibility = View.VISIBLE
                    holder.binding.vSelectMyDownload.visibility = View.VISIBLE
                    holder.binding.ivSelectMyDownload.setSelected(false)
                    data.isShowSelect = 1
                }
            }
        }

        /**
         * Same toggle as onIconSelectClick, wired to the second select view, so either target
         * changes the same entity.
         */
        private fun onViewSelectClick(
            data: DownloadSubjectEntity,
            holder: MyDownloadViewHolder,
            view: View
        ) {
            when (data.isShowSelect) {
                1 -> {
                    holder.binding.ivSelectMyDownload.visibility = View.VISIBLE
                    holder.binding.vSelectMyDownload.visibility = View.VISIBLE
                    holder.binding.ivSelectMyDownload.setSelected(true)
                    data.isShowSelect = 2
                }
                2 -> {
                    holder.binding.ivSelectMyDownload.visibility = View.VISIBLE
                    holder.binding.vSelectMyDownload.visibility = View.VISIBLE
                    holder.binding.ivSelectMyDownload.setSelected(false)
                    data.isShowSelect = 1
                }
            }
        }

        /**
         * Forwards the entity's id and name; when no listener is set, the tap does nothing.
         */
        private fun onItemViewClick(
            listener: OnItemClickListener?,
            data: DownloadSubjectEntity,
            view: View
        ) {
            listener?.onItemClick(data.subjectId, data.subjectName)
        }
    }
}
