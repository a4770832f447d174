/*
 * Returns LayoutInflater.from for a context, or for a view's context, under many names. These are
 * static calls on the object and extensions on Context, View and ViewGroup. Every member makes the
 * same call, so callers may use any of them.
 */
package com.zenvetia.calligraphy.utils

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

/**
 * The LayoutInflater of a view's or a context's context.
 */
object LayoutInflaterUtils {
    @JvmStatic
    fun from(context: Context): LayoutInflater = LayoutInflater.from(context)

    @JvmStatic
    fun inflater(context: Context): LayoutInflater = LayoutInflater.from(context)

    @JvmStatic
    fun getInflater(context: Context): LayoutInflater = LayoutInflater.from(context)

    @JvmStatic
    fun getInflater(view: View): LayoutInflater = LayoutInflater.from(view.context)

    @JvmStatic
    fun getLayoutInflater(view: View): LayoutInflater = LayoutInflater.from(view.context)

    @JvmStatic
    fun getLayoutInflate(view: View): LayoutInflater = LayoutInflater.from(view.context)
}

fun View.getLayoutInflate(): LayoutInflater = LayoutInflater.from(context)

fun Context.getLayoutInflate(): LayoutInflater = LayoutInflater.from(this)

/**
 * A property and a function share the name layoutInflater; Kotlin tells them apart by whether the
 * call has parentheses.
 */
val View.layoutInflater: LayoutInflater
    get() = LayoutInflater.from(context)

fun View.layoutInflater(): LayoutInflater = LayoutInflater.from(context)

val ViewGroup.inflater: LayoutInflater
    get() = LayoutInflater.from(context)
