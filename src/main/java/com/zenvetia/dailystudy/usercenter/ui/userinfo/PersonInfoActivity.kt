/*
 * Shows and edits the signed-in user's profile screen, and offers account actions such as logout,
 * re-login, password change, account cancellation, feedback, address list and update check.
 * onCreate runs initView, initData, initClickListeners and checkForUpdate in that order. Displayed
 * values are read from UserManager, while edits go to PersonInfoModel and are also written into
 * UserManager right away. A receiver registered in initView passes WeChat login codes to the view
 * model for binding, and is unregistered in onDestroy. An asynchronous update check fills
 * hasUpdate and updateInfo, which the update row reads when tapped.
 */
package com.zenvetia.dailystudy.usercenter.ui.userinfo

import android.app.Activity
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import com.huantansheng.easyphotos.models.album.entity.Photo
import com.zenvetia.calligraphy.base.BaseActivity
import com.zenvetia.calligraphy.base.BuildService
import com.zenvetia.calligraphy.base.FreeStudyBroadcastReceiver
import com.zenvetia.calligraphy.base.StringMasker
import com.zenvetia.calligraphy.base.ToastHelper
import com.zenvetia.calligraphy.base.ActionSheetDialog
import com.zenvetia.calligraphy.base.AppConfig
import com.zenvetia.calligraphy.base.GlideImageLoader
import com.zenvetia.calligraphy.test.OnlyForTestActivity
import com.zenvetia.calligraphy.utils.TimeUtils
import com.zenvetia.calligraphy.utils.EventTracker
import com.zenvetia.calligraphy.utils.ToastUtils
import com.zenvetia.calligraphy.utils.DensityUtil
import com.zenvetia.calligraphy.utils.ActivityUtil
import com.zenvetia.dailystudy.usercenter.ui.feedback.FeedBackActivity
import com.zenvetia.dailystudy.usercenter.ui.setting.ChangePassWordActivity
import com.zenvetia.mall.address.AddressListActivity
import com.zenvetia.module.dailylogic.R
import com.zenvetia.module.dailylogic.databinding.ActivityPersonInfoNewBinding
import datepicker.DatePickerBuilder
import java.util.ArrayList
import java.util.Date
import photocallback.PhotoSelectCallback
import photopicker.PhotoPicker
import router.Router
import update.UpdateInfo
import user.UserManager
import account.LoginManager
import viewbinding.ViewBindingProperty

/**
 * Declared open so that subclasses can override clearSession, which both the exit and re-login
 * paths call.
 */
open class PersonInfoActivity : BaseActivity() {

    companion object

    /**
     * Built lazily on first access, which happens in initData, so the view model is obtained only
     * after super.onCreate has run.
     */
    val mViewModel by lazy { ViewModelProvider(this)[PersonInfoModel::class.java] }

    private val mViewBinding by ViewBindingProperty(ActivityPersonInfoNewBinding::class.java, this)

    /**
     * Stays false until handleUpdateResult runs, so tapping the update row before the check
     * returns shows the "latest version" toast.
     */
    private var hasUpdate = false

    /**
     * Holds the last check result, which onUpdateClicked passes to the update dialog.
     */
    private var updateInfo: UpdateInfo? = null

