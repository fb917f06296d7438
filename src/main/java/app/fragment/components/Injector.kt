/*
 * Process-wide entry point for dependency injection. init stores the ComponentFactory and creates
 * the ActivityInjector; initSuspending then builds the app component and passes it on. The getters
 * delegate to ActivityInjector and its fragment registry, so they need init to have run first. The
 * require variants turn a missing component into IllegalArgumentException.
 */
package app.fragment.components

import android.app.Activity
import androidx.fragment.app.Fragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import lifecycle2.ProcessLifecycleTracker
import mobi.garlavel.app.GarlaVelActivity
import mobi.garlavel.app.GarlaVelApplication
import mobi.garlavel.di.component.ActivityComponent
import mobi.garlavel.di.component.AppComponent
import mobi.garlavel.di.component.FragmentComponent

object Injector {
    private lateinit var diComponentFactory: ComponentFactory
    private lateinit var activityInjector: ActivityInjector
    @JvmStatic
    lateinit var appComponent: AppComponent
        /**
         * The JVM getter is renamed so it does not clash with the explicit getAppComponent below,
         * which would otherwise have the same JVM signature.
         */
        @JvmName("appComponentProperty") get
        private set

    @JvmStatic
    fun getAppComponent(): AppComponent = appComponent
    @JvmStatic
    var isInitialized = false
        private set

    @JvmStatic
    fun getActivityComponent(activity: Activity?): ActivityComponent? =
        activityInjector.getActivityComponent(activity)

    @JvmStatic
    fun getFragmentComponent(fragment: Fragment?): FragmentComponent? =
        activityInjector.fragmentRegistry.getFragmentComponent(fragment)

    @JvmStatic
    fun injectActivity(activity: GarlaVelActivity) {
        activityInjector.injectCreatedActivity(activity)
    }

    @JvmStatic
    fun init(application: GarlaVelApplication, componentFactory: ComponentFactory) {
        diComponentFactory = componentFactory
        // Constructing ActivityInjector registers its bootstrap callbacks. This must therefore run
        // before an activity is created for that activity to be queued.
        activityInjector = ActivityInjector(application, componentFactory)
    }

    @JvmStatic
    fun requireActivityComponent(activity: Activity): ActivityComponent {
        return getActivityComponent(activity)
            ?: throw IllegalArgumentException("Dagger component is null for activity: " + activity.javaClass.name)
    }

    @JvmStatic
    fun requireFragmentComponent(fragment: Fragment): FragmentComponent {
        return getFragmentComponent(fragment)
            ?: throw IllegalArgumentException("Dagger component is null for fragment: " + fragment.javaClass.name)
    }

    suspend fun initSuspending(
        application: GarlaVelApplication,
        lifecycleOwner: ProcessLifecycleTracker,
        isSyncRequired: Boolean
    ) {
        // Needs init to have run, since diComponentFactory is lateinit.
        appComponent = diComponentFactory.createAppComponent(application, lifecycleOwner)
        if (isSyncRequired) {
            // Hands the component to the activity injector on the main thread and waits for it
            coroutineScope {
                // Main.immediate runs the block inline when already on the main thread.
                // coroutineScope suspends until the block completes, so isInitialized is not set
                // early.
                launch(Dispatchers.Main.immediate) {
                    activityInjector.onAppComponentReady(appComponent)
                }
            }
        } else {
            // Runs on the caller's thread.
            activityInjector.onAppComponentReady(appComponent)
        }
        isInitialized = true
    }
}
