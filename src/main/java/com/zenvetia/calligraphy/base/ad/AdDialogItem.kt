package com.zenvetia.calligraphy.base.ad

import androidx.fragment.app.DialogFragment

/**
 * One pop-up ad waiting in an AdManager's queue; lower priorities show first.
 */
class AdDialogItem(val dialog: DialogFragment, val priority: Int)
