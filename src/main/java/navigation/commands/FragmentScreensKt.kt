/*
 * Turns navigation requests into Cicerone Screen objects, one public open function per
 * destination, each paired with a private create function. The open function hands a lambda to
 * ScreenBuilders.buildScreen, sometimes with a key string or a replace flag; the lambda receives a
 * FragmentFactory and calls the matching create function with the captured arguments. Most create
 * functions instantiate their fragment class by name through that factory, pack the arguments into
 * a Bundle with bundleOf and attach it with setArguments before returning. The four user-list
 * screens also hand a value to the new instance through a setter once the Bundle is attached.
 */
package navigation.commands

import android.net.Uri
import android.os.Bundle

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory

import auth.type.AuthType
import co.`milavia`.auth.type.AuthSystem
import app.ban.BanDuration
import app.bans.BanReason
import co.`milavia`.auth.user.AuthUser
import mobi.garlavel.main.menu.MainMenuItem
import notificationsscreen.createNotificationsFragment
import com.github.terrakok.cicerone.Screen
import navigation.ScreenBuilders
import app.util6.FormatUtils

import mobi.garlavel.bans.moderator.BanDurationTypesFragment
import mobi.garlavel.bans.moderator.BanReasonFragment
import mobi.garlavel.bans.moderator.BanUserFragment
import mobi.garlavel.evlarel.ZenmeLin
import mobi.garlavel.comments.gallery.CommentsGalleryParams
import mobi.garlavel.explore2.ui.element.chats.common.compilation.ExploreTwoChatCompilationFragment
import mobi.garlavel.explore2.ui.element.content.fragment.content.ExploreTwoGalleryParameters
import mobi.garlavel.explore2.ui.element.content.fragment.content.NewExploreTwoGalleryFragment
import mobi.garlavel.explore2.ui.element.content.fragment.grid.ExploreTwoCompilationParameters
import mobi.garlavel.explore2.ui.element.content.fragment.grid.ExploreTwoGridFragment
import mobi.garlavel.explore2.ui.element.tags.fragment.content.NewExploreTwoTagGalleryFragment
import mobi.garlavel.explore2.ui.element.tags.fragment.grid.ExploreTwoTagGridFragment
import mobi.garlavel.explore2.ui.element.user.compilation.ExploreTwoUsersCompilationFragment
import mobi.garlavel.explore2.ui.fragment.main.ExploreTwoFragment
import mobi.garlavel.explore2.ui.fragment.search.gallery.ExploreTwoSearchGalleryParameters
import mobi.garlavel.explore2.ui.fragment.search.gallery.NewExploreTwoSearchGalleryFragment
import mobi.garlavel.gallery.MonoGalleryIntentInfo
import mobi.garlavel.gallery.items.elements.phone.PhoneConfirmationFragment
import mobi.garlavel.gallery.tag.TagGridFragment
import mobi.garlavel.gallery.tag.TagParams
import mobi.garlavel.gallery_new.NewZenmeLinGalleryFragment
import mobi.garlavel.gallery_new.NewCollectiveFragment
import mobi.garlavel.gallery_new.NewFeaturedFragment
import mobi.garlavel.gallery_new.NewMonoGalleryFragment
import mobi.garlavel.gallery_new.NewMySmilesGalleryFragment
import mobi.garlavel.gallery_new.NewUserFeaturedGalleryFragment
import mobi.garlavel.gallery_new.NewUserGalleryFragment
import mobi.garlavel.gallery_new.comments.NewCommentsGalleryFragment
import mobi.garlavel.gallery_new.explore.tag.NewTagGalleryFragment
import mobi.garlavel.gallery_new.map.NewGeoFeedFragment
import mobi.garlavel.gallery_new.profile.NewViewedGalleryFragment
import mobi.garlavel.gallery_new.subscriptions.NewSubscriptionsFragment
import mobi.garlavel.inapp.nicks.UserColorFragment
import mobi.garlavel.map.GarlaVelMapFragment
import mobi.garlavel.map.intro.MapsGeoStubFragment
import mobi.garlavel.map.intro.MapsIntroFragment
import mobi.garlavel.map.requests.GeoRequestsFragment
import mobi.garlavel.messenger2.media.previewimage.ChatPreviewImageFragment
import mobi.garlavel.messenger2.media.previewvideo.ChatPreviewVideoFragment
import mobi.garlavel.messenger2.media.viewimage.ChatViewImageFragment
import mobi.garlavel.messenger2.media.viewvideo.ChatViewVideoFragment
import mobi.garlavel.messenger2.models.Chat
import mobi.garlavel.messenger2.ui.ban.ChatBlockedFragment
import mobi.garlavel.messenger2.ui.chatlist.NewChatListFragment
import mobi.garlavel.messenger2.ui.chatscreen.ChatScreenFragment
import mobi.garlavel.messenger2.ui.chatsettings.adminpicker.ChatAdminPickerFragment
import mobi.garlavel.messenger2.ui.chatsettings.chatmembers.ChatMembersFragment
import mobi.garlavel.messenger2.ui.chatsettings.cover_viewer.PelvoRiaFragment
import mobi.garlavel.messenger2.ui.chatsettings.operators.SeltaDexFragment
import mobi.garlavel.messenger2.ui.chatsettings.settings.ChatSettingsFragment
import mobi.garlavel.messenger2.ui.createchat.CreateChatFragment
import mobi.garlavel.messenger2.ui.createchat.group.chatlink.CreateChatLinkFragment
import mobi.garlavel.messenger2.ui.createchat.group.creategroup.CreateGroupChatFragment
import mobi.garlavel.messenger2.ui.createchat.group.usermanagement.ChatUserManagementFragment
import mobi.garlavel.messenger2.ui.invites.GardeRixFragment
import mobi.garlavel.messenger2.ui.openchats.OpenChatsFragment
import mobi.garlavel.onboarding.classifier.UserClassifierFragment
import mobi.garlavel.onboarding.ifunnyx.onboarding.GarlaVelXTransitionFragment
import mobi.garlavel.onboarding.terms.TermsOfServiceOnboardingFragment
import mobi.garlavel.profile.OtherProfileFragment
import mobi.garlavel.profile.OwnProfileFragment
import mobi.garlavel.profile.ProfileData
import mobi.garlavel.profile.ProfileStubFragment
import mobi.garlavel.profile.about.ProfileAboutFragment
import mobi.garlavel.profile.featured.UserFeaturedGridFragment
import mobi.garlavel.profile.mycontent.ContentChooserGridFragment
import mobi.garlavel.profile.schedule.ScheduleContentInfo
import mobi.garlavel.profile.settings.common.privacy.blockedlist.BlockedListFragment
import mobi.garlavel.rest.content.Comment
import mobi.garlavel.rest.content.GarlaVel
import mobi.garlavel.rest.content.User
import mobi.garlavel.social.auth.home.ab.NewAuthHomeFragment
import mobi.garlavel.social.auth.home.social.SocialAuthHomeFragment
import mobi.garlavel.social.auth.login.social.SocialFragmentLoginView
import mobi.garlavel.social.auth.logout.FragmentLogoutView
import mobi.garlavel.social.auth.register.social.SocialFragmentRegisterView
import mobi.garlavel.studio.v2.editing.StudioEditingFragment
import mobi.garlavel.studio.v2.editing.precropping.model.CropImageBoundaries
import mobi.garlavel.studio.v2.importing.PelveRexFragment
import mobi.garlavel.studio.main.model.StudioMediaContent
import mobi.garlavel.studio.v2.main.model.StudioMediaContent as StudioMediaContent2
import mobi.garlavel.studio.tags.StudioTagsFragment
import mobi.garlavel.studio.textpost.ui.editor.platform.TextPostEditorFragment
import mobi.garlavel.studio.textpost.ui.schedulededitor.platform.ScheduledEditorFragment
import mobi.garlavel.userlists.NewRepublishersUserListFragment
import mobi.garlavel.userlists.NewSmilersUserListFragment
import mobi.garlavel.userlists.NewSubscribersUserListFragment
import mobi.garlavel.userlists.NewSubscriptionsUserListFragment

/**
 * This function builds no fragment itself; it passes buildScreen a lambda that captures
 * phoneNumber and produces a fragment whenever it is invoked with a FragmentFactory. The key and
 * replace parameters of buildScreen keep their defaults here.
 */
public fun openPhoneConfirmation(phoneNumber: String): Screen = ScreenBuilders.buildScreen { createPhoneConfirmationFragment(phoneNumber, it) }

/**
 * The instance comes from the supplied FragmentFactory, not a constructor call, so the caller's
 * factory decides how PhoneConfirmationFragment is constructed; the class loader and class name
 * are the two inputs instantiate needs.
 */
