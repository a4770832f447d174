/*
 * Holds one PLearnSubFragment per home tab and rebuilds them all when the tab list changes.
 * updateTabs removes the old fragments from the FragmentManager at once and replaces the list. It
 * then creates fragments for the new tabs and notifies the pager. Because getItemPosition returns
 * POSITION_NONE, the pager drops and reattaches every page. primaryFragment exposes the page
 * currently shown.
 */
package com.zenvetia.dailystudy.paintinglearn.adapter

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.zenvetia.calligraphy.customtab.PLearnHomeTabBean
import com.zenvetia.dailystudy.paintinglearn.PLearnSubFragment

class PLearnVpAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm) {
    private var fragmentManager = fm
    var primaryFragment: PLearnSubFragment? = null
        private set
    private var fragments = ArrayList<Fragment>()
    private var tabs: List<PLearnHomeTabBean>? = arrayListOf()

    /**
     * Appends one fragment per tab without clearing the list first; updateTabs resets it just
     * before calling this. A null tab list adds nothing.
     */
    fun createFragments() {
        tabs?.forEach { bean ->
            fragments.add(PLearnSubFragment.newInstance(bean))
        }
    }

    fun updateTabs(tabs: List<PLearnHomeTabBean>?) {
        val trans = fragmentManager.beginTransaction()
        fragments.forEach {
            trans?.remove(it)
        }
        trans?.commit()
        // Runs the removal now, so the old fragments are gone before notifyDataSetChanged asks the
        // pager for new ones.
        fragmentManager.executePendingTransactions()
        this.tabs = tabs
        fragments = ArrayList()
        createFragments()
        notifyDataSetChanged()
    }

    override fun getCount() = fragments.size
    override fun getItem(position: Int) = fragments[position]

    override fun setPrimaryItem(container: ViewGroup, position: Int, `object`: Any) {
        super.setPrimaryItem(container, position, `object`)
        // Null when the primary page is not a PLearnSubFragment.
        primaryFragment = `object` as? PLearnSubFragment
    }

    // Makes the pager recreate every page after notifyDataSetChanged
    override fun getItemPosition(`object`: Any): Int {
        return POSITION_NONE
    }
}
