/*
 * Drives the captcha flow for smiles. The signed-in user smiles the current featured content as
 * many times as the server's captcha limit, each tap toggling the smile, and one more tap makes
 * the app start DialogCaptchaActivity for a result with the server's captcha URL. browse plays the
 * page's browser over HTTP: it reads the word, posts a wrong answer, then the right one, and the
 * returned link is handed to the WebView's client. Once the dialog ends with RESULT_OK the held
 * tap goes through, taking the smile away again, so the store and the counter are back at their
 * starting count.
 */
package mobi.garlavel.captcha.presentation.activity

import android.app.Activity
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import com.americasbestpics.R
import mobi.garlavel.app.ProgramStart
import mobi.garlavel.gallery_new.NewFeaturedFragment
import mobi.garlavel.main.MenuActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder

@RunWith(RobolectricTestRunner::class)
class CaptchaJobTest {

    // What the captcha page's browser does: loads a page, or sends its form.
    private fun browse(url: String, answer: String? = null): String {
        val connection = URL(url).openConnection() as HttpURLConnection
        if (answer != null) {
            connection.requestMethod = "POST"
            connection.doOutput = true
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
            // URL-encoding keeps spaces and symbols in the answer from breaking the form body.
            connection.outputStream.use { it.write("answer=${URLEncoder.encode(answer, "UTF-8")}".toByteArray()) }
        }
        return connection.inputStream.use { it.readBytes().toString(Charsets.UTF_8) }
    }

    @Test
    fun quickRepeatedSmilesAskForTheServersCaptchaAndTheLastSmileGoesThroughOnceItIsSolved() {
        val next = ProgramStart.launch()
        val sunny = ProgramStart.signIn("sunny@example.com", "sunny-pass")
        val menu = ProgramStart.open(MenuActivity::class.java, next, 3000)
        val featured = menu.supportFragmentManager.fragments.filterIsInstance<NewFeaturedFragment>().single()
        val panel = featured.requireView()
        val store = ProgramStart.server.store()
        // The content object itself is kept, and its smiles are read again under the lock after
        // each tap.
        val content = synchronized(store) { store.contents[featured.currentFunny!!.id]!! }
        val before = synchronized(store) { content.smiles.size }
        // The number of taps follows the server's setting rather than a fixed count.
        val limit = synchronized(store) { store.settings("captcha").get("limit").asInt }

        // The button takes one tap in half a second, so each tap comes after a pause.
        repeat(limit) {
            ProgramStart.idle(600)
            panel.findViewById<View>(R.id.gallery_smile_btn).performClick()
            // Even indexes add the smile and odd ones remove it: with limit 3, taps 0, 1 and 2
            // leave it on, off, on. The check after the loop therefore holds only for an odd
            // limit.
            ProgramStart.waitFor { synchronized(store) { sunny.id in content.smiles } == (it % 2 == 0) }
        }
        synchronized(store) { assertTrue(sunny.id in content.smiles) }
        // No activity has been started yet, so taps up to the limit do not ask for a captcha.
        assertEquals(null, shadowOf(menu).nextStartedActivity)

        ProgramStart.idle(600)
        panel.findViewById<View>(R.id.gallery_smile_btn).performClick()
        // peek leaves the started intent in place, so nextStartedActivityForResult below still
        // returns it.
        ProgramStart.waitFor { shadowOf(menu).peekNextStartedActivityForResult()?.intent?.component?.className == DialogCaptchaActivity::class.java.name }
        val captcha = synchronized(store) { store.records("captchas").single() }
        val url = ProgramStart.server.baseUrl() + "captcha/" + captcha.get("token").asString
        val started = shadowOf(menu).nextStartedActivityForResult
        assertEquals(DialogCaptchaActivity::class.java.name, started.intent.component!!.className)
        assertEquals(377, started.requestCode)
        assertEquals(url, started.intent.getStringExtra("intent.url"))
        // The held tap has not changed the smile yet.
        synchronized(store) { assertTrue(sunny.id in content.smiles) }

        val dialog = Robolectric.buildActivity(DialogCaptchaActivity::class.java, started.intent).setup()
        val browser = dialog.get().findViewById<WebView>(R.id.browser)
        ProgramStart.idle(300)
        assertEquals(url, shadowOf(browser).lastLoadedUrl)
        assertTrue(browser.isShown && browser.measuredWidth > 0 && browser.measuredHeight > 0)
        // The word comes from the page's <b id="word"> element. The reversed word plus "x" is one
        // character longer, so it can never match, and the first post must be rejected.
        val word = Regex("<b id=\"word\">(\\w+)</b>").find(browse(url))!!.groupValues[1]
        assertTrue(browse(url, word.reversed() + "x").contains("That is not the word"))
        // The wrong answer leaves the one captcha record unsolved.
        synchronized(store) { assertFalse(store.records("captchas").single().get("solved").asBoolean) }
        val solved = browse(url, word)
        // The first href in the success page is the link the browser would follow.
        val resolved = Regex("href=\"([^\"]+)\"").find(solved)!!.groupValues[1]
        // true means the client takes over the link instead of the WebView loading it, and the
        // client must finish the dialog with RESULT_OK.
        assertTrue(shadowOf(browser).webViewClient.shouldOverrideUrlLoading(browser, resolved))
        assertTrue(dialog.get().isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(dialog.get()).resultCode)
        dialog.pause().stop().destroy()
        // Both the store and the on-screen counter must catch up before the final checks.
        ProgramStart.waitFor { synchronized(store) { sunny.id !in content.smiles } && panel.findViewById<TextView>(R.id.gallery_smile_counter).text.toString() == before.toString() }

        synchronized(store) {
            assertFalse(sunny.id in content.smiles)
            assertEquals(before, content.smiles.size)
            // The whole flow created exactly one captcha record.
            assertEquals(1, store.records("captchas").size)
        }
        assertEquals(before.toString(), panel.findViewById<TextView>(R.id.gallery_smile_counter).text.toString())
        ProgramStart.assertNoCrash()
    }
}
