package com.zenvetia.calligraphy.ui.vip

import androidx.lifecycle.ViewModel

/**
 * The view model of the gift-course dialog (PaintingGiftCourseDialog) as BBSViewModelFactory builds
 * it, with no service.
 */
class PaintingGiftCourseViewModel : ViewModel()
