/*
 * Lets the user write an info post with a title, body, category and images, all gathered into one
 * SendCacheBean draft. The bean comes from the launching intent, else from DraftCache, else is
 * new. restoreDraft pushes it into the views. The views are copied back into it only when a draft
 * is kept or a publish is confirmed. initView, run from onCreate, sets up listeners, the counter
 * and the publish callback, then restores the draft. Leaving with unsent input asks whether to
 * keep it under cacheKey2, and a successful publish clears that entry.
 */
package com.zenvetia.calligraphy.ui.bbs.send

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import cache.DraftCache
import com.afollestad.materialdialogs.MaterialDialog
import com.zenvetia.calligraphy.base.PostEvents
import com.zenvetia.calligraphy.ui.bbs.postdetail.PostDetailActivity
import com.zenvetia.calligraphy.ui.bbs.send.bean.SendCacheBean
import com.zenvetia.calligraphy.utils.EventTracker
import com.zenvetia.calligraphy.utils.KeyboardUtils
import com.zenvetia.calligraphy.utils.isDialogShowing
import com.zenvetia.calligraphy.utils.safeShow
import com.zenvetia.calligraphy.utils.showToast
import com.zenvetia.module.bbs.R
import com.zenvetia.module.bbs.databinding.ActSendInfoBinding
import viewbinding.ViewBindingDelegate

/**
 * 发布资讯
 */
open class SendInfoActivity : SendPostActivity() {
    companion object Launcher {
        /**
         * Puts the bean under "bundleDataExt1" and taskId under "bundleDataExt". These keys must
         * match the ones read by cacheBean and extraInt.
         */
        fun createIntent(context: Context, infoBean: SendCacheBean, taskId: Int): Intent {
            val intent = Intent()
            val bundleData = Bundle()
            bundleData.putParcelable("bundleDataExt1", infoBean)
            bundleData.putInt("bundleDataExt", taskId)
            intent.putExtras(bundleData)
            intent.setClass(context, SendInfoActivity::class.java)
            return intent
        }
    }

    /**
     * A single DraftCache key is used for loading, saving and removing, so only one info draft is
     * stored at a time.
     */
    val cacheKey2 = "send_info_activity_info"

    private val mBinding by ViewBindingDelegate(ActSendInfoBinding::class.java, this)

    override fun getType(): SendType {
        return SendType.INFO_TYPE
    }

    /**
     * On selection, stores the sku in cacheBean and shows "typeName·first task type name". For
     * example, skuTypeName "A" with an empty list shows "A·null", because the template prints the
     * null returned by getOrNull.
     */
    open val categoryDialog: SendCategoryDialog by lazy {
        SendCategoryDialog().apply {
            setOnSelectedListener({ skuBean ->
                cacheBean.skuBean = skuBean
                mBinding.contentView.text.setText(
                    cacheBean.skuBean?.run {
                        "${skuTypeName}·${list?.getOrNull(0)?.taskTypeName}"
                    }.orEmpty()
                )
                onImageListChanged()
            }, null)
        }
    }

    /**
     * Lazy, with this priority: the intent extra, then the cached draft, then an empty bean. It is
     * shared by restore, validation, saving and submitting.
     */
    private val cacheBean by lazy {
        intent.extras?.getParcelable<SendCacheBean>("bundleDataExt1")
            ?: DraftCache.get(cacheKey2, SendCacheBean::class.java)
            ?: SendCacheBean()
    }
    /**
     * Null only when the intent has no extras; if the extras lack the key, getInt gives 0. A value
     * of 0 or less makes publishing open the post detail instead of returning a result.
     */
    protected val extraInt by lazy {
        intent.extras?.getInt("bundleDataExt")
    }

    /**
     * A null image list becomes an empty list. The category label is rebuilt the same way as in
     * categoryDialog's listener.
     */
    private fun restoreDraft() {
        imgsAdapter.items = cacheBean.imgList ?: mutableListOf()
        imgsAdapter.notifyDataSetChanged()
        mBinding.sendPostInput.setText(cacheBean.content)
        mBinding.sendInfoName.setText(cacheBean.title)
        mBinding.contentView.text.setText(
            cacheBean.skuBean?.run {
                "${skuTypeName}·${list?.getOrNull(0)?.taskTypeName}"
            }.orEmpty()
        )
        mBinding.checkbox.isChecked = cacheBean.isOriginCraete
        onImageListChanged()
    }

    /**
     * @return true 输入有效可以发布，false 输入不完整
     */
    override fun validateInput(): Boolean {
        val title = mBinding.sendInfoName.text.toString()
        val content = mBinding.sendPostInput.text.toString()
        val imageList = imgsAdapter.items

        // Checks run in order, and only the first failing one is toasted. The title must be longer
        // than 5 characters: "abcde" fails and "abcdef" passes.
        when {
            title.length <= 5 -> showToast(this, "标题5个字以上")
            content.isEmpty() -> showToast(this, "内容不能为空")
            cacheBean.skuBean == null -> showToast(this, "请选择分类")
            imageList.isNullOrEmpty() -> showToast(this, "图片不能为空")
            else -> return true
        }
        return false
    }

    /**
     * 输入内容有变动时触发
     */
    override fun onImageListChanged() {

    }

