/*
 * Lets the user write a homework post with text and a grid of images, then submits it through
 * SendPostViewModel. onCreate reads the SendPostSkipBean extra and, when it is present,
 * bindSkipBean sets up the UI and calls initCommonSetting to wire the image grid and the
 * submission observers. restoreDraft then refills the form from the cache. Picker and preview
 * results come back through onActivityResult and replace the whole adapter list. The bean's
 * courseType decides several things at once: "FREE" means one image, its own draft cache key and
 * the trial send type.
 */
package com.zenvetia.calligraphy.ui.bbs.send

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.afollestad.materialdialogs.list.listItems
import com.huantansheng.easyphotos.models.album.entity.Photo
import com.zenvetia.calligraphy.base.BaseActivity
import com.zenvetia.calligraphy.base.CommonLoadingDialog
import com.zenvetia.calligraphy.base.GlideImageLoader
import com.zenvetia.calligraphy.base.GridSpacingItemDecoration
import com.zenvetia.calligraphy.base.MarketGuideHelper
import com.zenvetia.calligraphy.ui.bbs.makepic.MakePicMainActivity
import com.zenvetia.calligraphy.ui.bbs.photopreview.PhotoPreviewActivity
import com.zenvetia.calligraphy.ui.bbs.postdetail.PostDetailActivity
import com.zenvetia.calligraphy.ui.bbs.send.bean.ImageBean
import com.zenvetia.calligraphy.ui.bbs.send.bean.SendCacheBean
import com.zenvetia.calligraphy.ui.bbs.send.bean.SendPostSkipBean
import com.zenvetia.calligraphy.utils.ActivityUtil
import com.zenvetia.calligraphy.utils.DensityUtil
import com.zenvetia.calligraphy.utils.DialogUtils
import com.zenvetia.calligraphy.utils.EventTracker
import com.zenvetia.calligraphy.utils.ToastUtils
import com.zenvetia.module.bbs.databinding.ActSendPostBinding
import cache.CacheManager
import photopicker.PhotoPicker
import viewbinding.ViewBindingDelegate
import utils.ClassTypeProvider

open class SendPostActivity : BaseActivity(), ClassTypeProvider {
    /**
     * Draft cache key for any course type other than "FREE". handleFinish, restoreDraft and the
     * success callback all read or write it.
     */
    val cacheKey = "send_post_activity_info"//图片列表缓存名字
    /**
     * Draft cache key used only when courseType is "FREE", so the two kinds of draft never
     * overwrite each other.
     */
    val draftCacheKey = "bf_send_post_activity_info"//bf图片列表缓存名字
    private val binding by ViewBindingDelegate(ActSendPostBinding::class.java, this)
    val sendPostViewModel: SendPostViewModel by lazy { ViewModelProvider(this).get(SendPostViewModel::class.java) }
    /**
     * Read lazily from the "bundleData" extra that createIntent puts there. When the extra is
     * missing this is null and onCreate skips bindSkipBean entirely.
     */
    val skipBean: SendPostSkipBean? by lazy { intent.extras?.getParcelable<SendPostSkipBean>("bundleData") }
    val imgsAdapter: SendPostImgsAdapter by lazy { SendPostImgsAdapter() }
    val loadingDialog: DialogFragment by lazy { CommonLoadingDialog.newInstance() }

    /**
     * Request code for the preview screen. Its result carries an ImageBean list under
     * "bundleData".
     */
    val pickRequestCode = 1

    /**
     * Request code for the album picker. Its result carries Photo objects under
     * "keyOfEasyPhotosResult".
     */
    private val easyPhotosRequestCode = 2

