/*
 * Loads images into ImageViews through a RouteManager and tracks one RouteRequest per ImageView in
 * the requests map. start decides whether to skip, join or restart a load by comparing
 * BitmapLoadMeta with the active request, the manager's current load, or the meta that a
 * RouteKeeper remembers on the view. The manager then calls back onLoadComplete, onLoadFailed or
 * onLoadCancelled. A RouteLayouter draws placeholders and images, runs fade animations and removes
 * the request when an animation ends.
 */
package mobi.garlavel.studio.route;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import co.milavia.bricks.art.bitmap.BitmapLoadMeta;

import java.util.HashMap;
import java.util.Map;

import mobi.garlavel.R;

@Deprecated
public class Route implements RouteManager.RouteLoadListener<ImageView, Drawable> {

    public final RouteManager.RouteLoaderFactory loaderFactory;
    /**
     * An entry leaves this map only through removeRequest. The load callbacks call it directly,
     * or, when an animation was started, the layouter's animation listener calls it.
     */
    public final Map<ImageView, RouteRequest> requests;
    public final RouteManager<ImageView, Drawable> manager;

    public RouteLayouter layouter;
    public RouteKeeper routeKeeper;

    public Route(Context context, RouteLayouter layouter, RouteManager.RouteLoaderFactory loaderFactory, int threadCount, int connectionTimeout) {
        this.loaderFactory = loaderFactory;

        requests = new HashMap<>();
        manager = new RouteManager<>(threadCount, connectionTimeout);
        // The manager's callbacks come back to this route; onLoadComplete drops any result whose
        // view has no entry in requests.
        manager.setRouteLoadListener(this);

        // setLayouter calls setRoute on the layouter, so the layouter must not be null; the
        // layouter needs the route to remove requests when animations end.
        setLayouter(layouter);
    }

    public boolean animateRequest(RouteRequest request) {
        return layouter != null && layouter.animateRequest(request);
    }

    public final void cancelAnimation(RouteRequest request) {
        // The animator is detached from the request and the listeners on this animator object are
        // removed before end(). As a result, ending it does not run the onAnimationEnd listener
        // added in animateRequest, which would remove the request.
        Animator animator = request.getAnimator();
        if (animator != null) {
            RouteRequest.assignAnimator(request, null);
            animator.removeAllListeners();
            animator.end();
            request.setAnimator(null);
        }
    }

    public final void cancelAnimations() {
        for (RouteRequest request : requests.values()) {
            cancelAnimation(request);
        }
    }

    public void cancel(ImageView key) {
        // The manager's load is cancelled first. Local cleanup happens only if a request is
        // tracked for the view, and it goes through removeRequest, which subclasses override to
        // clear extra state.
        manager.cancelLoad(key);

        RouteRequest request = requests.get(key);

        if (request != null) {
            cancelAnimation(request);
            removeRequest(key, request);
        }
    }

    public void cancelAll() {
        manager.cancelAll();
        cancelAnimations();
        requests.clear();
    }

    public void dispose() {
        manager.dispose();
        cancelAnimations();
        requests.clear();
    }

    public void applyDrawable(RouteRequest request, Drawable image) {
        if (layouter != null) {
            layouter.setDrawable(request, image);
        }

        // Clears the meta kept on the view, so a later start cannot skip loading on the grounds
        // that the view already shows the image.
        getRouteKeeper().keep(request.getTarget(), null);
    }

    public void removeRequest(ImageView key, RouteRequest request) {
        requests.remove(key);
    }

    public void notifyLoadCancelled(@Nullable ImageView key, @Nullable Drawable image, boolean byRequest) {
        if (layouter != null) {
            layouter.onLoadCancelled2(key, image, byRequest);
        }
    }

    public void notifyLoadComplete(@NonNull RouteRequest request, @NonNull Drawable image) {
        if (layouter != null) {
            layouter.onLoadComplete2(request, image);
        }
    }

    public void notifyLoadFailed(@NonNull RouteRequest request, @Nullable RouteException exception) {
        if (layouter != null) {
            layouter.onLoadFailed2(request, exception);
        }
    }

    public RouteLayouter getLayouter() {
        return layouter;
    }

    public RouteKeeper getRouteKeeper() {
        if (routeKeeper == null) {
            routeKeeper = new TagRouteKeeper();
        }

        return routeKeeper;
    }

