/*
 * Food search screen with a search box above one fragment container that switches between a search
 * history fragment and a search result fragment. Pressing the IME search action runs
 * performSearch, which publishes the keyword through FoodSearchViewModel and shows the result
 * fragment. saveSearchKeyword then records the keyword in a comma-joined preference. While the
 * result fragment reports results, both the clear button and back clear the box and switch back to
 * history. Both fragments are created lazily once and reused for every switch.
 */
package com.zenvetia.dailystudy.usercenter.ui.main.find.food

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.inputmethod.EditorInfo
import androidx.activity.viewModels
import androidx.core.view.isInvisible
import viewbinding.ViewBindingProperty
import com.zenvetia.appblogic.databinding.ActivityFoodSearchBinding
import com.zenvetia.calligraphy.utils.DrawableUtils
import com.zenvetia.calligraphy.utils.dp
import com.zenvetia.calligraphy.base.BaseActivity
import com.zenvetia.dailystudy.usercenter.order.FoodSearchViewModel
import com.sunlands.sunlands_live_sdk.utils.blankjUtils.KeyboardUtils
import preference.StringPreference
import navigation.LoginNavigator
import app.common.NetworkUtils

class FoodSearchActivity : BaseActivity() {

    val binding by ViewBindingProperty(ActivityFoodSearchBinding::class.java, this)

    val viewModel by viewModels<FoodSearchViewModel>()

    private val searchResultFragment by lazy {
        SearchResultFragment()
    }

    private val searchHistoryFragment by lazy {
        SearchHistoryFragment()
    }

    /**
     * Search history stored as one comma-separated string under preference key "food". A keyword
     * containing a comma is split into separate entries on the next save.
     */
    var searchString by StringPreference("food", "")

    companion object {
        fun createIntent(context: Context): Intent {
            return Intent(context, FoodSearchActivity::class.java).also {
                it.putExtra("foodCompare", true)
            }
        }
    }

    override fun onBackPressed() {
        // Back first leaves the results for the history view and only finishes the screen when
        // there are no results.
        if (searchResultFragment.hasResult()) {
            binding.etSearch.setText("")
            supportFragmentManager.beginTransaction()
                .replace(binding.fragmentContainer.id, searchHistoryFragment).commit()
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
    }

    private fun initView() {
        // 搜索输入框
        binding.etSearch.postDelayed({
            // Runs 500 ms after posting, so focus and the soft keyboard are requested after the
            // screen has been set up.
            binding.etSearch.requestFocus()
            KeyboardUtils.showSoftInput(binding.etSearch)
        }, 500)
        binding.etSearch.background = DrawableUtils.createBackground(
            Color.parseColor("#F8F8F7"),
            dp(21)
        )
        // Returns false so the action is not consumed. The keyword is saved even when
        // performSearch returns early because there is no network.
        binding.etSearch.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                performSearch(binding.etSearch.text.toString())
                saveSearchKeyword( binding.etSearch.text.toString())
            }
            false
        }
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // isInvisible hides the clear button but keeps its layout space, so the search box
                // does not resize as text comes and goes.
                binding.btnClear.isInvisible = s.isNullOrBlank()
            }

        })

        // 删除内容
        binding.btnClear.setOnClickListener {
            binding.etSearch.setText("")
            if (searchResultFragment.hasResult()) {
                supportFragmentManager.beginTransaction()
                    .replace(binding.fragmentContainer.id, searchHistoryFragment).commit()
            }
        }

        // 取消搜索
        binding.btnBack.setOnClickListener {
            KeyboardUtils.hideSoftInput(binding.etSearch)
            finish()
        }

        // 添加 Fragment
        supportFragmentManager.beginTransaction()
            .add(binding.fragmentContainer.id, searchHistoryFragment).commit()
    }

    fun performSearch(keyWord: String) {
        // Without a network, the screen opens login and returns, so the box, keyboard and
        // fragments are left unchanged.
        if (!NetworkUtils.isNetworkAvailable(this)) {
            LoginNavigator.navigateToLogin(this)
            return
        }
        binding.etSearch.setText(keyWord)
        binding.etSearch.clearFocus()
        KeyboardUtils.hideSoftInput(binding.etSearch)
        viewModel.keyword.value = keyWord
        // When results are already shown, the fragment stays in place and only the new keyword is
        // published.
        if (!searchResultFragment.hasResult()) {
            supportFragmentManager.beginTransaction()
                .replace(binding.fragmentContainer.id, searchResultFragment).commit()
        }
    }

    fun saveSearchKeyword(keyWord: String) {
        // Example: stored "apple,rice" plus keyword "apple" gives [apple, rice], then [rice], then
        // [rice, apple], which saves as "rice,apple". A repeated keyword moves to the end, so the
        // newest entry is always last. Nothing limits the list length.
        val list = arrayListOf<String>()
        list.addAll(searchString.split(","))
        if (list.contains(keyWord)) {
            list.remove(keyWord)
        }
        list.add(keyWord)
        // Blank entries are dropped before joining, including the one produced by splitting an
        // empty preference and any blank keyword. The fold puts a comma before every entry except
        // the first.
        searchString = list.filter { it.isNotBlank() }.withIndex().fold("") { acc, value ->
            acc + if (value.index == 0) {
                value.value
            } else {
                "," + value.value
            }
        }
    }
}
