/*
 * A LinearLayout that inflates the notes header layout into itself and shows the note count
 * through setNoteNumber.
 */
package com.zenvetia.bf.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.zenvetia.bf.databinding.NotesHeaderViewBinding

class ClassRoomNotesHeaderView @JvmOverloads constructor(context: Context,
                                                         attrs: AttributeSet? = null,
                                                         defStyleAttr: Int = 0) :
    LinearLayout(context, attrs, defStyleAttr) {
    /**
     * The layout is inflated without being attached, and init then adds it as the only child.
     */
    private val binding = NotesHeaderViewBinding.inflate(LayoutInflater.from(context), this, false)

    init {
        addView(binding.root)
    }
    @SuppressLint("SetTextI18n")
    fun setNoteNumber(number:Int){
        // For example, setNoteNumber(3) shows the fixed label, a space and 3.
        binding.noteCountText.text = "笔记 $number"
    }


}
