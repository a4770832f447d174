/*
 * Shows and edits one family member's health record for the date fixed at creation. onCreate
 * builds every row in code, registers observers that rewrite the rows' texts, and then asks
 * MembersModel for the member list. Once that list yields a memberId, load() fires six queries on
 * HealthyRecordViewModel, and each query refills one observed LiveData. Every add or delete action
 * sends a JSON body built on day() and calls load() again when it finishes, so the screen is
 * refreshed from the server rather than edited in place. Food and sport choices come back from
 * FoodChoiceActivity as serialized FoodListEntity lists.
 */
package com.zenvetia.dailystudy.usercenter.ui.main.find.food.healthy

import android.content.Intent
import android.os.Bundle
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.zenvetia.calligraphy.base.BaseActivity
import com.zenvetia.dailystudy.usercenter.entity.DailyDataBean
import com.zenvetia.dailystudy.usercenter.entity.FamilyMemberEntity
import com.zenvetia.dailystudy.usercenter.ui.main.find.FoodListEntity
import com.zenvetia.dailystudy.usercenter.ui.main.find.food.viewmodel.HealthyRecordViewModel
import com.zenvetia.dailystudy.usercenter.ui.userinfo.MembersModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.time.LocalDate
import kotlin.math.roundToInt

/**
 * 健康记录: a member's day ("memberId", else the user's own entry; today): the calorie target, what the meals
 * recorded come to and what is left, and each meal with its foods. "添加" on a meal picks foods
 * ([FoodChoiceActivity]) and records them for that meal; the day's sports (picked in its sport mode), weight,
 * water and defecation likewise. The target opens [EditEnergyActivity], 健康周报 the weekly report.
 */
class HealthyRecordActivity : BaseActivity() {
    private val viewModel by viewModels<HealthyRecordViewModel>()
    private val membersModel by viewModels<MembersModel>()
    /**
     * Pairs of display label and the dietType sent to the server; the list order sets the order of
     * the meal rows and is also used to look up each meal in the query result.
     */
    private val meals = listOf("早餐" to "BREAKFAST", "早加餐" to "BREAKFAST_ADD_MEAL", "午餐" to "LUNCH",
        "午加餐" to "LUNCH_ADD_MEAL", "晚餐" to "DINNER", "晚加餐" to "DINNER_ADD_MEAL")
    /**
     * Computed once in ISO yyyy-MM-dd form, so a screen left open past midnight keeps recording
     * against the earlier date.
     */
    private val recordTime = LocalDate.now().toString()
    /**
     * Stays 0 until the member list resolves a member; load() is first called only after that.
     */
    private var memberId = 0
    /**
     * Set by chooseFoods() just before the food picker opens and read back in foodChooser's
     * callback to tag the saved foods with the right meal.
     */
    private var choosingMeal = ""
    private lateinit var energy: TextView
    /**
     * Keyed by dietType, so the diet-list observer can find each meal's summary line.
     */
    private val mealViews = HashMap<String, TextView>()
    private val daily by lazy { TextView(this) }
    private val sports by lazy { TextView(this) }
    private val weight by lazy { TextView(this) }
    private val water by lazy { TextView(this) }
    private val defecation by lazy { TextView(this) }
    private var member: FamilyMemberEntity? = null
    /**
     * The number of records returned by queryHealthRecord, handed on to the weekly report.
     */
    private var recordDays = 0

