/*
 * Wraps an AnimationDrawable and calls the abstract onAnimationStart and onAnimationEnd hooks.
 * start schedules a check after the sum of all frame durations and then polls every 5 ms while the
 * animation runs. cancel stops it, drops the pending check and reports the end.
 */
package mobi.garlavel.gallery;

import android.graphics.drawable.AnimationDrawable;
import android.os.Handler;

public abstract class GalleryAnimationDrawable {

    private AnimationDrawable animation;
    private Handler handler;
    private Runnable frameCheckTask;

    public GalleryAnimationDrawable(AnimationDrawable animation) {
        this.animation = animation;
    }

    public void cancel() {
        animation.stop();
        if (handler != null && frameCheckTask != null) {
            handler.removeCallbacks(frameCheckTask);
        }
        onAnimationEnd();
    }

    /**
     * Adds up the duration of each frame. For example, three frames of 100 ms give 300.
     */
    public int getTotalDuration() {
        int duration = 0;
        for (int i = 0; i < animation.getNumberOfFrames(); i++) {
            duration += animation.getDuration(i);
        }
        return duration;
    }

    public void start() {
        handler = new Handler();
        frameCheckTask = new Runnable() {
            @Override
            public void run() {
                if (animation.isRunning()) {
                    // The check repeats every 5 ms while the animation still reports running, for
                    // example when it loops.
                    handler.postDelayed(frameCheckTask, 5);
                } else {
                    onAnimationEnd();
                }
            }
        };
        // The first check runs only after the total duration, and the start hook fires before the
        // animation itself starts.
        handler.postDelayed(frameCheckTask, getTotalDuration());
        onAnimationStart();
        animation.start();
    }

    abstract void onAnimationEnd();

    abstract void onAnimationStart();
}
