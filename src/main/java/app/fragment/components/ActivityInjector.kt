/*
 * Injects Dagger activity components into activities as they are created, drops them on destroy,
 * and registers each handled activity with a FragmentComponentManager. Until onAppComponentReady
 * runs, a bootstrap lifecycle callback only queues created AppCompatActivity instances. That call
 * stores the app component, swaps the bootstrap callback for InjectLifecycleCallbacks and injects
 * the queued activities. A GarlaVelActivity gets a component built by the ComponentFactory and
 * stored in a weak map that getActivityComponent reads. Classes in the excluded set are skipped on
 * creation and handled later by injectCreatedActivity through reflection.
 */
package app.fragment.components

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.assertion.Assert
import app.lifecycle.ActivityLifecycleCallbacksAdapter
import mobi.garlavel.app.GarlaVelActivity
import mobi.garlavel.bans.user.BanMonoGalleryActivity
import mobi.garlavel.captcha.presentation.activity.DialogCaptchaActivity
import mobi.garlavel.debugpanel.DebugPanelActivity
import mobi.garlavel.debugpanel.ads.ElnoBexPanelActivity
import mobi.garlavel.di.component.ActivityComponent
import mobi.garlavel.di.component.AppComponent
import mobi.garlavel.gallery.tag.TagsEditActivity
import mobi.garlavel.interstitial.onstart.InterstitialSeparatedActivity
import mobi.garlavel.main.MenuActivity
import mobi.garlavel.main.UserClassifierActivity
import mobi.garlavel.messenger.MessengerBaseActivity
import mobi.garlavel.notifications.fullscreen.FullscreenBubbleNotificationActivity
import mobi.garlavel.notifications.fullscreen.FullscreenNotificationActivity
import mobi.garlavel.notifications.handlers.debug.DebugNotificationsActivity
import mobi.garlavel.onboarding.main.OnboardingActivity
import mobi.garlavel.permission.PermissionActivity
import mobi.garlavel.profile.EmailActionActivity
import mobi.garlavel.profile.editor.ProfileEditorActivity
import mobi.garlavel.profile.experience.MemeExperienceActivity
import mobi.garlavel.profile.settings.common.ProfileSettingsActivity
import mobi.garlavel.profile.settings.notifications.NotificationSettingsActivity
import mobi.garlavel.profile.settings.sms.SmsSettingsActivity
import mobi.garlavel.profile.settings.email.EmailSettingsActivity
import mobi.garlavel.profile.wizard.WizardActivity
import mobi.garlavel.profile.settings.common.phone.PhoneSettingsActivity
import mobi.garlavel.social.auth.AuthActivity
import mobi.garlavel.social.auth.login.email.reset.EmailPasswordResetActivity
import mobi.garlavel.social.share.ShareActivity
import mobi.garlavel.splash.SplashActivity
import mobi.garlavel.splash.StartActivity
import mobi.garlavel.studio.v2.main.StudioActivityV2
import mobi.garlavel.studio.publish.description.ContentDescriptionActivity
import mobi.garlavel.studio.pick.PickImageActivity
import mobi.garlavel.studio.pick.PickVideoFromGalleryActivity
import mobi.garlavel.studio.comics.FrameEditorActivity
import mobi.garlavel.studio.comics.RageEditorActivity
import mobi.garlavel.studio.prepare.PrepareMemeActivity
import mobi.garlavel.studio.prepare.PreparePhotoCaptionActivity
import mobi.garlavel.studio.prepare.PrepareGifCaptionActivity
import mobi.garlavel.studio.prepare.PrepareToPublishActivity
import mobi.garlavel.studio.export.ImportActivity
import mobi.garlavel.studio.publish.PublishActivity
import mobi.garlavel.studio.publish.categories.PublishMemeCategoriesActivity
import mobi.garlavel.studio.video.UploadVideoActivity
import mobi.garlavel.support.SupportActivity
import java.util.WeakHashMap
import kotlin.reflect.KClass

/**
 * Constructing it registers bootstrapCallbacks at once, so activities created before construction
 * are never queued or injected through the lifecycle path.
 */
