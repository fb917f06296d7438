/*
 * Loads a video native ad from a JSON payload and server extras, prepares its VAST video
 * configuration, and connects playback, visibility, impression and click tracking to the views it
 * renders into. The outer event class checks the extras, builds a VideoResponseHeaders and a
 * MiteZaVideoNativeAd, then calls loadAd. The ad copies known JSON keys into its fields,
 * pre-caches any image URLs, and asks the VAST manager for a config; that callback registers
 * visibility tracking events and reports load success or failure. Rendering creates a video
 * controller keyed by the ad's session id, clear and destroy release it, and selection, pause and
 * resume are passed on to it, while a shared delegate sends playing-state changes to an optional
 * outside listener.
 */
package com.miteza.native_ad;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;

import ads.nativead.AdError;
import ads.nativead.AdErrorCode;
import ads.nativead.LazyAdInfo;
import ads.nativead.NativeAdInfo;
import ads.nativead.NativeAdListener2;
import app.assertion.SoftAssert;
import com.miteza.util.Preconditions;
import com.mopub.common.util.ResponseHeader;
import com.mopub.common.util.Utils;
import com.mopub.nativeads.ImpressionTracker;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds one video ad object at a time, replaced on each load that gets past payload and header
 * checks, and forwards aspect ratio, selection and invalidation to it; before such a load the ad
 * is null and these calls return 0 or do nothing.
 */
public class MiteZaCustomEventVideoNative extends CustomEventNative {
    /**
     * Tier name used whenever the inherited tierName is null or empty; a "name" key in the payload
     * can later replace it through setTierName on this adapter.
     */
    public static final String DEFAULT_TIER = "MiteZaVideo";

    private MiteZaVideoNativeAd videoNativeAd;

    /**
     * Stays null until a load finds a JSONObject payload; the supplier then reads the "id" key
     * only when asked, so a payload without "id" gives a null bundle rather than an empty id.
     */
    @Nullable
    private LazyAdInfo<NativeAdInfo> mIdsProvider = null;
    /**
     * Passed to every ad object this adapter creates, so a listener set once keeps getting
     * playing-state changes across reloads without being registered again.
     */
    @NonNull
    protected final VideoPlayingStateListenerDelegate mVideoPlayingStateListenerDelegate = new VideoPlayingStateListenerDelegate();

    /**
     * Returns 0 before any successful VAST preparation or when the video height is 0; for a 1280
     * by 720 video it returns 1280 / 720, about 1.78.
     */
    @Override
    public double aspectRatio() {
        return videoNativeAd != null ? videoNativeAd.computeAspectRatio() : 0d;
    }

    /**
     * Protected hook so a subclass can return its own ad type; the list passed in is never null,
     * because loadNativeAdInternal puts an empty list in place of a missing one.
     */
    protected MiteZaVideoNativeAd createNativeAdObject(@NonNull final Context context, @NonNull final NativeAdListener2 customEventNativeListener,
                                                       final JSONObject jsonObject, VideoResponseHeaders headers, List<String> list) {
        return new MiteZaVideoNativeAd(context, jsonObject, customEventNativeListener, headers, list, mVideoPlayingStateListenerDelegate, this);
    }

    @Override
    @Nullable
    public NativeAdInfo getAdCreativeIdBundleInner() {
        return mIdsProvider == null ? null : mIdsProvider.get();
    }

    /**
     * Writes the default back into tierName, so callers never get null or "", and later calls
     * return the same stored value.
     */
    @Override
    @NonNull
    public String getTierName() {
        if (TextUtils.isEmpty(tierName)) {
            tierName = DEFAULT_TIER;
        }
        return tierName;
    }

    @Override
    public void setTierName(@NonNull final String tierName) {
        super.setTierName(tierName);
    }

    /**
     * Runs the inherited load steps first, then the video-specific parsing, which subclasses can
     * change by overriding loadNativeAdInternal.
     */
    @Override
    protected void loadNativeAd(@NonNull final Context context, @NonNull final NativeAdListener2 customEventNativeListener, @NonNull final Map<String, Object> localExtras, @NonNull final Map<String, String> serverExtras) {
        super.loadNativeAd(context, customEventNativeListener, localExtras, serverExtras);
        loadNativeAdInternal(context, customEventNativeListener, localExtras, serverExtras);
    }

