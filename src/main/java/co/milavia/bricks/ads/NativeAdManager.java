/*
 * Wraps a MoPub stream ad placer that puts native ads into a scrolling list and maps positions
 * between the original items and the list with ads placed in it. The constructor picks a placer by
 * positioning type, builds request parameters once and subscribes to a state machine; loadAd only
 * asks the state machine for LOAD_AD, and the load runs when the observer receives that state.
 * attach registers the caller's listener and a BidLossTracker, each also added to the shared
 * NativeAdEventsObserver under the gallery source type. detach removes the observer, destroys the
 * placer, and clears and unregisters every listener.
 */
package co.milavia.bricks.ads;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.Observer;

import co.milavia.bricks.Assert;
import co.milavia.bricks.ads.brarero.cache.BidResponseController;
import co.milavia.bricks.ads.brarero.cache.BidResponseManager;
import co.milavia.bricks.ads.brarero.controllers.INativeBrareRoController;
import co.milavia.bricks.ads.mopub.AdUtils;
import co.milavia.bricks.ads.util.init.InitializationAwareStateMachine;
import co.milavia.bricks.rx.Initializer;

import com.mopub.nativeads.BaseNativeAd;
import com.mopub.nativeads.CustomEventNative;
import com.mopub.nativeads.KeywordsLoader;
import com.mopub.nativeads.MoPubAdRenderer;
import com.mopub.nativeads.MoPubNativeAdLoadedListener;
import com.mopub.nativeads.MoPubNativeAdPositioning;
import com.mopub.nativeads.MoPubStreamAdPlacerWithLifecycle;
import com.mopub.nativeads.NativeAd;
import com.mopub.nativeads.RequestParameters;
import com.common.interfaces.NativeAdEventsListener;
import com.miteza.native_ad.NativeAdEventsObserver;
import com.common.interfaces.ICustomEventNative;
import com.common.interfaces.NativeAdType;
import com.mopub.nativeads.garlavel.NativeAdGallerySourceType;
import com.miteza.native_ad.NativeErrorInfo;

import java.util.EnumSet;
import java.util.List;
import java.util.Map;

public class NativeAdManager extends NativeAdManagerBase {

	/**
	 * Handles all ad placement, loading and rendering; most public methods here pass straight
	 * through to it.
	 */
	private final MoPubStreamAdPlacerWithLifecycle adPlacer;
	/**
	 * Built once in the constructor and passed to every loadAds call.
	 */
	private final RequestParameters requestParameters;

	/**
	 * Holds the current State; its LiveData feeds onStateChanged.
	 */
	private final InitializationAwareStateMachine<State> stateMachine;
	/**
	 * Kept as a field so that detach removes the same observer instance the constructor
	 * registered; a new method reference would be a different object and would not be removed.
	 */
	private final Observer<State> stateObserver = this::onStateChanged;
	private final IUserDataProvider userDataProvider;
	private final BidResponseController bidResponseController;

	public NativeAdManager(Context context,
						   String placementId,
						   AdExtraData adExtraData,
						   Initializer initializer,
						   INativeBrareRoController brareRoController,
						   IUserDataProvider userDataProvider,
						   MoPubNativeAdPositioning.MoPubPositioning moPubPositioning,
						   BidResponseController bidResponseController) {
		super(placementId, brareRoController);

		// Only client and server positioning are accepted, because each needs its own placer
		// constructor; any other subtype, or null, ends in the exception.
		if (moPubPositioning instanceof MoPubNativeAdPositioning.MoPubClientPositioning)
			this.adPlacer = new MoPubStreamAdPlacerWithLifecycle(context, (MoPubNativeAdPositioning.MoPubClientPositioning)
					moPubPositioning);
		else if (moPubPositioning instanceof MoPubNativeAdPositioning.MoPubServerPositioning)
			this.adPlacer = new MoPubStreamAdPlacerWithLifecycle(context, (MoPubNativeAdPositioning.MoPubServerPositioning)
					moPubPositioning);
		else throw new IllegalArgumentException("moPubPositioning incorrect type");

		requestParameters = buildRequestParameters(adExtraData, userDataProvider);

		// Starts in INITIAL, which onStateChanged treats as a no-op.
		stateMachine = new InitializationAwareStateMachine<>(initializer, State.INITIAL, Bundle.EMPTY);
		// observeForever is not bound to a lifecycle owner, so the observer stays registered until
		// detach removes it.
		stateMachine.getCurrentStateLiveData().observeForever(stateObserver);

		// brareRoController is dereferenced here without a null check, so this constructor
		// needs a non-null controller even though the base class allows null.
		applyKeywordsLoader(brareRoController.getKeywordsLoader());
		// The keyword setup above uses the constructor parameter directly; loadAds reads this
		// field later for the targeting values.
		this.userDataProvider = userDataProvider;
		this.bidResponseController = bidResponseController;
	}

