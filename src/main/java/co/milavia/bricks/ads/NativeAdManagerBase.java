/*
 * Abstract base for native ad managers. It keeps the listener set, the placement source, the
 * destroyed flag and the optional BrareRo controller, and leaves placement, position mapping and
 * rendering to subclasses. attach stores the placement source, adds the listener and attaches the
 * controller when there is one; detach marks the manager destroyed and detaches the controller.
 * The @CallSuper methods must be called through from overrides so that the listener set, the
 * placement source and the controller stay in step.
 */
package co.milavia.bricks.ads;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.collection.ArraySet;
import androidx.lifecycle.Lifecycle;

import co.milavia.bricks.ads.brarero.controllers.INativeBrareRoController;

import com.mopub.nativeads.CustomEventNative;
import com.common.interfaces.NativeAdEventsListener;

import java.util.Set;

public abstract class NativeAdManagerBase {

	/**
	 * ArraySet ignores duplicates, so adding the same listener twice keeps a single entry;
	 * getEventsListeners returns this set itself.
	 */
	private final Set<NativeAdEventsListener> eventsListeners;
	protected Lifecycle lifecycle;
	protected final String adUnitId;

	/**
	 * May be null; every use in this class checks it first.
	 */
	@Nullable
	protected final INativeBrareRoController brareRoController;

	/**
	 * Null until attach is called.
	 */
	protected String placementSource;
	/**
	 * Set by detach and never reset, so isDestroyed stays true from then on.
	 */
	protected boolean destroyed;

	private NativeAdLoadedListener loadedListener;

	public NativeAdManagerBase(String adUnitId, @Nullable INativeBrareRoController brareRoController) {
		this.adUnitId = adUnitId;
		this.brareRoController = brareRoController;
		eventsListeners = new ArraySet<>();
	}

	@CallSuper
	public void addEventsListener(NativeAdEventsListener eventsListener) {
		eventsListeners.add(eventsListener);
	}

	@CallSuper
	public void attach(NativeAdEventsListener eventsListener, String placementSource) {
		this.placementSource = placementSource;
		addEventsListener(eventsListener);
		if (brareRoController != null) brareRoController.attach();
	}

	public abstract void banAdapter(String adapter);

	public abstract boolean clearAdsInRange(int startPosition, int endPosition);

	public abstract void clearView(View adView, int position);

	@CallSuper
	public void detach() {
		destroyed = true;
		if (brareRoController != null) brareRoController.detach();
	}

	public abstract int getAdCount();

	@Nullable
	public abstract NativeAdMeta getAdMeta(int position);

	public abstract int getInsertPosition(int originalPosition);

	@Nullable
	public abstract CustomEventNative getCustomEventNative(int position);

	public Set<NativeAdEventsListener> getEventsListeners() {
		return eventsListeners;
	}
	public abstract int getOriginalAdPosition(int placedAdPosition);
	public abstract  int getOriginalPosition(int placedPosition);

	public abstract int getPlacedPosition(int originalPosition);
	/**
	 * Does nothing by default; subclasses override it to start loading.
	 */
	public void loadAd() {}

	public abstract void invalidateAd(int position);

	public abstract boolean isAdLoaded(int position);

	public abstract boolean isAdPosition(int position);

	public boolean isDestroyed() {
		return destroyed;
	}

	public abstract void permitAdapter(String adapter);

	public boolean placeAd(long delayMs, int position) {
		return placeAdAt(position);
	}

	protected abstract boolean placeAdAt(int position);

	public abstract void removeItemAt(int position);

	@CallSuper
	public void removeEventsListener(NativeAdEventsListener eventsListener) {
		eventsListeners.remove(eventsListener);
	}


	public abstract View renderAd(int position, View adView, ViewGroup adContainer);

	public void setLifecycle(Lifecycle lifecycle) {
		this.lifecycle = lifecycle;
	}

	public void setLoadedListener(NativeAdLoadedListener loadedListener) {
		this.loadedListener = loadedListener;
	}

	@CallSuper
	public void setStreamSize(int streamSize) { }

	public abstract void stackPlace(int position);
}