    protected void loadNativeAdInternal(@NonNull final Context context, @NonNull final NativeAdListener2 customEventNativeListener, @NonNull final Map<String, Object> localExtras,
                                        @NonNull Map<String, String> serverExtras) {
        // Sets the tier before any of the early returns below, so the tier name is filled in even
        // when this load fails.
        if (TextUtils.isEmpty(tierName)) {
            tierName = DEFAULT_TIER;
        }
        // The payload must already be a parsed JSONObject under this local extra; a missing entry
        // or a raw JSON string fails the load before headers or the ad object are built.
        final Object nativeJsonObject = localExtras.get("com_mopub_native_json");
        if (!(nativeJsonObject instanceof JSONObject)) {
            notifyLoadFailed(new AdError(AdErrorCode.INVALID_RESPONSE, "\"com_mopub_native_json\" isn't json object"));
            return;
        }
        // Installed before the header check, so a load that later fails on headers can still
        // report the creative id; the "id" lookup runs only when the provider is first asked.
        mIdsProvider = new LazyAdInfo<>(() -> {
            final JSONObject json = (JSONObject) nativeJsonObject;
            if (json.has("id")) {
                final String creativeId = json.optString("id");
                return new ServerAdCreativeId(creativeId, null);
            } else {
                return null;
            }
        });
        // Header parsing does not throw on malformed numbers; it only clears the valid flag, which
        // is checked here.
        final VideoResponseHeaders headers = new VideoResponseHeaders(serverExtras);
        if (!headers.isValid()) {
            notifyLoadFailed(new AdError(AdErrorCode.INVALID_RESPONSE, "video headers aren't valid"));
            return;
        }
        // A missing entry, a value that is not a List, or an empty list all become an empty list,
        // so the ad object receives a non-null list in every case.
        List<String> clickTrackers = null;
        Object clickTrackersObject = localExtras.get("click-tracking-url");
        if (clickTrackersObject instanceof List<?>) {
            final List<?> list = (List<?>) clickTrackersObject;
            if (!list.isEmpty()) clickTrackers = (List<String>) list;
        }
        if (null == clickTrackers) {
            clickTrackers = Collections.emptyList();
        }
        // Assigned before loadAd runs, so onInvalidate can reach and destroy the ad while image
        // caching or VAST preparation is still in progress.
        videoNativeAd = createNativeAdObject(context, customEventNativeListener, (JSONObject) nativeJsonObject, headers, clickTrackers);
        // loadAd reports missing tracker keys, or a tracker value of the wrong type, as
        // IllegalArgumentException; it becomes an INVALID_RESPONSE failure carrying the same
        // message.
        try {
            videoNativeAd.loadAd();
        } catch (IllegalArgumentException e) {
            notifyLoadFailed(new AdError(AdErrorCode.INVALID_RESPONSE, e.getMessage()));
        }
    }

    /**
     * Destroying the ad cancels any pending VAST preparation and releases the video controller
     * held for its session.
     */
    @Override
    public void onInvalidate() {
        super.onInvalidate();
        if (videoNativeAd == null) return;
        videoNativeAd.destroy();
    }

    @Override
    public void onNativeAdDeselected() {
        // Before render there is no controller inside the ad, so pausing does nothing.
        if (videoNativeAd != null) {
            videoNativeAd.pauseVideo();
        }
    }

    @Override
    public void onNativeAdSelected() {
        super.onNativeAdSelected();
        // Resumes through the controller's selection handling; before render this does nothing.
        if (videoNativeAd != null) {
            videoNativeAd.resumeVideo();
        }
    }

    /**
     * The delegate immediately sends its current playing state to the new listener, so a listener
     * added mid-playback learns it without waiting for a change.
     */
    public void setVideoPlayingStateListener(@Nullable VideoPlayingStateListener listener) {
        mVideoPlayingStateListenerDelegate.setListener(listener);
    }

    /**
     * Holds the parsed ad fields and everything tied to one video session: the VAST config once
     * prepared, the controller while rendered, and the visibility events the impression listener
     * is built with. The expected order is loadAd, then onVastVideoConfigPrepared, then prepare
     * and render, then clear or destroy.
     */
    public static class MiteZaVideoNativeAd extends VideoNativeAd implements VastManager.VastManagerListener {
        @NonNull
        protected final Context context;
        @NonNull
        private final JSONObject adJson;
        @NonNull
        protected final VideoResponseHeaders headers;
        @Nullable
        protected MediaLayout mediaLayout;
        @Nullable
        protected View rootView;
        /**
         * Set only by render and reset to null by clear and destroy; click handlers, resume and
         * pause test it for null and treat null as not yet rendered.
         */
        protected GarlaVelNativeVideoAdController controller;
        @NonNull
        private final List<String> clickTrackerUrls;
        @NonNull
        private final VideoPlayingStateListener listener;
        /**
         * Unique per ad object; it keys the controller created in render and its release in clear
         * and destroy.
         */
        private final long adSessionId;
        @NonNull
        private final VastManager vastManager;
        private final ImpressionTracker impressionTracker;
        @NonNull
        private final VastImpressionListener impressionListener;

        @Nullable
        VastVideoConfig vastConfig;
        /**
         * Created before the constructor body runs and handed to the impression listener there;
         * events are appended only when the VAST config is prepared, and destroy empties the list.
         */
        private final List<NativeVideoController.VisibilityTrackingEvent> visibilityTrackingEvents = new ArrayList<>();
        // View inflation is not guaranteed to have happened by the time we get this callback, so signal
        // that we'd like to resume to try again when we're clear to do so.
        private boolean resumePending = false;