    /**
     * Returns true only when a reusable layouter has started an animation; the caller then keeps
     * the request tracked until that animation ends. In every path the kept meta is cleared. A
     * non-reusable layouter shows its placeholder immediately instead, and without a layouter
     * nothing is drawn and false is returned.
     */
    public boolean reuseRequest(final RouteRequest request) {
        if (layouter != null) {
            if (layouter.isReusable()) {
                layouter.prepareReuse(request);
                getRouteKeeper().keep(request.getTarget(), null);
                return layouter.animateRequest(request);
            } else {
                layouter.showPlaceholder(request, true);
            }
        }

        getRouteKeeper().keep(request.getTarget(), null);
        return false;
    }

    public void setPlaceholder(final RouteRequest request, boolean immediate) {
        if (layouter != null) {
            layouter.showPlaceholder(request, immediate);
        }

        getRouteKeeper().keep(request.getTarget(), null);
    }

    public void setLayouter(RouteLayouter layouter) {
        this.layouter = layouter;
        layouter.setRoute(this);
    }

    public void setRouteKeeper(RouteKeeper routeKeeper) {
        this.routeKeeper = routeKeeper;
    }

    /**
     * Returns true when the request is now tracked and false when no new load happens. Example: a
     * view shows an image loaded with meta A and the keeper holds A. Calling start with A returns
     * false at once. Calling start with B ends the old animation, then either joins the manager's
     * current load or cancels it, and otherwise shows the placeholder and starts a new load.
     */
    public boolean start(RouteRequest request) {
        request.getLoadRequest().loaderFactory = loaderFactory;

        RouteRequest oldRequest = requests.get(request.getTarget());

        // An active request's meta takes precedence; the meta the keeper remembered on the view is
        // used only when there is none.
        BitmapLoadMeta oldParams = null;
        if (oldRequest != null) {
            oldParams = oldRequest.getLoadRequest().meta;
        } else {
            RouteKeeper routeKeeper = getRouteKeeper();
            oldParams = routeKeeper.extract(request.getTarget());
        }

        BitmapLoadMeta newParams = request.getLoadRequest().meta;
        // Both equal meta and an existing drawable are needed to skip, so a view with equal meta
        // but no drawable still loads.
        boolean isMetaEqual = oldParams != null && oldParams.equals(newParams);
        boolean hasDrawable = request.getTarget().getDrawable() != null;
        if (isMetaEqual && hasDrawable) {
            return false;
        }

        if (oldRequest != null) {
            cancelAnimation(oldRequest);
            removeRequest(oldRequest.getTarget(), oldRequest);
        }

        // If the manager is already loading this view with equal meta, the new request replaces
        // the tracked one and the running load delivers to it; different meta cancels that load
        // first.
        RouteManager.LoadRequest<Drawable> loadRequest = manager.getLoadingParamsForKey(request.getTarget());
        if (loadRequest != null) {
            if (request.getLoadRequest().meta.equals(loadRequest.meta)) {
                requests.put(request.getTarget(), request);
                return true;
            } else {
                cancel(request.getTarget());
            }
        }

        // The view's current drawable is taken off the view and handed to applyDrawable, so the
        // layouter decides how the old image is shown while the new one loads; this also clears
        // the kept meta.
        if (hasDrawable) {
            Drawable cachedDrawable = request.getTarget().getDrawable();
            request.getTarget().setImageDrawable(null);
            applyDrawable(request, cachedDrawable);
        }

        // if we have empty url we probably need to show empty image
        if (TextUtils.isEmpty(newParams.getUrl())) {
            if (reuseRequest(request)) {
                requests.put(request.getTarget(), request);
                return true;
            } else {
                return false;
            }
        }

        setPlaceholder(request, true);

        requests.put(request.getTarget(), request);
        manager.startLoad(request.getTarget(), request.getLoadRequest());
        return true;
    }

    @Override
    public final void onLoadCancelled(@Nullable ImageView key, @Nullable Drawable result, boolean byRequest) {
        // For a null key the method returns without notifying. A cancel not made by request, or
        // one for a view with no tracked request, leaves the map untouched; the layouter is
        // notified for every non-null key.
        if (key == null) {
            return;
        }

        RouteRequest routeRequest = requests.get(key);

        if (byRequest && routeRequest != null) {
            boolean reused = reuseRequest(routeRequest);
            if (!reused) {
                removeRequest(key, routeRequest);
            }
        } else if (routeRequest != null) {
            Log.d("Route", "load canceled and request not null for key " + key);
        }

        notifyLoadCancelled(key, result, byRequest);
    }

