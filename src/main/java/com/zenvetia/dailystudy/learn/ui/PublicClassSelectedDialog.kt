/*
 * Shows a list of public classes from the dialog's arguments in a vertical RecyclerView at the top
 * of the screen. onCreateView inflates the binding, then onViewCreated creates the adapter, binds
 * the list and sets the click handler. After that, onStart sizes the window from the adapter's
 * item count, which is why classAdapter must be set before onStart runs. A class with status 0
 * opens its course detail page, and any other status passes the bean to the listener given through
 * setOnItemSelectListener.
 */
package com.zenvetia.dailystudy.learn.ui

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.res.ResStrings
import com.zenvetia.appblogic.databinding.DialogCoursePackageSelectedBinding
import com.zenvetia.calligraphy.base.OnItemActionListener
import com.zenvetia.dailystudy.learn.adapter.PublicClassDialogRvAdapter
import com.zenvetia.dailystudy.learn.entity.PublicClassBean
import com.alibaba.android.arouter.launcher.ARouter
import app.common.DensityUtils

class PublicClassSelectedDialog : DialogFragment() {

    private lateinit var mViewBinding: DialogCoursePackageSelectedBinding
    private lateinit var classAdapter: PublicClassDialogRvAdapter
    /**
     * Null when the argument is absent, in which case the adapter stays empty and onStart sizes
     * the dialog for zero rows.
     */
    private val skuListLazy = lazy {
        arguments?.getParcelableArrayList<PublicClassBean>("bundleData")
    }
    private val skuList by skuListLazy
    /**
     * Stays null until it is set, so clicks on classes whose status is not 0 do nothing until
     * then.
     */
    private var itemSelectListener: ((bean: PublicClassBean) -> Unit)? = null

    fun setOnItemSelectListener(listener: (bean: PublicClassBean) -> Unit) {
        itemSelectListener = listener
    }

    private fun bindClasses() {
        skuList?.let {
            classAdapter.setItems(it)
            classAdapter.notifyDataSetChanged()
        }
        // The host is set even when the list is null, so the click handler is always attached.
        classAdapter.setHost(object : OnItemActionListener {
            override fun onItemClick(view: View, position: Int) {
                when (skuList?.get(position)?.courseStatus) {
                    0 -> {
                        ARouter.getInstance().build("/dailylogic/PublicCourseDetailActivity")
                            .withString(
                                "courseId",
                                skuList?.get(position)?.courseId.toString()
                            )
                            .withInt("courseType", 5)
                            .navigation(activity)
                    } else -> {
                    // A missing item is replaced by a default PublicClassBean, so the listener
                    // never receives null.
                    itemSelectListener?.invoke(skuList?.get(position) ?: PublicClassBean())
                    }
                }
            }

            // The long press is consumed with no action.
            override fun onItemLongClick(view: View, position: Int): Boolean {
                return true
            }
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val bindingLocal = DialogCoursePackageSelectedBinding.inflate(inflater, container, false)
        mViewBinding = bindingLocal
        return mViewBinding.root
    }

    private fun initView() {
        classAdapter = PublicClassDialogRvAdapter(requireContext())
        mViewBinding.classRecyclerView.layoutManager =
            LinearLayoutManager(requireContext()).apply {
                orientation =
                    LinearLayoutManager.VERTICAL
            }
        mViewBinding.classRecyclerView.adapter = classAdapter
        mViewBinding.titleView.text = getString(ResStrings.public_text)
    }

    override fun onStart() {
        super.onStart()
        // 设置对话框的宽高
        val dm = DisplayMetrics()
        activity?.windowManager?.defaultDisplay?.getMetrics(dm)
        // Each row is counted as 100dp. Three rows give 300dp, which is within 385dp, so the
        // height wraps its content (-2). Four rows give 400dp, so the height is capped at 385dp.
        // The width -1 fills the screen.
        val classHeight = classAdapter.itemCount * DensityUtils.dip2px(requireContext(), 100)
        val maxHeight = DensityUtils.dip2px(requireContext(), 385)
        dialog?.window?.setLayout(
            -1,
            if (classHeight <= maxHeight) {
                -2
            } else {
                maxHeight
            }
        )
        dialog?.window?.setGravity(Gravity.TOP)
        // Clearing the default window background leaves only the layout's own background visible.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        bindClasses()
        // Tapping outside the dialog dismisses it.
        dialog?.setCanceledOnTouchOutside(true)
    }

    companion object {

    }
}
