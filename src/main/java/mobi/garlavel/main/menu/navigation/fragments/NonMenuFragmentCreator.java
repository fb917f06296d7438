/*
 * Builds the fragments for screens reached outside the main menu, choosing each one by a string
 * tag. A caller can check a tag with supports, which scans the tag list filled in the constructor,
 * and then call getFragment, whose if-else chain matches the same tag ignoring case and returns a
 * new fragment, or null when no branch matches. The data argument becomes fragment arguments in
 * several ways: a Bundle is passed through, an Intent gives its extras, and ExploreItemParams is
 * wrapped in a new Bundle. Helper methods hold the cases with extra logic: profiles, user lists,
 * explore grids and reflective construction. The tag list and the chain are separate, so a tag
 * added to one must be added to the other by hand.
 */
package mobi.garlavel.main.menu.navigation.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import co.milavia.bricks.Assert;
import co.milavia.bricks.note.controller.NoteController;

import dagger.Lazy;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import mobi.garlavel.R;
import mobi.garlavel.bans.moderator.BanDurationTypesFragment;
import mobi.garlavel.bans.moderator.BanReasonFragment;
import mobi.garlavel.bans.moderator.BanUserFragment;
import mobi.garlavel.bans.unification.BanAccessFragment;
import mobi.garlavel.di.scope.ActivityScope;
import mobi.garlavel.explore2.ui.element.chats.common.compilation.ExploreTwoChatCompilationFragment;
import mobi.garlavel.explore2.ui.element.content.fragment.grid.ExploreTwoGridFragment;
import mobi.garlavel.explore2.ui.element.tags.fragment.grid.ExploreTwoTagGridFragment;
import mobi.garlavel.explore2.ui.element.user.compilation.ExploreTwoUsersCompilationFragment;
import mobi.garlavel.gallery.Gallery;
import mobi.garlavel.gallery.GalleryFactory;
import mobi.garlavel.gallery.explore.ExploreItemParams;
import mobi.garlavel.gallery.explore.channel.ChannelGridFragment;
import mobi.garlavel.gallery.explore.channel.ChannelParams;
import mobi.garlavel.gallery.explore.tag.TagGridFragment;
import mobi.garlavel.gallery.explore.tag.TagParams;
import mobi.garlavel.gallery.items.elements.phone.PhoneConfirmationFragment;
import mobi.garlavel.gallery.items.elements.phone.PhoneRequestingFragment;
import mobi.garlavel.inapp.nicks.UserColorFragment;
import mobi.garlavel.main.menu.MainMenuItem;
import mobi.garlavel.map.GeoCriterion;
import mobi.garlavel.map.GarlaVelMapFragment;
import mobi.garlavel.map.intro.MapsGeoStubFragment;
import mobi.garlavel.map.intro.MapsIntroFragment;
import mobi.garlavel.map.requests.GeoRequestsFragment;
import mobi.garlavel.messenger2.media.previewimage.ChatPreviewImageFragment;
import mobi.garlavel.messenger2.media.previewvideo.ChatPreviewVideoFragment;
import mobi.garlavel.messenger2.media.viewimage.ChatViewImageFragment;
import mobi.garlavel.messenger2.media.viewvideo.ChatViewVideoFragment;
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
import mobi.garlavel.onboarding.age.UserAgeChoiceFragment;
import mobi.garlavel.onboarding.ageV2.UserAgeChoice2Fragment;
import mobi.garlavel.onboarding.classifier.UserClassifierFragment;
import mobi.garlavel.onboarding.gender.UserGenderChoiceFragment;
import mobi.garlavel.onboarding.ifunnyx.onboarding.GarlaVelXTransitionFragment;
import mobi.garlavel.onboarding.terms.TermsOfServiceOnboardingFragment;
import mobi.garlavel.onboarding.user_type_classifier.UserTypeClassifierFragment;
import mobi.garlavel.onboarding.wallet.WalletOnStartOnboardingFragment;
import mobi.garlavel.prefer.AppPreferencesFragment;
import mobi.garlavel.premium.shared.PremiumContainerFragmentBuilderProvider;
import mobi.garlavel.premium.shared.PremiumContainerTagProvider;
import mobi.garlavel.profile.ProfileData;
import mobi.garlavel.profile.ProfileManager;
import mobi.garlavel.profile.ProfileStubFragment;
import mobi.garlavel.profile.about.ProfileAboutFragment;
import mobi.garlavel.profile.featured.UserFeaturedGridFragment;
import mobi.garlavel.profile.mycontent.ContentChooserGridFragment;
import mobi.garlavel.profile.wizard.WizardFragment;
import mobi.garlavel.profile.wizard.phone.WizardConfirmScreenFragment;
import mobi.garlavel.rest.content.GarlaVel;
import mobi.garlavel.social.auth.AbstractAuthSession;
import mobi.garlavel.social.auth.AuthSessionManager;
import mobi.garlavel.social.auth.email.verification.ChangeEmailFragment;
import mobi.garlavel.social.auth.email.verification.EmailVerificationFragment;
import mobi.garlavel.studio.v2.categories.StudioCategoriesFragment;
import mobi.garlavel.studio.publish.categories.PublishMemeCategoriesFragment;
import mobi.garlavel.studio.v2.editing.StudioEditingFragment;
import mobi.garlavel.studio.v2.importing.PelveRexFragment;
import mobi.garlavel.studio.v2.pick.main.StudioContentChoiceFragment;
import mobi.garlavel.studio.v2.preview.StudioPreviewFragment;
import mobi.garlavel.studio.v2.publish.StudioPublishFragment;
import mobi.garlavel.studio.v2.publish.StudioScheduledPostEditFragment;
import mobi.garlavel.userlists.NewRepublishersUserListFragment;
import mobi.garlavel.userlists.NewSmilersUserListFragment;
import mobi.garlavel.userlists.NewSubscribersUserListFragment;
import mobi.garlavel.userlists.NewSubscriptionsUserListFragment;
import mobi.garlavel.userlists.NewUserListCommonFragment;
import mobi.garlavel.userlists.NewUserListConcreteFragment;
import mobi.garlavel.wallet.shared.interop.WalletContainerFragmentBuilderProvider;
import mobi.garlavel.wallet.shared.interop.WalletContainerTagProvider;