    /**
     * Only sets row titles, visibility and the version label; the row values are filled later by
     * initData.
     */
    private fun initView() {
        // In lite mode the address and notification rows are hidden, so their click listeners
        // never fire.
        mViewBinding.address.root.isVisible=!AppConfig.isLiteMode()
        mViewBinding.msgSetting.root.isVisible=!AppConfig.isLiteMode()
        mViewBinding.nickName.tvTitle.text = resources.getString(R.string.person_info_nick_name)
        mViewBinding.realName.tvTitle.text = resources.getString(R.string.person_info_real_name)
        mViewBinding.gender.tvTitle.text = resources.getString(R.string.person_info_gender)
        mViewBinding.birthday.tvTitle.text = resources.getString(R.string.person_info_birthday)
        mViewBinding.signature.tvTitle.text = resources.getString(R.string.person_info_sign)
        mViewBinding.phone.tvTitle.text = resources.getString(R.string.person_info_phone)
        mViewBinding.bindWx.tvTitle.text = resources.getString(R.string.person_info_bindwx)
        mViewBinding.changePassword.tvTitle.text = resources.getString(R.string.person_info_change_passwd)
        mViewBinding.address.tvTitle.text="收货地址"
        mViewBinding.update.tvTitle.text="检测更新"
        mViewBinding.cancelAccount.tvTitle.text="注销账号"
        mViewBinding.feedback.tvTitle.text="意见反馈"
        mViewBinding.msgSetting.tvTitle.text="通知设置"

        mViewBinding.update.tvValue.text="当前V${DensityUtil.getVersionName()}"
        // 微信登录回调广播
        val filter = IntentFilter()
        // The action string must match what the WeChat login flow broadcasts, or requestVerifyCode
        // is never called.
        filter.addAction("com.freestudy.app.ACTION_WE_CHAT_LOGIN")
        // RECEIVER_NOT_EXPORTED means broadcasts from other apps cannot reach this receiver;
        // onDestroy removes the registration.
        ContextCompat.registerReceiver(this, wxLoginReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED)
    }

    /**
     * Observers are attached before the rows are filled, so a LiveData value that is already set
     * updates the avatar straight away.
     */
    private fun initData() {
        mViewModel.getAvatar().observe(this) { showAvatar(it) }
        // After a failed save, the gender and birthday rows are read again from the view model and
        // UserManager, so they show whatever is stored at that point.
        mViewModel.saveFailed.observe(this) {
            mViewBinding.gender.tvValue.text = updateGender()
            mViewBinding.birthday.tvValue.text = UserManager.birthday().get()
        }
        mViewBinding.nickName.tvValue.text = UserManager.nickName().get() // 昵称
        mViewBinding.realName.tvValue.text = UserManager.realName().get() // 真实姓名
        mViewBinding.gender.tvValue.text = updateGender() // 性别
        mViewBinding.signature.tvValue.visibility = View.GONE
        mViewBinding.birthday.tvValue.text = UserManager.birthday().get()
        // The raw phone number is never put on screen; only the masked form is shown.
        mViewBinding.phone.tvValue.text = StringMasker.maskSensitive(UserManager.phone().get()) // 手机号
    }

    private val buildService by lazy {
        Router.getInstance().build("/lapp/bservice").navigation(this) as BuildService
    }

    private fun showAvatar(url: String?) {
        mViewBinding.avatar.setImageURI(url)
    }

    /**
     * The WeChat row gets a listener and a bind-result observer only when the feature is enabled;
     * otherwise it is hidden, so updateWxBindText never runs.
     */
    private fun initClickListeners() {
        mViewBinding.back.setOnClickListener { view -> onBackClicked(view) }
        mViewBinding.logout.setOnClickListener { view -> onExitClicked(view) }
        mViewBinding.signature.root.setOnClickListener { view -> onSignatureClicked(view) }
        mViewBinding.nickName.root.setOnClickListener { view -> onNickNameClicked(view) }
        mViewBinding.gender.root.setOnClickListener { view -> onGenderClicked(view) }
        mViewBinding.birthday.root.setOnClickListener { view -> gotoInputBirthday(view) }
        mViewBinding.avatar.setOnClickListener { view -> onAvatarClicked(view) }
        mViewBinding.changePassword.root.setOnClickListener { view -> onChangePasswordClicked(view) }
        mViewBinding.switchAccount.setOnClickListener { view -> onReLoginClicked(view) }
        mViewBinding.phone.root.setOnClickListener { v->onPhoneClicked(v) }
        if (AppConfig.isWxBindEnabled()) {
            mViewBinding.bindWx.root.setOnClickListener { view -> onWxBindClicked(view) }
            mViewModel.getWxBindResult().observe(this) { updateWxBindText(it) }
        } else {
            mViewBinding.bindWx.root.visibility = View.GONE
        }
        mViewBinding.address.root.setOnClickListener { v->onAddressClicked(v) }
        mViewBinding.update.root.setOnClickListener { v->onUpdateClicked(v) }
        mViewBinding.cancelAccount.root.setOnClickListener { v->onCancelAccountClicked(v) }
        mViewBinding.feedback.root.setOnClickListener { v->onFeedbackClicked(v) }
        mViewBinding.msgSetting.root.setOnClickListener { v->onNotificationClicked(v) }
    }

