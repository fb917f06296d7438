/*
 * Drives a banner holder from the host lifecycle and from banner settings changes. attachTo puts
 * the holder into a ViewGroup and adds the lifecycle observer, loader registration, view tracking,
 * params, binder, fragment manager and settings listener. register calls release and detach on the
 * holder and removes the observer, loader registration, tracking, params, listener and fragment
 * manager. In between, the lifecycle observer loads on start, starts on resume and stops on pause,
 * while the settings listener reacts to flips of the enabled and active flags. Every visibility
 * change goes through setAdVisible, which pauses the banner when it is hidden and resumes it when
 * it is shown while RESUMED.
 */
package mobi.garlavel.main.ad;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.Map;

import mobi.garlavel.gallery.adapter.data.GalleryAdapterItem;

import mobi.garlavel.util.LifecycleUtils;

import adloading.AdParams;
import adloading.LaunchState;

public class RealBannerAdController implements BannerAdController {

	private final banner.BannerHolder bannerView;
	private final Lifecycle lifecycle;
	private final LaunchState adLoader;
	private final AdParams adParams;

	private final banner.AdBinder adBinder;
	private final viewtracking.AdViewTracker viewTracker;
	private final BannerAdSettings adSettings;
	private final feed.FeedStateProvider feedSource;
	private final adavailability.AdAvailability adAvailability;
	private final FragmentManager fragmentManager;

	/**
	 * On resume the banner starts only if it is both enabled and active; otherwise it is
	 * deactivated. On start, isAdAvailable picks the visibility: when the current feed item is an
	 * available ad the banner is INVISIBLE, so it keeps its layout space. Otherwise an enabled
	 * banner is VISIBLE and a disabled one is GONE. An enabled banner that is also active is
	 * loaded in the same step.
	 */
	private LifecycleObserver lifecycleObserver = new DefaultLifecycleObserver() {
		@Override
		public void onResume(@NonNull LifecycleOwner owner) {
			if (adSettings.isBannerEnabled() && adSettings.isBannerActive()) {
				startBanner();
			} else {
				bannerView.deactivate(false);
			}
		}

		@Override
		public void onPause(@NonNull LifecycleOwner owner) {
			stopBanner();
		}

		@Override
		public void onStart(@NonNull LifecycleOwner owner) {
			if (adSettings.isBannerEnabled()) {
				int visibility = isAdAvailable() ? getHiddenVisibility() : View.VISIBLE;
				setAdVisible(visibility);
				if (adSettings.isBannerActive()) {
					bannerView.load();
				}
			} else {
				setAdVisible(isAdAvailable() ? getHiddenVisibility() : View.GONE);
			}
		}
	};

	private BannerAdSettings.Listener adListener = new BannerAdSettings.Listener() {
		@Override
		public void onEnabledChanged(boolean visible) {
			// A banner is shown only when it is enabled and the lifecycle is at least STARTED. Any
			// other case takes the same INVISIBLE-or-GONE choice that onStart makes.
			if (visible && RealBannerAdController.this.lifecycle.getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
				setAdVisible(View.VISIBLE);
			} else {
				setAdVisible(isAdAvailable() ? getHiddenVisibility() : View.GONE);
			}
		}

		@Override
		public void onActiveChanged(boolean visible) {
			if (!visible) {
				bannerView.pause(false);
			} else {
				// Loading needs STARTED and resuming needs RESUMED, so a flip to active while only
				// started loads without resuming.
				if (RealBannerAdController.this.lifecycle.getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
					bannerView.load();
				}
				if (RealBannerAdController.this.lifecycle.getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
					bannerView.resume(false);
				}
			}
		}
	};

