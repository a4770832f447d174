/*
 * Lets the user pick a family member from a horizontal list, complete or confirm that member's
 * gender, birthday, height, weight and activity level, then save and open CookRecommendActivity.
 * onCreate runs initView (list, field setup, member loading) and then setupListeners (pickers,
 * confirm button, save-result observer). The text fields are the shared state between these steps.
 * fillMemberInfo fills them from selectedMember, the pickers overwrite them, and the confirm
 * handler parses them back into a fresh FamilyMemberEntity. When the model reports a non-null save
 * result, the page passes the member and menu ids forward and finishes.
 */
package com.zenvetia.dailystudy.usercenter.ui.main.find.food.cook

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import com.zenvetia.appblogic.databinding.ActivityChoiceHomeMemberBinding
import com.zenvetia.calligraphy.utils.ActivityUtil
import com.zenvetia.calligraphy.utils.KeyboardUtils
import com.zenvetia.calligraphy.utils.KotlinExt
import com.zenvetia.calligraphy.base.BaseActivity
import com.zenvetia.dailystudy.usercenter.entity.FamilyMemberEntity
import com.zenvetia.dailystudy.usercenter.ui.main.find.food.adapter.HomeMemberAdapter
import com.zenvetia.dailystudy.usercenter.ui.main.find.food.healthy.HealthySettingDialog
import com.zenvetia.dailystudy.usercenter.ui.userinfo.AddMembersActivity
import com.zenvetia.dailystudy.usercenter.ui.userinfo.MembersModel
import app.common.DateUtils2
import app.common.ListDialogs
import app.common.NetworkUtils
import app.common.StatisticsReporter
import com.zenvetia.calligraphy.utils.ToastUtils
import navigation.LoginNavigator
import com.bigkoo.pickerview.builder.TimePickerBuilder
import res.R
import viewbinding.ViewBindingProperty
import java.util.Calendar

/**
 * 家庭成员选择页面（用于烹饪食谱推荐）。
 *
 * 允许用户从家庭列表中选择一名成员，并补全/确认其身体数据（性别、生日、身高、体重、运动量），
 * 保存成功后携带成员 ID 跳转至 [CookRecommendActivity] 以获取食谱推荐。
 *
 * 启动参数（Intent Extra）：
 * - "memberId"（int）：预先选中的成员 ID
 * - "menuId"（int）：触发来源的菜谱 ID
 */
class HomeMemberChoiceActivity : BaseActivity() {

    private val binding: ActivityChoiceHomeMemberBinding by ViewBindingProperty(ActivityChoiceHomeMemberBinding::class.java, this)
    private val membersModel: MembersModel by viewModels()
    /**
     * Member whose data the form shows; its id, memberType and name are copied into each update,
     * and its id is the one passed to the next page.
     */
    private var selectedMember: FamilyMemberEntity? = null
    /**
     * Rebuilt on every confirm from the field texts, so fields the form does not show are not
     * carried over from selectedMember.
     */
    private var editingMember: FamilyMemberEntity? = null

    // 身高选择对话框（懒加载，默认 160cm）
    private val heightDialog: HealthySettingDialog by lazy {
        // The chosen value is shown with a "CM" suffix, which the confirm handler strips before
        // toFloat, so both must use the same suffix; "160" is only the start value until
        // fillMemberInfo calls setValue.
        HealthySettingDialog.newInstance(this, { value, _ ->
            binding.height.infoContent.setText("${value}CM")
        }, "160").also { it.setSettingType("USER_HEIGHT") }
    }

    // 体重选择对话框（懒加载，默认 55kg）
    private val weightDialog: HealthySettingDialog by lazy {
        // Same pattern with "KG": a pick of 55.0 shows "55.0KG" and is parsed back to 55.0f on
        // confirm.
        HealthySettingDialog.newInstance(this, { value, _ ->
            binding.weight.infoContent.setText("${value}KG")
        }, "55.0").also { it.setSettingType("WEIGHT") }
    }

