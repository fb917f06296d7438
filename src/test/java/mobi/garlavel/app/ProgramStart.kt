/*
 * Test harness shared by the app tests. It runs the app under Robolectric against a local
 * ApiServer, moves the main looper in real time, and offers user-like steps and readers of the
 * screen. launch prepares preferences, the API endpoint, a permission, content providers and the
 * splash in order. It also records uncaught errors in crashes, which assertNoCrash checks at the
 * end of a test. Every wait goes through idle, which alternates short sleeps with looper turns so
 * that both background threads and posted work progress. waitFor and launch loop on idle with a
 * sixty-second limit.
 */
package mobi.garlavel.app

import android.Manifest
import android.app.Activity
import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.app.Service
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.Rect
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.startup.InitializationProvider
import androidx.test.core.app.ApplicationProvider
import app.fragment.components.Injector
import co.milavia.auth.entities.AuthInfo
import co.milavia.auth.type.AuthSystem
import com.americasbestpics.R
import com.android.vending.billing.InAppBillingService
import com.facebook.internal.FacebookInitProvider
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.JsonParser
import kotlinx.coroutines.runBlocking
import mobi.garlavel.app.prefs.Prefs
import mobi.garlavel.app.start.AppInitWatcher
import mobi.garlavel.main.MenuActivity
import mobi.garlavel.app.Navigator
import mobi.garlavel.comments.NewCommentsFragment
import mobi.garlavel.gallery.MonoGalleryIntentInfo
import mobi.garlavel.gallery_new.NewGalleryFragment
import mobi.garlavel.gallery_new.NewMonoGalleryFragment
import mobi.garlavel.app.start.GarlaVelStartupContentProvider
import mobi.garlavel.google.gcm.FcmService
import mobi.garlavel.rest.gson.createGson
import mobi.garlavel.rest.content.User
import mobi.garlavel.rest.retrofit.GarlaVelOAuthRequest
import mobi.garlavel.rest.retrofit.GarlaVelRestRequestRx
import mobi.garlavel.social.auth.login.GarlaVelLoginController
import mobi.garlavel.social.auth.login.social.SocialLoginSessionUpdateInteractor
import mobi.garlavel.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import server.ApiServer
import java.time.Duration

object ProgramStart {

    /**
     * Errors from any thread are added here. The list has its own lock because the handler runs on
     * whichever thread failed.
     */
    private val crashes = mutableListOf<Throwable>()

    /**
     * Created on first use and then kept by this object for the rest of the process, so later
     * tests in the same run reuse the same server.
     */
    val server: ApiServer by lazy { ApiServer.start(0) }

    fun serveFeature(id: String, variant: String = "{}") {
        // Appends an enabled feature whose variant is raw JSON text, an empty object by default.
        // The id is placed in the JSON text unescaped.
        server.store().settings("app_settings").getAsJsonArray("features").add(JsonParser.parseString("{\"id\":\"$id\",\"enabled\":true,\"variant\":$variant}"))
    }

    fun serveExperiment(id: String, variant: String, params: Map<String, String> = emptyMap()) {
        // The variant object holds the variant name under "id", plus each param as a string. For
        // example, "B" with cooldown_period→600000 gives {"id":"B","cooldown_period":"600000"}.
        val values = com.google.gson.JsonObject().apply { addProperty("id", variant); params.forEach { (name, value) -> addProperty(name, value) } }
        server.store().settings("app_settings").getAsJsonArray("experiments").add(JsonParser.parseString("{\"id\":\"$id\",\"enabled\":true,\"variant\":$values}"))
    }

    /**
     * Makes billing the service that a bind to InAppBillingService.ACTION in the Play package
     * reaches. By default that service serves the store's products.
     */
    fun bindPlayBilling(billing: InAppBillingService = InAppBillingService(server.store().table("play_products"))) {
        val application = ApplicationProvider.getApplicationContext<Application>()
        val service = ComponentName("com.android.vending", InAppBillingService::class.java.name)
        shadowOf(application.packageManager).addServiceIfNotPresent(service)
        // The intent filter lets resolution of the action find the service, and the bind mapping
        // hands over the given binder.
        shadowOf(application.packageManager).addIntentFilterForService(service, IntentFilter(InAppBillingService.ACTION))
        val intent = Intent(InAppBillingService.ACTION).setPackage(service.packageName).setComponent(service)
        shadowOf(application).setComponentNameAndServiceForBindServiceForIntent(intent, service, billing)
    }

