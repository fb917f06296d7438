/*
 * Builds the Intents the app uses to move between screens; every method is static and the class
 * holds no state. Most screens hosted by MenuActivity are picked by extras:
 * "intent.nonmenu.fragment" set to true, plus keys such as "intent.gallery.type",
 * "ExploreItemParams" or "intent.just.start_fragment" that say what to show. The newer grid and
 * gallery builders return Intents with no target component, so the caller must supply the target,
 * whereas their deprecated Context overloads target MenuActivity. The extra keys are plain string
 * literals, so they must match whatever reads them exactly. resetToSplash and forwardToMenu share
 * the "intent.reset" extra.
 */
package mobi.garlavel.app;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import co.milavia.bricks.SoftAssert;
import co.milavia.bricks.extras.os.IntentsMonitor;

import com.dmitriy.tarasov.android.intents.IntentUtils;

import java.util.ArrayList;

import mobi.garlavel.bans.user.AppealsActivity;
import mobi.garlavel.comments.gallery.CommentsGalleryParams;
import mobi.garlavel.config.ConfigProvider;
import mobi.garlavel.gallery.Gallery;
import mobi.garlavel.gallery.MonoGalleryIntentInfo;
import mobi.garlavel.gallery.explore.channel.ChannelParams;
import mobi.garlavel.gallery.explore.tag.TagParams;
import mobi.garlavel.gallery.tag.TagsEditActivity;
import mobi.garlavel.gallery.recommended.RootMenuItemProvider;
import mobi.garlavel.inapp.billing_screen.BillingActivity;
import mobi.garlavel.main.MenuActivity;
import mobi.garlavel.main.menu.MainMenuItem;
import mobi.garlavel.menu.MenuItem;
import mobi.garlavel.onboarding.main.OnboardingActivity;
import mobi.garlavel.profile.ProfileData;
import mobi.garlavel.profile.editor.ProfileEditorActivity;
import mobi.garlavel.profile.settings.common.ProfileSettingsActivity;
import mobi.garlavel.profile.settings.common.phone.PhoneSettingsActivity;
import mobi.garlavel.profile.settings.common.privacy.PrivacyActivity;
import mobi.garlavel.profile.settings.common.privacy.blockedlist.BlockedListActivity;
import mobi.garlavel.rest.content.User;
import mobi.garlavel.social.auth.AuthActivity;
import mobi.garlavel.studio.crop.free.FreeCropImageActivity;
import mobi.garlavel.studio.publish.PublishHelper;
import mobi.garlavel.studio.v2.main.StudioActivityV2;
import mobi.garlavel.support.SupportActivity;
import mobi.garlavel.util.crashlytics.CrashesTrackers;

public class Navigator {

    /**
     * The returned Intent carries only extras and has no component. The deprecated overload that
     * takes a Context puts the same two extras and targets MenuActivity.
     */
    public static Intent navigateToChannelGrid(ChannelParams channelParams) {
        Intent intent = new Intent();
        intent.putExtra("ExploreItemParams", channelParams);
        intent.putExtra("intent.nonmenu.fragment", true);
        return intent;
    }

    /**
     * The gallery type enum goes in as a Serializable extra, and the position is an int index.
     * navigateToChannelGallery, navigateToTagGallery and navigateToNewGeoFeedGallery start from
     * this component-less Intent and add their own extras.
     */
    public static Intent navigateToGallery(Gallery.NonMenuType type, int initialPosition) {
        Intent intent = new Intent();
        intent.putExtra("intent.nonmenu.fragment", true);
        intent.putExtra("intent.gallery.type", type);
        intent.putExtra("ARGS_INITIAL_POSITION", initialPosition);
        return intent;
    }

    /**
     * When forceClearHost is false, no start fragment is put and only
     * "intent.restart_fragment"=false is sent. Unlike the MainMenuItem overload, this method sets
     * no FLAG_ACTIVITY_CLEAR_TOP.
     */
    public static Intent navigateToMenu(Context context, boolean forceClearHost, boolean forceResetHeader, RootMenuItemProvider rootMenuItemProvider) {
        Intent intent = new Intent(context, MenuActivity.class);
        if (forceClearHost) {
            // Example: with forceClearHost=true and forceResetHeader=true, the extra becomes
            // toMenuItem(SUBSCRIPTIONS), which falls to the valueOf("SUBSCRIPTIONS") branch. With
            // forceResetHeader=false, the provider's root item is converted instead. The cast
            // selects the Serializable overload of putExtra.
            intent.putExtra("intent.start_fragment",
                    (java.io.Serializable) toMenuItem(forceResetHeader ? MainMenuItem.SUBSCRIPTIONS : rootMenuItemProvider.provideRootMainMenuItem()));
        }
        intent.putExtra("intent.restart_fragment", forceClearHost);
        return intent;
    }

