/*
 * Creates FcmService through Robolectric and gives it two new tokens in turn. After each token the
 * test waits until the server store holds one more push_tokens record. The records must then list
 * both tokens in the order sent, each with type token_gcm.
 */
package mobi.garlavel.push.register

import mobi.garlavel.app.ProgramStart
import mobi.garlavel.google.gcm.FcmService
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PushTokenRegisterTest {

    @Test
    fun aNewFirebaseTokenIsRegisteredWithTheServer() {
        ProgramStart.start()
        val service = Robolectric.buildService(FcmService::class.java).create().get()
        service.onNewToken("fcm-token-1")
        // Waiting before sending the second token keeps the two requests in order, so the list
        // comparison below can rely on that order.
        ProgramStart.waitFor { ProgramStart.server.store().let { synchronized(it) { it.records("push_tokens").size } } == 1 }
        service.onNewToken("fcm-token-2")
        ProgramStart.waitFor { ProgramStart.server.store().let { synchronized(it) { it.records("push_tokens").size } } == 2 }

        val store = ProgramStart.server.store()
        synchronized(store) {
            assertEquals(listOf("token_gcm:fcm-token-1", "token_gcm:fcm-token-2"), store.records("push_tokens").map { it.get("type").asString + ":" + it.get("token").asString })
        }
        ProgramStart.assertNoCrash()
    }
}
