/*
 * Drives one native ad page in the gallery. It binds the ad layout, has the ad provider render the
 * ad for its slot position, and puts the rendered view into the frame together with its side-tap
 * click interceptors. Gallery lifecycle calls (attach, detach, appearing, page selection and
 * freezing) are passed on to the ad's custom event as selected or deselected, and to the watchdog
 * and report helpers. At most one viewed event is sent per controller, and that flag is carried
 * across saved state; it is sent only after the ad is loaded and the page has appeared.
 */
package mobi.garlavel.gallery.items.controllers.nativead;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnLongClick;
import butterknife.Unbinder;

import co.milavia.bricks.Assert;
import co.milavia.bricks.SoftAssert;
import co.milavia.bricks.ads.NativeAdMeta;
import co.milavia.bricks.ads.NativeAdProvider;
import co.milavia.bricks.extras.os.IntentsMonitor;
import co.milavia.bricks.extras.utils.ViewUtils;
import co.milavia.bricks.extras.view.AugmentedGestureListener;
import co.milavia.bricks.views.ClickArbiterView;

import com.mopub.nativeads.CustomEventNative;
import com.mopub.nativeads.MoPubCustomEventNative;
import com.mopub.nativeads.NativeClickHandler;

import java.util.List;
import java.util.UUID;

import javax.inject.Inject;

import mobi.garlavel.R;
import mobi.garlavel.ads.WatchdogNativeAdManager;
import mobi.garlavel.ads.report.NativeAdViewReportProvider;
import mobi.garlavel.analytics.inner.InnerAnalytic;
import mobi.garlavel.gallery.GalleryFragment;
import mobi.garlavel.gallery.GalleryTrackingValueProvider;
import mobi.garlavel.gallery.GalleryViewItemEventListener;
import mobi.garlavel.gallery.items.controllers.GalleryItemViewController;
import mobi.garlavel.gallery.sideTapController.ClickInterceptor;
import mobi.garlavel.gallery.sideTapController.SideTapController;
import mobi.garlavel.gallery.ux.GalleryUXStateController;
import mobi.garlavel.view.UnbinderUtils;

public class NativeAdViewController extends GalleryItemViewController implements NativeAdViewProvider {
	@BindView(R.id.nativeAdWrapper)
	ClickArbiterView mNativeAdWrapper;
	@BindView(R.id.nativeAdContainer)
	ViewGroup mAdFrame;
	@BindView(com.americasbestpics.R.id.progressView)
	View mProgress;
	@BindView(R.id.nativeAdTopLayout)
	View mTopLayout;

	private Unbinder butterKnifeUnbinder;

	private final static String AD_POSITION_KEY = "AD_POSITION_KEY";
	private static final String STATE_AD_TRACKED = "STATE_AD_TRACKED";

	private final AugmentedGestureListener gestureListener;
	private final NativeAdProvider adProvider;
	private final InnerAnalytic analytics;
	private final GalleryUXStateController uxStateController;
	private final NativeAdViewReportProvider reportProvider;
	private final WatchdogNativeAdManager watchdogManager;
	private final GalleryTrackingValueProvider trackingValueProvider;
	private final SideTapController sideTapController;
	private final InterceptorViewsProvider interceptorViewsProvider;

	/**
	 * Set once the viewed event is sent, and saved and restored with the page state so the event
	 * isn't sent twice.
	 */
	private boolean adTracked = false;
	/**
	 * True while this controller holds a UX freeze, which keeps freeze and unfreeze calls paired.
	 */
	private boolean uxFrozen = false;
	private NativeClickHandler.OnProgressVisibleListener progressVisibleListener;

	/**
	 * Slot index by which the ad provider knows this ad; reset to 0 on detach.
	 */
	private int originalAdPosition;

	@Nullable
	private View adView;
	/**
	 * A random tag created once per controller instance. Removing interceptors by this tag drops
	 * only those added by this controller.
	 */
	private final String interceptorTag = UUID.randomUUID().toString();

	public static Bundle createArgs(int adPosition) {
		Bundle args = new Bundle();
		args.putInt(AD_POSITION_KEY, adPosition);
		return args;
	}

	/**
	 * Acts only on a change of state: two setUxFrozen(true) calls in a row freeze once, and
	 * setUxFrozen(false) without a prior freeze does nothing.
	 */
	private void setUxFrozen(boolean freeze) {
		if (freeze) {
			if (!uxFrozen) {
				uxStateController.freeze();
				uxFrozen = true;
			}
		} else {
			if (uxFrozen) {
				uxStateController.unfreeze();
				uxFrozen = false;
			}
		}
	}

