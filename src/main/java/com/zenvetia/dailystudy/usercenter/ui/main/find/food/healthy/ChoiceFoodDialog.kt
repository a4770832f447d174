/*
 * Bottom-sheet dialog that lists chosen food or exercise entries and shows their calorie total and
 * count. The caller must call setData before the dialog is shown, because setupWindow reads
 * foodList once when the view is created. The lazily built adapter reports list changes through
 * its callback, which recomputes the total and count from foodList and then runs delete. Confirm
 * dismisses the dialog and runs block, while close only dismisses it.
 */
package com.zenvetia.dailystudy.usercenter.ui.main.find.food.healthy

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zenvetia.appblogic.databinding.DialogChoiceFoodBinding
import com.zenvetia.calligraphy.utils.ConfirmDialogUtils
import com.zenvetia.calligraphy.utils.DrawableUtils
import com.zenvetia.core.ui.CommonDialog
import com.zenvetia.dailystudy.usercenter.ui.main.find.FoodListEntity
import com.zenvetia.dailystudy.usercenter.ui.main.find.food.adapter.FoodChoiceAdapter
import com.zenvetia.dailystudy.usercenter.utils.TextViewUtils
import com.sunlands.sunlands_live_sdk.utils.blankjUtils.BarUtils
import com.sunlands.sunlands_live_sdk.utils.blankjUtils.ScreenUtils
import res.R
import kotlin.math.roundToInt

@SuppressLint("SetTextI18n")
class ChoiceFoodDialog(
    val tittle : String,
    private val block : () -> Unit,
    val delete : () -> Unit,
) : CommonDialog() {
    /**
     * Null and empty lists are treated the same on screen: the empty view is shown and the count
     * is 0.
     */
    var foodList : ArrayList<FoodListEntity>? = null
        private set
    lateinit var binding: DialogChoiceFoodBinding
    /**
     * Each entry adds calory × weight / unitFactor, rounded; an entry with no valueList or calory
     * adds 0.
     */
    val adapter by lazy { FoodChoiceAdapter(requireContext()){
        val totalCalory = foodList?.fold(0){
                sum, foodListEntity ->
            sum + (foodListEntity.valueList?.calory?.let { (it * (foodListEntity.weight / unitFactor)).roundToInt() } ?: 0)
        }
        binding.tvTotal.text = "%s 总计：%d 千卡".format(tittle, totalCalory)
        delete()
        TextViewUtils.setCount(binding.tvMessageCount, foodList?.size ?: 0)
    } }
    /**
     * Weights are divided by 60 when the title is "运动" and by 100 otherwise. For example, calory
     * 200 with weight 150 gives 200 × 1.5 = 300 for food, and calory 200 with weight 30 gives 100
     * for exercise.
     */
    val unitFactor = if(tittle == "运动") 60f else 100f

    fun setData(data: ArrayList<FoodListEntity>) {
        foodList = data
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.DialogTheme)
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = DialogChoiceFoodBinding.inflate(LayoutInflater.from(context), container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupWindow()
    }

    private fun setupWindow() {
        // Without a window this returns early, so the adapter, listeners and total are not set up
        // either.
        val window = dialog?.window ?: return
        window.setGravity(Gravity.BOTTOM)
        val params = window.attributes
        params.width = ViewGroup.LayoutParams.MATCH_PARENT
        // The height fills the screen minus the status bar, so the sheet reaches up to just under
        // it.
        params.height = ScreenUtils.getScreenHeight() - BarUtils.getStatusBarHeight()
        window.attributes = params

        // Sport mode is set before the adapter is attached, so the first bind already uses it.
        if (tittle == "运动")adapter.setSport(true)
        binding.recyclerView.adapter = adapter
        if (foodList.isNullOrEmpty()){
            binding.recyclerView.visibility = View.GONE
            binding.emptyView.visibility = View.VISIBLE
        }else{
            binding.recyclerView.visibility = View.VISIBLE
            binding.emptyView.visibility = View.GONE
            adapter.setData(foodList)

        }
        binding.ivClose.setOnClickListener(this::onCancelClick)
        binding.tvConfirm.setOnClickListener(this::onConfirmClick)
        val totalCalory = foodList?.fold(0){
                sum, foodListEntity ->
            sum + (foodListEntity.valueList?.calory?.let { (it * (foodListEntity.weight / unitFactor)).roundToInt() } ?: 0)
        }
        binding.tvTotal.text = "%s 总计：%d 千卡".format(tittle, totalCalory)
        TextViewUtils.setCount(binding.tvMessageCount, foodList?.size ?: 0)
        binding.tvConfirm.background = DrawableUtils.createRoundDrawable(Color.parseColor("#FD8B28"), ConfirmDialogUtils.dp2px(20))
    }

    // 取消按钮
    private fun onCancelClick(view: View) {
        dismiss()
    }

    //确定按钮
    private fun onConfirmClick(view: View) {
        // The dialog is dismissed before block runs.
        dismiss()
        block()
    }


}
