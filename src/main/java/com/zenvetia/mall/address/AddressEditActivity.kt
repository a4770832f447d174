/*
 * Lets the user add a new shipping address, or edit, save or delete an existing one. Launch data
 * arrives as extras built by createIntent and prefills the form in edit mode. The first tap on the
 * area row loads a province tree, which is flattened into parallel city and county lists for a
 * three-level picker whose choice lands in the area label. Saving reads and validates every field,
 * then splits the area into three parts for the add or edit call. Results from the view model
 * close the screen on success.
 */
package com.zenvetia.mall.address

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.lifecycle.ViewModelProvider

import com.zenvetia.calligraphy.base.BaseActivity
import com.zenvetia.calligraphy.base.CommonDialog2
import com.zenvetia.calligraphy.utils.DensityUtil
import com.zenvetia.calligraphy.utils.ToastUtils
import com.zenvetia.mall.entity.AddressListEntity
import com.zenvetia.mall.entity.Province
import com.zenvetia.module.dailylogic.R
import com.zenvetia.module.dailylogic.databinding.ActivityAddressEditBinding

class AddressEditActivity : BaseActivity() {
    private var isEditMode = false
    private var addressId = 0
    /**
     * 0 pairs with the man radio button and 1 with the woman one, both when prefilling and on
     * change.
     */
    private var sex = 0
    private var isDefault = false
    private val viewModel by lazy { ViewModelProvider(this)[AddressViewModel::class.java] }
    private lateinit var binding: ActivityAddressEditBinding

    /**
     * Index-aligned: cityList[i] holds province i's children, and countyList[i][j] holds the
     * children of city j in that province, as the picker expects.
     */
    private var provinces: List<Province> = emptyList()
    private var cityList = mutableListOf<List<Province>>()
    private var countyList = mutableListOf<List<List<Province>>>()