	/**
	 * While the ad is visible, the MoPub click progress freezes the UX when it shows and unfreezes
	 * it when it hides. When the ad is hidden, the listener is removed, and with no click handler
	 * nothing changes.
	 */
	private void updateProgressListener(@NonNull MoPubCustomEventNative moPubCustomEventNative, boolean adVisible) {
		NativeClickHandler clickHandler = moPubCustomEventNative.getNativeClickHandler();
		if (clickHandler == null) {
			return;
		}
		if (adVisible) {
			if (progressVisibleListener == null) {
				progressVisibleListener = this::setUxFrozen;
			}
			clickHandler.setOnProgressVisibleListener(progressVisibleListener);
		} else {
			clickHandler.setOnProgressVisibleListener(null);
		}
	}

	@Nullable
	private View renderAdView() {
		try {
			// Passes the current view so the provider can reuse it for this position.
			return adProvider.renderAdView(originalAdPosition, adView, mAdFrame);
		} catch (IllegalStateException | NullPointerException e) {
			// A stale reused view can make rendering throw. The error is reported, the view is
			// dropped and rendering is retried with null, and the retry is not guarded.
			Assert.fail("mAdView is not actual for this ad (IA-6408): view is " + (adView == null ? "empty" : adView), e);
			adView = null;
			return adProvider.renderAdView(originalAdPosition, adView, mAdFrame);
		}
	}

	/**
	 * Returns early when the provider gives back the same view, which also skips impression
	 * tracking. Otherwise the old view's interceptors, found by this controller's tag, and the old
	 * view itself are removed before the new view is added and its interceptors are registered.
	 */
	private void refreshAdView() {
		View newView = renderAdView();
		if (adView == newView) {
			return;
		}
		if (adView != null) {
			sideTapController.removeClickInterceptorsByTag(interceptorTag);
			ViewUtils.removeFromParent(adView);
		}
		adView = newView;

		if (adView != null) {
			mAdFrame.addView(adView);
			CustomEventNative customEventNative = adProvider.getCustomEventNative(originalAdPosition);
			List<ClickInterceptor> clickInterceptors = (interceptorViewsProvider.provideClickInterceptors(customEventNative, adView, interceptorTag));
			sideTapController.addClickInterceptors(clickInterceptors);
			mAdFrame.setVisibility(View.VISIBLE);
			mProgress.setVisibility(View.GONE);
		}

		CustomEventNative event = adProvider.getCustomEventNative(originalAdPosition);

		trackImpression();
	}

	/**
	 * If the metadata has already recorded an impression, this returns without setting adTracked,
	 * so the check repeats on later calls.
	 */
	private void trackImpression() {
		NativeAdMeta meta = adProvider.getLoadedAdMeta(originalAdPosition);
		if (!adTracked && isAppeared() && adProvider.isAdLoaded(originalAdPosition) && meta != null) {
			if (meta.recordedImpression) {
				return;
			}
			adTracked = true;
			analytics.innerEvents()
					.trackBannerAdViewed(
							"native",
							meta.tierName,
							trackingValueProvider.getCategory()
					);
		}
	}

	@Inject
	public NativeAdViewController(
			GalleryViewItemEventListener listener, GalleryUXStateController uxStateController,
			GalleryFragment fragment, FragmentActivity activity,
			AugmentedGestureListener gestureListener,
			NativeAdProvider provider, InnerAnalytic analytics,
			WatchdogNativeAdManager watchdogManager,
			NativeAdViewReportProvider reportProvider,
			GalleryTrackingValueProvider trackingValueProvider, SideTapController sideTapController,
			InterceptorViewsProvider interceptorViewsProvider
	) {
		super(listener, fragment, activity);
		this.gestureListener = gestureListener;
		this.adProvider = provider;
		this.analytics = analytics;
		this.uxStateController = uxStateController;
		this.reportProvider = reportProvider;
		this.watchdogManager = watchdogManager;
		this.trackingValueProvider = trackingValueProvider;
		this.sideTapController = sideTapController;
		this.interceptorViewsProvider = interceptorViewsProvider;
	}

	@Override
	public void restoreState(@Nullable Bundle savedState) {
		super.restoreState(savedState);
		if (savedState != null) {
			adTracked = savedState.getBoolean(STATE_AD_TRACKED, false);
		}
	}

	@Override
	public void saveState(Bundle outState) {
		super.saveState(outState);
		outState.putBoolean(STATE_AD_TRACKED, adTracked);
	}

	@Override
	public int getLayoutId() {
		return R.layout.native_ad;
	}

