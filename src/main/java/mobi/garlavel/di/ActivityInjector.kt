/*
 * Injects dependency components into activities as the Android lifecycle creates them, and
 * releases them when they are destroyed. Until setup receives the app component, a tracking
 * callback only queues created activities and drops destroyed ones. Setup then switches to the
 * injecting callback and drains that queue. Each injected GarlaVelActivity gets its own component
 * from the factory, kept in a weak map for lookup. A fixed set of classes is skipped by the
 * callbacks and is instead injected through manualInject, which finds the inject overload by
 * reflection.
 */
package mobi.garlavel.di

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.annotation.MainThread
import androidx.appcompat.app.AppCompatActivity
import co.`milavia`.bricks.Assert
import app.lifecycle.ActivityLifecycleCallbacksAdapter
import java.util.WeakHashMap
import kotlin.reflect.KClass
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
import mobi.garlavel.profile.settings.common.phone.PhoneSettingsActivity
import mobi.garlavel.profile.wizard.di.WizardInjector
import mobi.garlavel.social.auth.AuthActivity
import mobi.garlavel.social.auth.email.verification.EmailVerificationActivity
import mobi.garlavel.social.auth.injection.AuthInjector
import mobi.garlavel.social.auth.login.email.reset.EmailPasswordResetActivity
import mobi.garlavel.social.share.ShareActivity
import mobi.garlavel.splash.SplashActivity
import mobi.garlavel.splash.StartActivity
import mobi.garlavel.studio.publish.description.ContentDescriptionActivity
import mobi.garlavel.studio.v2.main.StudioActivityV2
import mobi.garlavel.support.SupportActivity

/**
 * Controls component injection into activities.
 * This class is responsible for creating new activity component per each new activity instance.
 */
class ActivityInjector(private val application: Application, private val componentFactory: DIComponentFactory) {
    // Activities that are injected through manualInject instead of the lifecycle callbacks
    private val manualInjectClasses: Set<KClass<out Activity>> = setOf(
        ProfileSettingsActivity::class,
        OnboardingActivity::class,
        SupportActivity::class,
        MenuActivity::class,
        StudioActivityV2::class,
        ContentDescriptionActivity::class,
        InterstitialSeparatedActivity::class
    )

    /**
     * Weak keys let an entry vanish once its activity is garbage collected, even if no destroy
     * callback removed it; only GarlaVelActivity instances get an entry.
     */
    private val activityComponents = WeakHashMap<Activity, ActivityComponent>()
    /**
     * Activities created before setup, in creation order; the list holds strong references to them
     * until setup clears it.
     */
    private val pendingActivities = mutableListOf<AppCompatActivity>()
    /**
     * Assigned only by setup, so injecting or calling manualInject before then throws; that is why
     * early activities are queued.
     */
    private lateinit var appComponent: AppComponent

    /**
     * Tried before wizardInjector; a true result from either skips the type switch below.
     */
    private val authInjector = AuthInjector()
    private val wizardInjector = WizardInjector()

    private val trackingCallbacks = TrackingLifecycleCallbacks()

    val fragmentInjector: FragmentInjector = FragmentInjector(componentFactory)

    init {
        // Registered at construction so activities created before setup are not missed; setup
        // later swaps it for the injecting callbacks.
        application.registerActivityLifecycleCallbacks(trackingCallbacks)
    }

