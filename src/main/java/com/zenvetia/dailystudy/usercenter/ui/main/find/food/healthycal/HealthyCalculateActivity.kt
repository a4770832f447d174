package com.zenvetia.dailystudy.usercenter.ui.main.find.food.healthycal

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import com.zenvetia.calligraphy.base.BaseActivity
import com.zenvetia.dailystudy.R
import com.zenvetia.dailystudy.usercenter.entity.FamilyMemberEntity
import com.zenvetia.dailystudy.usercenter.ui.userinfo.AddMembersActivity
import com.zenvetia.dailystudy.usercenter.ui.userinfo.MembersModel

/**
 * The health calculators: BMI (tab 0) and BMR (tab 1) for the family member chosen here. The
 * members come from MembersModel, shared with both fragments; the first one is chosen at start.
 */
class HealthyCalculateActivity : BaseActivity() {
    private val membersModel: MembersModel by viewModels()
    private var members: List<FamilyMemberEntity> = emptyList()
    /** The member to choose once the list is loaded again (one just added or edited). */
    private var pendingMemberId: Int? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        setContentView(R.layout.activity_healthy_calculate)
        super.onCreate(savedInstanceState)
        setToolbarTitle(getString(R.string.healthy_cal_title))
        val tabs = listOf(findViewById<TextView>(R.id.tab_bmi), findViewById<TextView>(R.id.tab_bmr))
        tabs.forEachIndexed { i, tab -> tab.setOnClickListener { showTab(i) } }
        if (savedInstanceState == null) showTab(intent.getIntExtra(EXTRA_TAB, 0))
        membersModel.memberListLiveData.observe(this) { list ->
            members = list
            val wanted = pendingMemberId ?: membersModel.selectedMember.value?.id
            pendingMemberId = null
            (list.firstOrNull { it.id == wanted } ?: list.firstOrNull())?.let { membersModel.selectedMember.value = it }
        }
        membersModel.getMemberList()
    }

    private fun showTab(index: Int) {
        val fragment: Fragment = if (index == 1) HealthyCalBMRFragment() else HealthyCalBMIFragment()
        supportFragmentManager.beginTransaction().replace(R.id.fragment_container, fragment).commitNow()
    }

    /** Opens the form for a new family member; it is chosen when it comes back. */
    fun addFamilyMember() {
        AddMembersActivity.start(this)
    }

    /** Lets the user choose one of the members, or add one. */
    fun showAddMemberDialog() {
        val names = members.map { it.name.orEmpty() } + getString(R.string.healthy_cal_add_member)
        AlertDialog.Builder(this)
            .setTitle(R.string.healthy_cal_choose_member)
            .setItems(names.toTypedArray()) { _, which ->
                if (which == members.size) addFamilyMember() else membersModel.selectedMember.value = members[which]
            }
            .show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1000 && resultCode == Activity.RESULT_OK) {
            pendingMemberId = data?.getParcelableExtra<FamilyMemberEntity>("bundleData")?.id
            membersModel.getMemberList()
        }
    }

    companion object {
        private const val EXTRA_TAB = "bundleData"

        /** [tab] 0 opens the BMI calculator, 1 the BMR one. */
        fun createIntent(context: Context, tab: Int = 0): Intent =
            Intent(context, HealthyCalculateActivity::class.java).putExtra(EXTRA_TAB, tab)
    }
}
