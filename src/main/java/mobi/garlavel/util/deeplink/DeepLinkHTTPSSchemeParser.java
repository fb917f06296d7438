/*
 * Recognizes HTTPS deep links by testing the URI text against pattern groups from
 * DeepLinkHttpsSchemaPatterns, then turns a match into an Intent for the screen the link names.
 * isSupported reports whether any pattern family matches. parseScheme walks the same families in a
 * fixed order (content, studio, tag, user, open-channel permalink, empty link) and builds the
 * intent for the first one that applies. Open-channel links go to a chat only when two criteria
 * both allow it, and to the root menu otherwise. Static helpers handle links on host
 * share.example, whose real target is read from the af_dp query parameter.
 */
package mobi.garlavel.util.deeplink;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import mobi.garlavel.app.Navigator;
import mobi.garlavel.gallery.MonoGalleryIntentInfo;
import mobi.garlavel.gallery.recommended.RootMenuItemProvider;
import mobi.garlavel.main.MenuActivity;
import mobi.garlavel.messenger2.NewChatCriterion;
import mobi.garlavel.messenger2.NewMessengerNavigator;
import mobi.garlavel.messenger2.criterion.OpenChatEnabledCriterion;
import mobi.garlavel.onboarding.gender.criterion.StoreSafeModeCriterion;
import mobi.garlavel.studio.v2.main.StudioActivityV2;

/**
 * Парсер HTTPS deep links
 */
public class DeepLinkHTTPSSchemeParser implements DeepLinkSchemeParser {
	private final DeepLinkHttpsSchemaPatterns patterns;
	private final NewChatCriterion newChatCriterion;
	private final RootMenuItemProvider rootMenuItemProvider;
	/**
	 * One shared matcher serves every check here, and each check hands it the whole uri.toString()
	 * text, query included.
	 */
	private final DeepLinkMatcher matcher = DeepLinkMatcher.INSTANCE;
	private final StoreSafeModeCriterion storeSafeModeCriterion;
	private final OpenChatEnabledCriterion openChatCriterion;

	public DeepLinkHTTPSSchemeParser(@NonNull DeepLinkHttpsSchemaPatterns patterns,
									 @NonNull OpenChatEnabledCriterion openChatCriterion,
									 @NonNull NewChatCriterion newChatCriterion,
									 @NonNull RootMenuItemProvider rootMenuItemProvider,
									 @NonNull StoreSafeModeCriterion storeSafeModeCriterion) {
		this.patterns = patterns;
		this.openChatCriterion = openChatCriterion;
		this.newChatCriterion = newChatCriterion;
		this.rootMenuItemProvider = rootMenuItemProvider;
		this.storeSafeModeCriterion = storeSafeModeCriterion;
	}

	/**
	 * Builds the menu intent for whatever item the provider currently gives as the root main menu
	 * item.
	 */
	private Intent createMenuIntent(Context context) {
		return Navigator.navigateToMenu(context, rootMenuItemProvider.provideRootMainMenuItem());
	}

	/**
	 * Opens the chat named by the link only when both the open-chat and new-chat criteria are on.
	 * If either is off, or the messenger navigator returns null for this link, it falls back to
	 * the root menu intent.
	 */
	private Intent createChatOrMenuIntent(Context context, String meme) {
		if (openChatCriterion.isOpenChatEnabled() && newChatCriterion.isNewChatsEnabled()) {
			Intent intent = NewMessengerNavigator.createOpenChatIntentFromLink(context, meme);
			if (intent == null) {
				return createMenuIntent(context);
			}
			return intent;
		} else {
			return Navigator.navigateToMenu(context, rootMenuItemProvider.provideRootMainMenuItem());
		}
	}

	/**
	 * Reads group 2 of the user pattern match as the user id. parseScheme puts it into the intent
	 * without the emptiness check it applies to tag and content values.
	 */
	private String getUserIdFromUri(Uri uri) {
		return matcher.getMatchingGroup(uri.toString(), patterns.getPatternsUser(), 2);
	}

	private String getTagFromUri(Uri uri) {
		return matcher.getMatchingGroup(uri.toString(), patterns.getPatternsTag(), 2);
	}

	/**
	 * @param uri is deeplink OneLink URI
	 * @return app URI
	 */
	public static @NonNull
	Uri getDeeplinkUriFromOneLink(@NonNull Uri uri) {
		// Parses the af_dp query value as a new Uri. processLink calls this only after isOneLink
		// has confirmed that the parameter is non-empty.
		return Uri.parse(uri.getQueryParameter("af_dp"));
	}

	private boolean isUserLink(Uri uri) {
		return matcher.isMatchedToRegexp(uri.toString(), patterns.getPatternsUser());
	}

	private boolean isEmptyLink(Uri uri) {
		return matcher.isMatchedToRegexp(uri.toString(), patterns.getPatternsEmptyGarlaVel());
	}

	private boolean isTagLink(Uri uri) {
		return matcher.isMatchedToRegexp(uri.toString(), patterns.getPatternsTag());
	}

	protected boolean isOpenChannelPermalink(Uri uri) {
		return matcher.isMatchedToRegexp(uri.toString(), patterns.getPatternsOpenChannelPermalink());
	}

	public String getContent(Uri uri) {
		return matcher.getMatchingGroup(uri.toString(), patterns.getPatternsMeme(), 2);
	}

	@Nullable
	public String getContentInNewFormat(Uri uri) {
		// New-format content links carry the content id in group 6 rather than group 2, so the two
		// formats use separate extractors.
		return matcher.getMatchingGroup(uri.toString(), patterns.getPatternsMemeNewFormat(), 6);
	}

