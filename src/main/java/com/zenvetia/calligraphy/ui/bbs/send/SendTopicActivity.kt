/*
 * Runs the compose screen for topics, questions and notes. The launching intent picks a SendType,
 * an optional starting SendCacheBean and a SendExtBean of options. initView then sets the title,
 * category row, length limit, image cap and submit flow for that type, and finally restores the
 * draft into the views. One SendCacheBean is the shared state: it is filled from extras or the
 * per-type saved draft, changed by the category dialog, and filled from the views just before
 * submitting or when the user keeps a draft on leaving. On success, the callback given to
 * initCommonSetting clears the stored draft and finishes the screen.
 */
package com.zenvetia.calligraphy.ui.bbs.send

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.MotionEvent
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import viewbinding.ViewBindingProperty
import cache.CacheManager
import com.afollestad.materialdialogs.MaterialDialog
import com.zenvetia.calligraphy.base.MarketGuideHelper
import com.zenvetia.calligraphy.ui.bbs.postdetail.PostDetailActivity
import com.zenvetia.calligraphy.ui.bbs.send.bean.SendCacheBean
import com.zenvetia.calligraphy.ui.bbs.send.bean.SendExtBean
import com.zenvetia.calligraphy.ui.bbs.send.bean.SkuBean
import com.zenvetia.calligraphy.utils.EventTracker
import com.zenvetia.calligraphy.utils.ToastUtils
import com.zenvetia.calligraphy.utils.ViewUtils
import com.zenvetia.calligraphy.utils.isDialogShowing
import com.zenvetia.calligraphy.utils.showWithCheck
import com.zenvetia.module.bbs.R
import com.zenvetia.module.bbs.databinding.ActSendTopicBinding

class SendTopicActivity : SendInfoActivity() {

    val mTBinding: ActSendTopicBinding by ViewBindingProperty(ActSendTopicBinding::class.java, this)
    /**
     * Prefix of the draft key; the full key appends sendType.name, e.g.
     * "send_topic_activity_infoASK_TYPE", so each type keeps its own saved draft.
     */
    val infoKey = "send_topic_activity_info"


    /**
     * Picking a category stores the SkuBean in cacheBean at once, so validateInput and a later
     * submit both see the choice without reading the view.
     */
    override val categoryDialog by lazy {
        SendCategoryDialog().apply {
            setOnSelectListener({ skuBean: SkuBean ->
                cacheBean.skuBean = skuBean
                // Shows skuTypeName and the first list entry's taskTypeName joined by a middle
                // dot, e.g. "A" and "B" give "A·B"; with no skuBean the label is cleared.
                mTBinding.sendCategory.categoryName.text = (cacheBean.skuBean?.run {
                    "${skuTypeName}·${list?.getOrNull(0)?.taskTypeName}"
                } ?: "")
                onImageListChanged()
            }, null)
        }
    }

    /**
     * Extras win over the stored draft, and the draft wins over an empty bean, so a screen opened
     * with a bean never loads the saved draft.
     */
    private val cacheBean by lazy {
        extrasBean ?: CacheManager.getObject(
            "${infoKey}${sendType.name}", SendCacheBean::class.java
        ) ?: SendCacheBean()
    }

    private val extrasBean by lazy {
        intent.extras?.getParcelable<SendCacheBean>("bundleDataExt1")
    }
    /**
     * A missing extras bundle or key falls back to TOPIC_TYPE; a name that matches no constant
     * makes valueOf throw IllegalArgumentException.
     */
    private val sendType by lazy {
        SendType.valueOf(
            intent.extras?.getString(
                "bundleDataExt3", SendType.TOPIC_TYPE.name
            ) ?: SendType.TOPIC_TYPE.name
        )
    }
    private val extBean by lazy {
        intent.extras?.getParcelable<SendExtBean>("bundleDataExt2") ?: SendExtBean()
    }

    /**
     * Pushes cacheBean into the image adapter, the input and the category label. It is called last
     * in initView, after the filters and text watcher exist.
     */
    private fun restoreCacheBean() {
        imgsAdapter.setItems(cacheBean.imgList ?: arrayListOf())
        imgsAdapter.notifyDataSetChanged()

        // Runs after the LengthFilter is set, so restored text longer than the limit is cut to it,
        // and the TextWatcher fills the counter.
        mTBinding.sendPostInput.setText(cacheBean.content)

        when (sendType) {
            SendType.TOPIC_TYPE, SendType.ASK_TYPE -> {
                mTBinding.sendCategory.categoryName.text = (cacheBean.skuBean?.run {
                    "${skuTypeName}·${list?.getOrNull(0)?.taskTypeName}"
                } ?: "")
            }

            else -> {}
        }
        onImageListChanged()
    }