    @Override
    public final void onLoadComplete(@NonNull ImageView key, @NonNull Drawable result) {
        // Results for views with no tracked request, for example after cancel removed it, are
        // dropped without touching the view.
        RouteRequest routeRequest = requests.get(key);
        if (routeRequest == null) {
            return;
        }

        routeRequest.getTarget().setImageDrawable(result);
        // Remembering the meta lets a later start with equal meta skip reloading while the view
        // still shows this drawable.
        getRouteKeeper().keep(key, routeRequest.getLoadRequest().meta);

        boolean animated = animateRequest(routeRequest);

        notifyLoadComplete(routeRequest, result);

        // An animated request stays tracked until the layouter's animation listener removes it.
        if (!animated) {
            removeRequest(key, routeRequest);
        }
    }

    /**
     * Called when route fails to download an image.
     */
    @Override
    public final void onLoadFailed(@Nullable ImageView key, @Nullable RouteManager.LoadRequest request, RouteException e) {
        if (key == null) {
            return;
        }

        final RouteRequest routeRequest = requests.get(key);
        if (routeRequest == null) {
            return;
        }

        // A failure is handled like a requested cancel: the layouter may reuse the view, and
        // otherwise the request is dropped before the layouter hears of the failure.
        boolean reused = reuseRequest(routeRequest);
        if (!reused) {
            removeRequest(key, routeRequest);
        }

        notifyLoadFailed(routeRequest, e);
    }

    /**
     * Stores the meta on the ImageView itself as a tag under a resource id, so it stays with the
     * view across requests; keeping null erases it.
     */
    public static class TagRouteKeeper extends RouteKeeper {

        public static final int ROUTE_TAG_KEY = R.id.route_tag_keeper;

        @Override
        public BitmapLoadMeta extract(ImageView key) {
            return (BitmapLoadMeta) key.getTag(ROUTE_TAG_KEY);
        }

        @Override
        public void keep(ImageView key, BitmapLoadMeta result) {
            key.setTag(ROUTE_TAG_KEY, result);
        }
    }

    /**
     * Subclasses draw images and placeholders. The base class supplies the fade animations and,
     * after setRoute, removes finished requests from its route. Both durations stay 0 until set.
     */
    public static abstract class RouteLayouter<V extends Drawable, Req extends RouteRequest<V>> {

        public int animationDuration;
        public int animationBackgroundDuration;

        public Route route;

        public void prepareReuse(Req request) { }

        public void setRoute(Route route) {
            this.route = route;
        }

        public static Route getRoute(RouteLayouter layouter) {
            return layouter.route;
        }

        abstract public void setDrawable(Req request, V drawable);

        abstract public void showPlaceholder(Req request, boolean immediate);

        public void onLoadComplete2(@NonNull Req request, @NonNull V image) { }

        public void onLoadFailed2(@NonNull Req request, @Nullable RouteException exception) { }

        public void onLoadCancelled2(@Nullable ImageView key, @Nullable V image, boolean byRequest) { }

        public Animator createTargetAnimator(final Req request) {
            final ImageView target = request.getTarget();
            // The image starts at alpha 0.1 and fades to 1 over animationDuration milliseconds;
            // setAutoCancel lets a newer alpha animator on the same view cancel this one.
            target.setAlpha(0.1f);
            ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(target, View.ALPHA, 1f);
            objectAnimator.setAutoCancel(true);
            objectAnimator.setDuration(animationDuration);
            objectAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationCancel(Animator animation) {
                    target.setAlpha(1);

                    // When a background fade is to run afterwards in sequence, the placeholder is
                    // left for the background animator's listener to show.
                    if (!isSequential() || !hasBackgroundAnimation(request)) {
                        showPlaceholder(request, false);
                    }
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    if (!isSequential() || !hasBackgroundAnimation(request)) {
                        showPlaceholder(request, false);
                    }
                }
            });