private fun createPhoneConfirmationFragment(phoneNumber: String, fragmentFactory: FragmentFactory): Fragment {
    // bundleOf chooses the Bundle setter from each value's runtime type, so the String goes in
    // through putString; a value of a type bundleOf does not support makes it throw
    // IllegalArgumentException.
    val fragmentArguments: Bundle? = bundleOf("phoneNumber" to phoneNumber)
    val fragment = fragmentFactory.instantiate(PhoneConfirmationFragment::class.java.classLoader!!, PhoneConfirmationFragment::class.java.name)
    if (fragmentArguments != null) {
        // Arguments are attached while the fragment is still new and unattached; setArguments
        // throws IllegalStateException on a fragment whose state has already been saved, so this
        // step cannot be moved to after the fragment is shown.
        fragment.setArguments(fragmentArguments)
    }
    return fragment
}

/**
 * Takes everything the other ban screens carry: reason, duration and user id, plus the comment and
 * content, either of which may be null.
 */
public fun openBanUser(reason: BanReason, type: BanDuration, userId: String, comment: Comment?, content: GarlaVel?): Screen = ScreenBuilders.buildScreen { createBanUserFragment(reason, type, userId, comment, content, it) }

private fun createBanUserFragment(banReason: BanReason, banType: BanDuration, userId: String, comment: Comment?, content: GarlaVel?, fragmentFactory: FragmentFactory): Fragment {
    // A null comment or content is stored as a null entry under its key. Reason and duration use
    // the BanUserFragment prefix while user id, comment and content use BanFragment. The
    // BanFragment strings recur in the other ban screens below, so a change to one key has to be
    // made everywhere it is written.
    val fragmentArguments: Bundle? = bundleOf("BanUserFragment.BAN_REASON" to banReason, "BanUserFragment.BAN_TYPE" to banType, "BanFragment.GARLAVEL_USER_ID" to userId, "BanFragment.GARLAVEL_COMMENT" to comment, "BanFragment.GARLAVEL_CONTENT" to content)
    val fragment = fragmentFactory.instantiate(BanUserFragment::class.java.classLoader!!, BanUserFragment::class.java.name)
    if (fragmentArguments != null) {
        fragment.setArguments(fragmentArguments)
    }
    return fragment
}

/**
 * Comment-based entry into the ban flow; the content-based counterpart is openBanReasonForContent,
 * which targets the same fragment class.
 */
public fun openBanReason(userId: String, comment: Comment): Screen = ScreenBuilders.buildScreen { createBanReasonFragment(userId, comment, it) }

private fun createBanReasonFragment(userId: String, comment: Comment, fragmentFactory: FragmentFactory): Fragment {
    // Only the user id and the non-null Comment are written, while createBanDurationFragment
    // writes both the comment and the content keys.
    val fragmentArguments: Bundle? = bundleOf("BanFragment.GARLAVEL_USER_ID" to userId, "BanFragment.GARLAVEL_COMMENT" to comment)
    val fragment = fragmentFactory.instantiate(BanReasonFragment::class.java.classLoader!!, BanReasonFragment::class.java.name)
    if (fragmentArguments != null) {
        fragment.setArguments(fragmentArguments)
    }
    return fragment
}

/**
 * Content here is a non-null GarlaVel, whereas openBanDuration and openBanUser accept it as
 * nullable.
 */
public fun openBanReasonForContent(userId: String, content: GarlaVel): Screen = ScreenBuilders.buildScreen { createBanReasonForContentFragment(userId, content, it) }

private fun createBanReasonForContentFragment(userId: String, content: GarlaVel, fragmentFactory: FragmentFactory): Fragment {
    // Same fragment class as openBanReason, but it carries GARLAVEL_CONTENT where the other carries
    // GARLAVEL_COMMENT. Only one of the two keys is set, which tells the two uses apart.
    val fragmentArguments: Bundle? = bundleOf("BanFragment.GARLAVEL_USER_ID" to userId, "BanFragment.GARLAVEL_CONTENT" to content)
    val fragment = fragmentFactory.instantiate(BanReasonFragment::class.java.classLoader!!, BanReasonFragment::class.java.name)
    if (fragmentArguments != null) {
        fragment.setArguments(fragmentArguments)
    }
    return fragment
}

/**
 * Same four values that openBanUser takes, minus the BanDuration, so the reason, user id and
 * target can be passed on once a duration is picked.
 */
public fun openBanDuration(reason: BanReason, userId: String, comment: Comment?, content: GarlaVel?): Screen = ScreenBuilders.buildScreen { createBanDurationFragment(reason, userId, comment, content, it) }

private fun createBanDurationFragment(banReason: BanReason, userId: String, comment: Comment?, content: GarlaVel?, fragmentFactory: FragmentFactory): Fragment {
    // The reason goes in under the BanUserFragment.BAN_REASON string even though the target class
    // is BanDurationTypesFragment; createBanUserFragment writes the reason under the same string.
    val fragmentArguments: Bundle? = bundleOf("BanUserFragment.BAN_REASON" to banReason, "BanFragment.GARLAVEL_USER_ID" to userId, "BanFragment.GARLAVEL_COMMENT" to comment, "BanFragment.GARLAVEL_CONTENT" to content)
    val fragment = fragmentFactory.instantiate(BanDurationTypesFragment::class.java.classLoader!!, BanDurationTypesFragment::class.java.name)
    if (fragmentArguments != null) {
        fragment.setArguments(fragmentArguments)
    }
    return fragment
}

/**
 * TagGridFragment and NewTagGalleryFragment below receive the same TagParams under the same key;
 * only the fragment class differs between the two.
 */
public fun openTagGrid(params: TagParams): Screen = ScreenBuilders.buildScreen { createTagGridFragment(params, it) }

private fun createTagGridFragment(params: TagParams, fragmentFactory: FragmentFactory): Fragment {
    // ExploreItemParams is also the key used by every explore screen further down. TagParams has
    // to be a type bundleOf accepts, or bundleOf throws IllegalArgumentException.
    val fragmentArguments: Bundle? = bundleOf("ExploreItemParams" to params)
    val fragment = fragmentFactory.instantiate(TagGridFragment::class.java.classLoader!!, TagGridFragment::class.java.name)
    if (fragmentArguments != null) {
        fragment.setArguments(fragmentArguments)
    }
    return fragment
}

/**
 * Gallery counterpart of openTagGrid; the explore tag screens near the end write TagParams under
 * this same key but instantiate other classes.
 */
public fun openTagGallery(params: TagParams): Screen = ScreenBuilders.buildScreen { createTagGalleryFragment(params, it) }

private fun createTagGalleryFragment(params: TagParams, fragmentFactory: FragmentFactory): Fragment {
    val fragmentArguments: Bundle? = bundleOf("ExploreItemParams" to params)
    val fragment = fragmentFactory.instantiate(NewTagGalleryFragment::class.java.classLoader!!, NewTagGalleryFragment::class.java.name)
    if (fragmentArguments != null) {
        fragment.setArguments(fragmentArguments)
    }
    return fragment
}

/**
 * replace is forwarded by name to buildScreen and is not written into the Bundle, so the fragment
 * receives only the content info and the time.
 */
public fun openScheduledEditor(replace: Boolean, scheduleContentInfo: ScheduleContentInfo?, time: Long): Screen = ScreenBuilders.buildScreen(replace = replace) { createScheduledEditorFragment(scheduleContentInfo, time, it) }

private fun createScheduledEditorFragment(scheduleContentInfo: ScheduleContentInfo?, time: Long, fragmentFactory: FragmentFactory): Fragment {
    // time is stored with putLong and scheduleContentInfo may be null, in which case it becomes a
    // null entry; openScheduledEditor(false, null, 0L) gives a Bundle with a null content entry
    // and a time of 0.
    val fragmentArguments: Bundle? = bundleOf("mobi.garlavel.studio.ScheduledEditorFragment.SCHEDULED_CONDENT_KEY" to scheduleContentInfo, "mobi.garlavel.studio.ScheduledEditorFragment.CONTENT_TIME_KEY" to time)
    val fragment = fragmentFactory.instantiate(ScheduledEditorFragment::class.java.classLoader!!, ScheduledEditorFragment::class.java.name)
    if (fragmentArguments != null) {
        fragment.setArguments(fragmentArguments)
    }
    return fragment
}

/**
 * Passes the whole User to the about screen; no uid or nick is split out as the other profile
 * screens do.
 */
public fun openProfileAbout(user: User): Screen = ScreenBuilders.buildScreen { createProfileAboutFragment(user, it) }

private fun createProfileAboutFragment(param: User, fragmentFactory: FragmentFactory): Fragment {
    // The key is the presenter's class name string, not the fragment's, and whatever reads the
    // User back has to use this exact string.
    val fragmentArguments: Bundle? = bundleOf("mobi.garlavel.profile.about.ProfileAboutPresenter" to param)
    val fragment = fragmentFactory.instantiate(ProfileAboutFragment::class.java.classLoader!!, ProfileAboutFragment::class.java.name)
    if (fragmentArguments != null) {
        fragment.setArguments(fragmentArguments)
    }
    return fragment
}

