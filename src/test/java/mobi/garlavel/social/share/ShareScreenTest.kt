/*
 * Covers two share paths. First, a bare FragmentActivity shares a link by email; the ShareActivity
 * that ShareUtils.share starts must host EmailShareFragment, start a chooser whose wrapped intent
 * carries the type, subject and link, and return RESULT_OK with the share type. Then the featured
 * feed in the main menu shares its current item with More. The ShareActivity result is fed back to
 * the menu by hand, and one share statistic for that item must reach the server.
 */
package mobi.garlavel.social.share

import android.app.Activity
import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import mobi.garlavel.app.ProgramStart
import mobi.garlavel.gallery_new.NewFeaturedFragment
import mobi.garlavel.main.MenuActivity
import mobi.garlavel.social.share.actions.ContentAction
import mobi.garlavel.social.share.email.EmailShareFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ShareScreenTest {

    @Test
    fun sharingHandsTheSubjectAndTheTaggedLinkToAnotherAppAndAFeedShareStoresItsStatistic() {
        val next = ProgramStart.launch()
        // Each target activity is registered with a matching intent filter on Robolectric's
        // package manager, so the send and chooser intents have an activity that can handle them.
        val phone = shadowOf(ApplicationProvider.getApplicationContext<Application>().packageManager)
        val mailApp = ComponentName("com.example.mail", "com.example.mail.Compose")
        val chooser = ComponentName("android", "com.android.internal.app.ChooserActivity")
        phone.addActivityIfNotPresent(mailApp)
        phone.addIntentFilterForActivity(mailApp, IntentFilter(Intent.ACTION_SEND, "message/rfc822").apply { addCategory(Intent.CATEGORY_DEFAULT) })
        phone.addActivityIfNotPresent(chooser)
        phone.addIntentFilterForActivity(chooser, IntentFilter(Intent.ACTION_CHOOSER).apply { addCategory(Intent.CATEGORY_DEFAULT) })
        val source = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // The link is built for ShareDestination.EMAIL, and the text sent to the mail app must
        // contain the exact tagged form checked below.
        val link = ShareUtils.makeShareLink("https://example.com/c1", ShareDestination.EMAIL)
        val content = ShareLinkContent.TextCaptionQuoteBuilder()
            .setCaption(ShareUtils.makeSharingText("Mondays", link))
            .setQuote("A meme for you")
            .build()
        ShareUtils.share(source, ContentAction.EMAIL, content, 203, null)

        // The ShareActivity is built from the intent that share started on the source activity.
        val activity = Robolectric.buildActivity(ShareActivity::class.java, shadowOf(source).nextStartedActivity).setup().get()
        ProgramStart.idle(500)

        assertTrue(activity.supportFragmentManager.findFragmentByTag("TAG_SHARE") is EmailShareFragment)
        // The activity started here is the chooser, and the mail intent is wrapped in its
        // EXTRA_INTENT.
        val mail = shadowOf(activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("message/rfc822", mail.type)
        assertEquals("A meme for you", mail.getStringExtra(Intent.EXTRA_SUBJECT))
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT)!!.contains("https://example.com/c1?s=e"))
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals(ContentAction.EMAIL, shadowOf(activity).resultIntent.getSerializableExtra(SharingResultProxy.INTENT_SHARE_TYPE))

        // A text/plain handler is registered for the More path, which sends plain text.
        val textApp = ComponentName("com.example.notes", "com.example.notes.Share")
        phone.addActivityIfNotPresent(textApp)
        phone.addIntentFilterForActivity(textApp, IntentFilter(Intent.ACTION_SEND, "text/plain").apply { addCategory(Intent.CATEGORY_DEFAULT) })
        val menu = ProgramStart.open(MenuActivity::class.java, next, 3000)
        val featured = menu.supportFragmentManager.fragments.filterIsInstance<NewFeaturedFragment>().single()
        // The item on screen before sharing is the one whose id the link and the statistic must
        // carry.
        val shown = featured.currentFunny!!
        val store = ProgramStart.server.store()

        ProgramStart.chooseShareAction(featured, "More")
        val request = shadowOf(menu).nextStartedActivityForResult
        val share = Robolectric.buildActivity(ShareActivity::class.java, request.intent).setup().get()
        ProgramStart.idle(500)

        val sent = shadowOf(share).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("Look at this", sent.getStringExtra(Intent.EXTRA_SUBJECT))
        // The expected text is built from the test server's base URL and the shown item's id.
        assertEquals("Look at this - ${ProgramStart.server.baseUrl()}fun/${shown.id}?s=u", sent.getStringExtra(Intent.EXTRA_TEXT))
        // Both activities are built separately, so the share result reaches the menu only when
        // handed to its pending request here, and that delivery leads to the statistic.
        shadowOf(menu).receiveResult(request.intent, shadowOf(share).resultCode, shadowOf(share).resultIntent)
        ProgramStart.waitFor { store.records("content_stats").isNotEmpty() }
        // single fails if the share was recorded more than once.
        val stat = store.records("content_stats").single()
        assertEquals(shown.id, stat.get("cid").asString)
        assertEquals("share", stat.get("operation").asString)
        ProgramStart.assertNoCrash()
    }
}