    /**
     * Filled from extras in edit mode, then overwritten from the form by validateInput before each
     * save.
     */
    private var areaText = ""
    private var detailAddress = ""
    private var receiverName = ""
    private var phone = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        binding = ActivityAddressEditBinding.inflate(layoutInflater)
        setContentView(binding.root)
        super.onCreate(savedInstanceState)
        // Extras are read before initView prefills from them, and listeners are attached
        // afterwards, so the initial radio check does not reach the change listener.
        readIntentExtras()
        initView()
        observeViewModel()
        setListeners()
    }

    private fun readIntentExtras() {
        isEditMode = intent?.getBooleanExtra("isEditMode", false) ?: false
        if (isEditMode) {
            addressId = intent?.getIntExtra("id", 0) ?: 0
            areaText = intent?.getStringExtra("area") ?: ""
            detailAddress = intent?.getStringExtra("address") ?: ""
            receiverName = intent?.getStringExtra("name") ?: ""
            sex = intent?.getIntExtra("sex", 0) ?: 0
            phone = intent?.getStringExtra("phone") ?: ""
            isDefault = intent?.getBooleanExtra("isDefault", false) ?: false
        }
        setToolbarTitle(getString(if (isEditMode) R.string.address_edit_text else R.string.address_add_text))
    }

    private fun initView() {
        if (isEditMode) {
            // Edit mode drops the leading location icon, as the picker callback also does once an
            // area is chosen.
            binding.tvArea.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.location_arrow, 0)
            binding.tvArea.text = areaText
            binding.etAddressDetail.setText(detailAddress)
            binding.etName.setText(receiverName)
            binding.rgSex.check(if (sex == 0) R.id.rb_man else R.id.rb_woman)
            binding.etPhone.setText(phone)
            binding.cbDefault.isChecked = isDefault
            binding.tvDelete.visibility = View.VISIBLE
        } else {
            binding.tvArea.setCompoundDrawablesWithIntrinsicBounds(R.drawable.location_icon, 0, R.drawable.location_arrow, 0)
            binding.tvDelete.visibility = View.GONE
        }
    }

    private fun observeViewModel() {
        // A null or empty province list counts as a failure and leaves provinces empty, so the
        // next area tap retries the load.
        viewModel.getProvinceLiveData().observe(this) { provinceList -> if (!provinceList.isNullOrEmpty()) setProvinceData(provinceList) else ToastUtils.showToast(this, "加载地址失败，请重试~") }
        // Only a successful save marks the result OK before closing; failures keep the screen open
        // with a toast.
        viewModel.getSaveResultLiveData().observe(this) { success -> if (success == true) { ToastUtils.showToast(this, "保存成功"); setResult(RESULT_OK); finish() } else ToastUtils.showToast(this, "保存失败") }
        viewModel.getDeleteResultLiveData().observe(this) { success -> if (success == true) { ToastUtils.showToast(this, "删除成功"); finish() } else ToastUtils.showToast(this, "删除失败") }
    }

    private fun setListeners() {
        binding.tvArea.setOnClickListener {
            // The first tap starts the load, and setProvinceData opens the picker when data
            // arrives; later taps reuse the cached lists.
            if (provinces.isEmpty()) viewModel.loadProvinces(this) else showPicker()
        }
        binding.rgSex.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.rb_man -> sex = 0
                R.id.rb_woman -> sex = 1
            }
        }
        binding.tvSave.setOnClickListener {
            if (!validateInput()) return@setOnClickListener
            // area text holds "province city county"
            val areas = areaText.split(" ")
            // Example: "Guangdong Shenzhen Nanshan" splits into three parts, and a text with fewer
            // parts sends empty strings for the missing levels; isDefault travels as 1 or 0.
            if (isEditMode) viewModel.editAddress(addressId, receiverName, phone, areas.getOrNull(0) ?: "", areas.getOrNull(1) ?: "", areas.getOrNull(2) ?: "", detailAddress, sex, if (isDefault) 1 else 0)
            else viewModel.addAddress(receiverName, phone, areas.getOrNull(0) ?: "", areas.getOrNull(1) ?: "", areas.getOrNull(2) ?: "", detailAddress, sex, if (isDefault) 1 else 0)
        }
        binding.tvDelete.setOnClickListener {
            // Deletion starts only from the dialog's positive button, and its outcome arrives
            // through the delete observer.
            CommonDialog2.Builder(this).setMessage("确定要删除该地址吗？").setPositiveText(R.string.confirm).setPositiveListener { viewModel.deleteAddress(addressId) }.setNegativeText(R.string.cancel).create().show()
        }
    }

    private fun showPicker() {
        val pvOptions = com.bigkoo.pickerview.builder.OptionsPickerBuilder(this) { options1, options2, options3, _ ->
            binding.tvArea.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.location_arrow, 0)
            // The indices pick a province, a city inside it and a county inside that city; only
            // the label changes here, and validateInput reads it back on save.
            binding.tvArea.text = "${provinces[options1].pickerViewText} ${cityList[options1][options2].pickerViewText} ${countyList[options1][options2][options3].pickerViewText}"
        }.setCancelText("取消").setSubmitText("确定").isRestoreItem(true).build<Province>()
        pvOptions.setPicker(provinces, cityList, countyList)
        pvOptions.show()
    }

    private fun setProvinceData(list: List<Province>) {
        provinces = list
        list.forEach {
            val city = mutableListOf<Province>()
            val county = mutableListOf<List<Province>>()
            // Example: a province with cities A and B adds [A, B] to cityList and [A's children,
            // B's children] to countyList.
            it.children.forEach { c -> city.add(c); county.add(c.children) }
            cityList.add(city)
            countyList.add(county)
        }
        showPicker()
    }

    private fun validateInput(): Boolean {
        // Trimming makes an area of only spaces, as built from an entity with no names, count as
        // empty.
        areaText = binding.tvArea.text.toString().trim()
        detailAddress = binding.etAddressDetail.text.toString().trim()
        receiverName = binding.etName.text.toString().trim()
        phone = binding.etPhone.text.toString().trim()
        isDefault = binding.cbDefault.isChecked
        // Checks run in order and stop at the first failure with one toast; the phone must be
        // non-empty and also pass DensityUtil.isPhoneNumber.
        return when {
            areaText.isEmpty() -> { ToastUtils.showToast(this, "请选择地址"); false }
            detailAddress.isEmpty() -> { ToastUtils.showToast(this, "请填写详细地址"); false }
            receiverName.isEmpty() -> { ToastUtils.showToast(this, "请填写收货人姓名"); false }
            phone.isEmpty() -> { ToastUtils.showToast(this, "请输入手机号"); false }
            !DensityUtil.isPhoneNumber(phone) -> { ToastUtils.showToast(this, "请输入正确的手机号"); false }
            else -> true
        }
    }

    companion object {
        /**
         * Keys must match readIntentExtras; add mode sends only the flag, and the area is joined
         * by single spaces so saving can split it back.
         */
        fun createIntent(context: Context, isEditMode: Boolean = false, entity: AddressListEntity? = null): Intent {
            return Intent(context, AddressEditActivity::class.java).apply {
                putExtra("isEditMode", isEditMode)
                if (isEditMode) {
                    putExtra("id", entity?.id ?: 0)
                    putExtra("area", "${entity?.provinceName ?: ""} ${entity?.cityName ?: ""} ${entity?.countyName ?: ""}")
                    putExtra("address", entity?.detailInfo ?: "")
                    putExtra("name", entity?.userName ?: "")
                    putExtra("sex", entity?.sex ?: 0)
                    putExtra("phone", entity?.telNumber ?: "")
                    // The entity stores the flag as an int, so only 1 counts as default.
                    putExtra("isDefault", entity?.isDefault == 1)
                }
            }
        }
    }
}
