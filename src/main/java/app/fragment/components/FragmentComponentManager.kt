/*
 * Creates and injects a FragmentComponent for each BaseFragment or DialogFragment when the
 * fragment manager pre-attaches it, and routes it by type to the matching inject method. A
 * lifecycle listener registered recursively on each activity's fragment manager drives the flow.
 * onFragmentPreAttached builds the component from the activity component and stores it, inject
 * dispatches by type, and onFragmentDestroyed forgets it. Two maps keyed by instance hold the
 * state: one for all components, and one for profile injectors that child profile feed fragments
 * are later injected from. register and unregister also sweep stale entries from both maps.
 */
package app.fragment.components

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.assertion.Assert
import app.profile.injection.FragmentInjector
import app.profile.injection.ProfileFragmentHolder
import co.`milavia`.bricks.extras.fragment.BaseFragment
import mobi.garlavel.bans.moderator.BanDurationTypesFragment
import mobi.garlavel.bans.moderator.BanReasonFragment
import mobi.garlavel.bans.moderator.BanUserFragment
import mobi.garlavel.bans.user.AppealsFragment
import mobi.garlavel.bans.user.BanCommentFragment
import mobi.garlavel.bans.user.BanContentFragment
import mobi.garlavel.comments.NewCommentsFragment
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
import mobi.garlavel.gallery_new.NewCollectiveFragment
import mobi.garlavel.gallery_new.NewFeaturedFragment
import mobi.garlavel.gallery_new.NewGalleryFragment
import mobi.garlavel.gallery_new.NewMenuGalleryFragment
import mobi.garlavel.gallery_new.NewMonoGalleryFragment
import mobi.garlavel.gallery_new.NewUserGalleryFragment
import mobi.garlavel.gallery_new.comments.NewCommentsGalleryFragment
import mobi.garlavel.gallery_new.mono.PublishingDialogFragment
import mobi.garlavel.gallery_new.profile.NewViewedGalleryFragment
import mobi.garlavel.gallery_new.subscriptions.NewSubscriptionsFragment
import mobi.garlavel.inapp.billing_screen.BillingFragment
import mobi.garlavel.studio.StudioFragment
import mobi.garlavel.studio.export.ImportFragment
import mobi.garlavel.studio.publish.categories.PublishMemeCategoriesFragment
import mobi.garlavel.inapp.boost.BoostContentBottomSheetDialog
import mobi.garlavel.inapp.nicks.UserColorFragment
import mobi.garlavel.inapp.promote.account.popup.PromoteAccountBottomSheetFragment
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
import mobi.garlavel.mysmiles.MySmilesProfileFragment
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
import mobi.garlavel.profile.ProfileBaseFragment
import mobi.garlavel.profile.ProfileStubFragment
import mobi.garlavel.profile.about.ProfileAboutFragment
import mobi.garlavel.profile.editor.ProfileEditorFragment
import mobi.garlavel.profile.editor.cover.ChooseCoverFragment
import mobi.garlavel.profile.featured.UserFeaturedGridFragment
import mobi.garlavel.profile.fragments.ProfileFeedGridFragment
import mobi.garlavel.profile.fragments.ProfileGridFragment
import mobi.garlavel.profile.guests.GuestsFragment
import mobi.garlavel.profile.myactivity.MyActivityFragment
import mobi.garlavel.profile.mycomments.MyCommentsFragment
import mobi.garlavel.profile.mycontent.ContentChooserGridFragment
import mobi.garlavel.profile.settings.common.activities.MyNewsSettingsFragment
import mobi.garlavel.profile.settings.common.phone.PhoneSettingsFragment
import mobi.garlavel.profile.settings.common.privacy.PrivacyFragment
import mobi.garlavel.profile.settings.common.privacy.blockedlist.BlockedListFragment
import mobi.garlavel.profile.settings.common.privacy.dialog.PrivacyStatusDialogFragment
import mobi.garlavel.profile.settings.common.privacy.dialog.PrivateAccountDialogFragment
import mobi.garlavel.profile.settings.vanilla.ProfileSettingsFragment
import mobi.garlavel.profile.views.ViewedFragment
import mobi.garlavel.profile.wizard.WizardFragment
import mobi.garlavel.profile.wizard.about.AboutFragment
import mobi.garlavel.profile.wizard.avatar.AvatarFragment
import mobi.garlavel.profile.wizard.cover.CoverFragment
import mobi.garlavel.profile.wizard.prefer.PreferFragment
import mobi.garlavel.profile.wizard.subscribe.SubscribeFragment
import mobi.garlavel.rate.RateFragment
import mobi.garlavel.search.SearchFragment
import mobi.garlavel.search.explore.ExploreMainFragment
import mobi.garlavel.search.explore.ExploreFragment
import mobi.garlavel.search.SearchUserFragment
import mobi.garlavel.search.tag.TagSuggestFragment
import mobi.garlavel.settings.SettingsFragment
import mobi.garlavel.social.auth.age.popup.TooYoungBottomSheetFragment
import mobi.garlavel.social.auth.email.verification.ChangeEmailFragment
import mobi.garlavel.social.auth.email.verification.EmailVerificationFragment
import mobi.garlavel.social.auth.injection.AuthInjector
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
import mobi.garlavel.studio.publish.schedule.PublishScheduleSettingsFragment
import mobi.garlavel.support.SupportFragment
import mobi.garlavel.support.datadeletion.CreateDataDeletionRequestFragment
import mobi.garlavel.support.datadeletion.DeletionRequestFailFragment
import mobi.garlavel.support.datadeletion.DeletionRequestSuccessFragment
import mobi.garlavel.support.datadeletion.attention.DataDeletionConfirmDialogFragment
import mobi.garlavel.userlists.NewRepublishersUserListFragment
import mobi.garlavel.userlists.NewSmilersUserListFragment
import mobi.garlavel.userlists.NewSubscribersUserListFragment
import mobi.garlavel.userlists.NewSubscriptionsUserListFragment
import mobi.garlavel.di.component.FragmentComponent
import java.util.IdentityHashMap