    /**
     * Wires the grid, drag reordering, the add and preview actions, and the submission observers.
     * clickable is passed through to the preview screen. taskIdAction runs after a positive task
     * id arrives. The adapter's max count must be set before this call, because the warning banner
     * reads it.
     */
    protected fun initCommonSetting(
        recyclerView: androidx.recyclerview.widget.RecyclerView,
        taskIdAction: ((taskId: Int) -> Unit)? = null,
        clickable: Boolean = true
    ) {
        // The warning banner shows only when more than one image is allowed, so with "FREE" (max
        // 1) it stays hidden.
        DialogUtils.setVisible(binding.sendCourseImgsWarn.root, imgsAdapter.getMaxCount() > 1)
        recyclerView.adapter = imgsAdapter
        // The layout must already give this RecyclerView a GridLayoutManager. Its span count and
        // 5dp spacing build the item decoration.
        val spanCount = (recyclerView.layoutManager as GridLayoutManager).spanCount
        val spacingPx = DensityUtil.dpToPx(this@SendPostActivity, 5f).toInt()
        val decoration = GridSpacingItemDecoration(spanCount, spacingPx)
        recyclerView.addItemDecoration(decoration)
        // 添加拖拽排序功能
        val callBack = ItemTouchCallBack(imgsAdapter)
        val itemTouchHelper = ItemTouchHelper(callBack)
        itemTouchHelper.attachToRecyclerView(recyclerView)
        imgsAdapter.setActionListener(object : ImgsActionListener {

            @SuppressLint("CheckResult")
            override fun onAddImage() {
                // For the three listed types a bottom sheet offers pick, frame or cancel; any
                // other type opens the picker directly. The getType shown here returns only NORMAL
                // or TRIAL, so the sheet appears unless getType is overridden.
                val classTypeProvider = this@SendPostActivity as? ClassTypeProvider
                val type = classTypeProvider?.getType()
                if (type != SendType.NORMAL_CLASS_TYPE && type != SendType.TRIAL_CLASS_TYPE && type != SendType.TOPIC_TYPE) {
                    openPhotoPicker()
                } else {
                    MaterialDialog(this@SendPostActivity, BottomSheet(LayoutMode.WRAP_CONTENT)).show {
                        // Index 0 opens the picker and index 1 tracks an event and opens the
                        // frame-making screen. Index 2, cancel, only closes the sheet.
                        listItems(items = arrayListOf("选择图片", "图片加画框（新）", "取消")) { dialog, index, text ->
                            if (index == 0) {
                                openPhotoPicker()
                            } else if (index == 1) {
                                EventTracker.trackEvent(event = "click_hw_frame_button", parentSpmId = "community_page")
                                val intent = Intent()
                                intent.setClass(this@SendPostActivity, MakePicMainActivity::class.java)
                                this@SendPostActivity.startActivity(intent)
                            }
                        }
                        // Binds the sheet to this activity's lifecycle.
                        lifecycleOwner(this@SendPostActivity)
                    }
                }
            }

            // Passes the full list and the tapped position to the preview. The returned list
            // replaces the adapter items in onActivityResult under pickRequestCode.
            override fun onImageClick(position: Int) {
                val data = imgsAdapter.getItemList()
                val intent = PhotoPreviewActivity.createIntent(
                        this@SendPostActivity,
                        data,
                        position,
                        clickable,
                        false)
                startActivityForResult(intent, pickRequestCode)
            }

            override fun onDragStart(vh: RecyclerView.ViewHolder) {
                // Drag is started explicitly from the adapter's callback; ItemTouchCallBack then
                // handles the moves that follow.
                itemTouchHelper.startDrag(vh)
            }

        })

        // A task id above zero means the submission finished: the loading dialog is dismissed
        // first, then taskIdAction runs. Zero or negative ids are ignored.
        sendPostViewModel.taskId.observe(this@SendPostActivity) {
            if (it > 0) {
                if (loadingDialog.isAdded) {
                    loadingDialog.dismissAllowingStateLoss()
                }
                taskIdAction?.invoke(it)
            }
        }
        // On failure only the loading dialog closes; the text and images stay in place for another
        // attempt.
        sendPostViewModel.submitFailed.observe(this@SendPostActivity) {
            if (it == true && loadingDialog.isAdded) {
                loadingDialog.dismissAllowingStateLoss()
            }
        }
    }

    /**
     * Text of five characters or fewer is rejected, so "hello" fails and a six-character text
     * passes. Images are checked only after the text passes, so at most one toast appears.
     */
    protected open fun validateInput(): Boolean {
        val inputText = binding.sendPostInput.text.toString()
        val selectedImagePaths = imgsAdapter.getItemList()

        return if (inputText.length <= 5) {
            ToastUtils.showToast(this, "内容5个字以上")
            false
        } else if (selectedImagePaths.isNullOrEmpty()) {
            ToastUtils.showToast(this, "图片不能为空")
            false
        } else {
            true
        }
    }

