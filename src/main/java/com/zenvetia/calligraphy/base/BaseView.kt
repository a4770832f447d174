package com.zenvetia.calligraphy.base

import app.common.AppManager
import app.common.NetworkUtils

/** A screen a presenter reports to. */
interface BaseView {
    fun isNetworkConnected(): Boolean = NetworkUtils.isNetworkConnected(AppManager.getInstance().getContext())
}
