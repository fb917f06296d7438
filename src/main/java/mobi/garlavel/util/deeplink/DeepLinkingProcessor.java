/*
 * Turns an incoming Intent whose data is a deep-link URI into the Intent that should actually be
 * started, and reports the outcome through DeepLinkParseCallback. processLink tries the parser
 * list first. It then falls back to the HTTPS parser for af_dp links on share.example, for dynamic
 * links and for other supported HTTPS links, and copies the original flags onto the result.
 * Dynamic links take an asynchronous path: Firebase Dynamic Links resolves them, and
 * DynamicLinkListener parses the resolved link with the HTTPS parser. isDeeplink answers the same
 * yes-or-no question without building anything.
 */
package mobi.garlavel.util.deeplink;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.dynamiclinks.PendingDynamicLinkData;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Этот клас пытается извлечь интент для старта активити из интента и параметров и восстановить необходимые переменные (extras)
 * для старта активити, переданной в параметре
 */
@Singleton
public class DeepLinkingProcessor {
	/**
	 * These are the extra keys the parsers put on the intents they build. The type extra holds one
	 * of the DEEPLINK_TYPE_ values below, and the payload extra holds that type's data, such as a
	 * tag string or gallery info.
	 */
	public static final String DEEPLINK_INTENT_TYPE = "intent.type";
	public static final String DEEPLINK_INTENT_PAYLOAD = "intent.payload";
	public static final String DEEPLINK_ADDITIONAL_PAYLOAD = "intent.extra_payload";
	public static final String DEEPLINK_INTENT_PARENT_EXTRA = "intent.parent.activity";

	public static final String DEEPLINK_TYPE_TAG = "intent.type.tag";
	public static final String DEEPLINK_TYPE_PROFILE = "intent.type.profile";
	public static final String DEEPLINK_TYPE_CONTENT = "intent.type.content";
	public static final String DEEPLINK_TYPE_COMMENT = "intent.type.comment";
	public static final String DEEPLINK_TYPE_SETTINGS = "intent.type.settings";
	public static final String DEEPLINK_TYPE_STUDIO = "intent.type.studio";
	public static final String DEEPLINK_TYPE_EXPLORE_TWO = "intent.type.explore_two";
	public static final String DEEPLINK_TYPE_WALLET = "intent.type.wallet";
	/**
	 * buildIntent gives this action to any parsed intent that has none, when processLink runs with
	 * isViewAction false.
	 */
	public static final String ACTION_FOLLOW_LINK = "ACTION_FOLLOW_LINK";
	private final DeepLinkHTTPSSchemeParser httpsParser;
	/**
	 * Holds only the default parser, added in the constructor, and processLink gives it priority
	 * over httpsParser.
	 */
	private final List<DeepLinkSchemeParser> parsers;

	/**
	 * Checks is intent follow by deeplink
	 *
	 * @param intent - Intent from activity
	 * @return true if intent is deeplink
	 */
	public boolean isDeeplink(Intent intent) {
		Uri uri = intent.getData();
		return uri != null && isDeeplink(uri);
	}

	/**
	 * Any single match is enough, so the check order here does not change the answer, even though
	 * processLink tries the parser list first.
	 */
	public boolean isDeeplink(Uri uri) {
		if (uri == null) {
			return false;
		}
		if (DeepLinkHTTPSSchemeParser.isOneLink(uri)) {
			return true;
		}
		if (httpsParser.isSupported(uri)) {
			return true;
		}
		for (DeepLinkSchemeParser parser : parsers) {
			if (parser.isSupported(uri)) {
				return true;
			}
		}
		return false;
	}

	@Inject
	public DeepLinkingProcessor(@NonNull DeepLinkHTTPSSchemeParser httpsParser,
								@NonNull DefaultDeepLinkSchemeParser defaultParser) {
		this.httpsParser = httpsParser;
		// Sized for the one parser added on the next line.
		this.parsers = new ArrayList<>(1);
		parsers.add(defaultParser);
	}

	/**
	 * Replaces dest's flags with the source's flags rather than merging the two, and passes a null
	 * dest through unchanged.
	 */
	private Intent copyFlags(@NonNull Intent source, @Nullable Intent dest) {
		if (dest == null) {
			return null;
		}
		dest.setFlags(source.getFlags());
		return dest;
	}

