/*
 * Shows a list of picture URLs full-screen in a view tree built in code. onCreate reads the list
 * and start index from the intent and stacks a counter over a black image view. show loads one
 * picture and updates the counter, and the root's click either advances through show or finishes
 * the activity.
 */
package com.zenvetia.core.ui.gallery

import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide

/**
 * Shows the pictures of "urlList" one at a time, from index "current"; a tap shows the next one, and after the
 * last one closes the screen.
 */
class ImageGalleryActivity : Activity() {
    private lateinit var urls: List<String>
    private var index = 0
    private lateinit var image: ImageView
    private lateinit var counter: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        urls = intent.getStringArrayListExtra("urlList").orEmpty()
        if (urls.isEmpty()) {
            finish()
            return
        }
        // The start index is clamped so urls[i] stays in range: with 3 URLs, current 7 becomes 2
        // and -1 becomes 0.
        index = intent.getIntExtra("current", 0).coerceIn(0, urls.size - 1)
        image = ImageView(this).apply { setBackgroundColor(Color.BLACK) }
        counter = TextView(this).apply { setTextColor(Color.WHITE) }
        setContentView(FrameLayout(this).apply {
            addView(image, FrameLayout.LayoutParams(-1, -1))
            addView(counter, FrameLayout.LayoutParams(-2, -2, Gravity.TOP or Gravity.CENTER_HORIZONTAL))
            setOnClickListener { if (index + 1 < urls.size) show(index + 1) else finish() }
        })
        show(index)
    }

    private fun show(i: Int) {
        index = i
        // The counter is one-based, so index 0 of 3 reads 1/3.
        counter.text = "${i + 1}/${urls.size}"
        Glide.with(this).load(urls[i]).into(image)
    }
}