    /**
     * Values are read before the dialog opens, so a kept draft holds the state at prompt time. The
     * checkbox alone does not trigger the prompt. Choosing not to keep also deletes a draft that
     * was restored at launch.
     */
    override fun handleFinish() {
        val content = mBinding.sendPostInput.text.toString()
        val title = mBinding.sendInfoName.text.toString()
        val imageList = imgsAdapter.items
        val isOriginCraete = mBinding.checkbox.isChecked
        if (content.isNotEmpty() || !imageList.isNullOrEmpty() || title.isNotEmpty() || cacheBean.skuBean != null) {
            MaterialDialog(this).apply {
                title(text = "将此次编辑保留？")
                negativeButton(text = "不保留") {
                    DraftCache.remove(cacheKey2)
                    finish()
                }
                positiveButton(text = "保留") {
                    cacheBean.title = title
                    cacheBean.content = content
                    cacheBean.imgList = imageList
                    cacheBean.isOriginCraete = isOriginCraete
                    DraftCache.put(cacheKey2, cacheBean)
                    finish()
                }
                show()
            }
        } else {
            finish()
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    protected open fun initView() {
        EventTracker.track(
            "shequ_jiaozuoye_show",
            "shequ_jiaozuoye",
            "NEWS"
        )
        mBinding.backButton.setOnClickListener { onBackClick() }
        mBinding.submitButton.setOnClickListener { onSubmitClick(it) }
        mBinding.contentView.text1.setOnClickListener { onCategoryClick() }
        mBinding.tips.closeTipView.setOnClickListener { onCloseTipClick() }

        // maxLength comes from the first LengthFilter on the input. Without one it is null, and
        // the counter reads like "3/null".
        val inputFilters = mBinding.sendPostInput.filters
        val lengthFilters = ArrayList<InputFilter>()
        for (inputFilter in inputFilters) {
            if (inputFilter is InputFilter.LengthFilter) {
                lengthFilters.add(inputFilter)
            }
        }
        val maxLengthFilter = lengthFilters.firstOrNull() as? InputFilter.LengthFilter
        val maxLength = maxLengthFilter?.max
        // 让输入框内部可以滚动，手指抬起后再交还父布局
        val touchListener: View.OnTouchListener = View.OnTouchListener AV@{ mView: View, motionEvent: MotionEvent ->
            mView.parent.requestDisallowInterceptTouchEvent(true)
            // Masking drops the pointer-index bits so ACTION_UP matches for any pointer event
            // encoding.
            if (motionEvent.action and MotionEvent.ACTION_MASK == MotionEvent.ACTION_UP) {
                mView.parent.requestDisallowInterceptTouchEvent(false)
            }
            return@AV false
        }
        mBinding.sendPostInput.setOnTouchListener(touchListener)
        mBinding.sendInfoName.setOnTouchListener(touchListener)


        mBinding.contentInputCounter.setText(R.string.send_info_input_count_warn)
        onImageListChanged()

        mBinding.sendPostInput
            .addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    // Empty text shows the warning string. Otherwise the counter shows length over
                    // max, e.g. 12 characters with a 500 limit gives "12/500".
                    mBinding.contentInputCounter.text = (s?.length ?: 0).let {
                        if (it == 0) {
                            getString(R.string.send_info_input_count_warn)
                        } else {
                            "$it/${maxLength}"
                        }
                    }
                    onImageListChanged()
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                }

            })

        mBinding.sendInfoName
            .addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    onImageListChanged()
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                }

            })

        imgsAdapter.setMaxCount(9)
        // The callback receives the id of the published post.
        initCommonSetting(mBinding.sendPostImgs, { postId: Int ->
            PostEvents.postPublished()
            // A positive task id means a caller waits for RESULT_OK. Otherwise the new post's
            // detail page is opened. Either way the draft is dropped and the screen closes.
            if ((extraInt ?: 0) > 0) {
                setResult(Activity.RESULT_OK)
            } else {
                startActivity(PostDetailActivity.createIntent(this, postId, 11))
            }
            showToast(this, "发布成功")
            DraftCache.remove(cacheKey2)
            finish()
        })

        // Runs after the text watchers are attached, so setText on the restored content also
        // updates the counter.
        restoreDraft()
    }

    /**
     * 点击返回按钮时触发
     */
    private fun onBackClick() {
        handleFinish()
    }

    /**
     * 点击发布按钮时触发
     */
    private fun onSubmitClick(view: View) {
        KeyboardUtils.hideKeyboard(view)
        if (!validateInput()) {
            return
        }

        EventTracker.track(
            "shequ_jiaozuoye_tijiao_click",
            "shequ_jiaozuoye",
            "NEWS"
        )
        MaterialDialog(this).apply {
            message(text = "您确定要发布文章到社区")
            negativeButton { }
            // The bean is filled only after confirmation. The loading-dialog check (a null dialog
            // counts as not showing) keeps a second tap from submitting again while a request is
            // pending.
            positiveButton {
                cacheBean.isOriginCraete = mBinding.checkbox.isChecked
                cacheBean.title = mBinding.sendInfoName.text.toString()
                cacheBean.imgList = imgsAdapter.items
                cacheBean.content = mBinding.sendPostInput.text.toString()
                if (loadingDialog.dialog?.isShowing != true) {
                    safeShow(loadingDialog, supportFragmentManager)
                    sendPostViewModel.submitArticle(cacheBean, extraInt)
                }
            }
            show()
        }
    }

    /**
     * 点击分类时触发
     */
    private fun onCategoryClick() {
        // The guard keeps the dialog from being shown twice. The current sku is handed to it under
        // "bundleData" on each open.
        if (!isDialogShowing(categoryDialog)) {
            categoryDialog.arguments = Bundle().apply {
                putParcelable("bundleData", cacheBean.skuBean)
            }
            safeShow(categoryDialog, supportFragmentManager)
        }
    }

    private fun onCloseTipClick() {
        mBinding.tips.root.visibility = View.GONE
    }

    /**
     * savedInstanceState is not used here, so a recreated activity rebuilds its state from the
     * intent or DraftCache through cacheBean.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
    }
}
