/*
 * Produces a ToolbarPresenter through PublishActivityModule.providePublishToolbarPresenter,
 * passing the current Activity with Lazy handles to a PatchToolbarPresenter and a
 * PublishToolbarPresenter. The other presenter factories in this package return Presenter, but
 * this one is typed as ToolbarPresenter, so injection sites must ask for that type. The
 * constructor and create only store the four references. Each get call resolves the activity
 * eagerly and defers both candidates, so neither is built unless the module calls get on its
 * handle.
 */
package mobi.garlavel.di.ab.publish;

import android.app.Activity;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobi.garlavel.studio.publish.presenters.PatchToolbarPresenter;
import mobi.garlavel.studio.publish.presenters.PublishToolbarPresenter;
import mobi.garlavel.studio.publish.presenters.ToolbarPresenter;

public final class PublishActivityModule_ProvidePublishToolbarPresenterFactory implements Factory<ToolbarPresenter> {
    public final PublishActivityModule module;

    public final Provider<Activity> activityProvider;

    public final Provider<PatchToolbarPresenter> patchPresenterProvider;

    public final Provider<PublishToolbarPresenter> publishPresenterProvider;

    public PublishActivityModule_ProvidePublishToolbarPresenterFactory(
            PublishActivityModule module,
            Provider<Activity> activityProvider,
            Provider<PatchToolbarPresenter> patchPresenterProvider,
            Provider<PublishToolbarPresenter> publishPresenterProvider) {
        this.module = module;
        this.activityProvider = activityProvider;
        this.patchPresenterProvider = patchPresenterProvider;
        this.publishPresenterProvider = publishPresenterProvider;
    }

    @Override
    public ToolbarPresenter get() {
        // New Lazy wrappers are made on every call, so a candidate built through one handle is not
        // reused by the next get call. Repeated get calls on the same handle return the cached
        // object.
        return providePublishToolbarPresenter(
                module,
                activityProvider.get(),
                DoubleCheck.lazy(patchPresenterProvider),
                DoubleCheck.lazy(publishPresenterProvider));
    }

    public static PublishActivityModule_ProvidePublishToolbarPresenterFactory create(
            PublishActivityModule module,
            Provider<Activity> activityProvider,
            Provider<PatchToolbarPresenter> patchPresenterProvider,
            Provider<PublishToolbarPresenter> publishPresenterProvider) {
        return new PublishActivityModule_ProvidePublishToolbarPresenterFactory(
                module, activityProvider, patchPresenterProvider, publishPresenterProvider);
    }

    public static ToolbarPresenter providePublishToolbarPresenter(
            PublishActivityModule instance,
            Activity activity,
            Lazy<PatchToolbarPresenter> patchPresenterFactory,
            Lazy<PublishToolbarPresenter> publishPresenterFactory) {
        // This null check covers both get and direct calls to this static method.
        return Preconditions.checkNotNull(
                instance.providePublishToolbarPresenter(activity, patchPresenterFactory, publishPresenterFactory),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