    private fun openPhotoPicker() {
        // Only items whose tempObj is a Photo are passed as preselected; any other items are left
        // out of the picker's selection.
        val currentImages = imgsAdapter.getData()
        val selectedPicsList = currentImages.map { item ->
            item.tempObj as? Photo
        }.filterNotNull()

        // The picker's limit follows the adapter's max count (1 for "FREE", 6 otherwise). The file
        // provider authority is the package name plus ".fileprovider".
        PhotoPicker.createAlbum(this, true, GlideImageLoader)
            .setFileProviderAuthority(ActivityUtil.getPackageName(this) + ".fileprovider")
            .setCount(imgsAdapter.getMaxCount())
            .setSelectedPhotos(ArrayList(selectedPicsList))
            .start(easyPhotosRequestCode)
    }

    /**
     * Back goes through handleFinish, so an unfinished edit prompts before the screen closes.
     */
    override fun onBackPressed() {
        handleFinish()
    }

    /**
     * With empty text and no images the screen closes at once. Otherwise a dialog offers to keep
     * the edit: keeping saves text and images under the key chosen by courseType, discarding
     * clears that key, and both choices then finish.
     */
    protected open fun handleFinish() {
        val inputText = binding.sendPostInput.text.toString()
        val selectedImagePaths = imgsAdapter.getItemList()
        if (inputText.isEmpty() && selectedImagePaths.isNullOrEmpty()) {
            finish()
        } else {
            MaterialDialog(this).show {
                title(text = "将此次编辑保留？")
                negativeButton(text = "不保留") {
                    if (skipBean?.courseType == "FREE") {
                        CacheManager.clearCache(draftCacheKey)
                    } else {
                        CacheManager.clearCache(cacheKey)
                    }
                    finish()
                }
                positiveButton(text = "保留") {
                    if (skipBean?.courseType == "FREE") {
                        CacheManager.saveCache(draftCacheKey, SendCacheBean(inputText, selectedImagePaths))
                    } else {
                        CacheManager.saveCache(cacheKey, SendCacheBean(inputText, selectedImagePaths))
                    }
                    finish()
                }
            }
        }

    }

    /**
     * Referencing binding forces the delegate to initialise before bindSkipBean touches the views.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // initialise the view binding
        binding
        skipBean?.let {
            bindSkipBean(it)
        }
    }

    private fun bindSkipBean(bean: SendPostSkipBean) {
        // "FREE" courses allow one image; every other course type allows six.
        val maxCount = if (bean.courseType == "FREE") 1 else 6
        EventTracker.trackEvent(event = "shequ_jiaozuoye_show", parentSpmId = "shequ_jiaozuoye", spmId = bean.courseType)

        imgsAdapter.setMaxCount(maxCount)
        binding.ivBack.setOnClickListener {
            handleFinish()
        }
        binding.tvSubmit.setOnClickListener {
            ActivityUtil.ClickTracker.track(it)
            if (!validateInput()) {
                return@setOnClickListener
            }
            EventTracker.trackEvent(event = "shequ_jiaozuoye_tijiao_click", parentSpmId = "shequ_jiaozuoye", spmId = bean.courseType)
            MaterialDialog(this).show {
                title(text = "确认要提交？")
                message(text = "提交后，作业图片将不能修改~")
                negativeButton() {
                }
                positiveButton() {
                    val inputText = binding.sendPostInput.text.toString()
                    val selectedImagePaths = imgsAdapter.getItemList()
                    val isChecked = binding.openMyAlbum.isChecked
                    // Shows the loading dialog and sends only when no loading dialog is currently
                    // showing, so repeated confirms while a send is in progress do not send twice.
                    if (loadingDialog.dialog == null || loadingDialog.dialog?.isShowing == false) {
                        DialogUtils.showDialog(loadingDialog, supportFragmentManager)
                        sendPostViewModel.sendHomework(bean, inputText, selectedImagePaths, isChecked)
                    }
                }
            }
        }

        binding.tvCourseName.text = bean.courseName
        binding.tvCourseTime.text = bean.courseTime
        binding.tvTeacherName.text = bean.teacherName

        binding.sendCourseImgsWarn.ivClose.setOnClickListener {
            binding.sendCourseImgsWarn.root.visibility = View.GONE
        }

        // Collects the LengthFilters configured on the input; the first one's max becomes the
        // counter's denominator. For example, a max of 500 shows "0/500".
        val currentFilters: Array<out InputFilter> = binding.sendPostInput.filters
        val lengthFilters = mutableListOf<InputFilter.LengthFilter>().apply {
            for (filter in currentFilters) {
                if (filter is InputFilter.LengthFilter) {
                    add(filter)
                }
            }
        }
        val maxLength = lengthFilters.firstOrNull()?.max
        binding.tvWordCount.text = "0/$maxLength"
        binding.sendPostInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // The counter updates on every edit. onImageListChanged is also called here, so
                // subclasses react to text changes as well as image changes.
                binding.tvWordCount.text = "${s?.length ?: 0}/${maxLength}"
                onImageListChanged()
            }

        })

        binding.openMyAlbum.setOnCheckedChangeListener { buttonView, isChecked ->
            EventTracker.trackEvent(parentSpmId = "shequ_jiaozuoye", spmId = "shequ_jiaozuoye_yinsi_click")
        }
        // On success: clear the draft for this course type, open PostDetailActivity with the new
        // task id and 11, then finish.
        initCommonSetting(binding.sendPostImgs, {
            MarketGuideHelper.enableGuideIfDue()
            ToastUtils.showToast(this, "提交作业成功")
            // This local shadows the cacheKey property. It picks the key by courseType, the same
            // way handleFinish does.
            val cacheKey = if (skipBean?.courseType == "FREE") draftCacheKey else cacheKey
            CacheManager.clearCache(cacheKey)
            startActivity(PostDetailActivity.createIntent(this@SendPostActivity, it, 11))
            finish()
        })
        // Runs last, so the restored text goes through the TextWatcher and the counter is up to
        // date.
        restoreDraft()

    }

    /**
     * Empty hook for subclasses. It is called after each image-list replacement and after each
     * text change.
     */
    protected open fun onImageListChanged() {

    }

