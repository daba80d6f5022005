/*
 * Handles clicks on the auth page's custom buttons, choosing the action by the type given at
 * construction.
 */
package app.login

import android.content.Intent
import android.view.View
import com.mivolio.aichatool.act.LoginAct

class LoginButtonListener(
    private val page: AuthPageConfigurator,
    private val type: Int,
) : View.OnClickListener {
    override fun onClick(v: View) {
        when(type){
            0->{
                 page.authHelper.quitLoginPage()
            }
            else->{
                // Any type other than 0 opens LoginAct with LOGIN_ACT_TYPE 1 before the auth page
                // is closed.
                page.activity.startActivity(Intent(page.activity, LoginAct::class.java).apply {
                    putExtra("LOGIN_ACT_TYPE",1)
                })
                page.authHelper.quitLoginPage()
            }
        }
    }
}