    // 从 Intent 获取的预选成员 ID 和菜谱 ID
    private val memberId: Int by lazy {
        // Falls back to 0 when the extra is absent, and onMembersLoaded treats 0 as no preselected
        // member.
        intent?.getIntExtra("memberId", 0) ?: 0
    }
    private val menuId: Int by lazy {
        intent?.getIntExtra("menuId", 0) ?: 0
    }

    val adapter: HomeMemberAdapter by lazy {
        HomeMemberAdapter(this)
    }

    /**
     * Activity level is stored 1-based, so level n is shown as sportLevel[n - 1], and confirm maps
     * a label back with indexOf + 1.
     */
    private val sportLevel: Array<String> by lazy {
        resources.getStringArray(R.array.sport_level)
    }

    /**
     * One scroller instance is reused for both the scroll to the preselected member and the scroll
     * after a member is added.
     */
    private val smoothScroller: LinearSmoothScroller by lazy {
        KotlinExt.createSmoothScroller(this)
    }

    // 初始化成员列表和输入字段布局，订阅成员加载事件
    private fun initView() {
        setToolbarTitle("选择成员")
        binding.recyclerView.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.recyclerView.adapter = adapter
        // Hides the empty hint on any tap; when offline, the tap opens the login navigation and no
        // member is selected.
        adapter.setOnItemClickListener { _, position ->
            binding.emptyView.visibility = View.GONE
            if (!NetworkUtils.isNetworkAvailable(this)) {
                LoginNavigator.navigate(this)
                return@setOnItemClickListener
            }
            when (adapter.getItemViewType(position)) {
                // 1 为列表末尾的“添加成员”项
                1 -> {
                    StatisticsReporter.instance.report("click_add_member_btn", "select_family_members_page", "$menuId")
                    AddMembersActivity.start(this, bundleDataExt = true)
                }
                else -> {
                    StatisticsReporter.instance.report("click_members_head_portrait", "select_family_members_page", "$menuId")
                    // Only selectedMember changes here; the adapter's check flags are left
                    // untouched.
                    selectedMember = adapter.all[position]
                    fillMemberInfo()
                }
            }
        }

        binding.gender.title.text = resources.getString(R.string.add_members_gender)
        binding.birthday.title.text = resources.getString(R.string.add_members_birthday)
        binding.height.title.text = resources.getString(R.string.add_members_height)
        binding.weight.title.text = resources.getString(R.string.add_members_weight)
        binding.sport.title.text = resources.getString(R.string.add_members_sport)

        // The fields do not take focus, so a tap goes to the click listeners in setupListeners,
        // which open pickers instead of a keyboard.
        binding.gender.infoContent.isFocusable = false
        binding.birthday.infoContent.isFocusable = false
        binding.height.infoContent.isFocusable = false
        binding.weight.infoContent.isFocusable = false
        binding.sport.infoContent.isFocusable = false

        // The observer is attached before the load request so the loaded list reaches
        // onMembersLoaded.
        membersModel.memberListLiveData.observe(this) { list ->
            onMembersLoaded(list)
        }
        membersModel.getMemberList()
    }

    private fun onMembersLoaded(list: List<FamilyMemberEntity>) {
            // With no preselected id, the form is hidden and the empty hint stays until the user
            // taps a member.
            if (memberId == 0) {
                binding.group.visibility = View.GONE
                binding.emptyView.visibility = View.VISIBLE
            } else {
                binding.emptyView.visibility = View.GONE
            }

            // Marks the matching entity as checked before the adapter gets the list; if the id is
            // not in the list, selectedMember stays null and neither the scroll nor fillMemberInfo
            // runs.
            selectedMember = list.firstOrNull { it.id == memberId }.also {
                it?.check = true
            }
            adapter.setItems(list as MutableList<FamilyMemberEntity>)
            if (selectedMember != null) {
                // The 200 ms delay starts the scroll after the new items have been handed to the
                // RecyclerView, and the target index is looked up inside the delayed block.
                binding.root.postDelayed({
                    val index = list.indexOfFirst { it.id == memberId }
                    smoothScroller.targetPosition = index
                    binding.recyclerView.layoutManager!!.startSmoothScroll(smoothScroller)
                }, 200)

                fillMemberInfo()
            }
        }