/**
 * The scope annotation makes the component reuse one instance within that scope, so the tag list
 * is built once there rather than on every request.
 */
@ActivityScope
public class NonMenuFragmentCreator implements FragmentCreator {

    /**
     * Tags accepted by supports. Order here has no effect, because supports only asks whether any
     * entry matches ignoring case. The strings are compared against the same literals in
     * getFragment, so renaming a tag means changing both places.
     */
    private final List<String> fragmentTags = new ArrayList<>();

    /**
     * Injected context; getFragment hands it to createProfile, which uses it only for the
     * malformed-link toast.
     */
    private final Context context;
    private final AuthSessionManager authSessionManager;
    /**
     * Lazy defers building the gallery factory until a gallery tag is requested; Dagger's Lazy
     * returns the same instance on each later get.
     */
    private final Lazy<GalleryFactory> galleryFactory;
    /**
     * Wallet and premium container tags come from these providers, not literals; they are read
     * once in the constructor for the list and again each time getFragment reaches those branches.
     */
    private final WalletContainerTagProvider walletContainerTagProvider;
    private final WalletContainerFragmentBuilderProvider walletContainerFragmentBuilderProvider;
    private final PremiumContainerTagProvider premiumContainerTagProvider;
    private final PremiumContainerFragmentBuilderProvider premiumContainerFragmentBuilderProvider;