        /**
         * Supplies the default controller factory and a VAST manager built from the application
         * context.
         */
        public MiteZaVideoNativeAd(@NonNull final Context context, @NonNull final JSONObject jsonObject, @NonNull final NativeAdListener2 customEventNativeListener, @NonNull final VideoResponseHeaders headers
                , @NonNull List<String> clickTrackerUrls, @NonNull VideoPlayingStateListener listener, @NonNull CustomEventNative customEventNative) {
            this(context, jsonObject, customEventNativeListener, headers, new NativeVideoControllerFactory(), clickTrackerUrls, VastManagerFactory.create(context.getApplicationContext(), true), listener, customEventNative);
        }

        /**
         * Stores the application context instead of the one passed in, so the ad does not keep an
         * activity alive through this field.
         */
        MiteZaVideoNativeAd(@NonNull final Context context, @NonNull final JSONObject jsonObject, @NonNull final NativeAdListener2 customEventNativeListener, @NonNull final VideoResponseHeaders headers
                , @NonNull final NativeVideoControllerFactory factory, @NonNull List<String> clickTrackerUrls, @NonNull VastManager vastManagerP, @NonNull VideoPlayingStateListener listener, @NonNull CustomEventNative customEventNative) {
            Preconditions.checkNotNull(context);
            Preconditions.checkNotNull(jsonObject);
            Preconditions.checkNotNull(customEventNativeListener);
            Preconditions.checkNotNull(headers);
            Preconditions.checkNotNull(factory);
            Preconditions.checkNotNull(clickTrackerUrls);
            Preconditions.checkNotNull(vastManagerP);
            this.context = context.getApplicationContext();
            adJson = jsonObject;
            this.headers = headers;
            this.clickTrackerUrls = clickTrackerUrls;
            this.listener = listener;
            adSessionId = Utils.generateUniqueId();
            vastManager = vastManagerP;
            // The owning adapter must be set here, because applyParameter reads it for the "name"
            // key and the VAST callback needs it for the tier name and error reporting.
            setEventNative(customEventNative);
            impressionTracker = new ImpressionTracker(MiteZaVideoNativeAd.this.context);
            impressionListener = new VastImpressionListener(headers, visibilityTrackingEvents);
        }

        /**
         * Maps payload keys to the ad's fields. The boolean marks keys that are both required and
         * strict: a value of the wrong type for them aborts the load, while a wrong type on any
         * other key is dropped and that field stays unset.
         */
        enum Parameter {
            IMPRESSION_TRACKER("imptracker", true),
            CLICK_TRACKER("clktracker", true),
            TITLE("title", false),
            TEXT("text", false),
            IMAGE_URL("mainimage", false),
            ICON_URL("iconimage", false),
            CLICK_DESTINATION("clk", false),
            FALLBACK("fallback", false),
            CALL_TO_ACTION("ctatext", false),
            VAST_VIDEO("video", false),
            PRIVACY_INFORMATION_ICON_IMAGE_URL("privacyicon", false),
            PRIVACY_INFORMATION_ICON_CLICKTHROUGH_URL("privacyclkurl", false),
            NAME("name", false),
            ID("id", false),
            SPONSORED("sponsored", false);

            @NonNull
            final String key;
            final boolean throwOnCastFailure;
            /**
             * Filled in the static block from constants whose flag is true, which gives
             * "imptracker" and "clktracker"; hasRequiredKeys requires both to be present.
             */
            @NonNull
            static final Set<String> trackerKeys = new HashSet<>();

            Parameter(@NonNull final String key, final boolean throwOnCastFailure) {
                Preconditions.checkNotNull(key);
                this.key = key;
                this.throwOnCastFailure = throwOnCastFailure;
            }

            static {
                for (final Parameter parameter : Parameter.values()) {
                    if (parameter.throwOnCastFailure) {
                        trackerKeys.add(parameter.key);
                    }
                }
            }

            /**
             * Scans all 15 constants in order; an unknown key returns null, and loadAd then stores
             * that key and its value as an extra.
             */
            @Nullable
            static Parameter fromKey(@NonNull final String key) {
                Preconditions.checkNotNull(key);

                for (final Parameter parameter : Parameter.values()) {
                    if (parameter.key.equals(key)) {
                        return parameter;
                    }
                }

                return null;
            }
        }

