package com.mivolio.aichatool.vm

import com.mivolio.aichatool.base.BaseViewModel

/** ChatAct only hosts ChatFM, whose own FrmChatVM holds the chat state. */
class ChatActVM : BaseViewModel()
