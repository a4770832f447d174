/*
 * Shows a search-entry screen for paintings: a text field above three flexbox lists (history keys,
 * authors, painting names), all built from one adapter type over the same view model. A search
 * starts from the keyboard Enter key, from a name the view model reports as selected, or from its
 * keyword event. Each search opens PaintingSearchActivity with no transition animation. The
 * binding is inflated and set as content before super.onCreate, then listeners, lists and any
 * incoming keyword are applied, and history is reloaded from the view model on every onStart.
 */
package com.zenvetia.calligraphy.ui.bbs.painting

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.activity.viewModels
import com.google.android.flexbox.FlexboxLayoutManager
import com.zenvetia.calligraphy.base.BaseActivity
import com.zenvetia.calligraphy.ui.bbs.createActivityViewModelFactory
import com.zenvetia.calligraphy.utils.DisplayUtils
import com.zenvetia.calligraphy.utils.EventTracker
import com.zenvetia.calligraphy.utils.LayoutInflaterUtils
import com.zenvetia.calligraphy.utils.SpacesItemDecoration
import com.zenvetia.module.bbs.databinding.ActivityPaintingSearchInputBinding

class PaintingSearchInputActivity : BaseActivity() {
    private val viewModel: PaintingSearchInputViewModel by viewModels { createActivityViewModelFactory() }

    private lateinit var binding: ActivityPaintingSearchInputBinding

    /**
     * Ten density-independent units turned into pixels for the last two spacing values, the first
     * two being zero; at density 3.0 this gives 30 px. The one instance is added to all three
     * lists.
     */
    private val spacesDecoration by lazy {
        (DisplayUtils.getDensity() * 10).toInt().run {
            SpacesItemDecoration(0, 0, this, this)
        }
    }

    /**
     * The three adapters differ only in their ListType; each is given this activity and the shared
     * view model.
     */
    private val keyAdapter by lazy {
        PaintingSearchInputKeyAdapter(this, viewModel, PaintingSearchInputKeyAdapter.ListType.KEY)
    }

    private val authorAdapter by lazy {
        PaintingSearchInputKeyAdapter(this, viewModel, PaintingSearchInputKeyAdapter.ListType.AUTHOR)
    }

    private val paintingAdapter by lazy {
        PaintingSearchInputKeyAdapter(this, viewModel, PaintingSearchInputKeyAdapter.ListType.PAINTING)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        binding = ActivityPaintingSearchInputBinding.inflate(LayoutInflaterUtils.inflater(this)).also {
            setContentView(it.root)
        }
        super.onCreate(savedInstanceState)
        bindListeners()
        setupRecyclerViews()
        handleIntent(intent)
        // The keyboard is requested 300 ms after onCreate, posted to the main looper.
        Handler(Looper.getMainLooper()).postDelayed({
            showKeyboard()
        }, 300)
        EventTracker.trackEvent("pic_search_history_page_show", "pic_search_history_page")
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        handleIntent(intent)
    }

    private fun setupRecyclerViews() {
        binding.recyclerKeys.adapter = keyAdapter
        binding.recyclerKeys.layoutManager = FlexboxLayoutManager(this)
        binding.recyclerKeys.addItemDecoration(spacesDecoration)

        binding.recyclerAuthor.adapter = authorAdapter
        binding.recyclerAuthor.layoutManager = FlexboxLayoutManager(this)
        binding.recyclerAuthor.addItemDecoration(spacesDecoration)

        binding.recyclerPainting.adapter = paintingAdapter
        binding.recyclerPainting.layoutManager = FlexboxLayoutManager(this)
        binding.recyclerPainting.addItemDecoration(spacesDecoration)
    }

