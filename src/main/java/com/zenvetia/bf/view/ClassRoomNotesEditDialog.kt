package com.zenvetia.bf.view

import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.common.DensityUtils
import com.zenvetia.calligraphy.utils.ToastUtils
import com.zenvetia.bf.activity.BFFragmentVideoLandActivity
import com.zenvetia.bf.databinding.NotesEditDialogBinding
import com.zenvetia.bf.utils.BitmapBinder
import com.zenvetia.bf.vm.BFFragmentVideoViewModel
import com.zenvetia.calligraphy.ui.bbs.send.SendPostViewModel
import com.zenvetia.calligraphy.ui.bbs.send.bean.ImageBean
import com.zenvetia.calligraphy.ui.bbs.send.bean.SendNotesBean
import com.zenvetia.calligraphy.utils.EventTracker
import com.zenvetia.calligraphy.utils.ImageSaver
import resources.R

/**
 * Bottom dialog for writing a note on the current video, with an optional frame image, sent
 * through SendPostViewModel. It closes itself only after a successful submit.
 */
class ClassRoomNotesEditDialog : DialogFragment(R.layout.notes_edit_dialog) {

    private var _binding: NotesEditDialogBinding? = null
    /**
     * Valid only between onViewCreated and onDestroyView. Calling dismiss after the view is
     * destroyed throws here.
     */
    private val binding get() = _binding!!
    private val videoViewModel: BFFragmentVideoViewModel by activityViewModels()
    /**
     * Falls back to type 1 when there are no arguments or no key.
     */
    private val noteType: Int by lazy { arguments?.getInt("noteType", 1) ?: 1 }

    private val sendPostViewModel: SendPostViewModel by viewModels()
    private val currentProgress: Long by lazy { arguments?.getLong("currentProgress") ?: 0 }

    private var bitmap: Bitmap? = null

    private var submitDone: (() -> Unit)? = null

    fun setSubmitDoneCallback(submitDone: () -> Unit) {
        this.submitDone = submitDone
    }

    companion object {

        fun newInstance(bitmap: Bitmap?, noteType: Int, currentProgress: Long) =
                ClassRoomNotesEditDialog().apply {
                    arguments = Bundle().also {
                        // The bitmap is wrapped in a binder and read back by a cast in
                        // loadBitmapFromArguments. A null bitmap is wrapped too.
                        it.putBinder("bitmap", BitmapBinder(bitmap))
                        it.putInt("noteType", noteType)
                        it.putLong("currentProgress", currentProgress)

                    }
                }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.videoNoDimDialogTheme)

    }

    override fun dismiss() {
        // Runs before super.dismiss while the binding still exists, so the keyboard does not
        // outlive the dialog.
        DensityUtils.hideSoftInput(requireContext(), binding.noteInput)
        super.dismiss()
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()

    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so focus and keyboard come back after the app returns from the
        // background.
        scheduleFocusInput()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        configureWindow()
        _binding = NotesEditDialogBinding.bind(view)
        loadBitmapFromArguments()
        initView()
        observeViewModels()
        setupListeners()
        EventTracker.trackEvent("bofang_note_click", "bofang")

    }

    private fun configureWindow() {
        dialog?.window?.let { window ->
            val params = window.attributes
            window.setGravity(Gravity.BOTTOM)
            params.width = WindowManager.LayoutParams.MATCH_PARENT
            params.height = WindowManager.LayoutParams.WRAP_CONTENT
            window.attributes = params
        }
    }

    private fun loadBitmapFromArguments() {
        // Null when the key is missing or holds another binder type. initView then hides the
        // image.
        bitmap = (arguments?.getBinder("bitmap") as? BitmapBinder)?.bitmap
        "currentProgress:$currentProgress"
    }

    private fun setupListeners() {
        // Every touch is consumed. A touch beyond the decor bounds by more than the window slop
        // closes the dialog.
        dialog?.window?.decorView?.setOnTouchListener { view, event ->
            val decorView = dialog!!.window!!.decorView
            if (isTouchOutside(decorView, event)) {
                dismiss()
            }
            view.performClick()
            true
        }
        binding.privateCheck.setOnCheckedChangeListener { _, isChecked ->
            "isChecked:$isChecked"
        }
        binding.apply {
            cancelButton.setOnClickListener { onClick(it) }
            submitButton.setOnClickListener { onClick(it) }
        }
    }

    private fun initView() {
        if (bitmap == null) {
            binding.noteImage.visibility = View.GONE
        } else {
            binding.noteImage.setImageBitmap(bitmap)
        }
    }

    private fun observeViewModels() {
        // A taskId emission marks success: stop loading, toast, notify the caller, close.
        sendPostViewModel.taskId.observe(viewLifecycleOwner) {
            (requireActivity() as? BFFragmentVideoLandActivity)?.hideLoading()
            ToastUtils.showToast(requireContext(), "已保存，“我的-我的发布”可查看详情")
            submitDone?.invoke()
            dismiss()
        }
        // On failure only the loading indicator is removed. The dialog and its text stay open for
        // another try.
        sendPostViewModel.submitFailed.observe(viewLifecycleOwner) { (requireActivity() as? BFFragmentVideoLandActivity)?.hideLoading() }
    }

    private fun onClick(v: View?) {
        when (v) {
            binding.cancelButton -> {
                dismiss()
            }
            binding.submitButton -> {
                // Without course data nothing is sent and no loading is shown.
                val courseField = videoViewModel.courseFieldEntity.value ?: return
                (requireActivity() as? BFFragmentVideoLandActivity)?.showLoading()
                val content = binding.noteInput.text.toString()
                val imageUrl = ImageSaver.saveBitmap(requireContext(), bitmap)
                val itemImage = ImageBean(imageUrl = imageUrl)
                // privateMyself is 1 when the box is checked, otherwise 0.
                val isPrivate = if (binding.privateCheck.isChecked) 1 else 0
                sendPostViewModel.sendNote(SendNotesBean(body = content,
                        images = arrayListOf(itemImage),
                        privateMyself = isPrivate,
                        skuId = courseField.skuId.toString(),
                        brandId = courseField.brandId.toString(),
                        courseName = courseField.courseName,
                        type = noteType,
                        liveId = courseField.liveId,
                        pointTime = currentProgress,
                        classId = courseField.classId,
                        courseId = courseField.courseId,
                        admissionTicket = courseField.classType))
                EventTracker.trackEvent("bofang_finish_click", "bofang")
            }
        }
    }

    private fun scheduleFocusInput() {
        // Runs 200 ms later on the input's handler, not immediately in onResume.
        binding.noteInput.postDelayed({ showKeyboard() }, 200)
    }

    private fun showKeyboard() {
            binding.noteInput.isFocusable = true
            binding.noteInput.isFocusableInTouchMode = true
            binding.noteInput.requestFocus()
            val mInputManager =
                    requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
            mInputManager?.showSoftInput(binding.noteInput, 0)
    }

    private fun isTouchOutside(view: View, event: MotionEvent): Boolean {
        val x = event.x.toInt()
        val y = event.y.toInt()
        val windowTouchSlop = ViewConfiguration.get(requireContext()).scaledWindowTouchSlop
        // x and y are relative to the decor view. With slop 16 and width 1080, x = 1100 counts as
        // outside but x = 1090 does not.
        return x < -windowTouchSlop || y < -windowTouchSlop ||
                x > view.width + windowTouchSlop || y > view.height + windowTouchSlop
    }
}