	@Override
	public void attach(View view) {
		// Views are bound first because refreshAdView writes into mAdFrame, and super.attach runs
		// only after the ad content is set up.
		butterKnifeUnbinder = ButterKnife.bind(this, view);
		Bundle args = getArgs();
		originalAdPosition = args.getInt(AD_POSITION_KEY);

		if (adProvider.isAdLoaded(originalAdPosition)) {
			refreshAdView();
		} else {
			// INVISIBLE keeps the frame's layout space while the progress shows, and onAdLoaded
			// renders the ad later.
			mAdFrame.setVisibility(View.INVISIBLE);
			mProgress.setVisibility(View.VISIBLE);
		}
		super.attach(view);
	}

	@Override
	public void detach() {
		// Releases any freeze left by an unfinished click progress, so the gallery isn't left
		// frozen.
		if (uxFrozen) {
			uxStateController.unfreeze();
			uxFrozen = false;
		}
		mAdFrame.removeAllViews();
		sideTapController.removeClickInterceptorsByTag(interceptorTag);

		if (adView != null) {
			adProvider.clearView(adView, originalAdPosition);
		}

		originalAdPosition = 0;
		adView = null;

		super.detach();
		UnbinderUtils.unbind(butterKnifeUnbinder);
		butterKnifeUnbinder = null;
	}

	@Override
	public void onAdLoaded() {
		// Ignores the load unless a view exists, the holder is still attached and the ad for this
		// position is loaded.
		if (getView() != null && !getHolder().isDetached() && adProvider.isAdLoaded(originalAdPosition)) {
			refreshAdView();
		}
	}

	@Override
	public void onAppearedChanged(boolean appeared) {
		super.onAppearedChanged(appeared);
		// Reported but not fatal, and nothing is forwarded while the controller is detached.
		if (!isAttached()) {
			SoftAssert.fail("Call NativeAdViewController.onAppearedChanged when the controller is detached");
			return;
		}
		CustomEventNative event = adProvider.getCustomEventNative(originalAdPosition);
		if (event != null) {
			if (event instanceof MoPubCustomEventNative) {
				updateProgressListener((MoPubCustomEventNative) event, appeared);
			}
			if (appeared) {
				event.onNativeAdSelected();
			} else {
				event.onNativeAdDeselected();
			}
		}

		if (appeared) {
			watchdogManager.onAdAttached(mAdFrame);
			// While the page is shown, IntentsMonitor stays suspended and the watchdog watches the
			// frame. Tracking also runs here because it needs isAppeared to be true.
			IntentsMonitor.suspend();
			trackImpression();
		} else {
			watchdogManager.onAdDetached(mAdFrame);
			IntentsMonitor.resume();
		}
	}

	@Override
	public void onPageDeselected() {
		CustomEventNative event = adProvider.getCustomEventNative(originalAdPosition);
		if (event != null) {
			event.onNativeAdDeselected();
		}
		// onPageSelected runs the same steps in reverse order.
		reportProvider.detach();
		super.onPageDeselected();
	}

	@Override
	public void onPageSelected() {
		super.onPageSelected();
		reportProvider.attach(getView());

		CustomEventNative event = adProvider.getCustomEventNative(originalAdPosition);
		if (event != null) {
			event.onNativeAdSelected();
		}
	}

	@OnClick(R.id.nativeAdWrapper)
	public void onWrapperClick() {
		gestureListener.onTap();
	}

	@OnLongClick(R.id.nativeAdWrapper)
	public boolean onWrapperLongClick() {
		gestureListener.onLongPressTap();
		// Returning true consumes the long press, so no click follows it.
		return true;
	}

	@Override
	public void setFrozen(boolean frozen) {
		super.setFrozen(frozen);
		CustomEventNative eventNative = adProvider.getCustomEventNative(originalAdPosition);
		if (eventNative == null) {
			return;
		}
		// A frozen page counts as deselected for the ad, and an unfrozen one as selected again.
		if (frozen) {
			eventNative.onNativeAdDeselected();
		} else {
			eventNative.onNativeAdSelected();
		}
	}

	@Override
	public void setOriginalAdPosition(int originalAdPosition) {
		// Only stores the position; the current view is not re-rendered here.
		if (this.originalAdPosition != originalAdPosition) {
			this.originalAdPosition = originalAdPosition;
		}
	}

	@Override
	public void setFitUI(int top, int bottom) {
		// Only the top inset is applied, and the other paddings are kept.
		if (mTopLayout != null) {
			mTopLayout.setPadding(
					mTopLayout.getPaddingLeft(),
					top,
					mTopLayout.getPaddingRight(),
					mTopLayout.getPaddingBottom()
			);
		}
	}

}
