/*
 * Builds the dislike dialog's content in onCreate as a vertical list with one text row for each
 * filter word of dislikeInfo. Tapping a row passes its FilterWord to the listener set by
 * setWordSelectedListener, if there is one, and then dismisses the dialog.
 */
package com.zenvetia.calligraphy.ui.bbs.advertise

import android.content.Context
import android.os.Bundle
import android.widget.LinearLayout
import android.widget.TextView
import com.bytedance.sdk.openadsdk.DislikeInfo
import com.bytedance.sdk.openadsdk.FilterWord

/** The app's own "not interested" dialog of a Pangle ad: one row per reason; a tap reports it and closes. */
class DislikeDialog(context: Context, private val dislikeInfo: DislikeInfo) :
    com.bytedance.sdk.openadsdk.TTDislikeDialogAbstract(context) {
    private var wordSelected: ((FilterWord) -> Unit)? = null
    private var promptSelected: ((String) -> Unit)? = null

    fun setWordSelectedListener(listener: (FilterWord) -> Unit) {
        wordSelected = listener
    }

    fun setPromptSelectedListener(listener: (String) -> Unit) {
        promptSelected = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val list = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        // A null filterWords list gives an empty dialog rather than a crash.
        dislikeInfo.filterWords.orEmpty().forEach { word ->
            list.addView(TextView(context).apply {
                text = word.name
                // Padding is in pixels, so its size on screen varies with density.
                setPadding(32, 24, 32, 24)
                setOnClickListener {
                    wordSelected?.invoke(word)
                    dismiss()
                }
            })
        }
        setContentView(list)
    }
}
