/*
 * Drives a moderator's ban of a comment's author through the UI, from the comment's bottom sheet
 * to a confirmed ban, and checks the strike row the fake server stores. The test counts the
 * "strikes" table first and opens the comments of content c8. It then taps one comment and walks,
 * in that order, through the reason, duration and summary fragments on the menu activity's
 * fragment manager. Each step waits for the next fragment before touching it. Every read of the
 * store happens inside synchronized(store), and the final checks tie the new strike to users u4
 * and u5, comment k5 and two time windows counted from created_at.
 */
package mobi.garlavel.bans.moderator

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.americasbestpics.R
import mobi.garlavel.app.ProgramStart
import mobi.garlavel.comments.dialogs.NewCommentsBottomSheetDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class ModeratorBanTest {

    @Test
    fun aModeratorBansTheAuthorOfACommentForAChosenReasonAndDuration() {
        val next = ProgramStart.launch()
        ProgramStart.signIn("heron@example.com", "heron-pass")
        val store = ProgramStart.server.store()
        // Baseline taken before any UI action, so the later checks expect exactly one new row
        // rather than a fixed total.
        val strikes = synchronized(store) { store.table("strikes").size() }
        val (menu, comments) = ProgramStart.openComments("c8")
        val list = comments.requireView().findViewById<RecyclerView>(R.id.commentsRecyclerView)
        (0 until list.childCount).map { list.getChildAt(it) }.first { it.findViewById<TextView>(R.id.commentText)?.text.toString() == "Nobody asked you" }.performClick()
        ProgramStart.idle(500)

        // single() fails if the tap attached no sheet or more than one, so the comment tap must
        // open exactly one.
        val sheet = comments.childFragmentManager.fragments.filterIsInstance<NewCommentsBottomSheetDialog>().single()
        sheet.requireView().findViewById<View>(R.id.comments_bottom_sheet_ban).apply { assertTrue(isShown) }.performClick()
        // The reason fragment is added asynchronously; looking it up before its text shows would
        // make single() below fail.
        ProgramStart.waitFor { menu.getString(R.string.ban_reason_hate_speech) in ProgramStart.visibleTexts(menu) }
        val reasons = menu.supportFragmentManager.fragments.filterIsInstance<BanReasonFragment>().single()
        // The reason screen must name the comment's author before any reason is chosen.
        assertTrue(ProgramStart.visibleTexts(menu).any { "ruby_fox" in it })
        val reasonList = reasons.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        (0 until reasonList.childCount).map { reasonList.getChildAt(it) }.first { it.findViewById<TextView>(R.id.title).text == menu.getString(R.string.ban_reason_hate_speech) }.performClick()
        ProgramStart.waitFor { menu.getString(R.string.ban_duration_long_term) in ProgramStart.visibleTexts(menu) }

        val durations = menu.supportFragmentManager.fragments.filterIsInstance<BanDurationTypesFragment>().single()
        val durationList = durations.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        (0 until durationList.childCount).map { durationList.getChildAt(it) }.first { it.findViewById<TextView>(R.id.title).text == menu.getString(R.string.ban_duration_long_term) }.performClick()
        // The summary screen repeats texts already shown, so the wait is on the fragment being
        // resumed rather than on a text.
        ProgramStart.waitFor { menu.supportFragmentManager.fragments.any { it is BanUserFragment && it.isResumed } }

        val summary = menu.supportFragmentManager.fragments.filterIsInstance<BanUserFragment>().single()
        assertTrue(ProgramStart.visibleTexts(menu).containsAll(listOf(menu.getString(R.string.ban_reason_hate_speech), menu.getString(R.string.ban_duration_long_term))))
        summary.requireView().findViewById<View>(R.id.action_view).performClick()
        // Both conditions are needed: the strike row must exist and every BanFragment must be
        // gone, so the assertions below see the finished flow.
        ProgramStart.waitFor { synchronized(store) { store.table("strikes").size() } == strikes + 1 && menu.supportFragmentManager.fragments.none { it is BanFragment && it.isAdded } }

        synchronized(store) {
            assertEquals(strikes + 1, store.table("strikes").size())
            val strike = store.table("strikes").last().asJsonObject
            assertEquals("u4", strike["user"].asString)
            assertEquals("u5", strike["moderator"].asString)
            assertEquals("hate_speech", strike["ban_reason"].asString)
            assertEquals("k5", strike["comment"].asString)
            val created = strike["created_at"].asLong
            // Worked numbers: with created_at = C, the long-term duration gives date_until = C +
            // 90 × 86400 = C + 7,776,000 seconds.
            assertEquals(created + TimeUnit.DAYS.toSeconds(90), strike["date_until"].asLong)
            // The minimum end is C + 7 × 86400 = C + 604,800 seconds.
            assertEquals(created + TimeUnit.DAYS.toSeconds(7), strike["date_until_minimum"].asLong)
        }
        assertTrue(menu.supportFragmentManager.fragments.none { it is BanFragment && it.isAdded })
        ProgramStart.assertNoCrash()
    }
}
