/*
 * Builds StudioImageContentPresenter from seven providers. Three view models (source, crop and
 * caption) reach the presenter as Lazy wrappers and are obtained only when first read. The
 * context, editing interactions, progress dialog controller and error consumer are resolved on
 * every get(). The factory holds no state beyond the providers, and each get() constructs a new
 * presenter.
 */
package mobi.garlavel.studio.v2.editing.presenter;

import android.content.Context;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.arch.view.commons.ContentProgressDialogController;
import mobi.garlavel.studio.v2.editing.interactions.StudioEditingInteractions;
import mobi.garlavel.studio.v2.editing.viewmodel.StudioCaptionViewModel;
import mobi.garlavel.studio.v2.editing.viewmodel.StudioCropViewModel;
import mobi.garlavel.studio.v2.editing.viewmodel.StudioSourceViewModel;
import mobi.garlavel.studio.v2.main.exceptions.StudioErrorConsumer;

public final class StudioImageContentPresenter_Factory implements Factory<StudioImageContentPresenter> {
    public final Provider<Context> contextProvider;

    public final Provider<StudioSourceViewModel> sourceViewModelProvider;

    public final Provider<StudioCropViewModel> cropViewModelProvider;

    /**
     * Among the content presenters built in this package, only the image one receives the caption
     * view model; get() wraps it as Lazy.
     */
    public final Provider<StudioCaptionViewModel> captionViewModelProvider;

    public final Provider<StudioEditingInteractions> interactionsProvider;

    public final Provider<ContentProgressDialogController> progressDialogControllerProvider;

    public final Provider<StudioErrorConsumer> errorConsumerProvider;

    /**
     * Here the progress dialog controller comes before the error consumer. create, newInstance and
     * get() keep that same order, so reordering one of them means changing all four.
     */
    public StudioImageContentPresenter_Factory(Provider<Context> contextProvider,
                                               Provider<StudioSourceViewModel> sourceViewModelProvider,
                                               Provider<StudioCropViewModel> cropViewModelProvider,
                                               Provider<StudioCaptionViewModel> captionViewModelProvider,
                                               Provider<StudioEditingInteractions> interactionsProvider,
                                               Provider<ContentProgressDialogController> progressDialogControllerProvider,
                                               Provider<StudioErrorConsumer> errorConsumerProvider) {
        this.contextProvider = contextProvider;
        this.sourceViewModelProvider = sourceViewModelProvider;
        this.cropViewModelProvider = cropViewModelProvider;
        this.captionViewModelProvider = captionViewModelProvider;
        this.interactionsProvider = interactionsProvider;
        this.progressDialogControllerProvider = progressDialogControllerProvider;
        this.errorConsumerProvider = errorConsumerProvider;
    }

    public static StudioImageContentPresenter_Factory create(Provider<Context> contextProvider,
                                                             Provider<StudioSourceViewModel> sourceViewModelProvider,
                                                             Provider<StudioCropViewModel> cropViewModelProvider,
                                                             Provider<StudioCaptionViewModel> captionViewModelProvider,
                                                             Provider<StudioEditingInteractions> interactionsProvider,
                                                             Provider<ContentProgressDialogController> progressDialogControllerProvider,
                                                             Provider<StudioErrorConsumer> errorConsumerProvider) {
        return new StudioImageContentPresenter_Factory(contextProvider,
                sourceViewModelProvider,
                cropViewModelProvider,
                captionViewModelProvider,
                interactionsProvider,
                progressDialogControllerProvider,
                errorConsumerProvider);
    }

    /**
     * Static entry for callers that already hold the dependencies. The three view model parameters
     * must be Lazy, so a plain instance has to be wrapped before it is passed.
     */
    public static StudioImageContentPresenter newInstance(Context context,
                                                          Lazy<StudioSourceViewModel> sourceViewModel,
                                                          Lazy<StudioCropViewModel> cropViewModel,
                                                          Lazy<StudioCaptionViewModel> captionViewModel,
                                                          StudioEditingInteractions interactions,
                                                          ContentProgressDialogController progressDialogController,
                                                          StudioErrorConsumer errorConsumer) {
        return new StudioImageContentPresenter(context,
                sourceViewModel,
                cropViewModel,
                captionViewModel,
                interactions,
                progressDialogController,
                errorConsumer);
    }

    @Override
    public StudioImageContentPresenter get() {
        // The context, interactions, dialog controller and error consumer are fetched here, left
        // to right, before the presenter exists. The three DoubleCheck.lazy wrappers call their
        // providers only on the first Lazy.get() and return that same object on later calls. A
        // presenter therefore sees one caption view model even if the provider would create new
        // ones.
        return newInstance(contextProvider.get(),
                DoubleCheck.lazy(sourceViewModelProvider),
                DoubleCheck.lazy(cropViewModelProvider),
                DoubleCheck.lazy(captionViewModelProvider),
                interactionsProvider.get(),
                progressDialogControllerProvider.get(),
                errorConsumerProvider.get());
    }
}
