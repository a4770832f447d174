/*
 * Shows tool tiles in a RecyclerView and turns taps, long presses and action-button presses into
 * navigation, drag or add/remove callbacks. When showMore is set, the last position is drawn as a
 * fixed "more" tile whose tap goes to the host instead of opening a tool. Any other tap is routed
 * through openTool, which picks a screen by toolId and then reports a statistic. Dragging reorders
 * the adapter items and selectedTools with the same swaps, so both lists must keep the same index
 * order. The shared ToolServiceAdapter.isEditMode flag blocks tool opening and is read when each
 * tile is bound.
 */
package com.zenvetia.dailystudy.usercenter.ui.main.recommend

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import com.alibaba.android.arouter.launcher.ARouter
import app.common.NetworkUtils
import app.common.StatisticsReporter
import com.zenvetia.appblogic.databinding.ItemToolBinding
import com.zenvetia.calligraphy.base.BaseNoHeadRecyclerAdapter
import com.zenvetia.calligraphy.mmkv.bean.ToolEntity
import com.zenvetia.calligraphy.ui.bbs.makepic.MakePicMainActivity
import com.zenvetia.calligraphy.ui.bbs.painting.NewPaintingMainActivity
import com.zenvetia.calligraphy.ui.bbs.send.ItemTouchCallBack
import com.zenvetia.calligraphy.utils.getLayoutInflate
import com.zenvetia.dailystudy.usercenter.ui.integral.IntegralLotteryActivity
import com.zenvetia.dailystudy.usercenter.ui.main.find.food.FoodCompareActivity
import com.zenvetia.dailystudy.usercenter.ui.main.find.food.FoodHomeActivity
import com.zenvetia.dailystudy.usercenter.ui.main.find.food.FoodRecommendActivity
import com.zenvetia.dailystudy.usercenter.ui.main.find.food.RecommendFoodListActivity
import com.zenvetia.dailystudy.usercenter.ui.main.find.food.evaluation.HealthEvaluationListActivity
import com.zenvetia.dailystudy.usercenter.ui.main.find.food.evaluation.mind.MindEvaluationListActivity
import com.zenvetia.dailystudy.usercenter.ui.main.find.food.healthy.HealthyRecordActivity
import com.zenvetia.dailystudy.usercenter.ui.main.find.food.healthycal.HealthyCalculateActivity
import com.zenvetia.dailystudy.usercenter.ui.main.find.zhouyi.BirthdayDivinationActivity
import com.zenvetia.dailystudy.usercenter.ui.main.find.zhouyi.DailyLuckActivity
import com.zenvetia.dailystudy.usercenter.ui.psychology.VoiceMuseHomeActivity
import com.zenvetia.mall.home.mall.MallCategoryActivity
import navigation.LoginNavigator
import java.util.Collections

