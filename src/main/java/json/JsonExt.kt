@file:JvmName("JsonExt")

package json

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

private val gson = Gson()

/** Reads this JSON text as the type of [type]; null when the text is empty or not that JSON. */
fun <T> String?.toData(type: TypeToken<T>): T? =
    if (isNullOrBlank()) null else runCatching { gson.fromJson<T>(this, type.type) }.getOrNull()
