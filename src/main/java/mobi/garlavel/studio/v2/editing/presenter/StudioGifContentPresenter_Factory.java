/*
 * Assembles StudioGifContentPresenter from six providers. The source and crop view models are
 * handed over as Lazy wrappers and resolved only on first use. The context, editing interactions,
 * error consumer and progress dialog controller are fetched on each get(). The constructor and
 * create only store the providers, nothing is resolved until get() runs, and newInstance lets
 * callers pass values that are already built.
 */
package mobi.garlavel.studio.v2.editing.presenter;

import android.content.Context;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.arch.view.commons.ContentProgressDialogController;
import mobi.garlavel.studio.v2.editing.interactions.StudioEditingInteractions;
import mobi.garlavel.studio.v2.editing.viewmodel.StudioCropViewModel;
import mobi.garlavel.studio.v2.editing.viewmodel.StudioSourceViewModel;
import mobi.garlavel.studio.v2.main.exceptions.StudioErrorConsumer;

public final class StudioGifContentPresenter_Factory implements Factory<StudioGifContentPresenter> {
    public final Provider<Context> contextProvider;

    public final Provider<StudioSourceViewModel> sourceViewModelProvider;

    public final Provider<StudioCropViewModel> cropViewModelProvider;

    public final Provider<StudioEditingInteractions> interactionsProvider;

    public final Provider<StudioErrorConsumer> errorConsumerProvider;

    public final Provider<ContentProgressDialogController> progressDialogControllerProvider;

    /**
     * Providers are stored as given and none is called here, so construction cannot fail because a
     * dependency is unavailable.
     */
    public StudioGifContentPresenter_Factory(Provider<Context> contextProvider,
                                             Provider<StudioSourceViewModel> sourceViewModelProvider,
                                             Provider<StudioCropViewModel> cropViewModelProvider,
                                             Provider<StudioEditingInteractions> interactionsProvider,
                                             Provider<StudioErrorConsumer> errorConsumerProvider,
                                             Provider<ContentProgressDialogController> progressDialogControllerProvider) {
        this.contextProvider = contextProvider;
        this.sourceViewModelProvider = sourceViewModelProvider;
        this.cropViewModelProvider = cropViewModelProvider;
        this.interactionsProvider = interactionsProvider;
        this.errorConsumerProvider = errorConsumerProvider;
        this.progressDialogControllerProvider = progressDialogControllerProvider;
    }

    public static StudioGifContentPresenter_Factory create(Provider<Context> contextProvider,
                                                           Provider<StudioSourceViewModel> sourceViewModelProvider,
                                                           Provider<StudioCropViewModel> cropViewModelProvider,
                                                           Provider<StudioEditingInteractions> interactionsProvider,
                                                           Provider<StudioErrorConsumer> errorConsumerProvider,
                                                           Provider<ContentProgressDialogController> progressDialogControllerProvider) {
        return new StudioGifContentPresenter_Factory(contextProvider,
                sourceViewModelProvider,
                cropViewModelProvider,
                interactionsProvider,
                errorConsumerProvider,
                progressDialogControllerProvider);
    }

    /**
     * Argument order must match the presenter's constructor: context, source, crop, interactions,
     * error consumer, then progress dialog controller. This differs from the image presenter,
     * where the dialog controller comes before the error consumer.
     */
    public static StudioGifContentPresenter newInstance(Context context,
                                                        Lazy<StudioSourceViewModel> sourceViewModel,
                                                        Lazy<StudioCropViewModel> cropViewModel,
                                                        StudioEditingInteractions interactions,
                                                        StudioErrorConsumer errorConsumer,
                                                        ContentProgressDialogController progressDialogController) {
        return new StudioGifContentPresenter(context,
                sourceViewModel,
                cropViewModel,
                interactions,
                errorConsumer,
                progressDialogController);
    }

    @Override
    public StudioGifContentPresenter get() {
        // The four direct arguments are resolved left to right in this order, so a provider that
        // throws stops the later ones from being called. The two Lazy wrappers defer their lookups
        // until the presenter reads them, and DoubleCheck keeps the first result for later reads.
        return newInstance(contextProvider.get(),
                DoubleCheck.lazy(sourceViewModelProvider),
                DoubleCheck.lazy(cropViewModelProvider),
                interactionsProvider.get(),
                errorConsumerProvider.get(),
                progressDialogControllerProvider.get());
    }
}
