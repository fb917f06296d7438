/*
 * Provides a Presenter by giving PublishActivityModule.providePublishMenuButtonPresenter the
 * current Activity and two deferred candidates, a PatchMenuButtonPresenter and a
 * PublishMenuButtonPresenter. Both candidates arrive as Lazy handles, so a candidate is
 * constructed only if the module calls get on its handle; otherwise its provider is never invoked.
 * The activity is resolved eagerly on every get call, and the static helper checks the result for
 * null.
 */
package mobi.garlavel.di.ab.publish;

import android.app.Activity;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobi.garlavel.arch.view.Presenter;
import mobi.garlavel.studio.publish.presenters.PatchMenuButtonPresenter;
import mobi.garlavel.studio.publish.presenters.PublishMenuButtonPresenter;

public final class PublishActivityModule_ProvidePublishMenuButtonPresenterFactory implements Factory<Presenter> {
    public final PublishActivityModule module;

    public final Provider<Activity> activityProvider;

    public final Provider<PatchMenuButtonPresenter> patchPresenterProvider;

    public final Provider<PublishMenuButtonPresenter> publishPresenterProvider;

    public PublishActivityModule_ProvidePublishMenuButtonPresenterFactory(
            PublishActivityModule module,
            Provider<Activity> activityProvider,
            Provider<PatchMenuButtonPresenter> patchPresenterProvider,
            Provider<PublishMenuButtonPresenter> publishPresenterProvider) {
        this.module = module;
        this.activityProvider = activityProvider;
        this.patchPresenterProvider = patchPresenterProvider;
        this.publishPresenterProvider = publishPresenterProvider;
    }

    @Override
    public Presenter get() {
        // Each call creates two new Lazy wrappers, so cached candidates are not shared between
        // separate get calls. Within one wrapper, the underlying provider runs at most once,
        // guarded by double-checked locking.
        return providePublishMenuButtonPresenter(
                module,
                activityProvider.get(),
                DoubleCheck.lazy(patchPresenterProvider),
                DoubleCheck.lazy(publishPresenterProvider));
    }

    public static PublishActivityModule_ProvidePublishMenuButtonPresenterFactory create(
            PublishActivityModule module,
            Provider<Activity> activityProvider,
            Provider<PatchMenuButtonPresenter> patchPresenterProvider,
            Provider<PublishMenuButtonPresenter> publishPresenterProvider) {
        return new PublishActivityModule_ProvidePublishMenuButtonPresenterFactory(
                module, activityProvider, patchPresenterProvider, publishPresenterProvider);
    }

    /**
     * This method is static and applies the same null check, so callers that already hold Lazy
     * handles can use it without a factory instance.
     */
    public static Presenter providePublishMenuButtonPresenter(
            PublishActivityModule instance,
            Activity activity,
            Lazy<PatchMenuButtonPresenter> patchPresenterFactory,
            Lazy<PublishMenuButtonPresenter> publishPresenterFactory) {
        return Preconditions.checkNotNull(
                instance.providePublishMenuButtonPresenter(activity, patchPresenterFactory, publishPresenterFactory),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
