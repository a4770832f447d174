/*
 * Holds the zhouyi screens' state and their server calls. A picked date array and a lunar flag are
 * observed together, and each change rewrites isLunar, solar and dateText. The birth, record,
 * share-page and luck requests each run through call on the IO dispatcher, then post their answer
 * (or null on failure) to a LiveData back on the main dispatcher. purchase uses HttpManager
 * instead and hands a RespDataJsonObj to its callback.
 */
package com.zenvetia.dailystudy.usercenter.ui.main.find.zhouyi

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import callback.JsonCallback
import com.google.gson.JsonObject
import com.zenvetia.calligraphy.net.retrofit.bean.RespDataJavaBean
import com.zenvetia.calligraphy.net.retrofit.bean.RespDataJavaBeanError
import com.zenvetia.calligraphy.net.retrofit.bean.RespDataJsonObj
import com.zenvetia.core.net.ApiUrls
import com.zenvetia.calligraphy.ui.bbs.page.PagePathDataObject
import com.zenvetia.dailystudy.usercenter.entity.BirthDayDivinationResultEntity
import com.zenvetia.dailystudy.usercenter.entity.DailyLuckDetailEntity
import com.zenvetia.dailystudy.usercenter.entity.TodayLuckInfoEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import network.ServiceLocator
import okhttp3.Call
import org.json.JSONObject
import request.HttpManager
import java.util.Date

/**
 * The zhouyi screens' state: the birth date picked in LunarTimePickerDialog (kept as a solar
 * [year, month, day, hour] and shown in the mode it was picked in) and the server's answers.
 */
class ZhouYiViewModel : ViewModel() {

    /** A share page: its path and the mini-program it opens in. */
    data class PageNavigate(val path: String?, val data: String?)

    val selectedDate = MutableLiveData<Date>()
    /**
     * Set by the picker; together with selectedLunarMode it drives updateDate through onPicked.
     */
    val selectedDateArray = MutableLiveData<IntArray>()
    val selectedLunarMode = MutableLiveData<Boolean>()

    val isLunar = MutableLiveData(false)
    val solar = MutableLiveData<IntArray>()
    /**
     * solarDate returns the same LiveData object as solar, so writes through either reach the same
     * observers; birthdayText does the same for dateText.
     */
    val solarDate: MutableLiveData<IntArray> get() = solar
    val dateText = MutableLiveData<String>()
    val birthdayText: MutableLiveData<String> get() = dateText

    val divinationResult = MutableLiveData<BirthDayDivinationResultEntity?>()
    val records = MutableLiveData<List<BirthDayDivinationResultEntity>?>()
    val sharePath = MutableLiveData<PagePathDataObject?>()
    val sharePagePath = MutableLiveData<PageNavigate?>()
    val loadSuccess = MutableLiveData<Boolean>()
    val dailyLuckDetail = MutableLiveData<DailyLuckDetailEntity?>()
    val todayLuck = MutableLiveData<TodayLuckInfoEntity?>()

    /**
     * One observer serves both sources, so a change to either re-runs updateDate. Setting only the
     * lunar mode does nothing until a date array exists.
     */
    private val onPicked = Observer<Any> { updateDate() }

    init {
        selectedDateArray.observeForever(onPicked)
        selectedLunarMode.observeForever(onPicked)
    }

    /**
     * observeForever has no lifecycle owner, so both observers stay attached until they are
     * removed here.
     */
    override fun onCleared() {
        selectedDateArray.removeObserver(onPicked)
        selectedLunarMode.removeObserver(onPicked)
    }

    private fun updateDate() {
        // With no date yet, the outputs are left alone. A missing lunar flag counts as solar.
        val date = selectedDateArray.value ?: return
        val lunar = selectedLunarMode.value ?: false
        isLunar.value = lunar
        solar.value = date
        // A lunar pick shows "农历 " followed by LunarConverter's text; a solar pick uses
        // BaziCalculator's format.
        dateText.value = if (lunar) "农历 " + LunarConverter.formatLunarDate(date) else BaziCalculator.formatDate(date)
    }

    private fun api() = ServiceLocator.get(ZhouYiApi::class.java)

    /**
     * Runs a ZhouYiApi request on the IO dispatcher with the service as receiver. Any thrown
     * Exception becomes a RespDataJavaBeanError carrying "网络请求异常", so callers only need to test
     * isSuccess.
     */
    private suspend fun <T> call(block: suspend ZhouYiApi.() -> RespDataJavaBean<T>): RespDataJavaBean<T> =
        withContext(Dispatchers.IO) {
            try {
                api().block()
            } catch (e: Exception) {
                RespDataJavaBeanError<T>("网络请求异常", e)
            }
        }

