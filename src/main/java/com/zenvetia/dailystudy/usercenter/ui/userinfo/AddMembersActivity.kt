/*
 * Shows a form for adding a new family member or, when an entity arrives in the launching intent,
 * for showing and changing that member. start() launches it for a result, and onCreate requests
 * the member types, labels the fields, fills them from the passed entity and then binds the
 * listeners. Pickers and dialogs write bold text into the fields, and the field texts are the
 * form's only state apart from levestIndex. On save, validateInput gates the request, familyMember
 * rebuilds an entity from those texts, MembersModel adds or updates it, and the memberResult
 * observer returns the saved entity and closes the screen.
 */
package com.zenvetia.dailystudy.usercenter.ui.userinfo

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.TextWatcher
import android.text.style.AbsoluteSizeSpan
import android.view.View
import androidx.lifecycle.ViewModelProvider
import viewbinding.ViewBindingProperty
import com.zenvetia.appblogic.databinding.ActivityAddMembersBinding
import com.zenvetia.calligraphy.utils.ActivityUtil
import com.zenvetia.calligraphy.utils.ConfirmDialogUtils
import com.zenvetia.calligraphy.utils.DensityUtil
import com.zenvetia.calligraphy.utils.EventTracker
import com.zenvetia.calligraphy.base.BaseActivity
import com.zenvetia.dailystudy.usercenter.entity.FamilyMemberEntity
import com.zenvetia.dailystudy.usercenter.ui.main.find.food.healthy.HealthySettingDialog
import app.common.DateUtils2 as DateUtils
import app.common.ListDialogs
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.zenvetia.calligraphy.utils.ToastUtils
import java.util.Calendar
import res.ResArrays
import app.res.ResStrings

class AddMembersActivity : BaseActivity() {

    private val viewBinding: ActivityAddMembersBinding by ViewBindingProperty(ActivityAddMembersBinding::class.java, this)
    /**
     * Created lazily on first access, so the model's lifetime follows this activity's
     * ViewModelStore.
     */
    val memberModel: MembersModel by lazy { ViewModelProvider(this).get(MembersModel::class.java) }

    /**
     * Null means add mode; non-null switches populateForm, the save branch and the dialog defaults
     * to edit mode.
     */
    private val bundleData: FamilyMemberEntity? by lazy { intent.extras?.getParcelable("bundleData") }

    /**
     * A getter, not a stored value, so each access builds a fresh entity from whatever the fields
     * show at that moment; it is read only when save is pressed.
     */
    private val familyMember: FamilyMemberEntity
        get() = FamilyMemberEntity().apply {
            id = bundleData?.id
            // The account owner keeps its own member type; others take the chosen one
            memberType = if (bundleData?.name == "我自己") {
                bundleData?.memberType
            } else {
                // Maps the shown description back to its code by text match, so a field that
                // matches no description yields a null type.
                memberModel.memberTypes.value?.find { viewBinding.memberInfo.infoContent.text.toString() == it.des }?.code
            }
            // Inverse of the gender picker: the first option is stored as 0 and anything else as
            // 1.
            gender = if (viewBinding.gender.infoContent.text.toString() == "女") 0 else 1
            name = viewBinding.nickName.infoContent.text.toString().trim()
            updateBirthDay = viewBinding.birthday.infoContent.text.toString()
            // The field text is parsed after removing the unit added by the height dialog, e.g.
            // "172CM" becomes 172.0f.
            height = viewBinding.height.infoContent.text?.toString()?.removeSuffix("CM")?.toFloat()
            weight = viewBinding.weight.infoContent.text?.toString()?.removeSuffix("KG")?.toFloat()
            // The sport level is only written when the sport row was enabled at launch, so
            // otherwise the entity keeps its default.
            if (isSportEnabled) {
                sport = levestIndex
            }
        }

    /**
     * Read from the second extra put by start(); it defaults to false when no extras are present.
     */
    private val isSportEnabled: Boolean by lazy { intent.extras?.getBoolean("bundleDataExt") ?: false }