/**
 * Opens a profile by nick alone; openOtherProfileFromData targets the same OtherProfileFragment
 * but also supplies a uid.
 */
public fun openOtherProfile(nick: String): Screen = ScreenBuilders.buildScreen { createOtherProfileFragment(nick, it) }

private fun createOtherProfileFragment(nick: String, fragmentFactory: FragmentFactory): Fragment {
    // Only the nick key is written, so no uid entry is present in this Bundle.
    val fragmentArguments: Bundle? = bundleOf("nick" to nick)
    val fragment = fragmentFactory.instantiate(OtherProfileFragment::class.java.classLoader!!, OtherProfileFragment::class.java.name)
    if (fragmentArguments != null) {
        fragment.setArguments(fragmentArguments)
    }
    return fragment
}

/**
 * The ProfileData object is captured, not its fields, so uid and nick are read from it only when
 * the lambda runs.
 */
public fun openOtherProfileFromData(profileData: ProfileData): Screen = ScreenBuilders.buildScreen { createOtherProfileByData(profileData, it) }

private fun createOtherProfileByData(param: ProfileData, fragmentFactory: FragmentFactory): Fragment {
    // param.uid and param.nick are evaluated here, inside the lambda's call, which is why a
    // ProfileData changed after openOtherProfileFromData returns would give the changed values.
    val fragmentArguments: Bundle? = bundleOf("uid" to param.uid, "nick" to param.nick)
    val fragment = fragmentFactory.instantiate(OtherProfileFragment::class.java.classLoader!!, OtherProfileFragment::class.java.name)
    if (fragmentArguments != null) {
        fragment.setArguments(fragmentArguments)
    }
    return fragment
}

/**
 * fromMenu and openNews reach the fragment as two independent booleans next to the uid and nick
 * taken from profileData.
 */
public fun openOwnProfile(profileData: ProfileData, fromMenu: Boolean, openNews: Boolean): Screen = ScreenBuilders.buildScreen { createOwnProfileFragment(profileData, fromMenu, openNews, it) }

private fun createOwnProfileFragment(param: ProfileData, boolean: Boolean, isNeedToOpenNews: Boolean, fragmentFactory: FragmentFactory): Fragment {
    // fromMenu arrives under the parameter name boolean and is stored under
    // profile.OwnProfileFragment.inmenu. For example openOwnProfile(data, true, false) writes
    // data.uid, data.nick, inmenu true and isNeedToOpenNews false.
    val fragmentArguments: Bundle? = bundleOf("uid" to param.uid, "nick" to param.nick, "profile.OwnProfileFragment.inmenu" to boolean, "profile.OwnProfileFragment.isNeedToOpenNews" to isNeedToOpenNews)
    val fragment = fragmentFactory.instantiate(OwnProfileFragment::class.java.classLoader!!, OwnProfileFragment::class.java.name)
    if (fragmentArguments != null) {
        fragment.setArguments(fragmentArguments)
    }
    return fragment
}

/**
 * back.name is the first argument to buildScreen, so stubs built for two different menu items pass
 * two different strings there.
 */
public fun openProfileStub(back: MainMenuItem): Screen = ScreenBuilders.buildScreen(back.name) { createProfileStubFragment(back, it) }

private fun createProfileStubFragment(backItem: MainMenuItem, fragmentFactory: FragmentFactory): Fragment {
    // The MainMenuItem itself goes into the Bundle, so it must be one of the types bundleOf accepts.
    val fragmentArguments: Bundle? = bundleOf("MENU_TO_BE_BACK" to backItem)
    val fragment = fragmentFactory.instantiate(ProfileStubFragment::class.java.classLoader!!, ProfileStubFragment::class.java.name)
    if (fragmentArguments != null) {
        fragment.setArguments(fragmentArguments)
    }
    return fragment
}

/**
 * No input is needed, so no Bundle is created and the fragment's arguments stay unset.
 */
public fun openContentChooser(): Screen = ScreenBuilders.buildScreen { createContentChooserFragment(it) }

private fun createContentChooserFragment(fragmentFactory: FragmentFactory): Fragment {
    // Instantiated the same way as the fragments with arguments; the non-null assertion on
    // classLoader throws NullPointerException if the class reports no loader.
    val fragment = fragmentFactory.instantiate(ContentChooserGridFragment::class.java.classLoader!!, ContentChooserGridFragment::class.java.name)
    return fragment
}

/**
 * Argument-free like openContentChooser; buildScreen's key and replace parameters keep their
 * defaults.
 */
public fun openBlockedList(): Screen = ScreenBuilders.buildScreen { createBlockedListFragment(it) }

private fun createBlockedListFragment(fragmentFactory: FragmentFactory): Fragment {
    val fragment = fragmentFactory.instantiate(BlockedListFragment::class.java.classLoader!!, BlockedListFragment::class.java.name)
    return fragment
}

/**
 * The grid keys carry the UserFeaturedGridFragment prefix, while the two user gallery screens
 * below store the same uid and nick under arg.uid and arg.nick.
 */
public fun openUserFeaturedGrid(uid: String, nick: String): Screen = ScreenBuilders.buildScreen { createUserFeaturedGridFragment(uid, nick, it) }

private fun createUserFeaturedGridFragment(uid: String, nick: String, fragmentFactory: FragmentFactory): Fragment {
    // Both uid and nick are non-null Strings written with putString; swapping the two arguments at
    // a call site would still compile because both have the same type.
    val fragmentArguments: Bundle? = bundleOf("UserFeaturedGridFragment.USER_ID" to uid, "UserFeaturedGridFragment.USER_NICK" to nick)
    val fragment = fragmentFactory.instantiate(UserFeaturedGridFragment::class.java.classLoader!!, UserFeaturedGridFragment::class.java.name)
    if (fragmentArguments != null) {
        fragment.setArguments(fragmentArguments)
    }
    return fragment
}

public fun openUserFeaturedGallery(uid: String, nick: String): Screen = ScreenBuilders.buildScreen { createUserFeaturedGalleryFragment(uid, nick, it) }

private fun createUserFeaturedGalleryFragment(uid: String, nick: String, fragmentFactory: FragmentFactory): Fragment {
    // Same two keys and values as createUserGalleryFragment; only the fragment class differs.
    val fragmentArguments: Bundle? = bundleOf("arg.uid" to uid, "arg.nick" to nick)
    val fragment = fragmentFactory.instantiate(NewUserFeaturedGalleryFragment::class.java.classLoader!!, NewUserFeaturedGalleryFragment::class.java.name)
    if (fragmentArguments != null) {
        fragment.setArguments(fragmentArguments)
    }
    return fragment
}

public fun openUserGallery(uid: String, nick: String): Screen = ScreenBuilders.buildScreen { createUserGalleryFragment(uid, nick, it) }

private fun createUserGalleryFragment(uid: String, nick: String, fragmentFactory: FragmentFactory): Fragment {
    val fragmentArguments: Bundle? = bundleOf("arg.uid" to uid, "arg.nick" to nick)
    val fragment = fragmentFactory.instantiate(NewUserGalleryFragment::class.java.classLoader!!, NewUserGalleryFragment::class.java.name)
    if (fragmentArguments != null) {
        fragment.setArguments(fragmentArguments)
    }
    return fragment
}

/**
 * Takes no user id, unlike the user gallery screens above, and attaches no arguments.
 */
public fun openMySmilesGallery(): Screen = ScreenBuilders.buildScreen { createMySmilesGalleryFragment(it) }

private fun createMySmilesGalleryFragment(fragmentFactory: FragmentFactory): Fragment {
    val fragment = fragmentFactory.instantiate(NewMySmilesGalleryFragment::class.java.classLoader!!, NewMySmilesGalleryFragment::class.java.name)
    return fragment
}

/**
 * restore is stored under ARG_RESTORE_FROM_CACHE, the key that the featured and collective screens
 * below also write.
 */
public fun openSubscriptionsGallery(restore: Boolean): Screen = ScreenBuilders.buildScreen { createSubscriptionsFragment(restore, it) }

private fun createSubscriptionsFragment(isRestore: Boolean, fragmentFactory: FragmentFactory): Fragment {
    val fragmentArguments: Bundle? = bundleOf("ARG_RESTORE_FROM_CACHE" to isRestore)
    val fragment = fragmentFactory.instantiate(NewSubscriptionsFragment::class.java.classLoader!!, NewSubscriptionsFragment::class.java.name)
    if (fragmentArguments != null) {
        fragment.setArguments(fragmentArguments)
    }
    return fragment
}