class ActivityInjector(
    private val application: Application,
    private val dIComponentFactory: ComponentFactory
) {
    /**
     * Holds strong references in creation order. An entry leaves on destroy, so an activity
     * created and destroyed while waiting for the app component is never injected.
     */
    private val pendingActivities: MutableList<AppCompatActivity> = mutableListOf()
    /**
     * Keys are weak, so an entry also goes away once its activity is collected. releaseActivity
     * still removes GarlaVelActivity entries eagerly on destroy.
     */
    private val activityComponents: WeakHashMap<Activity, ActivityComponent> = WeakHashMap()
    // Activities that are skipped on creation and injected through injectCreatedActivity instead
    private val excludedActivityClasses = setOf<KClass<out Activity>>(
        ProfileSettingsActivity::class,
        OnboardingActivity::class,
        SupportActivity::class,
        MenuActivity::class,
        StudioActivityV2::class,
        ContentDescriptionActivity::class,
        InterstitialSeparatedActivity::class
    )
    // Collects activities created before the app component is ready
    private val bootstrapCallbacks = object : ActivityLifecycleCallbacksAdapter() {
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            if (activity is AppCompatActivity) {
                pendingActivities.add(activity)
            }
        }

        override fun onActivityDestroyed(activity: Activity) {
            if (activity is AppCompatActivity) {
                pendingActivities.remove(activity)
            }
        }
    }
    private lateinit var appComponent: AppComponent
    /**
     * Each activity that injectActivity does not skip is registered here, and so is each one that
     * injectCreatedActivity injects successfully. releaseActivity unregisters it on destroy.
     */
    val fragmentRegistry = FragmentComponentManager(dIComponentFactory)

    init {
        // Registered during construction so that activities created before onAppComponentReady are
        // queued rather than missed.
        application.registerActivityLifecycleCallbacks(bootstrapCallbacks)
    }

    /**
     * Requires appComponent to be set, because createActivityComponent reads that lateinit field.
     * Both callers run only after onAppComponentReady has assigned it.
     */
    private fun injectActivity(activity: AppCompatActivity) {
        // Membership is checked on the exact runtime class, so a subclass of an excluded activity
        // is not excluded and goes through the when below.
        if (activity::class in excludedActivityClasses) return

        // createActivityComponent needs an GarlaVelActivity, so other activities get no component
        // here. Their fragments are still registered.
        if (activity !is GarlaVelActivity) {
            fragmentRegistry.register(activity)
            return
        }

        val component = dIComponentFactory.createActivityComponent(appComponent, activity)
        // Each branch smart-casts the activity so that the matching typed inject overload is
        // chosen. The first matching branch wins, and else falls back to the GarlaVelActivity
        // overload.
        when (activity) {
            is AuthActivity -> component.inject(activity)
            is SplashActivity -> component.inject(activity)
            is MessengerBaseActivity -> component.inject(activity)
            is EmailPasswordResetActivity -> component.inject(activity)
            is EmailActionActivity -> component.inject(activity)
            is ShareActivity -> component.inject(activity)
            is UserClassifierActivity -> component.inject(activity)
            is StartActivity -> component.inject(activity)
            is NotificationSettingsActivity -> component.inject(activity)
            is SmsSettingsActivity -> component.inject(activity)
            is EmailSettingsActivity -> component.inject(activity)
            is DebugPanelActivity -> component.inject(activity)
            is ElnoBexPanelActivity -> component.inject(activity)
            is DebugNotificationsActivity -> component.inject(activity)
            is PermissionActivity -> component.inject(activity)
            is ProfileEditorActivity -> component.inject(activity)
            is PhoneSettingsActivity -> component.inject(activity)
            is MemeExperienceActivity -> component.inject(activity)
            is TagsEditActivity -> component.inject(activity)
            is BanMonoGalleryActivity -> component.inject(activity)
            is DialogCaptchaActivity -> component.inject(activity)
            is SupportActivity -> component.inject(activity)
            is FullscreenNotificationActivity -> component.inject(activity)
            is FullscreenBubbleNotificationActivity -> component.inject(activity)
            is UploadVideoActivity -> component.inject(activity)
            is PickImageActivity -> component.inject(activity)
            is PickVideoFromGalleryActivity -> component.inject(activity)
            is PrepareMemeActivity -> component.inject(activity)
            is RageEditorActivity -> component.inject(activity)
            is FrameEditorActivity -> component.inject(activity)
            is PreparePhotoCaptionActivity -> component.inject(activity)
            is PrepareGifCaptionActivity -> component.inject(activity)
            is PrepareToPublishActivity -> component.inject(activity)
            is PublishActivity -> component.inject(activity)
            is PublishMemeCategoriesActivity -> component.inject(activity)
            is ImportActivity -> component.inject(activity)
            is WizardActivity -> component.inject(activity)
            else -> component.inject(activity)
        }
        // Stored only after inject returns, so getActivityComponent yields null for this activity
        // while its inject call is still running.
        activityComponents[activity] = component
        fragmentRegistry.register(activity)
    }

    /**
     * All AppCompatActivity instances are unregistered from fragmentRegistry, including excluded
     * ones registered through injectCreatedActivity. Only GarlaVelActivity instances can have a
     * stored component.
     */
    private fun releaseActivity(activity: AppCompatActivity) {
        if (activity is GarlaVelActivity) {
            activityComponents.remove(activity)
        }
        fragmentRegistry.unregister(activity)
    }

    /**
     * Returns null for a null activity, a non-GarlaVelActivity, an excluded activity not yet
     * passed to injectCreatedActivity, any activity before onAppComponentReady, and any
     * GarlaVelActivity after its release.
     */
    fun getActivityComponent(activity: Activity?): ActivityComponent? =
        activityComponents[activity]
    /**
     * Counterpart of the exclusion in injectActivity: it acts only on excluded classes and returns
     * at once for any other. Call it on the UI thread and after onAppComponentReady.
     * createActivityComponent below reads the lateinit appComponent outside the try, so an earlier
     * call throws UninitializedPropertyAccessException instead of reaching Assert.fail.
     */
    fun injectCreatedActivity(activity: GarlaVelActivity) {
        Assert.assertUiThread()
        if (activity::class !in excludedActivityClasses) return

        val component = dIComponentFactory.createActivityComponent(appComponent, activity)
        try {
            // getDeclaredMethod matches the parameter type exactly, so the component class itself
            // must declare an inject that takes this concrete activity class. If it does not,
            // NoSuchMethodException is thrown and handled below.
            val injectorMethod =
                component.javaClass.getDeclaredMethod("inject", activity.javaClass)
            injectorMethod.isAccessible = true
            injectorMethod.invoke(component, activity)
            // Reached only when invoke succeeded. On any exception the activity gets neither a
            // stored component nor a fragment registration.
            activityComponents[activity] = component
            fragmentRegistry.register(activity)
        } catch (exception: Exception) {
            // Any reflection failure is reported through Assert.fail, including an exception
            // thrown inside inject and wrapped by invoke.
            Assert.fail(exception)
        }
    }

    /**
     * Expected to run once. Each call registers a new InjectLifecycleCallbacks, so a second call
     * would run injectActivity twice for each later activity.
     */
    fun onAppComponentReady(appComponent: AppComponent) {
        // Assigned first because injectActivity reads it, both in the loop below and from the
        // callbacks registered next.
        this.appComponent = appComponent
        // Registered before bootstrapCallbacks is removed, so at every moment one of the two
        // callbacks is in place.
        application.registerActivityLifecycleCallbacks(InjectLifecycleCallbacks())
        application.unregisterActivityLifecycleCallbacks(bootstrapCallbacks)
        // Queued activities are injected in creation order. An excluded one is skipped here just
        // as it would be on live creation.
        pendingActivities.forEach {
            injectActivity(it)
        }
        pendingActivities.clear()
    }

    /**
     * Active only after onAppComponentReady. Activities that are not AppCompatActivity are ignored
     * on both create and destroy.
     */
    private inner class InjectLifecycleCallbacks : ActivityLifecycleCallbacksAdapter() {
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            when (activity) {
                is AppCompatActivity -> injectActivity(activity)
                else -> {}
            }
        }

        override fun onActivityDestroyed(activity: Activity) {
            when (activity) {
                is AppCompatActivity -> releaseActivity(activity)
                else -> {}
            }
        }
    }
}