/**
 * Keeps one FragmentComponent per fragment, created when the fragment is pre-attached and dropped
 * when it is destroyed or its activity unregisters. Profile fragments also keep the profile
 * injector their feed children are injected from.
 */
class FragmentComponentManager(private val componentFactory: ComponentFactory) {

    /**
     * Keyed by instance. Entries leave in onFragmentDestroyed or in removeComponents.
     */
    private val fragmentComponents: MutableMap<Fragment, FragmentComponent> = IdentityHashMap()
    /**
     * Only ProfileBaseFragment instances are added, in inject. A ProfileFeedGridFragment finds its
     * injector here by looking up its parent fragment.
     */
    private val profileInjectors: MutableMap<Fragment, FragmentInjector> = IdentityHashMap()
    /**
     * One listener instance, so register and unregister hand the same object to each fragment
     * manager.
     */
    private val lifecycleListener = FragmentLifecycleListener()
    /**
     * Gets the first chance at every fragment in inject; when it reports true, no other injection
     * happens.
     */
    private val authInjector = AuthInjector()

    /**
     * Returns null for a null fragment or one with no stored entry. That covers fragments that are
     * neither BaseFragment nor DialogFragment, fragments whose activity had no activity component,
     * and fragments already destroyed.
     */
    fun getFragmentComponent(fragment: Fragment?): FragmentComponent? = fragment?.let { fragmentComponents[it] }

    fun register(activity: AppCompatActivity) {
        // Passing true also delivers callbacks for fragments in child fragment managers. Nested
        // fragments such as profile feed grids inside a profile fragment get components only
        // because of this.
        activity.supportFragmentManager.registerFragmentLifecycleCallbacks(lifecycleListener, true)
        // The predicate is always false, so this pass only drops entries whose fragments
        // isDetachedOrDestroyed reports as gone.
        removeComponents { false }
    }

    fun unregister(activity: AppCompatActivity) {
        // Stops callbacks from this activity's manager first, so no new entries arrive for it
        // while its entries are removed.
        activity.supportFragmentManager.unregisterFragmentLifecycleCallbacks(lifecycleListener)
        // Compared by reference. A fragment already detached has a null activity, fails this test,
        // and is removed only if isDetachedOrDestroyed reports it.
        removeComponents { it.activity === activity }
    }

    private fun removeComponents(predicate: (Fragment) -> Boolean) {
        // Profile injectors are swept before components with the same test, so a fragment that
        // matches loses both entries.
        profileInjectors.keys.removeAll { predicate(it) || isDetachedOrDestroyed(it) }
        fragmentComponents.keys.removeAll { predicate(it) || isDetachedOrDestroyed(it) }
    }

