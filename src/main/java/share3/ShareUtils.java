/*
 * Builds the text and links used when sharing content. Titles come from a content item's caption
 * or from a string resource, and links get an "s" query parameter holding the share target's code.
 * Comment links also carry the comment id and, if present, the root comment id. The public
 * builders pass getShareTitle and buildFunnyLink or buildCommentLink (which use withShareSource)
 * into joinTitleAndLink. Other helpers rotate the email subject through a stored counter, pull the
 * first URL out of free text, launch ShareActivity for a result with the action, content and an
 * optional bundle as extras, and map content actions to short codes.
 */
package share3;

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

import app.assertion.SoftAssert;
import app.deeplink.DeepLinkPatterns;
import mobi.garlavel.social.share.actions.ContentAction;
import app.prefs2.PrefsEditor;
import share.LinkShareData;
import mobi.garlavel.app.prefs.Prefs;

import com.americasbestpics.R;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import mobi.garlavel.rest.content.Comment;
import mobi.garlavel.rest.content.GarlaVel;
import mobi.garlavel.social.share.ShareActivity;
import mobi.garlavel.social.share.ShareContent;

public class ShareUtils {
    private static final Pattern URL_PATTERN = Pattern.compile("(?:^|[\\W])((ht)tp(s?):\\/\\/|www\\.)(([\\w\\-]+\\.){1,}?([\\w\\-.~]+\\/?)*[\\p{Alnum}.,%_=?&#\\-+()\\[\\]\\*$~@!:/{};']*)",
            Pattern.CASE_INSENSITIVE | Pattern.MULTILINE | Pattern.DOTALL);
    /**
     * Filled once in the static block below with a short code per content action.
     */
    private static final SimpleArrayMap<ContentAction, String> SHARE_CODES_BY_TYPE = new SimpleArrayMap<>(14);

    static {
        SHARE_CODES_BY_TYPE.put(ContentAction.COPY, "copylink");
        SHARE_CODES_BY_TYPE.put(ContentAction.SAVE, "saveData");
        SHARE_CODES_BY_TYPE.put(ContentAction.FACEBOOK, "fb");
        SHARE_CODES_BY_TYPE.put(ContentAction.FACEBOOK_MESSENGER, "fbm");
        SHARE_CODES_BY_TYPE.put(ContentAction.TWITTER, "tw");
        SHARE_CODES_BY_TYPE.put(ContentAction.VK, "vk");
        SHARE_CODES_BY_TYPE.put(ContentAction.INSTAGRAM, "ig");
        SHARE_CODES_BY_TYPE.put(ContentAction.INSTA_STORIES, "igs");
        SHARE_CODES_BY_TYPE.put(ContentAction.WHATSAPP, "wapp");
        SHARE_CODES_BY_TYPE.put(ContentAction.VK, "vk");
        SHARE_CODES_BY_TYPE.put(ContentAction.ODNOKLASSNIKI, "ok");
        SHARE_CODES_BY_TYPE.put(ContentAction.LINKED_IN, "li");
        SHARE_CODES_BY_TYPE.put(ContentAction.SMS, "sms");
        SHARE_CODES_BY_TYPE.put(ContentAction.EMAIL, "email");
    }

    @Nullable
    public static String getCaptionText(GarlaVel garlaVel) {
        if (TextUtils.equals(garlaVel.type, "caption") && garlaVel.caption != null) {
            return garlaVel.caption.caption_text;
        } else if (TextUtils.equals(garlaVel.type, "gif_caption") && garlaVel.gif != null) {
            return garlaVel.gif.caption_text;
        } else if (TextUtils.equals(garlaVel.type, "gif") && garlaVel.gif != null && !TextUtils.isEmpty(garlaVel.gif.caption_text)) {
            return garlaVel.gif.caption_text;
        } else {
            return null;
        }
    }

    public static String getEmailSubject(Context context) {
        PrefsEditor prefs = Prefs.instance();
        // Cycles through the three subjects on successive calls.
        int idx = prefs.getInt("share.email_subject", 0) % 3;
        // The stored value is idx + 1, and the modulo on read keeps the index in 0..2. For
        // example, a stored 2 gives index 2 and stores 3, then the next call reads 3 % 3 = 0 and
        // stores 1. The string array needs at least three entries.
        prefs.putInt("share.email_subject", idx + 1);
        return context.getResources().getStringArray(R.array.email_subject)[idx];
    }

    public static String getSharingSubject(Context context) {
        return context.getResources().getString(R.string.sharing_subject);
    }

    @Nullable
    public static String extractUrl(String text) {
        Matcher matcher = URL_PATTERN.matcher(text);
        if (matcher.find()) {
            return text.substring(matcher.start(1), matcher.end()).trim();
        }
        return null;
    }

    public static String buildShareText(LinkShareData linkShareData, ShareTarget shareTarget) {
        return joinTitleAndLink(linkShareData.getTitle(), withShareSource(linkShareData.getUrl(), shareTarget));
    }

    public static String buildFunnyShareText(Context context, GarlaVel content, ShareTarget shareTarget) {
        return joinTitleAndLink(getShareTitle(context, content), buildFunnyLink(content, shareTarget));
    }