/**
 * restart is renamed isDeeplinkWithSkipViewedEnabled in the create function and ends up under
 * RESET_UNREAD_PROGRESS.
 */
public fun openFeaturedGallery(restore: Boolean, restart: Boolean, contentId: String?, intentInfo: MonoGalleryIntentInfo?): Screen = ScreenBuilders.buildScreen { createFeaturedFragment(restore, restart, contentId, intentInfo, it) }

private fun createFeaturedFragment(isRestore: Boolean, isDeeplinkWithSkipViewedEnabled: Boolean, initialContentId: String?, intentInfo: MonoGalleryIntentInfo?, fragmentFactory: FragmentFactory): Fragment {
    // contentId and intentInfo may be null and then become null entries. openFeaturedGallery(true,
    // false, null, null) writes restore true, reset false and null for both the initial content id
    // and the intent info.
    val fragmentArguments: Bundle? = bundleOf("ARG_RESTORE_FROM_CACHE" to isRestore, "RESET_UNREAD_PROGRESS" to isDeeplinkWithSkipViewedEnabled, "mobi.garlavel.notifications.decorators.intent.content.fillers.INITIAL_CONTENT_ID" to initialContentId, "ARG_INTENT_INFO_FEATURED" to intentInfo)
    val fragment = fragmentFactory.instantiate(NewFeaturedFragment::class.java.classLoader!!, NewFeaturedFragment::class.java.name)
    if (fragmentArguments != null) {
        fragment.setArguments(fragmentArguments)
    }
    return fragment
}

/**
 * Shares the restore and initial content id keys with the featured screen but has no reset flag
 * and no intent info.
 */
public fun openCollective(restore: Boolean, contentId: String?): Screen = ScreenBuilders.buildScreen { createCollectiveFragment(restore, contentId, it) }

private fun createCollectiveFragment(isRestore: Boolean, initialContentId: String?, fragmentFactory: FragmentFactory): Fragment {
    // The initial content id key is the full notifications filler string also written by
    // createFeaturedFragment; both writes have to use the identical text.
    val fragmentArguments: Bundle? = bundleOf("ARG_RESTORE_FROM_CACHE" to isRestore, "mobi.garlavel.notifications.decorators.intent.content.fillers.INITIAL_CONTENT_ID" to initialContentId)
    val fragment = fragmentFactory.instantiate(NewCollectiveFragment::class.java.classLoader!!, NewCollectiveFragment::class.java.name)
    if (fragmentArguments != null) {
        fragment.setArguments(fragmentArguments)
    }
    return fragment
}

public fun openViewedGallery(): Screen = ScreenBuilders.buildScreen { createViewedGalleryFragment(it) }

private fun createViewedGalleryFragment(fragmentFactory: FragmentFactory): Fragment {
    val fragment = fragmentFactory.instantiate(NewViewedGalleryFragment::class.java.classLoader!!, NewViewedGalleryFragment::class.java.name)
    return fragment
}

/**
 * intentInfo is non-null here, whereas the featured screen accepts a nullable
 * MonoGalleryIntentInfo under the different key ARG_INTENT_INFO_FEATURED.
 */
public fun openMonoGallery(intentInfo: MonoGalleryIntentInfo): Screen = ScreenBuilders.buildScreen { createMonoGalleryFragment(intentInfo, it) }

private fun createMonoGalleryFragment(intentInfo: MonoGalleryIntentInfo, fragmentFactory: FragmentFactory): Fragment {
    // A MonoGalleryIntentInfo must be a type bundleOf accepts, otherwise building the Bundle
    // throws IllegalArgumentException.
    val fragmentArguments: Bundle? = bundleOf("ARG_INTENT_INFO" to intentInfo)
    val fragment = fragmentFactory.instantiate(NewMonoGalleryFragment::class.java.classLoader!!, NewMonoGalleryFragment::class.java.name)
    if (fragmentArguments != null) {
        fragment.setArguments(fragmentArguments)
    }
    return fragment
}

/**
 * The ZenmeLin value is the only argument and is stored whole under intent.start_data.
 */
public fun openZenmeLin(feed: ZenmeLin): Screen = ScreenBuilders.buildScreen { createZenmeLinGalleryFragment(feed, it) }

private fun createZenmeLinGalleryFragment(feed: ZenmeLin, fragmentFactory: FragmentFactory): Fragment {
    val fragmentArguments: Bundle? = bundleOf("intent.start_data" to feed)
    val fragment = fragmentFactory.instantiate(NewZenmeLinGalleryFragment::class.java.classLoader!!, NewZenmeLinGalleryFragment::class.java.name)
    if (fragmentArguments != null) {
        fragment.setArguments(fragmentArguments)
    }
    return fragment
}

/**
 * The parameters are renamed on the way in: contentId becomes fromContentId, targetContentId
 * becomes commentsContentId and commentId becomes initialContentId, in the same order.
 */
public fun openCommentsGallery(contentId: String?, targetContentId: String, commentId: String?): Screen = ScreenBuilders.buildScreen { createCommentsGalleryFragment(contentId, targetContentId, commentId, it) }

private fun createCommentsGalleryFragment(fromContentId: String?, commentsContentId: String, initialContentId: String?, fragmentFactory: FragmentFactory): Fragment {
    // The Bundle comes from CommentsGalleryParams.toBundle rather than bundleOf; its declared type
    // allows null, and a null result skips setArguments so the fragment gets no arguments.
    val fragmentArguments: Bundle? = CommentsGalleryParams.toBundle(fromContentId, commentsContentId, initialContentId)
    val fragment = fragmentFactory.instantiate(NewCommentsGalleryFragment::class.java.classLoader!!, NewCommentsGalleryFragment::class.java.name)
    if (fragmentArguments != null) {
        fragment.setArguments(fragmentArguments)
    }
    return fragment
}

public fun openAuthHome(): Screen = ScreenBuilders.buildScreen { createAuthHomeFragment(it) }

private fun createAuthHomeFragment(fragmentFactory: FragmentFactory): Fragment {
    return fragmentFactory.createNotificationsFragment()
}

/**
 * Plain social auth home with no arguments and default buildScreen parameters, unlike
 * openNewAuthHome which passes replace = false.
 */
public fun openSocialAuthHome(): Screen = ScreenBuilders.buildScreen { createSocialAuthHomeFragment(it) }

private fun createSocialAuthHomeFragment(fragmentFactory: FragmentFactory): Fragment {
    val fragment = fragmentFactory.instantiate(SocialAuthHomeFragment::class.java.classLoader!!, SocialAuthHomeFragment::class.java.name)
    return fragment
}

/**
 * replace = false is passed by name, so buildScreen's other parameters keep their defaults.
 */
public fun openNewAuthHome(): Screen = ScreenBuilders.buildScreen(replace = false) { createNewAuthHomeFragment(it) }

private fun createNewAuthHomeFragment(fragmentFactory: FragmentFactory): Fragment {
    val fragment = fragmentFactory.instantiate(NewAuthHomeFragment::class.java.classLoader!!, NewAuthHomeFragment::class.java.name)
    return fragment
}

/**
 * The logout, login and register screens all pass replace = false and convert the AuthType before
 * storing it.
 */
public fun openLogout(authSystem: AuthType): Screen = ScreenBuilders.buildScreen(replace = false) { createLogoutFragment(authSystem, it) }

private fun createLogoutFragment(authSystem: AuthType, fragmentFactory: FragmentFactory): Fragment {
    // The AuthSystem that the logout screen reads is stored as a Bundle value, so it must be a type
    // bundleOf accepts. Login and register store theirs the same way under their own keys.
    val fragmentArguments: Bundle? = bundleOf("mobi.garlavel.social.auth.logout.FragmentLogoutView.AUTH_SYSTEM_ARG" to AuthSystem.valueOf(authSystem.name))
    val fragment = fragmentFactory.instantiate(FragmentLogoutView::class.java.classLoader!!, FragmentLogoutView::class.java.name)
    if (fragmentArguments != null) {
        fragment.setArguments(fragmentArguments)
    }
    return fragment
}

/**
 * Login carries only the converted auth system; register adds the optional AuthUser.
 */
public fun openSocialLogin(authSystem: AuthType): Screen = ScreenBuilders.buildScreen(replace = false) { createSocialLoginFragment(authSystem, it) }

private fun createSocialLoginFragment(authSystem: AuthType, fragmentFactory: FragmentFactory): Fragment {
    // The AuthType is mapped by constant name: AuthSystem.valueOf(authSystem.name) looks up the
    // AuthSystem constant with the same name and throws IllegalArgumentException if there is none.
    val fragmentArguments: Bundle? = bundleOf("mobi.garlavel.social.auth.login.social.SocialFragmentLoginView.AUTH_SYSTEM_ARG" to AuthSystem.valueOf(authSystem.name))
    val fragment = fragmentFactory.instantiate(SocialFragmentLoginView::class.java.classLoader!!, SocialFragmentLoginView::class.java.name)
    if (fragmentArguments != null) {
        fragment.setArguments(fragmentArguments)
    }
    return fragment
}

