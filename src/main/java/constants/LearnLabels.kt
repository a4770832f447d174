package constants

/**
 * Cache keys of the learn labels.
 */
object LearnLabels {
    /** The quality-course sku last picked on the quality-course tab. */
    const val LEARN_LABEL_SKU = "learn_label_sku"
}
