package com.zenvetia.dailystudy.usercenter.launching

import android.text.InputFilter

/** Caps a phone number field at [maxLength] characters. */
class PhoneLengthFilter(maxLength: Int) : InputFilter.LengthFilter(maxLength)
