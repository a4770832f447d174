/*
 * Shows one category's courses as a list and opens a course's chapter screen on tap. The category
 * and skuId come from the arguments that newInstance writes. The view model loads that category,
 * and each time courseList posts, a new adapter over the posted list replaces the old one. Each
 * row shows the title and the chapter count, tagged free or member.
 */
package com.zenvetia.dailystudy.usercenter.ui.psychology

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenvetia.dailystudy.R

/** One tab of the voice home: the category's courses; a course opens its chapters. */
class VoiceMuseListFragment : Fragment() {
    /**
     * If the fragment has no arguments, category and skuId fall back to 0.
     */
    private val category by lazy { arguments?.getInt("category") ?: 0 }
    private val skuId by lazy { arguments?.getInt("skuId") ?: 0 }
    /**
     * Scoped to this fragment, so each tab holds its own courseList.
     */
    private val viewModel by lazy { ViewModelProvider(this).get(VoiceMuseViewModel::class.java) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        RecyclerView(inflater.context).apply { layoutManager = LinearLayoutManager(inflater.context) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val list = view as RecyclerView
        // Observing through viewLifecycleOwner stops updates once the view is destroyed; the load
        // below starts only after this observer is attached.
        viewModel.courseList.observe(viewLifecycleOwner) { courses ->
            list.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
                override fun getItemCount() = courses.size
                override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(
                    LayoutInflater.from(parent.context).inflate(R.layout.item_title_info, parent, false)) {}
                override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                    val course = courses[position]
                    holder.itemView.findViewById<TextView>(R.id.tv_title).text = course.title
                    // Type 0 shows 免费; any other type, null included, shows 会员. For example,
                    // courseAmount 12 with type 1 gives "12节课 · 会员".
                    holder.itemView.findViewById<TextView>(R.id.tv_info).text =
                        "${course.courseAmount ?: 0}节课" + if (course.type == 0) " · 免费" else " · 会员"
                    // Every course in this tab passes on the same skuId.
                    holder.itemView.setOnClickListener { MuseDetailActivity.start(requireContext(), course, skuId) }
                }
            }
        }
        viewModel.loadCourseList(category)
    }

    /**
     * The keys written here must match the ones category and skuId read back.
     */
    companion object {
        fun newInstance(category: Int, skuId: Int) = VoiceMuseListFragment().apply {
            arguments = Bundle().apply {
                putInt("category", category)
                putInt("skuId", skuId)
            }
        }
    }
}