    // A draft is only offered when the page was not opened with a preselected category.
    private fun canSaveBean(): Boolean {
        return when (sendType) {
            SendType.TOPIC_TYPE, SendType.ASK_TYPE -> {
                val content = mTBinding.sendPostInput.text.toString()
                val imgList = imgsAdapter.getItemList()
                val skuBean = extrasBean?.skuBean?.list?.getOrNull(0)
                // Example: opened through skuIntent with a task entry, skuBean is non-null and no
                // prompt appears; opened plainly with only a category chosen, the prompt does
                // appear.
                skuBean == null && (content.isNotEmpty() || !imgList.isNullOrEmpty() || cacheBean.skuBean != null)
            }

            else -> false
        }
    }

    override fun validateInput(): Boolean {
        when (sendType) {
            SendType.TOPIC_TYPE, SendType.ASK_TYPE -> {
                // Needs at least six characters; a five-character text is rejected.
                if (mTBinding.sendPostInput.text.toString().length <= 5) {
                    ToastUtils.showShort(this, "内容5个字以上")
                    return false
                }
                // Questions and topics also need a category, which only the category dialog or the
                // launching bean can supply.
                if (cacheBean.skuBean == null) {
                    ToastUtils.showShort(this, "请选择分类")
                    return false
                }
            }

            SendType.NOTE_TYPE -> {
                if (mTBinding.sendPostInput.text.toString().length <= 5) {
                    ToastUtils.showShort(this, "内容5个字以上")
                    return false
                }
            }

            else -> {}
        }
        return true
    }

    override fun handleFinish() {
        // Values are read before the dialog opens, so the kept draft matches the screen as it was
        // when back was pressed.
        val content = mTBinding.sendPostInput.text.toString()
        val imageList = imgsAdapter.getItemList()
        val onlyMeSee = mTBinding.originCheck.isChecked
        if (canSaveBean()) {
            MaterialDialog(this).run {
                title(text = "将此次编辑保留？")
                negativeButton(text = "不保留") {
                    // Discarding also deletes any earlier stored draft for this type, not just the
                    // current edits.
                    CacheManager.remove("${infoKey}${sendType.name}")
                    finish()
                }
                positiveButton(text = "保留") {
                    cacheBean.apply {
                        this.content = content
                        this.imgList = imageList
                        this.isOriginCraete = onlyMeSee
                    }
                    // Stores the whole cacheBean, so the chosen skuBean is kept with the text,
                    // images and checkbox state.
                    CacheManager.putObject(
                        "${infoKey}${sendType.name}", cacheBean
                    )
                    finish()
                }
            }.show()
        } else {
            finish()
        }

    }