        @Override
        public void onVastVideoConfigPrepared(@NonNull Outcome<VastVideoConfig> outcome) {
            final CustomEventNative nativeAdapter = getEventNative();
            // Without the owning adapter the tier name and error reporting below have nothing to
            // use, so the load fails with NATIVE_ADAPTER_NOT_FOUND.
            if (nativeAdapter == null) {
                notifyLoadFailed(AdErrorCode.NATIVE_ADAPTER_NOT_FOUND);
                return;
            }
            if (outcome.isFailure()) {
                final Throwable throwable = outcome.exceptionOrNull();
                String vastReleatedTrackerUrlString = null;
                // For a wrapper parse failure the redirect XML from the exception is reported; for
                // any other failure, the string from the payload's "video" key. Nothing is
                // reported when that string is null or empty.
                if (throwable instanceof WrapperVastParseException) { //See if you can send the vast request that generated error
                    final WrapperVastParseException vastParseException = (WrapperVastParseException) throwable;
                    vastReleatedTrackerUrlString = vastParseException.getRedirectXml();
                } else {
                    vastReleatedTrackerUrlString = getVastVideo();
                }
                if (!TextUtils.isEmpty(vastReleatedTrackerUrlString)) {
                    NativeAdEventsObserver.instance().onVastError(getEventNative(), getEventNative().getTierName(), vastReleatedTrackerUrlString);
                }
                notifyLoadFailed(new AdError(AdErrorCode.INVALID_RESPONSE, throwable.getMessage()));
                return;
            }

            // Set up each of the headers visibility
            final NativeVideoController.VisibilityTrackingEvent headerEvent = new NativeVideoController.VisibilityTrackingEvent();
            // Fires the ad's impression notification through a weak reference once the header
            // thresholds are met.
            headerEvent.strategy = new HeaderVisibilityStrategy(this);
            headerEvent.minimumPercentageVisible = headers.getImpressionMinVisiblePercent();

            // At this point visibility type is always 1.
            headerEvent.totalRequiredPlayTimeMs = headers.getVisibilityType();
            visibilityTrackingEvents.add(headerEvent);
            final Integer impressionMinVisiblePx = headers.getImpressionMinVisiblePx();
            // Null when the server sent no pixel minimum or one that did not parse.
            headerEvent.minimumVisiblePx = impressionMinVisiblePx;

            // The failure case returned above, so the config here comes from a successful outcome.
            final VastVideoConfig vastVideoConfig = outcome.getOrNull();
            // Set up the vast trackers
            for (final VastTracker vastTracker : vastVideoConfig.getImpressionTrackers()) {
                // Each VAST impression URL gets its own event with the same header thresholds;
                // with two impression URLs the list holds the header event plus two URL events.
                final NativeVideoController.VisibilityTrackingEvent trackerEvent = new NativeVideoController.VisibilityTrackingEvent();
                trackerEvent.strategy = new PayloadVisibilityStrategy(context, vastTracker.getUrl());
                trackerEvent.minimumPercentageVisible = headers.getImpressionMinVisiblePercent();

                // At this point visibility type is always 1.
                trackerEvent.totalRequiredPlayTimeMs = headers.getVisibilityType();
                visibilityTrackingEvents.add(trackerEvent);
                trackerEvent.minimumVisiblePx = headers.getImpressionMinVisiblePx();
            }

            // Stored before the steps below, which read the vastConfig field rather than the local
            // variable.
            this.vastConfig = vastVideoConfig;
            // Set up the viewability trackers
            final VideoViewabilityTracker videoViewabilityTracker = vastConfig.getVideoViewabilityTracker();
            // The viewability tracker uses its own percentage and play time instead of the header
            // values and sets no pixel minimum.
            if (videoViewabilityTracker != null) {
                final NativeVideoController.VisibilityTrackingEvent trackerEvent = new NativeVideoController.VisibilityTrackingEvent();
                trackerEvent.strategy = new PayloadVisibilityStrategy(context, videoViewabilityTracker.getUrl());
                trackerEvent.minimumPercentageVisible = videoViewabilityTracker.getPercentViewable();
                trackerEvent.totalRequiredPlayTimeMs = videoViewabilityTracker.getViewablePlaytimeMS();
                visibilityTrackingEvents.add(trackerEvent);
            }

            // Copies the privacy icon image and click-through URLs from the payload into the
            // config; they may be null when the payload had no such keys.
            vastConfig.setPrivacyInformationIconImageUrl(getPrivacyInformationIconImageUrl());
            vastConfig.setPrivacyInformationIconClickthroughUrl(getPrivacyInformationIconClickThroughUrl());

            // Set up click trackers
            final Set<String> clickTrackers = new HashSet<>();
            // Putting both sources into a set means a URL present in the extras list and in the
            // payload's "clktracker" value is tracked once; each URL becomes a non-repeatable
            // tracker, in no defined order.
            MiteZaCollections.addAll(clickTrackers, clickTrackerUrls);
            MiteZaCollections.addAll(clickTrackers, getClickTrackers());
            final List<VastTracker> vastTrackers = new ArrayList<>();
            for (String url : clickTrackers) {
                vastTrackers.add(new VastTracker.Builder(url)
                        .isRepeatable(false)
                        .build());
            }
            vastConfig.addClickTrackers(vastTrackers);

            // Set up the click through url
            String clickDestination = getClickDestinationUrl();
            // The payload's "clk" URL replaces the VAST click-through only when non-empty;
            // isCtaEnabled depends on the resulting value.
            if (!TextUtils.isEmpty(clickDestination)) {
                vastConfig.setClickThroughUrl(clickDestination);
            }
            vastConfig.setTierName(getEventNative().getTierName());

            // A non-empty VAST title replaces any title taken from the payload; an empty one
            // leaves the payload title in place.
            if (!TextUtils.isEmpty(vastConfig.getTitle())) {
                setTitle(vastConfig.getTitle());
            }
            notifyAdLoaded();

            // Comes from the "video-trackers" server extra and is null when that extra is absent
            // or not valid JSON, in which case no video trackers are added.
            final JSONObject videoTrackersJson = headers.getVideoTrackers();
            if (videoTrackersJson != null) {
                vastConfig.addVideoTrackers(videoTrackersJson);
            }
        }