    private fun onBackClicked(v: View) {
        finish()
    }

    /**
     * The session is cleared before finish, so no later screen sees the old login.
     */
    private fun onExitClicked(v: View) {
        clearSession()
        finish()
    }

    private fun onPhoneClicked(v: View) {
        startActivity(Intent(this, VerifyPhoneActivity::class.java))
    }

    private fun onWxBindClicked(v: View) {
        ToastHelper.show(this, getString(R.string.wx_app_not_installed_tips))
    }

    /**
     * The label is read from the stored UserManager.wxBound() flag each time a bind result is
     * emitted.
     */
    private fun updateWxBindText(b: Boolean?) {
        mViewBinding.bindWx.tvValue.text =
            getString(if (UserManager.wxBound().get()) R.string.wxauth_bind_user else R.string.wxauth_nobind_user)
    }

    /**
     * Test flags are cleared first, then UserManager.logout runs.
     */
    open fun clearSession() {
        OnlyForTestActivity.clearFlagsExceptHttp()
        UserManager.logout()
    }

    /**
     * Only RESULT_OK is handled; request code 4 is the one onNickNameClicked uses, so returning
     * from that screen refreshes the nickname from UserManager.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                4 -> mViewBinding.nickName.tvValue.text = UserManager.nickName().get()
            }
        }
    }

    /**
     *  上传头像
     * */
    private fun uploadAvatar(filePath: String?) {
        // A null path, as from a pick with no file path, returns without calling the view model.
        filePath ?: return
        mViewModel.uploadAvatar(filePath)
    }


    /**
     * initView must come first because it sets titles and registers the receiver; initData then
     * fills values, and the update check starts last.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        initData()
        initClickListeners()
        checkForUpdate()
    }

    /**
     * runCatching absorbs the exception that unregisterReceiver throws if the receiver is not
     * registered.
     */
    override fun onDestroy() {
        super.onDestroy()
        runCatching {
            unregisterReceiver(wxLoginReceiver)
        }
    }

    /**
     * The type array turns on only the first three columns (year, month, day). The chosen date is
     * sent to the view model, stored in UserManager and shown, all before the save completes.
     */
    private fun gotoInputBirthday(view: View) {
        DatePickerBuilder(this) { date: Date, view: View ->
            val birthday = TimeUtils.formatDate(date)
            mViewModel.updateUserInfo(birthday = birthday)
            UserManager.birthday().set(birthday)
            mViewBinding.birthday.tvValue.text = UserManager.birthday().get()
        }.setType(booleanArrayOf(true, true, true, false, false, false))
            .setCancelText("取消").setSubmitText("确定").setLoop(false)
            .build().show()
    }

    /**
     * Item 0 (camera) opens the camera, and any other position opens the gallery.
     */
    private fun onAvatarClicked(view: View) {
        val clickListener = object : ActionSheetDialog.OnItemClickListener {
            override fun onDismiss() {
            }

            override fun onItemClick(position: Int) {
                when (position) {
                    0 -> openCamera()
                    else -> openGallery()
                }
            }

        }
        ActionSheetDialog.Builder(this)
            .setCancelText(getString(R.string.cancel))
            .setItems(
                getString(R.string.dialog_menu_camera),
                getString(R.string.dialog_menu_gallery)
            )
            .setOnItemClickListener(clickListener)
            .build()
            .show()
    }

    /**
     * A position is stored as position + 1, so the first item (man) saves 1 and the second (woman)
     * saves 2. The row text comes from the view model's getGenderText, not from the item label.
     */
    private fun onGenderClicked(view: View) {
        val clickListener = object : ActionSheetDialog.OnItemClickListener {
            override fun onDismiss() {
            }

            override fun onItemClick(position: Int) {
                mViewModel.updateUserInfo(gender = position + 1)
                UserManager.gender().set(position+1)
                mViewBinding.gender.tvValue.text = updateGender()
            }
        }
        ActionSheetDialog.Builder(this).setCancelText(getString(R.string.cancel))
            .setItems(
                getString(R.string.option_menu_man_text),
                getString(R.string.option_menu_woman_text)
            ).setCheckable(true)
            .setOnItemClickListener(clickListener)
            .build().show()

    }

