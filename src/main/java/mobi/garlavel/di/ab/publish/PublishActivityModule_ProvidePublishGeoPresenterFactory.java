/*
 * Produces a Presenter by passing a GeoCriterion and a deferred PublishGeoPresenter to
 * PublishActivityModule.providePublishGeoPresenter. Construction only stores the three references.
 * Each get call resolves the criterion at once and wraps the presenter provider, and the static
 * helper then checks the result for null.
 */
package mobi.garlavel.di.ab.publish;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobi.garlavel.arch.view.Presenter;
import mobi.garlavel.map.GeoCriterion;
import mobi.garlavel.studio.publish.presenters.PublishGeoPresenter;

public final class PublishActivityModule_ProvidePublishGeoPresenterFactory implements Factory<Presenter> {
    public final PublishActivityModule module;

    public final Provider<GeoCriterion> criterionProvider;

    public final Provider<PublishGeoPresenter> presenterProvider;

    public PublishActivityModule_ProvidePublishGeoPresenterFactory(
            PublishActivityModule module,
            Provider<GeoCriterion> criterionProvider,
            Provider<PublishGeoPresenter> presenterProvider) {
        this.module = module;
        this.criterionProvider = criterionProvider;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public Presenter get() {
        // Because the provider is wrapped in DoubleCheck.lazy, no PublishGeoPresenter is created
        // here. The module method receives a handle that builds the presenter on first use and
        // caches it within that handle.
        return providePublishGeoPresenter(module, criterionProvider.get(), DoubleCheck.lazy(presenterProvider));
    }

    public static PublishActivityModule_ProvidePublishGeoPresenterFactory create(
            PublishActivityModule module,
            Provider<GeoCriterion> criterionProvider,
            Provider<PublishGeoPresenter> presenterProvider) {
        return new PublishActivityModule_ProvidePublishGeoPresenterFactory(module, criterionProvider, presenterProvider);
    }

    public static Presenter providePublishGeoPresenter(
            PublishActivityModule instance,
            GeoCriterion criterion,
            Lazy<PublishGeoPresenter> presenterFactory) {
        // A null result throws a NullPointerException with this message.
        return Preconditions.checkNotNull(
                instance.providePublishGeoPresenter(criterion, presenterFactory),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
