package com.zenvetia.dailystudy.usercenter.launching

/** Posted on EventBus once a login finishes, so the splash and login screens close. */
class LoginEvent private constructor() {
    companion object {
        @JvmStatic
        val instance = LoginEvent()
    }
}