    private fun isDetachedOrDestroyed(fragment: Fragment): Boolean {
        // All three conditions must hold: no activity, marked detached, and not added. A fragment
        // removed without detach() keeps isDetached false and does not count here.
        val detached = fragment.activity == null && fragment.isDetached && !fragment.isAdded
        // isDestroyed2 exists only on BaseFragment. A DialogFragment that is not a BaseFragment is
        // therefore cleared only through the detached test or onFragmentDestroyed.
        val destroyed = fragment is BaseFragment && fragment.isDestroyed2 && !fragment.isAdded
        // For example, a BaseFragment whose isDestroyed2 is true but which is still added is kept,
        // since both tests require it to be not added.
        return detached || destroyed
    }

    private fun injectGallery(fragmentComponent: FragmentComponent, f: NewGalleryFragment) {
        // Each gallery fragment gets its own gallery component, built from its fragment component
        // and the fragment itself.
        val galleryInjector = componentFactory.createGalleryComponent(fragmentComponent, f)
        // Branches are checked in order and the first match wins, so each specific gallery type
        // must stay above the else fallback. Where one listed class extends another, the subclass
        // has to come first or it would receive the parent's injection.
        when (f) {
            is NewFeaturedFragment -> galleryInjector.injectFeaturedFragment(f)
            is NewSubscriptionsFragment -> galleryInjector.injectSubscriptionsFragment(f)
            is NewCollectiveFragment -> galleryInjector.injectCollectiveFragment(f)
            is NewUserGalleryFragment -> galleryInjector.injectUserGalleryFragment(f)
            is NewViewedGalleryFragment -> galleryInjector.injectViewedGalleryFragment(f)
            is NewCommentsGalleryFragment -> galleryInjector.injectCommentsFragment(f)
            is NewMonoGalleryFragment -> galleryInjector.injectMonoGalleryFragment(f)
            is NewMenuGalleryFragment -> galleryInjector.injectMenuGalleryFragment(f)
            else -> galleryInjector.injectGalleryFragment(f)
        }
    }

    private fun injectProfileFeed(f: ProfileFeedGridFragment<*, *, *>, profileInjector: FragmentInjector) {
        // There is no else branch, so a ProfileFeedGridFragment of any other type gets no
        // injection and no error.
        when (f) {
            is MyCommentsFragment -> profileInjector.injectMyComments(f)
            is ProfileGridFragment -> profileInjector.injectProfileGrid(f)
            is MySmilesProfileFragment -> profileInjector.injectMySmiles(f)
            is MyActivityFragment -> profileInjector.injectMyActivity(f)
            is GuestsFragment -> profileInjector.injectGuests(f)
            is ViewedFragment -> profileInjector.injectViewed(f)
        }
    }

    /**
     * Checks run in this order: auth injector first, then gallery, profile, profile feed and
     * comments, then the per-screen list in injectScreen. A fragment that matches an earlier
     * branch never reaches a later one, including the per-screen list.
     */
    private fun inject(fragmentComponent: FragmentComponent, f: Fragment) {
        // When the auth injector handles the fragment it returns true, and the type dispatch below
        // is skipped.
        if (authInjector.injectFragment(fragmentComponent, f)) return
        when (f) {
            is NewGalleryFragment -> injectGallery(fragmentComponent, f)
            is ProfileBaseFragment -> {
                // The profile injector is stored before the profile fragment itself is injected.
                // It has to be present when any ProfileFeedGridFragment child is pre-attached,
                // because the child reads it through its parent.
                profileInjectors[f] = fragmentComponent.plusProfile(ProfileFragmentHolder(f))
                // Only the two concrete profile types are injected. Another ProfileBaseFragment
                // subtype still gets a stored profile injector but no injection of its own.
                when (f) {
                    is OwnProfileFragment -> fragmentComponent.injectOwnProfileFragment(f)
                    is OtherProfileFragment -> fragmentComponent.injectOtherProfileFragment(f)
                }
            }
            is ProfileFeedGridFragment<*, *, *> -> {
                // The injector is found by parent fragment, so the feed grid must be a child of a
                // ProfileBaseFragment. It is null when there is no parent fragment or the parent
                // has no entry.
                val profileInjector = f.parentFragment?.let { profileInjectors[it] }
                // A null injector is reported through the assertion with this message. If
                // execution continues, the null-safe call below skips injection.
                Assert.assertNotNull("component cant be null here", profileInjector)
                profileInjector?.let { injectProfileFeed(f, it) }
            }
            is NewCommentsFragment -> componentFactory.createCommentsComponent(fragmentComponent, f).injectNewCommentsFragment(f)
            else -> injectScreen(fragmentComponent, f)
        }
    }

