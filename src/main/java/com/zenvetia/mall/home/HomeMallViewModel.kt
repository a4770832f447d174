package com.zenvetia.mall.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.common.NetworkUtils
import com.zenvetia.mall.MallRepository
import com.zenvetia.mall.dialog.SpecsDetailListBean
import kotlinx.coroutines.launch

/**
 * The mall's shared state of a goods list page: the cart count badge, the product whose SKU dialog
 * is to open, and the SKU last chosen per product. With [loginOnly] the cart is only asked for a
 * logged-in user (0 otherwise).
 */
class HomeMallViewModel(private val repository: MallRepository, private val loginOnly: Boolean) : ViewModel() {
    private val cartCount = MutableLiveData<Int>()
    private val specsDialogEvent = MutableLiveData<GoodListDataObject?>()
    private val specsCache = HashMap<Int, SpecsDetailListBean?>()

    fun cartCount(): MutableLiveData<Int> = cartCount

    fun specsDialogEvent(): LiveData<GoodListDataObject?> = specsDialogEvent

    fun specsCache(): MutableMap<Int, SpecsDetailListBean?> = specsCache

    fun showSpecsDialog(data: GoodListDataObject) {
        specsDialogEvent.value = data
    }

    fun loadCartCount() {
        if (loginOnly && !NetworkUtils.isLogin(null)) {
            cartCount.value = 0
            return
        }
        viewModelScope.launch {
            val resp = repository.cartCount()
            if (resp.isSuccess) {
                cartCount.value = resp.value ?: 0
            }
        }
    }
}
