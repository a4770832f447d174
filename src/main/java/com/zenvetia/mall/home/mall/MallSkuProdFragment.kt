/*
 * Shows the goods of one category as a list and sends each add tap to the SKU dialog of the
 * enclosing fragment's view model. newInstance writes the category into the fragment arguments as
 * a JSON string, and onCreateView reads it back. The list can therefore be rebuilt from the
 * arguments alone. The shared view model is looked up only when an add tap happens.
 */
package com.zenvetia.mall.home.mall

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.zenvetia.appblogic.databinding.FragmentMallSkuProdBinding
import com.zenvetia.mall.MallRepository
import com.zenvetia.mall.home.GoodListDataObject
import com.zenvetia.mall.home.HomeMallViewModel
import com.zenvetia.mall.home.mall.bean.MallCategoryBean

/** One goods tab of the mall home: the goods of a category; "加购" opens the home's SKU dialog. */
class MallSkuProdFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentMallSkuProdBinding.inflate(inflater, container, false)
        // With no string under the key, Gson returns null and the list falls back to empty.
        val category = Gson().fromJson(arguments?.getString("bundleData"), MallCategoryBean::class.java)
        // homeViewModel runs at tap time, not here. It is scoped to the parent fragment, so every
        // tab reaches the same instance. requireParentFragment throws if this fragment is not
        // nested in another fragment.
        val adapter = MallWeekendProdAdapter { item ->
            homeViewModel().showSpecsDialog(
                GoodListDataObject(item.productId, item.productSpuId, item.title, item.productType, 1, item.thumbnail)
            )
        }
        adapter.setItems(category?.skuList.orEmpty())
        binding.prodList.layoutManager = LinearLayoutManager(requireContext())
        binding.prodList.adapter = adapter
        return binding.root
    }

    /** The mall home's shared view model (the cart badge and the SKU dialog live there). */
    private fun homeViewModel() = ViewModelProvider(requireParentFragment(), object : ViewModelProvider.Factory {
        // The factory is used only when the parent holds no HomeMallViewModel yet. It builds that
        // class whatever class is asked for, so the cast is unchecked; here only HomeMallViewModel
        // is ever requested.
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            HomeMallViewModel(MallRepository.getInstance(), true) as T
    })[HomeMallViewModel::class.java]

    companion object {
        /**
         * Pair this with the Gson read in onCreateView: both sides use the same key and the same
         * class.
         */
        fun newInstance(category: MallCategoryBean) = MallSkuProdFragment().apply {
            arguments = Bundle().apply { putString("bundleData", Gson().toJson(category)) }
        }
    }
}
