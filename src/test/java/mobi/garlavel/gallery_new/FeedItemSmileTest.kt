/*
 * Signs in under the unsmile experiment's variant B and toggles reactions on the featured feed's
 * current item: smile, unsmile, smile, then smile again to take it back. Each step waits until
 * both the server store and the on-screen counter agree, reading the store's live content object
 * under its lock. The test then opens the user's own profile and first post, and deletes that post
 * through the action sheet and its confirmation dialog. It checks that the server marks the post
 * "deleted" and that the gallery drops it.
 */
package mobi.garlavel.gallery_new

import android.content.DialogInterface
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.americasbestpics.R
import mobi.garlavel.app.ProgramStart
import mobi.garlavel.main.MenuActivity
import mobi.garlavel.social.share.actions.ContentAction
import mobi.garlavel.social.share.actions.SharingAdapter
import mobi.garlavel.social.share.actions.SharingItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class FeedItemSmileTest {

    @Test
    fun aSmileOnTheShownItemRaisesItsCounterOnTheServerAndTheOwnerDeletesAPostFromTheirGallery() {
        // The featured feed offers the unsmile to the users of this experiment's variant B.
        ProgramStart.serveExperiment("2019_10_23_dislike", "B")
        val next = ProgramStart.launch()
        val sunny = ProgramStart.signIn("sunny@example.com", "sunny-pass")
        val menu = ProgramStart.open(MenuActivity::class.java, next, 3000)
        val featured = menu.supportFragmentManager.fragments.filterIsInstance<NewFeaturedFragment>().single()
        val panel = featured.requireView()
        val shown = featured.currentFunny!!
        val store = ProgramStart.server.store()
        // Holds the store's own content object, so later reads under the lock see the server's
        // updates.
        val content = synchronized(store) { store.contents[shown.id]!! }
        // Worked example: with 4 smiles before, the first tap must lead to 5 on the server and "5"
        // on the counter.
        val before = synchronized(store) { content.smiles.size }
        assertTrue(sunny.id !in content.smiles)
        assertTrue(panel.findViewById<View>(R.id.gallery_smile_btn).isShown)

        panel.findViewById<View>(R.id.gallery_smile_btn).performClick()
        // Polls until the server has recorded the smile and the counter shows the raised count.
        ProgramStart.waitFor { synchronized(store) { sunny.id in content.smiles } && panel.findViewById<TextView>(R.id.gallery_smile_counter).text.toString() == (before + 1).toString() }
        synchronized(store) {
            assertEquals(before + 1, content.smiles.size)
            assertTrue(sunny.id in content.smiles)
        }
        assertEquals((before + 1).toString(), panel.findViewById<TextView>(R.id.gallery_smile_counter).text.toString())

        // An unsmile takes the smile's place, and the next smile takes the unsmile's place.
        panel.findViewById<View>(R.id.gallery_unsmile_btn).performClick()
        ProgramStart.waitFor { synchronized(store) { sunny.id in content.unsmiles } }
        // The unsmile removed this user's smile.
        synchronized(store) { assertTrue(sunny.id !in content.smiles) }
        // The button takes one tap in half a second, so the user taps it again after a pause.
        ProgramStart.idle(600)
        panel.findViewById<View>(R.id.gallery_smile_btn).performClick()
        ProgramStart.waitFor { synchronized(store) { sunny.id in content.smiles } }
        synchronized(store) {
            assertTrue(sunny.id in content.smiles)
            assertTrue(sunny.id !in content.unsmiles)
        }
        val counter = panel.findViewById<TextView>(R.id.gallery_smile_counter)
        ProgramStart.waitFor { counter.text.toString() == (before + 1).toString() }
        // A smile that follows an unsmile brings the count back to one above the start.
        assertEquals((before + 1).toString(), counter.text.toString())

        ProgramStart.idle(600)
        panel.findViewById<View>(R.id.gallery_smile_btn).performClick()
        // A smile on an item already smiled takes the smile back: the server drops the user and
        // the counter returns to the starting number.
        ProgramStart.waitFor { synchronized(store) { sunny.id !in content.smiles } && counter.text.toString() == before.toString() }
        synchronized(store) { assertEquals(before, content.smiles.size) }
        assertEquals(before.toString(), panel.findViewById<TextView>(R.id.gallery_smile_counter).text.toString())

        // The user's own post, opened from the own profile, is deleted through its action sheet and leaves that gallery.
        val profile = ProgramStart.openOwnProfile(next)
        profile.findViewById<RecyclerView>(R.id.contentView).getChildAt(0).performClick()
        ProgramStart.idle(3000)
        // Collects fragments depth first, including those in each child fragment manager, so a
        // gallery nested inside another fragment is found too.
        fun fragments(manager: FragmentManager): List<Fragment> = manager.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }
        val gallery = fragments(profile.supportFragmentManager).filterIsInstance<NewUserGalleryFragment>().single()
        val own = gallery.currentFunny!!
        val post = synchronized(store) { store.contents[own.id]!! }
        // Confirms that the opened post belongs to the signed-in user.
        assertEquals(sunny.id, post.authorId)
        gallery.requireView().findViewById<View>(R.id.gallery_activity_btn).performClick()
        // Waits until the latest dialog holds a share sheet with rows; the elvis turns a missing
        // dialog, list or adapter into zero.
        ProgramStart.waitFor { (ShadowDialog.getLatestDialog()?.findViewById<RecyclerView>(R.id.share_sheet_recycler)?.adapter?.itemCount ?: 0) > 0 }
        val rows = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.share_sheet_recycler)
        // Each item checked is cast to an action item, and the cast throws on any other kind of
        // item met before the delete row.
        val delete = (rows.adapter as SharingAdapter).items.indexOfFirst { (it as SharingItem.ActionSharingItem).action == ContentAction.DELETE }
        // The delete row must be laid out for findViewHolderForAdapterPosition to return a holder.
        rows.findViewHolderForAdapterPosition(delete)!!.itemView.performClick()
        ProgramStart.idle(500)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Polls until the server marks the post "deleted".
        ProgramStart.waitFor { synchronized(store) { post.state } == "deleted" }
        assertEquals("deleted", synchronized(store) { post.state })
        // Cached entries may be null, hence the safe call.
        ProgramStart.waitFor { gallery.feedCache.list.none { it?.id == own.id } }
        assertTrue(gallery.feedCache.list.none { it?.id == own.id })
        // After the deletion the gallery shows a different item.
        assertTrue(gallery.currentFunny!!.id != own.id)
        ProgramStart.assertNoCrash()
    }
}
