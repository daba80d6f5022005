/*
 * Dims the send icon to half opacity while a message is sending and restores full opacity once
 * sending stops.
 */
package com.mivolio.aichatool.frm

class ChatAlphaCallback(private val fragment: ChatFM) : (Boolean) -> Unit {
    override fun invoke(sending: Boolean) {
        if (sending){
            fragment.binding.ivSend.alpha = 0.5f
        }else{
            fragment.binding.ivSend.alpha = 1f
        }
    }
}
