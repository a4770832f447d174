package com.zenvetia.dailystudy.usercenter.launching

/** Posted on EventBus when a WeChat login gave its auth code. */
class WxLoginEvent(val code: String?)
