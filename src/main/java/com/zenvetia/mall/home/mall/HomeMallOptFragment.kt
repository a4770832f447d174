/*
 * Builds the optimised mall home tab from two view models. HomeMallOptViewModel feeds the ad,
 * recommended, weekend, category and spu lists. HomeMallViewModel holds the cart count, the
 * specs-dialog event and the specs cache. initView attaches adapters and observers first and only
 * then fires the loads; each observer shows, hides or fills its own section. Tapping a recommended
 * item runs through addGoodFromProd, showSpecsDialog and the specsDialogEvent observer to a
 * SpecsDialogFragment, whose callbacks write back into the cart count and the specs cache.
 */
package com.zenvetia.mall.home.mall

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import login.LoginGuard
import com.zenvetia.appblogic.databinding.FragmentHomeMallOptBinding
import com.zenvetia.calligraphy.base.GridSpacingItemDecoration
import com.zenvetia.calligraphy.base.SimpleItemDecoration
import com.zenvetia.calligraphy.customtab.setupTabStyle
import com.zenvetia.calligraphy.ui.bbs.advertise.AdvertiseAddTeacherWXDialog
import com.zenvetia.calligraphy.utils.ActivityUtil
import com.zenvetia.calligraphy.utils.DisplayUtils
import com.zenvetia.calligraphy.utils.EventTracker
import com.zenvetia.dailystudy.HomeTabFragment
import com.zenvetia.mall.cart.ShoppingCartActivity
import com.zenvetia.mall.MallRepository
import com.zenvetia.mall.dialog.SpecsDialogFragment
import com.zenvetia.mall.home.GoodListDataObject
import com.zenvetia.mall.home.HomeMallViewModel
import com.zenvetia.mall.home.mall.bean.MallHomeProdBean

/**
 *@description
 * 优化的首页 mall
 */
class HomeMallOptFragment : HomeTabFragment(){

    val mallOptViewModel : HomeMallOptViewModel by viewModels()

    lateinit var binding : FragmentHomeMallOptBinding

