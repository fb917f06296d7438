/*
 * Builds share links and share texts, and starts the share screen. A link gets a destination code
 * in its "s" query parameter, with a ticker suffix when one is set; comment links get comment id
 * parameters first. The text helpers put a title (a caption, a description or a string resource)
 * and such a link on two lines. The share overloads pack the action, content and extra arguments
 * into an intent for ShareActivity, under the keys that SharingResultProxy reads back, and start
 * it for a result.
 */
package mobi.garlavel.social.share;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.SimpleArrayMap;
import androidx.fragment.app.Fragment;

import co.milavia.bricks.SoftAssert;
import app.prefs2.PrefsEditor;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import mobi.garlavel.R;
import mobi.garlavel.app.prefs.Prefs;
import mobi.garlavel.gallery.items.app.AppShareData;
import mobi.garlavel.rest.content.Comment;
import mobi.garlavel.rest.content.GarlaVel;
import mobi.garlavel.social.share.actions.ContentAction;
import mobi.garlavel.social.share.link.LinkShareData;
import mobi.garlavel.util.deeplink.DeepLinkHttpsSchemaPatterns;

public class ShareUtils {

    public static final String APP_LINK_CONTENT_ID = "cid";
    public static final String APP_LINK_COMMENT_ID = "id";
    public static final String APP_LINK_REPLY_ID = "reply";

    /**
     * Package names of the external apps that serve as share targets; INSTA_STORIES_PACKAGE reuses
     * the Instagram value, so both constants name the same app.
     */
    public static final String FBMSG_PACKAGE = "com.facebook.orca";
    public static final String FACEBOOK_PACKAGE = "com.facebook.katana";
    public static final String INSTAGRAM_PACKAGE = "com.instagram.android";
    public static final String INSTA_STORIES_PACKAGE = INSTAGRAM_PACKAGE;
    public static final String WHATSAPP_PACKAGE = "com.whatsapp";
    public static final String TWITTER_PACKAGE = "com.twitter.android";
    public static final String ODNOKLASSNIKI_PACKAGE = "ru.ok.android";
    public static final String LINKED_IN_PACKAGE = "com.linkedin.android";
    public static final String VK_PACKAGE = "com.vkontakte.android";
    public static final String SNAPCHAT_PACKAGE = "com.snapchat.android";

    /**
     * Query parameter key under which appendShareTicker stores the destination code.
     */
    public static final String SOCIAL_TYPE_URL_KEY = "s";

    private static final Pattern urlPattern = Pattern.compile(
            "(?:^|[\\W])((ht)tp(s?):\\/\\/|www\\.)" +
                    "(([\\w\\-]+\\.){1,}?([\\w\\-.~]+\\/?)*" +
                    "[\\p{Alnum}.,%_=?&#\\-+()\\[\\]\\*$~@!:/{};']*)",
            Pattern.CASE_INSENSITIVE | Pattern.MULTILINE | Pattern.DOTALL);

    /**
     * Filled once, by the static block below, when the class loads.
     */
    private static final SimpleArrayMap<ContentAction, String> actionCodes = new SimpleArrayMap<>(14);

    public static final String ONE_LINK_DEEPLINK = "af_dp";
    static {
        actionCodes.put(ContentAction.COPY, "copylink");
        actionCodes.put(ContentAction.SAVE, "saveData");
        actionCodes.put(ContentAction.FACEBOOK, "fb");
        actionCodes.put(ContentAction.FACEBOOK_MESSENGER, "fbm");
        actionCodes.put(ContentAction.TWITTER, "tw");
        actionCodes.put(ContentAction.VK, "vk");
        actionCodes.put(ContentAction.INSTAGRAM, "ig");
        actionCodes.put(ContentAction.INSTA_STORIES, "igs");
        actionCodes.put(ContentAction.WHATSAPP, "wapp");
        actionCodes.put(ContentAction.VK, "vk");
        actionCodes.put(ContentAction.ODNOKLASSNIKI, "ok");
        actionCodes.put(ContentAction.LINKED_IN, "li");
        actionCodes.put(ContentAction.SMS, "sms");
        actionCodes.put(ContentAction.EMAIL, "email");
    }

    public static String makeShareLink(GarlaVel garlavel, ShareDestination destination) {
        return makeShareLink(garlavel.link, destination);
    }

    public static String makeShareLink(@NonNull String link, ShareDestination destination) {
        return appendShareTicker(link, destination.destination);
    }