    /** Sends the birth data with its lunar date, pillars and elements; the reading comes back in divinationResult. */
    fun submitBirthday(sex: String, solar: IntArray, lunar: String, bazi: String, wuxing: String) {
        val params = JsonObject().apply {
            addProperty("sex", sex)
            // Only solar is converted here, through LunarConverter.toSolarCalendar; lunar, bazi
            // and wuxing are sent as given.
            addProperty("solar", LunarConverter.toSolarCalendar(solar))
            addProperty("lunar", lunar)
            addProperty("bazi", bazi)
            addProperty("wuxing", wuxing)
        }
        viewModelScope.launch {
            val result = call { submitBirthday(params) }
            // A failure posts null, so observers must read null as a failed reading.
            divinationResult.value = if (result.isSuccess) result.value else null
        }
    }

    /** The before/after-class page's form of submitBirthday, with the dates already in the server's text forms. */
    fun submitBirthDivination(sex: String, solar: IntArray, solarText: String, lunarText: String, lunarWords: String) {
        // Sends lunarWords as the lunar text and derives bazi and wuxing from the solar array with
        // BaziCalculator.
        submitBirthday(sex, solar, lunarWords, BaziCalculator.calcBazi(solar), BaziCalculator.calcWuxing(solar))
    }

    fun loadRecords() {
        viewModelScope.launch {
            val result = call { birthdayRecords() }
            // A successful answer with no list becomes an empty list, so null here means only that
            // the request failed.
            records.value = if (result.isSuccess) result.value.orEmpty() else null
        }
    }

    private fun pagePath(key: String, url: String, sourceCode: String, onResult: (PagePathDataObject?) -> Unit) {
        // The body has the shape {"key": key, "extraParam": {"url": url, "sourceCode":
        // sourceCode}}.
        val params = JsonObject().apply {
            addProperty("key", key)
            add("extraParam", JsonObject().apply {
                addProperty("url", url)
                addProperty("sourceCode", sourceCode)
            })
        }
        viewModelScope.launch {
            val result = call { getPagePath(params) }
            // onResult runs once the request ends, with null on failure; each public wrapper
            // decides which LiveData receives the value.
            onResult(if (result.isSuccess) result.value else null)
        }
    }

    fun requestSharePath(key: String, url: String, sourceCode: String) =
        pagePath(key, url, sourceCode) { sharePath.value = it }

    /**
     * Keeps only path and programId, wrapped in a PageNavigate; a failed lookup posts null.
     */
    fun requestPagePath(key: String, url: String, sourceCode: String) =
        pagePath(key, url, sourceCode) { sharePagePath.value = it?.let { p -> PageNavigate(p.path, p.programId) } }

    /** Saves the birth data for daily luck (sex 1 man, 2 woman); loadSuccess tells whether it was kept. */
    fun fetchDailyLuck(sex: Int, solar: IntArray) {
        val params = JsonObject().apply {
            addProperty("sex", sex)
            // solar must hold at least year, month and day, or indexing throws in the caller
            // before any request starts. The hour falls back to 0, so [1990, 5, 12] sends
            // birthHour 0.
            addProperty("birthYear", solar[0])
            addProperty("birthMonth", solar[1])
            addProperty("birthDay", solar[2])
            addProperty("birthHour", solar.getOrElse(3) { 0 })
            addProperty("bazi", BaziCalculator.calcBazi(solar))
        }
        viewModelScope.launch {
            // Only whether the save succeeded is kept; the response body is dropped.
            loadSuccess.value = call { saveDailyLuckBirth(params) }.isSuccess
        }
    }

    /**
     * Both luck requests post the entity on success and null otherwise, so a failed request clears
     * any earlier value.
     */
    fun requestDailyLuck(year: Int, month: Int, day: Int) {
        viewModelScope.launch {
            val result = call { dailyLuckDetail(year, month, day) }
            dailyLuckDetail.value = if (result.isSuccess) result.value else null
        }
    }

    fun requestTodayLuck(skuId: Int, year: Int, month: Int, day: Int) {
        viewModelScope.launch {
            val result = call { todayLuck(skuId, year, month, day) }
            todayLuck.value = if (result.isSuccess) result.value else null
        }
    }

    /** Unlocks the reading [productId] for the user (the web page's WeChat pay asks for it after paying); the server refuses while its order is unpaid. */
    fun purchase(productId: Int, onResult: (RespDataJsonObj) -> Unit) {
        // Goes through HttpManager with a JsonCallback rather than call, so the result is not
        // posted to a LiveData but handed to onResult.
        HttpManager.newRequest()
            .url(ApiUrls.getBaseUrl(), "/joint/app/api/zhouyi/purchase")
            .putParam("productId", productId)
            .postJson()
            .build()
            .execute(object : JsonCallback() {
                override fun onError(call: Call, e: Exception, id: Int) {
                    // Transport errors become code -1 with the exception's message.
                    onResult(RespDataJsonObj(-1, e.message))
                }

                override fun onResponse(response: JSONObject?, id: Int) {
                    // A null response also gives code -1, with no message or data; a response
                    // without a code gives optInt's 0.
                    onResult(RespDataJsonObj(response?.optInt("code") ?: -1, response?.optString("msg"), response?.optJSONObject("data")))
                }
            })
    }
}
