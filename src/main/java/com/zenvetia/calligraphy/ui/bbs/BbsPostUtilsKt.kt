/*
 * Turns a post's sku type code and post type into a tag string, and hands share data to ShareUtils
 * with every null text argument replaced by an empty string.
 */
package com.zenvetia.calligraphy.ui.bbs

import android.content.Context
import android.graphics.Bitmap
import com.zenvetia.calligraphy.ui.bbs.postadapter.PostTypeEnum
import com.zenvetia.calligraphy.utils.ShareUtils

/**
 * The post type picks the tag family and skuType picks the suffix. Only the codes "2", "10", "12",
 * "15", "16", "18", "19", "21" and "24" get their own tag; any other code falls to the family's
 * qita tag. For example, TOPIC with "19" gives "huatitie·qsx·19", and FREE with "7" gives
 * "qsxapp·qita". Post types other than FREE, PAID, NEWS, TOPIC and QAA ignore skuType and give
 * "qsxapp·qita".
 */
fun tagForSku(skuType: String, courseType: PostTypeEnum): String {
    return when (courseType) {
        PostTypeEnum.FREE, PostTypeEnum.PAID, PostTypeEnum.NEWS -> {
            when (skuType) {
                "10" -> "qsxapp·yuanhua"
                "12" -> "qsxapp·xinli"
                "15" -> "qsxapp·hua"
                "16" -> "qsxapp·boyin"
                "21" -> "qsxapp·zhouyi"
                "24" -> "qsxapp·yingyangjiankang"
                "2" -> "qsxapp·licai"
                "18" -> "qsxapp·shengyue"
                "19" -> "qsxapp·shufa"
                else -> "qsxapp·qita"
            }
        }

        PostTypeEnum.TOPIC -> {
            when (skuType) {
                "10" -> "huatitie·qsx·10"
                "12" -> "huatitie·qsx·12"
                "15" -> "huatitie·qsx·15"
                "16" -> "huatitie·qsx·16"
                "21" -> "huatitie·qsx·21"
                "24" -> "huatitie·qsx·24"
                "2" -> "huatitie·qsx·2"
                "18" -> "huatitie·qsx·18"
                "19" -> "huatitie·qsx·19"
                else -> "huatitie·qsx·qita"
            }
        }

        PostTypeEnum.QAA -> {
            when (skuType) {
                "10" -> "huatitie·wd·10"
                "12" -> "huatitie·wd·12"
                "15" -> "huatitie·wd·15"
                "16" -> "huatitie·wd·16"
                "21" -> "huatitie·wd·21"
                "24" -> "huatitie·wd·24"
                "2" -> "huatitie·wd·2"
                "18" -> "huatitie·wd·18"
                "19" -> "huatitie·wd·19"
                else -> "huatitie·wd·qita"
            }
        }
        else -> "qsxapp·qita"
    }
}


/**
 * link and imageUrl are each passed in two argument positions of ShareUtils.share; bitmap goes
 * through unchanged and may be null.
 */
fun shareToPlatform(
    context: Context,
    title: String?,
    link: String?,
    imageUrl: String?,
    bitmap: Bitmap?
) {
    ShareUtils.share(
        context, link.orEmpty(), title.orEmpty(), link.orEmpty(),
        imageUrl.orEmpty(), imageUrl.orEmpty(), bitmap
    )
}
