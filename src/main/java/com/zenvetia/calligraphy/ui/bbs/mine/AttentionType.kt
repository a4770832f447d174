package com.zenvetia.calligraphy.ui.bbs.mine

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** Which list MyAttentionActivity shows: the users the user follows, or the user's fans. */
@Parcelize
enum class AttentionType : Parcelable {
    ATTENTION,
    FANS
}
