/*
 * Enumerates the two edit operations, each carrying a display label.
 */
package com.zenvetia.calligraphy.ui.bbs.painting.frame

enum class EditType(val typeName:String){
    CROP("裁切"), ROTATE("旋转")
}