    /**
     * Only stores collaborators and fills the tag list; no fragment is built here. Gallery tags
     * are stored as enum constant names such as TYPE_MONO, and the two provider tags are appended
     * last.
     */
    @Inject
    public NonMenuFragmentCreator(Context context, AuthSessionManager authSessionManager, Lazy<GalleryFactory> galleryFactory, WalletContainerTagProvider walletContainerTagProvider, PremiumContainerTagProvider premiumContainerTagProvider, WalletContainerFragmentBuilderProvider walletContainerFragmentBuilderProvider, PremiumContainerFragmentBuilderProvider premiumContainerFragmentBuilderProvider) {
        this.context = context;
        this.authSessionManager = authSessionManager;
        this.galleryFactory = galleryFactory;
        this.walletContainerTagProvider = walletContainerTagProvider;
        this.premiumContainerTagProvider = premiumContainerTagProvider;
        this.walletContainerFragmentBuilderProvider = walletContainerFragmentBuilderProvider;
        this.premiumContainerFragmentBuilderProvider = premiumContainerFragmentBuilderProvider;

        // No class of this name is built; the tag routes to createUserListFragment, which picks
        // one of four concrete list fragments.
        fragmentTags.add("NewUserListFragment");
        fragmentTags.add("TAG_PROFILE_FRAGMENT");
        fragmentTags.add(ChannelGridFragment.TAG);
        fragmentTags.add(TagGridFragment.TAG);
        fragmentTags.add("ChannelGalleryFragment");
        fragmentTags.add("TagGalleryFragment");
        // Some tags look like class paths, but they are plain strings compared like any other and
        // are not derived from the class that gets built.
        fragmentTags.add("mobi.garlavel.profile.about.ProfileAboutFragment");
        fragmentTags.add("UserColorFragment");
        fragmentTags.add("UserFeaturedGridFragment");
        fragmentTags.add("BanReasonFragment");
        fragmentTags.add("BanTypesFragment");
        fragmentTags.add("BanUserFragment");
        fragmentTags.add("ContentChooserGridFragment");
        fragmentTags.add("GeoFeedFragment");
        fragmentTags.add("GeoRequestsFragment");
        fragmentTags.add("ChatScreenFragment");
        fragmentTags.add("CreateChatFragment");
        fragmentTags.add("OpenChatsFragment");
        fragmentTags.add("CreateGroupChatFragment");
        fragmentTags.add("CreateChatLinkFragment");
        fragmentTags.add("PelvoRiaFragment");
        fragmentTags.add("ChatPreviewImageFragment");
        fragmentTags.add("ChatPreviewVideoFragment");
        fragmentTags.add("ChatViewVideoFragment");
        fragmentTags.add("ChatViewImageFragment");
        fragmentTags.add("ChatSettingsFragment");
        fragmentTags.add("ChatMembersFragment");
        fragmentTags.add("SeltaDexFragment");
        fragmentTags.add("GardeRixFragment");
        fragmentTags.add("ChatAdminPickerFragment");
        fragmentTags.add("ChatUserManagementFragment");
        fragmentTags.add("PhoneRequestingFragment");
        fragmentTags.add("PhoneConfirmationFragment");
        // These entries equal the enum constant names, as do the name() comparisons in
        // getFragment, so both sides follow a renamed constant together.
        fragmentTags.add(Gallery.NonMenuType.TYPE_MONO.name());
        fragmentTags.add(Gallery.NonMenuType.TYPE_CHANNEL.name());
        fragmentTags.add(Gallery.NonMenuType.TYPE_LIKED.name());
        fragmentTags.add(Gallery.NonMenuType.TYPE_VIEWED.name());
        fragmentTags.add(Gallery.NonMenuType.TYPE_TAG.name());
        fragmentTags.add(Gallery.NonMenuType.TYPE_USER.name());
        fragmentTags.add(Gallery.NonMenuType.TYPE_USER_FEATURED.name());
        fragmentTags.add(Gallery.NonMenuType.TYPE_GEO_NEW.name());
        fragmentTags.add(Gallery.NonMenuType.TYPE_COMMENTS.name());
        fragmentTags.add("WizardConfirmScreenFragment");
        fragmentTags.add("WizardFragment");
        fragmentTags.add("EmailVerificationFragment");
        fragmentTags.add("ChangeEmailFragment");
        fragmentTags.add("StudioContentChoiceFragment");
        fragmentTags.add("StudioEditingFragment");
        fragmentTags.add("StudioPublishFragment");
        fragmentTags.add("StudioCategoriesFragment");
        fragmentTags.add(PublishMemeCategoriesFragment.TAG);
        fragmentTags.add("PelveRexFragment");
        fragmentTags.add("StudioScheduledPostEditFragment");
        fragmentTags.add("StudioPreviewFragment");
        fragmentTags.add("mobi.garlavel.onboarding.classifier.UserClassifierFragment.TAG");
        // The tag names WalletOnboardingFragment, yet getFragment builds
        // WalletOnStartOnboardingFragment for it; tag text and class need not agree.
        fragmentTags.add("mobi.garlavel.onboarding.wallet.WalletOnboardingFragment");
        fragmentTags.add("mobi.garlavel.onboarding.gender.UserGenderChoiceFragment.TAG");
        fragmentTags.add("mobi.garlavel.onboarding.age.UserAgeChoiceFragment.TAG");
        fragmentTags.add("mobi.garlavel.onboarding.ageV2.UserAgePickerFragment.TAG");
        fragmentTags.add("InterstitialLoaderFragment");
        fragmentTags.add("PreferFragment");
        fragmentTags.add("GarlaVelXTransitionFragment");
        fragmentTags.add("UserTypeClassifierFragment");
        fragmentTags.add(Gallery.NonMenuType.TYPE_EXPLORE_TWO_GALLERY.name());
        fragmentTags.add(Gallery.NonMenuType.TYPE_EXPLORE_TWO_SEARCH_GALLERY.name());
        fragmentTags.add(Gallery.NonMenuType.TYPE_EXPLORE_TWO_TAG_GALLERY.name());
        fragmentTags.add("ExploreTwoContentGridFragment");
        fragmentTags.add("ExploreTwoChatCompilationFragment");
        fragmentTags.add("BanAccessFragment");
        fragmentTags.add("ExploreTwoUsersCompilationFragment");
        fragmentTags.add("ExploreTwoTagGridFragment");
        fragmentTags.add("mobi.garlavel.onboarding.terms.TermsOfUseOnboardingFragment.TAG");
        // The provider calls happen here once; getFragment calls the same methods again when its
        // chain reaches the wallet and premium branches.
        fragmentTags.add(walletContainerTagProvider.provideWalletContainerTag());
        fragmentTags.add(premiumContainerTagProvider.providePremiumContainerTag());
    }

    /**
     * Builds a fragment reflectively through its no-argument constructor, so cls needs an
     * accessible one. An Intent gives its extras, a Bundle is used as is, and any other args, null
     * included, leaves the fragment without arguments. On a failed instantiation Assert.fail is
     * called and the method returns null.
     */
    @Nullable
    private Fragment newFragmentWithArgs(Class<? extends Fragment> cls, @Nullable Object args) {
        Fragment instance;
        try {
            instance = cls.newInstance();
        }
        catch (InstantiationException | IllegalAccessException e) {
            Assert.fail("createFragmentWithArgs wants instance of Fragment class");
            return null;
        }
        if (args instanceof Intent) {
            // Intent.getExtras is null for an Intent without extras, so such an Intent also leaves
            // the fragment with no arguments.
            instance.setArguments(((Intent) args).getExtras());
        }
        else if (args instanceof Bundle) {
            instance.setArguments((Bundle) args);
        }
        return instance;
    }

