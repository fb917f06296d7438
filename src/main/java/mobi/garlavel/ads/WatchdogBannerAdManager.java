/*
 * Watches a banner ad for the app being left without a user tap. Banner callbacks record the
 * network and tier of the loaded, timed out and shown banner in one AdAutoOpenData, and a touch
 * listener on the banner's FrameLayoutEx root marks real taps. If the banner expands with no tap
 * since the last shown banner, that is reported to the inner events tracker as a suspicious
 * redirect. Taps, each newly shown banner and visibility or resume changes are also sent as
 * actions to the app-left state machine.
 */
package mobi.garlavel.ads;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import co.milavia.bricks.SoftAssert;
import co.milavia.bricks.ads.AdAnalyticData;
import co.milavia.bricks.ads.BannerAdListener;
import co.milavia.bricks.ads.BannerAdManagerBase;
import co.milavia.bricks.ads.SimpleBannerAdManagerLifecycleListener;

import javax.inject.Inject;

import mobi.garlavel.analytics.appleft.Action;
import mobi.garlavel.analytics.appleft.AppLeftStateMachine;
import mobi.garlavel.analytics.inner.InnerEventsTracker;
import mobi.garlavel.analytics.inner.json.appleft.AppLeftEvent;
import mobi.garlavel.view.FrameLayoutEx;

import org.jetbrains.annotations.NotNull;

public class WatchdogBannerAdManager extends SimpleBannerAdManagerLifecycleListener implements BannerAdListener {

    /**
     * The tap listener and all callbacks share this one object, and it lives as long as the
     * manager, so values from an earlier banner stay until they are overwritten.
     */
    @NotNull
    private final AdAutoOpenData openData = new AdAutoOpenData();

    @NotNull
    private final InnerEventsTracker tracker;

    @NotNull
    private final AppLeftStateMachine appLeftStateMachine;

    // Set once a tap on the banner has been registered
    private boolean clickRegistered;

    @NotNull
    private final View.OnTouchListener touchListener;

    private class GestureTouchListener implements View.OnTouchListener {

        private final GestureDetector gestureDetector;

        GestureTouchListener(Context context, AppLeftStateMachine appLeftStateMachine) {
            gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onSingleTapUp(MotionEvent e) {
                    // A tap before any banner has loaded has no network or tier. It is then
                    // ignored and raises a soft assertion instead of marking a click.
                    if (hasRequiredOpenData(openData)) {
                        appLeftStateMachine.dispatchAction(Action.createBannerAdClickedAction());
                        clickRegistered = true;
                        return super.onSingleTapUp(e);
                    } else {
                        return false;
                    }
                }
            });
        }

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // This always returns false, reporting the touch as not consumed, so the detector only
            // observes the events.
            gestureDetector.onTouchEvent(event);
            return false;
        }
    }

    @Inject
    public WatchdogBannerAdManager(@NotNull InnerEventsTracker tracker, @NotNull Context context, @NotNull AppLeftStateMachine appLeftStateMachine) {
        this.tracker = tracker;
        this.appLeftStateMachine = appLeftStateMachine;
        this.touchListener = new GestureTouchListener(context, appLeftStateMachine);
    }

    /**
     * Both the network and the tier must be set. The network is checked first, so when both are
     * missing it is the one asserted.
     */
    private static boolean hasRequiredOpenData(AdAutoOpenData openData) {
        if (openData.getAdNet() == null) {
            SoftAssert.fail("mOpenData.getAdNet() is null");
            return false;
        }
        if (openData.getTier() == null) {
            SoftAssert.fail("mOpenData.getTier() is null");
            return false;
        }
        return true;
    }

    private void reportSuspiciousExpand(@Nullable String adNet, @Nullable String tier) {
        // Null values print as text, so a banner with no known network or tier gives the message
        // "null null".
        String msg = adNet + " " + tier;
        tracker.trackAppLeft("redirect", "browser", msg, AppLeftEvent.TriggerNum.BANNER_AD);
        openData.setType(AdAutoOpenData.AUTOOPEN_MODAL);

        SoftAssert.fail("Suspicious ad expand");
    }

    @Override
    public void onBannerLoaded(@NonNull AdAnalyticData data) {
        // A null value leaves the previous network or tier in place instead of clearing it.
        String adNet = data.getAdType();
        if (adNet != null) {
            openData.setAdNet(adNet);
        }

        String tier = data.getTierName();
        if (tier != null) {
            openData.setTier(tier);
        }
    }

    @Override
    public void onBannerNetworkTimed(@NonNull AdAnalyticData data) {
        String adNet = data.getAdType();
        if (adNet != null) {
            openData.setLastFailedAdNet(adNet);
        }

        String tier = data.getTierName();
        if (tier != null) {
            openData.setLastFailedTier(tier);
        }
    }

    @Override
    public void onBannerShown(AdAnalyticData data) {
        // Each newly shown banner resets the click state, both in the state machine and in the
        // local flag, so a tap on an earlier banner cannot cover a later expand.
        appLeftStateMachine.dispatchAction(Action.createResetBannerAdClicksAction());
        clickRegistered = false;
        appLeftStateMachine.dispatchAction(Action.createBannerLastShownAdNetAction(data.getAdType()));

        openData.setLastShownAdNet(data.getAdType());
        openData.setLastShownTier(data.getTierName());
    }

    @Override
    public void onBannerExpanded(@NotNull AdAnalyticData data) {
        // The flag stays true from a tap until the next shown banner, so no expand in that window
        // is reported.
        if (!clickRegistered) {
            // The banner expanded without a registered tap
            openData.setUrl(null);
            String adNetName = data.getAdType();
            String tierName = data.getTierName();
            reportSuspiciousExpand(adNetName, tierName);
        }
    }

    @Override
    public void onBannerAdManagerBound(ViewGroup rootView, BannerAdManagerBase bannerAdManager) {
        // Only FrameLayoutEx roots get the listener. With any other root no tap is ever
        // registered, so every expand is reported.
        if (rootView instanceof FrameLayoutEx) {
            ((FrameLayoutEx) rootView).addOnInterceptTouchListener(touchListener);
        }
    }

    @Override
    public void onBannerAdManagerUnbind(ViewGroup rootView, BannerAdManagerBase bannerAdManager) {
        if (rootView instanceof FrameLayoutEx) {
            ((FrameLayoutEx) rootView).removeOnInterceptTouchListener(touchListener);
        }
    }

    @Override
    public void onBannerAdManagerVisibilityChanged(BannerAdManagerBase bannerAdManager, boolean bannerVisible) {
        // Visibility and resume changes send the same showed action, so the state machine sees
        // whichever of the two happened last.
        appLeftStateMachine.dispatchAction(Action.createBannerAdShowedAction(bannerVisible));
    }

    @Override
    public void onBannerAdManagerResumedChanged(BannerAdManagerBase bannerAdManager, boolean resumed) {
        appLeftStateMachine.dispatchAction(Action.createBannerAdShowedAction(resumed));
    }
}
