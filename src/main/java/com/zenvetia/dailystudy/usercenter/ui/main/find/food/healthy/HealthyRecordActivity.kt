package com.zenvetia.dailystudy.usercenter.ui.main.find.food.healthy

import android.content.Intent
import android.os.Bundle
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.zenvetia.calligraphy.base.BaseActivity
import com.zenvetia.dailystudy.usercenter.ui.main.find.FoodListEntity
import com.zenvetia.dailystudy.usercenter.ui.main.find.food.viewmodel.HealthyRecordViewModel
import com.zenvetia.dailystudy.usercenter.ui.userinfo.MembersModel
import java.time.LocalDate
import kotlin.math.roundToInt

/**
 * 健康记录: a member's day ("memberId", else the user's own entry; today): the calorie target, what the meals
 * recorded come to and what is left, and each meal with its foods. "添加" on a meal picks foods
 * ([FoodChoiceActivity]) and records them for that meal.
 */
class HealthyRecordActivity : BaseActivity() {
    private val viewModel by viewModels<HealthyRecordViewModel>()
    private val membersModel by viewModels<MembersModel>()
    private val meals = listOf("早餐" to "BREAKFAST", "午餐" to "LUNCH", "晚餐" to "DINNER")
    private val recordTime = LocalDate.now().toString()
    private var memberId = 0
    private var choosingMeal = ""
    private lateinit var energy: TextView
    private val mealViews = HashMap<String, TextView>()

    private val foodChooser = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        @Suppress("UNCHECKED_CAST", "DEPRECATION")
        val foods = result.data?.getSerializableExtra("food_choice") as? List<FoodListEntity>
        if (foods.isNullOrEmpty()) return@registerForActivityResult
        viewModel.dietSave(JsonObject().apply {
            addProperty("memberId", memberId)
            addProperty("recordTime", recordTime)
            addProperty("dietType", choosingMeal)
            add("foodList", JsonArray().apply {
                foods.forEach { food ->
                    val per100 = food.valueList?.calory ?: food.calory?.toDoubleOrNull() ?: 0.0
                    add(JsonObject().apply {
                        addProperty("foodId", food.id)
                        addProperty("name", food.name)
                        addProperty("caloryValue", per100)
                        addProperty("realCaloryValue", (per100 * food.weight / 100).roundToInt())
                        addProperty("selectedValue", food.weight)
                        addProperty("selectedUnit", "g")
                    })
                }
            })
        }) { load() }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        energy = TextView(this).apply { setPadding(32, 32, 32, 32) }
        val page = LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(energy)
        }
        meals.forEach { (name, dietType) ->
            val row = LinearLayout(this).apply { orientation = LinearLayout.HORIZONTAL }
            val summary = TextView(this).apply { setPadding(32, 16, 32, 16) }
            mealViews[dietType] = summary
            row.addView(summary, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f))
            row.addView(TextView(this).apply {
                text = "添加$name"
                setPadding(32, 16, 32, 16)
                setOnClickListener { chooseFoods(name, dietType) }
            })
            page.addView(row)
        }
        setContentView(page)
        super.onCreate(savedInstanceState)
        setTitleText("健康记录")

        viewModel.getEnergyData().observe(this) { day ->
            val target = day.targetCalory
            energy.text = if (target == null) "已摄入 ${day.intakeCalory} 千卡  运动消耗 ${day.sportCalory} 千卡"
            else "目标 $target 千卡  已摄入 ${day.intakeCalory} 千卡  还可摄入 ${target - day.intakeCalory + day.sportCalory} 千卡"
        }
        viewModel.getDietLists().observe(this) { list ->
            meals.forEach { (name, dietType) ->
                val meal = list.firstOrNull { it.dietType == dietType }
                mealViews[dietType]?.text = if (meal == null) "$name  未记录"
                else "$name  ${meal.calory} 千卡  ${meal.foodList.orEmpty().joinToString("、") { it.name.orEmpty() }}"
            }
        }
        memberId = intent.getIntExtra("memberId", 0)
        if (memberId != 0) {
            load()
        } else {
            membersModel.memberListLiveData.observe(this) { members ->
                memberId = members.firstOrNull()?.id ?: return@observe
                load()
            }
            membersModel.getMemberList()
        }
    }

    private fun load() {
        val day = JsonObject().apply {
            addProperty("memberId", memberId)
            addProperty("recordTime", recordTime)
        }
        viewModel.energyQuery(day)
        viewModel.foodQuery(day)
    }

    private fun chooseFoods(name: String, dietType: String) {
        choosingMeal = dietType
        foodChooser.launch(Intent(this, FoodChoiceActivity::class.java)
            .putExtra("name", name).putExtra("dietType", dietType).putExtra("memberId", memberId))
    }
}