    /**
     * When profileData is null, an exception is created but not thrown. The source is recorded
     * first, only if non-empty, so it is already set when the exception is passed to
     * SoftAssert.fail, and then null is returned. Callers must handle a null result.
     */
    @Nullable
    public static Intent navigateToProfile(final Context context, ProfileData profileData, String source, final String sourceContentFeed) {
        if (profileData == null) {
            NullPointerException exception = new NullPointerException("profile data is null");
            if (!TextUtils.isEmpty(source)) {
                CrashesTrackers.INSTANCE.setCustomParam("source", source);
            }
            SoftAssert.fail(exception);
            return null;
        }

        Intent intent = new Intent(context, MenuActivity.class);
        intent.putExtra("intent.nonmenu.fragment", true);
        intent.putExtra("intent.profile_data", profileData);
        // A null or empty source or sourceContentFeed is left out entirely, so the reader sees the
        // extra as absent rather than as an empty string.
        if (!TextUtils.isEmpty(source)) {
            intent.putExtra("intent.source", source);
        }
        if (!TextUtils.isEmpty(sourceContentFeed)) {
            intent.putExtra("intent.source_content_feed", sourceContentFeed);
        }
        return intent;
    }

    public static Intent navigateToTagGrid(TagParams tagParams) {
        Intent intent = new Intent();
        intent.putExtra("ExploreItemParams", tagParams);
        intent.putExtra("intent.nonmenu.fragment", true);
        return intent;
    }

    /**
     * @deprecated Use {@link Navigator#navigateToChannelGrid(ChannelParams)}
     */
    @Deprecated
    public static Intent navigateToChannelGrid(@NonNull Context context, @NonNull ChannelParams channelParams) {
        Intent intent = new Intent(context, MenuActivity.class);
        intent.putExtra("ExploreItemParams", channelParams);
        intent.putExtra("intent.nonmenu.fragment", true);
        return intent;
    }

    /**
     * @deprecated Use {@link Navigator#navigateToTagGrid(TagParams)}
     */
    @Deprecated
    public static Intent navigateToTagGrid(@NonNull Context context, @NonNull TagParams tagParams) {
        Intent intent = new Intent(context, MenuActivity.class);
        intent.putExtra("ExploreItemParams", tagParams);
        intent.putExtra("intent.nonmenu.fragment", true);
        return intent;
    }

    /**
     * @deprecated Use {@link Navigator#navigateToGallery(Gallery.NonMenuType, int)}
     */
    @Deprecated
    public static Intent navigateToGallery(Context context, Gallery.NonMenuType type, int initialPosition) {
        Intent intent = new Intent(context, MenuActivity.class);
        intent.putExtra("intent.nonmenu.fragment", true);
        intent.putExtra("intent.gallery.type", type);
        intent.putExtra("ARGS_INITIAL_POSITION", initialPosition);
        return intent;
    }

    /**
     * This overload always asks the menu to restart its fragment.
     */
    public static Intent navigateToMenu(Context context, MainMenuItem menuItem) {
        return navigateToMenu(context, menuItem, true);
    }

    /**
     * A null item maps to null. Three constants whose names differ between the two enums are
     * mapped explicitly, and every other constant is looked up by its identical name. A
     * MainMenuItem with no same-named MenuItem therefore makes valueOf throw
     * IllegalArgumentException.
     */
    public static MenuItem toMenuItem(MainMenuItem menuItem) {
        if (menuItem == null) return null;
        switch (menuItem) {
            case MY_PROFILE: return MenuItem.PROFILE;
            case CHAT: return MenuItem.CHATS;
            case RECOMMENDED: return MenuItem.FEATURED;
            default: return MenuItem.valueOf(menuItem.name());
        }
    }

    public static Intent navigateToMenu(Context context, MainMenuItem menuItem, boolean forceClearHost) {
        Intent intent = new Intent(context, MenuActivity.class);
        intent.putExtra("intent.start_fragment", (java.io.Serializable) toMenuItem(menuItem));
        intent.putExtra("intent.restart_fragment", forceClearHost);
        // setFlags replaces any flags rather than adding to them, which makes no difference on
        // this freshly built Intent. CLEAR_TOP removes activities above an existing MenuActivity
        // instead of stacking a new one on top.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return intent;
    }

    @Nullable
    public static Intent navigateToProfile(Context context, ProfileData profileData) {
        return navigateToProfile(context, profileData, null, null);
    }

