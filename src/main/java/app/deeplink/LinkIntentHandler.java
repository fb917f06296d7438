/*
 * Decides whether a Uri is a known in-app link and turns it into a launch Intent. Each link kind
 * is recognised by matching the whole Uri string against a pattern from DeepLinkPatterns, and ids
 * are pulled from a numbered capture group of the same pattern. parse tests the kinds in a fixed
 * order and builds an Intent for the first one that matches. The static helpers let
 * DeepLinkDispatcher unwrap links matched by isAppsFlyerLink before parsing.
 */
package app.deeplink;

import app.chat.ChatFeatures;
import app.chat.criteria.ChatEnabledCriterion;
import app.features.AppFeatureChecker;
import app.gallery2.FeaturedFeedSource;
import app.launch.IntentFactory;
import mobi.garlavel.menu.MenuItem;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import mobi.garlavel.gallery.MonoGalleryIntentInfo;
import mobi.garlavel.main.MenuActivity;
import mobi.garlavel.studio.v2.main.StudioActivityV2;

public class LinkIntentHandler implements DeepLinkParser {

    private final DeepLinkPatterns config;
    private final ChatEnabledCriterion authManager;
    private final ChatFeatures featureToggles;
    private final PatternMatcher matcher = PatternMatcher.INSTANCE;
    private final FeaturedFeedSource fallbackProvider;
    private final AppFeatureChecker connectivity;

    public LinkIntentHandler(
            DeepLinkPatterns config,
            ChatEnabledCriterion authManager,
            ChatFeatures featureToggles,
            FeaturedFeedSource fallbackProvider,
            AppFeatureChecker connectivity
    ) {
        this.config = config;
        this.authManager = authManager;
        this.featureToggles = featureToggles;
        this.fallbackProvider = fallbackProvider;
        this.connectivity = connectivity;
    }

    /**
     * Callers check isAppsFlyerLink first, which guarantees that af_dp is non-empty before it is
     * parsed.
     */
    public static Uri extractAfDeepLink(Uri uri) {
        return Uri.parse(uri.getQueryParameter("af_dp"));
    }

    /**
     * Both checks must pass. Otherwise the link falls back to the menu with the fallback feed
     * type, and the topic is dropped.
     */
    private Intent createChatIntent(Context context, String chatTopic) {
        if (authManager.isChatEnabled() && featureToggles.isChatEnabled()) {
            return new Intent(context, MenuActivity.class)
                    .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    .putExtra("intent.start_fragment", (java.io.Serializable) MenuItem.CHATS)
                    .putExtra("PARAM_CHAT_NAME", chatTopic)
                    .putExtra("PARAM_CHAT_FROM_LINK", true);
        }
        return IntentFactory.createMenuIntent(context, fallbackProvider.getFeedType());
    }

    /**
     * Capture group 2 of the profile pattern holds the id. The tag and content ids below use the
     * same group number.
     */
    private String getProfileId(Uri uri) {
        return matcher.extractGroup(uri.toString(), config.getProfilePattern(), 2);
    }

    private String getTagName(Uri uri) {
        return matcher.extractGroup(uri.toString(), config.getTagPattern(), 2);
    }

    private boolean isFallbackLink(Uri uri) {
        return matcher.matches(uri.toString(), config.getFallbackPattern());
    }

    public static boolean isAppsFlyerLink(Uri uri) {
        // The host must match exactly and carry a non-empty af_dp parameter.
        return TextUtils.equals("deeplink.example", uri.getHost()) && !TextUtils.isEmpty(uri.getQueryParameter("af_dp"));
    }

    private boolean isTagLink(Uri uri) {
        return matcher.matches(uri.toString(), config.getTagPattern());
    }

    private boolean isProfileLink(Uri uri) {
        return matcher.matches(uri.toString(), config.getProfilePattern());
    }

    /**
     * Because && binds tighter than ||, tag links count only while connectivity.isFeatureEnabled()
     * is false. The other kinds are accepted unconditionally.
     */
    @Override
    public boolean canParse(@NonNull Uri uri) {
        return isContentLink(uri)
                || isContentAltLink(uri)
                || isStudioLink(uri)
                || isTagLink(uri) && !connectivity.isFeatureEnabled()
                || isProfileLink(uri)
                || isDynamicLink(uri)
                || isChatLink(uri)
                || isFallbackLink(uri);
    }