    /**
     * Loads the SendCacheBean saved under this course type's key. A null image list becomes empty,
     * and setText fires the TextWatcher.
     */
    private fun restoreDraft() {
        val cacheKey = if (skipBean?.courseType == "FREE") draftCacheKey else cacheKey
        val cacheBean = CacheManager.readCache(cacheKey, SendCacheBean::class.java)
        if (cacheBean != null) {
            imgsAdapter.setItems(cacheBean.imgList ?: arrayListOf())
            imgsAdapter.notifyDataSetChanged()
            binding.sendPostInput.setText(cacheBean.content)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled result leaves the current list unchanged.
        if (resultCode == RESULT_OK) {
            if (requestCode == easyPhotosRequestCode) {
                // The picker result replaces the whole list. Each Photo is kept in tempObj so the
                // next time the picker opens it shows as preselected.
                val selectPhotoList = data?.getExtras()?.getParcelableArrayList<Photo>("keyOfEasyPhotosResult") as ArrayList<Photo>
                val imageBeanList = selectPhotoList.map { photo ->
                    ImageBean(filePath = photo.path, uri = photo.uri.toString(), tempObj = photo)
                }
                imgsAdapter.setItems(imageBeanList)
                imgsAdapter.notifyDataSetChanged()
                onImageListChanged()
            } else if (requestCode == pickRequestCode) {
                // The preview's returned list, possibly reordered or shortened, replaces the
                // current one; a missing extra gives an empty list.
                val selectPhotoList = data?.getExtras()?.getParcelableArrayList<ImageBean>("bundleData") ?: arrayListOf()
                imgsAdapter.setItems(selectPhotoList)
                imgsAdapter.notifyDataSetChanged()
                onImageListChanged()
            }
        }
    }

    companion object {

        /**
         * Puts the bean under "bundleData", the key that skipBean reads.
         */
        fun createIntent(context: Context, sendPostSkipBean: SendPostSkipBean): Intent {
            val intent = Intent()
            intent.setClass(context, SendPostActivity::class.java)
            val bundle = Bundle()
            bundle.putParcelable("bundleData", sendPostSkipBean)
            intent.putExtras(bundle)
            return intent
        }
    }

    /**
     * "FREE" maps to the trial type; anything else, including a missing bean, maps to the normal
     * type. onAddImage uses this value to choose its menu.
     */
    override fun getType(): SendType {
        return if (skipBean?.courseType == "FREE") {
            SendType.TRIAL_CLASS_TYPE
        } else {
            SendType.NORMAL_CLASS_TYPE
        }
    }

}
