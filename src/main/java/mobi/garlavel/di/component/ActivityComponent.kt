/*
 * Declares the activity-level dependency graph that AppComponent.createActivityComponent builds
 * from an ActivityScreenModule. It extends many feature Dependencies interfaces, so one instance
 * can be handed to each of those features as its dependency source. Four properties expose further
 * objects directly. plus builds the FragmentComponent for fragments on top of this graph, and the
 * inject overloads fill the injected members of each listed activity class.
 */
package mobi.garlavel.di.component

import mobi.garlavel.di.module.FragmentModule
import app.onboarding2.OnboardingScreenInteractions
import app.splash.SplashListenersHolder
import app.bans.di.BanContentModule
import app.chat.screen.ChatScreenDependencies
import app.chat.settings.ChatSettingsDependencies
import app.chat.management.ChatUserManagementDependencies
import chatmisc.ChatMiscDependencies
import app.pridarix.ChatBlockedDependencies
import app.chatmedia.ChatViewImageDependencies
import app.countryselect.CountrySelectorDependencies
import app.pelvoria.di.PelvoRiaDependencies
import app.explore.ExploreTwoSearchTabsDependencies
import app.messenger.confirm.MessengerConfirmDependencies
import mobi.garlavel.messenger.ui.registration.confirm.di.MessengerConfirmScreenDependencies
import app.sharing.di.ShareToChatDependencies
import chat.di.ChatListDependencies
import mobi.garlavel.messenger2.media.previewvideo.di.ChatPreviewVideoDependencies
import chat.video.ChatVideoDependencies
import mobi.garlavel.messenger2.ui.invites.di.GardeRixDependencies
import chatpreview.di.ChatPreviewDependencies
import datadeletion.DataDeletionDependencies
import garnevex.ChatCompilationDependencies
import explore.element.di.ExploreElementDependencies
import explore.fragment.di.FragmentDependencies
import explore.grid.di.GridComponentDependencies
import explore.recent.injection.ExploreRecentDependencies
import explore.tabs.di.ExploreTwoTabsDependencies
import explore.tag.di.ExploreTwoTagGridDependencies
import explore.users2.ExploreTwoUsersCompilationDependencies
import interstitial.di.InterstitialLoaderDependencies
import messenger.registration.di.RegistrationDependencies
import openchats.OpenChatsDependencies
import misc.MiscDependencies
import chat.operators.ChatDependencies
import app.messenger.createchat.CreateChatDependencies
import mobi.garlavel.app.GarlaVelActivity
import mobi.garlavel.bans.user.BanMonoGalleryActivity
import mobi.garlavel.captcha.presentation.activity.DialogCaptchaActivity
import mobi.garlavel.debugpanel.DebugPanelActivity
import mobi.garlavel.debugpanel.ads.ElnoBexPanelActivity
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
import mobi.garlavel.profile.wizard.WizardActivity
import mobi.garlavel.profile.settings.notifications.NotificationSettingsActivity
import mobi.garlavel.profile.settings.sms.SmsSettingsActivity
import mobi.garlavel.profile.settings.email.EmailSettingsActivity
import mobi.garlavel.profile.settings.common.phone.PhoneSettingsActivity
import mobi.garlavel.social.auth.AuthActivity
import mobi.garlavel.social.auth.login.email.reset.EmailPasswordResetActivity
import mobi.garlavel.social.share.ShareActivity
import mobi.garlavel.splash.SplashActivity
import mobi.garlavel.splash.StartActivity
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
import mobi.garlavel.studio.v2.main.StudioActivityV2
import mobi.garlavel.support.SupportActivity

/**
 * Two ChatDependencies and two CreateChatDependencies come from different packages, so the second
 * of each pair is written with its full package name. Any member that several supertypes share by
 * name and signature must agree, since this one interface implements them all.
 */
