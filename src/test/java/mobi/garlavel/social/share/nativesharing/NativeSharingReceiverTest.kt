/*
 * Simulates the system chooser calling back the native sharing broadcast receiver. The local
 * choose function wraps a receiver intent with a content id and feed source in a PendingIntent,
 * sends it with an optional EXTRA_CHOSEN_COMPONENT, and waits until the server stores a statistic
 * for that id. One item goes to a named app and one has no component. Their stats must show the
 * package name or the text "null", in share order.
 */
package mobi.garlavel.social.share.nativesharing

import android.app.PendingIntent
import android.content.ComponentName
import android.content.Intent
import mobi.garlavel.app.ProgramStart
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NativeSharingReceiverTest {

    @Test
    fun theAppChosenInTheSystemChooserIsReportedForTheSharedContent() {
        val application = ProgramStart.start()
        fun choose(contentId: String, chosen: ComponentName?) {
            val callback = Intent(application, NativeSharingController.NativeSharingBroadcastReceiver::class.java)
                .putExtra(NativeSharingController.NativeSharingBroadcastReceiver.CONTENT_ID, contentId)
                .putExtra(NativeSharingController.NativeSharingBroadcastReceiver.FEED_SOURCE, "featured")
            // FLAG_MUTABLE lets the fill-in intent given to send add the chosen component.
            // FLAG_UPDATE_CURRENT replaces the extras of the request-code-0 PendingIntent on each
            // call, so the second call carries c5.
            PendingIntent.getBroadcast(application, 0, callback, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE)
                .send(application, 0, Intent().apply { if (chosen != null) putExtra(Intent.EXTRA_CHOSEN_COMPONENT, chosen) })
            // Waiting for each statistic before the next choice keeps the records in the same
            // order as the calls.
            ProgramStart.waitFor { ProgramStart.server.store().let { synchronized(it) { it.records("content_stats").any { stat -> stat["cid"].asString == contentId } } } }
        }

        choose("c2", ComponentName("org.example.messenger", "org.example.messenger.ShareActivity"))
        choose("c5", null)

        val store = ProgramStart.server.store()
        val stats = synchronized(store) { store.records("content_stats").map { listOf(it["cid"].asString, it["operation"].asString, it["type"].asString, it["visibility"].asString) } }
        // When no component is sent, the type is stored as the text "null".
        assertEquals(listOf(listOf("c2", "share", "org.example.messenger", "featured"), listOf("c5", "share", "null", "featured")), stats)
        ProgramStart.assertNoCrash()
    }
}
