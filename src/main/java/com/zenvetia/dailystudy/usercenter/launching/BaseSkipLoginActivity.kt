package com.zenvetia.dailystudy.usercenter.launching

import com.zenvetia.calligraphy.base.BaseActivity

/**
 * Base of the login screens themselves: unlike BaseNeedLoginActivity it does not watch the login
 * state, since these screens are where it changes.
 */
open class BaseSkipLoginActivity : BaseActivity()