    /**
     * Picks the grid class from the runtime type of the explore params, not from the tag that led
     * here, since getFragment sends both ChannelGridFragment.TAG and TagGridFragment.TAG to this
     * method. For example, an Intent whose "ExploreItemParams" extra is a TagParams yields a
     * TagGridFragment even under the channel tag.
     */
    private Fragment createGridFragment(@Nullable Object data) {
        Fragment fragment = null;
        ExploreItemParams exploreItemParams = null;
        // A fresh Bundle that will hold only the params; any other extras of an incoming Intent or
        // Bundle are not carried over.
        Bundle args = new Bundle();
        if (data != null) {
            if (data instanceof Intent) {
                exploreItemParams = ((Intent) data).getParcelableExtra("ExploreItemParams");
            }
            else if (data instanceof Bundle) {
                exploreItemParams = ((Bundle) data).getParcelable("ExploreItemParams");
            }
            else if (data instanceof ExploreItemParams) {
                // Raw params are accepted too, because getFragment passes its data argument here
                // rather than its args Bundle.
                exploreItemParams = (ExploreItemParams) data;
            }
            // instanceof is false for null, so a missing extra or an unrecognised data type ends
            // in the failure branch below.
            if (exploreItemParams instanceof ChannelParams) {
                args.putParcelable("ExploreItemParams", exploreItemParams);
                fragment = ChannelGridFragment.newInstance(args);
            }
            else if (exploreItemParams instanceof TagParams) {
                args.putParcelable("ExploreItemParams", exploreItemParams);
                fragment = TagGridFragment.newInstance(args);
            }
            else {
                Assert.fail("Unknown explore item params while creating GridFragment");
            }
        }
        else {
            Assert.fail("no data provided while creating GridFragment");
        }
        // Null after either Assert.fail path, and getFragment returns that null unchanged.
        return fragment;
    }

    /**
     * Accepts only Intent data; its extras choose one concrete list fragment by numeric type and
     * carry the user count, the uid and, for types 3 and 4, a content item.
     */
    private NewUserListCommonFragment createUserListFragment(Object data) {
        if (data instanceof Intent) {
            Intent intent = (Intent) data;

            // A missing count defaults to 0; a missing type defaults to -1 so that it fails the
            // negative check below.
            int usersCount = intent.getIntExtra("intent.users_count", 0);
            int type = intent.getIntExtra("intent.user_list_type", -1);

            // Negative types throw an IllegalArgumentException instead of going through
            // Assert.fail like the other failure paths in this class.
            if (type < 0) {
                throw new IllegalArgumentException("Wrong user list type!");
            }

            String uid = intent.getStringExtra("intent.uid");
            GarlaVel content = intent.getParcelableExtra("intent.content");

            NewUserListConcreteFragment fragment = null;

            // Type 1 builds the subscriptions list and 2 the subscribers list; 3 and 4 build the
            // smilers and republishers lists, which also receive the content through setContent.
            switch (type) {
                case 1: {
                    fragment = new NewSubscriptionsUserListFragment();
                    break;
                }
                case 2: {
                    fragment = new NewSubscribersUserListFragment();
                    break;
                }
                case 3: {
                    NewSmilersUserListFragment f = new NewSmilersUserListFragment();
                    fragment = f;
                    f.setContent(content);
                    break;
                }
                case 4: {
                    NewRepublishersUserListFragment f = new NewRepublishersUserListFragment();
                    fragment = f;
                    f.setContent(content);
                    break;
                }
                default:
                    break;
            }

            if (fragment != null) {
                // The uid and content reach the fragment through setters, not through its
                // arguments Bundle.
                fragment.setUid(uid);
            }

            // The arguments repeat only the count and the type under the same keys as the Intent;
            // for example type 2 with a count of 15 gives intent.users_count=15 and
            // intent.user_list_type=2.
            Bundle args = new Bundle();
            args.putInt("intent.users_count", usersCount);
            args.putInt("intent.user_list_type", type);
            fragment.setArguments(args);

            return fragment;
        }
        else {
            // Any non-Intent data, including a Bundle, ends here and yields null after
            // Assert.fail.
            Assert.fail("Provide intent before creating NewUserListCommonFragment");
            return null;
        }
    }

    /**
     * Static, so it needs no creator instance. The intro check runs first, so when both checks
     * would pass the intro is shown; intro and stub get no arguments, and args reach only the map
     * fragment, when neither check passes.
     */
    public static Fragment createMapFragment(Activity activity, GeoCriterion geoCriterion, @Nullable Bundle args) {
        if (geoCriterion.shouldShowIntro(activity)) {
            return new MapsIntroFragment();
        }
        else if (geoCriterion.shouldShowRequestGeoStub(activity)) {
            return new MapsGeoStubFragment();
        }
        else {
            return GarlaVelMapFragment.Companion.createInstance(args);
        }
    }

    /**
     * Thin wrapper; createProfile calls it with MY_PROFILE when no user is logged in, and item may
     * be null.
     */
    public static ProfileStubFragment createProfileStub(@Nullable MainMenuItem item) {
        return ProfileStubFragment.instance(item);
    }