/**
 * Unlike logout and login, a nullable AuthUser travels with the auth system into the register
 * screen.
 */
public fun openSocialRegister(authSystem: AuthType, user: AuthUser?): Screen = ScreenBuilders.buildScreen(replace = false) { createSocialRegisterFragment(authSystem, user, it) }

private fun createSocialRegisterFragment(authSystem: AuthType, authUser: AuthUser?, fragmentFactory: FragmentFactory): Fragment {
    // A null AuthUser is stored as a null entry under USER_ARG.
    val fragmentArguments: Bundle? = bundleOf("mobi.garlavel.social.auth.register.social.SocialFragmentRegisterView.AUTH_SYSTEM_ARG" to AuthSystem.valueOf(authSystem.name), "mobi.garlavel.social.auth.register.social.SocialFragmentRegisterView.USER_ARG" to authUser)
    val fragment = fragmentFactory.instantiate(SocialFragmentRegisterView::class.java.classLoader!!, SocialFragmentRegisterView::class.java.name)
    if (fragmentArguments != null) {
        fragment.setArguments(fragmentArguments)
    }
    return fragment
}

public fun openGarlaVelX(): Screen = ScreenBuilders.buildScreen { createGarlaVelXTransitionFragment(it) }

private fun createGarlaVelXTransitionFragment(fragmentFactory: FragmentFactory): Fragment {
    val fragment = fragmentFactory.instantiate(GarlaVelXTransitionFragment::class.java.classLoader!!, GarlaVelXTransitionFragment::class.java.name)
    return fragment
}

/**
 * The literal key OpenChatsFragment and the caller's replace flag go to buildScreen; the fragment
 * itself gets no arguments.
 */
public fun openOpenChats(replace: Boolean): Screen = ScreenBuilders.buildScreen("OpenChatsFragment", replace) { createOpenChatsFragment(it) }

private fun createOpenChatsFragment(fragmentFactory: FragmentFactory): Fragment {
    val fragment = fragmentFactory.instantiate(OpenChatsFragment::class.java.classLoader!!, OpenChatsFragment::class.java.name)
    return fragment
}

/**
 * No key string is given, unlike most chat screens in this file, which pass their class name as a
 * literal.
 */
public fun openChatList(): Screen = ScreenBuilders.buildScreen { createChatListFragment(it) }

private fun createChatListFragment(fragmentFactory: FragmentFactory): Fragment {
    val fragment = fragmentFactory.instantiate(NewChatListFragment::class.java.classLoader!!, NewChatListFragment::class.java.name)
    return fragment
}

/**
 * The key is a literal string, so renaming GardeRixFragment would leave it unchanged; replace is
 * fixed to false.
 */
public fun openGardeRix(): Screen = ScreenBuilders.buildScreen("GardeRixFragment", false) { createGardeRixFragment(it) }

private fun createGardeRixFragment(fragmentFactory: FragmentFactory): Fragment {
    val fragment = fragmentFactory.instantiate(GardeRixFragment::class.java.classLoader!!, GardeRixFragment::class.java.name)
    return fragment
}

/**
 * Same fixed key and replace false pattern as openGardeRix, with no fragment arguments.
 */
public fun openCreateChat(): Screen = ScreenBuilders.buildScreen("CreateChatFragment", false) { createCreateChatFragment(it) }

private fun createCreateChatFragment(fragmentFactory: FragmentFactory): Fragment {
    val fragment = fragmentFactory.instantiate(CreateChatFragment::class.java.classLoader!!, CreateChatFragment::class.java.name)
    return fragment
}

/**
 * Argument-free; its key is the literal CreateChatLinkFragment and replace is always false.
 */
public fun openCreateChatLink(): Screen = ScreenBuilders.buildScreen("CreateChatLinkFragment", false) { createCreateChatLinkFragment(it) }

private fun createCreateChatLinkFragment(fragmentFactory: FragmentFactory): Fragment {
    val fragment = fragmentFactory.instantiate(CreateChatLinkFragment::class.java.classLoader!!, CreateChatLinkFragment::class.java.name)
    return fragment
}

/**
 * replace and the key go to buildScreen, while isOpenChat, isFromExplore and chat go into the
 * fragment's Bundle.
 */
public fun openCreateGroupChat(isOpenChat: Boolean, replace: Boolean, isFromExplore: Boolean, chat: Chat?): Screen = ScreenBuilders.buildScreen("CreateGroupChatFragment", replace) { createCreateGroupChatFragment(isOpenChat, isFromExplore, chat, it) }

private fun createCreateGroupChatFragment(isOpenChat: Boolean, isFromExplore: Boolean, chat: Chat?, fragmentFactory: FragmentFactory): Fragment {
    // chat may be null and is then a null entry under PARAM_CHAT, the key every chat screen in
    // this file uses for its Chat.
    val fragmentArguments: Bundle? = bundleOf("ARG_IS_OPEN_CHAT" to isOpenChat, "ARG_IS_FROM_EXPLORE" to isFromExplore, "PARAM_CHAT" to chat)
    val fragment = fragmentFactory.instantiate(CreateGroupChatFragment::class.java.classLoader!!, CreateGroupChatFragment::class.java.name)
    if (fragmentArguments != null) {
        fragment.setArguments(fragmentArguments)
    }
    return fragment
}

/**
 * Each of chat, chatName and chatTitle may be null, and the caller decides replace.
 */
public fun openChatScreen(chat: Chat?, chatName: String?, chatTitle: String?, replace: Boolean): Screen = ScreenBuilders.buildScreen("ChatScreenFragment", replace) { createChatScreenFragment(chat, chatName, chatTitle, it) }

private fun createChatScreenFragment(chat: Chat?, chatName: String?, chatTitle: String?, fragmentFactory: FragmentFactory): Fragment {
    // All three keys are always written: openChatScreen(chat, null, null, false) gives PARAM_CHAT
    // set and null entries for PARAM_CHAT_NAME and PARAM_CHAT_TITLE.
    val fragmentArguments: Bundle? = bundleOf("PARAM_CHAT" to chat, "PARAM_CHAT_NAME" to chatName, "PARAM_CHAT_TITLE" to chatTitle)
    val fragment = fragmentFactory.instantiate(ChatScreenFragment::class.java.classLoader!!, ChatScreenFragment::class.java.name)
    if (fragmentArguments != null) {
        fragment.setArguments(fragmentArguments)
    }
    return fragment
}

/**
 * The settings, admin picker, members and SeltaDex screens share one shape: a non-null Chat under
 * PARAM_CHAT, a key equal to the class name and replace false.
 */
public fun openChatSettings(chat: Chat): Screen = ScreenBuilders.buildScreen("ChatSettingsFragment", false) { createChatSettingsFragment(chat, it) }

private fun createChatSettingsFragment(chat: Chat, fragmentFactory: FragmentFactory): Fragment {
    val fragmentArguments: Bundle? = bundleOf("PARAM_CHAT" to chat)
    val fragment = fragmentFactory.instantiate(ChatSettingsFragment::class.java.classLoader!!, ChatSettingsFragment::class.java.name)
    if (fragmentArguments != null) {
        fragment.setArguments(fragmentArguments)
    }
    return fragment
}

public fun openChatAdminPicker(chat: Chat): Screen = ScreenBuilders.buildScreen("ChatAdminPickerFragment", false) { createChatAdminPickerFragment(chat, it) }

private fun createChatAdminPickerFragment(chat: Chat, fragmentFactory: FragmentFactory): Fragment {
    val fragmentArguments: Bundle? = bundleOf("PARAM_CHAT" to chat)
    val fragment = fragmentFactory.instantiate(ChatAdminPickerFragment::class.java.classLoader!!, ChatAdminPickerFragment::class.java.name)
    if (fragmentArguments != null) {
        fragment.setArguments(fragmentArguments)
    }
    return fragment
}

public fun openChatMembers(chat: Chat): Screen = ScreenBuilders.buildScreen("ChatMembersFragment", false) { createChatMembersFragment(chat, it) }

private fun createChatMembersFragment(chat: Chat, fragmentFactory: FragmentFactory): Fragment {
    val fragmentArguments: Bundle? = bundleOf("PARAM_CHAT" to chat)
    val fragment = fragmentFactory.instantiate(ChatMembersFragment::class.java.classLoader!!, ChatMembersFragment::class.java.name)
    if (fragmentArguments != null) {
        fragment.setArguments(fragmentArguments)
    }
    return fragment
}

/**
 * Same Chat-only argument as the settings screens, with SeltaDexFragment as the literal key.
 */