	private void applyKeywordsLoader(KeywordsLoader keywordsLoader) {
		adPlacer.setKeywordsLoader(keywordsLoader);
	}

	private RequestParameters buildRequestParameters(AdExtraData adExtraData, IUserDataProvider userDataProvider) {
		// The six asset types the placer asks ad networks to return.
		EnumSet<RequestParameters.NativeAdAsset> assets =
				EnumSet.of(
						RequestParameters.NativeAdAsset.TITLE,
						RequestParameters.NativeAdAsset.TEXT,
						RequestParameters.NativeAdAsset.ICON_IMAGE,
						RequestParameters.NativeAdAsset.MAIN_IMAGE,
						RequestParameters.NativeAdAsset.CALL_TO_ACTION_TEXT,
						RequestParameters.NativeAdAsset.STAR_RATING);

		// Keywords are computed once, here; the base and user-data keyword strings stay separate
		// in the builder.
		String baseKeywords = AdUtils.getMopubDefaultKeywords(adExtraData);
		String userKeywords = AdUtils.getMopubUserDataKeywords(userDataProvider);

		return new RequestParameters.Builder()
				.desiredAssets(assets)
				.baseKeywords(baseKeywords)
				.userDataKeywords(userKeywords)
				.build();
	}

	// ****************** STATE MACHINE ******************

	@Override
	public void loadAd() {
		// Moving to LOAD_AD makes the state machine publish the state, and onStateChanged then
		// calls loadAds.
		stateMachine.moveToState(State.LOAD_AD);
	}

	private void onStateChanged(State state) {
		// A null state counts as a programming error and triggers no load.
		if (state == null) {
			Assert.fail("new state is null");
			return;
		}

		switch (state) {
			case INITIAL:
				break;
			case LOAD_AD:
				loadAds();
				break;
			default:
				Assert.fail("unknown state=" + state);
				break;
		}
	}

	// ****************** HELPERS ******************

	private void loadAds() {
		// Sex, birthday, location and the targeting flag are read from the provider on each load,
		// unlike the keywords, which were fixed at construction.
		adPlacer.loadAds(adUnitId, requestParameters,
				userDataProvider.getSex(),
				userDataProvider.getBirthdayTimestamp(),
				userDataProvider.getLocation(),
				userDataProvider.isTargetingAllowed(),
				NativeAdGallerySourceType.INSTANCE);
	}

	@Override
	protected boolean placeAdAt(int position) {
		return adPlacer.placeAd(position);
	}

	// ****************** PUBLIC ******************

	@Override
	public void addEventsListener(NativeAdEventsListener eventsListener) {
		super.addEventsListener(eventsListener);
		// The listener goes into the base class set and into the process-wide observer keyed by
		// the gallery source type, so it receives events sent through NativeAdEventsObserver.
		NativeAdEventsObserver.instance().addListener(NativeAdGallerySourceType.INSTANCE, eventsListener);
	}

	@Override
	public void attach(NativeAdEventsListener eventsListener, String placementSource) {
		super.attach(eventsListener, placementSource);
		// Runs after super so that placementSource is already set when the tracker builds AdInfo
		// from it. Adding through addEventsListener also registers the tracker with the shared
		// observer.
		addEventsListener(new BidLossTracker());
	}

	@Override
	public void banAdapter(String adapter) {
		adPlacer.banAdapter(adapter);
	}

	@Override
	public boolean clearAdsInRange(int startPosition, int endPosition) {
		// removeAds returns a count; any non-zero count means at least one ad was removed.
		return adPlacer.removeAds(startPosition, endPosition) != 0;
	}

	@Override
	public void clearView(View adView, int position) {
		adPlacer.clearNativeAd(adView);
	}

