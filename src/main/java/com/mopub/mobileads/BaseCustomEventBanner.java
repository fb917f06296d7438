/*
 * Base for banner adapters that checks the server configuration and guards the load result. The
 * final loadBanner stores the caller's listener in listenerWrapper. It fails with
 * ADAPTER_CONFIGURATION_ERROR when serverExtras lacks any key the subclass put in requiredKeys,
 * and otherwise hands over to the subclass's onLoadBanner. The subclass reports back through the
 * notify methods, which forward through the wrapper. loadResultNotified lets only the first
 * loaded-or-failed result through, and onInvalidate both drops the listener and closes that gate.
 */
package com.mopub.mobileads;

import android.content.Context;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;

import com.mopub.common.Preconditions;
import com.mopub.garlavel.GarlaVelPapamsProxy;
import com.mopub.garlavel.MopubAssert;
import com.mopub.mobileads.events.AdCreativeIdBundle;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public abstract class BaseCustomEventBanner extends CustomEventBanner {
    public final CustomEventBannerListenerWrapper listenerWrapper
            = new CustomEventBannerListenerWrapper();

    public boolean expanded;
    /**
     * Set by the first notifyBannerLoaded or notifyBannerFailed and by onInvalidate. Once it is
     * true, any further load result goes to MopubAssert.fail instead of the listener.
     */
    public boolean loadResultNotified = false; // to check multi-notify
    /**
     * Filled once, by the constructor through addRequiredKeys. loadBanner checks serverExtras
     * against it.
     */
    public final List<String> requiredKeys = new ArrayList<String>();

    public BaseCustomEventBanner() {
        // This runs before any subclass field initializer or constructor body. Implementations of
        // addRequiredKeys must therefore not read their own instance fields, which still hold
        // default values at this point.
        addRequiredKeys(requiredKeys);
    }

    public abstract void addRequiredKeys(List<String> keys);

    public abstract void onLoadBanner(Context context,
                                      Map<String, Object> localExtras, Map<String, String> serverExtras);

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    /**
     * Returns true for an empty key list without touching serverExtras. With at least one key, a
     * null map throws NullPointerException. Only the presence of a key is checked, so a key mapped
     * to null or to an empty string passes.
     */
    public boolean hasAllKeys(Map<String, String> serverExtras, List<String> keys) {
        for (String key : keys) {
            if (!serverExtras.containsKey(key)) {
                return false;
            }
        }

        return true;
    }

    public void notifyBannerClicked() {
        listenerWrapper.onBannerClicked();
    }

    public void notifyBannerCollapsed() {
        listenerWrapper.onBannerCollapsed();
    }

    public void notifyBannerExpanded() {
        listenerWrapper.onBannerExpanded();
    }

    @MainThread
    public void notifyBannerFailed(MoPubErrorCode errorCode) {
        // The UI-thread check yields a boolean that goes to MopubAssert.assertTrue. This method
        // does not branch on it itself.
        MopubAssert.assertTrue("This method must be called from the UI thread.",
                Preconditions.NoThrow.checkUiThread());
        // A failure that arrives after a load, or after onInvalidate, is not forwarded.
        if (loadResultNotified) {
            MopubAssert.fail("Multiple load result notify is restricted");
        } else {
            listenerWrapper.onBannerFailed(errorCode);
            loadResultNotified = true;
        }
    }

    @MainThread
    public void notifyBannerLoaded(View banner) {
        MopubAssert.assertTrue("This method must be called from the UI thread.",
                Preconditions.NoThrow.checkUiThread());
        if (loadResultNotified) {
            // Adds the creative ids to the message when getAdCreativeIdBundle() returns a bundle,
            // so a duplicate load can be traced to its creative.
            final AdCreativeIdBundle adCreativeIdBundle = getAdCreativeIdBundle();
            MopubAssert.fail("Multiple load result notify is restricted. Report: " +
                    (adCreativeIdBundle != null
                            ? adCreativeIdBundle.toStringReport()
                            : "report creative id is null"));
        } else {
            listenerWrapper.onBannerLoaded(banner);
            loadResultNotified = true;
        }
    }

    @Override
    public long getLoadingTimeout() {
        // Every subclass shares the global waterfall timeout: 6000 ms unless it was changed on
        // GarlaVelPapamsProxy.
        return GarlaVelPapamsProxy.getInstance().getWaterfallLoadingTimeoutMillis();
    }

    public void notifyLeaveApplication() {
        listenerWrapper.onLeaveApplication();
    }

    public boolean isExpanded() {
        return expanded;
    }

    @Override
    public final void loadBanner(Context context,
                                 CustomEventBanner.CustomEventBannerListener customEventBannerListener,
                                 Map<String, Object> localExtras,
                                 Map<String, String> serverExtras) {
        // The listener is set before the key check so that the configuration failure below reaches
        // the caller.
        listenerWrapper.setListener(customEventBannerListener);

        if (!hasAllKeys(serverExtras, requiredKeys)) {
            notifyBannerFailed(MoPubErrorCode.ADAPTER_CONFIGURATION_ERROR);
            // Returning here keeps onLoadBanner from running after a failure has already been
            // reported.
            return;
        }

        onLoadBanner(context, localExtras, serverExtras);
    }

    @Override
    @CallSuper
    public void onInvalidate() {
        super.onInvalidate();
        listenerWrapper.invalidate();
        // Marking the result as already notified sends a load result that arrives after
        // invalidation to MopubAssert.fail rather than forwarding it.
        loadResultNotified = true;
    }
}
