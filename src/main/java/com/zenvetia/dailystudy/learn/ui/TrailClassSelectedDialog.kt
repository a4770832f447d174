/*
 * Shows a dialog anchored to the top of the screen that lists trial classes in a vertical
 * RecyclerView. newInstance stores the list and one extra bean in the fragment arguments, and lazy
 * properties read them back. onViewCreated builds the adapter with the extra bean and fills it
 * with the list, then onStart sizes the window from the adapter's item count. A row click passes
 * that row's bean to the listener given through setListeners, and any dismissal calls the optional
 * dismiss callback.
 */
package com.zenvetia.dailystudy.learn.ui

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Parcelable
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenvetia.appblogic.databinding.DialogCoursePackageSelectedBinding
import com.zenvetia.calligraphy.base.OnItemActionListener
import com.zenvetia.dailystudy.learn.adapter.TrailClassDialogRvAdapter
import com.zenvetia.dailystudy.learn.entity.LearnTrailClassBean
import app.common.DensityUtils
import app.res.ResStrings

class TrailClassSelectedDialog : DialogFragment(){

    private lateinit var mViewBinding: DialogCoursePackageSelectedBinding

    /**
     * Read once, on first access, from the arguments written by newInstance; null when no list was
     * given.
     */
    private val bundleList: List<LearnTrailClassBean>? by lazy {
        arguments?.getParcelableArrayList("bundleData")
    }

    private val bundleBean: LearnTrailClassBean? by lazy {
        arguments?.getParcelable("bundleDataExt")
    }

    private lateinit var classAdapter: TrailClassDialogRvAdapter

    private var itemListener: ((LearnTrailClassBean) -> Unit)? = null

    private var dismissCallback: (()->Unit)? = null

    companion object{
        /**
         * The list is copied into a mutable list and cast to ArrayList so it fits the Bundle API;
         * a null list stores null under the key.
         */
        fun newInstance(list: List<LearnTrailClassBean>?, bean: LearnTrailClassBean?) =
            TrailClassSelectedDialog().apply {
                arguments = Bundle().apply {
                    putParcelableArrayList("bundleData", list?.toMutableList() as ArrayList<out Parcelable>?)
                    putParcelable("bundleDataExt", bean)
                }
            }
    }

    private fun getClassList() = bundleList

    private fun bindAdapter(){
        getClassList()?.apply {
            classAdapter.setItems(this)
            classAdapter.notifyDataSetChanged()
        }

        classAdapter.setHost(
            object : OnItemActionListener{
                override fun onItemClick(v: View, position: Int) {
                    // If the list is null, the listener gets a default-constructed bean rather
                    // than no call.
                    itemListener?.invoke(getClassList()?.get(position)?:LearnTrailClassBean())
                }
                override fun onItemLongClick(v: View, position: Int) = true
            }
        )
    }

    /**
     * Listeners are plain fields and are not saved in the arguments, so after the fragment is
     * recreated they are null until this is called again.
     */
    fun setListeners(listener: ((LearnTrailClassBean) -> Unit)?,
                     dismissCb: (()->Unit)? = null){
        itemListener = listener
        dismissCallback = dismissCb
    }

    private fun initView() {
        // The adapter is created here, so onStart can read its item count only because
        // onViewCreated runs first.
        classAdapter = TrailClassDialogRvAdapter(requireContext(), bundleBean)

        val llm = LinearLayoutManager(requireContext())
        llm.orientation = RecyclerView.VERTICAL
        mViewBinding.rvClass.layoutManager = llm
        mViewBinding.rvClass.adapter = classAdapter
        mViewBinding.classHint.text = getString(ResStrings.trail_text)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mViewBinding = DialogCoursePackageSelectedBinding.inflate(inflater, container, false)
        return mViewBinding.root
    }

    /**
     * Each row is counted as 100dp and the window is capped at 385dp. For example, 3 rows give
     * 300dp, which is within the cap, so the height wraps the content; 5 rows give 500dp, so the
     * height is fixed at 385dp and the list scrolls.
     */
    override fun onStart() {
        super.onStart()
        val dm = DisplayMetrics()
        activity?.windowManager?.defaultDisplay?.getMetrics(dm)

        val rvHeight = classAdapter.itemCount * DensityUtils.dip2px(requireContext(),100)
        val maxHeight = DensityUtils.dip2px(requireContext(), 385)
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            if (rvHeight<=maxHeight) {
                ViewGroup.LayoutParams.WRAP_CONTENT
            } else {
                maxHeight
            }
        )
        dialog?.window?.setGravity(Gravity.TOP)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        bindAdapter()
        dialog?.setCanceledOnTouchOutside(true)
    }

    /**
     * Runs for every dismissal, whether from a row action, a tap outside the dialog or back.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissCallback?.invoke()
    }


}
