/*
 * Builds the app-updates Presenter by feeding a Fragment, three criteria and two other presenters
 * to the static CommonFragmentModule.provideAppUpdatesPresenter. The fragment and the criteria are
 * resolved eagerly on every get(). The two presenters are wrapped with DoubleCheck.lazy, so
 * neither is created unless the module code calls get() on its Lazy, and then at most once for
 * that Lazy. A null result is rejected by Preconditions.checkNotNullFromProvides.
 */
package mobi.garlavel.di.module;

import androidx.fragment.app.Fragment;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.arch.view.Presenter;
import mobi.garlavel.forceupdate.ForceUpdateCriterion;
import mobi.garlavel.inappupdate.criterion.InAppUpdatesCriterion;
import mobi.garlavel.inappupdate.criterion.InAppUpdatesPopupCriterion;

@DaggerGenerated
@QualifierMetadata({"mobi.garlavel.inappupdate.di.UpdatesPresenterQualifier",
        "mobi.garlavel.forceupdate.di.ForceUpdatePresenter", "mobi.garlavel.inappupdate.di.InAppUpdatesPresenterQualifier"})
@ScopeMetadata("mobi.garlavel.di.scope.FragmentScope")
public final class CommonFragmentModule_ProvideAppUpdatesPresenterFactory implements Factory<Presenter> {
    private final Provider<Fragment> fragmentProvider;

    private final Provider<InAppUpdatesPopupCriterion> popupCriterionProvider;

    private final Provider<InAppUpdatesCriterion> criterionProvider;

    private final Provider<ForceUpdateCriterion> forceUpdateCriterionProvider;

    // Wrapped in a new DoubleCheck.lazy on each get(), so its caching lasts only for the Lazy
    // handed to one module call.
    private final Provider<Presenter> presenterProvider;

    // Shares the Presenter type with presenterProvider, so only argument position keeps the two
    // apart here. Swapping them in the constructor or create() would still compile and would
    // silently swap the presenters.
    private final Provider<Presenter> secondPresenterProvider;

    @Override
    public Presenter get() {
        // The four eager inputs are resolved before the module runs, even if the module ends up
        // using only some of them. Only the two presenters are deferred.
        return provideAppUpdatesPresenter(fragmentProvider.get(), popupCriterionProvider.get(), criterionProvider.get(), forceUpdateCriterionProvider.get(), DoubleCheck.lazy(presenterProvider), DoubleCheck.lazy(secondPresenterProvider));
    }

    public CommonFragmentModule_ProvideAppUpdatesPresenterFactory(
            Provider<Fragment> fragmentProvider,
            Provider<InAppUpdatesPopupCriterion> popupCriterionProvider,
            Provider<InAppUpdatesCriterion> criterionProvider,
            Provider<ForceUpdateCriterion> forceUpdateCriterionProvider,
            Provider<Presenter> presenterProvider,
            Provider<Presenter> secondPresenterProvider) {
        this.fragmentProvider = fragmentProvider;
        this.popupCriterionProvider = popupCriterionProvider;
        this.criterionProvider = criterionProvider;
        this.forceUpdateCriterionProvider = forceUpdateCriterionProvider;
        this.presenterProvider = presenterProvider;
        this.secondPresenterProvider = secondPresenterProvider;
    }

    public static CommonFragmentModule_ProvideAppUpdatesPresenterFactory create(
            Provider<Fragment> fragmentProvider,
            Provider<InAppUpdatesPopupCriterion> popupCriterionProvider,
            Provider<InAppUpdatesCriterion> criterionProvider,
            Provider<ForceUpdateCriterion> forceUpdateCriterionProvider,
            Provider<Presenter> presenterProvider,
            Provider<Presenter> secondPresenterProvider) {
        return new CommonFragmentModule_ProvideAppUpdatesPresenterFactory(fragmentProvider, popupCriterionProvider, criterionProvider, forceUpdateCriterionProvider, presenterProvider, secondPresenterProvider);
    }

    public static Presenter provideAppUpdatesPresenter(Fragment fragment,
            InAppUpdatesPopupCriterion popupCriterion, InAppUpdatesCriterion criterion,
            ForceUpdateCriterion forceUpdateCriterion, Lazy<Presenter> presenter,
            Lazy<Presenter> secondPresenter) {
        // The module method is static, so no CommonFragmentModule instance is stored or needed.
        return Preconditions.checkNotNullFromProvides(CommonFragmentModule.provideAppUpdatesPresenter(fragment, popupCriterion, criterion, forceUpdateCriterion, presenter, secondPresenter));
    }
}
