/*
 * Parcelable pair of a course type code and its name; toString wraps the name in single quotes.
 */
package com.zenvetia.calligraphy.customtab

import android.os.Parcelable
import com.zenvetia.calligraphy.base.IKeepEntity
import kotlinx.parcelize.Parcelize

@Parcelize
data class CourseTypeBean(val code:Int,val name:String):IKeepEntity, Parcelable {
    override fun toString(): String = "CourseTypeBean(code=$code, name='$name')"
}