    public static String buildCommentShareText(Context context, GarlaVel content, Comment comment, ShareTarget shareTarget) {
        return joinTitleAndLink(getShareTitle(context, content), buildCommentLink(content, shareTarget, comment));
    }

    /**
     * Parses the content link and appends the comment id under the deep-link comment key, then the
     * root id only when one exists. The source parameter is added only when a target is given, so
     * a null target yields a bare comment link.
     */
    private static String buildShareUri(@NonNull GarlaVel garlaVel, @Nullable ShareTarget shareTarget, @NonNull  String commentId, @Nullable String rootCommentId) {
        Uri.Builder uriBuilder = Uri.parse(garlaVel.link).buildUpon();
        uriBuilder.appendQueryParameter(DeepLinkPatterns.getCommentIdKey(), commentId);
        if (rootCommentId != null) {
            uriBuilder.appendQueryParameter(DeepLinkPatterns.getRootIdKey(), rootCommentId);
        }
        Uri commentUri = uriBuilder.build();
        if (shareTarget == null) {
            return commentUri.toString();
        } else {
            return withShareSource(commentUri.toString(), shareTarget);
        }
    }

    public static String buildCommentLink(@NonNull GarlaVel garlaVel, @Nullable ShareTarget shareTarget, @NonNull Comment comment) {
        return buildShareUri(garlaVel, shareTarget, comment.id, comment.root_comm_id);
    }

    private static String appendSourceParam(@NonNull String sourceLink, @NonNull String sourceCode) {
        return Uri.parse(sourceLink)
                .buildUpon()
                .appendQueryParameter("s", sourceCode)
                .toString();
    }

    /**
     * shareTarget must be non-null, because reading its code field on null throws.
     */
    public static String withShareSource(@NonNull String sourceLink, ShareTarget shareTarget) {
        return appendSourceParam(sourceLink, shareTarget.code);
    }

    public static String buildFunnyLink(GarlaVel content, ShareTarget shareTarget) {
        return withShareSource(content.link, shareTarget);
    }

    public static String getShareTitle(Context context, GarlaVel content) {
        String result;
        String caption = getCaptionText(content);
        // An empty caption is treated like a missing one and falls back to the sharing-subject
        // string.
        if (TextUtils.isEmpty(caption)) {
            result = getSharingSubject(context);
        } else {
            result = caption;
        }
        return result;
    }

    public static String joinTitleAndLink(String title, String shareLink) {
        // %n inserts the platform line separator between title and link. A null title is printed
        // as the text "null".
        return String.format("%s%n%s", title, shareLink);
    }

    public static void startShareActivity(Activity activity, ContentAction action, ShareContent shareContent, int requestCode, Bundle data) {
        // The Intent is built from the application context, and a missing context is reported
        // through SoftAssert with no activity started. The result comes back to this activity with
        // the given request code.
        Context context = activity.getApplicationContext();
        if (context == null) {
            SoftAssert.fail("Share context cannot be null");
            return;
        }
        Intent intent = new Intent(context, ShareActivity.class);
        intent.putExtra("INTENT_SHARE_TYPE", action);
        intent.putExtra("INTENT_SHARE_CONTENT", shareContent);
        intent.putExtra("INTENT_SHARE_DATA", data);
        activity.startActivityForResult(intent, requestCode);
    }

    public static void startShareFragment(Fragment fragment, ContentAction action, ShareContent shareContent, int requestCode) {
        // Launches with no extra bundle, so the data extra is null.
        startShareFragmentWithData(fragment, action, shareContent, requestCode, null);
    }

    public static void startShareFragmentWithData(Fragment fragment, ContentAction action, ShareContent shareContent, int requestCode, Bundle data) {
        // Uses the fragment's context, which is null when the fragment is not attached. In that
        // case the failure is reported and nothing is launched, so no result ever arrives.
        Context context = fragment.getContext();
        if (context == null) {
            SoftAssert.fail("Share context cannot be null");
            return;
        }
        Intent intent = new Intent(context, ShareActivity.class);
        intent.putExtra("INTENT_SHARE_TYPE", action);
        intent.putExtra("INTENT_SHARE_CONTENT", shareContent);
        intent.putExtra("INTENT_SHARE_DATA", data);
        fragment.startActivityForResult(intent, requestCode);
    }

    /**
     * A null action throws when switched on. Unlisted actions, including SAVE, give "unknown",
     * even though the map above holds "saveData" for SAVE. SNAPCHAT is handled here but has no map
     * entry.
     */
    public static String getShareCode(ContentAction contentAction) {
        String result;
        switch (contentAction) {
            case COPY:
                result = "copylink";
                break;
            case FACEBOOK:
                result = "fb";
                break;
            case FACEBOOK_MESSENGER:
                result = "fbm";
                break;
            case TWITTER:
                result = "tw";
                break;
            case VK:
                result = "vk";
                break;
            case INSTAGRAM:
                result = "ig";
                break;
            case INSTA_STORIES:
                result = "igs";
                break;
            case WHATSAPP:
                result = "wapp";
                break;
            case ODNOKLASSNIKI:
                result = "ok";
                break;
            case LINKED_IN:
                result = "li";
                break;
            case SMS:
                result = "sms";
                break;
            case EMAIL:
                result = "email";
                break;
            case SNAPCHAT:
                result = "sc";
                break;
            default:
                result = "unknown";
        }
        return result;
    }
}
