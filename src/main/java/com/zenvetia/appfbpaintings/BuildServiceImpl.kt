package com.zenvetia.appfbpaintings

import android.content.Context
import com.zenvetia.calligraphy.base.BuildService

/** The app's BuildService provider (route /lapp/bservice). */
class BuildServiceImpl : BuildService {
    override fun init(context: Context?) {}
}
