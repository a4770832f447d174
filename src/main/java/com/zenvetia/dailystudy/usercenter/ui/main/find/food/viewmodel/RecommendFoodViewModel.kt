/*
 * Fetches the food type list from CourseApi.Default on Dispatchers.IO within viewModelScope and
 * publishes it through foodTypes. A response failing isSuccessDataNotNull() shows its msg as a
 * toast instead, and a thrown exception leaves foodTypes unchanged.
 */
package com.zenvetia.dailystudy.usercenter.ui.main.find.food.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zenvetia.calligraphy.net.retrofit.bean.RespDataJavaBean
import com.zenvetia.dailystudy.usercenter.ui.main.mine.CourseApi
import com.zenvetia.dailystudy.usercenter.ui.main.mine.FoodType
import com.zenvetia.calligraphy.utils.ToastUtils
import com.zenvetia.calligraphy.base.AppContextHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class RecommendFoodViewModel : ViewModel() {

    /**
     * Holds no value until the first successful fetch, so observers of foodTypes get no callback
     * before then.
     */
    private val typeList = MutableLiveData<List<FoodType>>()
    val foodTypes: LiveData<List<FoodType>> get() = typeList


    /**
     * Takes no request body. Each call starts a new coroutine, so repeated calls can overlap, and
     * whichever response posts last is the one observers keep.
     */
    fun fetchFoodTypes() {
        viewModelScope.launch(Dispatchers.IO) {
            var respJavaBean: Any? = null
            try {
                respJavaBean = CourseApi.Default.typeList()
            } catch (ex: Exception) {
            }

            if (respJavaBean != null) {
                try {
                    if ((respJavaBean as RespDataJavaBean<List<FoodType>>?)!!.isSuccessDataNotNull()) {
                        typeList.postValue((respJavaBean as RespDataJavaBean<List<FoodType>>?)!!.value)
                    } else {
                        ToastUtils.showToast(
                            AppContextHolder.getContext(),
                            (respJavaBean as RespDataJavaBean<List<FoodType>>?)!!.msg
                        )
                    }
                } catch (ex: Exception) {
                }
            }
        }
    }

}
