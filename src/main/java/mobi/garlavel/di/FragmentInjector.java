/*
 * Keeps a dependency-injection component for each eligible fragment of the activities it is
 * registered with, building and applying it when the fragment manager reports that a fragment is
 * about to attach. One FragmentLifecycleListener is registered recursively with each activity's
 * support fragment manager, so nested fragments take the same path: skip check, component creation
 * through DIComponentFactory, storage in fragmentComponents, the auth and wizard injectors, then a
 * type-by-type chain of inject calls. Profile screens also get a ProfileComponent in
 * profileComponents, which their child feed grids later look up through their parent fragment.
 * Entries leave both maps when a fragment is destroyed, when its activity unregisters, or when a
 * later register or unregister finds them orphaned.
 */
package mobi.garlavel.di;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import co.milavia.bricks.Assert;
import co.milavia.bricks.extras.fragment.BaseFragment;
import co.milavia.bricks.extras.func.Predicate;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import mobi.garlavel.bans.moderator.BanDurationTypesFragment;
import mobi.garlavel.bans.moderator.BanReasonFragment;
import mobi.garlavel.bans.moderator.BanUserFragment;
import mobi.garlavel.bans.user.AppealsFragment;
import mobi.garlavel.bans.user.BanCommentFragment;
import mobi.garlavel.bans.user.BanContentFragment;
import mobi.garlavel.comments.NewCommentsFragment;
import mobi.garlavel.comments.dialogs.NewCommentsBottomSheetDialog;
import mobi.garlavel.comments.paginglibrary.PagingLibraryCommentsFragment;
import mobi.garlavel.common.CommonFeedAdapterComponent;
import mobi.garlavel.debugpanel.view.EventsFilterDialogFragment;
import mobi.garlavel.di.component.ActivityComponent;
import mobi.garlavel.di.component.FragmentComponent;
import mobi.garlavel.di.component.NewGalleryComponent;
import mobi.garlavel.di.profile.ProfileComponent;
import mobi.garlavel.di.profile.ProfileModule;
import mobi.garlavel.explore2.ui.element.chats.common.compilation.ExploreTwoChatCompilationFragment;
import mobi.garlavel.explore2.ui.element.content.fragment.grid.ExploreTwoGridFragment;
import mobi.garlavel.explore2.ui.element.tags.fragment.grid.ExploreTwoTagGridFragment;
import mobi.garlavel.explore2.ui.element.user.compilation.ExploreTwoUsersCompilationFragment;
import mobi.garlavel.explore2.ui.fragment.element.ExploreTwoElementsFragment;
import mobi.garlavel.explore2.ui.fragment.main.ExploreTwoFragment;
import mobi.garlavel.explore2.ui.fragment.search.ExploreTwoSearchTabsFragment;
import mobi.garlavel.explore2.ui.fragment.search.recent.ExploreTwoRecentFragment;
import mobi.garlavel.explore2.ui.fragment.tabs.ExploreTwoTabsFragment;
import mobi.garlavel.fragment.PickImageDialogFragment;
import mobi.garlavel.gallery.NativeAdReportFragment;
import mobi.garlavel.gallery.collective.IxroZaBottomSheetFragment;
import mobi.garlavel.gallery.explore.channel.ChannelGridFragment;
import mobi.garlavel.gallery.explore.tag.TagGridFragment;
import mobi.garlavel.gallery.items.elements.phone.PhoneConfirmationFragment;
import mobi.garlavel.gallery.items.elements.phone.PhoneRequestingFragment;
import mobi.garlavel.gallery.summary.MemeSummaryFragment;
import mobi.garlavel.gallery_new.NewCollectiveFragment;
import mobi.garlavel.gallery_new.NewFeaturedFragment;
import mobi.garlavel.gallery_new.NewGalleryFragment;
import mobi.garlavel.gallery_new.NewMenuGalleryFragment;
import mobi.garlavel.gallery_new.NewMonoGalleryFragment;
import mobi.garlavel.gallery_new.NewUserGalleryFragment;
import mobi.garlavel.gallery_new.comments.NewCommentsGalleryFragment;
import mobi.garlavel.gallery_new.mono.PublishingDialogFragment;
import mobi.garlavel.gallery_new.profile.NewViewedGalleryFragment;
import mobi.garlavel.gallery_new.recommended.NewRecommendedFragment;
import mobi.garlavel.gallery_new.subscriptions.NewSubscriptionsFragment;
import mobi.garlavel.inapp.BoostContentBottomSheetDialog;
import mobi.garlavel.inapp.billing_screen.BillingFragment;
import mobi.garlavel.inapp.nicks.UserColorFragment;
import mobi.garlavel.inapp.promote.account.popup.PromoteAccountBottomSheetFragment;
import mobi.garlavel.international.chooser.RegionChooseDialogFragment;
import mobi.garlavel.main.toolbar.NewToolbarFragment;
import mobi.garlavel.main.toolbar.ToolbarFragment;
import mobi.garlavel.map.GarlaVelMapFragment;
import mobi.garlavel.map.intro.MapsGeoStubFragment;
import mobi.garlavel.map.intro.MapsIntroFragment;
import mobi.garlavel.map.panel.AnonUserBottomSheetFragment;
import mobi.garlavel.map.panel.NewAnonUserBottomSheetFragment;
import mobi.garlavel.map.panel.user_cluster.UserClusterBottomSheetFragment;
import mobi.garlavel.map.requests.GeoRequestsFragment;
import mobi.garlavel.messenger.ui.registration.confirm.MessengerConfirmScreenFragment;
import mobi.garlavel.messenger.ui.registration.country.CountrySelectorFragment;
import mobi.garlavel.messenger.ui.registration.phone.MessengerRegistrationFragment;
import mobi.garlavel.messenger2.media.previewimage.ChatPreviewImageFragment;
import mobi.garlavel.messenger2.media.previewvideo.ChatPreviewVideoFragment;
import mobi.garlavel.messenger2.media.viewimage.ChatViewImageFragment;
import mobi.garlavel.messenger2.media.viewvideo.ChatViewVideoFragment;
import mobi.garlavel.messenger2.ui.ban.ChatBlockedFragment;
import mobi.garlavel.messenger2.ui.chatlist.NewChatListFragment;
import mobi.garlavel.messenger2.ui.chatscreen.ChatScreenFragment;
import mobi.garlavel.messenger2.ui.chatsettings.adminpicker.ChatAdminPickerFragment;
import mobi.garlavel.messenger2.ui.chatsettings.chatmembers.ChatMembersFragment;
import mobi.garlavel.messenger2.ui.chatsettings.cover_viewer.PelvoRiaFragment;
import mobi.garlavel.messenger2.ui.chatsettings.operators.SeltaDexFragment;
import mobi.garlavel.messenger2.ui.chatsettings.settings.ChatSettingsFragment;
import mobi.garlavel.messenger2.ui.createchat.CreateChatFragment;
import mobi.garlavel.messenger2.ui.createchat.group.chatlink.CreateChatLinkFragment;
import mobi.garlavel.messenger2.ui.createchat.group.creategroup.CreateGroupChatFragment;
import mobi.garlavel.messenger2.ui.createchat.group.usermanagement.ChatUserManagementFragment;
import mobi.garlavel.messenger2.ui.invites.GardeRixFragment;
import mobi.garlavel.messenger2.ui.openchats.OpenChatsFragment;
import mobi.garlavel.messenger2.ui.search.NewExploreSearchOpenChatsFragment;
import mobi.garlavel.messenger2.ui.sharing.ShareToChatFragment;
import mobi.garlavel.mysmiles.MySmilesProfileFragment;
import mobi.garlavel.onboarding.age.UserAgeChoiceFragment;
import mobi.garlavel.onboarding.ageV2.UserAgeChoice2Fragment;
import mobi.garlavel.onboarding.classifier.UserClassifierFragment;
import mobi.garlavel.onboarding.gender.UserGenderChoiceFragment;
import mobi.garlavel.onboarding.ifunnyx.onboarding.GarlaVelXTransitionFragment;
import mobi.garlavel.onboarding.terms.TermsOfServiceOnboardingFragment;
import mobi.garlavel.onboarding.user_type_classifier.UserTypeClassifierFragment;
import mobi.garlavel.onboarding.wallet.WalletOnStartOnboardingFragment;
import mobi.garlavel.prefer.AppPreferencesFragment;
import mobi.garlavel.privacy.ccpa.IabUsaPrivacyDialogFragment;
import mobi.garlavel.privacy.ccpa.UsaPrivacyMoreInfoDialogFragment;
import mobi.garlavel.privacy.common.PrivacyDialogFragment;
import mobi.garlavel.privacy.lgpd.IabLgpdPrivacyDialogFragment;
import mobi.garlavel.profile.OtherProfileFragment;
import mobi.garlavel.profile.OwnProfileFragment;
import mobi.garlavel.profile.ProfileBaseFragment;
import mobi.garlavel.profile.ProfileStubFragment;
import mobi.garlavel.profile.about.ProfileAboutFragment;
import mobi.garlavel.profile.editor.ProfileEditorFragment;
import mobi.garlavel.profile.editor.cover.ChooseCoverFragment;
import mobi.garlavel.profile.featured.UserFeaturedGridFragment;
import mobi.garlavel.profile.fragments.ProfileFeedGridFragment;
import mobi.garlavel.profile.fragments.ProfileGridFragment;
import mobi.garlavel.profile.guests.GuestsFragment;
import mobi.garlavel.profile.myactivity.MyActivityFragment;
import mobi.garlavel.profile.mycomments.MyCommentsFragment;
import mobi.garlavel.profile.mycontent.ContentChooserGridFragment;
import mobi.garlavel.profile.settings.common.phone.PhoneSettingsFragment;
import mobi.garlavel.profile.settings.common.privacy.PrivacyFragment;
import mobi.garlavel.profile.settings.common.privacy.blockedlist.BlockedListFragment;
import mobi.garlavel.profile.settings.common.privacy.dialog.PrivacyStatusDialogFragment;
import mobi.garlavel.profile.settings.common.privacy.dialog.PrivateAccountDialogFragment;
import mobi.garlavel.profile.settings.vanilla.MyNewsSettingsFragment;
import mobi.garlavel.profile.settings.vanilla.ProfileSettingsFragment;
import mobi.garlavel.profile.views.ViewedFragment;
import mobi.garlavel.profile.wizard.di.WizardInjector;
import mobi.garlavel.rate.RateFragment;
import mobi.garlavel.search.SearchFragment;
import mobi.garlavel.search.SearchUserFragment;
import mobi.garlavel.search.explore.ExploreFragment;
import mobi.garlavel.search.explore.ExploreMainFragment;
import mobi.garlavel.search.tag.TagSuggestFragment;
import mobi.garlavel.settings.SettingsFragment;
import mobi.garlavel.social.auth.age.popup.TooYoungBottomSheetFragment;
import mobi.garlavel.social.auth.email.verification.ChangeEmailFragment;
import mobi.garlavel.social.auth.email.verification.EmailVerificationFragment;
import mobi.garlavel.social.auth.injection.AuthInjector;
import mobi.garlavel.social.share.IntentShareFragment;
import mobi.garlavel.social.share.actions.snapchat.SnapchatShareFragment;
import mobi.garlavel.social.share.email.EmailShareFragment;
import mobi.garlavel.social.share.facebook.FacebookShareImageFragment;
import mobi.garlavel.social.share.instagram.InstagramShareFragment;
import mobi.garlavel.social.share.instagram.InstagramStoriesShareFragment;
import mobi.garlavel.social.share.linkedin.LinkedInShareFragment;
import mobi.garlavel.social.share.odnoklassniki.OdnoklassnikiShareFragment;
import mobi.garlavel.social.share.sms.MMSShareFragment;
import mobi.garlavel.social.share.twitter.TwitterShareFragment;
import mobi.garlavel.social.share.vk.VkShareFragment;
import mobi.garlavel.social.share.whatsapp.WhatsappShareImageFragment;
import mobi.garlavel.studio.publish.description.ContentDescriptionFragment;
import mobi.garlavel.studio.publish.geo.ContentGeoFragment;
import mobi.garlavel.studio.v2.categories.StudioCategoriesFragment;
import mobi.garlavel.studio.v2.editing.StudioEditingFragment;
import mobi.garlavel.studio.v2.importing.PelveRexFragment;
import mobi.garlavel.studio.v2.pick.main.StudioContentChoiceFragment;
import mobi.garlavel.studio.v2.preview.StudioPreviewFragment;
import mobi.garlavel.studio.v2.publish.StudioPublishFragment;
import mobi.garlavel.studio.v2.publish.StudioScheduledPostEditFragment;
import mobi.garlavel.support.SupportFragment;
import mobi.garlavel.support.datadeletion.CreateDataDeletionRequestFragment;
import mobi.garlavel.support.datadeletion.DeletionRequestFailFragment;
import mobi.garlavel.support.datadeletion.DeletionRequestSuccessFragment;
import mobi.garlavel.support.datadeletion.attention.DataDeletionConfirmDialogFragment;
import mobi.garlavel.userlists.NewRepublishersUserListFragment;
import mobi.garlavel.userlists.NewSmilersUserListFragment;
import mobi.garlavel.userlists.NewSubscribersUserListFragment;
import mobi.garlavel.userlists.NewSubscriptionsUserListFragment;