	@Nullable
	private Intent buildIntent(DeepLinkSchemeParser parser, Context context, Uri uri, @Nullable Bundle bundle, boolean isViewAction) {
		Intent intent = parser.parseScheme(uri, context);
		if (intent != null) {
			if (intent.getAction() == null) {
				intent.setAction(isViewAction ? Intent.ACTION_VIEW : ACTION_FOLLOW_LINK);
			}
			if (intent.getData() == null && intent.getType() == null) {
				intent.setData(uri);
			}
			if (bundle != null) {
				intent.putExtras(bundle);
			}
		}
		return intent;
	}

	public void processLink(Activity context, Intent originalIntent, boolean isViewAction, DeepLinkParseCallback callback) {
		Uri uri = originalIntent.getData();
		// When the intent has no data uri, processing ends without calling either callback method.
		if (uri == null) {
			return;
		}

		// A uri without a host is reported as a failure before any parser sees it.
		if (TextUtils.isEmpty(uri.getHost())) {
			callback.onFailure();
			return;
		}

		Bundle originalIntentExtras = originalIntent.getExtras();

		Intent resultIntent = null;
		// The first parser that supports the uri wins and its result is kept even if null. A null
		// result then falls through to the HTTPS checks below.
		for (DeepLinkSchemeParser parser : parsers) {
			if (parser.isSupported(uri)) {
				resultIntent = buildIntent(parser, context, uri, originalIntentExtras, isViewAction);
				break;
			}
		}
		if (resultIntent == null) {
			// For share.example links, the af_dp target is parsed in place of the outer uri, with
			// the original extras and flags still applied.
			if (DeepLinkHTTPSSchemeParser.isOneLink(uri)) {
				Uri link = DeepLinkHTTPSSchemeParser.getDeeplinkUriFromOneLink(uri);
				resultIntent = buildIntent(httpsParser, context, link, originalIntentExtras, isViewAction);
			} else if (httpsParser.isDynamicLink(uri)) {
				// Dynamic links have to be resolved before they can be parsed
				resolveDynamicLink(context, originalIntent, isViewAction, callback);
				// Returns without calling the callback; DynamicLinkListener reports the outcome
				// once resolution finishes.
				return;
			} else if (httpsParser.isSupported(uri)) {
				resultIntent = buildIntent(httpsParser, context, uri, originalIntentExtras, isViewAction);
			}
		}

		if (resultIntent != null) {
			Intent sumResultIntent = copyFlags(originalIntent, resultIntent);
			callback.onSuccess(sumResultIntent);
		} else {
			callback.onFailure();
		}
	}

	private void resolveDynamicLink(
			Activity context,
			Intent originalIntent,
			boolean isViewAction,
			DeepLinkParseCallback callback) {
		// Registering both listeners with the activity binds them to its lifecycle, so Play
		// services removes them if the activity stops first, and the callback is then never
		// called.
		DynamicLinkListener listener = new DynamicLinkListener(callback, context, originalIntent, isViewAction);
		FirebaseDynamicLinks.getInstance().getDynamicLink(originalIntent)
				.addOnSuccessListener(context, listener)
				.addOnFailureListener(context, listener);
	}

	public interface DeepLinkParseCallback {
		void onSuccess(Intent intent);

		void onFailure();
	}

	/**
	 * An inner class, so that it can reach buildIntent, copyFlags and httpsParser of the enclosing
	 * processor.
	 */
	private class DynamicLinkListener implements OnSuccessListener<PendingDynamicLinkData>, OnFailureListener {

		private final Context context;
		private final DeepLinkParseCallback callback;
		private final Intent originalIntent;
		private final boolean isViewAction;

		DynamicLinkListener(@NonNull DeepLinkParseCallback callback, @NonNull Context context, @NonNull Intent originalIntent, boolean isViewAction) {
			this.callback = callback;
			this.context = context;
			this.isViewAction = isViewAction;
			this.originalIntent = originalIntent;
		}

		@Override
		public void onSuccess(PendingDynamicLinkData data) {
			// resolve dynamic link
			Uri link = data == null ? null : data.getLink();
			if (link != null) {
				// The resolved link goes only to the HTTPS parser and gets no extras, unlike the
				// direct path, which passes the original extras. The original flags are still
				// copied onto the result.
				Intent intent = buildIntent(httpsParser, context, link, null, isViewAction);
				if (intent != null) {
					callback.onSuccess(copyFlags(originalIntent, intent));
				} else {
					callback.onFailure();
				}
			} else {
				callback.onFailure();
			}
		}

		@Override
		public void onFailure(@NonNull Exception e) {
			// The exception is dropped, so callers learn only that resolution failed.
			callback.onFailure();
		}
	}
}
