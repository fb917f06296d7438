package logout

import app.logout.LogoutAction
import h00.n_2
import j10.a_2

class LogoutSource(
    private val logoutAction: () -> n_2<Any>
) : LogoutAction {

    /**
     * Each call invokes the supplied logout function afresh; no result is cached.
     */
    override fun perform(): n_2<Any> {
        return logoutAction()
            .subscribeOn(a_2.io())
    }
}
