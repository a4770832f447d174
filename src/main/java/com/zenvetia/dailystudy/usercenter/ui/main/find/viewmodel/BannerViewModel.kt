package com.zenvetia.dailystudy.usercenter.ui.main.find.viewmodel

import androidx.lifecycle.ViewModel

/**
 * The discover page header's banner model, shared through the host activity; the header holds it
 * and reads nothing from it yet.
 */
class BannerViewModel : ViewModel()