    /**
     * Injects activity with its dependencies:
     *   - register component via fragment injector
     *   - do field injection
     */
    private fun injectActivity(activity: AppCompatActivity) {
        // Matches the exact runtime class, so a subclass of a listed activity is not skipped and
        // is injected here instead.
        if (manualInjectClasses.contains(activity::class)) {
            return
        }
        // Activities outside the GarlaVelActivity hierarchy get no component and no map entry;
        // they are only registered for fragment injection.
        if (activity !is GarlaVelActivity) {
            fragmentInjector.register(activity)
            return
        }

        // A new component per activity instance, so a recreated activity, for example after
        // rotation, gets a fresh one rather than the old one.
        val activityComponent = componentFactory.createActivityComponent(appComponent, activity)

        // Short-circuit order: wizardInjector runs only when authInjector returns false, and the
        // type switch runs only when both return false.
        if (!authInjector.injectActivity(activityComponent, activity) &&
            !wizardInjector.injectActivity(activityComponent, activity)) {
            // Branches are tried top to bottom and the first matching type wins, so a subclass
            // must sit above any listed supertype. Each branch picks the inject overload for that
            // exact type, and else uses the GarlaVelActivity one.
            when (activity) {
                is SplashActivity -> activityComponent.inject(activity)
                is MessengerBaseActivity -> activityComponent.inject(activity)
                is EmailPasswordResetActivity -> activityComponent.inject(activity)
                is EmailActionActivity -> activityComponent.inject(activity)
                is AuthActivity -> activityComponent.inject(activity)
                is ShareActivity -> activityComponent.inject(activity)
                is StartActivity -> activityComponent.inject(activity)
                is NotificationSettingsActivity -> activityComponent.inject(activity)
                is DebugPanelActivity -> activityComponent.inject(activity)
                is ElnoBexPanelActivity -> activityComponent.inject(activity)
                is DebugNotificationsActivity -> activityComponent.inject(activity)
                is PermissionActivity -> activityComponent.inject(activity)
                is ProfileEditorActivity -> activityComponent.inject(activity)
                is PhoneSettingsActivity -> activityComponent.inject(activity)
                is EmailVerificationActivity -> activityComponent.inject(activity)
                is MemeExperienceActivity -> activityComponent.inject(activity)
                is TagsEditActivity -> activityComponent.inject(activity)
                is BanMonoGalleryActivity -> activityComponent.inject(activity)
                is DialogCaptchaActivity -> activityComponent.inject(activity)
                is SupportActivity -> activityComponent.inject(activity)
                is FullscreenNotificationActivity -> activityComponent.inject(activity)
                is FullscreenBubbleNotificationActivity -> activityComponent.inject(activity)
                else -> activityComponent.inject(activity as GarlaVelActivity)
            }
        }
        // Stored even when the auth or wizard injector handled the activity, so
        // getActivityComponent finds every GarlaVelActivity injected here.
        activityComponents[activity] = activityComponent
        fragmentInjector.register(activity)
    }

    private fun releaseActivity(activity: AppCompatActivity) {
        // Mirrors injectActivity: only GarlaVelActivity instances have map entries, while fragment
        // registration is undone for every AppCompatActivity.
        if (activity is GarlaVelActivity) {
            activityComponents.remove(activity)
        }
        fragmentInjector.unregister(activity)
    }

    /**
     * Returns null before setup, for activities that are not GarlaVelActivity, for manual classes
     * without a successful manualInject, and after destruction; a null argument also yields null
     * because no null key is stored.
     */
    fun getActivityComponent(activity: Activity?): ActivityComponent? = activityComponents[activity]

    @MainThread
    fun manualInject(activity: GarlaVelActivity) {
        Assert.assertRunOnMainThread()
        // Uses the same exact-class match as injectActivity; any other activity returns silently,
        // since the lifecycle callbacks handle it.
        if (!manualInjectClasses.contains(activity::class)) {
            return
        }
        // Outside the try, so a call before setup throws instead of reaching Assert.fail.
        val activityComponent = componentFactory.createActivityComponent(appComponent, activity)
        try {
            // The component exposes an inject overload for the concrete activity class
            val method = activityComponent::class.java.getDeclaredMethod("inject", activity::class.java).apply {
                isAccessible = true
            }
            // The lookup only sees methods declared on the component's own runtime class with a
            // parameter of exactly this activity class. A missing overload raises
            // NoSuchMethodException, and an exception thrown inside inject arrives wrapped in
            // InvocationTargetException; both end in Assert.fail.
            method.invoke(activityComponent, activity)
            // Reached only after invoke succeeds, so a failed injection leaves no map entry and no
            // fragment registration.
            activityComponents[activity] = activityComponent
            fragmentInjector.register(activity)
        } catch (e: Exception) {
            Assert.fail(e)
        }
    }

    fun setup(appComponent: AppComponent) {
        // Must be assigned before the pending activities are drained, because injectActivity reads
        // it.
        this.appComponent = appComponent
        application.registerActivityLifecycleCallbacks(InjectingLifecycleCallbacks())
        application.unregisterActivityLifecycleCallbacks(trackingCallbacks)
        // The tracking callback is already unregistered, so the list no longer changes while it is
        // drained in creation order; clearing it afterwards releases its strong references.
        pendingActivities.forEach { injectActivity(it) }
        pendingActivities.clear()
    }

    private inner class InjectingLifecycleCallbacks : ActivityLifecycleCallbacksAdapter() {
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            // Plain Activity instances that are not AppCompatActivity are neither injected nor
            // released.
            if (activity is AppCompatActivity) {
                injectActivity(activity)
            }
        }

        override fun onActivityDestroyed(activity: Activity) {
            if (activity is AppCompatActivity) {
                releaseActivity(activity)
            }
        }
    }

    private inner class TrackingLifecycleCallbacks : ActivityLifecycleCallbacksAdapter() {
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            if (activity is AppCompatActivity) {
                pendingActivities.add(activity)
            }
        }

        override fun onActivityDestroyed(activity: Activity) {
            if (activity is AppCompatActivity) {
                // Dropping destroyed activities keeps setup from injecting an instance that is
                // already gone.
                pendingActivities.remove(activity)
            }
        }
    }
}