    fun start(): Application {
        launch()
        idle(1000)
        return ApplicationProvider.getApplicationContext()
    }

    // Starts the program from the manifest and returns the activity that the splash opens once the startups are done.
    fun launch(onSplash: (SplashActivity) -> Unit = {}): Intent {
        // Cleared on each launch, so crashes from an earlier test do not fail this one.
        synchronized(crashes) { crashes.clear() }
        // As on a phone, an uncaught error ends the process; here it fails the test instead. AppsFlyer's own
        // threads fail on the JVM when the SDK loads its hidden classes (a device-only loader), so those are left out.
        Thread.setDefaultUncaughtExceptionHandler { _, error ->
            if (error.stackTrace.none { it.className.startsWith("com.appsflyer.internal.") }) {
                error.printStackTrace()
                synchronized(crashes) { crashes.add(error) }
            }
        }
        val application = ApplicationProvider.getApplicationContext<Application>()
        // Prefs must exist before the endpoint is written; runBlocking waits until its init
        // completes.
        runBlocking { Prefs.createStaticInstance(application, createGson()).init(application) }
        // Points the app's API requests at the local server.
        Prefs.instance().putStringImmediately(Prefs.DEBUG_PANEL_API_ENDPOINT, server.baseUrl())
        Settings.Secure.putString(application.contentResolver, Settings.Secure.ANDROID_ID, "9774d56d682e549c")
        // Granted so that notifications can be posted where the platform requires this permission.
        shadowOf(application).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // Gives the app's bind to the Firebase sessions service a binder from a service
        // Robolectric actually built.
        bindFirebaseSessions(application)
        // These providers are set up before the splash, matching a device, where providers are
        // created before any activity.
        Robolectric.setupContentProvider(InitializationProvider::class.java)
        Robolectric.setupContentProvider(FacebookInitProvider::class.java)
        val launch = application.packageManager.getLaunchIntentForPackage(application.packageName)!!
        val splashController = Robolectric.buildActivity(SplashActivity::class.java, launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)).setup()
        val splash = splashController.get()
        // The app's own startup provider is set up only once the splash exists.
        Robolectric.setupContentProvider(GarlaVelStartupContentProvider::class.java)
        var next: Intent? = null
        val deadline = System.currentTimeMillis() + 60_000
        // Loops until the splash starts its next activity, or sixty seconds pass. onSplash runs on
        // every turn, so a test can act on the splash while the app starts.
        while (next == null && System.currentTimeMillis() < deadline) {
            idle(100)
            onSplash(splash)
            next = shadowOf(splash).nextStartedActivity
        }
        assertTrue(AppInitWatcher.isAppInited)
        // When the deadline passes with no handover, next is still null and this assertion fails
        // the test.
        assertNotNull(next)
        // As on a phone, the splash that finished once it handed over is destroyed.
        if (splash.isFinishing) splashController.pause().stop().destroy()
        // With no screen left the app goes to the background (a second later); the screen that a test opens next brings it back.
        for (i in 0 until 30) if (androidx.lifecycle.ProcessLifecycleOwner.get().lifecycle.currentState.isAtLeast(androidx.lifecycle.Lifecycle.State.STARTED)) idle(100)
        return next!!
    }

    private fun bindFirebaseSessions(application: Application) {
        // The class is loaded by name, and asSubclass checks that it really is a Service.
        val type = Class.forName("com.google.firebase.sessions.SessionLifecycleService").asSubclass(Service::class.java)
        val binder = Robolectric.buildService(type).create().get().onBind(Intent(application, type))
        shadowOf(application).setComponentNameAndServiceForBindService(ComponentName(application, type), binder)
    }

    fun <T : Activity> open(type: Class<T>, intent: Intent, millis: Long = 500): T {
        val activity = Robolectric.buildActivity(type, intent).setup().get()
        idle(millis)
        // Fails when the activity finished itself during the wait, for example by handing over to
        // another screen.
        assertFalse(activity.isFinishing)
        return activity
    }

    fun resumedFragment(activity: FragmentActivity, tag: String): Fragment {
        val fragment = activity.supportFragmentManager.findFragmentByTag(tag)
        assertNotNull(fragment)
        // Fails when the fragment is missing, or is present but not resumed.
        assertTrue(fragment!!.isResumed)
        return fragment
    }

    fun assertNoCrash() {
        synchronized(crashes) { assertEquals(emptyList<Throwable>(), crashes) }
    }

    /**
     * Builds StartActivity from the intent and returns the activity it starts. peek leaves that
     * intent in place so the final call can take it.
     */
    fun route(intent: Intent): Intent {
        val start = Robolectric.buildActivity(mobi.garlavel.splash.StartActivity::class.java, intent).setup().get()
        waitFor { shadowOf(start).peekNextStartedActivity() != null }
        return shadowOf(start).nextStartedActivity
    }

    fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 60_000
        // Returns without failing when time runs out, so callers assert on the state themselves.
        while (!done() && System.currentTimeMillis() < end) idle(100)
    }

    /**
     * Each turn sleeps 20 ms of real time and advances the looper clock by 50 ms. idle(1000)
     * therefore runs fewer than fifty turns, which moves posted delays forward by up to about 2.5
     * seconds.
     */
    fun idle(millis: Long) {
        val end = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        }
    }

    // What the screen shows: each shown view with its type, id, text, place and size, and each list's item count.
    fun visibleViews(activity: Activity): List<String> = visibleViews(activity.window.decorView)

    /**
     * Walks depth first. A view that is not shown is skipped together with everything below it.
     */
    fun visibleViews(root: View): List<String> {
        val lines = mutableListOf<String>()
        fun walk(view: View, depth: Int) {
            if (!view.isShown) return
            // An id without a resource entry name falls back to its number.
            val id = if (view.id != View.NO_ID) runCatching { view.resources.getResourceEntryName(view.id) }.getOrDefault(view.id.toString()) else ""
            val place = IntArray(2).also { view.getLocationOnScreen(it) }
            val text = (view as? TextView)?.text?.toString()?.let { " '$it'" } ?: ""
            val items = (view as? RecyclerView)?.adapter?.let { " items=${it.itemCount}" } ?: ""
            // A line reads, for example, "  TextView#title 'Hello' [0,120 300x48]": indentation
            // for depth, then id, text, item count, screen place and size.
            lines += "${"  ".repeat(depth)}${view.javaClass.simpleName}#$id$text$items [${place[0]},${place[1]} ${view.width}x${view.height}]"
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i), depth + 1)
        }
        walk(root, 0)
        return lines
    }

    /**
     * Logs in by email through the app's login controller, then fetches the account, and waits
     * until the account's data has arrived.
     */
    fun signIn(email: String, password: String): User {
        val component = Injector.getAppComponent()
        val info = AuthInfo(AuthSystem.EMAIL).apply { this.email = email; this.password = password }
        var user: User? = null
        GarlaVelLoginController(SocialLoginSessionUpdateInteractor(component.authSessionManager), ApplicationProvider.getApplicationContext(), GarlaVelOAuthRequest(component.retrofit))
            .silentLoginWith(info).flatMap { GarlaVelRestRequestRx.Account.get() }.subscribe({ user = it.data }, { throw it })
        waitFor { user != null }
        assertNotNull(user)
        return user!!
    }

    /**
     * Builds the app's FCM service and gives it a remote message whose data payload is the given
     * map, then waits.
     */
    fun push(data: Map<String, String>, millis: Long = 1000) {
        val service = Robolectric.buildService(FcmService::class.java).create().get()
        service.onMessageReceived(RemoteMessage.Builder("garlavel@fcm.googleapis.com").setData(data).build())
        idle(millis)
    }

    fun notifications(): List<Notification> =
        shadowOf(ApplicationProvider.getApplicationContext<Application>().getSystemService(NotificationManager::class.java)).allNotifications

    fun pictureSizes(notification: Notification): List<Pair<Int, Int>> {
        fun pictures(view: View): List<Bitmap> = when {
            view is ViewGroup -> (0 until view.childCount).flatMap { pictures(view.getChildAt(it)) }
            view is ImageView && view.drawable is BitmapDrawable -> listOf((view.drawable as BitmapDrawable).bitmap)
            else -> emptyList()
        }
        // apply inflates the notification's RemoteViews into real views. Image views holding
        // bitmaps are then collected depth first and reduced to their width and height.
        return pictures(notification.contentView.apply(ApplicationProvider.getApplicationContext(), null)).map { it.width to it.height }
    }

    // Opens the main screen's menu as a user does, through the menu button of the shown tab's toolbar.
    fun openMenu(menu: Activity) {
        menu.findViewById<View>(R.id.toolbarMainMenuButton).performClick()
        idle(1000)
    }

    // Chooses the open menu's entry shown under the given title.
    fun chooseMenuEntry(menu: Activity, title: String) {
        val list = menu.findViewById<RecyclerView>(R.id.mainMenuList)
        (0 until list.childCount).map { list.getChildAt(it) }.first { it.findViewById<TextView>(R.id.title).text == title }
            .findViewById<View>(R.id.itemContainer).performClick()
        idle(1000)
    }

    // Opens one content's gallery as its link does and its comments panel through the comments button, as a user does.
    fun openComments(contentId: String): Pair<MenuActivity, NewCommentsFragment> {
        val menu = open(MenuActivity::class.java, Navigator.navigateToMonoGallery(ApplicationProvider.getApplicationContext(), MonoGalleryIntentInfo(contentId, 0)), 3000)
        val mono = menu.supportFragmentManager.fragments.filterIsInstance<NewMonoGalleryFragment>().single()
        mono.requireView().findViewById<View>(R.id.gallery_comments_btn).performClick()
        idle(1000)
        // Drawing frames lets the sliding comments panel settle before a test reads its views.
        drawFrames(menu)
        return menu to mono.childFragmentManager.fragments.filterIsInstance<NewCommentsFragment>().single()
    }

    // Opens the main screen from the start's next intent and the own profile through its menu entry, as a user does.
    fun openOwnProfile(next: Intent): MenuActivity {
        val menu = open(MenuActivity::class.java, next, 3000)
        openMenu(menu)
        chooseMenuEntry(menu, "profile")
        idle(1500)
        return menu
    }

    fun chooseShareAction(gallery: NewGalleryFragment, title: String) {
        gallery.requireView().findViewById<View>(R.id.gallery_activity_btn).performClick()
        idle(1000)
        // The share sheet is taken to be the most recently shown dialog.
        val sheet = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.share_sheet_recycler)
        (0 until sheet.childCount).map { sheet.getChildAt(it) }.first { it.findViewById<TextView>(R.id.contentActionTitle).text == title }.performClick()
        idle(500)
    }

    // Draws the activity's window frame by frame, as a phone does, so that views which move while drawn (sliding panels) settle.
    fun drawFrames(activity: Activity, frames: Int = 30) {
        val window = activity.window.decorView
        // Width and height are raised to at least 1, because Bitmap.createBitmap throws on zero,
        // as happens before layout.
        val canvas = Canvas(Bitmap.createBitmap(window.width.coerceAtLeast(1), window.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888))
        repeat(frames) {
            window.draw(canvas)
            idle(20)
        }
    }

    fun visibleTexts(activity: Activity): List<String> = visibleTexts(activity.window.decorView)

    fun visibleTexts(root: View): List<String> =
        visibleViews(root).mapNotNull { Regex(" '(.*)' \\[").find(it)?.groupValues?.get(1) }.filter { it.isNotEmpty() }

    // The shown views of the list that cover part of one another on the screen, named by their ids.
    fun overlaps(views: List<View>): List<String> {
        fun place(view: View) = IntArray(2).also { view.getLocationOnScreen(it) }.let { Rect(it[0], it[1], it[0] + view.width, it[1] + view.height) }
        val shown = views.filter { it.isShown && it.width > 0 && it.height > 0 }
        // Each view is compared only with the ones after it, so every pair is checked once; three
        // shown views give three checks. A pair is named as "idA/idB" through the views' resource
        // entry names.
        return shown.flatMapIndexed { i, a -> shown.drop(i + 1).filter { b -> Rect.intersects(place(a), place(b)) }.map { b -> "${a.resources.getResourceEntryName(a.id)}/${b.resources.getResourceEntryName(b.id)}" } }
    }
}
