package com.zenvetia.calligraphy.utils

import android.app.Activity
import android.content.Context
import android.content.Intent

/**
 * The login flow's route: the screen it started on, the page to go back to, and what opens once the
 * user is signed in (home unless a next action waits). Each login screen hands the flow's extras on.
 */
object LoginRouter {
    private const val EXTRA_FROM = "loginFrom"

    private var launchTarget: Class<out Activity>? = null
    private var backPage: Class<out Activity>? = null
    private var nextAction: Intent? = null

    @JvmStatic
    fun getLaunchTarget(): Class<out Activity>? = launchTarget

    @JvmStatic
    fun setLaunchTarget(target: Class<out Activity>?) {
        launchTarget = target
    }

    @JvmStatic
    fun setBackPage(page: Class<out Activity>?) {
        backPage = page
    }

    /** What to open once the login is done, instead of home. */
    @JvmStatic
    fun setNextAction(action: Intent?) {
        nextAction = action
    }

    /** An intent into the login flow, saying where it started (2: the splash screen). */
    @JvmStatic
    fun createIntent(from: Int): Intent = Intent().putExtra(EXTRA_FROM, from)

    /** Hands the flow's extras of [activity]'s own intent on to [intent], the next login screen. */
    @JvmStatic
    fun prepareLoginIntent(activity: Activity, intent: Intent): Intent {
        activity.intent?.let { intent.putExtra(EXTRA_FROM, it.getIntExtra(EXTRA_FROM, 0)) }
        return intent
    }

    @JvmStatic
    fun wrapIntent(activity: Activity, intent: Intent) = prepareLoginIntent(activity, intent)

    @JvmStatic
    fun prepare(activity: Activity, intent: Intent) = prepareLoginIntent(activity, intent)

    @JvmStatic
    fun attachExtras(activity: Activity, intent: Intent) = prepareLoginIntent(activity, intent)

    /** Where a finished login goes: the waiting next action, else home, with the login screens cleared. */
    @JvmStatic
    fun buildHomeIntent(context: Context): Intent {
        val intent = nextAction ?: Intent().setClassName(context, "com.zenvetia.dailystudy.HomeActivity")
        nextAction = null
        launchTarget = null
        backPage = null
        return intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
    }

    @JvmStatic
    fun loginHomeIntent(context: Context) = buildHomeIntent(context)

    @JvmStatic
    fun navigateHome(context: Context) = buildHomeIntent(context)
}