    private fun updateGender() = mViewModel.getGenderText()


    /**
     * The file-provider authority is the application id plus ".fileprovider". Only the first
     * returned photo is uploaded.
     */
    private fun openGallery() {
        PhotoPicker.createAlbum(this, false, GlideImageLoader)
            .setFileProviderAuthority(ActivityUtil.getApplicationId(this) + ".fileprovider")
            .start(object : PhotoSelectCallback {
                override fun onResult(photos: ArrayList<Photo>?, original: Boolean) {
                    uploadAvatar(photos?.get(0)?.path)
                }
            })
    }

    /**
     * Uses the same authority and upload path as openGallery, with the camera as the source.
     */
    private fun openCamera() {
        PhotoPicker.createCamera(this)
            .setFileProviderAuthority(ActivityUtil.getApplicationId(this) + ".fileprovider")
            .start(object : PhotoSelectCallback {
                override fun onResult(photos: ArrayList<Photo>?, original: Boolean) {
                    uploadAvatar(photos?.get(0)?.path)
                }
            })
    }

    /**
     * Request code 4 ties this launch to the nickname branch in onActivityResult.
     */
    private fun onNickNameClicked(view: View) {
        startActivityForResult(Intent(this, ModifyNickNameActivity::class.java), 4)
    }

    private fun onSignatureClicked(view: View) {
        startActivityForResult(Intent(this,SignatureActivity::class.java),3)
    }

    private fun onChangePasswordClicked(view: View) {
        startActivity(Intent(this, ChangePassWordActivity::class.java))
    }

    /**
     * The session is cleared before routing. The one-click login flag decides the target screen,
     * which receives transmit_action 0. This activity is not finished here.
     */
    private fun onReLoginClicked(view: View) {
        clearSession()
        val targetPath = if (LoginManager.oneClickLoginEnabled().get())
            "/dailylogic/OneClickLoginActivity" else "/dailylogic/freeloginactivity"
        Router.getInstance().build(targetPath)
            .withInt("transmit_action", 0)
            .navigation(this)
    }

    /**
     * The try only catches exceptions thrown while checkUpdate is called; the result arrives later
     * through the callback.
     */
    private fun checkForUpdate() {
        try {
            UpdateInfo.checkUpdate(this){
                handleUpdateResult(it)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun handleUpdateResult(info: UpdateInfo) {
        // A result that arrives while the activity is finishing is dropped, so the views and
        // fields are left as they are.
        if (isFinishing) {
            return
        }
        // 2 表示已是最新版本
        hasUpdate = info.getUpdateType() != 2
        // Every update type other than 2 sets hasUpdate. For example, type 1 makes it true and
        // shows the update indicator.
        updateInfo = info
        mViewBinding.update.ivIsUpdate.isVisible=hasUpdate
    }

    /**
     * Created together with the activity, so it exists before initView registers it. A null code
     * is ignored, and a non-null one starts binding through the view model.
     */
    private val wxLoginReceiver = FreeStudyBroadcastReceiver(object :
        FreeStudyBroadcastReceiver.WxLoginCallback {
        override fun requestVerifyCode(code: String?) {
            if (code != null) mViewModel.bindWx(code)
        }
    })


    private fun onAddressClicked(v:View){
        // The click is tracked before the address list opens.
        EventTracker.trackEvent("click_myaddress","mine")
        startActivity(AddressListActivity.newIntent(this))
    }

    private fun onUpdateClicked(v:View){
        // The dialog is shown only when the last check found an update, using the stored
        // updateInfo.
        if(hasUpdate){
            UpdateInfo.showUpdateDialog(this,updateInfo)
        }else{
            ToastUtils.showShort(this,"已经是最新版本")
        }
    }

    private fun onCancelAccountClicked(ver:View){
        startActivity(Intent(this,CancelAccountActivity::class.java))
    }

    private fun onFeedbackClicked(v:View){
        startActivity(FeedBackActivity.createIntent(this))
    }

    private fun onNotificationClicked(v:View){
        // Opens the notification settings screen through the router path instead of a direct
        // Intent.
        Router.getInstance().build("/app/NotificationSettingActivity").navigation(this)
    }
}
