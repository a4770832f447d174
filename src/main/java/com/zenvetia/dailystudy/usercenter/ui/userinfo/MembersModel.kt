/*
 * Manages a user's family members through remote calls: adding, updating, deleting and listing
 * members, and loading the available member types. Each public action launches a coroutine in
 * viewModelScope and calls a private request helper. Each helper runs the call on the IO
 * dispatcher. The helper turns any thrown exception into an error bean, so the public side only
 * has to branch on success. Successful results are posted to LiveData for observers, and failures
 * are shown as toasts instead of being posted. selectedMember is separate state that the UI can
 * set directly and that updateMemberBmi edits.
 */
package com.zenvetia.dailystudy.usercenter.ui.userinfo

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zenvetia.calligraphy.utils.ToastUtils
import network.ServiceLocator
import com.google.gson.JsonObject
import com.zenvetia.calligraphy.net.retrofit.bean.RespDataJavaBean
import com.zenvetia.calligraphy.net.retrofit.bean.RespDataJavaBeanError
import com.zenvetia.calligraphy.net.retrofit.bean.RespDataJsonObj
import com.zenvetia.calligraphy.net.retrofit.bean.RespDataJsonObjError
import com.zenvetia.dailystudy.usercenter.entity.FamilyMemberEntity
import com.zenvetia.dailystudy.usercenter.entity.MemberType
import com.zenvetia.dailystudy.usercenter.ui.main.find.food.healthycal.bean.BMIData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import account.LoginManager
import user.UserManager

