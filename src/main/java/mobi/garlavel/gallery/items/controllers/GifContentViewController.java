/*
 * Gallery item controller that shows a downloaded file as an animated GIF. The base loader hands
 * the file to onLoadSuccess, Glide decodes it into a GifDrawable inside the bound ImageView, and
 * the controller then moves to SHOWN or reports failure. Playback runs only while the item is
 * appeared and not frozen, and it stops when the item disappears, is deselected or is frozen.
 * attach binds views with ButterKnife before the base attach. detach cancels the Glide request and
 * drops the drawable before the base detach, then unbinds the views last.
 */
package mobi.garlavel.gallery.items.controllers;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import co.milavia.bricks.Assert;
import co.milavia.bricks.extras.view.AugmentedGestureListener;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.target.ViewTarget;

import java.io.File;

import javax.inject.Inject;

import mobi.garlavel.R;
import mobi.garlavel.achievements.criterions.AchievementsSystemCriterion;
import mobi.garlavel.analytics.inner.InnerAnalytic;
import mobi.garlavel.forceupdate.ForceUpdateCriterion;
import mobi.garlavel.gallery.GalleryFragment;
import mobi.garlavel.gallery.GalleryViewItemEventListener;
import mobi.garlavel.gallery.OverlayController;
import mobi.garlavel.gallery.TrackingValueProvider;
import mobi.garlavel.gallery.adapter.data.AdapterItemDelegate;
import mobi.garlavel.gallery.analytics.GalleryAnalyticsEventsManager;
import mobi.garlavel.gallery.cache.ContentDownloadConnectionObservable;
import mobi.garlavel.gallery.content.GalleryContentData;
import mobi.garlavel.gallery.header.AuthorHeaderTypeCriterion;
import mobi.garlavel.gallery.items.blur.BlurItemControllerFactory;
import mobi.garlavel.gallery.items.controllers.header.HeaderActionsPresenter;
import mobi.garlavel.gallery.items.controllers.thumb.ThumbViewController;
import mobi.garlavel.gallery.items.controllers.thumb.decorator.ThumbDecoratorFactory;
import mobi.garlavel.gallery.items.recycleview.GalleryContentController;
import mobi.garlavel.gallery.scroll.PagerScrollNotifier;
import mobi.garlavel.gallery_new.subscriptions.NewSubscribeButtonViewController;
import mobi.garlavel.gallery.thumb.WithoutThumbnailsVideoCriterion;
import mobi.garlavel.gallery.vertical.VerticalFeedCriterion;
import mobi.garlavel.util.glide.SimpleRequestListener;
import mobi.garlavel.view.UnbinderUtils;

public class GifContentViewController extends GarlaVelLoaderViewController<File> {
    /**
     * ButterKnife fills these fields in attach, so they are usable only between attach and detach.
     */
    @BindView(R.id.gif) protected ImageView gifView;
    @BindView(R.id.contentContainer) protected View contentContainer;

    private Unbinder unbinder;
    @Nullable
    private GifDrawable gifDrawable;
    @Nullable
    private ViewTarget<ImageView, GifDrawable> gifTarget;

    @Inject
    public GifContentViewController(GalleryViewItemEventListener eventListener, GalleryFragment galleryFragment, FragmentActivity activity, AuthorHeaderTypeCriterion authorHeaderTypeCriterion, GalleryAnalyticsEventsManager analyticsEventsManager, ThumbViewController thumbViewController, ContentDownloadConnectionObservable connectionObservable,
                                    NewSubscribeButtonViewController subscribeButtonViewController, AugmentedGestureListener gestureListener, OverlayController overlayController, AdapterItemDelegate adapterItemDelegate, InnerAnalytic innerAnalytic, TrackingValueProvider trackingValueProvider,
                                    GalleryContentData contentData, BlurItemControllerFactory blurItemControllerFactory, ThumbDecoratorFactory thumbDecoratorFactory, AchievementsSystemCriterion achievementsSystemCriterion, PagerScrollNotifier pagerScrollNotifier,
                                    HeaderActionsPresenter headerActionsPresenter, ForceUpdateCriterion forceUpdateCriterion, GalleryContentController galleryContentController,
                                    VerticalFeedCriterion verticalFeedCriterion, WithoutThumbnailsVideoCriterion withoutThumbnailsVideoCriterion) {
        super(eventListener, galleryFragment, activity, authorHeaderTypeCriterion, analyticsEventsManager, thumbViewController, connectionObservable, subscribeButtonViewController, gestureListener, overlayController, adapterItemDelegate, innerAnalytic, trackingValueProvider, contentData, blurItemControllerFactory, thumbDecoratorFactory, achievementsSystemCriterion, pagerScrollNotifier, headerActionsPresenter, forceUpdateCriterion, galleryContentController, verticalFeedCriterion, withoutThumbnailsVideoCriterion);
    }

