package com.zenvetia.calligraphy.ui.bbs.interest

import androidx.lifecycle.ViewModel

/**
 * The user's chosen interests for the discover feed; the recommend page holds it and reads nothing
 * from it yet.
 */
class UserInterestViewModel : ViewModel()