    /**
     * Returns another user's profile when the Intent carries profile data or a deeplink payload,
     * and otherwise the logged-in user's own profile or a stub. The context parameter is used only
     * for the malformed-link toast.
     */
    public Fragment createProfile(Context context, @Nullable Object data) {
        boolean openInToolbarButtonMode = false;

        boolean openWithNews = false;
        //intent with profile data or deeplink payload
        if (data instanceof Intent) {
            Intent intent = (Intent) data;
            // Both flags stay false unless data is an Intent; openWithNews is used on the
            // profile-data path and the own-profile path, the toolbar flag only on the own-profile
            // path.
            openInToolbarButtonMode = intent.getBooleanExtra("ARG_FROM_TOOLBAR_BUTTON", false);
            openWithNews = intent.getBooleanExtra("profile.OwnProfileFragment.isNeedToOpenNews", false);

            // Either extra leads here; which branch runs then depends only on the action, so an
            // Intent with profile data and ACTION_VIEW still takes the payload branch.
            if (intent.hasExtra("intent.profile_data") || intent.hasExtra("intent.payload")) {
                Fragment fragment;

                String action = intent.getAction();
                boolean actionView = Intent.ACTION_VIEW.equals(action);
                // The deeplink action is compared exactly, unlike the case-insensitive tag
                // matching in getFragment.
                boolean actionDeeplink = "ACTION_FOLLOW_LINK".equals(action);
                //deeplinked profile
                if (actionView || actionDeeplink) {
                    String payload = intent.getStringExtra("intent.payload");
                    // TextUtils.isEmpty treats null as empty, so a missing payload also triggers
                    // the malformed-link toast.
                    if (TextUtils.isEmpty(payload)) {
                        NoteController.toasts().showNotification(context, R.string.error_deeplinking_malformed_link);
                    }

                    fragment = ProfileManager.getProfileFragment(payload);
                    Bundle fragmentArgs = fragment.getArguments();
                    // Source markers are written only when the returned fragment already has an
                    // arguments Bundle; a fragment without one is returned as it came.
                    if (fragmentArgs != null) {
                        fragmentArgs.putString("ARG_SOURCE", "DL");
                        // True only for ACTION_VIEW: an ACTION_FOLLOW_LINK intent stores false
                        // here, while ARG_SOURCE is "DL" for both.
                        fragmentArgs.putBoolean("state.deeplink", actionView);
                        fragment.setArguments(fragmentArgs);
                    }
                }
                else {
                    ProfileData profileData = intent.getParcelableExtra("intent.profile_data");
                    String source = intent.getStringExtra("intent.source");
                    String sourceContentFeed = intent.getStringExtra("intent.source_content_feed");
                    // The first argument is false here and true on the own-profile path below.
                    fragment = ProfileManager.getProfileFragment(false, openWithNews, profileData);
                    Bundle fragmentArgs = fragment.getArguments();
                    if (fragmentArgs != null) {
                        // Empty or missing source strings are not written, so those keys keep
                        // whatever the fragment's Bundle held.
                        if (!TextUtils.isEmpty(source)) {
                            fragmentArgs.putString("ARG_SOURCE", source);
                        }
                        if (!TextUtils.isEmpty(sourceContentFeed)) {
                            fragmentArgs.putString("ARG_SOURCE_CONTENT_FEED", sourceContentFeed);
                        }
                        fragment.setArguments(fragmentArgs);
                    }
                }

                // Returns early, so the toolbar-button flag read above is never added on this
                // path.
                return fragment;
            }
        }

        Fragment result;

        // The session is read before the login check, but its user info is used only when the user
        // is logged in.
        AbstractAuthSession authSession = authSessionManager.getAuthSession();
        boolean isLoggedInSessionAvailable = authSessionManager.isUserLoggedIn();
        if (isLoggedInSessionAvailable) {
            result = ProfileManager.getProfileFragment(true, openWithNews, authSession.getUserInfo());
        }
        else {
            result = createProfileStub(MainMenuItem.MY_PROFILE);
        }

        // Only the own-profile or stub fragment gets the flag, written into that fragment's
        // existing arguments Bundle.
        if (openInToolbarButtonMode) {
            Bundle fragmentArgs = result.getArguments();
            fragmentArgs.putBoolean("ARG_FROM_TOOLBAR_BUTTON", openInToolbarButtonMode);
            result.setArguments(fragmentArgs);
        }

        return result;
    }

