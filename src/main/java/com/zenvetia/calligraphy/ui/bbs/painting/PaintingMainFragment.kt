/*
 * Shows the painting home screen, whose layout is inflated through data binding and then filled
 * from the view model's paintingHome LiveData. The observer sets the bound item and loads the
 * avatar image. Taps do one of three things: open a search or detail activity, ask the view model
 * to like or change the picture, or show a login dialog to a guest. initView registers the
 * observer before refreshData is called. Most taps also send a tracking event tagged pic_hp.
 */
package com.zenvetia.calligraphy.ui.bbs.painting

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import com.bumptech.glide.Glide
import com.zenvetia.calligraphy.base.BaseFragment
import com.zenvetia.calligraphy.base.CommonDialog2
import com.zenvetia.calligraphy.ui.bbs.createFragmentViewModelFactory
import com.zenvetia.calligraphy.utils.EventTracker
import com.zenvetia.module.bbs.databinding.FragmentPaintingMainBinding
import app.res2.LayoutIds
import account.LoginManager
import router.Router
import strings.CoreStringRes

class PaintingMainFragment: BaseFragment() {

    /**
     * The view model is scoped to this fragment and built by the shared factory, so it survives
     * view recreation but not the fragment itself.
     */
    private val viewModel by viewModels<PaintingMainViewModel>{ createFragmentViewModelFactory() }
    /**
     * Assigned in onCreateView; reading it earlier throws, because it is lateinit.
     */
    private lateinit var binding: FragmentPaintingMainBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater,LayoutIds.fragment_painting_main,container,false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initView()

        viewModel.refreshData()

        binding.model = viewModel
        // Using the view lifecycle lets LiveData expressions in the layout update while the view
        // exists and stop when it is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner

        EventTracker.track("pic_hp_show","pic_hp")
    }

    private fun initView(){
        binding.apply {

            // Each new paintingHome value replaces the bound item and reloads the avatar. The
            // Glide request is tied to this fragment's lifecycle.
            viewModel.paintingHome.observe(viewLifecycleOwner){
                binding.item = it

                Glide.with(this@PaintingMainFragment).load(it.headImageUrl).into(this.userImg)
            }

            // Liking needs an account, so giveLike runs only for a logged-in user and a guest gets
            // a confirmation dialog instead.
            hotNews.tvSynopsis.setOnClickListener {

                if (!LoginManager.loginStatus().isLoggedIn()){
                    val activity: Activity = requireActivity()
                    val context: Context = activity
                    // No dialog is built for an activity that is already finishing.
                    if (activity.isFinishing){
                        return@setOnClickListener
                    }

                    CommonDialog2.Builder(activity)
                        .setTitleRes(CoreStringRes.core_warm_prompt)
                        .setMessageRes(CoreStringRes.core_no_permission_prompt)
                        .setNegativeTextRes(CoreStringRes.recent_watch_right_cancel)
                        .setPositiveTextRes(CoreStringRes.core_login)
                        .setPositiveClickListener {
                            LoginManager.oneClickLoginConfig()
                            // Opens the one-click login page when its config reports it is
                            // available, otherwise the free-login page; both receive
                            // transmit_action 0.
                            val loginPath = if (LoginManager.oneClickLoginConfig().isAvailable()) "/dailylogic/OneClickLoginActivity" else "/dailylogic/freeloginactivity"
                            Router.getInstance().build(loginPath).withInt("transmit_action", 0).navigation(context)
                        }
                        .build().show()
                    return@setOnClickListener
                }

                viewModel.giveLike()

                EventTracker.track("click_hp_thumbup","pic_hp")
            }

            hotNews.tvSubtitle.setOnClickListener {
                // Opens the detail page with opusId, or 0 when opusId is null; if no data has
                // loaded yet nothing opens, but the event is still tracked.
                val paintingHomeDataObject = viewModel.paintingHome.value
                if (paintingHomeDataObject != null){
                    startActivity(NewPaintingDetailActivity.createIntent(this@PaintingMainFragment.requireActivity(),paintingHomeDataObject.opusId ?: 0))
                }

                EventTracker.track("click_hp_study","pic_hp")
            }

            todayPainting.setOnClickListener {
                val paintingHomeDataObject = viewModel.paintingHome.value
                if (paintingHomeDataObject != null){
                    startActivity(NewPaintingDetailActivity.createIntent(this@PaintingMainFragment.requireActivity(),paintingHomeDataObject.opusId ?: 0))
                }

                EventTracker.track("click_painting_study","pic_hp")
            }

            changeImg.setOnClickListener {
                // The view model supplies the replacement picture, and the observer above redraws
                // it.
                viewModel.changeImg()

                EventTracker.track("click_changepic_button","pic_hp")
            }

            category.setOnClickListener {
                // Category and search both open PaintingSearchActivity, through the period intent
                // and the data-flag intent respectively.
                startActivity(PaintingSearchActivity.createPeriodIntent(this@PaintingMainFragment.requireActivity()))

                EventTracker.track("click_hp_category","pic_hp")
            }

            search.setOnClickListener {
                startActivity(PaintingSearchActivity.createDataFlagIntent(this@PaintingMainFragment.requireActivity()))

                EventTracker.track("click_hp_input","pic_hp")
            }

            hotNews.root.setOnClickListener {
                val paintingHomeDataObject = viewModel.paintingHome.value
                if (paintingHomeDataObject != null){
                    startActivity(NewPaintingDetailActivity.createIntent(this@PaintingMainFragment.requireActivity(),paintingHomeDataObject.opusId ?: 0))
                }

                EventTracker.track("click_otherarea","pic_hp")
            }

            // Opens the same detail page as the other areas but sends no tracking event.
            userImg.setOnClickListener {
                val paintingHomeDataObject = viewModel.paintingHome.value
                if (paintingHomeDataObject != null){
                    startActivity(NewPaintingDetailActivity.createIntent(this@PaintingMainFragment.requireActivity(),paintingHomeDataObject.opusId ?: 0))
                }
            }
        }
    }
}