    /**
     * Builds the intent from the application context and starts ShareActivity for a result; the
     * result reaches this activity's onActivityResult with requestCode.
     */
    public static void share(Activity activity, ContentAction shareType,
                             ShareContent shareContent, int requestCode, Bundle shareArgs) {
        Context sourceContext = activity.getApplicationContext();
        // The guard reports through SoftAssert and returns without starting anything, so the
        // caller then receives no result callback.
        if (sourceContext == null) {
            SoftAssert.fail("Share context cannot be null");
            return;
        }

        Intent intent = new Intent(sourceContext, ShareActivity.class);
        intent.putExtra(SharingResultProxy.INTENT_SHARE_TYPE, shareType);
        intent.putExtra(SharingResultProxy.INTENT_SHARE_CONTENT, shareContent);
        intent.putExtra(SharingResultProxy.INTENT_SHARE_DATA, shareArgs);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * The fragment's context is null while it is not attached, which leads to the guard below; the
     * result returns to the fragment's onActivityResult.
     */
    public static void share(Fragment fragment, ContentAction shareType, ShareContent shareContent,
                             int requestCode, Bundle shareArgs) {
        Context sourceContext = fragment.getContext();
        if (sourceContext == null) {
            SoftAssert.fail("Share context cannot be null");
            return;
        }

        Intent intent = new Intent(sourceContext, ShareActivity.class);
        intent.putExtra(SharingResultProxy.INTENT_SHARE_TYPE, shareType);
        intent.putExtra(SharingResultProxy.INTENT_SHARE_CONTENT, shareContent);
        intent.putExtra(SharingResultProxy.INTENT_SHARE_DATA, shareArgs);
        fragment.startActivityForResult(intent, requestCode);
    }

    /**
     * Same as the overload above but with no arguments bundle, so INTENT_SHARE_DATA holds null.
     */
    public static void share(Fragment fragment, ContentAction shareType, ShareContent shareContent, int requestCode) {
        share(fragment, shareType, shareContent, requestCode, null);
    }

    private static String buildCommentLink(@NonNull GarlaVel garlavel, @Nullable ShareDestination share,
                                           @NonNull String commId, @Nullable String rootCommId) {
        final Uri resultUri = Uri.parse(garlavel.link);
        final Uri.Builder builder = resultUri.buildUpon();

        builder.appendQueryParameter(DeepLinkHttpsSchemaPatterns.getParamCommentId(), commId);
        if (rootCommId != null) {
            builder.appendQueryParameter(DeepLinkHttpsSchemaPatterns.getParamRootCommentId(), rootCommId);
        }

        Uri uri = builder.build();

        // A null destination returns the comment link without any "s" parameter.
        if (share == null) {
            return uri.toString();
        } else {
            return makeShareLink(uri.toString(), share);
        }
    }

    /**
     * The destination code becomes "code_ticker" when a ticker is set and the code has no
     * underscore yet; otherwise it is kept as it is. For example, with ticker "abc", both "f" and
     * "f_abc" give "f_abc". Uri.Builder percent-encodes the value.
     */
    private static String appendShareTicker(@NonNull String url, @NonNull String shareDestination) {
        final Uri uri = Uri.parse(url);
        String ticker = ShareTickerHolder.getTicker();

        if (!TextUtils.isEmpty(ticker) && !shareDestination.contains("_")) {
            shareDestination = String.format("%s_%s", shareDestination, ticker);
        }

        final String shareDestinationWithTicker = shareDestination;

        // Uri.Builder.toString builds the URI, so no separate build() call is needed.
        return uri
                .buildUpon()
                .appendQueryParameter(SOCIAL_TYPE_URL_KEY, shareDestinationWithTicker)
                .toString();
    }

    /**
     * Get caption text from garlavel item
     *
     * @param content - garlavel item
     * @return caption text
     */
    @Nullable
    public static String getContentCaptionText(GarlaVel content) {
        // Types are checked in sequence: a "caption" or "gif_caption" item returns its caption
        // text even when that text is empty or null, while a "gif" item returns it only when it is
        // non-empty; any other type, or a missing params object, gives null.
        if (TextUtils.equals(content.type, "caption")) {
            GarlaVel.CaptionParams params = content.caption;
            if (params != null) {
                return params.caption_text;
            }
        }
        if (TextUtils.equals(content.type, "gif_caption")) {
            GarlaVel.GifParams params = content.gif;
            if (params != null) {
                return params.caption_text;
            }
        }

        if (TextUtils.equals(content.type, "gif")) {
            GarlaVel.GifParams params = content.gif;
            if (params != null && !TextUtils.isEmpty(params.caption_text)) {
                return content.gif.caption_text;
            }
        }
        return null;
    }

    /**
     * Get subject for e-mail share
     *
     * @param context - current context (ctx for string resources)
     * @return subject
     */
    public static String getEmailShareSubject(Context context) {
        // Rotates through the subject array. The stored position is reduced modulo 3 and the next
        // one is saved, so successive calls read indexes 0, 1, 2, 0 and so on (a stored 3 becomes
        // 0). The email_subject array needs at least three entries.
        PrefsEditor prefs = Prefs.instance();
        int emailTypePos = prefs.getInt("share.email_subject", 0);
        emailTypePos = emailTypePos % 3;
        prefs.putInt("share.email_subject", emailTypePos + 1);
        return context.getResources().getStringArray(R.array.email_subject)[emailTypePos];
    }

    /**
     * This generic subject is also the fallback title when an item has no caption or an app share
     * has no description.
     */
    public static String getShareSubject(Context context) {
        return context.getResources().getString(R.string.sharing_subject);
    }

    @Nullable
    public static String getUrlFromShareString(String shareString) {
        Matcher urlMatcher = urlPattern.matcher(shareString);
        if (urlMatcher.find()) {
            // The URL starts at group 1, which skips the character matched before it.
            return shareString.substring(urlMatcher.start(1), urlMatcher.end()).trim();
        }
        return null;
    }

    /**
     * Puts the title on the first line and the URL, tagged with the destination code, on the
     * second.
     */
    public static String makeAppShareText(LinkShareData linkShareData, ShareDestination destination) {
        return makeSharingText(linkShareData.getTitle(), makeShareLink(linkShareData.getUrl(), destination));
    }

    /**
     * Uses the description when hasDescription() reports one, otherwise the generic share subject.
     */
    public static String makeAppShareTitle(Context context, AppShareData appShareData) {
        return appShareData.hasDescription() ? appShareData.description : getShareSubject(context);
    }

    public static String makeAppShareText(Context context, AppShareData appShareData, ShareDestination destination) {
        return makeSharingText(makeAppShareTitle(context, appShareData), makeShareLink(appShareData.url, destination));
    }

    /**
     * Generate default share text for all networks
     *
     * @param content - garlavel item
     */
    public static String makeDefaultSharingText(Context context, GarlaVel content, ShareDestination destination) {
        // The first line is the caption, or the generic subject; the second is the item's link
        // with the destination code.
        return makeSharingText(makeShareTitle(context, content), makeShareLink(content, destination));
    }

    public static String makeShareCommentDefaultText(Context context, GarlaVel garlaVel, Comment comment, ShareDestination destination) {
        // Same layout as the default text, but the second line links to the comment.
        return makeSharingText(makeShareTitle(context, garlaVel), makeShareCommentLink(garlaVel, destination, comment));
    }

    // title is the content caption, or the default share subject if there is none
    public static String makeShareTitle(Context context, GarlaVel garlavel) {
        String title = getContentCaptionText(garlavel);
        if (TextUtils.isEmpty(title)) {
            title = getShareSubject(context);
        }

        return title;
    }

    public static String makeSharingText(String title, String url) {
        return String.format("%s%n%s", title, url);
    }

    // construct link to a comment
    public static String makeShareCommentLink(@NonNull GarlaVel garlavel, @Nullable ShareDestination shareDestination,
                                              @NonNull Comment comment) {
        // Passes the comment's root id, which buildCommentLink adds only when it is non-null.
        return buildCommentLink(garlavel, shareDestination, comment.id, comment.root_comm_id);
    }

    /**
     * Maps an action to a short code; actions without a case below, such as COPY and SAVE, give
     * "unknown".
     */
    public static String shareItemToGarlavelShareType(ContentAction item) {
        switch (item) {
            case FACEBOOK:
                return "fb";
            case TWITTER:
                return "tw";
            case FACEBOOK_MESSENGER:
                return "fbm";
            case EMAIL:
                return "email";
            case SMS:
                return "sms";
            case INSTAGRAM:
                return "ig";
            case INSTA_STORIES:
                return "igs";
            case WHATSAPP:
                return "wapp";
            case VK:
                return "vk";
            case ODNOKLASSNIKI:
                return "ok";
            case LINKED_IN:
                return "li";
            case SNAPCHAT:
                return "sc";
            default:
                return "unknown";
        }
    }
}
