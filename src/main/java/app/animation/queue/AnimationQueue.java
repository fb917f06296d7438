/*
 * Plays Lottie animations one at a time on a single host, ordering pending requests by priority.
 * Requests enter through enqueue, either from the public play methods or from addAnimation.
 * playNext starts the head request when nothing is active, or preempts the active one when the
 * head has a strictly higher priority. play takes a composition from the cache or the loader, and
 * onLoaded shows the host, installs the composition and starts it. Host animator callbacks clear
 * currentRequest and hide the host on cancel or end, and only the end callback moves on to the
 * next queued request.
 */
package app.animation.queue;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.util.SparseArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieTask;
import com.americasbestpics.R;

import animation.AnimationControl;
import animation.LottieAnimationControl;

import app.assertion.Assert;
import app.reactions.ReactionResources;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieListener;

import mobi.garlavel.util.animation.lottie.LottieAnimation;
import ui.lottie.LottieLoader;
import ui.lottie.RawLottieLoader;

import java.util.PriorityQueue;
import java.util.Queue;

public class AnimationQueue {

    /**
     * Compositions keyed by raw resource id; play checks here first and skips the loader on a hit.
     */
    private final SparseArray<LottieComposition> compositionCache = new SparseArray<>();
    /**
     * 5 is only the initial capacity; the queue grows. The head is the request with the largest
     * priority value.
     */
    private final Queue<LottieAnimation> requestQueue = new PriorityQueue<>(5, AnimationQueue::comparePriority);
    private final AnimationControl host;
    private final LottieLoader loader;

    @Nullable
    private LottieAnimation currentRequest;

    /**
     * The loader task in flight for the current request, or null; cancelLoading detaches this
     * queue's listeners from it.
     */
    private LottieTask<LottieComposition> compositionTask;
    private final Context context;

    /**
     * Held as fields so the same listener instances passed to the loader can later be removed by
     * identity in cancelLoading.
     */
    private final LottieListener<LottieComposition> onLoadedListener = this::onLoaded;
    private final LottieListener<Throwable> onErrorListener = this::onLoadError;

    /**
     * Convenience constructor that wraps the view in LottieAnimationControl and uses the shared
     * raw-resource loader.
     */
    public AnimationQueue(@NonNull LottieAnimationView lottieView) {
        this(lottieView.getContext(), new LottieAnimationControl(lottieView), RawLottieLoader.INSTANCE);
    }

