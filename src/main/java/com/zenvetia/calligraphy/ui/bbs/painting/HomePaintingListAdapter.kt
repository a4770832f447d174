/*
 * Shows each painting in a dynasty's list as a card in a RecyclerView. The item count and each
 * item both come from `dynasty.infoList`, so a null list gives no cards. Binding a card loads its
 * image with Glide, fills its text fields and logs a "card_show" event. It also sets a click
 * listener that opens `NewPaintingDetailActivity` with the item's id and a map of extras, and then
 * logs "click_card". Binding reads `viewModel.selectedTab`, so that tab must hold a value before
 * any card is bound.
 */
package com.zenvetia.calligraphy.ui.bbs.painting

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.zenvetia.calligraphy.utils.EventTracker
import com.zenvetia.module.bbs.databinding.AdapterHomePaintingBinding

class HomePaintingListAdapter(private val context: Context, private val viewModel: HomeViewModel,
                              private val dynasty: HomeDynastyDataObject) : RecyclerView.Adapter<HomePaintingListAdapter.ViewHolder>() {

    /**
     * Inner class, so `bind` can read the adapter's `context`, `viewModel` and `dynasty` directly.
     */
    inner class ViewHolder(private val binding: AdapterHomePaintingBinding): RecyclerView.ViewHolder(binding.root) {

        /**
         * `item` may be null: text fields then show empty strings, the visit count shows "0", and
         * the detail screen is opened with id 0.
         */
        fun bind(item: HomePaintingListDataObject?) {
            Glide.with(binding.imageView).load(item?.imageUrl).centerCrop().into(binding.imageView)
            binding.authorText.text = item?.opusAuthor ?: ""
            binding.timeText.text = item?.opusTime ?: ""
            binding.nameText.text = item?.opusName ?: ""
            val visit = item?.visitNum ?: 0
            // Caps the displayed count, e.g. 1500 shows "999+" while 999 shows "999".
            binding.visitText.text = if (visit > 999) "999+" else visit.toString()
            val map = hashMapOf<String, String>()
            // The `!!` throws if no tab is selected at the moment a card is bound.
            map["dynastyId"] = viewModel.selectedTab.value!!.dynastyId.toString()
            // A null `isMain` is sent as the string "null", not omitted.
            map["isMain"] = item?.isMain.toString()
            // Only dynasties with `infoType` 2 add "opusContent"; a null `typeName` there becomes
            // an empty string rather than dropping the key.
            val type = if (dynasty.infoType == 2) dynasty.typeName ?: "" else null
            type?.let {
                map["opusContent"] = it
            }
            // The map is built once per bind and captured by this listener, so a click sends the
            // values read at bind time.
            binding.root.setOnClickListener {
                context.startActivity(NewPaintingDetailActivity.createIntent(context, item?.infoId ?: 0, extras = map))
                // Types 0 and 1 use fixed labels, and any other type uses the dynasty's
                // `typeName`; this is the same rule as the show event below.
                val title = when (dynasty.infoType) {
                    0 -> "推荐"
                    1 -> "更多"
                    else -> dynasty.typeName ?: ""
                }
                EventTracker.trackEvent("click_card", HomeFragment.pageName, *arrayOf(dynasty.dynastyName ?: "", title, item?.infoId.toString()))
            }
            val title = when (dynasty.infoType) {
                0 -> "推荐"
                1 -> "更多"
                else -> dynasty.typeName ?: ""
            }
            // Runs on every bind, so a card that is rebound after scrolling logs "card_show"
            // again.
            EventTracker.trackEvent("card_show", HomeFragment.pageName, *arrayOf(dynasty.dynastyName ?: "", title, item?.infoId.toString()))
        }
    }

    private val inflater = LayoutInflater.from(context)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(AdapterHomePaintingBinding.inflate(inflater, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // `position` stays in range because `getItemCount` reads the size of the same list.
        holder.bind(dynasty.infoList?.get(position))
    }

    override fun getItemCount(): Int {
        return dynasty.infoList?.size ?: 0
    }
}
