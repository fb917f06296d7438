/*
 * Declares the fragment-level graph that ActivityComponent.plus builds from a FragmentModule. It
 * inherits four Dependencies interfaces so features can take it as their dependency source, and it
 * exposes three ready objects. It also builds narrower graphs for auth, profile, comments and
 * gallery code. Every other method fills the injected members of one concrete fragment, dialog or
 * component class, each under its own name, so callers pick the method by the class they hold.
 */
package mobi.garlavel.di.component

import app.di2.CommentsModule
import app.di2.GalleryProvidersModule
import app.explore.search.NewExploreSearchOpenChatsDependencies
import app.nsfw.HideNsfwDependencies
import app.onboarding.menu.MenuOnboardingDependencies
import app.profile.injection.FragmentInjector
import app.profile.injection.ProfileFragmentHolder
import menu.MenuDependencies
import mobi.garlavel.bans.moderator.BanDurationTypesFragment
import mobi.garlavel.bans.moderator.BanReasonFragment
import mobi.garlavel.bans.moderator.BanUserFragment
import mobi.garlavel.bans.user.AppealsFragment
import mobi.garlavel.bans.user.BanCommentFragment
import mobi.garlavel.bans.user.BanContentFragment
import mobi.garlavel.comments.dialogs.NewCommentsBottomSheetDialog
import mobi.garlavel.common.CommonFeedAdapterComponent
import mobi.garlavel.debugpanel.view.EventsFilterDialogFragment
import mobi.garlavel.fragment.PickImageDialogFragment
import mobi.garlavel.gallery.NativeAdReportFragment
import mobi.garlavel.gallery.collective.IxroZaBottomSheetFragment
import mobi.garlavel.gallery.items.elements.phone.PhoneConfirmationFragment
import mobi.garlavel.gallery.items.elements.phone.PhoneRequestingFragment
import mobi.garlavel.gallery.summary.MemeSummaryFragment
import mobi.garlavel.gallery.tag.TagGridFragment
import mobi.garlavel.gallery_new.poll_popup.di.EvleLioDependencies
import mobi.garlavel.gallery_new.quiz.di.QuizFeatureDependencies
import mobi.garlavel.gallery_new.mono.PublishingDialogFragment
import mobi.garlavel.inapp.billing_screen.BillingFragment
import mobi.garlavel.studio.StudioFragment
import mobi.garlavel.studio.export.ImportFragment
import mobi.garlavel.studio.publish.categories.PublishMemeCategoriesFragment
import mobi.garlavel.inapp.boost.BoostContentBottomSheetDialog
import mobi.garlavel.inapp.nicks.UserColorFragment
import mobi.garlavel.international.chooser.RegionChooseDialogFragment
import mobi.garlavel.main.toolbar.NewToolbarFragment
import mobi.garlavel.messenger.ui.registration.welcome.ChatWelcomeScreenFragment
import mobi.garlavel.main.toolbar.ToolbarFragment
import mobi.garlavel.map.GarlaVelMapFragment
import mobi.garlavel.map.intro.MapsGeoStubFragment
import mobi.garlavel.map.intro.MapsIntroFragment
import mobi.garlavel.map.panel.AnonUserBottomSheetFragment
import mobi.garlavel.map.panel.NewAnonUserBottomSheetFragment
import mobi.garlavel.map.panel.user_cluster.UserClusterBottomSheetFragment
import mobi.garlavel.map.requests.GeoRequestsFragment
import mobi.garlavel.onboarding.age.UserAgeChoiceFragment
import mobi.garlavel.onboarding.ageV2.UserAgeChoice2Fragment
import mobi.garlavel.onboarding.classifier.UserClassifierFragment
import mobi.garlavel.onboarding.gender.UserGenderChoiceFragment
import mobi.garlavel.onboarding.ifunnyx.onboarding.GarlaVelXTransitionFragment
import mobi.garlavel.onboarding.terms.TermsOfServiceOnboardingFragment
import mobi.garlavel.onboarding.user_type_classifier.UserTypeClassifierFragment
import mobi.garlavel.onboarding.wallet.WalletOnStartOnboardingFragment
import mobi.garlavel.prefer.AppPreferencesFragment
import mobi.garlavel.privacy.ccpa.IabUsaPrivacyDialogFragment
import mobi.garlavel.privacy.ccpa.UsaPrivacyMoreInfoDialogFragment
import mobi.garlavel.privacy.common.PrivacyDialogFragment
import mobi.garlavel.privacy.lgpd.IabLgpdPrivacyDialogFragment
import mobi.garlavel.profile.OtherProfileFragment
import mobi.garlavel.profile.OwnProfileFragment
import mobi.garlavel.profile.ProfileStubFragment
import mobi.garlavel.profile.about.ProfileAboutFragment
import mobi.garlavel.profile.editor.ProfileEditorFragment
import mobi.garlavel.profile.editor.cover.ChooseCoverFragment
import mobi.garlavel.profile.featured.UserFeaturedGridFragment
import mobi.garlavel.profile.mycontent.ContentChooserGridFragment
import mobi.garlavel.profile.settings.common.activities.MyNewsSettingsFragment
import mobi.garlavel.profile.settings.common.phone.PhoneSettingsFragment
import mobi.garlavel.profile.settings.common.privacy.PrivacyFragment
import mobi.garlavel.profile.settings.common.privacy.blockedlist.BlockedListFragment
import mobi.garlavel.profile.settings.common.privacy.dialog.PrivacyStatusDialogFragment
import mobi.garlavel.profile.settings.common.privacy.dialog.PrivateAccountDialogFragment
import mobi.garlavel.profile.settings.vanilla.ProfileSettingsFragment
import mobi.garlavel.rate.RateFragment
import mobi.garlavel.search.SearchFragment
import mobi.garlavel.search.explore.ExploreMainFragment
import mobi.garlavel.search.explore.ExploreFragment
import mobi.garlavel.studio.publish.schedule.PublishScheduleSettingsFragment
import mobi.garlavel.profile.wizard.WizardFragment
import mobi.garlavel.profile.wizard.about.AboutFragment
import mobi.garlavel.profile.wizard.avatar.AvatarFragment
import mobi.garlavel.profile.wizard.cover.CoverFragment
import mobi.garlavel.profile.wizard.prefer.PreferFragment
import mobi.garlavel.profile.wizard.subscribe.SubscribeFragment
import mobi.garlavel.search.SearchUserFragment
import mobi.garlavel.search.tag.TagSuggestFragment
import mobi.garlavel.settings.SettingsFragment
import mobi.garlavel.social.auth.age.popup.TooYoungBottomSheetFragment
import mobi.garlavel.inapp.promote.account.popup.PromoteAccountBottomSheetFragment
import mobi.garlavel.social.auth.email.verification.ChangeEmailFragment
import mobi.garlavel.social.auth.email.verification.EmailVerificationFragment
import mobi.garlavel.social.auth.injection.AuthComponent
import mobi.garlavel.social.share.IntentShareFragment
import mobi.garlavel.social.share.actions.snapchat.SnapchatShareFragment
import mobi.garlavel.social.share.email.EmailShareFragment
import mobi.garlavel.social.share.facebook.FacebookShareImageFragment
import mobi.garlavel.social.share.instagram.InstagramShareFragment
import mobi.garlavel.social.share.instagram.InstagramStoriesShareFragment
import mobi.garlavel.social.share.linkedin.LinkedInShareFragment
import mobi.garlavel.social.share.odnoklassniki.OdnoklassnikiShareFragment
import mobi.garlavel.social.share.sms.MMSShareFragment
import mobi.garlavel.social.share.twitter.TwitterShareFragment
import mobi.garlavel.social.share.vk.VkShareFragment
import mobi.garlavel.social.share.whatsapp.WhatsappShareImageFragment
import mobi.garlavel.studio.crop.free.FreeCropGifFragment
import mobi.garlavel.studio.crop.free.FreeCropImageFragment
import mobi.garlavel.studio.pick.ChooseImageSourceFragment
import mobi.garlavel.studio.pick.ChooseVideoSourceFragment
import mobi.garlavel.studio.publish.geo.ContentGeoFragment
import mobi.garlavel.support.SupportFragment
import mobi.garlavel.support.datadeletion.CreateDataDeletionRequestFragment
import mobi.garlavel.support.datadeletion.DeletionRequestFailFragment
import mobi.garlavel.support.datadeletion.DeletionRequestSuccessFragment
import mobi.garlavel.support.datadeletion.attention.DataDeletionConfirmDialogFragment
import mobi.garlavel.userlists.NewRepublishersUserListFragment
import mobi.garlavel.userlists.NewSmilersUserListFragment
import mobi.garlavel.userlists.NewSubscribersUserListFragment
import mobi.garlavel.userlists.NewSubscriptionsUserListFragment

