/*
 * Logs the lifecycle events of native ads from a NativeAdManagerBase and records their outcome per
 * tier in AdsInfoWatcher. attach registers one shared listener on a manager. Each callback formats
 * a message and writes it to Timber under the tag AdsN, prefixed with an id for that ad instance.
 * Except for the generic failure callback, each one also records the tier's loading, success,
 * failure or shown state in the watcher. detach removes the listener and clears the watcher's
 * native ad info. Ids are assigned lazily, one per ICustomEventNative, in a weak map, so separate
 * ad instances can be told apart in the logs.
 */
package mobi.garlavel.ads;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import co.milavia.bricks.ads.NativeAdManagerBase;

import com.common.interfaces.AdCreativeIdBundle;
import com.common.interfaces.NativeAdEventsListener;
import com.common.interfaces.ICustomEventNative;
import com.common.interfaces.NativeAdType;
import com.miteza.native_ad.NativeErrorInfo;

import java.util.Map;
import java.util.WeakHashMap;

import javax.inject.Inject;

import mobi.garlavel.analytics.logs.ads.AdsInfoWatcher;
import mobi.garlavel.di.scope.GalleryScope;

import timber.log.Timber;

@GalleryScope
public class NativeAdLogger {
    /**
     * Receives the per-tier state alongside each log line, and is cleared on detach.
     */
    private final AdsInfoWatcher infoWatcher;
    /**
     * Last id handed out; starting at 0 means the first ad seen gets id 1.
     */
    private int idCounter = 0;

    @Inject
    public NativeAdLogger(AdsInfoWatcher infoWatcher) {
        this.infoWatcher = infoWatcher;
    }

    /**
     * An id that allows you to distinguish the messages of different advertising instances
     */
    private String getAdId(ICustomEventNative cen) {
        // Null events all share the placeholder "?", and no entry is stored for them.
        if (cen == null)
            return "?";
        String adId = adIds.get(cen);
        // On the first sighting the counter is incremented: the first ad gets "1" and the second
        // "2". Later events for the same instance find the stored id and reuse it.
        if (adId == null) {
            adId = Integer.toString(++idCounter);
            adIds.put(cen, adId);
        }
        return adId;
    }

    /**
     * Weak keys let ad objects be garbage collected. When one is collected its entry drops out,
     * and a later instance gets a fresh number, because the counter only grows.
     */
    private Map<ICustomEventNative, String> adIds = new WeakHashMap<>();

    private enum EventType {
        Loading,
        Success,
        Fail,
        Canceled,
        Shown
    }

    private void logEvent(String adId, EventType eventType, @Nullable String msg) {
        // The prefix joins the id and the event name, giving for example "3_Success".
        String s = adId + "_" + eventType;
        // The final line reads like "3_Success: adType: ..., tierName: ...". A null msg appears as
        // the text "null".
        Timber.tag("AdsN").d(s + ": " + msg);
    }

    private void logNetworkTimeout(ICustomEventNative cen, String msg) {
        // A timeout is logged as Canceled, not as Fail.
        logEvent(getAdId(cen), EventType.Canceled, msg);
    }

    private void logNetworkFailure(ICustomEventNative cen, String msg) {
        logEvent(getAdId(cen), EventType.Fail, msg);
    }

    private void logNetworkRequest(ICustomEventNative cen, String msg) {
        logEvent(getAdId(cen), EventType.Loading, msg);
    }

    private void logShown(ICustomEventNative cen, String msg) {
        logEvent(getAdId(cen), EventType.Shown, msg);
    }

    private void logLoaded(ICustomEventNative cen, String msg) {
        logEvent(getAdId(cen), EventType.Success, msg);
    }

    public void attach(final NativeAdManagerBase adManager) {
        // The same listener object is added to every manager, which lets detach remove it by
        // identity. Managers attached at the same time share one id map.
        adManager.addEventsListener(listener);
    }

    public void detach(final NativeAdManagerBase adManager) {
        adManager.removeEventsListener(listener);
        // Clears the watcher's native info whichever manager is detached.
        infoWatcher.clearNativeAdInfo();
    }

    /**
     * A single field instance, created with the logger, serves every attached manager.
     */
    private final NativeAdEventsListener listener = new NativeAdEventsListener() {
        @Override
        public void onNativeAdNetworkTimed(@NonNull ICustomEventNative nativeCustomEvent,
                                           @NonNull NativeAdType adType,
                                           @NonNull String tierName) {
            logNetworkTimeout(nativeCustomEvent, String.format("adType: %s, tierName: %s", adType.toString(), tierName));
            // In the watcher, a timeout is recorded as a failure of that tier, just as a network
            // failure is.
            infoWatcher.noteLastNativeFailed(tierName);
        }

        @Override
        public void onNativeAdNetworkFailed(@NonNull ICustomEventNative nativeCustomEvent,
                                            @NonNull NativeAdType adType,
                                            @NonNull String tierName,
                                            @NonNull NativeErrorInfo error) {
            logNetworkFailure(nativeCustomEvent, String.format("adType: %s, tierName: %s, error message: %s", adType.toString(), tierName, error.toString()));
            infoWatcher.noteLastNativeFailed(tierName);
        }

        @Override
        public void onNativeAdNetworkRequested(@NonNull ICustomEventNative nativeCustomEvent,
                                               @NonNull NativeAdType adType,
                                               @NonNull String tierName) {
            logNetworkRequest(nativeCustomEvent, String.format("adType: %s, tierName: %s", adType.toString(), tierName));
            infoWatcher.noteLastNativeLoading(tierName);
        }

        @Override
        public void onNativeAdLoaded(@NonNull ICustomEventNative nativeCustomEvent,
                                     @NonNull NativeAdType adType,
                                     @NonNull String tierName) {
            // The bundle can be null, and then the report stays null.
            AdCreativeIdBundle adCreativeIdBundle = nativeCustomEvent.getAdCreativeIdBundle();
            String stringReport = adCreativeIdBundle != null ? adCreativeIdBundle.toStringReport() : null;

            // When the bundle is missing, String.format writes "null" for the bundle part of the
            // message.
            logLoaded(nativeCustomEvent, String.format("adType: %s, tierName: %s, adCreativeIdBundle: %s", adType.toString(), tierName, stringReport));
            // The watcher gets the same report string, which may be null.
            infoWatcher.noteLastNativeSuccess(tierName, stringReport);
        }

        @Override
        public void onNativeAdImpressed(@NonNull ICustomEventNative nativeCustomEvent,
                                        @NonNull NativeAdType adType,
                                        @NonNull String tierName,
                                        @Nullable AdCreativeIdBundle adCreativeIdBundle) {
            // Unlike onNativeAdLoaded, here the bundle arrives as a nullable parameter and is not
            // read from the event.
            String stringReport = adCreativeIdBundle != null ? adCreativeIdBundle.toStringReport() : null;

            logShown(nativeCustomEvent, String.format("adType: %s, tierName: %s, adCreativeIdBundle: %s", adType.toString(), tierName, stringReport));
            infoWatcher.noteLastNativeShown(tierName, stringReport);
        }

        @Override
        public void onNativeAdFailed(@NonNull NativeErrorInfo error) {
            // No ad instance comes with this callback, so a fixed label takes the place of the
            // numeric id, and the watcher is not updated.
            logEvent("Unknown event native", EventType.Fail, error.toString());
        }
    };

}