    /**
     * Fragments with dedicated components were handled in inject. The rest land here and call the
     * matching method on the fragment component itself.
     */
    private fun injectScreen(fragmentComponent: FragmentComponent, f: Fragment) {
        // Checks run top to bottom and the first match wins, so a type that extends another listed
        // type must appear above it. A fragment that matches no branch is left without injection
        // and raises no error, even though its component is already stored.
        when (f) {
                is DataDeletionConfirmDialogFragment -> fragmentComponent.injectDataDeletionConfirmDialogFragment(f)
                is EmailShareFragment -> fragmentComponent.injectEmailShareFragment(f)
                is FacebookShareImageFragment -> fragmentComponent.injectFacebookShareImageFragment(f)
                is InstagramShareFragment -> fragmentComponent.injectInstagramShareFragment(f)
                is InstagramStoriesShareFragment -> fragmentComponent.injectInstagramStoriesShareFragment(f)
                is IntentShareFragment -> fragmentComponent.injectIntentShareFragment(f)
                is LinkedInShareFragment -> fragmentComponent.injectLinkedInShareFragment(f)
                is MMSShareFragment -> fragmentComponent.injectMMSShareFragment(f)
                is OdnoklassnikiShareFragment -> fragmentComponent.injectOdnoklassnikiShareFragment(f)
                is SnapchatShareFragment -> fragmentComponent.injectSnapchatShareFragment(f)
                is VkShareFragment -> fragmentComponent.injectVkShareFragment(f)
                is WhatsappShareImageFragment -> fragmentComponent.injectWhatsappShareImageFragment(f)
                is ProfileAboutFragment -> fragmentComponent.injectProfileAboutFragment(f)
                is SupportFragment -> fragmentComponent.injectSupportFragment(f)
                is CreateDataDeletionRequestFragment -> fragmentComponent.injectCreateDataDeletionRequestFragment(f)
                is DeletionRequestSuccessFragment -> fragmentComponent.injectDeletionRequestSuccessFragment(f)
                is DeletionRequestFailFragment -> fragmentComponent.injectDeletionRequestFailFragment(f)
                is MyNewsSettingsFragment -> fragmentComponent.injectMyNewsSettingsFragment(f)
                is TooYoungBottomSheetFragment -> fragmentComponent.injectTooYoungBottomSheetFragment(f)
                is PromoteAccountBottomSheetFragment -> fragmentComponent.injectPromoteAccountBottomSheetFragment(f)
                is IxroZaBottomSheetFragment -> fragmentComponent.injectIxroZaBottomSheetFragment(f)
                is BoostContentBottomSheetDialog -> fragmentComponent.injectBoostContentBottomSheetDialog(f)
                is NewCommentsBottomSheetDialog -> fragmentComponent.injectNewCommentsBottomSheetDialog(f)
                is PrivacyFragment -> fragmentComponent.injectPrivacyFragment(f)
                is PrivacyStatusDialogFragment -> fragmentComponent.injectPrivacyStatusDialogFragment(f)
                is PrivateAccountDialogFragment -> fragmentComponent.injectPrivateAccountDialogFragment(f)
                is BlockedListFragment -> fragmentComponent.injectBlockedListFragment(f)
                is TagGridFragment -> fragmentComponent.injectTagGridFragment(f)
                is NewSubscriptionsUserListFragment -> fragmentComponent.injectSubscriptionsList(f)
                is NewSubscribersUserListFragment -> fragmentComponent.injectSubscribersList(f)
                is NewSmilersUserListFragment -> fragmentComponent.injectSmilersList(f)
                is NewRepublishersUserListFragment -> fragmentComponent.injectRepublishersList(f)
                is ChooseCoverFragment -> fragmentComponent.injectChooseCoverFragment(f)
                is ProfileEditorFragment -> fragmentComponent.injectProfileEditorFragment(f)
                is SettingsFragment -> fragmentComponent.injectSettingsFragment(f)
                is UserFeaturedGridFragment -> fragmentComponent.injectUserFeaturedGridFragment(f)
                is ContentChooserGridFragment -> fragmentComponent.injectContentChooserGridFragment(f)
                is ProfileStubFragment -> fragmentComponent.injectProfileStubFragment(f)
                is MemeSummaryFragment -> fragmentComponent.injectMemeSummaryFragment(f)
                is PickImageDialogFragment -> fragmentComponent.injectPickImageDialogFragment(f)
                is TagSuggestFragment -> fragmentComponent.injectTagSuggestFragment(f)
                is SearchUserFragment -> fragmentComponent.injectSearchUserFragment(f)
                is SearchFragment -> fragmentComponent.injectSearchFragment(f)
                is BanReasonFragment -> fragmentComponent.injectBanReasonFragment(f)
                is BanDurationTypesFragment -> fragmentComponent.injectBanDurationTypesFragment(f)
                is BanUserFragment -> fragmentComponent.injectBanUserFragment(f)
                is IabUsaPrivacyDialogFragment -> fragmentComponent.injectIabUsaPrivacyDialogFragment(f)
                is UsaPrivacyMoreInfoDialogFragment -> fragmentComponent.injectUsaPrivacyMoreInfoDialogFragment(f)
                is IabLgpdPrivacyDialogFragment -> fragmentComponent.injectIabLgpdPrivacyDialogFragment(f)
                is PrivacyDialogFragment -> fragmentComponent.injectPrivacyDialogFragment(f)
                is UserClassifierFragment -> fragmentComponent.injectUserClassifierFragment(f)
                is BanCommentFragment -> fragmentComponent.injectBanCommentFragment(f)
                is BanContentFragment -> fragmentComponent.injectBanContentFragment(f)
                is AppealsFragment -> fragmentComponent.injectAppealsFragment(f)
                is TwitterShareFragment -> fragmentComponent.injectTwitterShareFragment(f)
                is EventsFilterDialogFragment -> fragmentComponent.injectEventsFilterDialogFragment(f)
                is ExploreFragment -> fragmentComponent.injectExploreFragment(f)
                is CommonFeedAdapterComponent -> fragmentComponent.injectCommonFeedAdapterComponent(f)
                is PhoneRequestingFragment -> fragmentComponent.injectPhoneRequestingFragment(f)
                is PhoneConfirmationFragment -> fragmentComponent.injectPhoneConfirmationFragment(f)
                is RateFragment -> fragmentComponent.injectRateFragment(f)
                is PhoneSettingsFragment -> fragmentComponent.injectPhoneSettingsFragment(f)
                is NativeAdReportFragment -> fragmentComponent.injectNativeAdReportFragment(f)
                is BillingFragment -> fragmentComponent.injectBillingFragment(f)
                is StudioFragment -> fragmentComponent.injectStudioFragment(f)
                is ImportFragment -> fragmentComponent.injectImportFragment(f)
                is PublishMemeCategoriesFragment -> fragmentComponent.injectPublishMemeCategoriesFragment(f)
                is GarlaVelMapFragment -> fragmentComponent.injectMapsFragment(f)
                is GeoRequestsFragment -> fragmentComponent.injectGeoRequestsFragment(f)
                is MapsIntroFragment -> fragmentComponent.injectMapsIntroFragment(f)
                is RegionChooseDialogFragment -> fragmentComponent.injectRegionChooseDialogFragment(f)
                is UserColorFragment -> fragmentComponent.injectUserColorFragment(f)
                is MapsGeoStubFragment -> fragmentComponent.injectMapsGeoStubFragment(f)
                is AnonUserBottomSheetFragment -> fragmentComponent.injectAnonUserBottomSheetFragment(f)
                is NewAnonUserBottomSheetFragment -> fragmentComponent.injectNewAnonUserBottomSheetFragment(f)
                is UserClusterBottomSheetFragment -> fragmentComponent.injectUserClusterBottomSheetFragment(f)
                is ContentGeoFragment -> fragmentComponent.injectContentGeoFragment(f)
                is PublishingDialogFragment -> fragmentComponent.injectPublishingDialogFragment(f)
                is TermsOfServiceOnboardingFragment -> fragmentComponent.injectTermsOfServiceOnboardingFragment(f)
                is ChatWelcomeScreenFragment -> fragmentComponent.injectChatWelcomeScreenFragment(f)
                is NewToolbarFragment -> fragmentComponent.injectNewToolbarFragment(f)
                is FreeCropImageFragment -> fragmentComponent.injectFreeCropImageFragment(f)
                is FreeCropGifFragment -> fragmentComponent.injectFreeCropGifFragment(f)
                is EmailVerificationFragment -> fragmentComponent.injectEmailVerificationFragment(f)
                is ChangeEmailFragment -> fragmentComponent.injectChangeEmailFragment(f)
                is ProfileSettingsFragment -> fragmentComponent.injectProfileSettingsFragment(f)
                is ChooseImageSourceFragment -> fragmentComponent.injectChooseImageSourceFragment(f)
                is ChooseVideoSourceFragment -> fragmentComponent.injectChooseVideoSourceFragment(f)
                is ExploreMainFragment -> fragmentComponent.injectExploreMainFragment(f)
                is WalletOnStartOnboardingFragment -> fragmentComponent.injectWalletOnStartOnboardingFragment(f)
                is UserAgeChoiceFragment -> fragmentComponent.injectUserAgeChoiceFragment(f)
                is UserAgeChoice2Fragment -> fragmentComponent.injectUserAgeChoice2Fragment(f)
                is UserTypeClassifierFragment -> fragmentComponent.injectUserTypeClassifierFragment(f)
                is UserGenderChoiceFragment -> fragmentComponent.injectUserGenderChoiceFragment(f)
                is AppPreferencesFragment -> fragmentComponent.injectAppPreferencesFragment(f)
                is PublishScheduleSettingsFragment -> fragmentComponent.injectPublishScheduleSettingsFragment(f)
                is WizardFragment -> fragmentComponent.injectWizardFragment(f)
                is AboutFragment -> fragmentComponent.injectAboutFragment(f)
                is AvatarFragment -> fragmentComponent.injectAvatarFragment(f)
                is CoverFragment -> fragmentComponent.injectCoverFragment(f)
                is PreferFragment -> fragmentComponent.injectPreferFragment(f)
                is SubscribeFragment -> fragmentComponent.injectSubscribeFragment(f)
                is ToolbarFragment -> fragmentComponent.injectToolbarFragment(f)
                is GarlaVelXTransitionFragment -> fragmentComponent.injectGarlaVelXTransitionFragment(f)
        }
    }

