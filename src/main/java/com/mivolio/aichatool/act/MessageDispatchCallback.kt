/*
 * Routes Handler messages by a type fixed at construction: type 0 moves from the splash screen to
 * the main screen, type 1 only casts the target, and any other type passes the message to a
 * fragment.
 */
package com.mivolio.aichatool.act

import android.content.Intent
import android.os.Handler
import android.os.Message
import com.mivolio.aichatool.MainActivity
import com.mivolio.aichatool.base.BaseActivity
import com.mivolio.aichatool.base.BaseFragment

class MessageDispatchCallback(
    private val handlerType: Int,
    private val target: Any?
) : Handler.Callback {
    override fun handleMessage(msg: Message): Boolean {
        return when (handlerType) {
            0 -> {
                (target as SplashAct).apply {
                    // The home tab flag comes from the splash view model, while the chat tab flag
                    // is always false; a target of the wrong class throws on the cast.
                    val intent = Intent(
                        this,
                        MainActivity::class.java
                    ).putExtra("TAB_HOME_SHOW", viewModel.tabHomeShow)
                    startActivity(intent.putExtra("TAB_CHAT_SHOW", false))
                    finish()
                }
                false
            }

            1 -> {
                target as BaseActivity
                false
            }

            else -> {
                (target as BaseFragment).handleMessage(msg)
                false
            }
        }
    }
}
