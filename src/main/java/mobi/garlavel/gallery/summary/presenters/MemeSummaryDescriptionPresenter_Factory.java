/*
 * Assembles MemeSummaryDescriptionPresenter objects for Dagger from five providers: an activity
 * result manager, the description binder, the summary view model, the description observer and a
 * Context. create and the constructor only store the providers, and nothing is resolved until get.
 * get pulls one value from each provider and forwards them to newInstance. Because the factory
 * keeps providers rather than values, each presenter may receive fresh or shared dependencies,
 * depending on how those providers are scoped.
 */
package mobi.garlavel.gallery.summary.presenters;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.gallery.items.ActivityResultManager;
import mobi.garlavel.gallery.summary.MemeSummaryViewModel;
import mobi.garlavel.gallery.summary.binders.MemeSummaryDescriptionBinder;
import mobi.garlavel.gallery.summary.observers.MemeSummaryDescriptionObserver;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MemeSummaryDescriptionPresenter_Factory implements Factory<MemeSummaryDescriptionPresenter> {
    /**
     * The providers are stored as given; get is the first place each one is used, so a null
     * provider fails only there.
     */
    private final Provider<ActivityResultManager> managerProvider;

    private final Provider<MemeSummaryDescriptionBinder> binderProvider;

    private final Provider<MemeSummaryViewModel> viewModelProvider;

    private final Provider<MemeSummaryDescriptionObserver> observerProvider;

    private final Provider<Context> contextProvider;

    public MemeSummaryDescriptionPresenter_Factory(
            Provider<ActivityResultManager> managerProvider,
            Provider<MemeSummaryDescriptionBinder> binderProvider,
            Provider<MemeSummaryViewModel> viewModelProvider,
            Provider<MemeSummaryDescriptionObserver> observerProvider,
            Provider<Context> contextProvider) {
        this.managerProvider = managerProvider;
        this.binderProvider = binderProvider;
        this.viewModelProvider = viewModelProvider;
        this.observerProvider = observerProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public MemeSummaryDescriptionPresenter get() {
        // Providers are called left to right, so the manager is obtained first and the Context
        // last. A provider that throws stops construction before any presenter exists.
        return newInstance(
                managerProvider.get(), binderProvider.get(), viewModelProvider.get(), observerProvider.get(), contextProvider.get());
    }

    public static MemeSummaryDescriptionPresenter_Factory create(
            Provider<ActivityResultManager> managerProvider,
            Provider<MemeSummaryDescriptionBinder> binderProvider,
            Provider<MemeSummaryViewModel> viewModelProvider,
            Provider<MemeSummaryDescriptionObserver> observerProvider,
            Provider<Context> contextProvider) {
        return new MemeSummaryDescriptionPresenter_Factory(
                managerProvider, binderProvider, viewModelProvider, observerProvider, contextProvider);
    }

    /**
     * Lets callers build a presenter from ready values, skipping the providers entirely.
     */
    public static MemeSummaryDescriptionPresenter newInstance(
            ActivityResultManager manager,
            MemeSummaryDescriptionBinder binder,
            MemeSummaryViewModel viewModel,
            MemeSummaryDescriptionObserver observer,
            Context context) {
        return new MemeSummaryDescriptionPresenter(manager, binder, viewModel, observer, context);
    }
}