public fun openSeltaDex(chat: Chat): Screen = ScreenBuilders.buildScreen("SeltaDexFragment", false) { createSeltaDexFragment(chat, it) }

private fun createSeltaDexFragment(chat: Chat, fragmentFactory: FragmentFactory): Fragment {
    val fragmentArguments: Bundle? = bundleOf("PARAM_CHAT" to chat)
    val fragment = fragmentFactory.instantiate(SeltaDexFragment::class.java.classLoader!!, SeltaDexFragment::class.java.name)
    if (fragmentArguments != null) {
        fragment.setArguments(fragmentArguments)
    }
    return fragment
}

/**
 * Chat is nullable here, unlike the settings screens, and a second flag selects the
 * adding-operators mode.
 */
public fun openChatUserManagement(chat: Chat?, isAddingOperators: Boolean): Screen = ScreenBuilders.buildScreen("ChatUserManagementFragment", false) { createChatUserManagementFragment(chat, isAddingOperators, it) }

private fun createChatUserManagementFragment(chat: Chat?, isAddingOperators: Boolean, fragmentFactory: FragmentFactory): Fragment {
    // isAddingOperators is written with putBoolean next to the possibly null chat entry.
    val fragmentArguments: Bundle? = bundleOf("PARAM_CHAT" to chat, "ARG_IS_ADDING_OPERATORS" to isAddingOperators)
    val fragment = fragmentFactory.instantiate(ChatUserManagementFragment::class.java.classLoader!!, ChatUserManagementFragment::class.java.name)
    if (fragmentArguments != null) {
        fragment.setArguments(fragmentArguments)
    }
    return fragment
}

/**
 * No key, no replace flag and no arguments; every buildScreen parameter except the lambda keeps
 * its default.
 */
public fun openChatBlocked(): Screen = ScreenBuilders.buildScreen { createChatBlockedFragment(it) }

private fun createChatBlockedFragment(fragmentFactory: FragmentFactory): Fragment {
    val fragment = fragmentFactory.instantiate(ChatBlockedFragment::class.java.classLoader!!, ChatBlockedFragment::class.java.name)
    return fragment
}

/**
 * The four chat media screens all pass replace = false and carry a Uri.
 */
public fun openChatViewImage(uri: Uri): Screen = ScreenBuilders.buildScreen(replace = false) { createChatViewImageFragment(uri, it) }

private fun createChatViewImageFragment(uri: Uri, fragmentFactory: FragmentFactory): Fragment {
    // A Uri is Parcelable, so bundleOf stores it with putParcelable; the view and preview image
    // screens both use PARAM_IMAGE_URI.
    val fragmentArguments: Bundle? = bundleOf("PARAM_IMAGE_URI" to uri)
    val fragment = fragmentFactory.instantiate(ChatViewImageFragment::class.java.classLoader!!, ChatViewImageFragment::class.java.name)
    if (fragmentArguments != null) {
        fragment.setArguments(fragmentArguments)
    }
    return fragment
}

public fun openChatPreviewImage(uri: Uri): Screen = ScreenBuilders.buildScreen(replace = false) { createChatPreviewImageFragment(uri, it) }

private fun createChatPreviewImageFragment(uri: Uri, fragmentFactory: FragmentFactory): Fragment {
    val fragmentArguments: Bundle? = bundleOf("PARAM_IMAGE_URI" to uri)
    val fragment = fragmentFactory.instantiate(ChatPreviewImageFragment::class.java.classLoader!!, ChatPreviewImageFragment::class.java.name)
    if (fragmentArguments != null) {
        fragment.setArguments(fragmentArguments)
    }
    return fragment
}

/**
 * isLocal is renamed isLocalFile and stored as a Boolean beside the Uri.
 */
public fun openChatViewVideo(uri: Uri, isLocal: Boolean): Screen = ScreenBuilders.buildScreen(replace = false) { createChatViewVideoFragment(uri, isLocal, it) }

private fun createChatViewVideoFragment(uri: Uri, isLocalFile: Boolean, fragmentFactory: FragmentFactory): Fragment {
    // PARAM_SHOW_SEND is always false on this path, while openChatPreviewVideo writes no such
    // entry at all.
    val fragmentArguments: Bundle? = bundleOf("PARAM_VIDEO_URI" to uri, "PARAM_SHOW_SEND" to false, "PARAM_IS_LOCAL_FILE" to isLocalFile)
    val fragment = fragmentFactory.instantiate(ChatViewVideoFragment::class.java.classLoader!!, ChatViewVideoFragment::class.java.name)
    if (fragmentArguments != null) {
        fragment.setArguments(fragmentArguments)
    }
    return fragment
}

public fun openChatPreviewVideo(uri: Uri): Screen = ScreenBuilders.buildScreen(replace = false) { createChatPreviewVideoFragment(uri, it) }

private fun createChatPreviewVideoFragment(uri: Uri, fragmentFactory: FragmentFactory): Fragment {
    // Only the video Uri is stored here; neither the send flag nor the local-file flag is written.
    val fragmentArguments: Bundle? = bundleOf("PARAM_VIDEO_URI" to uri)
    val fragment = fragmentFactory.instantiate(ChatPreviewVideoFragment::class.java.classLoader!!, ChatPreviewVideoFragment::class.java.name)
    if (fragmentArguments != null) {
        fragment.setArguments(fragmentArguments)
    }
    return fragment
}

/**
 * coverUrl may be null, while chatTitle and chatType are required.
 */
public fun openPelvoRia(coverUrl: String?, chatTitle: String, chatType: Int): Screen = ScreenBuilders.buildScreen(replace = false) { createPelvoRiaFragment(coverUrl, chatTitle, chatType, it) }

private fun createPelvoRiaFragment(coverUrl: String?, chatTitle: String, chatType: Int, fragmentFactory: FragmentFactory): Fragment {
    // A null coverUrl is written as an empty String, so PARAM_COVER_URL never holds a null entry;
    // chatType is stored with putInt.
    val fragmentArguments: Bundle? = bundleOf("PARAM_COVER_URL" to (coverUrl ?: ""), "PARAM_TITLE" to chatTitle, "PARAM_CHAT_TYPE" to chatType)
    val fragment = fragmentFactory.instantiate(PelvoRiaFragment::class.java.classLoader!!, PelvoRiaFragment::class.java.name)
    if (fragmentArguments != null) {
        fragment.setArguments(fragmentArguments)
    }
    return fragment
}

/**
 * The user-list screens share the keys intent.user_list_type and intent.users_count and differ in
 * the constant and in what they hand to the instance.
 */
public fun openRepublishersList(content: GarlaVel): Screen = ScreenBuilders.buildScreen { createRepublishersUserListFragment(content, it) }

private fun createRepublishersUserListFragment(content: GarlaVel, fragmentFactory: FragmentFactory): Fragment {
    // The list type is the boxed constant 4 and the count is read from content.num.republished;
    // the smilers, subscribers and subscriptions lists use 3, 2 and 1 under the same key.
    val fragmentArguments: Bundle? = bundleOf("intent.user_list_type" to Integer.valueOf(4), "intent.users_count" to content.num.republished)
    val fragment = fragmentFactory.instantiate(NewRepublishersUserListFragment::class.java.classLoader!!, NewRepublishersUserListFragment::class.java.name)
    if (fragmentArguments != null) {
        fragment.setArguments(fragmentArguments)
    }
    (fragment as NewRepublishersUserListFragment).setContent(content)
    return fragment
}

public fun openSmilersList(content: GarlaVel): Screen = ScreenBuilders.buildScreen { createSmilersUserListFragment(content, it) }

private fun createSmilersUserListFragment(content: GarlaVel, fragmentFactory: FragmentFactory): Fragment {
    // The count comes from FormatUtils.getSmiles(content) instead of a field on content, and the
    // type constant is 3.
    val fragmentArguments: Bundle? = bundleOf("intent.user_list_type" to Integer.valueOf(3), "intent.users_count" to FormatUtils.getSmiles(content))
    val fragment = fragmentFactory.instantiate(NewSmilersUserListFragment::class.java.classLoader!!, NewSmilersUserListFragment::class.java.name)
    if (fragmentArguments != null) {
        fragment.setArguments(fragmentArguments)
    }
    (fragment as NewSmilersUserListFragment).setContent(content)
    return fragment
}

/**
 * count and uid are passed to the create function as (usersCount, uid); their types differ, so
 * swapping them at this call would not compile.
 */
public fun openSubscribersList(uid: String, count: Int): Screen = ScreenBuilders.buildScreen { createSubscribersUserListFragment(count, uid, it) }

