/*
 * Turns an incoming Intent's data Uri into the Intent that should be opened and reports it via
 * ResolveCallback. dispatch tries the injected parser first, then LinkIntentHandler. For dynamic
 * links it goes through Firebase Dynamic Links, and the answer arrives later in
 * DynamicLinkListener. Each resolved Intent passes through buildIntent, which fills in a missing
 * action, data and extras, and then through copyFlags, which gives it the incoming Intent's flags.
 */
package app.deeplink;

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

public class DeepLinkDispatcher {

    private final LinkIntentHandler linkHandler;
    /**
     * Holds only the composite parser passed to the constructor. It is always consulted before
     * linkHandler, so its patterns take precedence.
     */
    private final List<DeepLinkParser> handlers;

    public DeepLinkDispatcher(LinkIntentHandler linkHandler, CompositeDeepLinkParser parser) {
        this.linkHandler = linkHandler;
        this.handlers = new ArrayList<>(1);
        handlers.add(parser);
    }

    /**
     * setFlags replaces rather than merges, so any flags the parser set (such as CLEAR_TOP on the
     * chat Intent) are swapped for the incoming Intent's flags. A null result passes through so
     * that callers can detect failure.
     */
    private Intent copyFlags(@NonNull Intent origin, @Nullable Intent result) {
        if (result == null) {
            return null;
        }
        result.setFlags(origin.getFlags());
        return result;
    }

    /**
     * The data Uri is added only when the parser set neither data nor type, because setData also
     * clears the type. For example, an Intent with no action from an outside link gets VIEW plus
     * the link itself, while an in-app follow gets ACTION_FOLLOW_LINK.
     */
    @Nullable
    private Intent buildIntent(DeepLinkParser parser, Context context, Uri uri, @Nullable Bundle extras, boolean isResolvingFromOutside) {
        Intent result = parser.parse(uri, context);
        if (result != null) {
            if (result.getAction() == null) {
                result.setAction(isResolvingFromOutside ? "android.intent.action.VIEW" : "ACTION_FOLLOW_LINK");
            }
            if (result.getData() == null && result.getType() == null) {
                result.setData(uri);
            }
            if (extras != null) {
                result.putExtras(extras);
            }
        }
        return result;
    }

    /**
     * The lookup is asynchronous and the callback fires later from the listener. Passing the
     * activity scopes both listeners to it, so they are dropped if the activity stops first.
     */
    private void resolveWithFirebase(Activity activity, Intent origin, boolean isResolvingFromOutside, ResolveCallback callback) {
        final DynamicLinkListener handler = new DynamicLinkListener(callback, activity, origin, isResolvingFromOutside);
        FirebaseDynamicLinks.getInstance()
                .getDynamicLink(origin)
                .addOnSuccessListener(activity, handler)
                .addOnFailureListener(activity, handler);
    }

    public boolean hasDeepLink(Intent intent) {
        final Uri data = intent.getData();
        return data != null && canHandleUri(data);
    }

    /**
     * A Uri accepted here may still fail in dispatch, for example when its host is empty or the
     * parser returns null.
     */
    public boolean canHandleUri(Uri uri) {
        if (uri == null) {
            return false;
        }
        if (LinkIntentHandler.isAppsFlyerLink(uri) || linkHandler.canParse(uri)) {
            return true;
        }

        for (DeepLinkParser parser : handlers) {
            if (parser.canParse(uri)) {
                return true;
            }
        }
        return false;
    }

    public void dispatch(Activity activity, Intent intent, boolean isResolvingFromOutside, ResolveCallback callback) {
        final Uri data = intent.getData();
        // With no data Uri, the method returns without calling either callback method.
        if (data == null) {
            return;
        }
        // A Uri without a host is rejected outright, before any parser runs.
        if (TextUtils.isEmpty(data.getHost())) {
            callback.onFailure();
            return;
        }
        final Bundle extras = intent.getExtras();

        Intent targetIntent = null;
        // handle uri by registered parsers
        for (DeepLinkParser parser : handlers) {
            if (parser.canParse(data)) {
                targetIntent = buildIntent(parser, activity, data, extras, isResolvingFromOutside);
                break;
            }
        }
        // handle uri by self parsers
        if (targetIntent == null) {
            // The real target sits in the af_dp query parameter. That nested Uri is parsed by
            // linkHandler, and the outer Uri is discarded.
            if (LinkIntentHandler.isAppsFlyerLink(data)) {
                Uri appsFlyerDeepLink = LinkIntentHandler.extractAfDeepLink(data);
                targetIntent = buildIntent(linkHandler, activity, appsFlyerDeepLink, extras, isResolvingFromOutside);
            } else {
                // Dynamic links are checked before canParse. canParse also accepts them, but parse
                // has no branch for them.
                if (linkHandler.isDynamicLink(data)) {
                    resolveWithFirebase(activity, intent, isResolvingFromOutside, callback);
                    return;
                } else if (linkHandler.canParse(data)) {
                    targetIntent = buildIntent(linkHandler, activity, data, extras, isResolvingFromOutside);
                }
            }
        }
        // Every path that reaches this point reports exactly once, either the resolved Intent or a
        // failure.
        if (targetIntent != null) {
            callback.onIntentResolved(copyFlags(intent, targetIntent));
        } else {
            callback.onFailure();
        }
    }

    public interface ResolveCallback {
        void onIntentResolved(Intent i);

        void onFailure();
    }

    /**
     * Receives both the success and the failure result of the Firebase task. openAsView carries
     * isResolvingFromOutside into buildIntent.
     */
    private class DynamicLinkListener implements OnSuccessListener<PendingDynamicLinkData>, OnFailureListener {
        private final ResolveCallback callback;
        private final Context context;
        private final boolean openAsView;
        private final Intent originalIntent;

        DynamicLinkListener(ResolveCallback callback, Context context, Intent originalIntent, boolean openAsView) {
            this.callback = callback;
            this.context = context;
            this.openAsView = openAsView;
            this.originalIntent = originalIntent;
        }

        @Override
        public void onSuccess(PendingDynamicLinkData linkData) {
            final Uri uri = linkData != null ? linkData.getLink() : null;
            if (uri != null) {
                // Only linkHandler parses the resolved link here, not the injected parser, and the
                // original extras are not carried over.
                Intent targetIntent = buildIntent(linkHandler, context, uri, null, openAsView);
                if (targetIntent != null) {
                    callback.onIntentResolved(copyFlags(originalIntent, targetIntent));
                } else {
                    callback.onFailure();
                }
            } else {
                callback.onFailure();
            }
        }

        @Override
        public void onFailure(@NonNull Exception e) {
            callback.onFailure();
        }
    }
}