        @Override
        public void onVastStateChanged(final boolean flag, final int value) {
        }

        @Override
        public void clear(@NonNull final View v) {
            impressionTracker.removeView(v);
            if (null == controller) {
                if (mediaLayout != null) {
                    mediaLayout.setOnClickListener(null);
                }
                if (rootView != null) {
                    rootView.setOnClickListener(null);
                }
                return;
            }
            Preconditions.checkNotNull(v);
            controller.setVideoStateListener(null);
            controller.detach(mediaLayout);
            mediaLayout = null;
            GarlaVelNativeVideoAdManager.release(adSessionId);
            controller = null;
        }

        @Override
        public void render(@NonNull final MediaLayout mediaLayout, final View view, final Group group, final int textureResId, final boolean needProgressBar) {
            Preconditions.checkNotNull(mediaLayout);
            this.mediaLayout = mediaLayout;
            mediaLayout.reset();
            mediaLayout.setPlayButton(textureResId);
            mediaLayout.setVastVideoConfig(vastConfig, new MediaLayout.VastVideoCompanionListener() {
                @Override
                public void onTrack(final List<VastTracker> tracker) {
                    // Reads the controller field at call time and reports the current playback
                    // position as an int.
                    MiteZaTrackingRequest.makeVastTrackingRequest(tracker, null, (int) controller.getCurrentPosition(), null, context);
                }

                @Override
                public void onError() {
                    // A companion error makes the group visible.
                    group.setVisibility(View.VISIBLE);
                }
            });
            // The passed view acts as the call-to-action button and sends clicks to the
            // controller's CTA handling.
            view.setOnClickListener(MiteZaVideoNativeAd.this::onCtaClick);
            this.mediaLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(@NonNull final View v) {
                    if (null == controller) {
                        SoftAssert.fail("mGarlaVelNativeVideoAdController in mMediaLayout is null when handleClickVideo is received.");
                        return;
                    }
                    controller.handleClickVideo(getEventNative());
                }
            });
            // A new controller is created for this session each time render runs, with an empty
            // list as its third argument.
            controller = GarlaVelNativeVideoAdManager.createController(adSessionId, context, Collections.emptyList(),
                    vastConfig);
            controller.init(this, vastConfig, listener);
            // Each state change recalculates the visibility of the CTA view and the group;
            // needProgressBar reaches onVideoStateChanged as its hasCompanionAd argument.
            controller.setVideoStateListener((oldState, newState) -> onVideoStateChanged(needProgressBar, view, group, oldState, newState));