class MembersModel(application: Application) :
    AndroidViewModel(application) {

    /**
     * Public and mutable, so any observer may replace it; updateMemberBmi swaps in an edited copy
     * rather than changing the current value in place.
     */
    val selectedMember = MutableLiveData<FamilyMemberEntity>()

    /**
     * Shared by addMember and updateMember, so an observer sees either the new member or the
     * edited one with no marker of which call produced it.
     */
    private val _memberResult = MutableLiveData<FamilyMemberEntity>()

    val memberResult: LiveData<FamilyMemberEntity>
        get() = _memberResult

    /**
     * Only ever set to true; a failed delete shows a toast and leaves this value unchanged.
     */
    private val _deleteResult = MutableLiveData<Boolean>()

    val deleteResult: LiveData<Boolean>
        get() = _deleteResult

    private val _memberList = MutableLiveData<List<FamilyMemberEntity>>()

    val memberListLiveData: LiveData<List<FamilyMemberEntity>>
        get() = _memberList

    private val _memberTypes = MutableLiveData<List<MemberType>>()

    val memberTypes: LiveData<List<MemberType>>
        get() = _memberTypes

    /**
     * Each request helper works the same way: it switches to Dispatchers.IO, and any exception
     * becomes an error bean with a fixed message, so a network failure reaches the caller as an
     * unsuccessful response rather than as a throw.
     */
    private suspend fun addMemberReq(
        params: JsonObject
    ): RespDataJavaBean<FamilyMemberEntity> = withContext(Dispatchers.IO) {
        try {
            ServiceLocator.get(BuildVersion::class.java).addMember(params)
        } catch (e: Exception) {
            RespDataJavaBeanError<FamilyMemberEntity>("网络请求异常", e)
        }
    }

    private suspend fun deleteMemberReq(
        params: JsonObject
    ): RespDataJavaBean<Boolean> = withContext(Dispatchers.IO) {
        try {
            ServiceLocator.get(BuildVersion::class.java).deleteMember(params)
        } catch (e: Exception) {
            RespDataJavaBeanError<Boolean>("网络请求异常", e)
        }
    }

    private suspend fun getMemberListReq(
        params: JsonObject
    ): RespDataJavaBean<List<FamilyMemberEntity>> = withContext(Dispatchers.IO) {
        try {
            ServiceLocator.get(BuildVersion::class.java).getMemberList(params)
        } catch (e: Exception) {
            RespDataJavaBeanError<List<FamilyMemberEntity>>("网络请求异常", e)
        }
    }

    private suspend fun getMemberTypeListReq(): RespDataJavaBean<List<MemberType>> =
        withContext(Dispatchers.IO) {
            try {
                ServiceLocator.get(BuildVersion::class.java).getMemberTypes()
            } catch (e: Exception) {
                RespDataJavaBeanError<List<MemberType>>("网络请求异常", e)
            }
        }

    private suspend fun updateMemberReq(
        params: JsonObject
    ): RespDataJsonObj = withContext(Dispatchers.IO) {
        try {
            ServiceLocator.get(BuildVersion::class.java).updateMember(params)
        } catch (e: Exception) {
            RespDataJsonObjError("网络请求异常", e)
        }
    }

    /**
     * The request body takes fields from the entity plus the current user's id and the current
     * brand's id; the birth field is sent from updateBirthDay, not from birth.
     */
    fun addMember(infoBean: FamilyMemberEntity) {
        viewModelScope.launch {
            try {
                val params = JsonObject()
                params.addProperty("userId", UserManager.currentUser().userId)
                params.addProperty("name", infoBean.name)
                params.addProperty("memberType", infoBean.memberType)
                params.addProperty("gender", infoBean.gender)
                params.addProperty("birth", infoBean.updateBirthDay)
                params.addProperty("height", infoBean.height)
                params.addProperty("weight", infoBean.weight)
                params.addProperty("brandId", LoginManager.currentBrand().brandId)
                params.addProperty("sport", infoBean.sport)
                val bean = addMemberReq(params)
                // On success it posts the entity returned by the server, not the infoBean that was
                // passed in; on failure it shows the server's message.
                if (bean.isSuccess) {
                    _memberResult.value = bean.value
                } else {
                    ToastUtils.show(getApplication(), bean.msg)
                }
            } catch (e: Exception) {
                // Catches errors raised outside the request helper, for example while reading the
                // current user or brand when building the body.
                e.printStackTrace()
                ToastUtils.show(getApplication(), "接口异常")
            }
        }
    }

    /**
     * A null memberId is still sent: Gson's addProperty stores a JsonNull for a null value, so the
     * request goes out with a null id.
     */
    fun deleteMember(memberId: Int?) {
        viewModelScope.launch {
            try {
                val params = JsonObject()
                params.addProperty("memberId", memberId)
                val bean = deleteMemberReq(params)
                // Success here is judged by code == 200, unlike the other calls, which use
                // isSuccess.
                if (bean.code == 200) {
                    _deleteResult.value = true
                } else {
                    ToastUtils.show(getApplication(), "接口请求失败")
                }
            } catch (e: Exception) {
                e.printStackTrace()
                ToastUtils.show(getApplication(), "接口请求异常")
            }
        }
    }

    /**
     * Besides the user and brand ids, the current avatar URL is sent with the list request.
     */
    fun getMemberList() {
        viewModelScope.launch {
            try {
                val params = JsonObject()
                params.addProperty("userId", UserManager.currentUser().userId)
                params.addProperty("brandId", LoginManager.currentBrand().brandId)
                params.addProperty("photo", UserManager.avatarUrl().get())
                val bean = getMemberListReq(params)
                if (bean.isSuccess) {
                    // Replaces the whole list, so observers should redraw from this value rather
                    // than merge it.
                    _memberList.value = bean.value
                } else {
                    ToastUtils.show(getApplication(), "接口请求失败")
                }
            } catch (e: Exception) {
                e.printStackTrace()
                ToastUtils.show(getApplication(), "接口请求异常")
            }
        }
    }

    /**
     * Takes no parameters; the result replaces any earlier list of types.
     */
    fun getMemberTypeList() {
        viewModelScope.launch {
            try {
                val bean = getMemberTypeListReq()
                if (bean.isSuccess) {
                    _memberTypes.value = bean.value
                } else {
                    ToastUtils.show(getApplication(), "接口请求失败")
                }
            } catch (e: Exception) {
                e.printStackTrace()
                ToastUtils.show(getApplication(), "接口请求异常")
            }
        }
    }

    /**
     * Copies the selected member, writes the BMI fields onto the copy and reassigns the LiveData,
     * so observers get a change event. If no member is selected, it does nothing. The assignment
     * uses setValue, so this must be called on the main thread.
     */
    fun updateMemberBmi(bmiData: BMIData) {
        val selectedMember = selectedMember.value?.copy()
        if (selectedMember != null) {
            selectedMember.also {
                it.height = bmiData.height
                it.weight = bmiData.weight
                it.gender = bmiData.gender
                it.birth = bmiData.birth
                this.selectedMember.value = it
            }
        }
    }

    fun updateMember(infoBean: FamilyMemberEntity) {
        viewModelScope.launch {
            try {
                val params = JsonObject()
                // The member is keyed by infoBean.id; unlike addMember, no userId or brandId is
                // sent.
                params.addProperty("memberId", infoBean.id)
                params.addProperty("name", infoBean.name)
                params.addProperty("memberType", infoBean.memberType)
                params.addProperty("gender", infoBean.gender)
                params.addProperty("birth", infoBean.updateBirthDay)
                params.addProperty("height", infoBean.height)
                params.addProperty("weight", infoBean.weight)
                params.addProperty("sport", infoBean.sport)
                val obj = updateMemberReq(params)
                if (obj.isSuccess) {
                    // The update response carries no entity, so on success the caller's own
                    // infoBean is posted as the result.
                    _memberResult.value = infoBean
                } else {
                    // A failure shows the response's rsdesp text rather than a fixed message.
                    ToastUtils.show(getApplication(), obj.rsdesp)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                ToastUtils.show(getApplication(), "接口异常")
            }
        }
    }

}