    private fun handleIntent(intent: Intent?) {
        // A null intent falls back to the activity's own intent, so onCreate and onNewIntent share
        // one path.
        val keyword = if (intent == null) {
            this.intent.getStringExtra("bundleDataExt")
        } else {
            intent.getStringExtra("bundleDataExt")
        }
        // Only a non-empty keyword replaces the field text; the cursor then goes to the end, e.g.
        // a two-character keyword gives selection 2.
        if (!keyword.isNullOrEmpty()) {
            binding.etSearch.setText(keyword)
            binding.etSearch.setSelection(keyword.length)
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so history is reloaded when the user comes back from the results
        // screen.
        viewModel.restoreHistory()
    }

    companion object {
        /**
         * The keyword is stored only if non-empty, while sourceFrom is stored whenever it is
         * non-null, even if empty; handleIntent and the focus listener read these two extras.
         */
        fun createIntent(
            context: Context,
            keyword: String? = null,
            sourceFrom: String? = null
        ): Intent {
            val intent = Intent()
            intent.setClass(context, PaintingSearchInputActivity::class.java)
            if (!keyword.isNullOrEmpty()) {
                intent.putExtra("bundleDataExt", keyword)
            }
            if (sourceFrom != null) {
                intent.putExtra("bundleDataExt1", sourceFrom)
            }
            return intent
        }
    }

    /**
     * 启动搜索界面.
     */
    private fun startSearch(keyword: String) {
        startActivity(PaintingSearchActivity.createIntent(this, keyword))
        // Passing 0 for both animations opens the results screen without a transition.
        overridePendingTransition(0, 0)
    }

    /**
     * 显示键盘.
     */
    private fun showKeyboard() {
        binding.etSearch.requestFocus()
        val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(binding.etSearch, 0)
    }

    private fun bindListeners() {
        binding.btnBack.setOnClickListener { onBackClicked() }
        binding.btnClear.setOnClickListener { onClearHistoryClicked() }
        // A picked name is recorded in history before searching. A keyword from viewModel.keywordEvent
        // starts a search without touching history.
        viewModel.selectedName.observe(this) { onSearchSubmitted(it) }
        // A null or empty keyword event is ignored.
        viewModel.keywordEvent.observe(this) { if (!it.isNullOrEmpty()) startSearch(it) }
        //处理键盘搜索按钮,监听文字的改变
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
            // Whitespace-only text turns off the keyboard's search action. Reassigning inputType
            // afterwards makes the keyboard pick up the changed imeOptions.
            override fun afterTextChanged(editable: Editable?) {
                if (editable?.trim()?.isEmpty() == true) {
                    binding.etSearch.imeOptions = EditorInfo.IME_ACTION_NONE
                } else {
                    binding.etSearch.imeOptions = EditorInfo.IME_ACTION_SEARCH
                }
                binding.etSearch.inputType = InputType.TYPE_CLASS_TEXT
            }
        })
        //监听回车事件
        binding.etSearch.setOnKeyListener { view, keyCode, keyEvent ->
            if (keyCode == KeyEvent.KEYCODE_ENTER && keyEvent.action == KeyEvent.ACTION_UP) {
                val searchText = binding.etSearch.editableText.toString()
                // Blank input still returns true, so the Enter key is consumed without searching.
                if (searchText.isBlank()) return@setOnKeyListener true
                // Here the search starts before the text is added to history; onSearchSubmitted
                // does these in the opposite order.
                startSearch(searchText)
                viewModel.addHistory(searchText)
                val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                // Uses the decor view's window token, so the keyboard hides whichever view holds
                // focus.
                imm.hideSoftInputFromWindow(window.decorView.windowToken, 0)
                //搜索按钮点击
                EventTracker.trackEvent(
                    "click_search_input_search",
                    "pic_search_history_page",
                    searchText
                )
                true
            } else {
                false
            }
        }

        // 清空搜索输入框
        binding.ivClearKey.setOnClickListener {
            binding.etSearch.editableText.clear()
        }
        //搜索输入框点击
        binding.etSearch.setOnFocusChangeListener { _, b ->
            if (b) {
                EventTracker.trackEvent(
                    "click_hp_input",
                    "pic_search_history_page",
                    intent.getStringExtra("bundleDataExt1")
                )
            }
        }
        //观察历史记录变化
        viewModel.keyHistory.observe(this) { list ->
            if (list.isNullOrEmpty()) {
                binding.tvTitleHistory.visibility = View.GONE
                binding.btnClear.visibility = View.GONE
            } else {
                binding.tvTitleHistory.visibility = View.VISIBLE
                binding.btnClear.visibility = View.VISIBLE
            }
        }
        //观察作者列表变化
        viewModel.authorList.observe(this) { list ->
            if (list.isNullOrEmpty()) {
                binding.tvTitleAuthor.visibility = View.GONE
            } else {
                binding.tvTitleAuthor.visibility = View.VISIBLE
            }
        }
        //观察画名列表变化
        viewModel.paintingList.observe(this) { list ->
            if (list.isNullOrEmpty()) {
                binding.tvTitlePainting.visibility = View.GONE
            } else {
                binding.tvTitlePainting.visibility = View.VISIBLE
            }
        }
    }

    private fun onBackClicked() {
        finish()
    }

    private fun onClearHistoryClicked() {
        viewModel.clearHistory()
    }

    /**
     * A null or empty selection does nothing; otherwise it is saved to history first and then
     * searched.
     */
    private fun onSearchSubmitted(keyword: String?) {
        if (!keyword.isNullOrEmpty()) {
            viewModel.addHistory(keyword)
            startSearch(keyword)
        }
    }
}