    /**
     * Missing values become empty text, so validateInput will ask for them before saving.
     */
    private fun fillMemberInfo() {
        binding.group.visibility = View.VISIBLE
        if (selectedMember?.gender != null) {
            // A gender of 0 shows "女" and any other value shows "男", matching how confirm encodes
            // the text back.
            binding.gender.infoContent.setText(if (selectedMember?.gender == 0) "女" else "男")
        } else {
            binding.gender.infoContent.setText("")
        }
        if (selectedMember?.birth != null) {
            binding.birthday.infoContent.setText(DateUtils2.formatTime(selectedMember?.birth!!))
        } else {
            binding.birthday.infoContent.setText("")
        }
        if (selectedMember?.height != null) {
            binding.height.infoContent.setText("${selectedMember?.height}CM")
            // The field shows the exact height (172.5 gives "172.5CM"), but the dialog is given
            // the whole-number part "172".
            heightDialog.setValue("USER_HEIGHT", (selectedMember?.height?.toInt() ?: 160).toString())
        } else {
            binding.height.infoContent.setText("")
        }
        if (selectedMember?.weight != null) {
            binding.weight.infoContent.setText("${selectedMember?.weight}KG")
            weightDialog.setValue("WEIGHT", (selectedMember?.weight ?: 50).toString())
        } else {
            binding.weight.infoContent.setText("")
        }
        if (selectedMember?.sport != null) {
            // For example, sport 3 shows sportLevel[2].
            binding.sport.infoContent.setText(sportLevel[(selectedMember?.sport ?: 1) - 1])
        } else {
            binding.sport.infoContent.setText("")
        }
    }

    private fun setupListeners() {
        binding.height.infoContent.setOnClickListener {
            ActivityUtil.ClickTracker.track(it)
            heightDialog.show()
        }
        binding.weight.infoContent.setOnClickListener {
            ActivityUtil.ClickTracker.track(it)
            weightDialog.show()
        }
        binding.gender.infoContent.setOnClickListener {
            // Item 0 is the woman option, which writes "女", the same text confirm maps to gender
            // 0.
            ListDialogs
                .ListDialogBuilder(this)
                .setCancelText(getString(R.string.cancel))
                .setItems(getString(R.string.option_menu_woman_text), getString(R.string.option_menu_man_text))
                .setCancelable(true)
                .setListener(object : ListDialogs.ListSelectListener {
                    override fun onSelect(which: Int) {
                        binding.gender.infoContent.setText(if (which == 0) "女" else "男")
                    }

                    override fun onDismiss() {
                    }
                })
                .build()
                .show()
        }
        binding.sport.infoContent.setOnClickListener {
            ListDialogs
                .ListDialogBuilder(this)
                .setCancelText(getString(R.string.cancel))
                .setItemArray(sportLevel)
                .setCancelable(true)
                .setListener(object : ListDialogs.ListSelectListener {
                    override fun onSelect(which: Int) {
                        binding.sport.infoContent.setText(sportLevel[which])
                    }

                    override fun onDismiss() {
                    }
                })
                .build()
                .show()
        }

        // Nothing is saved unless every field has text; the update is sent only after validation
        // passes.
        binding.confirmButton.setOnClickListener {
            StatisticsReporter.instance.report("click_confirm_btn", "select_family_members_page", "$menuId")
            if (validateInput()) {
                editingMember = FamilyMemberEntity()
                editingMember?.id = selectedMember?.id
                editingMember?.memberType = selectedMember?.memberType
                // Any text other than "女" is saved as 1.
                editingMember?.gender = if (binding.gender.infoContent.text.toString() == "女") 0 else 1
                editingMember?.name = selectedMember?.name
                editingMember?.updateBirthDay = binding.birthday.infoContent.text.toString()
                // "172.5CM" is parsed as 172.5f; the text must be a number once the suffix is
                // removed.
                editingMember?.height = if (binding.height.infoContent.text != null) binding.height.infoContent.text.toString().removeSuffix("CM").toFloat() else null
                editingMember?.weight = if (binding.weight.infoContent.text != null) binding.weight.infoContent.text.toString().removeSuffix("KG").toFloat() else null
                val sportIndex = sportLevel.indexOf(binding.sport.infoContent.text.toString())
                // A label not found in sportLevel is saved as level 1.
                editingMember?.sport = if (sportIndex == -1) 1 else sportIndex + 1
                // The outcome comes back through memberResult, which setupListeners observes.
                membersModel.updateMember(editingMember!!)
            }
        }

        binding.birthday.infoContent.setOnClickListener {
            KeyboardUtils.hideKeyboard(this, binding.birthday.infoContent)
            val cal = Calendar.getInstance()
            // The picker opens at 1 January 1990 (Calendar months are zero-based) and allows dates
            // from 1 January 1900 up to the present moment.
            cal.set(1990, 0, 1)

            val startCalendar = Calendar.getInstance()
            startCalendar.set(1900, 0, 1)
            val endCalendar = Calendar.getInstance()

            // Only year, month and day columns are shown; if formatDate returns null, the field
            // keeps its previous text.
            TimePickerBuilder(this) { date, _ ->
                binding.birthday.infoContent.setText(DateUtils2.formatDate(date) ?: return@TimePickerBuilder)
            }
                .setType(booleanArrayOf(true, true, true, false, false, false))
                .setCancelText("取消")
                .setSubmitText("确定")
                .setDate(cal)
                .setRangDate(startCalendar, endCalendar)
                .setOutSideCancelable(false)
                .build()
                .show()
        }
        membersModel.memberResult.observe(this) {
            // A null result is ignored, so the page stays open.
            it ?: return@observe
            val data = Intent()
            data.putExtra("memberId", selectedMember?.id)
            data.putExtra("menuId", menuId)
            // REORDER_TO_FRONT brings an existing CookRecommendActivity in the task to the front
            // instead of stacking a new one, and finish removes this page from the back stack.
            data.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
            data.setClass(this, CookRecommendActivity::class.java)
            startActivity(data)
            finish()
        }
    }