	@Override
	public void detach() {
		super.detach();
		// The observer is removed before the placer is destroyed, so a later state change cannot
		// call loadAds on a destroyed placer.
		stateMachine.getCurrentStateLiveData().removeObserver(stateObserver);
		// Cleared first so that no further placer callbacks reach the caller's loaded listener.
		adPlacer.setAdLoadedListener(null);
		adPlacer.destroy();
		// Every listener, including the BidLossTracker from attach, gets onNativeAdCleared and is
		// unregistered from the shared observer. They stay in the base class set.
		for (NativeAdEventsListener eventListener : getEventsListeners()) {
			eventListener.onNativeAdCleared();
			NativeAdEventsObserver.instance().removeListener(NativeAdGallerySourceType.INSTANCE, eventListener);
		}
	}

	@Override
	public int getAdCount() {
		return adPlacer.getAdCount();
	}

	@Nullable
	@Override
	public NativeAdMeta getAdMeta(int position) {
		// Returns null when there is no custom event at the position. Otherwise impressionRecorded
		// is false when no ad data is found, and takes the isRecordedImpressionOrDestroyed flag
		// when it is.
		CustomEventNative eventNative = getCustomEventNative(position);
		if (eventNative == null) return null;
		NativeAd nativeAd = adPlacer.getAdDataByOriginalPosition(position);
		boolean impressionRecorded = nativeAd != null && nativeAd.isRecordedImpressionOrDestroyed();
		return new NativeAdMeta(eventNative.getNativeAdType(),
				eventNative.getTierName(),
				impressionRecorded);
	}

	@Nullable
	@Override
	public CustomEventNative getCustomEventNative(int position) {
		// Any missing link in the chain, whether ad data, base ad or event, gives null instead of
		// an exception.
		final NativeAd nativeAd = adPlacer.getAdDataByOriginalPosition(position);
		if (nativeAd == null) return null;
		final BaseNativeAd baseNativeAd = nativeAd.getBaseNativeAd();
		if (baseNativeAd == null) return null;
		return baseNativeAd.getEventNative();
	}

	@Override
	public int getInsertPosition(int originalPosition) {
		return adPlacer.getInsertPosition(originalPosition);
	}

	@Override
	public int getOriginalAdPosition(int placedAdPosition) {
		return adPlacer.getOriginalAdPosition(placedAdPosition);
	}

	@Override
	public int getOriginalPosition(int placedPosition) {
		return adPlacer.getOriginalPosition(placedPosition);
	}

	@Override
	public int getPlacedPosition(int originalPosition) {
		return adPlacer.getPlacedPosition(originalPosition);
	}

	@Override
	public void invalidateAd(int position) {
		// Non-ad positions are ignored rather than passed to the placer.
		if (isAdPosition(position)) adPlacer.invalidateAd(position);
	}

	@Override
	public boolean isAdLoaded(int position) {
		return adPlacer.isAdLoadedByOriginalPosition(position);
	}

	@Override
	public boolean isAdPosition(int position) {
		return adPlacer.isAd(position);
	}

	@Override
	public void permitAdapter(String adapter) {
		adPlacer.permitAdapter(adapter);
	}

	public void registerAdRenderer(MoPubAdRenderer moPubAdRenderer) {
		adPlacer.registerAdRenderer(moPubAdRenderer);
	}

	@Override
	public void removeEventsListener(NativeAdEventsListener eventsListener) {
		super.removeEventsListener(eventsListener);
		NativeAdEventsObserver.instance().removeListener(NativeAdGallerySourceType.INSTANCE, eventsListener);
	}

	@Override
	public void removeItemAt(int position) {
		adPlacer.removeItem(position);
	}

	@Override
	public View renderAd(int position, View adView, ViewGroup adContainer) {
		return adPlacer.getAdWithLifecycle(position, adView, adContainer);
	}

	@Override
	public void setLifecycle(Lifecycle lifecycle) {
		super.setLifecycle(lifecycle);
		// Passes the field that super has just set, so the base class and the placer share the
		// same Lifecycle.
		adPlacer.setLifecycle(this.lifecycle);
	}