    /**
     * An inner class, so its callbacks reach the manager's maps, componentFactory and inject
     * directly.
     */
    private inner class FragmentLifecycleListener : FragmentManager.FragmentLifecycleCallbacks() {

        override fun onFragmentPreAttached(fm: FragmentManager, f: Fragment, context: Context) {
            // Only BaseFragment and DialogFragment instances get components. Other fragments pass
            // through untouched, and getFragmentComponent returns null for them.
            if (f !is BaseFragment && f !is DialogFragment) return
            // The activity component comes from the fragment's host activity. When none is found,
            // the assertion reports it, and the fragment is left without a component.
            val activityComponent = Injector.getActivityComponent(f.activity)
            Assert.assertNotNull("component cant be null here", activityComponent)
            // Returning here stores no entry, so getFragmentComponent later yields null for this
            // fragment.
            activityComponent ?: return
            val fragmentComponent = componentFactory.createFragmentComponent(activityComponent, f)
            // Stored before inject runs, so code reached from inject that calls
            // getFragmentComponent for this fragment already finds it. A second pre-attach of the
            // same instance replaces the earlier component.
            fragmentComponents[f] = fragmentComponent
            inject(fragmentComponent, f)
        }

        override fun onFragmentDestroyed(fm: FragmentManager, f: Fragment) {
            // Uses the same type test as pre-attach, so only fragments that could have entries are
            // cleared. Removing a key that is absent does nothing.
            if (f is BaseFragment || f is DialogFragment) {
                fragmentComponents.remove(f)
                // Also drops the profile injector, so feed grids pre-attached later under this
                // parent find none.
                profileInjectors.remove(f)
            }
        }
    }
}
