/*
 * Sets the injected fields of a FrameEditorActivity from Dagger Providers held since construction.
 * injectMembers passes two of the providers to the GarlaVelActivity helpers as lazy wrappers. It
 * reads the BitmapPool at once and writes it into the activity through injectMBitmapPool.
 */
package mobi.garlavel.studio.comics;

import co.milavia.bricks.art.bitmap.recycle.BitmapPool;
import co.milavia.bricks.rx.RxActivityResultManager;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import mobi.garlavel.app.GarlaVelActivity_MembersInjector;
import mobi.garlavel.arch.view.state.activity.ActivityViewStatesHolderImpl;
import mobi.garlavel.main.WindowInsetsManager;

public final class FrameEditorActivity_MembersInjector implements MembersInjector<FrameEditorActivity> {
    public final Provider<ActivityViewStatesHolderImpl> activityViewStatesHolderProvider;
    public final Provider<WindowInsetsManager> windowInsetsManagerProvider;
    public final Provider<RxActivityResultManager> rxActivityResultManagerProvider;
    public final Provider<BitmapPool> bitmapPoolProvider;

    public FrameEditorActivity_MembersInjector(
            Provider<ActivityViewStatesHolderImpl> activityViewStatesHolderProvider,
            Provider<WindowInsetsManager> windowInsetsManagerProvider,
            Provider<RxActivityResultManager> rxActivityResultManagerProvider,
            Provider<BitmapPool> bitmapPoolProvider) {
        this.activityViewStatesHolderProvider = activityViewStatesHolderProvider;
        this.windowInsetsManagerProvider = windowInsetsManagerProvider;
        this.rxActivityResultManagerProvider = rxActivityResultManagerProvider;
        this.bitmapPoolProvider = bitmapPoolProvider;
    }

    /**
     * Static factory that returns a new injector around the same four providers. No provider is
     * read here, so nothing is resolved until injectMembers runs.
     */
    public static MembersInjector<FrameEditorActivity> create(
            Provider<ActivityViewStatesHolderImpl> activityViewStatesHolderProvider,
            Provider<WindowInsetsManager> windowInsetsManagerProvider,
            Provider<RxActivityResultManager> rxActivityResultManagerProvider,
            Provider<BitmapPool> bitmapPoolProvider) {
        return new FrameEditorActivity_MembersInjector(
                activityViewStatesHolderProvider, windowInsetsManagerProvider, rxActivityResultManagerProvider, bitmapPoolProvider);
    }

    @Override
    public void injectMembers(FrameEditorActivity instance) {
        // The fields inherited from GarlaVelActivity are set first, through that class's own
        // helpers. The one field declared on FrameEditorActivity is set last.
        GarlaVelActivity_MembersInjector.injectActivityViewStatesHolderLazy(instance, DoubleCheck.lazy(activityViewStatesHolderProvider));
        // DoubleCheck.lazy wraps the provider so its get() runs on the first Lazy.get() only and
        // the result is cached after that. The activity builds these objects only when it first
        // uses them.
        GarlaVelActivity_MembersInjector.injectRxActivityResultManagerLazy(instance, DoubleCheck.lazy(rxActivityResultManagerProvider));
        // Unlike the two values above, the pool is fetched right away, so an exception while
        // building it is thrown during injection itself.
        injectMBitmapPool(instance, bitmapPoolProvider.get());
    }

    /**
     * The helper assigns the field directly, so mBitmapPool must stay visible from this package.
     * The annotation records which field the helper writes.
     */
    @InjectedFieldSignature("mobi.garlavel.studio.comics.FrameEditorActivity.mBitmapPool")
    public static void injectMBitmapPool(FrameEditorActivity instance, BitmapPool mBitmapPool) {
        instance.mBitmapPool = mBitmapPool;
    }
}
