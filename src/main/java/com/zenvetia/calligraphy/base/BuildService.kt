package com.zenvetia.calligraphy.base

import com.alibaba.android.arouter.facade.template.IProvider

/**
 * Marker interface that ties services into ARouter's IProvider mechanism.
 */
interface BuildService : IProvider