            // A resume that came in before any controller existed is carried out now that one
            // does.
            if (resumePending) {
                resumePending = false;
                onResume();
            }
        }

        @Override
        public void destroy() {
            super.destroy();
            impressionTracker.destroy();
            vastManager.cancel();

            if (mediaLayout != null) {
                mediaLayout.setOnClickListener(null);
            }
            if (rootView != null) {
                rootView.setOnClickListener(null);
            }
            GarlaVelNativeVideoAdManager.release(adSessionId);
            resumePending = false;

            if (null != controller) {
                controller.setVideoStateListener(null);
                controller.detach(mediaLayout);
            }
            controller = null;
            mediaLayout = null;
            visibilityTrackingEvents.clear();
            rootView = null;
        }

        @NonNull
        private List<String> getImageUrls() {
            List<String> imageUrls = new ArrayList<String>();
            if (!TextUtils.isEmpty(getMainImageUrl())) {
                imageUrls.add(getMainImageUrl());
            }

            if (!TextUtils.isEmpty(getIconImageUrl())) {
                imageUrls.add(getIconImageUrl());
            }

            if (!TextUtils.isEmpty(getPrivacyInformationIconImageUrl())) {
                imageUrls.add(getPrivacyInformationIconImageUrl());
            }

            imageUrls.addAll(getExtraImageUrls());
            return imageUrls;
        }

        @NonNull
        private List<String> getExtraImageUrls() {
            final List<String> imageUrls = new ArrayList<String>(getExtras().size());

            for (final Map.Entry<String, Object> entry : getExtras().entrySet()) {
                if (isImageKey(entry.getKey()) && entry.getValue() instanceof String) {
                    imageUrls.add((String) entry.getValue());
                }
            }

            return imageUrls;
        }

        /**
         * The lower-casing uses Locale.US so a key like "HeroImage" matches on every device
         * locale; null keys never match.
         */
        private boolean isImageKey(@Nullable final String key) {
            return key != null && key.toLowerCase(Locale.US).endsWith("image");
        }

        /**
         * Checks only that both tracker keys are present; their value types are checked later in
         * applyParameter.
         */
        private boolean hasRequiredKeys(@NonNull final JSONObject jsonObject) {
            Preconditions.checkNotNull(jsonObject);

            final Set<String> jsonKeys = new HashSet<String>();
            final Iterator<String> iterator = jsonObject.keys();
            while (iterator.hasNext()) {
                jsonKeys.add(iterator.next());
            }

            return jsonKeys.containsAll(Parameter.trackerKeys);
        }

        @Override
        public void loadAd() throws IllegalArgumentException {
            super.loadAd();
            if (!hasRequiredKeys(adJson)) {
                throw new IllegalArgumentException("JSONObject did not contain required keys.");
            }
            final Iterator<String> iterator = adJson.keys();
            while (iterator.hasNext()) {
                final String key = iterator.next();
                final Parameter parameter = Parameter.fromKey(key);
                // A ClassCastException can only escape applyParameter for the two tracker keys; it
                // becomes an IllegalArgumentException naming the key, which the outer class turns
                // into a load failure.
                if (parameter != null) {
                    try {
                        applyParameter(parameter, adJson.opt(key));
                        continue;
                    } catch (final ClassCastException e) {
                        throw new IllegalArgumentException(
                                "JSONObject key (" + key + ") contained unexpected value.");
                    }
                }
                // Unknown keys are kept with their raw JSON value, and those ending in "image" are
                // later pre-cached.
                addExtra(key, adJson.opt(key));
            }

            List<String> imageUrls = getImageUrls();
            // With no image URLs VAST preparation starts at once; otherwise it waits until every
            // image is cached, and does not start when caching fails or the ad was invalidated in
            // the meantime.
            if (imageUrls.isEmpty()) {
                vastManager.prepareVastVideoConfig(getVastVideo(), this, null, context);
            } else {
                final NativeImageHelper.ImageListener imageListener = new NativeImageHelper.ImageListener() {
                    @Override
                    public void onImagesFailedToCache(@NonNull final AdErrorCode errorCode) {
                        if (isInvalidated()) {
                            return;
                        }
                        notifyLoadFailed(errorCode);
                    }

                    @Override
                    public void onImagesCached() {
                        if (isInvalidated()) {
                            return;
                        }
                        vastManager.prepareVastVideoConfig(getVastVideo(), MiteZaVideoNativeAd.this, null, context);
                    }
                };
                NativeImageHelper.preCacheImages(context, imageUrls, imageListener);

            }
        }

        /**
         * Casts the raw JSON value to the field's type. A failed cast is rethrown only for the two
         * tracker keys; for any other key it is swallowed, so the field keeps its earlier value.
         */
        private void applyParameter(@NonNull final Parameter parameter, @Nullable final Object value) throws ClassCastException {
            Preconditions.checkNotNull(parameter);
            Preconditions.checkNotNull(value);

            try {
                switch (parameter) {
                    case IMPRESSION_TRACKER:
                        addImpressionTrackers(value);
                        break;
                    case TITLE:
                        setTitle((String) value);
                        break;
                    case TEXT:
                        setText((String) value);
                        break;
                    case IMAGE_URL:
                        setMainImageUrl((String) value);
                        break;
                    case ICON_URL:
                        setIconImageUrl((String) value);
                        break;
                    case CLICK_DESTINATION:
                        setClickDestinationUrl((String) value);
                        break;
                    case CLICK_TRACKER:
                        addClickTrackerValue(value);
                        break;
                    case CALL_TO_ACTION:
                        setCallToAction((String) value);
                        break;
                    case VAST_VIDEO:
                        setVastVideo((String) value);
                        break;
                    case PRIVACY_INFORMATION_ICON_IMAGE_URL:
                        setPrivacyInformationIconImageUrl((String) value);
                        break;
                    case PRIVACY_INFORMATION_ICON_CLICKTHROUGH_URL:
                        setPrivacyInformationIconClickThroughUrl((String) value);
                        break;
                    case SPONSORED:
                        setSponsored((String) value);
                        break;
                    case NAME:
                        // The "name" key overwrites the tier name on the owning adapter, replacing
                        // the default set during loading.
                        if (getEventNative() != null) {
                            getEventNative().setTierName((String) value);
                        }
                        break;
                    case ID:
                    case FALLBACK:
                    // "id" and "fallback" are not stored on the ad; they reach this soft assertion
                    // and are then ignored, while "id" is read separately by the outer class's
                    // lazy provider.
                    default:
                        SoftAssert.fail("Unable to add JSON key to internal mapping: " + parameter.key);
                        break;
                }
            } catch (ClassCastException e) {
                if (parameter.throwOnCastFailure) {
                    throw e;
                }
            }
        }

        /**
         * "clktracker" may be a JSON array of URLs or a single string; any other type throws
         * ClassCastException here, which aborts the load because the key is strict.
         */
        private void addClickTrackerValue(@NonNull final Object value) {
            if (value instanceof JSONArray) {
                addClickTrackers(value);
            } else {
                addClickTracker((String) value);
            }
        }

        @Override
        public void prepare(@NonNull final View view) {
            impressionTracker.addView(view, impressionListener);
            Preconditions.checkNotNull(view);
            rootView = view;
            rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(@NonNull final View v) {
                    if (null == controller) {
                        SoftAssert.fail("mGarlaVelNativeVideoAdController in mRootView is null when handleClickVideo is received.");
                        return;
                    }
                    controller.handleClickVideo(getEventNative());
                }
            });
        }

        /**
         * True only after VAST preparation set a non-empty click-through URL, taken from the VAST
         * response or from the payload's "clk" key.
         */
        public boolean isCtaEnabled() {
            return vastConfig != null && !TextUtils.isEmpty(vastConfig.getClickThroughUrl());
        }

        private void handleCtaClick() {
            if (null == controller) {
                SoftAssert.fail("mGarlaVelNativeVideoAdController is null when handleCtaClick is received.");
                return;
            }
            controller.handleCtaClick(getEventNative());
        }

        @Override
        public void onError(final Exception exception) {
        }

        /**
         * Mapped to the controller's selection handling; does nothing before render or after
         * clear.
         */
        public void resumeVideo() {
            if (null != controller) {
                controller.onAdSelected();
            }
        }

        public void pauseVideo() {
            if (null != controller) {
                controller.onAdDeselected();
            }
        }

        private void onVideoStateChanged(final boolean hasCompanionAd, final View view, final Group group
                , GarlaVelNativeVideoAdController.VideoState oldState, @NonNull final GarlaVelNativeVideoAdController.VideoState newState) {
            final boolean isEnded = newState == GarlaVelNativeVideoAdController.VideoState.ENDED;

            updateViewVisibility(isEnded, hasCompanionAd, view);
            group.setVisibility(!isEnded || vastConfig.hasCompanionAds() ? View.GONE : View.VISIBLE);
            if (isEnded) {
                // On end, an impression is recorded at the controller's current position for the
                // companion config looked up with 1, when one exists.
                final VastCompanionAdConfig companionAdConfig = vastConfig.getCompanionAdConfig(1);
                if (companionAdConfig != null) {
                    companionAdConfig.handleImpression(context, (int) controller.getCurrentPosition());
                }
            }
        }

        /**
         * Protected so subclasses can change how the CTA view reacts to the end of playback; a
         * null view is ignored.
         */
        protected void updateViewVisibility(final boolean isEnded, final boolean hasCompanionAd, final View view) {
            if (view == null) return;

            int viewVisibility = View.VISIBLE;

            if (isEnded && !hasCompanionAd) {
                viewVisibility = View.GONE;
            }

            view.setVisibility(viewVisibility);
        }

        private double computeAspectRatio() {
            if (vastConfig != null && vastConfig.getVideoHeight() != 0) {
                return (double) vastConfig.getVideoWidth() / vastConfig.getVideoHeight();
            }
            return 0.0;
        }

        private void onCtaClick(@NonNull final View view) {
            handleCtaClick();
        }

        @Override
        protected void onPause() {
            // Dropping a pending resume means a pause arriving before render cancels an earlier
            // resume request.
            resumePending = false;
            if (controller != null) {
                controller.pause();
            }
        }

        @Override
        protected void onResume() {
            // Without a controller the request is only remembered, and render carries it out
            // later.
            if (controller != null) {
                controller.resume(context, mediaLayout, false);
            } else {
                resumePending = true;
            }
        }

        /**
         * True only once a VAST config with a non-empty video URL has been prepared.
         */
        public boolean hasVideoUrl() {
            return this.vastConfig != null && !TextUtils.isEmpty(this.vastConfig.getVideoUrl());
        }
    }

    public interface VideoPlayingStateListener {
        void onPlayingStateChanged(boolean isPlaying);
    }

    /**
     * Passes on only real changes: starting from false, the sequence true, true, false reaches the
     * listener as true then false, and an initial false is never sent.
     */
    public static class VideoPlayingStateListenerDelegate implements VideoPlayingStateListener {
        @Nullable
        private VideoPlayingStateListener listener;
        private boolean playing = false;

        protected VideoPlayingStateListenerDelegate() {
        }

        @Override
        public void onPlayingStateChanged(final boolean isPlaying) {
            if (playing == isPlaying) {
                return;
            }
            playing = isPlaying;
            if (listener != null) {
                listener.onPlayingStateChanged(playing);
            }
        }

        /**
         * Setting a listener immediately sends it the last known state; setting null just stops
         * notifications.
         */
        public void setListener(@Nullable final VideoPlayingStateListener listener) {
            this.listener = listener;
            if (this.listener != null) {
                this.listener.onPlayingStateChanged(this.playing);
            }
        }
    }

    /**
     * Parses the numeric video settings sent as server extras; valid decides whether loading can
     * continue at all.
     */
    public static class VideoResponseHeaders {
        private JSONObject videoTrackers;
        private int impressionMinVisiblePercent;
        private int visibilityType;
        private int playVisiblePercent;
        private int pauseVisiblePercent;
        private int maxBufferMs;
        private boolean valid;
        @Nullable
        private Integer impressionMinVisiblePx;

        /**
         * The play, pause and buffer values are required: Integer.parseInt throws
         * NumberFormatException on a missing (null) or non-numeric value, which marks the headers
         * invalid.
         */
        VideoResponseHeaders(@NonNull final Map<String, String> serverExtras) {
            try {
                playVisiblePercent = Integer.parseInt(serverExtras.get(ResponseHeader.PLAY_VISIBLE_PERCENT.getKey()));
                pauseVisiblePercent = Integer.parseInt(serverExtras.get(ResponseHeader.PAUSE_VISIBLE_PERCENT.getKey()));
                // Set inside the try after the play and pause values parse, so it stays 0 when
                // either of them fails; that case is already invalid.
                visibilityType = 1; //always 1
                maxBufferMs = Integer.parseInt(serverExtras.get(ResponseHeader.MAX_BUFFER_MS.getKey()));
                valid = true;
            } catch (final NumberFormatException e) {
                valid = false;
            }

            // Optional; a non-numeric value is reported and leaves the pixel minimum null.
            final String minVisiblePxString = serverExtras.get(ResponseHeader.IMPRESSION_MIN_VISIBLE_PX
                    .getKey());
            if (!TextUtils.isEmpty(minVisiblePxString)) {
                try {
                    this.impressionMinVisiblePx = Integer.parseInt(minVisiblePxString);
                } catch (final NumberFormatException e) {
                    SoftAssert.fail("Unable to parse impression min visible px from server extras.", e);
                }
            }

            // A missing or bad percentage leaves it at 0 and marks the headers invalid only when
            // there is no non-negative pixel minimum to use instead; for example, percent missing
            // and px "50" keeps the earlier validity.
            try {
                impressionMinVisiblePercent = Integer.parseInt(
                        serverExtras.get(ResponseHeader.IMPRESSION_MIN_VISIBLE_PERCENT.getKey()));
            } catch (final NumberFormatException e) {
                SoftAssert.fail("Unable to parse impression min visible percent from " +
                        "server extras.", e);

                // If there is no fallback in place there is an issue.
                if (impressionMinVisiblePx == null || impressionMinVisiblePx < 0) {
                    valid = false;
                }
            }

            // Optional; when the extra is missing or not valid JSON, getVideoTrackers returns
            // null.
            final String videoTrackersString = serverExtras.get("video-trackers");
            if (TextUtils.isEmpty(videoTrackersString)) {
                return;
            }
            try {
                videoTrackers = new JSONObject(videoTrackersString);
            } catch (final JSONException e) {
                SoftAssert.fail("Failed to parse video trackers to JSON: " + videoTrackersString, e);
                videoTrackers = null;
            }
        }

        public int getImpressionMinVisiblePercent() {
            return impressionMinVisiblePercent;
        }

        public int getVisibilityType() {
            return visibilityType;
        }

        @Nullable
        public Integer getImpressionMinVisiblePx() {
            return impressionMinVisiblePx;
        }

        public int getPauseVisiblePercent() {
            return pauseVisiblePercent;
        }

        public int getPlayVisiblePercent() {
            return playVisiblePercent;
        }

        @Nullable
        JSONObject getVideoTrackers() {
            return videoTrackers;
        }

        boolean isValid() {
            return valid;
        }
    }

    static class NativeVideoControllerFactory {

    }

    /**
     * Sends a tracking request to its URL when the visibility event it belongs to is triggered; it
     * keeps only the application context.
     */
    static class PayloadVisibilityStrategy implements NativeVideoController.VisibilityTrackingEvent.OnTrackedStrategy {

        @NonNull
        private final Context context;
        @NonNull
        private final String url;

        PayloadVisibilityStrategy(@NonNull final Context context, @NonNull final String url) {
            this.context = context.getApplicationContext();
            this.url = url;
        }

        @Override
        public void execute() {
            MiteZaTrackingRequest.makeTrackingRequest(url, context);
        }
    }

    /**
     * The weak reference keeps a stored tracking event from holding the ad in memory; if the ad
     * has already been collected, execute does nothing.
     */
    static class HeaderVisibilityStrategy implements NativeVideoController.VisibilityTrackingEvent.OnTrackedStrategy {
        @NonNull
        private final WeakReference<MiteZaVideoNativeAd> adRef;

        HeaderVisibilityStrategy(@NonNull MiteZaVideoNativeAd videoNativeAd) {
            adRef = new WeakReference<MiteZaVideoNativeAd>(videoNativeAd);
        }

        @Override
        public void execute() {
            final MiteZaVideoNativeAd ad = adRef.get();
            if (ad != null) {
                ad.notifyAdImpressed();
            }
        }
    }
}
