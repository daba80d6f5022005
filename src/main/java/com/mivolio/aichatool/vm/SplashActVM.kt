package com.mivolio.aichatool.vm

import com.mivolio.aichatool.base.BaseViewModel

class SplashActVM : BaseViewModel() {
    // Handed to MainActivity as TAB_HOME_SHOW
    var tabHomeShow = true
}
