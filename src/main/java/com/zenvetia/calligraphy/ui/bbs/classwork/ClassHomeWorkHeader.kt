/*
 * Shows the homework wall's course name in a padded vertical header. The name updates from the
 * view model's workInfo whenever it changes.
 */
package com.zenvetia.calligraphy.ui.bbs.classwork

import android.content.Context
import android.graphics.Color
import android.util.TypedValue
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner

/**
 * The head of a class's homework wall: the course the homework belongs to.
 */
class ClassHomeWorkHeader(context: Context, viewModel: ClassHomeWorkViewModel) : LinearLayout(context) {

    private val tvCourse = TextView(context).apply {
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
        setTextColor(Color.parseColor("#333333"))
    }

    init {
        orientation = VERTICAL
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        setPadding(40, 30, 40, 30)
        addView(tvCourse)
        // The context must be a LifecycleOwner, or the cast throws; an empty courseName shows the
        // fixed fallback title.
        viewModel.workInfo.observe(context as LifecycleOwner) { info ->
            tvCourse.text = info.courseName.ifEmpty { "同班作业" }
        }
    }
}