interface ActivityComponent :
    MiscDependencies,
    InterstitialLoaderDependencies,
    DataDeletionDependencies,
    ChatBlockedDependencies,
    ChatListDependencies,
    ChatScreenDependencies,
    PelvoRiaDependencies,
    ChatDependencies,
    chat.admin.ChatDependencies,
    app.chat.members2.ChatDependencies,
    ChatSettingsDependencies,
    CreateChatDependencies,
    app.chat.di.CreateChatDependencies,
    ChatUserManagementDependencies,
    ChatMiscDependencies,
    GardeRixDependencies,
    OpenChatsDependencies,
    ShareToChatDependencies,
    MessengerConfirmDependencies,
    MessengerConfirmScreenDependencies,
    CountrySelectorDependencies,
    ChatPreviewDependencies,
    ChatPreviewVideoDependencies,
    ChatViewImageDependencies,
    ChatVideoDependencies,
    RegistrationDependencies,
    BanContentModule,
    FragmentDependencies,
    ExploreTwoSearchTabsDependencies,
    ExploreTwoTabsDependencies,
    ExploreRecentDependencies,
    ExploreElementDependencies,
    GridComponentDependencies,
    ExploreTwoUsersCompilationDependencies,
    ChatCompilationDependencies,
    ExploreTwoTagGridDependencies {

    /**
     * Gives callers that hold this component a SplashListenersHolder without going through a
     * feature interface, and the next three properties do the same for their types.
     */
    val splashTimersController: SplashListenersHolder

    val onboardingScreenInteractions: OnboardingScreenInteractions

    /**
     * ActivityFeatureDependencies has no import, so it resolves to the type of that name in this
     * package.
     */
    val featureDependencies: ActivityFeatureDependencies

    /**
     * Written with its full package name because gallery.offerfeed is not imported.
     */
    val offerFeedManager: gallery.offerfeed.OfferFeedManager

    /**
     * The override keyword means a supertype declares plus. Here it returns FragmentComponent, so
     * each call builds a fragment graph from the given FragmentModule on top of this activity
     * graph.
     */
    override fun plus(fragmentModule: FragmentModule): FragmentComponent

    /**
     * Kotlin picks an inject overload by the argument's static type. An activity passed through a
     * supertype reference therefore gets that supertype's overload, and only the members that type
     * declares or inherits are filled. Each activity class with its own injected fields needs its
     * own overload here.
     */
    fun inject(activity: GarlaVelActivity)

    fun inject(activity: BanMonoGalleryActivity)

    fun inject(activity: DialogCaptchaActivity)

    fun inject(debugPanelActivity: DebugPanelActivity)

    fun inject(elnoBexPanelActivity: ElnoBexPanelActivity)

    fun inject(activity: TagsEditActivity)

    /**
     * Takes MessengerBaseActivity, so any subclass passed here is filled only as that class, and
     * members declared in the subclass stay unset.
     */
    fun inject(messengerActivity: MessengerBaseActivity)

    fun inject(activity: FullscreenBubbleNotificationActivity)

    fun inject(activity: FullscreenNotificationActivity)

    fun inject(activity: DebugNotificationsActivity)

    fun inject(permissionActivity: PermissionActivity)

    fun inject(emailActionActivity: EmailActionActivity)

    fun inject(profileEditorActivity: ProfileEditorActivity)

    fun inject(activity: MemeExperienceActivity)

    fun inject(notificationSettingsActivity: NotificationSettingsActivity)

    fun inject(activity: SmsSettingsActivity)

    fun inject(activity: EmailSettingsActivity)

    fun inject(activity: PhoneSettingsActivity)

    fun inject(activity: AuthActivity)

    fun inject(emailPasswordResetActivity: EmailPasswordResetActivity)

    fun inject(shareActivity: ShareActivity)

    fun inject(activity: UserClassifierActivity)

    /**
     * SplashActivity and StartActivity are separate types, so each has its own overload. Passing
     * one to the other's overload does not compile unless one extends the other.
     */
    fun inject(splashActivity: SplashActivity)

    fun inject(startActivity: StartActivity)

    fun inject(activity: SupportActivity)

    fun inject(activity: MenuActivity)

    fun inject(activity: OnboardingActivity)

    fun inject(activity: UploadVideoActivity)

    fun inject(activity: PickImageActivity)

    fun inject(activity: PickVideoFromGalleryActivity)

    /**
     * The studio screens from here to ImportActivity each take their concrete class. A new studio
     * screen needs its own line here before its injected fields can be filled through this
     * component.
     */
    fun inject(activity: PrepareMemeActivity)

    fun inject(activity: RageEditorActivity)

    fun inject(activity: FrameEditorActivity)

    fun inject(activity: PreparePhotoCaptionActivity)

    fun inject(activity: PrepareGifCaptionActivity)

    fun inject(activity: PrepareToPublishActivity)

    fun inject(activity: PublishActivity)

    fun inject(activity: PublishMemeCategoriesActivity)

    fun inject(activity: ImportActivity)

    fun inject(activity: ProfileSettingsActivity)

    fun inject(activity: InterstitialSeparatedActivity)

    /**
     * StudioActivityV2 is a class distinct from the other studio screens, so it is injected only
     * through this overload.
     */
    fun inject(activity: StudioActivityV2)

    /**
     * WizardFragment and the other profile.wizard fragments are injected through
     * FragmentComponent, not here.
     */
    fun inject(activity: WizardActivity)
}