    /**
     * Checks run in field order, and only the first empty field gets a toast.
     */
    private fun validateInput(): Boolean {
        return when {
            binding.gender.infoContent.text.isEmpty() -> {
                ToastUtils.show(this, "请选择性别")
                false
            }
            binding.birthday.infoContent.text.isEmpty() -> {
                ToastUtils.show(this, "请选择生日")
                false
            }
            binding.height.infoContent.text.isEmpty() -> {
                ToastUtils.show(this, "请选择身高")
                false
            }
            binding.weight.infoContent.text.isEmpty() -> {
                ToastUtils.show(this, "请选择体重")
                false
            }
            binding.sport.infoContent.text.isEmpty() -> {
                ToastUtils.show(this, "请选择运动量")
                false
            }
            else -> true
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // Request 1000 delivers a new member under "bundleData"; every other member is
            // unchecked and the new one is inserted just before the last item, which is the
            // add-member entry.
            1000 -> {
                if (resultCode == Activity.RESULT_OK) {
                    val d = data?.getExtras()?.getParcelable<FamilyMemberEntity>("bundleData") ?: return
                    adapter.all.forEach {
                        it.check = false
                    }
                    d.check = true
                    adapter.all.add(adapter.all.size - 1, d)
                    // The refresh and scroll to the end happen only when the new member has an id;
                    // it is selected and shown either way.
                    d.id?.let {
                        adapter.notifyDataSetChanged()
                        smoothScroller.targetPosition = adapter.all.size - 1
                        binding.recyclerView.layoutManager!!.startSmoothScroll(smoothScroller)
                    }
                    selectedMember = d
                    fillMemberInfo()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Reading the delegated binding before super.onCreate makes the delegate produce the
        // binding before the base class's setup runs.
        binding
        super.onCreate(savedInstanceState)
        initView()
        setupListeners()
        // Reports the page view along with the menu id.
        StatisticsReporter.instance.report("select_family_members_page", "select_family_members_page", "$menuId")
    }
}
