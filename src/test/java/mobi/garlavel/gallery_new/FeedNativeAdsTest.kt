/*
 * Adds an enabled in-house native ads experiment, in variant B, to the fake server's app settings
 * before launch. It then checks that the featured feed uses the app's native ads placer and has
 * more than one cached item. Some visible list must also report a non-zero item count.
 */
package mobi.garlavel.gallery_new

import com.google.gson.JsonObject
import mobi.garlavel.ads.AdsExperimentNames
import mobi.garlavel.app.ProgramStart
import mobi.garlavel.comments.nativeads.nativeplacer.GarlaVelNativeAdsPlacer
import mobi.garlavel.main.MenuActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FeedNativeAdsTest {

    @Test
    fun theFeedShowsItsContentsWithTheInHouseNativeAdsOn() {
        val experiment = JsonObject().apply {
            addProperty("id", AdsExperimentNames.IN_HOUSE_CLIENT_NATIVE_WATERFALL_V2)
            addProperty("enabled", true)
            add("variant", JsonObject().apply { addProperty("id", "B") })
        }
        // The experiment is added before launch, so the settings the app reads already contain it.
        ProgramStart.server.store().settings("app_settings").getAsJsonArray("experiments").add(experiment)

        val menu = ProgramStart.open(MenuActivity::class.java, ProgramStart.launch(), 3000)
        val featured = menu.supportFragmentManager.fragments.filterIsInstance<NewFeaturedFragment>().first()
        ProgramStart.idle(2000)

        assertTrue(featured.mGalleryAdapterItemNativeAdsPlacer is GarlaVelNativeAdsPlacer<*>)
        assertTrue(featured.feedCache.size() > 1)
        // The spaces around " items=0 " mean that only an exact count of zero is excluded.
        assertTrue(ProgramStart.visibleViews(menu).any { it.contains(" items=") && !it.contains(" items=0 ") })
        ProgramStart.assertNoCrash()
    }
}