    /**
     * The position is always 0. This goes through the deprecated overload, so the result targets
     * MenuActivity.
     */
    private static Intent navigateToGalleryFromStart(Context context, Gallery.NonMenuType type) {
        return navigateToGallery(context, type, 0);
    }

    /**
     * Copies the whole start Intent, including its action, data, flags and extras, and changes
     * only the target component to StudioActivityV2.
     */
    public static Intent forwardSend(Context context, Intent startIntent) {
        Intent intent = new Intent(startIntent);
        intent.setClass(context, StudioActivityV2.class);
        return intent;
    }

    /**
     * "intent.reset" is the extra that resetToSplash sets. Example: a start Intent with
     * "intent.reset"=true gets the provider's root item as its start fragment and
     * "intent.restart_fragment"=true. Without it, any start fragment is carried over and restart
     * is false.
     */
    public static Intent forwardToMenu(Context context, Intent startIntent, RootMenuItemProvider rootMenuItemProvider) {
        boolean reset = startIntent.getBooleanExtra("intent.reset", false);
        boolean forceClearHost = reset;
        Intent intent = new Intent(context, MenuActivity.class);
        // All extras are copied first, including "intent.reset" itself, so the puts below
        // overwrite the copied values for those keys.
        intent.putExtras(startIntent);
        if (reset) {
            intent.putExtra("intent.start_fragment", (java.io.Serializable) toMenuItem(rootMenuItemProvider.provideRootMainMenuItem()));
        } else if (startIntent.hasExtra("intent.start_fragment")) {
            intent.putExtra("intent.start_fragment", startIntent.getSerializableExtra("intent.start_fragment"));
        }
        if (startIntent.hasExtra("intent.start_data")) {
            intent.putExtra("intent.start_data", (Parcelable) startIntent.getParcelableExtra("intent.start_data"));
        }
        intent.putExtra("intent.restart_fragment", forceClearHost);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return intent;
    }

    public static Intent navigateToAppeals(Context context) {
        return new Intent(context, AppealsActivity.class);
    }

    /**
     * A null bundle is allowed and simply adds no extras.
     */
    public static Intent navigateToAuth(Context context, @Nullable Bundle extras) {
        Intent intent = new Intent(context, AuthActivity.class);
        if (extras != null) {
            intent.putExtras(extras);
        }
        return intent;
    }

    public static Intent navigateToBillingActivity(final Context context) {
        return new Intent(context, BillingActivity.class);
    }

    public static Intent navigateToBlockedUsers(Context context) {
        return new Intent(context, BlockedListActivity.class);
    }

    /**
     * The result has no component because it is built on the component-less navigateToGallery.
     */
    public static Intent navigateToChannelGallery(int initialPosition, ChannelParams channelParams) {
        Intent intent = navigateToGallery(Gallery.NonMenuType.TYPE_CHANNEL, initialPosition);
        intent.putExtra("ExploreItemParams", channelParams);
        return intent;
    }

    /**
     * Unlike the channel and tag galleries, this one targets MenuActivity directly and sends its
     * ids wrapped in a single CommentsGalleryParams.
     */
    public static Intent navigateToCommentsGallery(Context context, @NonNull String contentId, @NonNull String commentId, @Nullable String source) {
        Intent intent = new Intent(context, MenuActivity.class);
        intent.putExtra("CommentsGalleryFragment.PARAMS_KEY", new CommentsGalleryParams(contentId, commentId, source));
        intent.putExtra("intent.gallery.type", Gallery.NonMenuType.TYPE_COMMENTS);
        intent.putExtra("intent.nonmenu.fragment", true);
        return intent;
    }

    public static Intent navigateToEmailVerification(Context context, String verifyTrigger) {
        Intent intent = new Intent(context, MenuActivity.class);
        intent.putExtra("intent.nonmenu.fragment", true);
        // "intent.just.start_fragment" names the fragment to show as a string.
        // navigateToNonMenuFragment uses the same key with a class name supplied by the caller.
        intent.putExtra("intent.just.start_fragment", "EmailVerificationFragment");
        intent.putExtra("EmailVerificationActivity.VERIFY_TRIGGER_KEY", verifyTrigger);
        return intent;
    }

    public static Intent navigateToLink(String url) {
        Intent intent = IntentUtils.openLink(url);
        IntentsMonitor.guardIntent(intent);
        return intent;
    }

