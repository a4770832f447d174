/*
 * Collects a painting search request (category, title, painter name and a time picked in a dialog)
 * and keeps every value in FindPaintingAssistantViewModel through data binding. Taps write
 * straight into the view model's LiveData fields, and submit hands the work to
 * viewModel.submitRecord(). When the view model fires dismissEvent while it holds a QR code URL, a
 * QR dialog opens, and closing that dialog calls viewModel.clear(). Permission results are passed
 * to PermissionHelper, and the public methods below show the storage prompts and the settings
 * shortcut.
 */
package com.zenvetia.calligraphy.ui.bbs.painting

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.zenvetia.calligraphy.base.BaseActivity
import com.zenvetia.calligraphy.ui.bbs.bindActivityViewModel
import com.zenvetia.calligraphy.ui.bbs.createActivityViewModelFactory
import com.zenvetia.calligraphy.utils.ActivityUtil
import com.zenvetia.calligraphy.base.CommonDialog2 as AlertDialogs
import com.zenvetia.calligraphy.utils.DialogUtils
import com.zenvetia.calligraphy.utils.EventTracker
import com.zenvetia.module.bbs.databinding.ActivityFindPaintingAssistantBinding
import permissions.dispatcher.PermissionRequest
import kotlinx.coroutines.launch
import app.res2.LayoutIds

class FindPaintingAssistantActivity: BaseActivity() {
    private lateinit var binding: ActivityFindPaintingAssistantBinding
    private val viewModel: FindPaintingAssistantViewModel by viewModels { createActivityViewModelFactory() }
    /**
     * Built once on first use and then reused, so every later dismissEvent checks and shows this
     * same instance.
     */
    private val qrDialog by lazy { FindPaintingQrDialog.newInstance(viewModel) {
        viewModel.clear()
    } }
    /**
     * Passed when the settings page is opened; the parameter of the same name in
     * onRequestPermissionsResult shadows this field.
     */
    private val requestCode = 1001

    override fun onCreate(savedInstanceState: Bundle?) {
        binding = DataBindingUtil.setContentView(this, LayoutIds.activity_find_painting_assistant)
        super.onCreate(savedInstanceState)
        binding.vm = viewModel
        // Without a lifecycle owner, the layout would not observe the LiveData in vm, and view
        // model changes would not reach the views.
        binding.lifecycleOwner = this

        setToolbarTitle("找画助手")
        bindListeners()
        EventTracker.trackEvent("painting_assistant_page_show", "painting_assistant_page")
    }

    private fun bindListeners() {
        bindActivityViewModel(viewModel)

        binding.tvPainting.setOnClickListener {
            viewModel.paintingType.value = FindPaintingCategory.Painting
        }
        binding.tvShufa.setOnClickListener {
            viewModel.paintingType.value = FindPaintingCategory.Shufa
        }
        binding.ivNameClear.setOnClickListener {
            // Writing an empty string clears the bound text field through the binding.
            viewModel.paintingTitle.value = ""
        }
        binding.ivAuthorClear.setOnClickListener {
            viewModel.painterName.value = ""
        }
        viewModel.dismissEvent.observe(this) {
            // Both checks are needed: there is nothing to show without a URL, and showing a dialog
            // fragment that is already added would fail.
            if (viewModel.qrCodeUrl != null && !DialogUtils.isShowing(qrDialog)) {
                qrDialog.show(supportFragmentManager, "FindPaintingQrDialog")
            }
        }
        binding.tvTime.setOnClickListener {
            // A new dialog is made on each tap, but it gets the same view model, so the chosen
            // time lands there.
            FindPaintingSelectTimeDialog.newInstance(viewModel)
                .show(supportFragmentManager, "FindPaintingSelectTimeDialog")
        }
        binding.tvSubmit.setOnClickListener {
            viewModel.submitRecord()
            EventTracker.trackEvent("click_painting_assistant_submit", "painting_assistant_page")
        }
        // Keep the input within two lines by removing the character just typed
        binding.etName.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Example: a typed character pushes the text to three lines, so lineCount is 3 and
                // the character just before the cursor is removed. That delete runs this watcher
                // again, and lineCount is then 2, so it stops.
                if (binding.etName.lineCount > 2 && s != null) {
                    s.delete(binding.etName.selectionStart - 1,binding.etName.selectionStart)
                }
            }
        })
        binding.etAuthor.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Applies the same two-line limit to the author field.
                if (binding.etAuthor.lineCount > 2 && s != null) {
                    s.delete(binding.etAuthor.selectionStart - 1,binding.etAuthor.selectionStart)
                }
            }
        })
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The base call runs first, then PermissionHelper gets the code and results.
        PermissionHelper.onRequestPermissionsResult(this, requestCode, grantResults)
    }

    fun showSaveImagePermissionDialog(){
        AlertDialogs.Builder(this)
            .setTitle("请允许获取手机存储权限")
            .setMessage("由于" + ActivityUtil.getAppName(this) + "无法获取手机存储权限，不能正常保存图片，请开启权限后再次进行保存。")
            .setMessageGravity(Gravity.START)
            .setPositiveText("确定")
            .setPositiveClickListener {
                // Open this app's system settings page
                val packageName = this@FindPaintingAssistantActivity.packageName
                val intent = Intent()
                // This action string, with a "package:" URI holding this app's name, opens the
                // system details page for this app.
                intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
                val uri = Uri.fromParts("package", packageName, null)
                intent.data = uri
                startActivityForResult(intent, requestCode)
            }
            .setNegativeText("取消")
            .create()
            .show()
    }

    fun reqPermission(){
        lifecycleScope.launch {
            // Launched in lifecycleScope, so the flag is set on the main thread and is skipped
            // once the activity is destroyed.
            viewModel.submitSuccess.value = true
        }
    }

    fun showStoragePermissionDialog(request: PermissionRequest) {
        AlertDialogs.Builder(this)
            .setTitle("请允许获取手机存储权限")
            .setMessage("我们需要获取存储空间，为您存储图片信息")
            .setMessageGravity(Gravity.START)
            .setPositiveText("确定")
            .setPositiveClickListener { request.proceed() }
            .setNegativeText("取消")
            .create()
            .show()
    }

    /**
     * categoryName holds the display label for each choice.
     */
    enum class FindPaintingCategory(val categoryName: String) {
        Painting("国画"),
        Shufa("书法")
    }
    companion object{
        /**
         * An explicit intent with no extras; callers start it themselves.
         */
        fun createIntent(context: Context): Intent {
            val intent = Intent()
            intent.setClass(context, FindPaintingAssistantActivity::class.java)
            return intent
        }
    }


}