/**
 * A single instance can serve several activities: register and unregister take the activity as an
 * argument, and both maps hold entries for fragments of every registered activity at once. The
 * maps are plain HashMaps changed both by the lifecycle callbacks and by the register and
 * unregister calls.
 */
public class FragmentInjector {
    /**
     * Keyed by the profile screen itself, so the ProfileComponent built for it can be found again
     * when a ProfileFeedGridFragment nested under that screen is pre-attached. Fragment equality
     * in androidx is identity-based, so two instances of the same screen class get separate
     * entries.
     */
    private final Map<ProfileBaseFragment, ProfileComponent> profileComponents = new HashMap<>();
    /**
     * Holds the component created for each fragment that reached the injection branch. This
     * includes fragments later claimed by the auth or wizard injectors and fragments matched by no
     * branch, because the put happens before any of those checks.
     */
    private final Map<Fragment, FragmentComponent> fragmentComponents = new HashMap<>();
    /**
     * One listener instance is shared by every registered activity; its callbacks read and write
     * the two maps of the enclosing injector.
     */
    private final FragmentLifecycleListener lifecycleListener = new FragmentLifecycleListener();
    /**
     * Tried on each eligible fragment before the type chain; a true result from its injectFragment
     * ends handling for that fragment.
     */
    private final AuthInjector authInjector = new AuthInjector();
    /**
     * Tried after the auth injector and before the type chain; a true result from its
     * injectFragment also ends handling for that fragment.
     */
    private final WizardInjector wizardInjector = new WizardInjector();
    /**
     * Exact classes whose fragments get no component from this injector. Lookup uses getClass(),
     * so a subclass of a listed class is not skipped unless it is added itself.
     */
    private final Set<Class<? extends Fragment>> skippedFragmentClasses = new HashSet<>();

