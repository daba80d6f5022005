/*
 * Attaches click listeners once the custom auth layout is created: mProtocolWeb only closes the
 * page, mBtnWechatLoginWeb opens LoginAct and then closes the page, and mCbAgreementWeb gets a
 * PageClickListener.
 */
package app.login

import android.view.View
import com.mivolio.aichatool.R
import com.mobile.auth.gatewayauth.ui.AbstractPnsViewDelegate

class LoginViewDelegate(private val page: AuthPageConfigurator):AbstractPnsViewDelegate() {
    override fun onViewCreated(view: View) {
        findViewById(R.id.mProtocolWeb).setOnClickListener(LoginButtonListener(page,0))
        findViewById(R.id.mCbAgreementWeb).setOnClickListener(PageClickListener())
        findViewById(R.id.mBtnWechatLoginWeb).setOnClickListener(LoginButtonListener(page,1))
    }

}
