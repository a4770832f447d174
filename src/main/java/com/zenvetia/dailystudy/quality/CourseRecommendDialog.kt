/*
 * Shows recommended course ads as a vertical stack of pictures with a close text at the bottom,
 * built in code from the list passed to newInstance. newInstance puts the ads into the arguments
 * that onCreateView reads and stores the close callback. Tapping a picture navigates to the ad's
 * target and then dismisses; tapping close only dismisses. Either way, onDismiss hands the dialog
 * to the callback.
 */
package com.zenvetia.dailystudy.quality

import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.facebook.drawee.view.SimpleDraweeView
import com.zenvetia.calligraphy.ui.bbs.advertise.AdvertiseDataObject
import com.zenvetia.calligraphy.ui.bbs.advertise.AdvertiseViewModel

/**
 * The open-screen course recommendation: one picture per recommended course ad; a tap opens where
 * the ad leads and closes the dialog. onClosed runs on every close, so the next pop-up can show.
 */
class CourseRecommendDialog : DialogFragment() {

    private var onClosed: ((DialogFragment) -> Unit)? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // requireArguments throws when no arguments were set; a missing list gives no pictures,
        // only the close row.
        val courses = requireArguments().getParcelableArrayList<AdvertiseDataObject>(KEY_COURSES).orEmpty()
        val root = LinearLayout(inflater.context).apply { orientation = LinearLayout.VERTICAL }
        courses.forEach { ad ->
            root.addView(SimpleDraweeView(inflater.context).apply {
                layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                // Width over height: with the full row width, each picture is half as tall as it
                // is wide.
                aspectRatio = 2f
                contentDescription = "course_${ad.experienceCourseId}"
                setImageURI(ad.positionPic)
                setOnClickListener {
                    AdvertiseViewModel.navigate(requireContext(), ad)
                    // Allowing state loss lets the tap close the dialog even after the host's
                    // state has been saved.
                    dismissAllowingStateLoss()
                }
            })
        }
        root.addView(TextView(inflater.context).apply {
            text = "关闭"
            gravity = Gravity.CENTER
            setPadding(0, 24, 0, 24)
            setOnClickListener { dismissAllowingStateLoss() }
        })
        return root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onClosed?.invoke(this)
    }

    companion object {
        private const val KEY_COURSES = "courses"

        fun newInstance(courses: ArrayList<AdvertiseDataObject>, onClosed: (DialogFragment) -> Unit): CourseRecommendDialog =
            CourseRecommendDialog().apply {
                arguments = Bundle().apply { putParcelableArrayList(KEY_COURSES, courses) }
                this.onClosed = onClosed
            }
    }
}