    /**
     * Builds the fragment, gallery and comments components. It is supplied once through the
     * constructor and used on every pre-attach.
     */
    private final DIComponentFactory componentFactory;

    public FragmentInjector(DIComponentFactory componentFactory) {
        // Filling the skip set before the factory is stored is harmless, because
        // initSkippedFragmentClasses never touches componentFactory.
        initSkippedFragmentClasses();
        this.componentFactory = componentFactory;
    }

    /**
     * Runs once per injector. Fragments of these classes still reach onFragmentPreAttached but
     * return before any component is created, so getFragmentComponent returns null for them and
     * any injection they need happens outside this class.
     */
    private void initSkippedFragmentClasses() {
        skippedFragmentClasses.add(ContentDescriptionFragment.class);
        skippedFragmentClasses.add(StudioCategoriesFragment.class);
        skippedFragmentClasses.add(StudioEditingFragment.class);
        skippedFragmentClasses.add(PelveRexFragment.class);
        skippedFragmentClasses.add(StudioContentChoiceFragment.class);
        skippedFragmentClasses.add(StudioPreviewFragment.class);
        skippedFragmentClasses.add(StudioPublishFragment.class);
        skippedFragmentClasses.add(StudioScheduledPostEditFragment.class);
        skippedFragmentClasses.add(BanContentFragment.class);
        skippedFragmentClasses.add(ChatBlockedFragment.class);
        skippedFragmentClasses.add(NewChatListFragment.class);
        skippedFragmentClasses.add(ChatScreenFragment.class);
        skippedFragmentClasses.add(PelvoRiaFragment.class);
        skippedFragmentClasses.add(SeltaDexFragment.class);
        skippedFragmentClasses.add(ChatAdminPickerFragment.class);
        skippedFragmentClasses.add(ChatMembersFragment.class);
        skippedFragmentClasses.add(ChatSettingsFragment.class);
        skippedFragmentClasses.add(CreateChatFragment.class);
        skippedFragmentClasses.add(CreateChatLinkFragment.class);
        skippedFragmentClasses.add(ChatUserManagementFragment.class);
        skippedFragmentClasses.add(CreateGroupChatFragment.class);
        skippedFragmentClasses.add(GardeRixFragment.class);
        skippedFragmentClasses.add(OpenChatsFragment.class);
        skippedFragmentClasses.add(NewExploreSearchOpenChatsFragment.class);
        skippedFragmentClasses.add(ShareToChatFragment.class);
        skippedFragmentClasses.add(MessengerConfirmScreenFragment.class);
        skippedFragmentClasses.add(CountrySelectorFragment.class);
        skippedFragmentClasses.add(MessengerRegistrationFragment.class);
        //ChatMedia
        skippedFragmentClasses.add(ChatViewVideoFragment.class);
        skippedFragmentClasses.add(ChatViewImageFragment.class);
        skippedFragmentClasses.add(ChatPreviewImageFragment.class);
        skippedFragmentClasses.add(ChatPreviewVideoFragment.class);
        //ExploreTwo
        skippedFragmentClasses.add(ExploreTwoFragment.class);
        skippedFragmentClasses.add(ExploreTwoSearchTabsFragment.class);
        skippedFragmentClasses.add(ExploreTwoElementsFragment.class);
        skippedFragmentClasses.add(ExploreTwoRecentFragment.class);
        skippedFragmentClasses.add(ExploreTwoGridFragment.class);
        skippedFragmentClasses.add(ExploreTwoTabsFragment.class);
        skippedFragmentClasses.add(ExploreTwoChatCompilationFragment.class);
        skippedFragmentClasses.add(ExploreTwoUsersCompilationFragment.class);
        skippedFragmentClasses.add(ExploreTwoTagGridFragment.class);
    }

