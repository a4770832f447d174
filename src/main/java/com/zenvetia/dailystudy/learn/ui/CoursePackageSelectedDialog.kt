/*
 * Shows the orders passed to newInstance as a list and draws the one whose classId matches the
 * passed selection in red-orange, with the rest in dark gray. A caller creates it through
 * newInstance, registers setOnSelectListener, then shows it. onCreateView reads the orders back
 * from the arguments and binds each one to a padded TextView row whose click hands that order to
 * the listener.
 */
package com.zenvetia.dailystudy.learn.ui

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenvetia.appblogic.databinding.DialogCoursePackageSelectedBinding
import com.zenvetia.dailystudy.learn.entity.ValidOrderEntity

/** Picks one of the formal course package's orders; the one shown now stands out. */
class CoursePackageSelectedDialog : DialogFragment() {
    /**
     * Held only in this instance and not in the arguments, so it must be set on the instance that
     * is shown; while it is null, row clicks do nothing.
     */
    private var selectListener: ((ValidOrderEntity) -> Unit)? = null

    companion object {
        fun newInstance(list: List<ValidOrderEntity>?, selected: ValidOrderEntity?): DialogFragment =
            CoursePackageSelectedDialog().apply {
                arguments = Bundle().apply {
                    // A null list is stored as an empty one, so the dialog then shows no rows.
                    putParcelableArrayList("bundleData", ArrayList(list.orEmpty()))
                    putParcelable("bundleDataExt", selected)
                }
            }
    }

    fun setOnSelectListener(listener: (ValidOrderEntity) -> Unit) {
        selectListener = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DialogCoursePackageSelectedBinding.inflate(inflater, container, false)
        val orders = arguments?.getParcelableArrayList<ValidOrderEntity>("bundleData").orEmpty()
        val selected = arguments?.getParcelable<ValidOrderEntity>("bundleDataExt")
        binding.classHint.text = "切换课程"
        binding.rvClass.layoutManager = LinearLayoutManager(requireContext())
        binding.rvClass.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(TextView(parent.context).apply {
                // 16dp in pixels, e.g. 48 px on a density-3 screen.
                val pad = (16 * parent.resources.displayMetrics.density).toInt()
                setPadding(pad, pad, pad, pad)
            }) {}

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                val order = orders[position]
                (holder.itemView as TextView).apply {
                    text = order.className
                    setTextColor(if (order.classId == selected?.classId) Color.rgb(0xD2, 0x4A, 0x2E) else Color.DKGRAY)
                    setOnClickListener { selectListener?.invoke(order) }
                }
            }

            override fun getItemCount() = orders.size
        }
        return binding.root
    }
}
