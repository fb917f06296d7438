/*
 * Builds MemeSummaryDescriptionObserver objects for Dagger from four providers: an Activity, the
 * summary view model, a progress dialog controller and a request error consumer. The constructor
 * or create only stores the providers. Each get call asks every provider for a value, in that
 * fixed order, and passes the values to newInstance. newInstance can also be called directly with
 * ready values, bypassing the providers.
 */
package mobi.garlavel.gallery.summary.observers;

import android.app.Activity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.gallery.summary.MemeSummaryViewModel;
import mobi.garlavel.messenger.ui.common.ProgressDialogController;
import mobi.garlavel.rest.RequestErrorConsumer;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MemeSummaryDescriptionObserver_Factory implements Factory<MemeSummaryDescriptionObserver> {
    /**
     * The providers are queried again on every get, so whether observers share an Activity or view
     * model depends on how each provider is scoped.
     */
    private final Provider<Activity> activityProvider;

    private final Provider<MemeSummaryViewModel> viewModelProvider;

    private final Provider<ProgressDialogController> controllerProvider;

    private final Provider<RequestErrorConsumer> consumerProvider;

    public MemeSummaryDescriptionObserver_Factory(
            Provider<Activity> activityProvider,
            Provider<MemeSummaryViewModel> viewModelProvider,
            Provider<ProgressDialogController> controllerProvider,
            Provider<RequestErrorConsumer> consumerProvider) {
        this.activityProvider = activityProvider;
        this.viewModelProvider = viewModelProvider;
        this.controllerProvider = controllerProvider;
        this.consumerProvider = consumerProvider;
    }

    @Override
    public MemeSummaryDescriptionObserver get() {
        return newInstance(activityProvider.get(), viewModelProvider.get(), controllerProvider.get(), consumerProvider.get());
    }

    public static MemeSummaryDescriptionObserver_Factory create(
            Provider<Activity> activityProvider,
            Provider<MemeSummaryViewModel> viewModelProvider,
            Provider<ProgressDialogController> controllerProvider,
            Provider<RequestErrorConsumer> consumerProvider) {
        return new MemeSummaryDescriptionObserver_Factory(activityProvider, viewModelProvider, controllerProvider, consumerProvider);
    }

    /**
     * The four arguments go to the observer constructor unchanged and in the same order.
     */
    public static MemeSummaryDescriptionObserver newInstance(
            Activity activity, MemeSummaryViewModel viewModel, ProgressDialogController controller, RequestErrorConsumer consumer) {
        return new MemeSummaryDescriptionObserver(activity, viewModel, controller, consumer);
    }
}