private fun createSubscribersUserListFragment(usersCount: Int, uid: String, fragmentFactory: FragmentFactory): Fragment {
    // Type constant 2 with the caller's count; no uid key is written to the Bundle.
    val fragmentArguments: Bundle? = bundleOf("intent.user_list_type" to Integer.valueOf(2), "intent.users_count" to usersCount)
    val fragment = fragmentFactory.instantiate(NewSubscribersUserListFragment::class.java.classLoader!!, NewSubscribersUserListFragment::class.java.name)
    if (fragmentArguments != null) {
        fragment.setArguments(fragmentArguments)
    }
    (fragment as NewSubscribersUserListFragment).setUid(uid)
    return fragment
}

public fun openSubscriptionsList(uid: String, count: Int): Screen = ScreenBuilders.buildScreen { createSubscriptionsUserListFragment(count, uid, it) }

private fun createSubscriptionsUserListFragment(usersCount: Int, uid: String, fragmentFactory: FragmentFactory): Fragment {
    // Type constant 1; the rest of the flow matches the subscribers list, including the uid
    // setter.
    val fragmentArguments: Bundle? = bundleOf("intent.user_list_type" to Integer.valueOf(1), "intent.users_count" to usersCount)
    val fragment = fragmentFactory.instantiate(NewSubscriptionsUserListFragment::class.java.classLoader!!, NewSubscriptionsUserListFragment::class.java.name)
    if (fragmentArguments != null) {
        fragment.setArguments(fragmentArguments)
    }
    (fragment as NewSubscriptionsUserListFragment).setUid(uid)
    return fragment
}

/**
 * Maps intro takes no arguments and keeps every buildScreen default.
 */
public fun openMapsIntro(): Screen = ScreenBuilders.buildScreen { createMapsIntroFragment(it) }

private fun createMapsIntroFragment(fragmentFactory: FragmentFactory): Fragment {
    val fragment = fragmentFactory.instantiate(MapsIntroFragment::class.java.classLoader!!, MapsIntroFragment::class.java.name)
    return fragment
}

public fun openMapsGeoStub(): Screen = ScreenBuilders.buildScreen { createMapsGeoStubFragment(it) }

private fun createMapsGeoStubFragment(fragmentFactory: FragmentFactory): Fragment {
    val fragment = fragmentFactory.instantiate(MapsGeoStubFragment::class.java.classLoader!!, MapsGeoStubFragment::class.java.name)
    return fragment
}

/**
 * The whole User is stored under ARG_PROFILE and has to be a type bundleOf accepts.
 */
public fun openUserColor(user: User): Screen = ScreenBuilders.buildScreen { createUserColorFragment(user, it) }

private fun createUserColorFragment(user: User, fragmentFactory: FragmentFactory): Fragment {
    val fragmentArguments: Bundle? = bundleOf("ARG_PROFILE" to user)
    val fragment = fragmentFactory.instantiate(UserColorFragment::class.java.classLoader!!, UserColorFragment::class.java.name)
    if (fragmentArguments != null) {
        fragment.setArguments(fragmentArguments)
    }
    return fragment
}

public fun openMap(showRequestsOnStart: Boolean): Screen = ScreenBuilders.buildScreen { createMapFragment(showRequestsOnStart, it) }

private fun createMapFragment(showRequestsOnStart: Boolean, fragmentFactory: FragmentFactory): Fragment {
    // showRequestsOnStart is written as a Boolean under PARAM_SHOW_REQUESTS_ON_START and is the
    // map fragment's only argument.
    val fragmentArguments: Bundle? = bundleOf("PARAM_SHOW_REQUESTS_ON_START" to showRequestsOnStart)
    val fragment = fragmentFactory.instantiate(GarlaVelMapFragment::class.java.classLoader!!, GarlaVelMapFragment::class.java.name)
    if (fragmentArguments != null) {
        fragment.setArguments(fragmentArguments)
    }
    return fragment
}

public fun openGeoRequests(fromProfile: Boolean): Screen = ScreenBuilders.buildScreen { createGeoRequestsFragment(fromProfile, it) }

private fun createGeoRequestsFragment(isFromProfile: Boolean, fragmentFactory: FragmentFactory): Fragment {
    // isFromProfile is stored under FROM_ACTIVITY_KEY, so whatever reads it must look under that
    // key, not one named after profiles.
    val fragmentArguments: Bundle? = bundleOf("FROM_ACTIVITY_KEY" to isFromProfile)
    val fragment = fragmentFactory.instantiate(GeoRequestsFragment::class.java.classLoader!!, GeoRequestsFragment::class.java.name)
    if (fragmentArguments != null) {
        fragment.setArguments(fragmentArguments)
    }
    return fragment
}

/**
 * contentIds is a single String, not a list, and is passed through unchanged.
 */
public fun openGeoFeed(contentIds: String): Screen = ScreenBuilders.buildScreen { createGeoFeedFragment(contentIds, it) }

private fun createGeoFeedFragment(ids: String, fragmentFactory: FragmentFactory): Fragment {
    // The key carries the GeoFeedFragment prefix while the instantiated class is
    // NewGeoFeedFragment; the string has to match whatever reads it.
    val fragmentArguments: Bundle? = bundleOf("mobi.garlavel.map.gallery.GeoFeedFragment.CONTENT_IDS" to ids)
    val fragment = fragmentFactory.instantiate(NewGeoFeedFragment::class.java.classLoader!!, NewGeoFeedFragment::class.java.name)
    if (fragmentArguments != null) {
        fragment.setArguments(fragmentArguments)
    }
    return fragment
}

/**
 * Onboarding classifier screen with no arguments and default buildScreen parameters.
 */
public fun openUserClassifier(): Screen = ScreenBuilders.buildScreen { createUserClassifierFragment(it) }

private fun createUserClassifierFragment(fragmentFactory: FragmentFactory): Fragment {
    val fragment = fragmentFactory.instantiate(UserClassifierFragment::class.java.classLoader!!, UserClassifierFragment::class.java.name)
    return fragment
}

public fun openTermsOfService(): Screen = ScreenBuilders.buildScreen { createTermsOfServiceFragment(it) }

private fun createTermsOfServiceFragment(fragmentFactory: FragmentFactory): Fragment {
    val fragment = fragmentFactory.instantiate(TermsOfServiceOnboardingFragment::class.java.classLoader!!, TermsOfServiceOnboardingFragment::class.java.name)
    return fragment
}

/**
 * Uses the older StudioMediaContent type, not the v2 model imported under the alias
 * StudioMediaContent2.
 */
public fun openTextPostEditor(studioMediaContent: StudioMediaContent?): Screen = ScreenBuilders.buildScreen { createTextPostEditorFragment(studioMediaContent, it) }

private fun createTextPostEditorFragment(param: StudioMediaContent?, fragmentFactory: FragmentFactory): Fragment {
    // A null media content is stored as a null entry under MEDIA_CONTENT_FOR_PUBLISH_KEY.
    val fragmentArguments: Bundle? = bundleOf("MEDIA_CONTENT_FOR_PUBLISH_KEY" to param)
    val fragment = fragmentFactory.instantiate(TextPostEditorFragment::class.java.classLoader!!, TextPostEditorFragment::class.java.name)
    if (fragmentArguments != null) {
        fragment.setArguments(fragmentArguments)
    }
    return fragment
}

/**
 * replace goes to buildScreen; the v2 media content and optional crop boundaries go to the
 * fragment.
 */
public fun openStudioEditing(replace: Boolean, studioMediaContent: StudioMediaContent2, boundaries: CropImageBoundaries?): Screen = ScreenBuilders.buildScreen(replace = replace) { createStudioEditingFragment(studioMediaContent, boundaries, it) }

private fun createStudioEditingFragment(studioMediaContent: StudioMediaContent2, boundaries: CropImageBoundaries?, fragmentFactory: FragmentFactory): Fragment {
    // boundaries may be null and then becomes a null entry, while the StudioMediaContent2 is
    // always present.
    val fragmentArguments: Bundle? = bundleOf("mobi.garlavel.studio.v2.editing.StudioEditingFragment.MEDIA_CONTENT_KEY" to studioMediaContent, "mobi.garlavel.studio.v2.editing.StudioEditingFragment.BOUNDARIES" to boundaries)
    val fragment = fragmentFactory.instantiate(StudioEditingFragment::class.java.classLoader!!, StudioEditingFragment::class.java.name)
    if (fragmentArguments != null) {
        fragment.setArguments(fragmentArguments)
    }
    return fragment
}

/**
 * Takes the v2 StudioMediaContent2 like openStudioEditing but gives the caller no replace choice.
 */
public fun openPelveRex(studioMediaContent: StudioMediaContent2): Screen = ScreenBuilders.buildScreen { createPelveRexFragment(studioMediaContent, it) }