            return objectAnimator;
        }

        public Animator createBackgroundAnimator(final Req request) {
            final View backgroundView = request.getBackgroundView();
            // The background view is set opaque, faded to transparent over
            // animationBackgroundDuration, and set opaque again when the fade ends or is
            // cancelled, after which the placeholder is shown with immediate set to false.
            backgroundView.setAlpha(1f);

            ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(backgroundView, View.ALPHA, 0f);
            objectAnimator.setAutoCancel(true);
            objectAnimator.setDuration(animationBackgroundDuration);
            objectAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationCancel(Animator animation) {
                    backgroundView.setAlpha(1);
                    showPlaceholder(request, false);
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    backgroundView.setAlpha(1);
                    showPlaceholder(request, false);
                }
            });

            return objectAnimator;
        }

        public boolean animateRequest(Req request) {
            // The background is animated only when enabled, present and a different view from the
            // target, the same test that hasBackgroundAnimation applies.
            boolean backgroundAnimated = isBackgroundAnimated() && request.getBackgroundView() != null && request.getBackgroundView() != request.getTarget();

            Animator targetAnimator = createTargetAnimator(request);
            Animator backgroundAnimator = backgroundAnimated ? createBackgroundAnimator(request) : null;

            if (targetAnimator == null && backgroundAnimator == null) {
                return false;
            }

            Animator animator;

            if (backgroundAnimator == null && targetAnimator != null) {
                animator = targetAnimator;
            } else if (targetAnimator == null && backgroundAnimator != null) {
                animator = backgroundAnimator;
            } else {
                AnimatorSet animatorSet = new AnimatorSet();
                if (isSequential()) {
                    animatorSet.playSequentially(targetAnimator, backgroundAnimator);
                } else {
                    animatorSet.playTogether(targetAnimator, backgroundAnimator);
                }
                animator = animatorSet;
            }

            request.setAnimator(animator);
            // Android calls onAnimationEnd after a cancel as well, so both a cancel and a normal
            // end remove the request from the route set through setRoute; a cancel also clears the
            // request's animator first.
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationCancel(Animator animation) {
                    request.setAnimator(null);
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    RouteLayouter.getRoute(RouteLayouter.this).removeRequest(request.getTarget(), request);
                }
            });
            animator.start();

            return true;
        }

        /**
         * @return if background should be animated
         */
        public boolean isBackgroundAnimated() {
            return false;
        }

        public boolean isSequential() {
            return false;
        }

        private boolean hasBackgroundAnimation(Req request) {
            return isBackgroundAnimated() && request.getBackgroundView() != null && request.getBackgroundView() != request.getTarget();
        }

        /**
         * @return true if current view can be reused for other url
         */
        public boolean isReusable() {
            return false;
        }

        public int getAnimationBackgroundDuration() {
            return animationBackgroundDuration;
        }

        public int getAnimationDuration() {
            return animationDuration;
        }

        public void setAnimationBackgroundDuration(int animationBackgroundDuration) {
            this.animationBackgroundDuration = animationBackgroundDuration;
        }

        public void setAnimationDuration(int animationDuration) {
            this.animationDuration = animationDuration;
        }
    }

    /**
     * Remembers, per ImageView, the meta of the image it shows. Route sets it when a load
     * completes and keeps null whenever the view's content changes.
     */
    public static abstract class RouteKeeper {

        abstract public BitmapLoadMeta extract(ImageView key);

        abstract public void keep(ImageView key, BitmapLoadMeta result);
    }

    /**
     * Pairs a target ImageView and an optional background view with a load request built from meta
     * and tag; the animator field holds the running fade so that Route can end it.
     */
    public static class RouteRequest<V extends Drawable> {

        public ImageView target;
        public View backgroundView;

        public Animator animator;

        public RouteManager.LoadRequest<V> loadRequest;

        public RouteRequest(ImageView imageView, View backgroundView, String url) {
            this(imageView, backgroundView, url, null);
        }

        public RouteRequest(ImageView imageView, View backgroundView, String url, String tag) {
            this(imageView, backgroundView, BitmapLoadMeta.defaults(url), tag);
        }

        public RouteRequest(ImageView imageView, View backgroundView, BitmapLoadMeta meta, String tag) {
            this.loadRequest = new RouteManager.LoadRequest<>(meta, tag);
            this.target = imageView;
            this.backgroundView = backgroundView;
        }

        public static Animator assignAnimator(RouteRequest request, Animator animator) {
            request.animator = animator;
            return animator;
        }

        public Animator getAnimator() {
            return animator;
        }

        public View getBackgroundView() {
            return backgroundView;
        }

        public RouteManager.LoadRequest<V> getLoadRequest() {
            return loadRequest;
        }

        public ImageView getTarget() {
            return target;
        }

        public void setAnimator(Animator animator) {
            this.animator = animator;
        }
    }
}
