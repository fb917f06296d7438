/*
 * Produces a Presenter by passing a DescriptionCriterion and a deferred
 * PublishDescriptionPresenter to PublishActivityModule.providePublishDescriptionPresenter. The
 * criterion is resolved on every get call. The presenter provider is wrapped in a Lazy, so the
 * presenter is built only if the module calls get on that handle. The static helper turns a null
 * result into an exception.
 */
package mobi.garlavel.di.ab.publish;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobi.garlavel.arch.view.Presenter;
import mobi.garlavel.studio.publish.critetions.DescriptionCriterion;
import mobi.garlavel.studio.publish.presenters.PublishDescriptionPresenter;

public final class PublishActivityModule_ProvidePublishDescriptionPresenterFactory implements Factory<Presenter> {
    public final PublishActivityModule module;

    public final Provider<DescriptionCriterion> criterionProvider;

    public final Provider<PublishDescriptionPresenter> presenterProvider;

    public PublishActivityModule_ProvidePublishDescriptionPresenterFactory(
            PublishActivityModule module,
            Provider<DescriptionCriterion> criterionProvider,
            Provider<PublishDescriptionPresenter> presenterProvider) {
        this.module = module;
        this.criterionProvider = criterionProvider;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public Presenter get() {
        // DoubleCheck.lazy creates a new Lazy on each get call. That Lazy calls presenterProvider
        // at most once, on its first get, and returns the same presenter afterwards. Presenters
        // returned by two separate get calls therefore do not share one
        // PublishDescriptionPresenter.
        return providePublishDescriptionPresenter(
                module, criterionProvider.get(), DoubleCheck.lazy(presenterProvider));
    }

    public static PublishActivityModule_ProvidePublishDescriptionPresenterFactory create(
            PublishActivityModule module,
            Provider<DescriptionCriterion> criterionProvider,
            Provider<PublishDescriptionPresenter> presenterProvider) {
        return new PublishActivityModule_ProvidePublishDescriptionPresenterFactory(
                module, criterionProvider, presenterProvider);
    }

    public static Presenter providePublishDescriptionPresenter(
            PublishActivityModule instance,
            DescriptionCriterion criterion,
            Lazy<PublishDescriptionPresenter> presenterFactory) {
        return Preconditions.checkNotNull(
                instance.providePublishDescriptionPresenter(criterion, presenterFactory),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