/**
 * Through these four supertypes, a single FragmentComponent can be passed wherever any of those
 * Dependencies interfaces is asked for.
 */
interface FragmentComponent :
    NewExploreSearchOpenChatsDependencies,
    MenuDependencies,
    HideNsfwDependencies,
    MenuOnboardingDependencies {

    /**
     * Each injectX method fills only the members of the class in its parameter type. A subclass
     * passed in is filled as that declared type, so a subclass with its own injected fields needs
     * its own method.
     */
    fun injectProfileEditorFragment(profileEditorFragment: ProfileEditorFragment)

    /**
     * Each call builds a new auth child graph on top of this one.
     */
    fun auth(): AuthComponent

    /**
     * This property and the two below return objects instead of filling a fragment. Feature code
     * that holds this component can take an EvleLioDependencies, a QuizFeatureDependencies or a
     * PopupQueuePresenter from it.
     */
    val evleLioDependencies: EvleLioDependencies

    val quizFeatureDependencies: QuizFeatureDependencies

    /**
     * Written with its full package name because mobi.garlavel.popup is not imported.
     */
    val popupQueuePresenter: mobi.garlavel.popup.PopupQueuePresenter

    /**
     * These methods build narrower graphs from the given module on top of this one.
     * plusGallery returns this package's FragmentInjector, named in full because the imported
     * FragmentInjector is app.profile.injection's.
     */
    fun plusProfile(profileModule: ProfileFragmentHolder): FragmentInjector

    /**
     * CommentsComponent has one method, for NewCommentsFragment, and no method here takes that
     * type, so that fragment is injected only through a graph from this call.
     */
    fun plusComments(commentsModule: CommentsModule): CommentsComponent

    fun plusGallery(galleryModule: GalleryProvidersModule): mobi.garlavel.di.component.FragmentInjector

    /**
     * UserClassifierFragment and UserTypeClassifierFragment, further down, are different types
     * with separate methods.
     */
    fun injectUserClassifierFragment(fragment: UserClassifierFragment)

    /**
     * NewCommentsBottomSheetDialog is injected here directly, unlike NewCommentsFragment, which
     * goes through plusComments.
     */
    fun injectNewCommentsBottomSheetDialog(fragment: NewCommentsBottomSheetDialog)

    fun injectTermsOfServiceOnboardingFragment(fragment: TermsOfServiceOnboardingFragment)

    fun injectGarlaVelXTransitionFragment(fragment: GarlaVelXTransitionFragment)

    /**
     * These fragment classes are distinct from activities with similar names that
     * ActivityComponent injects, such as ImportActivity and PublishMemeCategoriesActivity, so each
     * side needs its own method.
     */
    fun injectBillingFragment(fragment: BillingFragment)

    fun injectStudioFragment(fragment: StudioFragment)

    fun injectImportFragment(fragment: ImportFragment)

    fun injectPublishMemeCategoriesFragment(fragment: PublishMemeCategoriesFragment)

    fun injectMapsIntroFragment(fragment: MapsIntroFragment)

    /**
     * NewAnonUserBottomSheetFragment and AnonUserBottomSheetFragment each have a method. If one
     * extends the other, the base method fills only the base members.
     */
    fun injectNewAnonUserBottomSheetFragment(fragment: NewAnonUserBottomSheetFragment)

    fun injectAnonUserBottomSheetFragment(fragment: AnonUserBottomSheetFragment)

    fun injectUserColorFragment(fragment: UserColorFragment)

    fun injectNewToolbarFragment(fragment: NewToolbarFragment)

    fun injectChatWelcomeScreenFragment(fragment: ChatWelcomeScreenFragment)

    /**
     * EmailShareFragment and the share fragments from FacebookShareImageFragment to
     * SnapchatShareFragment each take their own concrete type, so adding a share target means
     * adding a method here.
     */
    fun injectEmailShareFragment(fragment: EmailShareFragment)

    fun injectRegionChooseDialogFragment(fragment: RegionChooseDialogFragment)

    fun injectContentGeoFragment(fragment: ContentGeoFragment)

    fun injectMapsGeoStubFragment(mapsGeoStubFragment: MapsGeoStubFragment)

    fun injectFacebookShareImageFragment(fragment: FacebookShareImageFragment)

    fun injectInstagramStoriesShareFragment(fragment: InstagramStoriesShareFragment)

    fun injectWhatsappShareImageFragment(fragment: WhatsappShareImageFragment)

    fun injectIntentShareFragment(fragment: IntentShareFragment)

    fun injectInstagramShareFragment(fragment: InstagramShareFragment)

    fun injectLinkedInShareFragment(fragment: LinkedInShareFragment)

    fun injectMMSShareFragment(fragment: MMSShareFragment)

    fun injectVkShareFragment(fragment: VkShareFragment)

    fun injectTwitterShareFragment(twitterShareFragment: TwitterShareFragment)

    fun injectOdnoklassnikiShareFragment(fragment: OdnoklassnikiShareFragment)

    fun injectSnapchatShareFragment(fragment: SnapchatShareFragment)

    /**
     * PrivacyStatusDialogFragment and PrivateAccountDialogFragment are dialogs separate from the
     * privacy dialogs further down, and each has its own method.
     */
    fun injectPrivacyStatusDialogFragment(privacyStatusDialogFragment: PrivacyStatusDialogFragment)

    fun injectPrivateAccountDialogFragment(privateAccountDialogFragment: PrivateAccountDialogFragment)

    fun injectBoostContentBottomSheetDialog(fragment: BoostContentBottomSheetDialog)

    fun injectRateFragment(fragment: RateFragment)

    fun injectDeletionRequestSuccessFragment(fragment: DeletionRequestSuccessFragment)

    fun injectDeletionRequestFailFragment(fragment: DeletionRequestFailFragment)

    /**
     * injectMapsFragment takes GarlaVelMapFragment. Method and class names do not always match
     * here, so search by parameter type to find where a fragment is injected.
     */
    fun injectMapsFragment(mapsFragment: GarlaVelMapFragment)

    fun injectPublishingDialogFragment(fragment: PublishingDialogFragment)

    /**
     * PickImageDialogFragment is from mobi.garlavel.fragment, unlike PickImageActivity in the
     * studio package, which ActivityComponent injects.
     */
    fun injectPickImageDialogFragment(pickImageDialogFragment: PickImageDialogFragment)

    fun injectGeoRequestsFragment(fragment: GeoRequestsFragment)

    fun injectUserClusterBottomSheetFragment(fragment: UserClusterBottomSheetFragment)

    fun injectSettingsFragment(settingsFragment: SettingsFragment)

    /**
     * Fills EventsFilterDialogFragment.mEventFilterController, which its onCreateDialog reads.
     * This call must happen before the dialog is created, or the lateinit read throws.
     */
    fun injectEventsFilterDialogFragment(eventsFilterDialogFragment: EventsFilterDialogFragment)

    fun injectPrivacyDialogFragment(privacyDialogFragment: PrivacyDialogFragment)

    fun injectSupportFragment(newChannelsFragment: SupportFragment)

    fun injectCreateDataDeletionRequestFragment(fragment: CreateDataDeletionRequestFragment)

    fun injectDataDeletionConfirmDialogFragment(fragment: DataDeletionConfirmDialogFragment)

    fun injectPrivacyFragment(privacyFragment: PrivacyFragment)

    /**
     * IabLgpdPrivacyDialogFragment, IabUsaPrivacyDialogFragment and
     * UsaPrivacyMoreInfoDialogFragment each have their own method. A parameter's name has no
     * effect on which class is filled.
     */
    fun injectIabLgpdPrivacyDialogFragment(iabLgpdPrivacyDialogFragment: IabLgpdPrivacyDialogFragment)

    fun injectIabUsaPrivacyDialogFragment(iabUsaPrivacyDialogFragment: IabUsaPrivacyDialogFragment)

    fun injectUsaPrivacyMoreInfoDialogFragment(iabUsaPrivacyDialogFragment: UsaPrivacyMoreInfoDialogFragment)

    fun injectMyNewsSettingsFragment(myNewsSettingsFragment: MyNewsSettingsFragment)

    fun injectBlockedListFragment(blockedListFragment: BlockedListFragment)

    /**
     * TagSuggestFragment, SearchFragment and SearchUserFragment are separate search types, each
     * with its own method.
     */
    fun injectTagSuggestFragment(tagSuggestFragment: TagSuggestFragment)

    fun injectSearchFragment(searchFragment: SearchFragment)

    fun injectSearchUserFragment(searchUserFragment: SearchUserFragment)

    fun injectTagGridFragment(tagGridFragment: TagGridFragment)

    /**
     * The phone confirmation and requesting fragments from the gallery and PhoneSettingsFragment
     * from profile settings are separate types with separate methods.
     */
    fun injectPhoneConfirmationFragment(fragment: PhoneConfirmationFragment)

    fun injectPhoneRequestingFragment(fragment: PhoneRequestingFragment)

    fun injectIxroZaBottomSheetFragment(fragment: IxroZaBottomSheetFragment)

    fun injectPhoneSettingsFragment(fragment: PhoneSettingsFragment)

    fun injectMemeSummaryFragment(memeSummaryFragment: MemeSummaryFragment)

    fun injectContentChooserGridFragment(contentChooserGridFragment: ContentChooserGridFragment)

    fun injectChooseCoverFragment(chooseCoverFragment: ChooseCoverFragment)

    fun injectProfileAboutFragment(profileAboutFragment: ProfileAboutFragment)

    fun injectProfileStubFragment(profileStubFragment: ProfileStubFragment)

    /**
     * OwnProfileFragment and OtherProfileFragment are injected here, separately from the
     * FragmentInjector that plusProfile returns.
     */
    fun injectOwnProfileFragment(ownProfileFragment: OwnProfileFragment)

    fun injectOtherProfileFragment(otherProfileFragment: OtherProfileFragment)

    fun injectUserFeaturedGridFragment(userFeaturedGridFragment: UserFeaturedGridFragment)

    fun injectNativeAdReportFragment(fragment: NativeAdReportFragment)

    /**
     * CommonFeedAdapterComponent is injected the same way as the fragments, so a method here can
     * serve any object with injected members, not only a fragment.
     */
    fun injectCommonFeedAdapterComponent(commonFeedAdapterComponent: CommonFeedAdapterComponent)

    /**
     * The four user list methods do not follow the injectXFragment naming pattern, but each still
     * takes one concrete fragment class.
     */
    fun injectSmilersList(fragment: NewSmilersUserListFragment)

    fun injectSubscribersList(fragment: NewSubscribersUserListFragment)

    fun injectSubscriptionsList(fragment: NewSubscriptionsUserListFragment)

    fun injectRepublishersList(fragment: NewRepublishersUserListFragment)

    /**
     * The ban screens from here to AppealsFragment come from the moderator and user packages.
     * BanContentFragment is separate from BanContentModule, which ActivityComponent inherits.
     */
    fun injectBanCommentFragment(banCommentFragment: BanCommentFragment)

    fun injectBanReasonFragment(banReasonFragment: BanReasonFragment)

    fun injectBanDurationTypesFragment(banDurationTypesFragment: BanDurationTypesFragment)

    fun injectBanContentFragment(banContentFragment: BanContentFragment)

    fun injectBanUserFragment(banUserFragment: BanUserFragment)

    fun injectAppealsFragment(appealsFragment: AppealsFragment)

    /**
     * These two bottom sheets come from different packages but are injected by the same graph.
     */
    fun injectTooYoungBottomSheetFragment(fragment: TooYoungBottomSheetFragment)

    fun injectPromoteAccountBottomSheetFragment(fragment: PromoteAccountBottomSheetFragment)

    /**
     * ExploreFragment and ExploreMainFragment, further down, are separate types with separate
     * methods.
     */
    fun injectExploreFragment(fragment: ExploreFragment)

    fun injectPublishScheduleSettingsFragment(fragment: PublishScheduleSettingsFragment)

    /**
     * WizardFragment and the profile.wizard fragments after it each need their own method, while
     * WizardActivity itself is injected through ActivityComponent.
     */
    fun injectWizardFragment(fragment: WizardFragment)

    fun injectAboutFragment(fragment: AboutFragment)

    fun injectAvatarFragment(fragment: AvatarFragment)

    fun injectCoverFragment(fragment: CoverFragment)

    fun injectPreferFragment(fragment: PreferFragment)

    fun injectSubscribeFragment(fragment: SubscribeFragment)

    /**
     * The free crop fragments for images and for GIFs are separate classes with separate methods.
     */
    fun injectFreeCropImageFragment(fragment: FreeCropImageFragment)

    fun injectFreeCropGifFragment(fragment: FreeCropGifFragment)

    fun injectEmailVerificationFragment(fragment: EmailVerificationFragment)

    fun injectChangeEmailFragment(fragment: ChangeEmailFragment)

    /**
     * ProfileSettingsFragment from the vanilla package is filled here, while
     * ProfileSettingsActivity is filled by ActivityComponent.
     */
    fun injectProfileSettingsFragment(fragment: ProfileSettingsFragment)

    fun injectChooseImageSourceFragment(fragment: ChooseImageSourceFragment)

    fun injectChooseVideoSourceFragment(fragment: ChooseVideoSourceFragment)

    fun injectExploreMainFragment(fragment: ExploreMainFragment)

    fun injectWalletOnStartOnboardingFragment(fragment: WalletOnStartOnboardingFragment)

    /**
     * UserAgeChoiceFragment and UserAgeChoice2Fragment are separate classes, so each is injected
     * only through its own method.
     */
    fun injectUserAgeChoiceFragment(fragment: UserAgeChoiceFragment)

    fun injectUserAgeChoice2Fragment(fragment: UserAgeChoice2Fragment)

    fun injectUserTypeClassifierFragment(fragment: UserTypeClassifierFragment)

    fun injectUserGenderChoiceFragment(fragment: UserGenderChoiceFragment)

    fun injectAppPreferencesFragment(fragment: AppPreferencesFragment)

    /**
     * ToolbarFragment and NewToolbarFragment, near the top, are separate classes with separate
     * methods.
     */
    fun injectToolbarFragment(toolbarFragment: ToolbarFragment)
}