	@Override
	@CallSuper
	public void setLoadedListener(final NativeAdLoadedListener loadedListener) {
		super.setLoadedListener(loadedListener);
		// loadedListener must be non-null; the wrapper calls it without a check.
		MoPubNativeAdLoadedListener moPubNativeAdLoadedListener = new MoPubNativeAdLoadedListener() {
			@Override public void onAdLoaded(int position) {
				loadedListener.onNativeAdLoaded(position);
			}
			@Override public void onAdRemoved(int position) {
				loadedListener.onNativeAdRemoved(position);
			}
			@Override public void onInitialAdLoaded() {
				loadedListener.onNativeAdInited();
			}
			@Override public void onPositionsLoaded(List<Integer> positions, int totalAdsReceived) {
				loadedListener.onPositionsLoaded(positions, totalAdsReceived);
			}
		};
		// Each call builds a new wrapper around the given listener and replaces the placer's
		// earlier one.
		adPlacer.setAdLoadedListener(moPubNativeAdLoadedListener);
	}

	@Override
	public void setStreamSize(int streamSize) {
		super.setStreamSize(streamSize);
		// The base hook does nothing; the size matters only to the placer, as its item count.
		adPlacer.setItemCount(streamSize);
	}

	public void setTestModeExtras(Map<String, Boolean> extras) {
		adPlacer.setTestModeExtras(extras);
	}

	@Override
	public void stackPlace(int position) {
		adPlacer.stackPlace(position);
	}

	// ****************** LISTENERS ******************

	private class BidLossTracker implements NativeAdEventsListener {
		/**
		 * Set when the FC bidding network fails or times out during the current load. A final
		 * load, a failure or a clear resets it.
		 */
		private boolean fcBiddingPending = false;

		private boolean isFcBiddingNetwork(@NonNull ICustomEventNative eventNative) {
			// A null class name never matches the literal.
			return TextUtils.equals(eventNative.getRealCustomEventNativeClassName(),
					"com.mopub.nativeads.FCBiddingNativeCustomEvent");
		}

		@Override
		public void onNativeAdLoaded(@NonNull ICustomEventNative nativeAd, @NonNull NativeAdType adType, @NonNull String placementId) {
			// Each successful load first reports a loss for both MREC and NATIVE bid responses.
			// The controller is then told its bid lost unless the winning ad came from the FC
			// bidding network.
			reportBidLoss();
			if (brareRoController != null && !isFcBiddingNetwork(nativeAd)) {
				brareRoController.bidLose();
			}
			fcBiddingPending = false;
		}

		@Override
		public void onNativeAdFailed(@NonNull NativeErrorInfo errorInfo) {
			reportBidLoss();
			// On overall failure the controller hears of a loss only if the FC bidding network did
			// not fail or time out earlier. Example: a timeout sets pending to true, then this
			// handler skips bidLose and resets pending to false.
			if (brareRoController != null && !fcBiddingPending) {
				brareRoController.bidLose();
			}
			fcBiddingPending = false;
		}

		@Override
		public void onNativeAdCleared() {
			fcBiddingPending = false;
		}

		@Override
		public void onNativeAdNetworkFailed(@NonNull ICustomEventNative nativeAd, @NonNull NativeAdType adType,
											@NonNull String placementId, @NonNull NativeErrorInfo errorInfo) {
			// Only FC bidding network failures set the flag; failures of other networks leave it
			// unchanged.
			if (isFcBiddingNetwork(nativeAd)) {
				fcBiddingPending = true;
			}
		}

		@Override
		public void onNativeAdNetworkTimed(@NonNull ICustomEventNative nativeAd, @NonNull NativeAdType adType, @NonNull String placementId) {
			if (isFcBiddingNetwork(nativeAd)) {
				fcBiddingPending = true;
			}
		}

		private void reportBidLoss() {
			// placementSource is read from the outer manager, so it holds whatever attach last
			// set; the first AdInfo argument is null for both ad types.
			BidResponseManager.AdInfo adInfoMrec = new BidResponseManager.AdInfo(null, placementSource, BidResponseManager.AdType.MREC);
			bidResponseController.responseLoss(adInfoMrec);
			BidResponseManager.AdInfo adInfoNative = new BidResponseManager.AdInfo(null, placementSource, BidResponseManager.AdType.NATIVE);
			bidResponseController.responseLoss(adInfoNative);
		}
	}

	// ****************** HELPERS TYPES ******************
	private enum State {
		INITIAL,
		/**
		 * Reached through loadAd; onStateChanged maps it to loadAds.
		 */
		LOAD_AD
	}
}
