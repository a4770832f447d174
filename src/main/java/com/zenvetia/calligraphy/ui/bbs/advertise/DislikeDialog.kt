package com.zenvetia.calligraphy.ui.bbs.advertise

import android.content.Context
import android.os.Bundle
import android.widget.LinearLayout
import android.widget.TextView
import com.bytedance.sdk.openadsdk.DislikeInfo
import com.bytedance.sdk.openadsdk.FilterWord
import com.bytedance.sdk.openadsdk.TTDislikeDialogAbstract

/**
 * Lists the reasons an ad can be closed for; tapping one reports it and closes the dialog.
 */
class DislikeDialog(context: Context, private val dislikeInfo: DislikeInfo) : TTDislikeDialogAbstract(context) {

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
        dislikeInfo.filterWords.forEach { word ->
            list.addView(TextView(context).apply {
                text = word.name
                setPadding(40, 30, 40, 30)
                setOnClickListener {
                    wordSelected?.invoke(word)
                    dismiss()
                }
            })
        }
        setContentView(list)
    }
}