    override fun getType(): SendType {
        return sendType
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onImageListChanged() {}

    @SuppressLint("ClickableViewAccessibility")
    override fun initView() {
        // The third argument maps the type to a tracking label; other types send an empty string.
        EventTracker.trackEvent(
            "shequ_jiaozuoye_show",
            "shequ_jiaozuoye",
            when (sendType) {
                SendType.TOPIC_TYPE -> "TOPIC"
                SendType.ASK_TYPE -> "QAA"
                SendType.NOTE_TYPE -> "NOTE"
                else -> ""
            }
        )

        mTBinding.sendBack.setOnClickListener {
            handleFinish()
        }
        // Filled here and read by the submit listener when clicked, so the confirmation text
        // follows the type; TOPIC_TYPE keeps the title from the layout.
        var sendWarnText = ""
        when (sendType) {
            SendType.TOPIC_TYPE -> {
                sendWarnText = "您确定要发布帖子到话题"
            }

            SendType.ASK_TYPE -> {
                mTBinding.sendTitle.text = "提问"
                sendWarnText = "您确定要发布问答到社区"
            }

            SendType.NOTE_TYPE -> {
                mTBinding.sendTitle.text = "发布笔记"
                sendWarnText = "您确定要发布笔记到社区"
            }

            else -> {}
        }
        mTBinding.sendPostSubmit.setOnClickListener { view ->
            ViewUtils.Keyboard.hide(view)
            if (!validateInput()) {
                return@setOnClickListener
            }
            EventTracker.trackEvent(
                "shequ_jiaozuoye_tijiao_click",
                "shequ_jiaozuoye",
                when (sendType) {
                    SendType.TOPIC_TYPE -> "TOPIC"
                    SendType.ASK_TYPE -> "QAA"
                    SendType.NOTE_TYPE -> "NOTE"
                    else -> ""
                }
            )
            MaterialDialog(this).run {
                message(text = sendWarnText)
                negativeButton { }
                positiveButton {
                    // Copies the current views into cacheBean right before the view model call,
                    // since edits to the input and images are not written back while typing.
                    cacheBean.imgList = imgsAdapter.getItemList()
                    cacheBean.content = mTBinding.sendPostInput.text.toString()
                    cacheBean.isOriginCraete = mTBinding.originCheck.isChecked
                    val dialog = loadingDialog.dialog
                    // Skips a new request while the loading dialog is already showing, so repeated
                    // confirms do not submit twice.
                    if (dialog == null || !dialog.isShowing) {
                        loadingDialog.showWithCheck(supportFragmentManager)
                        when (sendType) {
                            SendType.TOPIC_TYPE -> {
                                sendPostViewModel.sendTopic(
                                    cacheBean
                                )
                            }

                            // Questions and notes send extBean.taskId, which defaults from
                            // SendExtBean() when no bean came with the intent; topics send only
                            // the bean.
                            SendType.ASK_TYPE -> sendPostViewModel.submitQuestion(
                                cacheBean, extBean.taskId
                            )

                            SendType.NOTE_TYPE -> sendPostViewModel.submitNote(
                                cacheBean, extBean.taskId
                            )

                            else -> {}
                        }
                    }
                }
            }.show()
        }
        when (sendType) {
            SendType.TOPIC_TYPE -> {
                mTBinding.sendCategory.categoryLayout.setOnClickListener {
                    // The dialog opens only if the launcher allowed category changes and it is not
                    // already on screen; it gets the current skuBean so it can show the existing
                    // choice.
                    if (extBean.canClickCate && !categoryDialog.isDialogShowing()) {
                        categoryDialog.apply {
                            arguments = Bundle().apply {
                                putParcelable(
                                    "bundleData", cacheBean.skuBean
                                )
                                // Topic passes 3 and question passes 4 under "bundleDataExt"; the
                                // dialog's reading of these values is not defined here.
                                putInt("bundleDataExt", 3)
                            }
                        }.showWithCheck(supportFragmentManager)
                    }
                }
            }

            SendType.ASK_TYPE -> {
                mTBinding.sendCategory.categoryLabel.text = "分类"
                mTBinding.sendCategory.categoryLayout.setOnClickListener {
                    if (extBean.canClickCate && !categoryDialog.isDialogShowing()) {
                        categoryDialog.apply {
                            arguments = Bundle().apply {
                                putParcelable(
                                    "bundleData", cacheBean.skuBean
                                )
                                putInt("bundleDataExt", 4)
                            }
                        }.showWithCheck(supportFragmentManager)
                    }
                }
            }

            SendType.NOTE_TYPE -> {
                mTBinding.sendCategory.categoryLabel.text = "作品分类"
                // Notes have a fixed category, so the arrow is hidden and no click listener is
                // set.
                mTBinding.sendCategory.categoryArrow.isInvisible = true
                mTBinding.sendCategory.categoryName.text = "笔记"
            }

            else -> {}
        }

        when (sendType) {
            SendType.NOTE_TYPE -> {
                mTBinding.originCheck.isInvisible = false
                // Only notes show the checkbox, and its starting state comes from the launching
                // bean alone, not from a stored draft.
                mTBinding.originCheck.isChecked = extrasBean?.isOriginCraete ?: false
            }

            else -> {}
        }
        // Keep the parent from intercepting scroll gestures while the input is being touched
        mTBinding.sendPostInput.setOnTouchListener { v, event ->
            v.parent.requestDisallowInterceptTouchEvent(true)
            // ACTION_MASK strips the pointer-index bits so multi-touch events still compare
            // correctly with ACTION_UP.
            if ((event.action and MotionEvent.ACTION_MASK) == MotionEvent.ACTION_UP) {
                v.parent.requestDisallowInterceptTouchEvent(false)
            }
            // Returning false lets the EditText handle the touch as usual, for cursor placement
            // and scrolling.
            return@setOnTouchListener false
        }
        when (sendType) {
            SendType.TOPIC_TYPE -> {
                mTBinding.sendPostInput.filters = arrayOf(InputFilter.LengthFilter(2000))
                mTBinding.sendPostInput.setHint(R.string.send_info_input_count_warn)
            }

            SendType.ASK_TYPE -> {
                mTBinding.sendPostInput.filters = arrayOf(InputFilter.LengthFilter(300))
                mTBinding.sendPostInput.setHint(R.string.send_ask_info_input_count_warn)
            }

            SendType.NOTE_TYPE -> {
                mTBinding.sendPostInput.filters = arrayOf(InputFilter.LengthFilter(300))
                mTBinding.sendPostInput.setHint(R.string.send_note_info_input_count_warn)
            }

            else -> {}
        }
        // Read back after the filters are set, giving 2000 for topics and 300 for questions and
        // notes.
        val maxLength =
            mTBinding.sendPostInput.filters.filterIsInstance<InputFilter.LengthFilter>().firstOrNull()?.max
        mTBinding.sendPostInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                val len = s?.length ?: 0
                when (sendType) {
                    SendType.TOPIC_TYPE -> {
                        // Only topics swap the counter for the hint text when empty; the others
                        // show "0/300".
                        mTBinding.sendPostCount.text =
                            if (len == 0) getString(R.string.send_info_input_count_warn) else "${len}/${maxLength}"
                    }

                    SendType.ASK_TYPE -> {
                        mTBinding.sendPostCount.text = "${len}/${maxLength}"
                    }

                    SendType.NOTE_TYPE -> {
                        mTBinding.sendPostCount.text = "${len}/${maxLength}"
                    }

                    else -> {
                    }
                }
                onImageListChanged()
            }
        })

        onImageListChanged()
        mTBinding.sendTip.tipClose.setOnClickListener {
            mTBinding.sendTip.root.isVisible = false
        }

        when (sendType) {
            SendType.TOPIC_TYPE -> {
                imgsAdapter.setMaxCount(6)
            }

            SendType.ASK_TYPE -> {
                imgsAdapter.setMaxCount(9)
            }

            SendType.NOTE_TYPE -> {
                // This local shadows the cacheBean field and looks only at the launching bean, so
                // a note's image grid shows only when the intent brought images, capped at one.
                val cacheBean = extrasBean
                val list = cacheBean?.imgList
                if (cacheBean == null || list.isNullOrEmpty()) {
                    mTBinding.sendPostImgs.isInvisible = true
                    mTBinding.sendTip.root.isInvisible = true
                } else {
                    imgsAdapter.setMaxCount(1)
                    mTBinding.sendTip.root.isVisible = false
                }
            }

            else -> {}
        }
        // The lambda runs on a successful post with its id; the last argument lets the launcher
        // stop images from being deleted.
        initCommonSetting(mTBinding.sendPostImgs, { postId: Int ->
            MarketGuideHelper.enableGuideIfDue()
            // A positive extraInt means the caller waits for a result, so RESULT_OK is set instead
            // of opening the post detail screen.
            if ((extraInt ?: 0) > 0) {
                setResult(RESULT_OK)
            } else {
                startActivity(
                    PostDetailActivity.createIntent(
                        this@SendTopicActivity,
                        postId,
                        11
                    )
                )
            }
            ToastUtils.showShort(this@SendTopicActivity, "发布成功")
            // Clearing the per-type draft stops a sent post from being offered again as a draft
            // next time.
            CacheManager.remove("${infoKey}${sendType.name}")
            finish()
        }, extBean.canDelImage)
        restoreCacheBean()
    }

    companion object {
        /**
         * Sets no "bundleDataExt3", so the screen opens as TOPIC_TYPE with the given category
         * already chosen and image deletion turned off.
         */
        fun skuIntent(context: Context, bean: SkuBean): Intent {
            val intent = Intent()
            val bundle = Bundle()
            bundle.putParcelable(
                "bundleDataExt1", SendCacheBean(
                    skuBean = bean
                )
            )
            bundle.putParcelable(
                "bundleDataExt2", SendExtBean(
                    canDelImage = false
                )
            )
            intent.putExtras(bundle)
            intent.setClass(context, SendTopicActivity::class.java)
            return intent
        }

        /**
         * 笔记信息
         */
        fun noteIntent(
            context: Context, cacheBean: SendCacheBean?, taskId: Int
        ): Intent {
            return buildIntent(
                context, cacheBean, SendExtBean(
                    taskId = taskId, canClickCate = false
                ), SendType.NOTE_TYPE
            )
        }

        /**
         * Image deletion is allowed only when selectedSkuTypeId is null or 0; any other value
         * turns it off.
         */
        fun askIntent(
            context: Context, cacheBean: SendCacheBean?, questionId: Int, selectedSkuTypeId: Int?
        ): Intent {
            return buildIntent(
                context, cacheBean, SendExtBean(
                    taskId = questionId,
                    canDelImage = selectedSkuTypeId == null || selectedSkuTypeId == 0
                ), SendType.ASK_TYPE
            )
        }

        /**
         * Null beans may be stored; the activity then reads null and falls back to the stored
         * draft or a default SendExtBean.
         */
        fun buildIntent(
            context: Context, cacheBean: SendCacheBean?, sendExtBean: SendExtBean?, type: SendType
        ): Intent {
            val intent = Intent()
            val bundle = Bundle()
            bundle.putParcelable("bundleDataExt1", cacheBean)
            bundle.putParcelable("bundleDataExt2", sendExtBean)
            bundle.putString("bundleDataExt3", type.name)
            intent.putExtras(bundle)
            intent.setClass(context, SendTopicActivity::class.java)
            return intent
        }
    }
}
