package com.miteza.native_ad;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ads.nativead.AdError;
import ads.nativead.NativeAdAdapter;
import com.common.interfaces.NativeAdType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class NativeAdEventsObserver {
    private static final NativeAdEventsObserver INSTANCE = new NativeAdEventsObserver();

    @NonNull
    private final Map<Object, Set<NativeAdEventsListener>> listeners = new HashMap<>();

    @NonNull
    public static NativeAdEventsObserver instance() {
        return INSTANCE;
    }

    public synchronized void addListener(@NonNull final Object sourceType, @NonNull final NativeAdEventsListener listener) {
        Set<NativeAdEventsListener> sourceListeners = listeners.get(sourceType);
        if (sourceListeners == null) {
            sourceListeners = new LinkedHashSet<>();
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
        for (final NativeAdEventsListener listener : allListeners()) {
            listener.onNativeAdRequested();
        }
    }

    public void onAuctionStarted(@NonNull final Object sourceType, @Nullable final String adUnitId) {
        for (final NativeAdEventsListener listener : listenersOf(sourceType)) {
            listener.onNativeAdRequested();
        }
    }

    public void onAdLoaded(@Nullable final NativeAdAdapter eventNative) {
        if (!(eventNative instanceof CustomEventNative)) {
            return;
        }
        final CustomEventNative customEventNative = (CustomEventNative) eventNative;
        for (final NativeAdEventsListener listener : listenersOf(customEventNative.getNativeAdSourceType())) {
            listener.onNativeAdLoaded(customEventNative, customEventNative.getNativeAdType(), customEventNative.getTierName());
        }
    }

    public void onAdLoadFailed(@NonNull final AdError errorInfo) {
        final NativeErrorInfo nativeErrorInfo = new NativeErrorInfo(errorInfo.getDetails(), errorInfo.getDetailsText());
        for (final NativeAdEventsListener listener : listenersOf(errorInfo.getReason())) {
            listener.onNativeAdFailed(nativeErrorInfo);
        }
    }

    public void reportFailed(@NonNull final CustomEventNative customEventNative, @NonNull final NativeAdType nativeAdType,
                             @NonNull final String tierName, @NonNull final AdError errorInfo) {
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
}
