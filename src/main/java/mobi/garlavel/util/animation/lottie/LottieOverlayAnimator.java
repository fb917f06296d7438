/*
 * Plays Lottie overlay animations one at a time through a LottieAnimationConsumer, holding pending
 * requests in a priority queue. A request flows enqueueAnimation, processQueue, loadAnimation,
 * which either plays a cached composition at once or asks the parser to load it; the composition
 * and failure listeners then play it or move on to the next queued entry. Animator callbacks
 * registered in the constructor hide the consumer when playback stops and pull the next entry when
 * it ends. currentAnimation is the shared state that marks what is loading or playing and gates
 * preemption, pause and resume.
 */
package mobi.garlavel.util.animation.lottie;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.util.SparseArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import co.milavia.bricks.Assert;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieListener;
import com.airbnb.lottie.LottieTask;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.PriorityQueue;
import java.util.Queue;

import lottie.consumer.LottieAnimationConsumer;
import lottie.consumer.ViewLottieAnimationConsumer;

import mobi.garlavel.R;
import mobi.garlavel.gallery.smile.SmileResourcesProvider;

public class LottieOverlayAnimator {

    /**
     * Set as soon as loading starts, before any composition is ready, and cleared on stop, cancel
     * or load failure; null means the queue head may start at once.
     */
    @Nullable
    private LottieAnimation currentAnimation;
    /**
     * Looked up by the animation's resource id in loadAnimation; a hit skips parsing and plays
     * immediately.
     */
    private final SparseArray<LottieComposition> compositionCache = new SparseArray<>();
    /**
     * Integer.compare in descending order, so the head is the highest-priority entry, and
     * processQueue only ever looks at that head.
     */
    private final Queue<LottieAnimation> animationQueue = new PriorityQueue<>(5, (lhs, rhs) -> compareByPriority(lhs, rhs));
    /**
     * Kept in fields so that the same listener instances can later be detached from a pending task
     * in cancelPendingTask.
     */
    private LottieListener<LottieComposition> compositionListener = composition -> playComposition(composition);
    private LottieListener<Throwable> failureListener = error -> onLoadFailure(error);
    private final LottieAnimationConsumer animationConsumer;
    private final Context context;
    private final LottieAnimationParser animationParser;
    /**
     * Only one in-flight parse is tracked; a new load detaches the previous task's listeners
     * before replacing it.
     */
    private LottieTask<LottieComposition> compositionTask;

    public LottieOverlayAnimator(@NonNull LottieAnimationView view) {
        this(view.getContext(), new ViewLottieAnimationConsumer(view), DefaultLottieParser.INSTANCE);
    }

