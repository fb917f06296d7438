/*
 * Walks through the map feature for a signed-in user whose record on the fake server is u2. Two
 * seeded location requests are listed. Accepting one fails because the server dropped it first,
 * while accepting the other succeeds. A request is then sent to u3 from the map panel, and request
 * popups that arrive by push are opened and closed. Every server read and write goes through the
 * store's lock, and the checks use the server state, not just the screen.
 */
package mobi.garlavel.map

import android.Manifest
import android.app.Application
import android.location.LocationManager
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.americasbestpics.R
import com.google.android.gms.maps.model.LatLng
import com.google.gson.JsonArray
import mobi.garlavel.app.ProgramStart
import mobi.garlavel.main.MenuActivity
import mobi.garlavel.map.clustering_exp.NewMapFragmentPresenter
import mobi.garlavel.map.clustering_exp.models.MapSimpleObjectClusterItem
import mobi.garlavel.map.panel.NewAnonUserBottomSheetFragment
import mobi.garlavel.map.requests.GeoRequestsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MapJobTest {

    @Test
    fun mapShowsTheServersLocationRequestsAndAcceptingOneAndSendingOneReachTheServer() {
        ProgramStart.serveFeature("map_feature")
        val store = ProgramStart.server.store()
        // Pending requests from u1 and u3 are seeded on u2 before launch, so the map loads them
        // when it first opens.
        synchronized(store) { store.client("u2").add("geo_requests", JsonArray().apply { add("u1"); add("u3") }) }
        val application = ApplicationProvider.getApplicationContext<Application>()
        // Location permission is granted and GPS is enabled before launch, so the map can use the
        // device location.
        shadowOf(application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        shadowOf(application.getSystemService(LocationManager::class.java)).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        val next = ProgramStart.launch()
        ProgramStart.signIn("otter@example.com", "otter-pass")
        val menu = ProgramStart.open(MenuActivity::class.java, next, 3000)
        ProgramStart.openMenu(menu)
        ProgramStart.chooseMenuEntry(menu, "map")
        assertTrue(menu.supportFragmentManager.fragments.any { it is GarlaVelMapFragment && it.isResumed })

        val counter = menu.findViewById<TextView>(R.id.tvRequestsCounter)
        // The counter reflects the two seeded requests.
        assertEquals("2 requests", counter.text.toString())
        counter.performClick()
        ProgramStart.waitFor { (menu.findViewById<RecyclerView>(R.id.rvRequests)?.childCount ?: 0) > 0 }
        assertTrue(menu.supportFragmentManager.fragments.any { it is GeoRequestsFragment })
        val list = menu.findViewById<RecyclerView>(R.id.rvRequests)
        // The rows show the requesters' nicks in the order they were seeded.
        assertEquals(listOf("sunny_pixel", "plum_owl"), (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.tvNick).text.toString() })
        // plum_owl's request is gone from the server before it is accepted; that accept fails, and the next one still goes through.
        synchronized(store) { store.client("u2").add("geo_requests", JsonArray().apply { add("u1") }) }
        // The loading overlay of the requests screen is kept to follow each accept round trip.
        val loading = menu.supportFragmentManager.fragments.filterIsInstance<GeoRequestsFragment>().single().requireView().findViewById<View>(R.id.layoutLoading)
        // Row 1 belongs to the request just removed on the server, so this accept is expected to
        // fail.
        list.getChildAt(1).findViewById<View>(R.id.btnAccept).performClick()
        // The overlay appears as soon as the button is tapped, before the server answers.
        assertTrue(loading.isShown)
        ProgramStart.waitFor { !loading.isShown }
        list.getChildAt(0).findViewById<View>(R.id.btnAccept).performClick()
        // Accepting row 0 is expected to make u2 a geo friend of u1.
        ProgramStart.waitFor { synchronized(store) { store.client("u1").get("geo_friends")?.toString() } == "[\"u2\"]" }
        synchronized(store) {
            // Both requests are gone: one was removed before its accept, the other cleared by its
            // accept.
            assertEquals("[]", store.client("u2").get("geo_requests").toString())
            assertEquals("[\"u2\"]", store.client("u1").get("geo_friends").toString())
        }

        // Back is expected to return to a resumed map fragment.
        menu.onBackPressed()
        ProgramStart.waitFor { menu.supportFragmentManager.fragments.any { it is GarlaVelMapFragment && it.isResumed } }
        val map = menu.supportFragmentManager.fragments.filterIsInstance<GarlaVelMapFragment>().single()
        assertTrue(map.isResumed)
        val owl = synchronized(store) { store.table("locations").map { it.asJsonObject }.single { it["user"].asString == "u3" } }
        // handleItemTap is not public, so it is called by reflection on the presenter with an item
        // for u3 at u3's stored coordinates, which opens u3's panel.
        NewMapFragmentPresenter::class.java.getDeclaredMethod("handleItemTap", MapSimpleObjectClusterItem::class.java).apply { isAccessible = true }
            .invoke(map.presenter, MapSimpleObjectClusterItem("a", "u3", null, LatLng(owl["lat"].asDouble, owl["lon"].asDouble)))
        ProgramStart.idle(500)
        val panel = menu.supportFragmentManager.fragments.filterIsInstance<NewAnonUserBottomSheetFragment>().single()
        // The connect button appears after the panel loads, so the test waits for it instead of
        // checking at once.
        ProgramStart.waitFor { panel.view?.findViewById<View>(R.id.btnConnect)?.isShown == true }
        val connect = panel.requireView().findViewById<View>(R.id.btnConnect)
        assertTrue(connect.isShown)
        connect.performClick()
        // Connecting must record one request from u2 to u3 and add u2 to u3's pending requests.
        ProgramStart.waitFor { synchronized(store) { store.records("location_requests") }.isNotEmpty() }
        synchronized(store) {
            assertEquals("[{\"from\":\"u2\",\"to\":\"u3\"}]", store.records("location_requests").toString())
            assertEquals("[\"u2\"]", store.client("u3").get("geo_requests").toString())
        }
        // The panel is expected to close itself after connecting, and then a "Request sent"
        // message should be visible.
        ProgramStart.waitFor { !panel.isAdded }
        assertTrue(ProgramStart.visibleTexts(menu).toString(), "Request sent" in ProgramStart.visibleTexts(menu))

        // A request that comes while the map is on shows in its popup; a quick second tap on close leaves close working for the next one.
        val popup = map.requireView().findViewById<View>(R.id.popupLocationRequest)
        // The first pass taps close twice in a row and the second taps once, so the second pass
        // shows a double tap doesn't break the next popup.
        for (taps in listOf(2, 1)) {
            ProgramStart.push(mapOf("t" to "140", "title" to "Where are you?", "text" to "plum_owl asks for your location",
                "context" to "{\"key\":\"location.request\",\"userId\":\"u3\"}"))
            // Waits for full opacity as well as visibility, so the popup has finished appearing
            // before it is read.
            ProgramStart.waitFor { popup.isShown && popup.alpha == 1f }
            assertTrue(popup.isShown)
            assertEquals("plum_owl asks for your location", popup.findViewById<TextView>(R.id.tvRequestInfo).text.toString())
            repeat(taps) { popup.findViewById<View>(R.id.btnClose).performClick() }
            ProgramStart.waitFor { !popup.isShown }
            assertFalse("the popup stays after close, tapped $taps times", popup.isShown)
        }
        ProgramStart.assertNoCrash()
    }
}
