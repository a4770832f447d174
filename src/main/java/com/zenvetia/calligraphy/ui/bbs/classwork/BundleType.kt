package com.zenvetia.calligraphy.ui.bbs.classwork

/**
 * Which class a homework wall is opened for; ClassHomeWorkActivity's intents carry the ordinal.
 */
enum class BundleType {
    PAID,
    FREE,
    BFCLASS
}
