/*
 * Finishes the login screen only when invoked with true; always returns Unit.
 */
package com.mivolio.aichatool.act

class LoginFinishAction(private val loginAct: LoginAct) : (Any?) -> Any {

    override fun invoke(p1: Any?): Any {
        if (p1 as Boolean) {
            loginAct.finish()
        }
        return Unit
    }

}
