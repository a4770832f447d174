/*
 * Extension helpers that convert between a KClass and its Java Class. Both KClass directions cast
 * the receiver to ClassBasedDeclarationContainer and read its jClass; javaObjectType then swaps
 * primitive types for their boxed classes.
 */
@file:JvmName("ClassReferencesKt")

package app.reflect

import kotlin.jvm.internal.ClassBasedDeclarationContainer
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KClass

/**
 * A KClass that is not a ClassBasedDeclarationContainer fails the cast with ClassCastException.
 */
public inline fun <T : Any> KClass<T>.getJavaClass(): Class<T>
        = (this as ClassBasedDeclarationContainer).jClass as Class<T>

/**
 * Boxed wrapper class for a primitive class; any other class is returned unchanged.
 */
public val <T : Any> KClass<T>.javaObjectType: Class<T>
    get() {
        val type = (this as ClassBasedDeclarationContainer).jClass
        // Reference and array types are returned as they are; only primitive types go on to the
        // name match.
        if (!type.isPrimitive()) return type as Class<T>
        // Matched by the primitive's name, e.g. Int's primitive class "int" yields
        // java.lang.Integer.
        when (type.getName()) {
            "boolean" -> return java.lang.Boolean::class.java as Class<T>
            "char"    -> return java.lang.Character::class.java as Class<T>
            "byte"    -> return java.lang.Byte::class.java as Class<T>
            "short"   -> return java.lang.Short::class.java as Class<T>
            "int"     -> return java.lang.Integer::class.java as Class<T>
            "float"   -> return java.lang.Float::class.java as Class<T>
            "long"    -> return java.lang.Long::class.java as Class<T>
            "double"  -> return java.lang.Double::class.java as Class<T>
            "void"    -> return java.lang.Void::class.java as Class<T>
            else      -> return type as Class<T>
        }
    }

/**
 * Builds or fetches the KClass for this Java class through Kotlin's Reflection factory.
 */
public fun <T : Any> Class<T>.getKotlinClass(): KClass<T>
        = Reflection.getOrCreateKotlinClass(this) as KClass<T>