    /**
     * The chain is tried from top to bottom and the first case-insensitive match wins, so a
     * provider tag equal to an earlier literal would be taken by that earlier branch. No match
     * leaves fragment null.
     */
    @Override
    @Nullable
    public Fragment getFragment(String clsTag, Object data, Intent intent) {
        Fragment fragment = null;
        Bundle args;
        // When data is a Bundle, args is the caller's own object, so fragments given args share
        // it. Otherwise args is new and holds at most the ExploreItemParams. For Intent data args
        // stays empty; branches that pass data to newFragmentWithArgs read the Intent's extras
        // instead.
        if (data instanceof Bundle) {
            args = (Bundle) data;
        }
        else {
            args = new Bundle();
            if (data instanceof ExploreItemParams) {
                args.putParcelable("ExploreItemParams", (ExploreItemParams) data);
            }
        }
        if (clsTag.equalsIgnoreCase("PhoneRequestingFragment")) {
            fragment = newFragmentWithArgs(PhoneRequestingFragment.class, data);
        }
        else if (clsTag.equalsIgnoreCase("PhoneConfirmationFragment")) {
            fragment = newFragmentWithArgs(PhoneConfirmationFragment.class, data);
        }
        else if (clsTag.equalsIgnoreCase("NewUserListFragment")) {
            fragment = createUserListFragment(data);
        }
        else if (clsTag.equalsIgnoreCase("TAG_PROFILE_FRAGMENT")) {
            // Uses the injected context field for the toast that createProfile may show.
            fragment = createProfile(context, data);
        }
        else if (clsTag.equalsIgnoreCase(ChannelGridFragment.TAG) || clsTag.equalsIgnoreCase(TagGridFragment.TAG)) {
            // Both grid tags share one helper, which decides the class from the params.
            fragment = createGridFragment(data);
        }
        else if (clsTag.equalsIgnoreCase(Gallery.NonMenuType.TYPE_MONO.name())) {
            // Gallery screens come from the lazily built factory, keyed by the enum constant that
            // matches the tag, with args as their arguments.
            fragment = galleryFactory.get().getNonMenuGalleryFragment(Gallery.NonMenuType.TYPE_MONO, args);
        }
        else if (clsTag.equalsIgnoreCase("ChannelGalleryFragment") || clsTag.equalsIgnoreCase(Gallery.NonMenuType.TYPE_CHANNEL.name())) {
            // ChannelGalleryFragment is a second tag for TYPE_CHANNEL, as TagGalleryFragment is
            // for TYPE_TAG below.
            fragment = galleryFactory.get().getNonMenuGalleryFragment(Gallery.NonMenuType.TYPE_CHANNEL, args);
        }
        else if (clsTag.equalsIgnoreCase(Gallery.NonMenuType.TYPE_LIKED.name())) {
            fragment = galleryFactory.get().getNonMenuGalleryFragment(Gallery.NonMenuType.TYPE_LIKED, args);
        }
        else if (clsTag.equalsIgnoreCase(Gallery.NonMenuType.TYPE_VIEWED.name())) {
            fragment = galleryFactory.get().getNonMenuGalleryFragment(Gallery.NonMenuType.TYPE_VIEWED, args);
        }
        else if (clsTag.equalsIgnoreCase(Gallery.NonMenuType.TYPE_TAG.name()) || clsTag.equalsIgnoreCase("TagGalleryFragment")) {
            fragment = galleryFactory.get().getNonMenuGalleryFragment(Gallery.NonMenuType.TYPE_TAG, args);
        }
        else if (clsTag.equalsIgnoreCase(Gallery.NonMenuType.TYPE_USER.name())) {
            fragment = galleryFactory.get().getNonMenuGalleryFragment(Gallery.NonMenuType.TYPE_USER, args);
        }
        else if (clsTag.equalsIgnoreCase(Gallery.NonMenuType.TYPE_USER_FEATURED.name())) {
            fragment = galleryFactory.get().getNonMenuGalleryFragment(Gallery.NonMenuType.TYPE_USER_FEATURED, args);
        }
        else if (clsTag.equalsIgnoreCase(Gallery.NonMenuType.TYPE_GEO_NEW.name())) {
            fragment = galleryFactory.get().getNonMenuGalleryFragment(Gallery.NonMenuType.TYPE_GEO_NEW, args);
        }
        else if (clsTag.equalsIgnoreCase("mobi.garlavel.profile.about.ProfileAboutFragment")) {
            fragment = new ProfileAboutFragment();
            fragment.setArguments(args);
        }
        else if (clsTag.equalsIgnoreCase("UserColorFragment")) {
            fragment = new UserColorFragment();
            fragment.setArguments(args);
        }
        else if (clsTag.equalsIgnoreCase("GeoRequestsFragment")) {
            fragment = new GeoRequestsFragment();
            fragment.setArguments(args);
        }
        else if (clsTag.equalsIgnoreCase("ChatScreenFragment")) {
            fragment = new ChatScreenFragment();
            fragment.setArguments(args);
        }
        else if (clsTag.equalsIgnoreCase("ChatMembersFragment")) {
            fragment = new ChatMembersFragment();
            fragment.setArguments(args);
        }
        else if (clsTag.equalsIgnoreCase("SeltaDexFragment")) {
            fragment = new SeltaDexFragment();
            fragment.setArguments(args);
        }
        else if (clsTag.equalsIgnoreCase("ChatSettingsFragment")) {
            fragment = new ChatSettingsFragment();
            fragment.setArguments(args);
        }
        else if (clsTag.equalsIgnoreCase("ChatUserManagementFragment")) {
            fragment = new ChatUserManagementFragment();
            fragment.setArguments(args);
        }
        else if (clsTag.equalsIgnoreCase("ChatAdminPickerFragment")) {
            fragment = new ChatAdminPickerFragment();
            fragment.setArguments(args);
        }
        else if (clsTag.equalsIgnoreCase("GardeRixFragment")) {
            fragment = new GardeRixFragment();
            fragment.setArguments(args);
        }
        else if (clsTag.equalsIgnoreCase("CreateGroupChatFragment")) {
            fragment = new CreateGroupChatFragment();
            fragment.setArguments(args);
        }
        else if (clsTag.equalsIgnoreCase("CreateChatLinkFragment")) {
            fragment = new CreateChatLinkFragment();
            fragment.setArguments(args);
        }
        else if (clsTag.equalsIgnoreCase("ChatPreviewImageFragment")) {
            fragment = new ChatPreviewImageFragment();
            fragment.setArguments(args);
        }
        else if (clsTag.equalsIgnoreCase("ChatPreviewVideoFragment")) {
            fragment = new ChatPreviewVideoFragment();
            fragment.setArguments(args);
        }
        else if (clsTag.equalsIgnoreCase("ChatViewVideoFragment")) {
            fragment = new ChatViewVideoFragment();
            fragment.setArguments(args);
        }
        else if (clsTag.equalsIgnoreCase("ChatViewImageFragment")) {
            fragment = new ChatViewImageFragment();
            fragment.setArguments(args);
        }
        else if (clsTag.equalsIgnoreCase("PelvoRiaFragment")) {
            fragment = new PelvoRiaFragment();
            fragment.setArguments(args);
        }
        else if (clsTag.equalsIgnoreCase("CreateChatFragment")) {
            fragment = new CreateChatFragment();
            fragment.setArguments(args);
        }
        else if (clsTag.equalsIgnoreCase("OpenChatsFragment")) {
            fragment = new OpenChatsFragment();
            fragment.setArguments(args);
        }
        else if (clsTag.equalsIgnoreCase("UserFeaturedGridFragment")) {
            fragment = new UserFeaturedGridFragment();
            fragment.setArguments(args);
        }
        else if (clsTag.equalsIgnoreCase("BanReasonFragment")) {
            fragment = newFragmentWithArgs(BanReasonFragment.class, data);
        }
        else if (clsTag.equalsIgnoreCase("BanTypesFragment")) {
            // Tag and class differ: BanTypesFragment builds BanDurationTypesFragment.
            fragment = newFragmentWithArgs(BanDurationTypesFragment.class, data);
        }
        else if (clsTag.equalsIgnoreCase("BanUserFragment")) {
            fragment = newFragmentWithArgs(BanUserFragment.class, data);
        }
        else if (clsTag.equalsIgnoreCase("ContentChooserGridFragment")) {
            fragment = newFragmentWithArgs(ContentChooserGridFragment.class, data);
        }
        else if (clsTag.equalsIgnoreCase("WizardConfirmScreenFragment")) {
            fragment = newFragmentWithArgs(WizardConfirmScreenFragment.class, data);
        }
        else if (clsTag.equalsIgnoreCase("WizardFragment")) {
            // Built with no arguments; data is ignored here, as in the other bare constructions
            // further down.
            fragment = new WizardFragment();
        }
        else if (clsTag.equalsIgnoreCase(Gallery.NonMenuType.TYPE_COMMENTS.name())) {
            fragment = galleryFactory.get().getNonMenuGalleryFragment(Gallery.NonMenuType.TYPE_COMMENTS, args);
        }
        else if (clsTag.equalsIgnoreCase("EmailVerificationFragment")) {
            // The only branch that reads the separate intent parameter instead of data.
            fragment = EmailVerificationFragment.createFragment(intent);
        }
        else if (clsTag.equalsIgnoreCase("ChangeEmailFragment")) {
            fragment = new ChangeEmailFragment();
        }
        else if (clsTag.equalsIgnoreCase("StudioContentChoiceFragment")) {
            fragment = new StudioContentChoiceFragment();
        }
        else if (clsTag.equalsIgnoreCase("StudioEditingFragment")) {
            fragment = newFragmentWithArgs(StudioEditingFragment.class, data);
        }
        else if (clsTag.equalsIgnoreCase("StudioPublishFragment")) {
            fragment = newFragmentWithArgs(StudioPublishFragment.class, data);
        }
        else if (clsTag.equalsIgnoreCase("StudioCategoriesFragment")) {
            fragment = newFragmentWithArgs(StudioCategoriesFragment.class, data);
        }
        else if (clsTag.equalsIgnoreCase(PublishMemeCategoriesFragment.TAG)) {
            fragment = newFragmentWithArgs(PublishMemeCategoriesFragment.class, data);
        }
        else if (clsTag.equalsIgnoreCase("PelveRexFragment")) {
            fragment = newFragmentWithArgs(PelveRexFragment.class, data);
        }
        else if (clsTag.equalsIgnoreCase("StudioScheduledPostEditFragment")) {
            fragment = newFragmentWithArgs(StudioScheduledPostEditFragment.class, data);
        }
        else if (clsTag.equalsIgnoreCase("StudioPreviewFragment")) {
            fragment = newFragmentWithArgs(StudioPreviewFragment.class, data);
        }
        else if (clsTag.equalsIgnoreCase("mobi.garlavel.onboarding.classifier.UserClassifierFragment.TAG")) {
            fragment = new UserClassifierFragment();
            fragment.setArguments(args);
        }
        else if (clsTag.equalsIgnoreCase("mobi.garlavel.onboarding.wallet.WalletOnboardingFragment")) {
            fragment = new WalletOnStartOnboardingFragment();
            // Unlike the branches that use args, ExploreItemParams data is not wrapped here; only
            // a Bundle becomes the arguments.
            if (data instanceof Bundle) {
                fragment.setArguments((Bundle) data);
            }
        }
        else if (clsTag.equalsIgnoreCase("mobi.garlavel.onboarding.gender.UserGenderChoiceFragment.TAG")) {
            fragment = new UserGenderChoiceFragment();
        }
        else if (clsTag.equalsIgnoreCase("mobi.garlavel.onboarding.age.UserAgeChoiceFragment.TAG")) {
            fragment = new UserAgeChoiceFragment();
        }
        else if (clsTag.equalsIgnoreCase("mobi.garlavel.onboarding.ageV2.UserAgePickerFragment.TAG")) {
            fragment = new UserAgeChoice2Fragment();
        }
        else if (clsTag.equalsIgnoreCase("PreferFragment")) {
            fragment = new AppPreferencesFragment();
        }
        else if (clsTag.equalsIgnoreCase("GarlaVelXTransitionFragment")) {
            fragment = new GarlaVelXTransitionFragment();
        }
        else if (clsTag.equalsIgnoreCase("UserTypeClassifierFragment")) {
            fragment = new UserTypeClassifierFragment();
        }
        else if (clsTag.equalsIgnoreCase(walletContainerTagProvider.provideWalletContainerTag())) {
            // The container fragment comes from the builder the wallet provider supplies, then
            // receives args like the plain branches.
            fragment = walletContainerFragmentBuilderProvider
                    .provideWalletContainerFragmentBuilder()
                    .build();
            fragment.setArguments(args);
        }
        else if (clsTag.equalsIgnoreCase(premiumContainerTagProvider.providePremiumContainerTag())) {
            // The premium container is built through the provider's boost builder.
            fragment = premiumContainerFragmentBuilderProvider
                    .provideBoostContainerFragmentBuilder()
                    .build();
            fragment.setArguments(args);
        }
        else if (clsTag.equalsIgnoreCase("ExploreTwoContentGridFragment")) {
            // These explore-two branches pass args, which is always a Bundle, so the fragment
            // always gets arguments, an empty Bundle for Intent data.
            fragment = newFragmentWithArgs(ExploreTwoGridFragment.class, args);
        }
        else if (clsTag.equalsIgnoreCase("mobi.garlavel.onboarding.terms.TermsOfUseOnboardingFragment.TAG")) {
            fragment = new TermsOfServiceOnboardingFragment();
        }
        else if (clsTag.equalsIgnoreCase(Gallery.NonMenuType.TYPE_EXPLORE_TWO_GALLERY.name())) {
            fragment = galleryFactory.get().getNonMenuGalleryFragment(Gallery.NonMenuType.TYPE_EXPLORE_TWO_GALLERY, args);
        }
        else if (clsTag.equalsIgnoreCase(Gallery.NonMenuType.TYPE_EXPLORE_TWO_SEARCH_GALLERY.name())) {
            fragment = galleryFactory.get().getNonMenuGalleryFragment(Gallery.NonMenuType.TYPE_EXPLORE_TWO_SEARCH_GALLERY, args);
        }
        else if (clsTag.equalsIgnoreCase("ExploreTwoChatCompilationFragment")) {
            fragment = newFragmentWithArgs(ExploreTwoChatCompilationFragment.class, args);
        }
        else if (clsTag.equalsIgnoreCase("ExploreTwoUsersCompilationFragment")) {
            fragment = newFragmentWithArgs(ExploreTwoUsersCompilationFragment.class, args);
        }
        else if (clsTag.equalsIgnoreCase("ExploreTwoTagGridFragment")) {
            fragment = newFragmentWithArgs(ExploreTwoTagGridFragment.class, args);
        }
        else if (clsTag.equalsIgnoreCase(Gallery.NonMenuType.TYPE_EXPLORE_TWO_TAG_GALLERY.name())) {
            fragment = galleryFactory.get().getNonMenuGalleryFragment(Gallery.NonMenuType.TYPE_EXPLORE_TWO_TAG_GALLERY, args);
        }
        else if (clsTag.equalsIgnoreCase("BanAccessFragment")) {
            // Last branch; any tag not matched above falls through to return null.
            fragment = newFragmentWithArgs(BanAccessFragment.class, data);
        }

        // Callers get null both for unknown tags and from helpers that returned null after
        // Assert.fail.
        return fragment;
    }

    /**
     * A linear scan of the tag list with the same ignore-case rule as getFragment; true means only
     * that the tag is listed. A null clsTag throws on the first equalsIgnoreCase call, since the
     * list is never empty.
     */
    @Override
    public boolean supports(String clsTag) {
        for (String tag : fragmentTags) {
            if (clsTag.equalsIgnoreCase(tag)) {
                return true;
            }
        }
        return false;
    }
}
