package mobi.garlavel.social.auth

import app.auth.email.EmailAuthenticator
import app.fragment.components.Injector
import app.sociallogin.SocialSessionUpdateInteractor
import auth.AuthSession
import auth.type.AuthType
import co.milavia.auth.entities.AuthInfo
import co.milavia.auth.type.AuthSystem
import mobi.garlavel.app.ProgramStart
import mobi.garlavel.rest.retrofit.GarlaVelOAuthRequest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class EmailSignInTest {

    @Test
    fun signingInByEmailGivesASessionThatTheServerMapsToTheUser() {
        val application = ProgramStart.start()
        val component = Injector.getAppComponent()
        val info = AuthInfo(AuthSystem.EMAIL).apply { email = "otter@example.com"; password = "otter-pass" }
        var session: AuthSession? = null
        EmailAuthenticator(application, GarlaVelOAuthRequest(component.retrofit)::getTokenRx).authenticate(info)
            .flatMap { SocialSessionUpdateInteractor(component.authSessionManager).updateSessionWithResult(AuthType.EMAIL, it) }
            .subscribe({ session = it }, { throw it })
        for (i in 0 until 100) if (session == null) ProgramStart.idle(100)
        assertNotNull(session)

        val store = ProgramStart.server.store()
        val token = component.authenticator.getAuthenticator().removePrefix("Bearer ")
        val otter = store.userByNick("teal_otter")
        synchronized(store) { assertEquals(otter.id, store.sessions[token]) }
        assertEquals(otter.id, component.authSessionManager.sessionController.userId)
        assertEquals("teal_otter", component.authSessionManager.sessionController.nick)
        ProgramStart.assertNoCrash()
    }
}
