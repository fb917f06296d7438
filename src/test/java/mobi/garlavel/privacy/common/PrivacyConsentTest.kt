/*
 * Drives a fresh launch through the privacy flow after the fake server's store is placed in the
 * gdpr zone. ProgramStart.launch calls the callback with the splash activity, and the callback
 * answers whichever privacy screen is showing. The seen list works as a step counter: its size
 * decides which branch may run, so the steps happen once and in order. The user declines,
 * acknowledges the refusal, agrees, and then accepts the partners. The test then checks the next
 * started intent, the captured texts, the consent recorded in the store and the stored TC string.
 */
package mobi.garlavel.privacy.common

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.americasbestpics.R
import mobi.garlavel.app.ProgramStart
import mobi.garlavel.gdpr.ui.info.platform.InfoFragment
import mobi.garlavel.main.MenuActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PrivacyConsentTest {

    @Test
    fun aNewUserInTheServersGdprZoneAgreesToPrivacyAndAcceptsThePartnersBeforeTheAppOpens() {
        val store = ProgramStart.server.store()
        // The zone is added before launch, so the flow started below already runs in the gdpr
        // zone.
        synchronized(store) { store.table("privacy_zones").add("gdpr") }
        val seen = mutableListOf<List<String>>()
        val acceptedWhenAsked = mutableListOf<Set<String>>()
        // Joins the privacy arrays of every client record into one set. A client without that
        // array adds nothing, so a store with no consent yet gives an empty set.
        fun accepted() = synchronized(store) { store.clients.values.flatMap { it.getAsJsonArray("privacy")?.map { p -> p.asString } ?: emptyList() }.toSet() }

        // Each branch also requires a given seen size, so a screen that is still visible on a
        // later call is not handled twice, and an unmatched call does nothing.
        val next = ProgramStart.launch { splash ->
            val shown = splash.supportFragmentManager.fragments
            val dialog = shown.filterIsInstance<PrivacyDialogFragment>().firstOrNull { it.view != null }
            val info = shown.flatMap { it.childFragmentManager.fragments }.filterIsInstance<InfoFragment>().firstOrNull { it.view != null }
            when {
                // Step 1 records the first dialog and the consent held so far, which is expected
                // to be empty, then refuses.
                dialog is DefaultPrivacyDialogFragment && seen.isEmpty() -> {
                    seen += ProgramStart.visibleTexts(dialog.requireView())
                    acceptedWhenAsked += accepted()
                    dialog.requireView().findViewById<View>(R.id.bPrivacyPopupDontAgree).performClick()
                }
                // Step 2: the refusal leads to a notice whose only text is OK, and pressing it
                // brings the first dialog back.
                dialog is PrivacyNotAcceptedDialogFragment && seen.size == 1 -> {
                    seen += ProgramStart.visibleTexts(dialog.requireView())
                    dialog.requireView().findViewById<View>(R.id.bPrivacyNotAcceptedPopupOk).performClick()
                }
                // Step 3 sees the same dialog again and agrees this time.
                dialog is DefaultPrivacyDialogFragment && seen.size == 2 -> {
                    seen += ProgramStart.visibleTexts(dialog.requireView())
                    dialog.requireView().findViewById<View>(R.id.bPrivacyPopupAgree).performClick()
                }
                // Step 4 waits until the partner list has items. Scrolling to position 1 lets the
                // rows further down render before texts are captured from the whole splash.
                info != null && seen.size == 3 && info.requireView().findViewById<RecyclerView>(R.id.rvInfo).adapter!!.itemCount > 0 -> {
                    info.requireView().findViewById<RecyclerView>(R.id.rvInfo).scrollToPosition(1)
                    ProgramStart.idle(200)
                    seen += ProgramStart.visibleTexts(splash)
                    acceptedWhenAsked += accepted()
                    info.requireView().findViewById<View>(R.id.btnAccept).performClick()
                }
            }
        }
        // Gives the flow time to finish after the last click before anything is asserted.
        ProgramStart.idle(1000)

        assertEquals(MenuActivity::class.java.name, next.component!!.className)
        assertEquals(4, seen.size)
        assertTrue(seen[0].any { it.startsWith("We and our partners use your data") })
        assertTrue(seen[0].containsAll(listOf("Agree", "Don't agree")))
        assertEquals(listOf("OK"), seen[1])
        assertEquals(seen[0], seen[2])
        // The expected counts come from the store: the size of the vendors array in the gvl
        // settings and the size of the non_tcf_vendors table. For example, 3 and 2 must read "We
        // and our 3 partners, together with 2 other partners".
        val (vendors, others) = synchronized(store) { store.settings("gvl").getAsJsonArray("vendors").size() to store.table("non_tcf_vendors").size() }
        assertTrue(seen[3].toString(), seen[3].any { it.startsWith("We and our $vendors partners, together with $others other partners") })
        assertTrue(seen[3].containsAll(listOf("Accept all", "Reject all", "Manage your choices")))
        // Consent was empty at the first dialog and held only privacy at the partner screen. gdpr
        // appears only after Accept all is pressed.
        assertEquals(listOf(emptySet(), setOf("privacy")), acceptedWhenAsked)
        assertEquals(setOf("privacy", "gdpr"), accepted())
        synchronized(store) {
            // Exactly one TC string record must be stored, and its tc_string must not be empty.
            assertEquals(1, store.records("tc_strings").size)
            assertTrue(store.records("tc_strings")[0].get("tc_string").asString.isNotEmpty())
        }
        ProgramStart.assertNoCrash()
    }
}
