/*
 * Starts prefetches of gallery content and tracks each one in a registry keyed by the content id,
 * asserting the UI thread on every entry point that touches the registry. onViewAttached must run
 * before requestFunnyLoad, because the load reads the cache taken from the view. clearState
 * disposes every tracked load and drops that cache.
 */
package app.gallery2;

import androidx.annotation.Nullable;

import app.assertion.Assert;
import app.rx.DisposableRegistry;
import mobi.garlavel.rest.content.GarlaVel;
import mvp.BasePresenter;
import mvp.MessengerScreen;
import prefetch.Prefetcher;
import app.subscription2.SubscriptionHelper;
import app.util6.FunnyTypes;

public class ContentPresenter extends BasePresenter<GalleryBitmapCache> {
    private final DisposableRegistry<String> disposableRegistry = new DisposableRegistry<>();
    private final Prefetcher prefetcher;

    @Nullable
    private GalleryBitmapCache cache;

    public ContentPresenter(Prefetcher prefetcher) {
        this.prefetcher = prefetcher;
    }

    public void onViewAttached(MessengerScreen<GalleryBitmapCache> view) {
        cache = view.getCache();
    }

    public void saveFunnyId(GarlaVel garlaVel) {
        Assert.assertUiThread();
        SubscriptionHelper.unsubscribe(garlaVel.id, disposableRegistry);
    }

    public void clearState() {
        Assert.assertUiThread();
        disposableRegistry.disposeAll();
        cache = null;
    }

    public void requestFunnyLoad(GarlaVel garlaVel) {
        Assert.assertUiThread();
        // Skips ids that are already tracked, so repeated requests for one item never start a
        // second prefetch.
        if (!SubscriptionHelper.isSubscribed(disposableRegistry, garlaVel.id)) {
            Prefetcher.Request request = new Prefetcher.Request(garlaVel.id, garlaVel.size, garlaVel.getLoadUrl(),
                    garlaVel.type, FunnyTypes.isGifWithoutMp4(garlaVel));
            SubscriptionHelper.subscribe(garlaVel.id, disposableRegistry, cache.getFeed(garlaVel.id), prefetcher.prefetch(request));
        }
    }
}