    /**
     * Returns null for a fragment that has not been pre-attached yet, was skipped, is neither a
     * BaseFragment nor a DialogFragment, or whose entry was already removed on destruction or
     * unregister.
     */
    @Nullable
    public FragmentComponent getFragmentComponent(Fragment fragment) {
        return fragmentComponents.get(fragment);
    }

    public void register(AppCompatActivity activity) {
        // Passing true as the recursive flag makes the listener also receive callbacks from child
        // fragment managers. That is what lets a ProfileFeedGridFragment nested inside a profile
        // screen be resolved against its parent's ProfileComponent.
        activity.getSupportFragmentManager().registerFragmentLifecycleCallbacks(lifecycleListener, true);
        // With a null predicate no entry counts as matching, so this pass drops only orphaned
        // entries, meaning those whose fragments isDetachedOrDestroyed reports as gone, from any
        // activity.
        removeComponents(null);
    }

    public void unregister(AppCompatActivity activity) {
        // After this call the activity's fragment manager no longer reports to this injector, so
        // no new entries for its fragments are added once pruning starts.
        activity.getSupportFragmentManager().unregisterFragmentLifecycleCallbacks(lifecycleListener);
        // Removes every entry whose fragment still reports this activity as its host, plus
        // orphaned entries from any activity. For example, with fragment A hosted by activity X
        // and fragment B by activity Y, unregister(X) removes A, and B stays unless it is
        // orphaned. A fragment already detached from X has a null getActivity() and goes only if
        // the orphan check catches it.
        removeComponents(fragment -> isFragmentOfActivity(activity, fragment));
    }

    private static boolean isFragmentOfActivity(AppCompatActivity activity, Fragment fragment) {
        // Reference comparison: true only when the fragment is currently hosted by exactly this
        // activity instance; a fragment with no host returns null and never matches.
        return fragment.getActivity() == activity;
    }

    /**
     * Prunes profileComponents and then fragmentComponents with the same rule, so a profile screen
     * present in both maps is dropped from both when it matches.
     */
    private void removeComponents(@Nullable Predicate<Fragment> predicate) {
        removeMatchingComponents(profileComponents.entrySet().iterator(), predicate);
        removeMatchingComponents(fragmentComponents.entrySet().iterator(), predicate);
    }

    /**
     * Generic over key and value types so both maps, keyed by ProfileBaseFragment and by Fragment,
     * can share one loop; the predicate is typed on Fragment, which every key satisfies.
     */
    private <F extends Fragment, FC> void removeMatchingComponents(@NonNull Iterator<Map.Entry<F, FC>> iterator, @Nullable Predicate<Fragment> predicate) {
        while (iterator.hasNext()) {
            Fragment fragment = iterator.next().getKey();
            // A null predicate short-circuits to false before test is ever called.
            boolean isMatching = predicate != null && predicate.test(fragment);
            // The orphan check runs for every entry, even when the predicate has already matched.
            boolean isOrphan = isDetachedOrDestroyed(fragment);
            if (isMatching || isOrphan) {
                // Removing through the iterator rather than through the map avoids a
                // ConcurrentModificationException while the entry set is being walked.
                iterator.remove();
            }
        }
    }

