/*
 * Dispatches native ad lifecycle events to listeners registered under a source-type key, through
 * one process-wide instance. Two kinds of listener are kept in separate maps: the package's own
 * NativeAdEventsListener and the common interface's listener. Each event method picks which kind
 * of listener and which keys it reaches. Registration and snapshot methods are synchronized on the
 * instance. Event methods take a copied list and call listeners outside the lock, so a listener
 * may add or remove listeners while it is being notified. VAST errors bypass the listeners and
 * fire error URLs parsed from the VAST XML.
 */
package com.miteza.native_ad;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ads.nativead.AdError;
import ads.nativead.NativeAdAdapter;
import com.common.interfaces.NativeAdType;
import com.mopub.mobileads.VastErrorCode;
import com.mopub.mobileads.VastMacroHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class NativeAdEventsObserver {
    /**
     * Created eagerly when the class loads, and returned by instance().
     */
    private static final NativeAdEventsObserver INSTANCE = new NativeAdEventsObserver();

    @NonNull
    private final Map<Object, Set<NativeAdEventsListener>> listeners = new HashMap<>();
    @NonNull
    private final Map<Object, Set<com.common.interfaces.NativeAdEventsListener>> commonListeners = new HashMap<>();

    @NonNull
    public static NativeAdEventsObserver instance() {
        return INSTANCE;
    }

    public synchronized void addListener(@NonNull final Object sourceType, @NonNull final NativeAdEventsListener listener) {
        Set<NativeAdEventsListener> sourceListeners = listeners.get(sourceType);
        if (sourceListeners == null) {
            sourceListeners = new LinkedHashSet<>();
            // A key's set is created on first registration. removeListener drops the set once it
            // is empty, so the maps hold no empty sets.
            listeners.put(sourceType, sourceListeners);
        }
        sourceListeners.add(listener);
    }

    public synchronized void removeListener(@NonNull final Object sourceType, @NonNull final NativeAdEventsListener listener) {
        final Set<NativeAdEventsListener> sourceListeners = listeners.get(sourceType);
        if (sourceListeners == null) {
            return;
        }
        sourceListeners.remove(listener);
        if (sourceListeners.isEmpty()) {
            listeners.remove(sourceType);
        }
    }

    public synchronized void addListener(@NonNull final Object sourceType, @NonNull final com.common.interfaces.NativeAdEventsListener listener) {
        Set<com.common.interfaces.NativeAdEventsListener> typeListeners = commonListeners.get(sourceType);
        if (typeListeners == null) {
            typeListeners = new LinkedHashSet<>();
            commonListeners.put(sourceType, typeListeners);
        }
        typeListeners.add(listener);
    }

    public synchronized void removeListener(@NonNull final Object sourceType, @NonNull final com.common.interfaces.NativeAdEventsListener listener) {
        final Set<com.common.interfaces.NativeAdEventsListener> typeListeners = commonListeners.get(sourceType);
        if (typeListeners == null) {
            return;
        }
        typeListeners.remove(listener);
        if (typeListeners.isEmpty()) {
            commonListeners.remove(sourceType);
        }
    }

    @NonNull
    private synchronized List<com.common.interfaces.NativeAdEventsListener> sourceListenersOf(@Nullable final Object sourceType) {
        final Set<com.common.interfaces.NativeAdEventsListener> typeListeners = commonListeners.get(sourceType);
        // Returns a new list, so callers iterate without holding the lock and are not affected by
        // later registrations.
        return typeListeners == null ? new ArrayList<>() : new ArrayList<>(typeListeners);
    }

    @NonNull
    private synchronized List<com.common.interfaces.NativeAdEventsListener> allSourceListeners() {
        // Merging into a LinkedHashSet means a listener registered under several keys is notified
        // only once. The order across keys follows the HashMap and is not defined.
        final Set<com.common.interfaces.NativeAdEventsListener> all = new LinkedHashSet<>();
        for (final Set<com.common.interfaces.NativeAdEventsListener> typeListeners : commonListeners.values()) {
            all.addAll(typeListeners);
        }
        return new ArrayList<>(all);
    }

    @NonNull
    private synchronized List<NativeAdEventsListener> listenersOf(@Nullable final Object sourceType) {
        final Set<NativeAdEventsListener> sourceListeners = listeners.get(sourceType);
        return sourceListeners == null ? new ArrayList<>() : new ArrayList<>(sourceListeners);
    }

    @NonNull
    private synchronized List<NativeAdEventsListener> allListeners() {
        final Set<NativeAdEventsListener> all = new LinkedHashSet<>();
        for (final Set<NativeAdEventsListener> sourceListeners : listeners.values()) {
            all.addAll(sourceListeners);
        }
        return new ArrayList<>(all);
    }

    public void onAdRequested(@Nullable final String placement, @Nullable final String cacheAdUnit) {
        // A request is broadcast to the listeners of every key. Only the common listeners receive
        // the placement.
        for (final NativeAdEventsListener listener : allListeners()) {
            listener.onNativeAdRequested();
        }
        for (final com.common.interfaces.NativeAdEventsListener listener : allSourceListeners()) {
            listener.onNativeAdRequested(placement);
        }
    }

    public void onAuctionStarted(@NonNull final Object sourceType, @Nullable final String adUnitId) {
        // Reaches only the package's listeners for this source type, and reports the event to them
        // as a request.
        for (final NativeAdEventsListener listener : listenersOf(sourceType)) {
            listener.onNativeAdRequested();
        }
    }

    public void onAdLoaded(@Nullable final NativeAdAdapter eventNative) {
        // Only CustomEventNative adapters are reported, keyed by their source type. A null adapter
        // or any other adapter is ignored.
        if (!(eventNative instanceof CustomEventNative)) {
            return;
        }
        final CustomEventNative customEventNative = (CustomEventNative) eventNative;
        for (final NativeAdEventsListener listener : listenersOf(customEventNative.getNativeAdSourceType())) {
            listener.onNativeAdLoaded(customEventNative, customEventNative.getNativeAdType(), customEventNative.getTierName());
        }
    }

    public void onAdLoadFailed(@NonNull final AdError errorInfo) {
        // The error's reason is the lookup key for both kinds of listener, so a listener hears
        // failures only if it is registered under that reason object.
        final NativeErrorInfo nativeErrorInfo = new NativeErrorInfo(errorInfo.getDetails(), errorInfo.getDetailsText());
        for (final NativeAdEventsListener listener : listenersOf(errorInfo.getReason())) {
            listener.onNativeAdFailed(nativeErrorInfo);
        }
        for (final com.common.interfaces.NativeAdEventsListener listener : sourceListenersOf(errorInfo.getReason())) {
            listener.onNativeAdFailed(nativeErrorInfo);
        }
    }

    public void reportFailed(@NonNull final CustomEventNative customEventNative, @NonNull final NativeAdType nativeAdType,
                             @NonNull final String tierName, @NonNull final AdError errorInfo) {
        // Unlike onAdLoadFailed, this uses the error's message instead of its details text.
        final NativeErrorInfo nativeErrorInfo = new NativeErrorInfo(errorInfo.getDetails(), errorInfo.getMessage());
        for (final NativeAdEventsListener listener : listenersOf(customEventNative.getNativeAdSourceType())) {
            listener.onNativeAdNetworkFailed(customEventNative, nativeAdType, tierName, nativeErrorInfo);
        }
    }

    public void reportTimeout(@NonNull final CustomEventNative customEventNative, @NonNull final NativeAdType nativeAdType,
                              @NonNull final String tierName) {
        for (final NativeAdEventsListener listener : listenersOf(customEventNative.getNativeAdSourceType())) {
            listener.onNativeAdNetworkTimed(customEventNative, nativeAdType, tierName);
        }
    }

    public void onAdExpired(@Nullable final CustomEventNative customEventNative, @Nullable final String tierName) {
        if (customEventNative == null) {
            return;
        }
        for (final NativeAdEventsListener listener : listenersOf(customEventNative.getNativeAdSourceType())) {
            listener.onNativeAdExpired(customEventNative, tierName);
        }
    }

    public void onVastError(@Nullable final CustomEventNative customEventNative, @Nullable final String tierName,
                            @NonNull final String vastXml) {
        // No listeners are involved here. The error URLs found in the VAST XML get the
        // undefined-error code macro and are fired on the shared tracking thread. XML with no
        // error URLs sends nothing.
        final List<String> errorUrls = new VastXmlParser().parseErrorUrls(vastXml);
        if (errorUrls.isEmpty()) {
            return;
        }
        MiteZaTrackingRequest.makeTrackingRequest(new VastMacroHelper(errorUrls)
                .withErrorCode(VastErrorCode.UNDEFINED_ERROR)
                .getUris());
    }
}
