/*
 * Shows the user's coupon list in one of three states: an empty state, valid coupons with a tap to
 * reveal the rest, or only the non-valid coupons. A single observer on the view model's coupon
 * map, keyed by "Valid" and "notValid", drives all of it. loadCoupons is called last, after the
 * observer and the footer factory are in place. The adapter creates the footer holder on demand,
 * and the fragment captures it so the observer can switch the footer's state.
 */
package com.zenvetia.mall.coupon

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.zenvetia.calligraphy.base.BaseFragment
import com.zenvetia.calligraphy.base.SimpleItemDecoration
import com.zenvetia.calligraphy.utils.DisplayUtils
import com.zenvetia.calligraphy.utils.EventTracker
import com.zenvetia.module.dailylogic.databinding.FragmentMallCouponBinding

class MallCouponFragment : BaseFragment() {

    lateinit var binding: FragmentMallCouponBinding

    val viewModel: MyCouponModel by viewModels()
    val adapter = MyCouponListAdapter()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentMallCouponBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.recyclerView.adapter = adapter
        binding.recyclerView.addItemDecoration(
            SimpleItemDecoration.Builder2()
                .verticalSpacing(DisplayUtils.DipConverter.density().times(12).toInt())
                .horizontalSpacing(0).build()
        )

        // This stays null until the adapter calls the factory below, so footer calls made before
        // then are skipped by the safe calls.
        var footer: CouponAdapterFooter? = null
        adapter.setFooter(footerReq = {
            CouponAdapterFooter.create(it).also {
                footer = it
            }
        })

        viewModel.couponData().observe(viewLifecycleOwner) {
            if (it.isNullOrEmpty().not()) {
                // Both lists being null or empty counts as having no coupons, the same as an empty
                // map.
                if (it["Valid"].isNullOrEmpty() && it["notValid"].isNullOrEmpty()) {
                    binding.recyclerView.isGone = true
                    binding.emptyLayout.isVisible = true
                    binding.emptyHint.isVisible = true
                } else {
                    // With no valid coupons, the non-valid ones are shown at once and nothing is
                    // left to load.
                    if (it["Valid"].isNullOrEmpty()) {
                        if (!it["notValid"].isNullOrEmpty()) {
                            adapter.setData(it["notValid"])
                            adapter.notifyDataSetChanged()
                        }
                        footer?.showNoMore()
                    } else {
                        adapter.setData(it["Valid"])
                        adapter.notifyDataSetChanged()
                        if (it["notValid"].isNullOrEmpty()) {
                            footer?.showNoMore()
                        } else {
                            // Non-valid coupons are held back until the footer is tapped. The tap
                            // logs an event, appends them after the valid ones and switches the
                            // footer to no-more.
                            footer?.showLoadMore {
                                EventTracker.logEvent(
                                    "checkuseless_btn_click",
                                    "mycouponpage"
                                )
                                // Here it is the observed map, not a lambda parameter, and this
                                // branch runs only when its notValid list is non-empty.
                                adapter.addData(it["notValid"]!!)
                                adapter.notifyDataSetChanged()

                                footer?.showNoMore()
                            }
                        }
                    }
                }
            } else {
                //展示空页面
                binding.recyclerView.isGone = true
                binding.emptyLayout.isVisible = true
                binding.emptyHint.isVisible = true
            }
        }

        viewModel.loadCoupons()
    }
}