    /**
     * This and navigateToMonoGalleryFromDeepLink build the same Intent and differ only in the key
     * for the info: "ARG_INTENT_INFO" here and "intent.payload" there. The reader can tell the two
     * launches apart by that key.
     */
    public static Intent navigateToMonoGallery(Context context, MonoGalleryIntentInfo intentInfo) {
        Intent intent = navigateToGalleryFromStart(context, Gallery.NonMenuType.TYPE_MONO);
        intent.putExtra("ARG_INTENT_INFO", intentInfo);
        return intent;
    }

    public static Intent navigateToMonoGalleryFromDeepLink(Context context, MonoGalleryIntentInfo intentInfo) {
        Intent intent = navigateToGalleryFromStart(context, Gallery.NonMenuType.TYPE_MONO);
        intent.putExtra("intent.payload", intentInfo);
        return intent;
    }

    /**
     * The content ids travel as one String rather than as a list.
     */
    public static Intent navigateToNewGeoFeedGallery(String contentIds) {
        Intent intent = navigateToGallery(Gallery.NonMenuType.TYPE_GEO_NEW, 0);
        intent.putExtra("mobi.garlavel.map.gallery.GeoFeedFragment.CONTENT_IDS", contentIds);
        return intent;
    }

    /**
     * The Intent has no component, so the caller must set the host activity before starting it.
     */
    public static Intent navigateToNonMenuFragment(String className) {
        Intent intent = new Intent();
        intent.putExtra("intent.nonmenu.fragment", true);
        intent.putExtra("intent.just.start_fragment", className);
        return intent;
    }

    /**
     * The next Intent is nested as a Parcelable extra, leaving OnboardingActivity to start it
     * afterwards.
     */
    public static Intent navigateToOnboardingActivity(Context context, Intent nextIntent) {
        Intent args = new Intent(context, OnboardingActivity.class);
        args.putExtra("NEXT_ACTIVITY_INTENT", nextIntent);
        return args;
    }

    public static Intent navigateToPhoneSettings(Context context) {
        return new Intent(context, PhoneSettingsActivity.class);
    }

    public static Intent navigateToPrivacySettings(Context context, User user) {
        Intent intent = new Intent(context, PrivacyActivity.class);
        intent.putExtra("intent.user.key", user);
        return intent;
    }

    public static Intent navigateToProfileEditor(Context context, User user) {
        Intent intent = new Intent(context, ProfileEditorActivity.class);
        intent.putExtra("intent.profile", user);
        return intent;
    }

    public static Intent navigateToProfileSettings(Context context, User user) {
        Intent intent = new Intent(context, ProfileSettingsActivity.class);
        intent.putExtra("intent.profile", user);
        return intent;
    }

    public static Intent navigateToProfileSupport(Context context) {
        return new Intent(context, SupportActivity.class);
    }

    public static Intent navigateToStudioV2(Context context) {
        return new Intent(context, StudioActivityV2.class);
    }

    public static Intent navigateToTagGallery(int initialPosition, TagParams tagParams) {
        Intent intent = navigateToGallery(Gallery.NonMenuType.TYPE_TAG, initialPosition);
        intent.putExtra("ExploreItemParams", tagParams);
        return intent;
    }

    public static Intent navigateToTagsEdit(Context context, ArrayList<String> exploredTagsByUser) {
        Intent intent = new Intent(context, TagsEditActivity.class);
        intent.putStringArrayListExtra("intent.tags", exploredTagsByUser);
        return intent;
    }

    /**
     * This uses the deprecated Context overload, so unlike the channel and tag galleries the
     * result targets MenuActivity.
     */
    public static Intent navigateToUserGallery(Context context, Gallery.NonMenuType type, String userId, String nick, int initialPosition) {
        Intent intent = navigateToGallery(context, type, initialPosition);
        intent.putExtra("arg.uid", userId);
        intent.putExtra("arg.nick", nick);
        return intent;
    }

    public static Intent openFreeCropper(Context context, PublishHelper.ContentType contentType, Uri uri, boolean cropGif) {
        Intent intent = new Intent(context, FreeCropImageActivity.class);
        // The image goes in as the Intent's data URI, not as an extra.
        intent.setData(uri);
        intent.putExtra(FreeCropImageActivity.INTENT_CROP_GIF, cropGif);
        intent.putExtra("arg.content.type", contentType);
        return intent;
    }

    public static Intent resetToSplash(Context context) {
        // The splash class is read from the current config each time this method is called.
        // CLEAR_TASK together with NEW_TASK empties the existing task, so the splash screen starts
        // as the only activity.
        Intent intent = new Intent(context, ConfigProvider.getCurrentConfig().getSplash().getSplashActivityClass());
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK |
                Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("intent.reset", true);
        return intent;
    }
}
