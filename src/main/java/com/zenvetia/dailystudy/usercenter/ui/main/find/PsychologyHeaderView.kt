/*
 * Header view with a four-column grid of three psychology entry buttons: a test list and two modes
 * of the same voice/muse screen. Clicks go through the adapter's listener to openEntry, which logs
 * an event and starts the matching activity with the current skuId. The owner sets skuId after
 * construction, and the value is read only at click time.
 */
package com.zenvetia.dailystudy.usercenter.ui.main.find

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.GridLayoutManager
import com.zenvetia.appblogic.databinding.PsychologyHeaderBinding
import com.zenvetia.calligraphy.utils.EventTracker
import com.zenvetia.core.ui.ItemClickListener
import com.zenvetia.dailystudy.usercenter.ui.main.find.food.evaluation.mind.MindEvaluationListActivity
import com.zenvetia.dailystudy.usercenter.ui.psychology.VoiceMuseHomeActivity

class PsychologyHeaderView @JvmOverloads constructor(
        mContext: Context, attributeSet: AttributeSet? = null, defStyle: Int = 0
) : LinearLayout(mContext, attributeSet, defStyle) {
    var mContext = mContext

    var skuId: Int = 0

    private fun initView() {
        val binding = PsychologyHeaderBinding.inflate(LayoutInflater.from(context), this, false)
        addView(binding.root)

        binding.recyclerView.layoutManager = GridLayoutManager(context, 4)
        binding.recyclerView.adapter = adapter

        // Three items in four columns fill one row and leave the fourth cell empty.
        adapter.addAll(DATA_LIST)
        adapter.notifyDataSetChanged()

        adapter.setOnItemClickListener(
                object : ItemClickListener {
                    override fun onItemClick(view: View, position: Int) {
                        openEntry(adapter.getItem(position))
                    }

                    // Returning true consumes long presses, so they trigger nothing.
                    override fun onItemLongClick(view: View, position: Int): Boolean {
                        return true
                    }
                }
        )
    }

    private fun openEntry(it: NutritionItemType) {
        when (it) {
            NutritionItemType.PSYCHOLOGY_TEST -> {
                EventTracker.track(ctId = "click_psy_entrance", pageId = "psy_home_page")
                context.startActivity(
                        MindEvaluationListActivity.newIntent(context, skuId)
                )
            }
            NutritionItemType.PSYCHOLOGY_VOICE -> {
                EventTracker.track(ctId = "click_sound_entrance", pageId = "psy_home_page")
                val intent = Intent()
                // bundleData selects the mode on the shared screen: 0 here for voice, 1 in the
                // muse branch. Both pass skuId under bundleDataExt1.
                intent.putExtra("bundleData", 0)
                intent.putExtra("bundleDataExt1", skuId)
                // The cast requires the view to have been built with an Activity context; any
                // other context throws ClassCastException here.
                intent.setClass(context as Activity, VoiceMuseHomeActivity::class.java)
                context.startActivity(intent)
            }
            NutritionItemType.PSYCHOLOGY_MUSE -> {
                EventTracker.track(ctId = "click_psy_entrance", pageId = "psy_home_page")
                val intent = Intent()
                intent.putExtra("bundleData", 1)
                intent.putExtra("bundleDataExt1", skuId)
                intent.setClass(context as Activity, VoiceMuseHomeActivity::class.java)
                context.startActivity(intent)
            }
            else -> {}
        }
    }

    val DATA_LIST: ArrayList<NutritionItemType> = arrayListOf(
            NutritionItemType.PSYCHOLOGY_TEST,
            NutritionItemType.PSYCHOLOGY_VOICE,
            NutritionItemType.PSYCHOLOGY_MUSE,
    )

    var adapter = NutritionButtonAdapter()

    /**
     * Kotlin runs initializers in declaration order, so this block must stay below DATA_LIST and
     * adapter. Placed above them, initView would see them still null and crash.
     */
    init {
        initView()
    }
}