    public LottieOverlayAnimator(@NonNull Context context,
                                 @NonNull LottieAnimationConsumer animationConsumer,
                                 @NonNull LottieAnimationParser animationParser) {
        this.animationConsumer = animationConsumer;
        this.context = context;
        this.animationParser = animationParser;
        // These callbacks are what drive the queue forward, since nothing else calls processQueue
        // after an animation finishes.
        animationConsumer.addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationCancel(Animator animation) {
                onAnimationStopped(LottieOverlayAnimator.this);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Clearing first matters: processQueue starts the head unconditionally only when
                // currentAnimation is null, otherwise the head would need a strictly higher
                // priority.
                onAnimationStopped(LottieOverlayAnimator.this);
                onAnimationFinished(LottieOverlayAnimator.this);
            }

            @Override
            public void onAnimationStart(Animator animation) {
                onAnimationStarted(LottieOverlayAnimator.this);
            }
        });
    }

    static void onAnimationStopped(LottieOverlayAnimator controller) {
        controller.clearCurrentAnimation();
    }

    static void onAnimationStarted(LottieOverlayAnimator controller) {
        controller.showCurrentAnimation();
    }

    static void onAnimationFinished(LottieOverlayAnimator controller) {
        controller.processQueue();
    }

    private void loadAnimation(LottieAnimation animation) {
        currentAnimation = animation;
        int animationRes = animation.getAnimationRes();
        LottieComposition composition = compositionCache.get(animationRes);
        if (composition != null) {
            playComposition(composition);
        } else {
            // Detaching the old task's listeners keeps a late result from an earlier parse from
            // playing over this animation.
            cancelPendingTask();
            compositionTask = animationParser.parseAnimation(context, animationRes, compositionListener, failureListener);
        }
    }

    private void cancelCurrentAnimation() {
        animationConsumer.cancelAnimation();
    }

    private void cancelPendingTask() {
        if (compositionTask != null) {
            compositionTask.removeListener(compositionListener);
            compositionTask.removeFailureListener(failureListener);
            compositionTask = null;
        }
    }

    private static int compareByPriority(LottieAnimation lhs, LottieAnimation rhs) {
        // PriorityQueue gives no FIFO order among equal priorities, and every built-in start
        // method uses 0, so equal-priority requests may play in any order.
        return Integer.compare(rhs.getPriority(), lhs.getPriority());
    }

    /**
     * The next queued animation, if any, is started here.
     */
    private void onLoadFailure(Throwable e) {
        // Freeing the slot first is what lets processQueue take the head instead of comparing it
        // to the failed entry.
        clearCurrentAnimation();
        processQueue();
    }

    private void clearCurrentAnimation() {
        currentAnimation = null;
        // INVISIBLE, not GONE, so the overlay keeps its layout space between animations.
        animationConsumer.setVisibility(View.INVISIBLE);
    }

    private void showCurrentAnimation() {
        // A start reported while nothing is current leaves the overlay hidden.
        if (currentAnimation != null) {
            animationConsumer.setVisibility(View.VISIBLE);
        }
    }

    private void playComposition(LottieComposition composition) {
        animationConsumer.setVisibility(View.VISIBLE);
        animationConsumer.setComposition(composition);
        animationConsumer.playAnimation();
    }

    private void enqueueAnimation(@NonNull LottieAnimation animation) {
        // PriorityQueue is unbounded, so offer returns true for any non-null entry; a null
        // animation throws NullPointerException instead of reaching the else branch.
        if (animationQueue.offer(animation)) {
            processQueue();
        } else {
            Assert.fail("Failed to offer an animation: " + animation);
        }
    }

    private void processQueue() {
        LottieAnimation queuedAnimation = animationQueue.peek();
        if (queuedAnimation == null) {
            return;
        }
        if (currentAnimation == null) {
            animationQueue.poll();
            loadAnimation(queuedAnimation);
            return;
        }
        // Preemption needs a strictly higher priority: a queued 0 waits behind a running 0, while
        // HIGH_PRIORITY (Integer.MAX_VALUE) preempts any lower one.
        if (queuedAnimation.getPriority() > currentAnimation.getPriority()) {
            // Cancelling before loadAnimation stops the old animation before the new entry is made
            // current.
            cancelCurrentAnimation();
            animationQueue.poll();
            loadAnimation(queuedAnimation);
        }
    }

    public void cancel(@NonNull LottieAnimation animation) {
        // Identity comparison, so only the exact instance now playing or loading is stopped; the
        // queue removal below uses equals and does nothing if the entry is absent.
        if (currentAnimation == animation) {
            cancelPendingTask();
            cancelCurrentAnimation();
            clearCurrentAnimation();
        }
        animationQueue.remove(animation);
    }

    public void destroy() {
        // Clearing the queue first leaves nothing for processQueue to start if cancelling also
        // reports an end.
        animationQueue.clear();
        cancelPendingTask();
        cancelCurrentAnimation();
    }

    /**
     * Returns true even while the current entry is still loading, because currentAnimation is set
     * before its composition arrives.
     */
    public boolean pauseCurrentAnimation() {
        if (currentAnimation == null) {
            return false;
        }
        animationConsumer.pauseAnimation();
        return true;
    }

    public boolean resumeCurrentAnimation() {
        if (currentAnimation == null) {
            return false;
        }
        animationConsumer.resumeAnimation();
        return true;
    }

    public void startAnimation(@NonNull LottieAnimation animation) {
        enqueueAnimation(animation);
    }

    public void startDeleteSmileAnimation(SmileResourcesProvider smileResourcesProvider) {
        // Like every start helper below, builds a fresh entry with priority 0, so it never
        // preempts a running animation and waits for it to end.
        enqueueAnimation(new LottieAnimation(smileResourcesProvider.smileResetAnimationRes(), 0));
    }

    public void startDeleteUnsmileAnimation(SmileResourcesProvider smileResourcesProvider) {
        enqueueAnimation(new LottieAnimation(smileResourcesProvider.unsmileResetAnimationRes(), 0));
    }

    public void startPinAnimation() {
        enqueueAnimation(new LottieAnimation(R.raw.pin, 0));
    }

    public void startRepublishAnimation() {
        enqueueAnimation(new LottieAnimation(R.raw.repub, 0));
    }

    public void startSentAnimation() {
        enqueueAnimation(new LottieAnimation(R.raw.sent, 0));
    }

    public void startSmileAnimation(SmileResourcesProvider smileResourcesProvider) {
        enqueueAnimation(new LottieAnimation(smileResourcesProvider.smileAnimationRes(), 0));
    }

    public void startUnpinAnimation() {
        enqueueAnimation(new LottieAnimation(R.raw.unpin, 0));
    }

    public void startUnrepublishAnimation() {
        enqueueAnimation(new LottieAnimation(R.raw.reset_repub, 0));
    }

    public void startUnsmileAnimation(SmileResourcesProvider smileResourcesProvider) {
        enqueueAnimation(new LottieAnimation(smileResourcesProvider.unsmileAnimationRes(), 0));
    }

    public void startUploadAnimation() {
        enqueueAnimation(new LottieAnimation(R.raw.upload, 0));
    }

    /**
     * Source retention means these constants serve only static checks; LOW_PRIORITY and
     * DEFAULT_PRIORITY are both 0, so they are not distinguished in ordering.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Priority {
        int LOW_PRIORITY = 0;
        int DEFAULT_PRIORITY = 0;
        int HIGH_PRIORITY = Integer.MAX_VALUE;
    }
}