	public RealBannerAdController(banner.BannerHolder adHolder, Lifecycle lifecycle, LaunchState adLoader, AdParams adParams, BannerAdSettings adSettings, banner.AdBinder adBinder, feed.FeedStateProvider feedSourceProvider, adavailability.AdAvailability adAvailability, FragmentManager fragmentManager) {
		this.lifecycle = lifecycle;
		this.bannerView = adHolder;
		this.adLoader = adLoader;
		this.adParams = adParams;
		this.adBinder = adBinder;
		this.viewTracker = new viewtracking.AdViewTracker();
		this.adSettings = adSettings;
		this.feedSource = feedSourceProvider;
		this.adAvailability = adAvailability;
		this.fragmentManager = fragmentManager;
	}

	/**
	 * Always INVISIBLE. Callers use it wherever an ad occupies the feed, so the banner hides but
	 * keeps its space.
	 */
	private int getHiddenVisibility() {
		return View.INVISIBLE;
	}

	/**
	 * Returns true only when the current partition's item has type "TYPE_AD" and adAvailability
	 * does not report it as unavailable. A null feed state, partition or item gives false. A
	 * "TYPE_CONTENT" item first triggers resolveContent on the partition and then also gives
	 * false.
	 */
	private boolean isAdAvailable() {
		feed.FeedState feedChange = feedSource.getFeedState();
		if (feedChange == null) {
			return false;
		}
		feed.FeedPartition feedPartition = (feed.FeedPartition) feedChange.getCurrentPartition().getValue();
		if (feedPartition == null) {
			return false;
		}
		GalleryAdapterItem item = feedPartition.getItem();
		if (item == null) {
			return false;
		}
		if (TextUtils.equals(item.type, "TYPE_AD")) {
			return !adAvailability.isUnavailable();
		} else if (TextUtils.equals(item.type, "TYPE_CONTENT")) {
			feedPartition.resolveContent();
			return false;
		}
		return false;
	}

	@Override
	public void register() {
		bannerView.release();
		bannerView.detach();
		LifecycleUtils.removeObserver(lifecycle, lifecycleObserver);
		adLoader.unregisterBanner(bannerView);
		viewTracker.untrack(bannerView);
		bannerView.removeParams(adParams);
		adSettings.removeListener(adListener);
		adSettings.releaseFragmentManager(fragmentManager);
	}

	@Override
	public Map<View, viewtracking.ViewTrackingInfo> getAdViews() {
		return viewTracker.getTrackedViews();
	}

	@Override
	public void attachTo(ViewGroup viewGroup) {
		// The holder is attached before the observer is added because adding the observer brings
		// it up to the lifecycle's current state at once. Attaching while RESUMED therefore runs
		// onStart and onResume against an attached holder.
		bannerView.attach(viewGroup);
		LifecycleUtils.addObserver(lifecycle, lifecycleObserver);
		adLoader.registerBanner(bannerView);
		viewTracker.track(bannerView);
		bannerView.setParams(adParams);
		bannerView.addParams(adParams);
		bannerView.addBinder(adBinder);
		adSettings.setFragmentManager(fragmentManager);
		adSettings.attachFragmentManager(fragmentManager);
		adSettings.addListener(adListener);
	}

	@Override
	public void setVisibleFlag(Boolean visible) {
		adSettings.setVisibleFlag(visible);
	}

	@Override
	public void setAdVisible(int visibility) {
		if (visibility == View.VISIBLE && !adSettings.isBannerEnabled()) {
			return;
		}
		bannerView.setVisibility(visibility);
		if (visibility != View.VISIBLE) {
			pauseAd();
		} else if (lifecycle.getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
			resumeAd();
		}
	}

	public void stopBanner() {
		bannerView.stop();
	}

	public void startBanner() {
		bannerView.start();
	}

	@Override
	public void pauseAd() {
		bannerView.pause(false);
	}

	@Override
	public void resumeAd() {
		bannerView.resume(false);
	}

	@Override
	public void trySetMenuBannerRotationState(boolean needRotate) {
		adListener.onActiveChanged(needRotate && adSettings.isBannerActive());
	}
}
