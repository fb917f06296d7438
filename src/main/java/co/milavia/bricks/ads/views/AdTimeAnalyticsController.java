/*
 * Tracks why ad display time may be lost as a small state machine over LostTimeState, and keeps
 * elapsed-realtime stamps for creation, last show, cache reload and rotation start. Callers report
 * events: onStartAd() moves NONE to LAUNCH, reloadCache() forces RELOAD_CACHE, rotateController()
 * derives LOADING or NO_AD from the controllers' AdState strings, and checkState() resets to NONE.
 * All stamps come from SystemClock.elapsedRealtime(), so they count from boot and include deep
 * sleep.
 */
package co.milavia.bricks.ads.views;

import android.os.SystemClock;

import co.milavia.bricks.ads.BaseViewController;
import co.milavia.bricks.extras.func.FuncUtils;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class AdTimeAnalyticsController {

    private LostTimeState lostTimeState = LostTimeState.NONE;

    private long lastShowedTime;
    private long creationTime;
    private long reloadStartTime;
    private long rotationStartTime;

    private static boolean isLoading(BaseViewController controller) {
        return controller.getState().equals(AdState.LOADING);
    }

    private boolean isIdleOrFailed(BaseViewController controller) {
        return controller.getState().equals(AdState.IDLE) || controller.getState().equals(AdState.FAILED);
    }

    /**
     * Clearing rotationStartTime lets the next rotateController() stamp a new rotation start; when
     * the state is already NONE, the rotation stamp is kept as well.
     */
    public void checkState() {
        if (lostTimeState.equals(LostTimeState.NONE)) return;
        lostTimeState = LostTimeState.NONE;
        rotationStartTime = 0;
    }

    public long getLastShowedTime() {
        return lastShowedTime;
    }

    /**
     * Acts only from NONE, so a pending RELOAD_CACHE, LOADING or NO_AD is kept.
     */
    public void onStartAd() {
        if (lostTimeState == LostTimeState.NONE) {
            lostTimeState = LostTimeState.LAUNCH;
        }
    }

    public void reloadCache() {
        reloadStartTime = SystemClock.elapsedRealtime();
        lostTimeState = LostTimeState.RELOAD_CACHE;
    }

    public void rotateController(List<BaseViewController> list) {
        if (FuncUtils.atLeastOne(list, AdTimeAnalyticsController::isLoading)) {
            // NO_AD is not overwritten by a later load; it stays until checkState(). A list such
            // as [LOADED, IDLE] matches neither branch, so the state is unchanged.
            if (lostTimeState != LostTimeState.LOADING && lostTimeState != LostTimeState.NO_AD) {
                lostTimeState = LostTimeState.LOADING;
            }
        } else if (FuncUtils.allIs(list, this::isIdleOrFailed)) {
            lostTimeState = LostTimeState.NO_AD;
        }

        // Stamped only on the first rotation after a reset; later rotations keep that start time.
        if (rotationStartTime == 0) {
            rotationStartTime = SystemClock.elapsedRealtime();
        }
    }

    @Override
    @NotNull
    public String toString() {
        return "AdTimeAnalyticsController{" +
                "mLostTimeState=" + lostTimeState +
                ", mLastShowedTime=" + lastShowedTime +
                ", mCreationTime=" + creationTime +
                ", mReloadStartTime=" + reloadStartTime +
                ", mRotationStartTime=" + rotationStartTime +
                '}';
    }

    public void updateCreationTime() {
        creationTime = SystemClock.elapsedRealtime();
    }

    public void updateLastShowedTime() {
        lastShowedTime = SystemClock.elapsedRealtime();
    }

    private enum LostTimeState {
        LAUNCH ,
        RELOAD_CACHE,
        LOADING,
        NO_AD,
        NONE
    }
}