    /**
     * Returns null when no branch matches, when a content or tag id is empty, and for dynamic
     * links, which have no branch here.
     */
    @Nullable
    @Override
    public Intent parse(@NonNull Uri uri, @NonNull Context context) {
        Intent intent = null;

        if (isContentLink(uri) || isContentAltLink(uri)) {
            // A Uri matching both content patterns uses the primary pattern's id.
            String contentId = isContentLink(uri) ? getContentId(uri) : getContentIdAlt(uri);

            if (!TextUtils.isEmpty(contentId)) {

                // With a root id, the comment parameter becomes the reply and the root becomes the
                // comment. For example, comment=c1 and root=r1 give comment r1 and reply c1. With
                // comment=c1 alone, the result is comment c1 and no reply.
                String commentId = uri.getQueryParameter(DeepLinkPatterns.getCommentIdKey());
                String rootId = uri.getQueryParameter(DeepLinkPatterns.getRootIdKey());
                String replyId = rootId != null ? commentId : null;
                commentId = rootId != null ? rootId : commentId;

                MonoGalleryIntentInfo info = new MonoGalleryIntentInfo(contentId, commentId, replyId, 0);

                intent = new Intent(context, MenuActivity.class);
                intent.putExtra("intent.payload", info);
                intent.putExtra("intent.type", "intent.type.content");
                intent.putExtra("intent.nonmenu.fragment", true);
            }
        } else {
            if (isStudioLink(uri)) {
                intent = new Intent(context, StudioActivityV2.class);
                intent.putExtra("intent.type", "intent.type.studio");
            } else if (isTagLink(uri)) {
                String payload = getTagName(uri);

                // A tag pattern match with an empty captured name yields no Intent.
                if (!TextUtils.isEmpty(payload)) {
                    intent = new Intent(context, MenuActivity.class);
                    intent.putExtra("intent.payload", payload);
                    intent.putExtra("intent.type", "intent.type.tag");
                    intent.putExtra("intent.nonmenu.fragment", true);
                }
            } else if (isProfileLink(uri)) {
                // There is no emptiness check here, unlike the tag branch, so the payload is
                // whatever group 2 captured.
                intent = new Intent(context, MenuActivity.class);
                intent.putExtra("intent.nonmenu.fragment", true);
                intent.putExtra("intent.type", "intent.type.profile");
                intent.putExtra("intent.payload", getProfileId(uri));
            } else if (isChatLink(uri)) {
                String topic = matcher.extractGroup(uri.toString(), config.getChatPattern(), 2);
                intent = createChatIntent(context, topic);
            } else if (isFallbackLink(uri)) {
                // Links that match only the fallback pattern open the menu with the current feed
                // type.
                intent = IntentFactory.createMenuIntent(context, fallbackProvider.getFeedType());
            }
        }
        return intent;
    }

    public String getContentId(Uri uri) {
        return matcher.extractGroup(uri.toString(), config.getContentPattern(), 2);
    }

    @Nullable
    public String getContentIdAlt(Uri uri) {
        // The alternate pattern keeps its id in capture group 6.
        return matcher.extractGroup(uri.toString(), config.getContentAltPattern(), 6);
    }

    public boolean isContentLink(Uri uri) {
        return matcher.matches(uri.toString(), config.getContentPattern());
    }

    public boolean isContentAltLink(Uri uri) {
        return matcher.matches(uri.toString(), config.getContentAltPattern());
    }

    /**
     * The scheme must be http or https and the host must match exactly. The path is not examined.
     */
    boolean isDynamicLink(Uri uri) {
        String scheme = uri.getScheme();
        return (TextUtils.equals(DeepLinkPatterns.getHttpsSchemeKey(), scheme) || TextUtils.equals(DeepLinkPatterns.getHttpSchemeKey(), scheme))
                && TextUtils.equals("dynamiclink.example", uri.getHost());
    }

    protected boolean isChatLink(Uri uri) {
        return matcher.matches(uri.toString(), config.getChatPattern());
    }

    protected boolean isStudioLink(Uri uri) {
        return matcher.matches(uri.toString(), config.getStudioPattern());
    }
}
