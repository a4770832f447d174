/*
 * Screen that lists tool categories through ToolServiceAdapter, fed by the toolServiceList
 * LiveData of ToolServiceViewModel. onCreate records the login state, builds the adapter,
 * registers the observer and edit listener, and then requests tools. Each emission replaces the
 * adapter's items and loads the first category's tabList as the tool set. Edit callbacks either
 * save through the view model, play a fly-in animation or request tools again. onResume refreshes
 * when the login state has changed, and onDestroy clears the shared edit flag.
 */
package com.zenvetia.dailystudy.usercenter.ui.main.recommend

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.common.DensityUtils
import app.common.NetworkUtils
import viewbinding.ViewBindingProperty
import com.zenvetia.appblogic.databinding.ActivityToolServiceBinding
import com.zenvetia.calligraphy.mmkv.bean.ToolEntity
import com.zenvetia.calligraphy.mmkv.bean.ToolServiceEntity
import com.zenvetia.calligraphy.utils.EventTracker
import com.zenvetia.calligraphy.base.BaseActivity

class ToolServiceActivity : BaseActivity() {
    val mViewBinding: ActivityToolServiceBinding by ViewBindingProperty(ActivityToolServiceBinding::class.java, this)
    private val viewModel: ToolServiceViewModel by lazy {
        ViewModelProvider(this).get(ToolServiceViewModel::class.java)
    }

    lateinit var adapter: ToolServiceAdapter

    private fun onBackClick(view: View) {
        finish()
    }

    /**
     * A null or empty list leaves tools as an empty list. The full notify then rebinds every row.
     */
    private fun onToolsChanged(tools: List<ToolServiceEntity>?) {
        adapter.setItems(tools)
        val list = tools?.getOrNull(0)?.tabList ?: arrayListOf();
        adapter.setTools(list)
        adapter.notifyDataSetChanged()
    }

    private fun initView() {
        mViewBinding.rvTools.adapter = adapter
        mViewBinding.ivBack.setOnClickListener { onBackClick(it) }
        viewModel.toolServiceList.observe(this, Observer { this.onToolsChanged(it) })
        // Saving, adding and reloading all go through the adapter's own view model rather than the
        // activity's field.
        adapter.setListener(object : ToolEditListener {
            override fun onSaveTools() {
                adapter.getViewModel().saveTools(adapter.getToolsCopy())
            }

            override fun onAddTool(tool: ToolEntity, x: Int, y: Int) {
                playFlyAnimation(tool, x, y)
            }

            override fun onReload() {
                adapter.getViewModel().requestTools()
            }
        })
    }

    private fun loadTools() {
        viewModel.requestTools()
    }

    /**
     * Over 200 ms, ivFly moves from (x, y) to translationY 0 and to half the screen width on the x
     * axis while fading from 1 to 0. On a 1080-pixel-wide screen the final translationX is 540.
     * The start values are screen coordinates applied as translations.
     */
    fun playFlyAnimation(tool: ToolEntity, x: Int, y: Int) {
        "curX = $x ======= curY = $y"
        mViewBinding.ivFly.setImageURI(tool.toolUrl)
        val alpha = ObjectAnimator.ofFloat(mViewBinding.ivFly, "alpha", 1f, 0f)
        val moveY = ObjectAnimator.ofFloat(mViewBinding.ivFly, "translationY", y.toFloat(), 0f)
        val moveX = ObjectAnimator.ofFloat(
            mViewBinding.ivFly,
            "translationX",
            x.toFloat(),
            (DensityUtils.getScreenWidth(this@ToolServiceActivity) / 2).toFloat()
        )
        val animatorSet = AnimatorSet()
        animatorSet.play(moveY).with(moveX).with(alpha)
        animatorSet.duration = 200
        animatorSet.start()
    }

    /**
     * The adapter must exist before initView, which assigns the lateinit field to the
     * RecyclerView. Tools are requested only after the observer is registered.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.loginState?.setValue(NetworkUtils.isLogin(this))
        adapter = ToolServiceAdapter(viewModel)
        EventTracker.trackShow("gongju_page_show", "homepage")
        initView()
        loadTools()
    }

    override fun onDestroy() {
        // isEditMode is shared, not per-instance, so it is cleared here; otherwise a later screen
        // would start in edit mode.
        ToolServiceAdapter.isEditMode = false
        super.onDestroy()
    }

    /**
     * This also runs right after onCreate, but the state was just recorded there, so it refreshes
     * only if the login state differs or no loginState exists.
     */
    override fun onResume() {
        super.onResume()
        val isLogin = NetworkUtils.isLogin(this)
        val loginStatusObserver = viewModel.loginState
        val isLogined = loginStatusObserver?.value
        if (loginStatusObserver == null || isLogin != isLogined) {
            //登录状态变化时刷新数据
            viewModel.refresh()
        }
    }

    companion object {
        /**
         * Launches through the caller's ActivityResultLauncher, so any result is delivered to that
         * launcher's callback.
         */
        fun start(context: Context, toolsResult: ActivityResultLauncher<Intent>) {
            val intent = Intent(context, ToolServiceActivity::class.java)
            toolsResult.launch(intent)
        }
    }
}