    private fun bindListener() {
        viewBinding.nickName.infoContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            // Typed text carries no bold span, so the typeface is switched to keep a non-empty
            // nickname bold like the picker-filled fields.
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                if ((p0?.length ?: 0) > 0) {
                    viewBinding.nickName.infoContent.setTypeface(Typeface.DEFAULT_BOLD);
                } else {
                    viewBinding.nickName.infoContent.setTypeface(Typeface.DEFAULT);
                }
            }

            override fun afterTextChanged(p0: Editable?) {
            }
        })
        // Enlarges the back button's hit area by 20dp converted to pixels.
        ConfirmDialogUtils.expandTouchArea(viewBinding.personInfoBack, ConfirmDialogUtils.dp2px(20.toFloat()).toInt())
        viewBinding.personInfoBack.setOnClickListener {
            finish()
        }
        viewBinding.height.infoContent.setOnClickListener {
            showHeightDialog(it)
        }
        viewBinding.height.mark.setOnClickListener {
            showHeightDialog(it)
        }
        viewBinding.weight.infoContent.setOnClickListener {
            showWeightDialog(it)
        }
        viewBinding.weight.mark.setOnClickListener {
            showWeightDialog(it)
        }
        viewBinding.memberInfo.infoContent.setOnClickListener {
            showMemberTypePicker()
        }

        viewBinding.memberInfo.mark.setOnClickListener {
            showMemberTypePicker()
        }

        viewBinding.gender.infoContent.setOnClickListener {
            showGenderPicker()
        }

        viewBinding.gender.mark.setOnClickListener {
            showGenderPicker()
        }

        viewBinding.movement.infoContent.setOnClickListener {
            showSportPicker()
        }

        viewBinding.movement.mark.setOnClickListener {
            showSportPicker()
        }

        // Nothing is sent unless every check passes; the presence of bundleData alone decides
        // between add and update.
        viewBinding.btnSave.setOnClickListener {
            if (validateInput()) {
                if (bundleData == null) {
                    memberModel.addMember(familyMember)
                } else {
                    memberModel.updateMember(familyMember)
                }
            }
        }

        // Any non-null result is treated as success: it goes back to the caller under the same
        // "bundleData" key used for input, with RESULT_OK.
        memberModel.memberResult.observe(this) {
            it?.let {
                val intent = Intent()
                val bundle = Bundle()
                bundle.putParcelable("bundleData", it)
                intent.putExtras(bundle)
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        }
        viewBinding.birthday.infoContent.setOnClickListener {
            val newStartTime = Calendar.getInstance()
            // Kotlin's indexed set calls Calendar.set(year, month, day), and months are
            // zero-based, so this is 1 January 1990, the picker's initial date.
            newStartTime[1990, 0] = 1
            val startTime = Calendar.getInstance()
            // Lower bound of the selectable range, 1 January 1900; the upper bound is the current
            // time.
            startTime[1900, 0] = 1
            // The soft keyboard is closed first so it does not cover the picker.
            DensityUtil.hideSoftInput(this, viewBinding.birthday.infoContent)
            val pickerView =
                TimePickerBuilder(this) { date, v: View? ->
                    val bir = DateUtils.formatDate(date)
                            ?: return@TimePickerBuilder
                    // When formatDate yields null the return above leaves the field unchanged.
                    viewBinding.birthday.infoContent.setText(toBoldHtml(bir))
                }.setType(
                    booleanArrayOf(
                        true,
                        true,
                        true,
                        false,
                        false,
                        false
                    )
                )
                    .setCancelText("取消").setSubmitText("确定")
                    .setDate(newStartTime)
                    .setRangDate(startTime, Calendar.getInstance())
                    .isDialog(false).build()
            pickerView.show()
        }
    }

    private fun populateForm() {
        bundleData?.let { data ->
            viewBinding.btnTitle.text = "详细资料"
            // The type list arrives asynchronously after loadMembers, so the description is set
            // whenever it is published; a missing type falls back to code 0.
            memberModel.memberTypes.observe(this) {
                viewBinding.memberInfo.infoContent.setText( toBoldHtml(it.find {
                    it.code == (bundleData?.memberType ?: 0)
                }?.des ?: ""))
            }
            // The gender text is only filled when the entity has a gender, leaving the hint
            // visible otherwise.
            bundleData?.gender?.let {
                viewBinding.gender.infoContent.setText( toBoldHtml(if (bundleData?.gender == 0) "女" else "男"))
            }

            viewBinding.nickName.infoContent.setText( toBoldHtml(bundleData?.name ?: ""))

            bundleData?.birth?.let {
                viewBinding.birthday.infoContent.setText( toBoldHtml(DateUtils.formatDate(bundleData?.birth!!)))
            }

            bundleData?.height?.let {
                viewBinding.height.infoContent.visibility = View.VISIBLE
                // Height is shown truncated, e.g. 172.6 becomes "172CM", so an untouched field is
                // saved back as 172.0.
                viewBinding.height.infoContent.setText( toBoldHtml("${bundleData?.height?.toInt() ?: 0}CM"))
            } ?: run {
                viewBinding.height.infoContent.setText("")
            }

            bundleData?.weight?.let {
                viewBinding.weight.infoContent.visibility = View.VISIBLE
                // Weight keeps its decimal part, e.g. "50.5KG", matching how the weight dialog
                // formats its value.
                viewBinding.weight.infoContent.setText( toBoldHtml("${bundleData?.weight}KG"))
            } ?: run {
                viewBinding.weight.infoContent.setText("")
            }

            viewBinding.btnSave.text = "修改资料"

            // Picker-driven fields are made non-focusable so a tap goes to their click listeners
            // rather than opening the keyboard.
            viewBinding.height.infoContent.isFocusable = false
            viewBinding.weight.infoContent.isFocusable = false
            viewBinding.memberInfo.infoContent.isFocusable = false
            viewBinding.gender.infoContent.isFocusable = false
            viewBinding.birthday.infoContent.isFocusable = false
            viewBinding.movement.infoContent.isFocusable = false

            // The entry with the owner name cannot be renamed; that entry also hides the
            // member-type row below, which is why validateInput treats an empty type as normal for
            // it.
            viewBinding.nickName.infoContent.isEnabled = bundleData?.name != "我自己"
            bundleData?.name?.let {
                if (it == "我自己") {
                    viewBinding.memberInfo.root.visibility = View.GONE
                    viewBinding.nickName.mark.visibility = View.INVISIBLE
                    viewBinding.nickName.infoContent.textSize = 16F
                    viewBinding.nickName.infoContent.setTextColor(Color.parseColor("#999999"))
                }
            }
            viewBinding.btnDelete.visibility = View.GONE
        } ?: run {
            viewBinding.btnTitle.text = "添加成员"
            viewBinding.btnSave.text = "完成"
            viewBinding.memberInfo.infoContent.isFocusable = false
            viewBinding.gender.infoContent.isFocusable = false
            viewBinding.height.infoContent.isFocusable = false
            viewBinding.weight.infoContent.isFocusable = false
            viewBinding.movement.infoContent.isFocusable = false
            viewBinding.btnDelete.visibility = View.GONE
        }
    }

    /**
     * Triggers the member-type request whose result both populateForm and the type picker read
     * from memberTypes.
     */
    private fun loadMembers() {
        memberModel.getMemberTypeList()
    }

    /**
     * Built once on first use, so the initial value comes from the passed entity or 160 and later
     * openings reuse the same dialog.
     */
    private val heightDialog: HealthySettingDialog by lazy {
        HealthySettingDialog.newInstance(
            this,
            { value, _ -> viewBinding.height.infoContent.setText( toBoldHtml(value.toInt().toString() + "CM")) },
            (bundleData?.height?.toInt() ?: 160).toString()
        )
            .apply { setSettingType("USER_HEIGHT") }
    }
    /**
     * Same pattern as heightDialog with a default of 50.0; the value is shown as given with the
     * "KG" suffix.
     */
    private val weightDialog: HealthySettingDialog by lazy {
        HealthySettingDialog.newInstance(
            this,
            { value, _ -> viewBinding.weight.infoContent.setText( toBoldHtml("$value" + "KG")) },
            (bundleData?.weight ?: 50.0).toString()
        )
            .apply { setSettingType("WEIGHT") }
    }

    /**
     * Both the field and its mark call this, so each tap is tracked before the shared dialog
     * opens.
     */
    private fun showHeightDialog(v: View) {
        ActivityUtil.ClickTracker.track(v)
        heightDialog.show()
    }

    private fun showWeightDialog(v: View) {
        ActivityUtil.ClickTracker.track(v)
        weightDialog.show()
    }

    /**
     * Options are the descriptions of the currently loaded member types, and the selected index is
     * resolved against that same list.
     */
    private fun showMemberTypePicker() {
        ListDialogs.ListDialogBuilder(this)
            .setCancelText(getString(ResStrings.cancel))
            .setOptions(
                memberModel.memberTypes.value?.map { it.des }?.toTypedArray()
            )
            .setListener(object : ListDialogs.ListSelectListener {
                override fun onSelect(index: Int) {
                    viewBinding.memberInfo.infoContent.setText( toBoldHtml(memberModel.memberTypes.value?.get(index)?.des
                        ?: ""))
                    onDismiss()
                }

                override fun onDismiss() {
                }
            })
            .build()
            .show()
    }

    /**
     * Index 0 writes the first gender literal, which familyMember later stores as 0; any other
     * index writes the second.
     */
    private fun showGenderPicker() {
        ListDialogs.ListDialogBuilder(this)
            .setCancelText(getString(ResStrings.cancel))
            .setItems(getString(ResStrings.option_menu_woman_text), getString(ResStrings.option_menu_man_text))
            .setSelectable(true)
            .setListener(object : ListDialogs.ListSelectListener {
                override fun onSelect(index: Int) {
                    viewBinding.gender.infoContent.setText( toBoldHtml(if (index == 0) "女" else "男"))
                }

                override fun onDismiss() {
                }
            })
            .build()
            .show()
    }

    /**
     * Loaded from resources on first use; indexes here match the picker positions.
     */
    private val levels: Array<String> by lazy {
        resources.getStringArray(ResArrays.sport_level)
    }
    /**
     * Holds the picked level as a 1-based number, so 0 means no level was chosen; e.g. picking the
     * third entry stores 3.
     */
    private var levestIndex: Int = 0
    private fun showSportPicker() {
        ListDialogs.ListDialogBuilder(this)
            .setCancelText(getString(ResStrings.cancel))
            .setItemArray(levels)
            .setSelectable(true)
            .setListener(object : ListDialogs.ListSelectListener {
                override fun onSelect(index: Int) {
                    levestIndex = index + 1
                    viewBinding.movement.infoContent.setText(levels[index])
                }

                override fun onDismiss() {
                }
            })
            .build()
            .show()
    }

    /**
     * Order matters: the type request starts first, initView sets labels and hints, populateForm
     * may overwrite them with entity data, and bindListener attaches the handlers and the result
     * observer last.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventTracker.trackEvent("addfamilymembers_page", "addfamilymembers_page")
        loadMembers()
        initView()
        populateForm()
        bindListener()
    }

    private fun initView() {
        val layoutItemMember = viewBinding
        viewBinding.memberInfo.infoTag.text = resources.getString(ResStrings.add_members_member)
        viewBinding.gender.infoTag.text = resources.getString(ResStrings.add_members_gender)
        viewBinding.nickName.infoTag.text = resources.getString(ResStrings.add_members_nickname)
        viewBinding.birthday.infoTag.text = resources.getString(ResStrings.add_members_birthday)
        viewBinding.height.infoTag.text = resources.getString(ResStrings.add_members_height)
        viewBinding.weight.infoTag.text = resources.getString(ResStrings.add_members_weight)
        viewBinding.movement.infoTag.text = resources.getString(ResStrings.add_members_sport)

        // Both hints share one 14dip size span; each field then gets its own SpannableString copy.
        val sp = SpannableString("请选择")
        val enterNameSp = SpannableString("请输入")
        val labelSizeSpan = AbsoluteSizeSpan(14, true)
        sp.setSpan(labelSizeSpan, 0, sp.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        enterNameSp.setSpan(labelSizeSpan, 0, enterNameSp.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        viewBinding.memberInfo.infoContent.hint = SpannableString(sp)
        viewBinding.gender.infoContent.hint = SpannableString(sp)
        viewBinding.nickName.infoContent.hint = SpannableString(enterNameSp)
        viewBinding.birthday.infoContent.hint = SpannableString(sp)
        // The birthday is set only through the date picker, so it is kept from taking focus on
        // touch.
        viewBinding.birthday.infoContent.isFocusableInTouchMode = false
        viewBinding.height.infoContent.hint = SpannableString(sp)
        viewBinding.weight.infoContent.hint = SpannableString(sp)
        viewBinding.movement.infoContent.hint = SpannableString(sp)

        // The sport row is shown only when the launch extra enables it; familyMember and
        // validateInput check the same flag.
        if (isSportEnabled) {
            viewBinding.movement.root.visibility = View.VISIBLE
        } else {
            viewBinding.movement.root.visibility = View.GONE
        }
    }

    /**
     * Checks run in order and stop at the first empty or invalid field, showing its message and
     * returning false.
     */
    private fun validateInput(): Boolean {
        return when {
            // An empty type is an error except for the owner entry, whose type row is hidden; for
            // that entry the remaining checks are repeated inside this branch.
            viewBinding.memberInfo.infoContent.text.trim().isEmpty() -> {
                if (bundleData?.name != "我自己") {
                    ToastUtils.showToast( this, "请选择身份")
                    false
                } else {
                    if (viewBinding.gender.infoContent.text.isEmpty()) {
                        ToastUtils.showToast( this, "请选择性别")
                        false
                    } else if (viewBinding.nickName.infoContent.text.trim().isEmpty()) {
                        ToastUtils.showToast( this, "请输入昵称")
                        false
                    } else if (viewBinding.nickName.infoContent.text.trim().length > 8) {
                        ToastUtils.showToast( this, "昵称长度需小于8个字符")
                        false
                    } else if (viewBinding.birthday.infoContent.text.isEmpty()) {
                        ToastUtils.showToast( this, "请选择生日")
                        false
                    } else if (viewBinding.height.infoContent.text.isEmpty()) {
                        ToastUtils.showToast( this, "请选择身高")
                        false
                    } else if (viewBinding.weight.infoContent.text.isEmpty()) {
                        ToastUtils.showToast( this, "请选择体重")
                        false
                    } else if (isSportEnabled && viewBinding.movement.infoContent.text.isEmpty()) {
                        ToastUtils.showToast( this, "请选择运动量")
                        false
                    } else true
                }
            }
            viewBinding.gender.infoContent.text.isEmpty() -> {
                ToastUtils.showToast( this, "请选择性别")
                false
            }
            viewBinding.nickName.infoContent.text.trim().isEmpty() -> {
                ToastUtils.showToast( this, "请输入昵称")
                false
            }
            viewBinding.nickName.infoContent.text.trim().length > 8 -> {
                ToastUtils.showToast( this, "昵称长度需小于8个字符")
                false
            }
            viewBinding.birthday.infoContent.text.isEmpty() -> {
                ToastUtils.showToast( this, "请选择生日")
                false
            }
            viewBinding.height.infoContent.text.isEmpty() -> {
                ToastUtils.showToast( this, "请选择身高")
                false
            }
            viewBinding.weight.infoContent.text.isEmpty() -> {
                ToastUtils.showToast( this, "请选择体重")
                false
            }
            isSportEnabled && viewBinding.movement.infoContent.text.isEmpty() -> {
                ToastUtils.showToast( this, "请选择运动量")
                false
            }
            else -> true
        }
    }

    /**
     * The text is HTML-escaped before being wrapped in a bold tag, so characters such as < or & in
     * a name show literally and are not read as markup.
     */
    private fun toBoldHtml(title:String):Spanned{
        return Html.fromHtml("<b>${TextUtils.htmlEncode(title)}</b>")
    }

    companion object {
        /**
         * A null entity opens add mode; bundleDataExt enables the sport row, and the result is
         * delivered to the caller with request code 1000.
         */
        fun start(mContext: Activity, entity: FamilyMemberEntity? = null, bundleDataExt: Boolean? = false) {
            val intent = Intent(mContext, AddMembersActivity::class.java).apply {
                putExtra("bundleData", entity)
                putExtra("bundleDataExt", bundleDataExt)
            }
            mContext.startActivityForResult(intent, 1000)
        }
    }
}
