package com.zenvetia.calligraphy.base

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.DialogFragment
import com.google.android.material.appbar.AppBarLayout
import com.zenvetia.calligraphy.utils.DialogUtils
import com.zenvetia.dailystudy.R
import kotlin.math.abs

/**
 * Base of the app's screens. Every content view gets the title bar (base_action_bar) above it;
 * subclasses style it through the setup hooks, which run once the bar exists. The bar shows on
 * screens that set a title or override a bar hook; screens with a top bar of their own leave it
 * hidden.
 */
open class BaseActivity : AppCompatActivity() {

    /**
     * The title bar, set by setContentView.
     */
    lateinit var actionBarView: View
        private set

    val headerView: View
        get() = actionBarView

    val titleBar: View
        get() = actionBarView

    val customActionBarView: View?
        get() = if (::actionBarView.isInitialized) actionBarView else null

    /**
     * True while the screen is in the foreground (resumed).
     */
    val isVisibleNow: Boolean
        get() = lifecycle.currentState.isAtLeast(androidx.lifecycle.Lifecycle.State.RESUMED)

    /**
     * A title set before the bar exists is kept here and shown when it is made.
     */
    private var pendingTitle: CharSequence? = null

    private val loadingDialog: DialogFragment by lazy { CommonLoadingDialog.newInstance() }

    override fun setContentView(layoutResID: Int) {
        setContentView(layoutInflater.inflate(layoutResID, null))
    }

    override fun setContentView(view: View) {
        setContentView(view, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
    }

    override fun setContentView(view: View, params: ViewGroup.LayoutParams) {
        // A binding delegate may already have set this view; setting it again changes nothing.
        if (customActionBarView != null && view.parent === actionBarView.parent) {
            return
        }
        val root = LinearLayout(this)
        root.orientation = LinearLayout.VERTICAL
        val bar = layoutInflater.inflate(R.layout.base_action_bar, root, false)
        actionBarView = bar
        root.addView(bar)
        root.addView(view, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
        super.setContentView(root, params)
        pendingTitle?.let { setToolbarTitle(it) }

        bar.visibility = if (pendingTitle != null || overridesBarHook()) View.VISIBLE else View.GONE
        setupActionBar(bar)
        styleActionBar(bar)
        setupHeaderView(bar)
        setupHeaderRightView(bar)
        initActionBarListener()
        initHeaderListener()
        setupHeaderClick()
    }

    private fun overridesBarHook(): Boolean {
        val viewHooks = listOf("setupActionBar", "styleActionBar", "setupHeaderView", "setupHeaderRightView")
        val plainHooks = listOf("initActionBarListener", "initHeaderListener", "setupHeaderClick")
        return viewHooks.any { javaClass.getMethod(it, View::class.java).declaringClass != BaseActivity::class.java } ||
            plainHooks.any { javaClass.getMethod(it).declaringClass != BaseActivity::class.java }
    }

    open fun setupActionBar(view: View) {
    }

    open fun styleActionBar(actionBar: View) {
    }

    open fun setupHeaderView(view: View?) {
    }

    open fun setupHeaderRightView(headerRightView: View?) {
    }

    /**
     * The back arrow runs handleBack.
     */
    open fun initActionBarListener() {
        actionBarView.findViewById<View>(R.id.actionbarButtonBack)?.setOnClickListener { handleBack() }
    }

    open fun initHeaderListener() {
    }

    open fun setupHeaderClick() {
    }

    open fun handleBack() {
        finishOnBack()
    }

    /**
     * Goes through onBackPressed, so a screen's own back handling applies to the arrow too.
     */
    open fun finishOnBack() {
        onBackPressed()
    }

    fun setToolbarTitle(title: CharSequence?) {
        pendingTitle = title
        customActionBarView?.visibility = View.VISIBLE
        customActionBarView?.findViewById<TextView>(R.id.actionbarTitle)?.text = title
    }

    fun setTitleText(title: CharSequence?) = setToolbarTitle(title)

    fun setActionBarTitle(title: CharSequence?) = setToolbarTitle(title)

    fun setPageTitle(title: CharSequence?) = setToolbarTitle(title)

    /**
     * Shows the bar again with the current title, for screens that set their content view late.
     */
    fun initToolbar() {
        customActionBarView?.visibility = View.VISIBLE
        pendingTitle?.let { setToolbarTitle(it) }
    }

    fun showBackButton() {
        customActionBarView?.visibility = View.VISIBLE
        customActionBarView?.findViewById<View>(R.id.actionbarButtonBack)?.visibility = View.VISIBLE
    }

    /**
     * White status bar with dark icons, matching the white title bar.
     */
    fun initStatusBar() {
        window.statusBarColor = Color.WHITE
        WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars = true
    }

    /**
     * The parameter keeps this apart from a subclass's own private showLoading().
     */
    @JvmOverloads
    fun showLoading(tag: String = "CommonLoadingDialog") {
        // Showing an already added DialogFragment again throws, so a visible dialog is left as is.
        if (DialogUtils.isShowing(loadingDialog)) {
            return
        }
        loadingDialog.show(supportFragmentManager, tag)
    }

    fun dismissLoading(allowStateLoss: Boolean = true) {
        if (!DialogUtils.isShowing(loadingDialog)) {
            return
        }
        if (allowStateLoss) loadingDialog.dismissAllowingStateLoss() else loadingDialog.dismiss()
    }

    fun hideLoading() = dismissLoading()

    enum class AppBarState {
        EXPANDED, COLLAPSED, IDLE
    }

    /**
     * Reports the app bar only when it moves between fully expanded, fully collapsed and in between.
     */
    abstract class AppBarOffsetListener : AppBarLayout.OnOffsetChangedListener {
        private var current = AppBarState.IDLE

        override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
            val state = when {
                verticalOffset == 0 -> AppBarState.EXPANDED
                abs(verticalOffset) >= appBarLayout.totalScrollRange -> AppBarState.COLLAPSED
                else -> AppBarState.IDLE
            }
            if (state != current) {
                current = state
                onStateChanged(appBarLayout, state)
            }
        }

        abstract fun onStateChanged(appBarLayout: AppBarLayout, state: AppBarState)
    }
}
