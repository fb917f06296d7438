/*
 * Holds the process-wide dependency graph entry point and must be driven in order: prepare stores
 * the component factory and builds an ActivityInjector, then the suspending init creates the
 * AppComponent and hands it to that injector. Activity and fragment component lookups and manual
 * injection all go through the ActivityInjector. Calling init before prepare, or any lookup before
 * prepare, reads an unset lateinit property and throws UninitializedPropertyAccessException.
 */
package mobi.garlavel.di

import android.app.Activity
import androidx.annotation.MainThread
import androidx.fragment.app.Fragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import mobi.garlavel.app.GarlaVelActivity
import mobi.garlavel.app.GarlaVelApplication
import mobi.garlavel.di.component.ActivityComponent
import mobi.garlavel.di.component.AppComponent
import mobi.garlavel.di.component.FragmentComponent
import mobi.garlavel.lifecycle.UIAppLifecycleOwner

object Injector {

    /**
     * Becomes true only at the end of init, after the activity injector setup has returned; if
     * either step throws, it stays false.
     */
    @JvmStatic
    var isInited = false
        private set

    private lateinit var diComponentFactory: DIComponentFactory
    private lateinit var activityInjector: ActivityInjector

    /**
     * The JvmName on the getter keeps the generated static getter from clashing with the explicit
     * getAppComponent() below, which Java callers use instead.
     */
    @JvmStatic
    lateinit var appComponent: AppComponent
        @JvmName("appComponentProperty") get
        private set

    @JvmStatic
    fun getAppComponent(): AppComponent = appComponent

    /**
     * Only stores collaborators and creates no components, so it can run early on the main thread,
     * before init.
     */
    @MainThread
    @JvmStatic
    fun prepare(
        application: GarlaVelApplication,
        componentFactory: DIComponentFactory
    ) {
        this.diComponentFactory = componentFactory
        this.activityInjector = ActivityInjector(application, componentFactory)
    }

    suspend fun init(
        application: GarlaVelApplication,
        lifecycleOwner: UIAppLifecycleOwner,
        isSyncRequired: Boolean
    ) {
        // Assigned before setup so the injector and getAppComponent see the same instance from
        // here on.
        appComponent = diComponentFactory
            .createAppComponent(
                application,
                lifecycleOwner
            )

        if (isSyncRequired) {
            // Set up the activity injector on the main thread and wait for it to finish
            coroutineScope {
                launch(Dispatchers.Main.immediate) {
                    activityInjector.setup(appComponent)
                }
            }
        } else {
            // Without the sync flag, setup runs on whatever thread this coroutine is currently on.
            activityInjector.setup(appComponent)
        }

        isInited = true
    }

    @JvmStatic
    fun getActivityComponent(activity: Activity?): ActivityComponent? =
        activityInjector.getActivityComponent(activity)

    @JvmStatic
    fun getFragmentComponent(fragment: Fragment?): FragmentComponent? =
        activityInjector.fragmentInjector.getFragmentComponent(fragment)

    /**
     * Turns a null lookup into IllegalArgumentException naming the activity class, for callers
     * that cannot proceed without a component.
     */
    @JvmStatic
    fun requireActivityComponent(activity: Activity): ActivityComponent =
        getActivityComponent(activity)
            ?: throw IllegalArgumentException("Dagger component is null for activity: ${activity.javaClass.name}")


    @JvmStatic
    fun requireFragmentComponent(fragment: Fragment): FragmentComponent =
        getFragmentComponent(fragment)
            ?: throw IllegalArgumentException("Dagger component is null for fragment: ${fragment.javaClass.name}")


    /**
     * Delegates to the ActivityInjector, so it needs prepare to have run.
     */
    @JvmStatic
    fun manualInject(activity: GarlaVelActivity) {
        activityInjector.manualInject(activity)
    }
}