    public AnimationQueue(@NonNull Context context, @NonNull AnimationControl host, @NonNull LottieLoader loader) {
        this.host = host;
        this.context = context;
        this.loader = loader;

        // Cancel only clears the current request and hides the host, while end also advances the
        // queue, so a cancelled run does not start the next request by itself. Start re-shows the
        // host only when a request is active.
        host.addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationCancel(Animator animator) {
                resetCurrent();
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                resetCurrent();
                playNext();
            }

            @Override
            public void onAnimationStart(Animator animator) {
                showCurrent();
            }
        });
    }

    /**
     * Equal priorities never preempt: with the current request at priority 0, a queued head at
     * priority 0 waits for the end callback, while one at priority 1 stops the host and starts at
     * once. The preempted request is not put back into the queue.
     */
    private void playNext() {
        LottieAnimation next = requestQueue.peek();
        if (next == null) {
            return;
        }

        if (currentRequest == null) {
            requestQueue.poll();
            play(next);
        } else {
            if (next.getPriority() > currentRequest.getPriority()) {
                releaseHost();
                requestQueue.poll();
                play(next);
            }
        }
    }

    /**
     * currentRequest is set before loading, so a later preemption or removeAnimation compares
     * against this request even while its composition is still loading.
     */
    private void play(LottieAnimation request) {
        currentRequest = request;

        int animationRes = request.getAnimationRes();
        LottieComposition composition = compositionCache.get(animationRes);
        if (composition == null) {
            // Detaching from any earlier task before starting a new one keeps a late result for a
            // replaced request from reaching onLoaded.
            cancelLoading();
            compositionTask = loader.loadAnimation(context, animationRes, onLoadedListener, onErrorListener);
        } else {
            onLoaded(composition);
        }
    }

    private void releaseHost() {
        host.stop();
    }

    /**
     * Only removes this queue's listeners and drops the reference; the task itself is left to
     * finish.
     */
    private void cancelLoading() {
        if (compositionTask != null) {
            compositionTask.removeListener(onLoadedListener);
            compositionTask.removeFailureListener(onErrorListener);
            compositionTask = null;
        }
    }

    /**
     * Arguments are swapped to reverse natural order: for priorities 0 and 2, compare(2, 0) is
     * positive, so the priority-2 request sorts first.
     */
    private static int comparePriority(LottieAnimation left, LottieAnimation right) {
        return Integer.compare(right.getPriority(), left.getPriority());
    }

    /**
     * Clears the failed request and hides the host without calling playNext, so the remaining
     * requests wait until playNext runs again.
     */
    private void onLoadError(Throwable t) {
        resetCurrent();
    }

    private void resetCurrent() {
        currentRequest = null;
        host.setVisibility(View.INVISIBLE);
    }

    /**
     * Called from the animator's start callback; a start with no current request leaves visibility
     * as it is.
     */
    private void showCurrent() {
        if (currentRequest != null) {
            host.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shared by the cache-hit path in play and the loader's success callback.
     */
    private void onLoaded(LottieComposition composition) {
        host.setVisibility(View.VISIBLE);
        host.setComposition(composition);
        host.play();
    }

    /**
     * Every insert immediately runs playNext, so a new request starts at once when the host is
     * idle or when its priority beats the current one.
     */
    private void enqueue(@NonNull LottieAnimation animationRequest) {
        boolean isOk = requestQueue.offer(animationRequest);
        if (isOk) {
            playNext();
        } else {
            Assert.fail("Failed to offer an animation: " + animationRequest);
        }
    }

    /**
     * This and the other fixed play methods enqueue at priority 0, so they never preempt and wait
     * for the current animation to end. A PriorityQueue does not keep insertion order among equal
     * priorities.
     */
    public void playFor(ReactionResources reactions) {
        int resId = reactions.getAwfulAnimation();
        enqueue(new LottieAnimation(resId, 0));
    }

    public void playUpload() {
        enqueue(new LottieAnimation(R.raw.upload, 0));
    }

    /**
     * The current request is matched by reference and only stopped, while removal from the queue
     * goes through Queue.remove, which matches by equals.
     */
    public void removeAnimation(@NonNull LottieAnimation animationRequest) {
        if (currentRequest == animationRequest) {
            releaseHost();
        }

        requestQueue.remove(animationRequest);
    }

    /**
     * Pending requests are cleared before stopping the host, so if stopping ends the animation and
     * the end callback calls playNext, nothing is left to start.
     */
    public void clearAll() {
        requestQueue.clear();
        releaseHost();
    }

    /**
     * The only entry point that takes a caller-chosen priority, and so the only way to preempt a
     * running animation.
     */
    public void addAnimation(@NonNull LottieAnimation animationRequest) {
        enqueue(animationRequest);
    }

    public void playIconFor(ReactionResources reactions) {
        int resId = reactions.getResetAnimation();
        enqueue(new LottieAnimation(resId, 0));
    }

    public void playBadgeFor(ReactionResources reactions) {
        int resId = reactions.getAwfulResetAnimation();
        enqueue(new LottieAnimation(resId, 0));
    }

    public void playPin() {
        enqueue(new LottieAnimation(R.raw.pin, 0));
    }

    public void playRepub() {
        enqueue(new LottieAnimation(R.raw.repub, 0));
    }

    public void playSent() {
        enqueue(new LottieAnimation(R.raw.sent, 0));
    }

    public void playStatusFor(ReactionResources reactions) {
        int resId = reactions.getSmileAnimation();
        enqueue(new LottieAnimation(resId, 0));
    }

    public void playUnpin() {
        enqueue(new LottieAnimation(R.raw.unpin, 0));
    }

    public void playResetRepub() {
        enqueue(new LottieAnimation(R.raw.reset_repub, 0));
    }
}