    @Override
    public void attach(View view) {
        // Views are bound before super.attach, so getContentView and getContentContainer already
        // return real views while the base attach runs.
        unbinder = ButterKnife.bind(this, view);
        super.attach(view);
    }

    @Override
    public void detach() {
        // Clearing the target cancels an in-flight load, so its listener can no longer set state
        // on this detached controller.
        Glide.with(gifView).clear(gifTarget);
        gifTarget = null;
        gifDrawable = null;
        // Emptying the ImageView makes isContentLoaded report false after detach.
        gifView.setImageDrawable(null);
        progressView.setVisibility(View.GONE);
        getContentView().setVisibility(View.GONE);
        // super.detach still runs while the bound views exist; unbinding them comes last.
        super.detach();
        UnbinderUtils.unbind(unbinder);
        unbinder = null;
    }

    @Override
    protected void onLoadSuccess(File file) {
        // A null file counts as a failed load and goes to ERROR without starting Glide.
        if (file != null) {
            loadGif(file);
        } else {
            setState(ContentState.ERROR);
        }
    }

    private void loadGif(File file) {
        // The returned target is stored so detach can cancel this request.
        gifTarget = Glide.with(gifView)
                .asGif()
                .load(file)
                .addListener(new SimpleRequestListener<GifDrawable>() {
                    @Override
                    protected void handleLoadFailure(@Nullable GlideException e) {
                        // The base failure path runs first, then Assert.fail receives the Glide
                        // exception, which may be null.
                        GifContentViewController.this.onLoadFailed();
                        Assert.fail(e);
                    }

                    @Override
                    protected void onResourceReady(GifDrawable resource) {
                        // The drawable is stored before the state change, so a later appearance or
                        // unfreeze can start it even if the item is not appeared now.
                        gifDrawable = resource;
                        setState(ContentState.SHOWN);
                        // Playback starts here only when the item is already appeared; otherwise
                        // onAppearedChanged starts it later.
                        if (isAppeared()) {
                            startGif();
                        }
                    }
                })
                .into(gifView);
    }

    private void startGif() {
        // A frozen item never starts playing, even when it is appeared and decoded.
        if (gifDrawable != null && !isFrozen()) {
            gifDrawable.start();
        }
    }

    private void stopGif() {
        if (gifDrawable != null) {
            gifDrawable.stop();
        }
    }

    @Override
    public void onAppearedChanged(boolean appeared) {
        super.onAppearedChanged(appeared);
        // The base handles the change first. Becoming appeared starts playback, subject to the
        // frozen check in startGif, and disappearing stops it.
        if (appeared) {
            startGif();
        } else {
            stopGif();
        }
    }

    @Override
    public void onPageDeselected() {
        // Deselection only stops playback. It resumes on a later appearance, or on unfreezing
        // while appeared.
        super.onPageDeselected();
        stopGif();
    }

    @Override
    public void setFrozen(boolean frozen) {
        super.setFrozen(frozen);
        // Unfreezing restarts playback only for an appeared item. For example, setFrozen(false) on
        // a hidden item leaves the GIF stopped until it appears.
        if (frozen) {
            stopGif();
        } else if (isAppeared()) {
            startGif();
        }
    }

    @Override
    protected ImageView getContentView() {
        return gifView;
    }

    @Override
    protected View getContentContainer() {
        return contentContainer;
    }

    @Override
    public boolean isContentLoaded() {
        // Loaded means the ImageView holds a drawable, which is true once Glide sets the GIF and
        // false again after detach clears it.
        return gifView.getDrawable() != null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.gallery_old_gif;
    }
}
