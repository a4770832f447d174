/*
 * Shows a dialog with a product or deposit title and picture, plus pay and close buttons whose
 * actions come from the caller through setCallbacks. The product and deposit beans are read lazily
 * from the arguments under "bundleData" and "bundleDataExt". The show event and every pay click
 * are reported with one comma-joined id string, built from the host's course and both beans.
 * Neither button dismisses the dialog itself.
 */
package com.zenvetia.bf.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.zenvetia.bf.activity.BFFreeCourseVideoActivity
import com.zenvetia.bf.databinding.BfKeepUserDialogBinding
import com.zenvetia.bf.entity.BFUnpayDepositBean
import com.zenvetia.bf.entity.BFUnpayProductBean
import app.common.StatisticsReporter

class BFKeepUserDialogFragment : DialogFragment() {

    lateinit var binding: BfKeepUserDialogBinding

    /**
     * Plain fields, not arguments, so they are gone after recreation. Then close does nothing, and
     * pay only reports.
     */
    private var payCallback: (() -> Unit)? = null
    private var closeCallback: (() -> Unit)? = null
    /**
     * Read once, on first access; argument changes after that are not seen.
     */
    private val bundleProduct by lazy { arguments?.getParcelable<BFUnpayProductBean>("bundleData") }
    private val bundleDeposit by lazy { arguments?.getParcelable<BFUnpayDepositBean>("bundleDataExt") }
    private val deposit: BFUnpayDepositBean?
        get() = bundleDeposit
    private val product: BFUnpayProductBean?
        get() = bundleProduct

    // 窗口属性设置
    private fun setupDialogWindow() {
        // Outside taps cannot dismiss the dialog. A back press can still cancel it, since
        // isCancelable is untouched, and that path invokes neither callback.
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
    }

    // 关闭按钮点击事件
    private fun onCloseClick(view: View) {
        // Does not dismiss; closeCallback must do so if the dialog should go away.
        closeCallback?.invoke()
    }

    // 支付按钮点击事件
    private fun onPayClick(view: View) {
        payCallback?.invoke()
        // The id string joins classId, videoId, itemNo, depositId and orderNo with commas, and a
        // null member prints as "null". The cast throws unless the context is
        // BFFreeCourseVideoActivity.
        StatisticsReporter.reportMulti(
            actionKey = "click_arrearage_restrain_popup_pay",
            pageKey = "arrearage_restrain_page",
            actionMutilId = arrayOf("${(context as BFFreeCourseVideoActivity).getCourseEntity().classId},${(context as BFFreeCourseVideoActivity).getCourseEntity().videoId},${product?.itemNo},${deposit?.depositId},${product?.orderNo}")
        )
    }

    private fun initView() {
        StatisticsReporter.reportMulti(
            actionKey = "arrearage_restrain_popup_show",
            pageKey = "arrearage_restrain_page",
            actionMutilId = arrayOf("${(context as BFFreeCourseVideoActivity).getCourseEntity().classId},${(context as BFFreeCourseVideoActivity).getCourseEntity().videoId},${product?.itemNo},${deposit?.depositId},${product?.orderNo}")
        )
        binding.btnClose.setOnClickListener { view -> onCloseClick(view) }
        binding.btnPay.setOnClickListener { view -> onPayClick(view) }
        // Product wins when both beans exist. If neither does, the fixed title shows and the
        // picture gets a null deposit itemPic.
        if (product != null) {
            binding.tvTitle.text = product?.itemName
            binding.ivPicture.setImageURI(product?.itemPic)
            binding.ivPicture.visibility = View.VISIBLE
        } else {
            binding.tvTitle.text = "预付定金抢占名额"
            binding.ivPicture.visibility = View.VISIBLE
            binding.ivPicture.setImageURI(deposit?.itemPic)
        }
    }

    /**
     * Call before showing; the callbacks are not restored after recreation.
     */
    fun setCallbacks(payCallback: (() -> Unit)?, closeCallback: (() -> Unit)?) {
        this.payCallback = payCallback
        this.closeCallback = closeCallback
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // By this point DialogFragment has already created the dialog, so these settings apply to
        // it.
        setupDialogWindow()
        // Uses the activity's inflater rather than the inflater passed in.
        binding = BfKeepUserDialogBinding.inflate(
            LayoutInflater.from(activity),
            container, false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reports the show event each time the view is created.
        initView()
    }
}
