/*
 * Robolectric test that opens the menu activity and takes the first item of the featured feed. It
 * shows that item's action sheet through the launcher, then checks that the sheet is showing,
 * carries the item's id in its arguments and lists at least one action.
 */
package app.actionsheet

import androidx.recyclerview.widget.RecyclerView
import app.util6.FormatUtils
import mobi.garlavel.actionsheet.GarlaVelInterop
import mobi.garlavel.actionsheet.ui.platform.ActionSheetDialogFragment
import mobi.garlavel.app.ProgramStart
import mobi.garlavel.gallery_new.NewFeaturedFragment
import mobi.garlavel.main.MenuActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class GalleryActionSheetTest {

    @Test
    fun aFeedItemOpensItsActionSheetFromTheFeed() {
        val menu = ProgramStart.open(MenuActivity::class.java, ProgramStart.launch(), 3000)
        val featured = menu.supportFragmentManager.fragments.filterIsInstance<NewFeaturedFragment>().first()
        ProgramStart.idle(2000)
        // first() throws NoSuchElementException if the feed cache is still empty at this point,
        // which fails the test.
        val content = featured.feedCache.list.first()

        ActionSheetFacade.getComponent().getLauncher().show(
            featured.childFragmentManager,
            GarlaVelInterop(
                content.id, content.state, content.type, content.isAbused, content.hasSource(), content.isRepublished,
                FormatUtils.isDelayed(content), content.canBeSaved(), content.canBeBoosted, content.isCreatedByMe,
                content.isInMyGallery, content.isPinnable, content.isTextOnlyContent, content.isVideoContent, content.isYoutubeContent
            ),
            false
        )
        ProgramStart.idle(1000)

        // The cast fails when no fragment has that tag, because a null result cannot be cast to
        // the non-null type.
        val sheet = featured.childFragmentManager.findFragmentByTag("ActionSheetDialogFragment") as ActionSheetDialogFragment
        assertTrue(sheet.isResumed && sheet.dialog!!.isShowing)
        // Reads the interop back from the arguments under the actions key to confirm that the
        // sheet was built for this content.
        assertEquals(content.id, sheet.requireArguments().getParcelable<GarlaVelInterop>("actions")!!.id)
        val actions = sheet.requireView().findViewById<RecyclerView>(com.americasbestpics.R.id.shareActionList)
        assertTrue(actions.adapter!!.itemCount > 0)
        ProgramStart.assertNoCrash()
    }
}
