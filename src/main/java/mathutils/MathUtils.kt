package mathutils

/** Number helpers of the price formatting. */
object MathUtils {
    /** The whole part of [value], toward zero: 3.7 gives 3.0, -3.7 gives -3.0. */
    @JvmStatic
    fun integerPart(value: Double): Double = if (value < 0) Math.ceil(value) else Math.floor(value)
}