	protected boolean isStudioLink(Uri uri) {
		return matcher.isMatchedToRegexp(uri.toString(), patterns.getPatternsStudio());
	}

	public static boolean isOneLink(Uri uri) {
		// A link qualifies only when its host is exactly share.example and it has a non-empty
		// af_dp parameter; the scheme is not checked.
		return TextUtils.equals("share.example", uri.getHost())
				&& !TextUtils.isEmpty(uri.getQueryParameter("af_dp"));
	}

	public boolean isContent(Uri uri) {
		return matcher.isMatchedToRegexp(uri.toString(), patterns.getPatternsMeme());
	}

	public boolean isContentInNewFormat(Uri uri) {
		return matcher.isMatchedToRegexp(uri.toString(), patterns.getPatternsMemeNewFormat());
	}

	@Override
	public boolean isSupported(@NonNull Uri uri) {
		// Tag links count as supported only while store safe mode is off. Every other family
		// counts whenever its pattern matches, and dynamic links are accepted on scheme and host
		// alone.
		return isContent(uri)
				|| isContentInNewFormat(uri)
				|| isStudioLink(uri)
				|| (isTagLink(uri) && !storeSafeModeCriterion.isSafeModeEnabled())
				|| isUserLink(uri)
				|| isDynamicLink(uri)
				|| isOpenChannelPermalink(uri)
				|| isEmptyLink(uri);
	}

	boolean isDynamicLink(Uri uri) {
		// Accepts either the http or the https scheme with host exactly dynamic.example and
		// ignores path and query. parseScheme has no branch for these links because
		// DeepLinkingProcessor resolves them first.
		String scheme = uri.getScheme();
		return (TextUtils.equals(DeepLinkHttpsSchemaPatterns.getSchemeHttps(), scheme) || TextUtils.equals(DeepLinkHttpsSchemaPatterns.getSchemeHttp(), scheme))
				&& TextUtils.equals("dynamic.example", uri.getHost());
	}

	@Override
	@Nullable
	public Intent parseScheme(Uri uri, Context context) {
		// Stays null when no branch builds an intent. That includes content or tag links whose
		// extracted value is empty, and dynamic links, which have no branch here.
		Intent intent = null;

		boolean isContent = isContent(uri);
		boolean isContentNewFormat = false;
		// The new-format test runs only when the classic content pattern misses, so a URI that
		// matches both is read with the classic group 2.
		if (!isContent) {
			isContentNewFormat = isContentInNewFormat(uri);
		}
		if (isContent || isContentNewFormat) {
			String content;
			if (isContent) {
				content = getContent(uri);
			} else {
				content = getContentInNewFormat(uri);
			}

			if (!TextUtils.isEmpty(content)) {
				String commentId = uri.getQueryParameter(DeepLinkHttpsSchemaPatterns.getParamCommentId());
				String rootCommentId = uri.getQueryParameter(DeepLinkHttpsSchemaPatterns.getParamRootCommentId());
				// When only the comment-id parameter is present, it is treated as the root
				// comment. A link with just that parameter set to X yields
				// MonoGalleryIntentInfo(content, X, null, 0); with both parameters present, each
				// keeps its own slot.
				if (rootCommentId == null) {
					rootCommentId = commentId;
					commentId = null;
				}

				intent = new Intent(context, MenuActivity.class);
				intent.putExtra(DeepLinkingProcessor.DEEPLINK_INTENT_PAYLOAD, new MonoGalleryIntentInfo(content, rootCommentId, commentId, 0));
				intent.putExtra(DeepLinkingProcessor.DEEPLINK_INTENT_TYPE, DeepLinkingProcessor.DEEPLINK_TYPE_CONTENT);
				// The intent.nonmenu.fragment flag is set on the content, tag and user intents
				// built here, but not on the studio or empty-link intents.
				intent.putExtra("intent.nonmenu.fragment", true);
			}
		} else if (isStudioLink(uri)) {
			intent = new Intent(context, StudioActivityV2.class);
			intent.putExtra(DeepLinkingProcessor.DEEPLINK_INTENT_TYPE, DeepLinkingProcessor.DEEPLINK_TYPE_STUDIO);
		} else if (isTagLink(uri)) {
			String tag = getTagFromUri(uri);
			if (!TextUtils.isEmpty(tag)) {
				intent = new Intent(context, MenuActivity.class);
				intent.putExtra(DeepLinkingProcessor.DEEPLINK_INTENT_PAYLOAD, tag);
				intent.putExtra(DeepLinkingProcessor.DEEPLINK_INTENT_TYPE, DeepLinkingProcessor.DEEPLINK_TYPE_TAG);
				intent.putExtra("intent.nonmenu.fragment", true);
			}
		} else if (isUserLink(uri)) {
			intent = new Intent(context, MenuActivity.class);
			intent.putExtra("intent.nonmenu.fragment", true);
			intent.putExtra(DeepLinkingProcessor.DEEPLINK_INTENT_TYPE, DeepLinkingProcessor.DEEPLINK_TYPE_PROFILE);
			intent.putExtra(DeepLinkingProcessor.DEEPLINK_INTENT_PAYLOAD, getUserIdFromUri(uri));
		} else if (isOpenChannelPermalink(uri)) {
			// Returns at once with group 2 of the permalink match as the chat identifier, so this
			// branch never reaches the shared return below.
			return createChatOrMenuIntent(context, matcher.getMatchingGroup(uri.toString(), patterns.getPatternsOpenChannelPermalink(), 2));
		} else if (isEmptyLink(uri)) {
			intent = Navigator.navigateToMenu(context, rootMenuItemProvider.provideRootMainMenuItem());
		}
		return intent;
	}
}
