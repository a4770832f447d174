package delegate

import com.zenvetia.dailystudy.usercenter.ui.main.find.FoodListEntity
import preference.StringPreference
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/** A food kept between runs under [key] (as JSON in the "preference" store); [default] until one is set. */
class FoodDelegate(private val key: String, private val default: FoodListEntity) : ReadWriteProperty<Any?, FoodListEntity> {
    override fun getValue(thisRef: Any?, property: KProperty<*>): FoodListEntity =
        StringPreference.STORE.getObject(key, FoodListEntity::class.java) ?: default

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: FoodListEntity) =
        StringPreference.STORE.putObject(key, value)
}