    /**
     * Saves the picked foods as one diet record for the meal in choosingMeal, then re-reads the
     * day.
     */
    private val foodChooser = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        @Suppress("UNCHECKED_CAST", "DEPRECATION")
        val foods = result.data?.getSerializableExtra("food_choice") as? List<FoodListEntity>
        // A cancelled picker or an empty choice saves nothing.
        if (foods.isNullOrEmpty()) return@registerForActivityResult
        viewModel.dietSave(JsonObject().apply {
            addProperty("memberId", memberId)
            addProperty("recordTime", recordTime)
            addProperty("dietType", choosingMeal)
            add("foodList", JsonArray().apply {
                foods.forEach { food -> add(item(food, "foodId", 100, "g")) }
            })
        }) { load() }
    }

    /**
     * Unlike foods, sports carry no meal type; the body is day() plus the sport list.
     */
    private val sportChooser = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        @Suppress("UNCHECKED_CAST", "DEPRECATION")
        val chosen = result.data?.getSerializableExtra("sport_choice") as? List<FoodListEntity>
        if (chosen.isNullOrEmpty()) return@registerForActivityResult
        viewModel.sportsSave(day().apply {
            add("sportList", JsonArray().apply { chosen.forEach { add(item(it, "sportId", 60, "分钟")) } })
        }) { load() }
    }
    /**
     * Reloads whatever the result is, since the target may have changed.
     */
    private val energyEditor = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { load() }

    /** A chosen food (calories per 100 g) or sport (per 60 minutes) as recorded, with what its amount comes to. */
    private fun item(food: FoodListEntity, idKey: String, per: Int, unit: String) = JsonObject().apply {
        // Takes the numeric value from valueList first, then tries parsing the string calory, and
        // falls back to 0.0.
        val perUnit = food.valueList?.calory ?: food.calory?.toDoubleOrNull() ?: 0.0
        addProperty(idKey, food.id)
        addProperty("name", food.name)
        addProperty("caloryValue", perUnit)
        addProperty("realCaloryValue", (perUnit * food.weight / per).roundToInt())
        addProperty("selectedValue", food.weight)
        addProperty("selectedUnit", unit)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // energy is assigned before any row is built because it is the page's first child.
        energy = TextView(this).apply { setPadding(32, 32, 32, 32) }
        val page = LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(energy)
            addView(daily.apply { setPadding(32, 0, 32, 16) })
        }
        // a record's line, and under it a line of its actions
        fun row(summary: TextView, vararg actions: Pair<String, () -> Unit>) = LinearLayout(this).apply {
            orientation = LinearLayout.HORIZONTAL
            setPadding(8, 0, 8, 8)
            // The summary is added to the page itself, above the horizontal action row that is
            // added at the end.
            page.addView(summary.apply { setPadding(32, 16, 32, 0) })
            actions.forEach { (label, action) ->
                addView(TextView(this@HealthyRecordActivity).apply {
                    text = label
                    setPadding(24, 16, 24, 16)
                    setOnClickListener { action() }
                })
            }
            page.addView(this)
        }
        meals.forEach { (name, dietType) ->
            val summary = TextView(this)
            mealViews[dietType] = summary
            row(summary, "添加$name" to { chooseFoods(name, dietType) },
                "删除$name" to { viewModel.dietDelete(day().apply { addProperty("dietType", dietType) }) { load() } })
        }
        row(sports, "添加运动" to {
            sportChooser.launch(Intent(this, FoodChoiceActivity::class.java)
                .putExtra("name", "运动").putExtra("type", 1).putExtra("memberId", memberId))
        }, "删除运动" to { viewModel.sportsDelete(day()) { load() } })
        // Decimal input is allowed here, unlike in the food dialog.
        val weightInput = EditText(this).apply { hint = "体重（公斤）"; inputType = android.text.InputType.TYPE_CLASS_NUMBER or android.text.InputType.TYPE_NUMBER_FLAG_DECIMAL }
        row(weight, "记录体重" to {
            // Text that does not parse as a float is ignored without any message.
            weightInput.text.toString().toFloatOrNull()?.let { kg ->
                viewModel.weightSave(day().apply { addProperty("weight", kg) }) { load() }
            }
        }).addView(weightInput, 0, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f))
        // dailySave and deleteDefecation answer on a background thread; deleteWater answers nothing, so the day is read again a moment later
        row(water, "喝一杯" to { viewModel.dailySave(day().apply { addProperty("drinkWater", CUP) }) { runOnUiThread { load() } } },
            "删除饮水" to { lifecycleScope.launch { viewModel.deleteWater(memberId, recordTime, CUP); delay(500); load() } })
        row(defecation, "记录排便" to { viewModel.dailySave(day().apply { addProperty("defecation", 1) }) { runOnUiThread { load() } } },
            "删除排便" to { viewModel.deleteDefecation(day()) { runOnUiThread { load() } } })
        // A row with an empty summary line, used only for its two actions.
        row(TextView(this), "修改目标" to {
            energyEditor.launch(Intent(this, EditEnergyActivity::class.java).putExtra("memberId", memberId).putExtra("recordTime", recordTime))
        }, "健康周报" to {
            // memberId is passed as a string; a missing member sends an empty photo and name and
            // gender 1.
            HealthyWeeklyActivity.navigate(this, "$memberId", member?.photo.orEmpty(), member?.name.orEmpty(), member?.gender ?: 1, recordTime, recordDays)
        })
        setContentView(ScrollView(this).apply { addView(page) })
        // setContentView runs before super.onCreate, which then sets the title through
        // BaseActivity.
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
                // A meal with no entry in the list shows 未记录 rather than 0.
                mealViews[dietType]?.text = if (meal == null) "$name  未记录"
                else "$name  ${meal.calory} 千卡  ${meal.foodList.orEmpty().joinToString("、") { it.name.orEmpty() }}"
            }
        }
        viewModel.getDietDetail().observe(this) { day ->
            sports.text = "运动  ${day.calory} 千卡  ${day.foodList.orEmpty().joinToString("、") { "${it.name} ${it.weight.roundToInt()}分钟" }}"
        }
        viewModel.getWeightData().observe(this) { w ->
            weight.text = if (w.weight == null) "体重  未记录" else "体重  ${w.weight} 公斤  BMI ${w.bmi ?: "-"}"
        }
        viewModel.getDailyData().observe(this) { days ->
            val today = days.firstOrNull { it.recordTime == recordTime } ?: DailyDataBean()
            daily.text = "今日合计  摄入 ${today.calory} 千卡  运动 ${today.sportCalory} 千卡  饮水 ${today.drinkWater} 毫升  排便 ${today.defecation} 次"
            water.text = "饮水  ${today.drinkWater} 毫升"
            defecation.text = "排便  ${today.defecation} 次"
        }
        viewModel.getHealthRecords().observe(this) { recordDays = it.size }
        val chosen = intent.getIntExtra("memberId", 0)
        membersModel.memberListLiveData.observe(this) { members ->
            member = members.firstOrNull { chosen == 0 || it.id == chosen }
            // If no member matches, a non-zero extra is still used as the id; with neither,
            // nothing is loaded.
            memberId = member?.id ?: chosen.takeIf { it != 0 } ?: return@observe
            load()
        }
        // Triggers the observer above, which is what starts the first load().
        membersModel.getMemberList()
    }

    /**
     * Each call returns a new object, so callers can add their own fields without affecting other
     * requests.
     */
    private fun day() = JsonObject().apply {
        addProperty("memberId", memberId)
        addProperty("recordTime", recordTime)
    }

    /**
     * One body is shared by the five day queries; queryHealthRecord takes only the member id.
     */
    private fun load() {
        val day = day()
        viewModel.energyQuery(day)
        viewModel.foodQuery(day)
        viewModel.sportsQuery(day)
        viewModel.weightQuery(day)
        viewModel.dailyQuery(day)
        viewModel.queryHealthRecord(memberId)
    }

    private fun chooseFoods(name: String, dietType: String) {
        // Must be set before launching, because the result callback has no other way to know the
        // meal.
        choosingMeal = dietType
        foodChooser.launch(Intent(this, FoodChoiceActivity::class.java)
            .putExtra("name", name).putExtra("dietType", dietType).putExtra("memberId", memberId))
    }

    private companion object {
        /** Millilitres a cup of water adds (and its deletion takes off). */
        const val CUP = 250
    }
}