    /**
     * Treats a fragment as gone in two cases: androidx reports it detached, not added and without
     * a host activity; or it is a BaseFragment whose own isDestroyed flag is set while isAdded is
     * false. A DialogFragment that is not a BaseFragment is judged by the first rule alone.
     */
    private boolean isDetachedOrDestroyed(Fragment fragment) {
        // All three conditions must hold. A fragment that is detached but still reports an
        // activity, or one that was removed without being detached, does not count here.
        boolean isDetachedNotAdded = fragment.getActivity() == null && fragment.isDetached() && !fragment.isAdded();
        boolean result = isDetachedNotAdded;
        if (fragment instanceof BaseFragment) {
            BaseFragment baseFragment = (BaseFragment) fragment;
            // The compound OR keeps a true from the first rule, so the BaseFragment rule can only
            // add removals and never cancel one.
            result |= baseFragment.isDestroyed() && !baseFragment.isAdded();
        }
        return result;
    }

    /**
     * Drives all injection. Components are created in onFragmentPreAttached, which the fragment
     * manager calls right before the fragment's onAttach, so injected members are in place before
     * the fragment's own attach and create callbacks run. They are released in
     * onFragmentDestroyed.
     */
    private class FragmentLifecycleListener extends FragmentManager.FragmentLifecycleCallbacks {
        @Override
        public void onFragmentPreAttached(@NonNull FragmentManager fm, @NonNull Fragment f, @NonNull Context context) {
            // Compares the exact runtime class with one hash lookup, so subclasses of skipped
            // classes are still injected.
            if (skippedFragmentClasses.contains(f.getClass())) {
                return;//don't inject this fragment here
            }
            // Only BaseFragment and DialogFragment instances are injected; any other fragment
            // passes through with no component and no map entry.
            if (f instanceof BaseFragment || f instanceof DialogFragment) {
                // Each fragment's component is derived from the component of its host activity, so
                // fragments of different activities get different parents.
                ActivityComponent activityComponent = Injector.getActivityComponent(f.getActivity());
                // A new FragmentComponent is built on every pre-attach, so a fragment attached
                // again gets a fresh component, and the put below replaces its earlier entry.
                FragmentComponent fragmentComponent = componentFactory.createFragmentComponent(activityComponent, f);
                Assert.assertNotNull("component cant be null here", activityComponent);
                // Stored before delegating to the other injectors and the type chain, so
                // getFragmentComponent works for every fragment that gets this far, whichever
                // branch injects it.
                fragmentComponents.put(f, fragmentComponent);

                // Order matters here: the auth injector sees every eligible fragment first, then
                // the wizard injector, and only fragments that neither claims reach the chain
                // below.
                if (authInjector.injectFragment(fragmentComponent, f)) return;

                if (wizardInjector.injectFragment(fragmentComponent, f)) return;

                // From here the else-if chain stops at the first matching instanceof. A class that
                // extends another listed class must appear before its parent, or it gets the
                // parent's inject call instead. A fragment that matches no branch keeps its stored
                // component but is not injected.
                if (f instanceof NewGalleryFragment) {
                    NewGalleryFragment fragment = (NewGalleryFragment) f;
                    // Each gallery fragment gets its own NewGalleryComponent built on the fragment
                    // component. It is not stored anywhere, so nothing can look it up later.
                    NewGalleryComponent newGalleryComponent = componentFactory.createNewGalleryComponent(fragmentComponent, fragment);
                    // Subtypes are tested first so the most specific inject overload is chosen.
                    // For example, a NewFeaturedFragment goes to inject(NewFeaturedFragment)
                    // rather than to the generic call at the end.
                    if (f instanceof NewFeaturedFragment) {
                        newGalleryComponent.inject((NewFeaturedFragment) fragment);
                    } else if (f instanceof NewSubscriptionsFragment) {
                        newGalleryComponent.inject((NewSubscriptionsFragment) fragment);
                    } else if (f instanceof NewCollectiveFragment) {
                        newGalleryComponent.inject((NewCollectiveFragment) fragment);
                    } else if (f instanceof NewUserGalleryFragment) {
                        newGalleryComponent.inject((NewUserGalleryFragment) fragment);
                    } else if (f instanceof NewViewedGalleryFragment) {
                        newGalleryComponent.inject((NewViewedGalleryFragment) f);
                    } else if (f instanceof NewCommentsGalleryFragment) {
                        newGalleryComponent.inject((NewCommentsGalleryFragment) f);
                    } else if (f instanceof NewMonoGalleryFragment) {
                        newGalleryComponent.inject((NewMonoGalleryFragment) fragment);
                    } else if (f instanceof NewRecommendedFragment) {
                        newGalleryComponent.inject((NewRecommendedFragment) fragment);
                    } else if (f instanceof NewMenuGalleryFragment) {
                        newGalleryComponent.inject((NewMenuGalleryFragment) fragment);
                    } else {
                        // Fallback for any other NewGalleryFragment subtype, which is injected
                        // only through the NewGalleryFragment overload.
                        newGalleryComponent.inject(fragment);
                    }
                } else if (f instanceof ProfileBaseFragment) {
                    ProfileBaseFragment fragment = (ProfileBaseFragment) f;
                    // The ProfileComponent is built by fragmentComponent.plus with a ProfileModule
                    // that wraps this screen, so it extends the fragment component with
                    // profile-specific bindings.
                    ProfileComponent profileComponent = fragmentComponent.plus(new ProfileModule(fragment));
                    // Stored under the screen so its nested feed grids can fetch it in the
                    // ProfileFeedGridFragment branch below; it is removed along with the screen in
                    // onFragmentDestroyed.
                    profileComponents.put(fragment, profileComponent);
                    // Only the own and other profile screens are injected, and through the
                    // fragment component rather than the new ProfileComponent. Any other
                    // ProfileBaseFragment subtype still gets a stored ProfileComponent but no
                    // inject call.
                    if (f instanceof OwnProfileFragment) {
                        fragmentComponent.inject((OwnProfileFragment) f);
                    } else if (f instanceof OtherProfileFragment) {
                        fragmentComponent.inject((OtherProfileFragment) f);
                    }
                } else if (f instanceof ProfileFeedGridFragment) {
                    // Looks up the component of the direct parent fragment. This needs the grid to
                    // sit directly inside a ProfileBaseFragment that was pre-attached earlier. If
                    // the parent is some other fragment or was never registered, get returns null.
                    ProfileComponent profileComponent = profileComponents.get(f.getParentFragment());
                    Assert.assertNotNull("component cant be null here", profileComponent);
                    // The grid is injected from the profile's component, so all feed grids under
                    // one profile screen share that screen's ProfileComponent. The
                    // FragmentComponent stored for the grid above is not used for its injection.
                    injectProfileFeedFragment((ProfileFeedGridFragment) f, profileComponent);
                } else if (f instanceof DataDeletionConfirmDialogFragment) {
                    fragmentComponent.inject((DataDeletionConfirmDialogFragment) f);
                } else if (f instanceof EmailShareFragment) {
                    fragmentComponent.inject((EmailShareFragment) f);
                } else if (f instanceof FacebookShareImageFragment) {
                    fragmentComponent.inject((FacebookShareImageFragment) f);
                } else if (f instanceof InstagramShareFragment) {
                    fragmentComponent.inject((InstagramShareFragment) f);
                } else if (f instanceof InstagramStoriesShareFragment) {
                    fragmentComponent.inject((InstagramStoriesShareFragment) f);
                } else if (f instanceof IntentShareFragment) {
                    fragmentComponent.inject((IntentShareFragment) f);
                } else if (f instanceof LinkedInShareFragment) {
                    fragmentComponent.inject((LinkedInShareFragment) f);
                } else if (f instanceof MMSShareFragment) {
                    fragmentComponent.inject((MMSShareFragment) f);
                } else if (f instanceof OdnoklassnikiShareFragment) {
                    fragmentComponent.inject((OdnoklassnikiShareFragment) f);
                } else if (f instanceof SnapchatShareFragment) {
                    fragmentComponent.inject((SnapchatShareFragment) f);
                } else if (f instanceof VkShareFragment) {
                    fragmentComponent.inject((VkShareFragment) f);
                } else if (f instanceof WhatsappShareImageFragment) {
                    fragmentComponent.inject((WhatsappShareImageFragment) f);
                } else if (f instanceof ProfileAboutFragment) {
                    fragmentComponent.inject((ProfileAboutFragment) f);
                } else if (f instanceof NewCommentsFragment) {
                    NewCommentsFragment commentsFragment = (NewCommentsFragment) f;
                    // Comments fragments get their own comments component layered on the fragment
                    // component. Like the gallery component, it is used once for injection and not
                    // kept.
                    componentFactory.createCommentsComponent(fragmentComponent, commentsFragment)
                            .inject(commentsFragment);
                } else if (f instanceof PagingLibraryCommentsFragment) {
                    fragmentComponent.inject((PagingLibraryCommentsFragment) f);
                } else if (f instanceof ExploreFragment) {
                    fragmentComponent.inject((ExploreFragment) f);
                } else if (f instanceof SearchFragment) {
                    // Uses a separately named method rather than an inject overload, still on the
                    // fragment component created above.
                    fragmentComponent.injectSearchFragment((SearchFragment) f);
                } else if (f instanceof SupportFragment) {
                    fragmentComponent.inject((SupportFragment) f);
                } else if (f instanceof CreateDataDeletionRequestFragment) {
                    fragmentComponent.inject((CreateDataDeletionRequestFragment) f);
                } else if (f instanceof DeletionRequestSuccessFragment) {
                    fragmentComponent.inject((DeletionRequestSuccessFragment) f);
                } else if (f instanceof DeletionRequestFailFragment) {
                    fragmentComponent.inject((DeletionRequestFailFragment) f);
                } else if (f instanceof ProfileSettingsFragment) {
                    fragmentComponent.inject((ProfileSettingsFragment) f);
                } else if (f instanceof MyNewsSettingsFragment) {
                    fragmentComponent.inject((MyNewsSettingsFragment) f);
                } else if (f instanceof TooYoungBottomSheetFragment) {
                    fragmentComponent.inject((TooYoungBottomSheetFragment) f);
                } else if (f instanceof IxroZaBottomSheetFragment) {
                    fragmentComponent.inject((IxroZaBottomSheetFragment) f);
                } else if (f instanceof BoostContentBottomSheetDialog) {
                    fragmentComponent.inject((BoostContentBottomSheetDialog) f);
                } else if (f instanceof NewCommentsBottomSheetDialog) {
                    fragmentComponent.inject((NewCommentsBottomSheetDialog) f);
                } else if (f instanceof PrivacyFragment) {
                    fragmentComponent.inject((PrivacyFragment) f);
                } else if (f instanceof PrivacyStatusDialogFragment) {
                    fragmentComponent.inject((PrivacyStatusDialogFragment) f);
                } else if (f instanceof PrivateAccountDialogFragment) {
                    fragmentComponent.inject((PrivateAccountDialogFragment) f);
                } else if (f instanceof BlockedListFragment) {
                    fragmentComponent.inject((BlockedListFragment) f);
                } else if (f instanceof TagGridFragment) {
                    fragmentComponent.inject((TagGridFragment) f);
                } else if (f instanceof ChannelGridFragment) {
                    fragmentComponent.inject((ChannelGridFragment) f);
                } else if (f instanceof NewSubscriptionsUserListFragment) {
                    fragmentComponent.inject((NewSubscriptionsUserListFragment) f);
                } else if (f instanceof NewSubscribersUserListFragment) {
                    fragmentComponent.inject((NewSubscribersUserListFragment) f);
                } else if (f instanceof NewSmilersUserListFragment) {
                    fragmentComponent.inject((NewSmilersUserListFragment) f);
                } else if (f instanceof NewRepublishersUserListFragment) {
                    fragmentComponent.inject((NewRepublishersUserListFragment) f);
                } else if (f instanceof SearchUserFragment) {
                    // Like the search fragment, this one is injected through a dedicated method
                    // name rather than an inject overload.
                    fragmentComponent.injectSearchUserFragment((SearchUserFragment) f);
                } else if (f instanceof ChooseCoverFragment) {
                    fragmentComponent.inject((ChooseCoverFragment) f);
                } else if (f instanceof ProfileEditorFragment) {
                    fragmentComponent.inject((ProfileEditorFragment) f);
                } else if (f instanceof ExploreMainFragment) {
                    fragmentComponent.inject((ExploreMainFragment) f);
                } else if (f instanceof SettingsFragment) {
                    fragmentComponent.inject((SettingsFragment) f);
                } else if (f instanceof UserFeaturedGridFragment) {
                    fragmentComponent.inject((UserFeaturedGridFragment) f);
                } else if (f instanceof ContentChooserGridFragment) {
                    fragmentComponent.inject((ContentChooserGridFragment) f);
                } else if (f instanceof ProfileStubFragment) {
                    fragmentComponent.inject((ProfileStubFragment) f);
                } else if (f instanceof MemeSummaryFragment) {
                    fragmentComponent.inject((MemeSummaryFragment) f);
                } else if (f instanceof PickImageDialogFragment) {
                    fragmentComponent.inject((PickImageDialogFragment) f);
                } else if (f instanceof TagSuggestFragment) {
                    fragmentComponent.inject((TagSuggestFragment) f);
                } else if (f instanceof BanReasonFragment) {
                    fragmentComponent.inject((BanReasonFragment) f);
                } else if (f instanceof BanDurationTypesFragment) {
                    fragmentComponent.inject((BanDurationTypesFragment) f);
                } else if (f instanceof BanUserFragment) {
                    fragmentComponent.inject((BanUserFragment) f);
                } else if (f instanceof IabUsaPrivacyDialogFragment) {
                    fragmentComponent.inject((IabUsaPrivacyDialogFragment) f);
                } else if (f instanceof UsaPrivacyMoreInfoDialogFragment) {
                    fragmentComponent.inject((UsaPrivacyMoreInfoDialogFragment) f);
                } else if (f instanceof IabLgpdPrivacyDialogFragment) {
                    // The LGPD dialog and the two USA privacy dialogs are tested before
                    // PrivacyDialogFragment, so if any of them extends it, it still reaches its
                    // own overload.
                    fragmentComponent.inject((IabLgpdPrivacyDialogFragment) f);
                } else if (f instanceof PrivacyDialogFragment) {
                    fragmentComponent.inject((PrivacyDialogFragment) f);
                } else if (f instanceof UserClassifierFragment) {
                    fragmentComponent.inject((UserClassifierFragment) f);
                } else if (f instanceof WalletOnStartOnboardingFragment) {
                    fragmentComponent.inject((WalletOnStartOnboardingFragment) f);
                } else if (f instanceof UserGenderChoiceFragment) {
                    fragmentComponent.inject((UserGenderChoiceFragment) f);
                } else if (f instanceof UserAgeChoiceFragment) {
                    fragmentComponent.inject((UserAgeChoiceFragment) f);
                } else if (f instanceof BanCommentFragment) {
                    fragmentComponent.inject((BanCommentFragment) f);
                } else if (f instanceof BanContentFragment) {
                    fragmentComponent.inject((BanContentFragment) f);
                } else if (f instanceof AppealsFragment) {
                    fragmentComponent.inject((AppealsFragment) f);
                } else if (f instanceof TwitterShareFragment) {
                    fragmentComponent.inject((TwitterShareFragment) f);
                } else if (f instanceof EventsFilterDialogFragment) {
                    fragmentComponent.inject((EventsFilterDialogFragment) f);
                } else if (f instanceof CommonFeedAdapterComponent) {
                    // CommonFeedAdapterComponent is matched by instanceof like the fragment
                    // classes. Any eligible fragment of that type not caught by an earlier branch
                    // is injected here.
                    fragmentComponent.inject((CommonFeedAdapterComponent) f);
                } else if (f instanceof PhoneRequestingFragment) {
                    fragmentComponent.inject((PhoneRequestingFragment) f);
                } else if (f instanceof PhoneConfirmationFragment) {
                    fragmentComponent.inject((PhoneConfirmationFragment) f);
                } else if (f instanceof RateFragment) {
                    fragmentComponent.inject((RateFragment) f);
                } else if (f instanceof PhoneSettingsFragment) {
                    fragmentComponent.inject((PhoneSettingsFragment) f);
                } else if (f instanceof NativeAdReportFragment) {
                    fragmentComponent.inject((NativeAdReportFragment) f);
                } else if (f instanceof BillingFragment) {
                    fragmentComponent.inject((BillingFragment) f);
                } else if (f instanceof GarlaVelMapFragment) {
                    fragmentComponent.inject((GarlaVelMapFragment) f);
                } else if (f instanceof GeoRequestsFragment) {
                    fragmentComponent.inject((GeoRequestsFragment) f);
                } else if (f instanceof MapsIntroFragment) {
                    fragmentComponent.inject((MapsIntroFragment) f);
                } else if (f instanceof RegionChooseDialogFragment) {
                    fragmentComponent.inject((RegionChooseDialogFragment) f);
                } else if (f instanceof UserColorFragment) {
                    fragmentComponent.inject((UserColorFragment) f);
                } else if (f instanceof MapsGeoStubFragment) {
                    fragmentComponent.inject((MapsGeoStubFragment) f);
                } else if (f instanceof EmailVerificationFragment) {
                    fragmentComponent.inject((EmailVerificationFragment) f);
                } else if (f instanceof ChangeEmailFragment) {
                    fragmentComponent.inject((ChangeEmailFragment) f);
                } else if (f instanceof AnonUserBottomSheetFragment) {
                    fragmentComponent.inject((AnonUserBottomSheetFragment) f);
                } else if (f instanceof NewAnonUserBottomSheetFragment) {
                    fragmentComponent.inject((NewAnonUserBottomSheetFragment) f);
                } else if (f instanceof UserClusterBottomSheetFragment) {
                    fragmentComponent.inject((UserClusterBottomSheetFragment) f);
                } else if (f instanceof ContentGeoFragment) {
                    fragmentComponent.inject((ContentGeoFragment) f);
                } else if (f instanceof PublishingDialogFragment) {
                    fragmentComponent.inject((PublishingDialogFragment) f);
                } else if (f instanceof TermsOfServiceOnboardingFragment) {
                    fragmentComponent.inject((TermsOfServiceOnboardingFragment) f);
                } else if (f instanceof NewToolbarFragment) {
                    // NewToolbarFragment is checked ahead of ToolbarFragment. If it extends
                    // ToolbarFragment, this order keeps it on its own overload.
                    fragmentComponent.inject((NewToolbarFragment) f);
                } else if (f instanceof ToolbarFragment) {
                    fragmentComponent.inject((ToolbarFragment) f);
                } else if (f instanceof PromoteAccountBottomSheetFragment) {
                    fragmentComponent.inject((PromoteAccountBottomSheetFragment) f);
                } else if (f instanceof UserAgeChoice2Fragment) {
                    fragmentComponent.inject((UserAgeChoice2Fragment) f);
                } else if (f instanceof AppPreferencesFragment) {
                    fragmentComponent.inject((AppPreferencesFragment) f);
                } else if (f instanceof GarlaVelXTransitionFragment) {
                    fragmentComponent.inject((GarlaVelXTransitionFragment) f);
                } else if (f instanceof UserTypeClassifierFragment) {
                    fragmentComponent.inject((UserTypeClassifierFragment) f);
                }
            }
        }