    /**
     * The factory always builds a HomeMallViewModel from the MallRepository singleton and true.
     * The unchecked cast to T holds only because this delegate asks for that class.
     */
    val categoryViewModel by viewModels<HomeMallViewModel>{
        object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return HomeMallViewModel(MallRepository.getInstance(), true) as T
            }
        }
    }
    
    /**
     * Lazy, so the adapter is created on first use in initView. Its item-click callback routes the
     * tapped product to addGoodFromProd.
     */
    val recommendBannerAdapter by lazy { 
        RecommendBannerAdapter {item ->
            addGoodFromProd(item)
        }
    }
    val weekendProdAdapter by lazy { MallWeekendProdAdapter() }
    val spuCategoryAdapter by lazy { MallSpuCategoryAdapter() }
    /**
     * Built with childFragmentManager, so the pages it hosts belong to this fragment's child
     * fragments.
     */
    val skuAdapter by lazy { MallSkuAdapter(childFragmentManager) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // binding is lateinit and set only here, so initView and every observer rely on
        // onCreateView having run first.
        binding = FragmentHomeMallOptBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Both events fire on every resume, including each return from the cart or category
        // screens.
        EventTracker.track("click_easy_to_store", "easy_store_info_click")
        EventTracker.track("mallhomepage_show", "mallhomepage")
    }

    override fun onStart() {
        super.onStart()
        // Reloading on each start refreshes the badge after returning from the cart. On first show
        // it also overlaps the load at the end of initView.
        categoryViewModel.loadCartCount()
    }
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    /**
     * Observers use viewLifecycleOwner, so they detach when the view is destroyed and reattach
     * when it is recreated. The loads come last so every result has a registered observer.
     */
    private fun initView(){
        initBannerActions()
        binding.mallRecommendInc.apply {
            //推荐的banner
            mallRecommendBanner.setIndicator(mallRecommendIndicator)
            mallRecommendBanner.setAdapter(recommendBannerAdapter)
            //商品列表
            mallWeekendProdRv.adapter = weekendProdAdapter
            // Two columns with a gap of density × 7 px, for example 21 px at density 3, and no
            // outer edge spacing.
            mallWeekendProdRv.addItemDecoration(GridSpacingItemDecoration(2, (DisplayUtils.density() * 7).toInt(), false))
        }

        binding.mallSpuCategoryRv.apply {
            adapter = spuCategoryAdapter
            addItemDecoration(SimpleItemDecoration.Builder().orientation(0).space((DisplayUtils.density() * 12).toInt()).includeEdge(false) .build())
        }

        binding.mallViewPager.apply {
            adapter = skuAdapter
        }
        //点击分类跳转
        binding.mallClassifyBtn.setOnClickListener {
            ActivityUtil.ClickTracker.trackClick(it)
            EventTracker.track("click_btn_mallclassifypage", "mallhomepage")
            startActivity(MallCategoryActivity.createIntent(requireContext()))
        }
        //点击购物车跳转
        binding.mallCartBtn.setOnClickListener {
            // When shouldBlock returns true the tap stops here, before tracking and navigation.
            if(LoginGuard.shouldBlock(requireContext())){
                return@setOnClickListener
            }
            EventTracker.track("click_btn_mallcartpage", "mallhomepage")
            startActivity(Intent(requireContext(),ShoppingCartActivity::class.java))
        }

        //推荐商品
        mallOptViewModel.recommendList().observe(viewLifecycleOwner){
            // A null or empty list leaves the section's visibility unchanged. The include is
            // shared with the weekend list, so either non-empty list makes it visible.
            if(!it.isNullOrEmpty()){
                binding.mallRecommendInc.root.visibility = View.VISIBLE
                recommendBannerAdapter.setRecommendList(it)
                // After swapping the whole list, the banner is refreshed and restarted so it pages
                // over the new items.
                recommendBannerAdapter.notifyDataSetChanged()
                binding.mallRecommendInc.mallRecommendBanner.refresh()
                binding.mallRecommendInc.mallRecommendBanner.start()
            }
        }
        mallOptViewModel.weekendProdList().observe(viewLifecycleOwner){
            if (!it.isNullOrEmpty()){
                binding.mallRecommendInc.root.visibility = View.VISIBLE
                weekendProdAdapter.setItems(it)
                weekendProdAdapter.notifyDataSetChanged()
            }
        }
        //分类
        mallOptViewModel.categoryList().observe(viewLifecycleOwner){
            if (!it.isNullOrEmpty()){
                binding.mallSpuCategoryRv.visibility = View.VISIBLE
                //过滤规格为0的分类
                val newDateList = it.filter { category -> !(category.skuList.isNullOrEmpty()) }
                spuCategoryAdapter.setItems(newDateList)
                spuCategoryAdapter.notifyDataSetChanged()
            }else{
                binding.mallSpuCategoryRv.visibility = View.GONE
            }
        }
        //spu ->sku
        mallOptViewModel.spuList().observe(viewLifecycleOwner){
            //停止刷新
            binding.mallRefresh.finishRefresh()
            if(!it.isNullOrEmpty()){
                skuAdapter.setCategoryList(it)
                skuAdapter.notifyDataSetChanged()
                setupTabStyle(
                    requireContext(),
                    binding.mallTabLayout,
                    binding.mallViewPager,
                    it.map { category -> category.name }
                ) { index ->
                    EventTracker.track("click_tab_skulist", "mallhomepage", "${it[index].id}")
                }
                // The page limit is clamped to 3..10. For example, 2 categories give 3 and 15 give
                // 10.
                binding.mallViewPager.setOffscreenPageLimit(it.size.coerceIn(3, 10))
                // Every new spu list sends the pager back to the first tab.
                binding.mallViewPager.setCurrentItem(0)
            }
        }
        //观测全局的弹出sku弹窗
        categoryViewModel.specsDialogEvent().observe(viewLifecycleOwner){ data ->
            if (data == null) return@observe
            // A null productSpuId becomes 0. onCountChanged adds 1 to the local cart count without
            // a reload. The tag includes the title, so each product gets its own tag.
            SpecsDialogFragment.create(
                goodsId = data.productSpuId ?: 0,
                secChannelCode = "PRODUCT_LIST",
                fromPageNouse = false,
                specsDetailListBean = categoryViewModel.specsCache()[data.productId],
                onCountChanged = {
                    val currentNum = categoryViewModel.cartCount().value ?: 0
                    categoryViewModel.cartCount().value = currentNum + 1
                },
                onSkuChanged = {
                    categoryViewModel.specsCache()[data.productId ?: 0] =
                        it
                }
            ).show(childFragmentManager, "SpecsDialogFragment_${data.title}")
        }
        //加入购物车后实时观测购物车个数
        categoryViewModel.cartCount().observe(viewLifecycleOwner){
            if (it == null) return@observe
            // 1..99 shows the number and anything above 99 shows "99+". Zero or negative leaves
            // the text as it was and hides the view below.
            if (it in 1..99) {
                binding.shoppingCartNum.text = "$it"
            } else {
                if (it > 99) {
                    binding.shoppingCartNum.text = "99+"
                }
            }
            binding.shoppingCartNum.visibility = if (it <= 0) View.GONE else View.VISIBLE
        }
        //刷新
        binding.mallRefresh.setOnRefreshListener{
            // The cart count is reloaded with the lists so the badge matches after a pull.
            mallOptViewModel.refresh()
            categoryViewModel.loadCartCount()
        }
        //广告
        mallOptViewModel.loadAdvertise()
        //推荐商品
        mallOptViewModel.loadRecommendProd()
        //分类
        mallOptViewModel.loadCategory()
        //spu
        mallOptViewModel.loadSpuList()
        //购物车数量
        categoryViewModel.loadCartCount()
        mallOptViewModel.loadTeacherWx()

    }

    private fun initBannerActions(){
        binding.mallAdvertiseBanner.apply {
            // A sign ad opens the teacher dialog and returns true to consume the event. The native
            // and H5 handlers only track and return false.
            actionSign = { it , sign ->
                AdvertiseAddTeacherWXDialog.newInstance(childFragmentManager,sign)
                EventTracker.track("click_banner","mallhomepage","${it.id}")
                true   // 消费事件
            }
            actionNative = {
                EventTracker.track("click_banner","mallhomepage","${it.id}")
                false
            }
            actionH5 = {
                EventTracker.track("click_banner","mallhomepage","${it.id}")
                false
            }
        }

        mallOptViewModel.advertiseList().observe(viewLifecycleOwner){
            if (it.isNullOrEmpty()){
                binding.mallAdvertiseContainer.visibility = View.GONE
            }else{
                binding.mallAdvertiseContainer.visibility = View.VISIBLE

                // The cap depends on the first ad's style: style 2 keeps at most 12 and style 1 at
                // most 6. For example, 15 style-2 ads give the first 12, and any other style shows
                // all of them.
                val item = when{
                    it[0].style == 2 && it.size > 12 -> it.subList(0, 12)
                    it[0].style == 1 && it.size > 6 -> it.subList(0, 6)
                    else -> it.subList(0, it.size)
                }
                binding.mallAdvertiseBanner.showAds(item)
            }
        }
    }
    /**
     * Wraps the tapped product in a GoodListDataObject with num 1 and hands it to
     * categoryViewModel. The dialog then opens through the specsDialogEvent observer.
     */
    private fun addGoodFromProd(item: MallHomeProdBean) {
        val prodId = item.productId
        val prodSpuId = item.productSpuId
        val title = item.title
        val prodType = item.productType
        categoryViewModel.showSpecsDialog(
            GoodListDataObject(
                productId = prodId,
                productSpuId = prodSpuId,
                title = title,
                productType = prodType,
                num = 1,
            )
        )
    }
}