class ToolAdapter(
    private var showMore: Boolean = false,
    private var editMode: Boolean = false,
    private var selectedTools: ArrayList<ToolEntity>? = null
) : BaseNoHeadRecyclerAdapter<ToolEntity, ToolHolder>(), ItemTouchCallBack.MoveListener {
    private var itemListener: ToolItemListener? = null

    /**
     * Moves one item through adjacent swaps so the items in between shift by one place. For
     * example, moving from 1 to 3 swaps (1,2) then (2,3): the item at 1 ends at 3, and the items
     * from 2 and 3 move to 1 and 2. selectedTools gets the same swaps so its order matches the
     * displayed order.
     */
    override fun onMove(fromPosition: Int, toPosition: Int): Boolean {
        val size = getItems().size
        // In the forward loop the largest index swapped is toPosition, so a target equal to the
        // size would go past the end; the move is refused and nothing changes.
        if (toPosition == size) {
            return false
        }
        if (fromPosition < toPosition) {
            for (i in fromPosition until toPosition) {
                Collections.swap(getItems(), i, i + 1)
                Collections.swap(selectedTools, i, i + 1)
            }
        } else {
            // Backward case: moving from 3 to 1 swaps (3,2) then (2,1), which brings the item down
            // one place per step.
            for (i in fromPosition downTo (toPosition + 1)) {
                Collections.swap(getItems(), i, i - 1)
                Collections.swap(selectedTools, i, i - 1)
            }
        }
        // A single move notification lets RecyclerView animate the tile to its new place without
        // rebinding the whole list.
        notifyItemMoved(fromPosition, toPosition)
        return true
    }

    override fun onSwiped(position: Int) {
    }

    /**
     * Listeners are set again on every bind and read holder.adapterPosition only when clicked, so
     * a tile that was dragged elsewhere still reports its current position, not the one it was
     * bound at.
     */
    override fun onBindViewHolder(holder: ToolHolder, position: Int) {
        val tool = getItem(position)
        holder.bind(tool, editMode, selectedTools)
        holder.itemView.setOnClickListener { onItemClick(holder.adapterPosition, holder, it) }
        holder.itemView.setOnLongClickListener { onItemLongClick(holder, it) }
        holder.binding.ivAction.setOnClickListener { onAddButtonClick(holder, holder.adapterPosition, it) }
    }

    /**
     * The "more" check comes first, so the more tile still responds while the edit flag is on;
     * every other tile is ignored in that state.
     */
    private fun onItemClick(position: Int, holder: ToolHolder, view: View) {
        if (showMore && position + 1 == itemCount) {
            getHost()?.onItemClick(holder.itemView, position)
            StatisticsReporter.report("homepage_gongjumore_click", "homepage")
            return
        }
        if (ToolServiceAdapter.isEditMode) {
            //长按编辑图标显示状态下，不响应点击事件
            return
        }
        openTool(holder.itemView.context, getItem(position))
    }

    /**
     * Returning true consumes the long press, so no normal click fires after it; if no listener is
     * set, nothing happens.
     */
    private fun onItemLongClick(holder: ToolHolder, view: View): Boolean {
        itemListener?.onDragStart(holder)
        return true
    }

    /**
     * In editMode the button removes the tile. Otherwise it asks to add the tile and passes the
     * icon's top-left corner in screen pixels (location[0] is x, location[1] is y).
     */
    private fun onAddButtonClick(holder: ToolHolder, position: Int, view: View) {
        if (editMode) {
            itemListener?.onRemove(holder.itemView, position)
        } else {
            val location = IntArray(2)
            holder.binding.ivIcon.getLocationOnScreen(location)
            itemListener?.onAdd(holder.itemView, position, location[0], location[1])
        }
    }

    public fun setItemListener(listener: ToolItemListener) {
        this.itemListener = listener
    }

    /**
     * Both view types inflate the same ItemToolBinding layout; only the holder class differs, and
     * so does what bind fills in.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ToolHolder {
        return if (viewType == VIEW_TYPE_MORE) {
            ToolMoreHolder(
                ItemToolBinding.inflate(
                    parent.getLayoutInflate(),
                    parent,
                    false
                )
            )
        } else {
            ToolHolder(
                ItemToolBinding.inflate(
                    parent.getLayoutInflate(),
                    parent,
                    false
                )
            )
        }
    }

    /**
     * With showMore and an itemCount of 8, position 7 is VIEW_TYPE_MORE and positions 0–6 are
     * normal; without showMore every position is normal.
     */
    override fun getItemViewType(position: Int): Int {
        return if (showMore && position + 1 == itemCount) VIEW_TYPE_MORE else VIEW_TYPE_NORMAL
    }


    /**
     * Picks the screen from toolId and records a display name for the statistic at the end. A null
     * tool or an unknown id reaches the else branch: nothing is launched, but the click is still
     * reported, with an empty name.
     */
    private fun openTool(context: Context, tool: ToolEntity?) {
        val toolId = tool?.toolId;
        // toolName has no initial value, so every branch, including any new one, must assign it
        // exactly once before the report below reads it.
        val toolName: String
        when (toolId) {
            //积分签到
            ToolsType.TYPE_SIGN.type -> {
                toolName = ToolsType.TYPE_SIGN.toolName
                // If the user is not logged in, they are sent to login, and the return skips the
                // click statistic.
                if (!NetworkUtils.isLogin(context)) {
                    LoginNavigator.toLogin(context)
                    return
                }
                // Opens the screen through its ARouter path, not through a class reference.
                ARouter.getInstance().build("/integral/home").navigation(context)
            }
            //八字推算
            ToolsType.TYPE_EIGHT_CALCULATION.type -> {
                toolName = ToolsType.TYPE_EIGHT_CALCULATION.toolName
                context.startActivity(
                    BirthdayDivinationActivity.createIntent(
                        context,
                        21
                    )
                )
            }
            //每日运势
            ToolsType.TYPE_DAILY_HOROSCOPE.type -> {
                toolName = ToolsType.TYPE_DAILY_HOROSCOPE.toolName
                context.startActivity(
                    DailyLuckActivity.createIntent(
                        context,
                        21
                    )
                )
            }
            //幸运物品
            ToolsType.TYPE_LUCKY_ITEM.type -> {
                toolName = ToolsType.TYPE_LUCKY_ITEM.toolName
                // firstCategoryId falls back to 0 when it is missing.
                context.startActivity(
                    MallCategoryActivity.createIntent(
                        context,
                        tool?.firstCategoryId ?: 0
                    )
                )
            }
            //书法绘画
            ToolsType.TYPE_PAINTING.type -> {
                toolName = ToolsType.TYPE_PAINTING.toolName
                context.startActivity(NewPaintingMainActivity.newIntent(context))
            }
            //添加心光圈
            ToolsType.TYPE_ADD_FRAME.type -> {
                toolName = ToolsType.TYPE_ADD_FRAME.toolName
                val intent = Intent()
                intent.setClass(context, MakePicMainActivity::class.java)
                context.startActivity(intent)
            }
            //营养饮食
            ToolsType.TYPE_DIET.type -> {
                toolName = ToolsType.TYPE_DIET.toolName
                val intent = Intent()
                intent.putExtra("skuId", 24)
                intent.setClass(context as Activity, RecommendFoodListActivity::class.java)
                context.startActivity(intent)
            }
            //饮食推荐
            ToolsType.TYPE_FOOD_RECOMMEND.type -> {
                toolName = ToolsType.TYPE_FOOD_RECOMMEND.toolName
                val intent = Intent()
                intent.setClass(context as Activity, FoodRecommendActivity::class.java)
                context.startActivity(intent)
            }
            //健康测评
            ToolsType.TYPE_HEALTH_TEST.type -> {
                toolName = ToolsType.TYPE_HEALTH_TEST.toolName
                context.startActivity(
                    HealthEvaluationListActivity.newIntent(
                        context,
                        24
                    )
                )
            }
            //健康记录
            ToolsType.TYPE_HEALTH_RECORD.type -> {
                toolName = ToolsType.TYPE_HEALTH_RECORD.toolName
                val intent = Intent()
                intent.setClass(context as Activity, HealthyRecordActivity::class.java)
                context.startActivity(intent)
            }
            //查看食物热量
            ToolsType.TYPE_FOOD_CALORIES.type -> {
                toolName = ToolsType.TYPE_FOOD_CALORIES.toolName
                context.startActivity(Intent(context, FoodHomeActivity::class.java))
            }
            //食物热量比较
            ToolsType.TYPE_FOOD_COMPARISON.type -> {
                toolName = ToolsType.TYPE_FOOD_COMPARISON.toolName
                val intent = Intent()
                intent.setClass(context as Activity, FoodCompareActivity::class.java)
                context.startActivity(intent)
            }
            //健康计算器
            ToolsType.TYPE_HEALTH_COMPUTING.type -> {
                toolName = ToolsType.TYPE_HEALTH_COMPUTING.toolName
                context.startActivity(Intent(context, HealthyCalculateActivity::class.java))
            }
            //投资结果计算器
            ToolsType.TYPE_CALCULATED_INVESTMENT.type -> {
                toolName = ToolsType.TYPE_CALCULATED_INVESTMENT.toolName
            }
            //基金定投计算器
            ToolsType.TYPE_CALCULATE_YIELD.type -> {
                toolName = ToolsType.TYPE_CALCULATE_YIELD.toolName
            }
            //储蓄最终收益计算器
            ToolsType.TYPE_CALCULATE_FINAL_REVENNUE.type -> {
                toolName = ToolsType.TYPE_CALCULATE_FINAL_REVENNUE.toolName
            }
            //理财自由程度计算器
            ToolsType.TYPE_CALCULATE_FINANCIAL_FREEDOM.type -> {
                toolName = ToolsType.TYPE_CALCULATE_FINANCIAL_FREEDOM.toolName
            }
            //心理测评
            ToolsType.TYPE_PSYCHOLOGY.type -> {
                toolName = ToolsType.TYPE_PSYCHOLOGY.toolName
                context.startActivity(
                    MindEvaluationListActivity.newIntent(
                        context,
                        12
                    )
                )
            }
            //声音大脑
            ToolsType.TYPE_VOICE.type -> {
                toolName = ToolsType.TYPE_VOICE.toolName
                val intent = Intent()
                // The voice and muse branches open the same activity; the only difference is
                // bundleData, 0 here and 1 in the muse branch.
                intent.putExtra("bundleData", 0)
                intent.putExtra(
                    "bundleDataExt1",
                    12
                )
                intent.setClass(context as Activity, VoiceMuseHomeActivity::class.java)
                context.startActivity(intent)
            }
            //艺术灵感
            ToolsType.TYPE_MUSE.type -> {
                toolName = ToolsType.TYPE_MUSE.toolName
                val intent = Intent()
                intent.putExtra("bundleData", 1)
                intent.putExtra(
                    "bundleDataExt1",
                    12
                )
                intent.setClass(context as Activity, VoiceMuseHomeActivity::class.java)
                context.startActivity(intent)
            }
            //积分抽奖
            ToolsType.TYPE_CREDIT_LOTTERY.type -> {
                toolName = ToolsType.TYPE_CREDIT_LOTTERY.toolName;
                if (!NetworkUtils.isLogin(context)) {
                    LoginNavigator.toLogin(context)
                    return
                }
                context.startActivity(Intent(context, IntegralLotteryActivity::class.java))
            }
            else -> {
                toolName = ""
            }
        }

        // With the more tile shown, the event carries the tool's name. Otherwise a generic event
        // is sent with no name.
        if (showMore) {
            StatisticsReporter.reportMulti(
                "homepage_gongju_click", "homepage", arrayOf(toolName)
            )
        } else {
            StatisticsReporter.report(
                "gongju_tiaozhuan_click", "gongju"
            )
        }
    }

    companion object {
        /**
         * View types returned by getItemViewType and checked in onCreateViewHolder.
         */
        const val VIEW_TYPE_NORMAL: Int = 0
        const val VIEW_TYPE_MORE: Int = 1
    }
}
