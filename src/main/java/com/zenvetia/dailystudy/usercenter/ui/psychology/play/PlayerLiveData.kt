package com.zenvetia.dailystudy.usercenter.ui.psychology.play

import androidx.lifecycle.MutableLiveData
import com.zenvetia.dailystudy.usercenter.ui.psychology.MuseDetailList

/** What the muse player tells its screens: state, position, item playing / finished, durations. */
class PlayerLiveData {
    val playState = MutableLiveData<Int>()
    val progress = MutableLiveData<Int>()
    val playingItem = MutableLiveData<MuseDetailList>()
    val completedItem = MutableLiveData<MuseDetailList>()
    val listCount = MutableLiveData<Int>()
    val duration = MutableLiveData<Int>()
    val bufferedPosition = MutableLiveData<Int>()
    val resetEvent = MutableLiveData<Int>()
}