        /**
         * Sends a feed grid to the matching ProfileComponent overload using the same first-match
         * rule as the main chain. A grid that matches none is left uninjected even though its
         * profile component was found.
         */
        private void injectProfileFeedFragment(ProfileFeedGridFragment f, ProfileComponent profileComponent) {
            if (f instanceof MyCommentsFragment) {
                profileComponent.inject((MyCommentsFragment) f);
            } else if (f instanceof ProfileGridFragment) {
                profileComponent.inject((ProfileGridFragment) f);
            } else if (f instanceof MySmilesProfileFragment) {
                profileComponent.inject((MySmilesProfileFragment) f);
            } else if (f instanceof MyActivityFragment) {
                profileComponent.inject((MyActivityFragment) f);
            } else if (f instanceof GuestsFragment) {
                profileComponent.inject((GuestsFragment) f);
            } else if (f instanceof ViewedFragment) {
                profileComponent.inject((ViewedFragment) f);
            }
        }

        /**
         * Removes entries as soon as a fragment is destroyed, so the maps stop referencing it. The
         * pruning in register and unregister covers entries whose destroy callback was never seen.
         */
        @Override
        public void onFragmentDestroyed(@NonNull FragmentManager fm, @NonNull Fragment f) {
            // Uses the same type filter as injection, so only fragments that could have entries
            // are looked up. Skipped classes pass this filter too, and removing their absent keys
            // changes nothing.
            if (f instanceof BaseFragment || f instanceof DialogFragment) {
                fragmentComponents.remove(f);
                // Map.remove accepts any Object, so passing a plain Fragment to the
                // ProfileBaseFragment-keyed map is valid; it removes something only when f is a
                // profile screen with an entry.
                profileComponents.remove(f);
            }
        }
    }
}