private fun createPelveRexFragment(studioMediaContent: StudioMediaContent2, fragmentFactory: FragmentFactory): Fragment {
    // The import key is a fixed literal and must match the one PelveRexFragment reads.
    val fragmentArguments: Bundle? = bundleOf("mobi.garlavel.studio.v2.importing.PelveRexFragment.IMPORT_MEDIA_KEY" to studioMediaContent)
    val fragment = fragmentFactory.instantiate(PelveRexFragment::class.java.classLoader!!, PelveRexFragment::class.java.name)
    if (fragmentArguments != null) {
        fragment.setArguments(fragmentArguments)
    }
    return fragment
}

/**
 * The tag list is passed as a mutable ArrayList<String> and the screen opens with replace = false.
 */
public fun openStudioTags(tags: ArrayList<String>): Screen = ScreenBuilders.buildScreen(replace = false) { createStudioTagsFragment(tags, it) }

private fun createStudioTagsFragment(tags: ArrayList<String>, fragmentFactory: FragmentFactory): Fragment {
    // bundleOf has no list-specific case, so the ArrayList is stored through its Serializable
    // branch; the key carries the StudioPublishFragment prefix.
    val fragmentArguments: Bundle? = bundleOf("mobi.garlavel.studio.v2.publish.StudioPublishFragment.CONTENT_TAGS_KEY" to tags)
    val fragment = fragmentFactory.instantiate(StudioTagsFragment::class.java.classLoader!!, StudioTagsFragment::class.java.name)
    if (fragmentArguments != null) {
        fragment.setArguments(fragmentArguments)
    }
    return fragment
}

/**
 * title and shareUrl default to null; openExploreTwoGrid("c1") builds
 * ExploreTwoCompilationParameters("c1", null, null).
 */
public fun openExploreTwoGrid(compilationId: String, title: String? = null, shareUrl: String? = null): Screen = ScreenBuilders.buildScreen { createExploreTwoGridFragment(compilationId, title, shareUrl, it) }

private fun createExploreTwoGridFragment(compilationId: String, compilationName: String?, compilationShareUrl: String?, fragmentFactory: FragmentFactory): Fragment {
    // The grid, chat compilation and users compilation screens build the same parameter object
    // under ExploreItemParams; only the fragment class differs.
    val fragmentArguments: Bundle? = bundleOf("ExploreItemParams" to ExploreTwoCompilationParameters(compilationId, compilationName, compilationShareUrl))
    val fragment = fragmentFactory.instantiate(ExploreTwoGridFragment::class.java.classLoader!!, ExploreTwoGridFragment::class.java.name)
    if (fragmentArguments != null) {
        fragment.setArguments(fragmentArguments)
    }
    return fragment
}

/**
 * isOpenByOffer is renamed useOffering and becomes the fourth constructor argument of
 * ExploreTwoGalleryParameters.
 */
public fun openExploreTwoGallery(compilationId: String, contentId: String, title: String, isOpenByOffer: Boolean): Screen = ScreenBuilders.buildScreen { createExploreTwoGalleryFragment(compilationId, contentId, title, isOpenByOffer, it) }

private fun createExploreTwoGalleryFragment(compilationId: String, contentId: String, compilationName: String, useOffering: Boolean, fragmentFactory: FragmentFactory): Fragment {
    // Unlike the compilation screens, the title here is non-null and a content id is included.
    val fragmentArguments: Bundle? = bundleOf("ExploreItemParams" to ExploreTwoGalleryParameters(compilationId, contentId, compilationName, useOffering))
    val fragment = fragmentFactory.instantiate(NewExploreTwoGalleryFragment::class.java.classLoader!!, NewExploreTwoGalleryFragment::class.java.name)
    if (fragmentArguments != null) {
        fragment.setArguments(fragmentArguments)
    }
    return fragment
}

/**
 * Same defaults as openExploreTwoGrid; only the fragment class changes.
 */
public fun openExploreTwoChatCompilation(compilationId: String, title: String? = null, shareUrl: String? = null): Screen = ScreenBuilders.buildScreen { createExploreTwoChatCompilationFragment(compilationId, title, shareUrl, it) }

private fun createExploreTwoChatCompilationFragment(compilationId: String, compilationName: String?, compilationShareUrl: String?, fragmentFactory: FragmentFactory): Fragment {
    val fragmentArguments: Bundle? = bundleOf("ExploreItemParams" to ExploreTwoCompilationParameters(compilationId, compilationName, compilationShareUrl))
    val fragment = fragmentFactory.instantiate(ExploreTwoChatCompilationFragment::class.java.classLoader!!, ExploreTwoChatCompilationFragment::class.java.name)
    if (fragmentArguments != null) {
        fragment.setArguments(fragmentArguments)
    }
    return fragment
}

/**
 * Users counterpart of openExploreTwoChatCompilation with identical parameters and defaults.
 */
public fun openExploreTwoUsersCompilation(compilationId: String, title: String? = null, shareUrl: String? = null): Screen = ScreenBuilders.buildScreen { createExploreTwoUsersCompilationFragment(compilationId, title, shareUrl, it) }

private fun createExploreTwoUsersCompilationFragment(compilationId: String, compilationName: String?, compilationShareUrl: String?, fragmentFactory: FragmentFactory): Fragment {
    val fragmentArguments: Bundle? = bundleOf("ExploreItemParams" to ExploreTwoCompilationParameters(compilationId, compilationName, compilationShareUrl))
    val fragment = fragmentFactory.instantiate(ExploreTwoUsersCompilationFragment::class.java.classLoader!!, ExploreTwoUsersCompilationFragment::class.java.name)
    if (fragmentArguments != null) {
        fragment.setArguments(fragmentArguments)
    }
    return fragment
}

/**
 * Writes the same TagParams under the same key as openTagGallery but instantiates
 * NewExploreTwoTagGalleryFragment.
 */
public fun openExploreTwoTagGallery(params: TagParams): Screen = ScreenBuilders.buildScreen { createExploreTwoTagGalleryFragment(params, it) }

private fun createExploreTwoTagGalleryFragment(itemParams: TagParams, fragmentFactory: FragmentFactory): Fragment {
    val fragmentArguments: Bundle? = bundleOf("ExploreItemParams" to itemParams)
    val fragment = fragmentFactory.instantiate(NewExploreTwoTagGalleryFragment::class.java.classLoader!!, NewExploreTwoTagGalleryFragment::class.java.name)
    if (fragmentArguments != null) {
        fragment.setArguments(fragmentArguments)
    }
    return fragment
}

/**
 * Grid counterpart of openExploreTwoTagGallery, built the same way as openTagGrid apart from the
 * class.
 */
public fun openExploreTwoTagGrid(params: TagParams): Screen = ScreenBuilders.buildScreen { createExploreTwoTagGridFragment(params, it) }

private fun createExploreTwoTagGridFragment(itemParams: TagParams, fragmentFactory: FragmentFactory): Fragment {
    val fragmentArguments: Bundle? = bundleOf("ExploreItemParams" to itemParams)
    val fragment = fragmentFactory.instantiate(ExploreTwoTagGridFragment::class.java.classLoader!!, ExploreTwoTagGridFragment::class.java.name)
    if (fragmentArguments != null) {
        fragment.setArguments(fragmentArguments)
    }
    return fragment
}

/**
 * The parameters are renamed in order: tabId to tabType, query to result, title to sectionTitle,
 * contentId to itemId and contentType to frameType; sort keeps its name.
 */
public fun openExploreTwoSearchGallery(tabId: Int, query: String, title: String, contentId: String, contentType: String?, sort: String?): Screen = ScreenBuilders.buildScreen { createExploreTwoSearchGalleryFragment(tabId, query, title, contentId, contentType, sort, it) }

private fun createExploreTwoSearchGalleryFragment(tabType: Int, result: String, sectionTitle: String, itemId: String, frameType: String?, sort: String?, fragmentFactory: FragmentFactory): Fragment {
    // contentType and sort may be null and are handed to ExploreTwoSearchGalleryParameters as they
    // are.
    val fragmentArguments: Bundle? = bundleOf("ExploreItemParams" to ExploreTwoSearchGalleryParameters(tabType, result, sectionTitle, itemId, frameType, sort))
    val fragment = fragmentFactory.instantiate(NewExploreTwoSearchGalleryFragment::class.java.classLoader!!, NewExploreTwoSearchGalleryFragment::class.java.name)
    if (fragmentArguments != null) {
        fragment.setArguments(fragmentArguments)
    }
    return fragment
}

/**
 * Main explore screen; no arguments and every buildScreen default.
 */
public fun openExploreTwo(): Screen = ScreenBuilders.buildScreen { createExploreTwoFragment(it) }

private fun createExploreTwoFragment(fragmentFactory: FragmentFactory): Fragment {
    val fragment = fragmentFactory.instantiate(ExploreTwoFragment::class.java.classLoader!!, ExploreTwoFragment::class.java.name)
    return fragment
}
