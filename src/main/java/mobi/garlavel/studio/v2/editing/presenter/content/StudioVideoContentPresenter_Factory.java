/*
 * Builds StudioVideoContentPresenter instances from thirteen stored providers. The constructor and
 * create() only keep the providers, and nothing is resolved until get() runs. get() fetches six
 * collaborators at once: the context, player factory, editing interactions, progress dialog
 * controller, back interactions and error consumer. It wraps the seven view-model providers in
 * lazies so each view model is fetched only when the presenter first reads it. It then passes all
 * thirteen values, in constructor order, to newInstance(), which calls the presenter constructor,
 * so every get() returns a new presenter object.
 */
package mobi.garlavel.studio.v2.editing.presenter.content;

import android.content.Context;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.arch.view.commons.ContentProgressDialogController;
import mobi.garlavel.gallery.items.exoplayer.ExoPlayerFactory;
import mobi.garlavel.studio.v2.editing.interactions.StudioEditingInteractions;
import mobi.garlavel.studio.v2.editing.viewmodel.StudioCaptionViewModel;
import mobi.garlavel.studio.v2.editing.viewmodel.StudioContentStateViewModel;
import mobi.garlavel.studio.v2.editing.viewmodel.StudioCropViewModel;
import mobi.garlavel.studio.v2.editing.viewmodel.StudioMuteViewModel;
import mobi.garlavel.studio.v2.editing.viewmodel.StudioPauseViewModel;
import mobi.garlavel.studio.v2.editing.viewmodel.StudioSourceViewModel;
import mobi.garlavel.studio.v2.editing.viewmodel.StudioTrimViewModel;
import mobi.garlavel.studio.v2.editing.viewmodel.VideoSource;
import mobi.garlavel.studio.v2.main.exceptions.StudioErrorConsumer;
import mobi.garlavel.studio.v2.main.interactions.StudioBackInteractions;

/**
 * The scope and qualifier metadata carry no values, so the presenter binding has no scope and no
 * qualifier, and the factory keeps no presenter between calls.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StudioVideoContentPresenter_Factory implements Factory<StudioVideoContentPresenter> {
    /**
     * Providers are held unresolved, and each one is read during get(): directly for the eager
     * dependencies, or through a DoubleCheck lazy for the view models.
     */
    private final Provider<Context> contextProvider;
    private final Provider<ExoPlayerFactory> exoPlayerFactoryProvider;
    private final Provider<StudioEditingInteractions> editingInteractionsProvider;
    private final Provider<ContentProgressDialogController> progressDialogControllerProvider;
    /**
     * Typed with VideoSource, so this factory needs the video binding of the source view model;
     * the gif and image crop factories each take their own source type.
     */
    private final Provider<StudioSourceViewModel<VideoSource>> videoSourceViewModelProvider;
    private final Provider<StudioContentStateViewModel> contentStateViewModelProvider;
    private final Provider<StudioCaptionViewModel> captionViewModelProvider;
    private final Provider<StudioCropViewModel> cropViewModelProvider;
    private final Provider<StudioTrimViewModel> trimViewModelProvider;
    private final Provider<StudioPauseViewModel> pauseViewModelProvider;
    private final Provider<StudioMuteViewModel> muteViewModelProvider;
    private final Provider<StudioBackInteractions> backInteractionsProvider;
    private final Provider<StudioErrorConsumer> errorConsumerProvider;

    /**
     * Stores the providers without calling any of them, so a missing or failing dependency cannot
     * surface while the factory is being built, only when get() runs.
     */
    public StudioVideoContentPresenter_Factory(Provider<Context> contextProvider,
                                               Provider<ExoPlayerFactory> exoPlayerFactoryProvider,
                                               Provider<StudioEditingInteractions> editingInteractionsProvider,
                                               Provider<ContentProgressDialogController> progressDialogControllerProvider,
                                               Provider<StudioSourceViewModel<VideoSource>> videoSourceViewModelProvider,
                                               Provider<StudioContentStateViewModel> contentStateViewModelProvider,
                                               Provider<StudioCaptionViewModel> captionViewModelProvider,
                                               Provider<StudioCropViewModel> cropViewModelProvider,
                                               Provider<StudioTrimViewModel> trimViewModelProvider,
                                               Provider<StudioPauseViewModel> pauseViewModelProvider,
                                               Provider<StudioMuteViewModel> muteViewModelProvider,
                                               Provider<StudioBackInteractions> backInteractionsProvider,
                                               Provider<StudioErrorConsumer> errorConsumerProvider) {
        this.contextProvider = contextProvider;
        this.exoPlayerFactoryProvider = exoPlayerFactoryProvider;
        this.editingInteractionsProvider = editingInteractionsProvider;
        this.progressDialogControllerProvider = progressDialogControllerProvider;
        this.videoSourceViewModelProvider = videoSourceViewModelProvider;
        this.contentStateViewModelProvider = contentStateViewModelProvider;
        this.captionViewModelProvider = captionViewModelProvider;
        this.cropViewModelProvider = cropViewModelProvider;
        this.trimViewModelProvider = trimViewModelProvider;
        this.pauseViewModelProvider = pauseViewModelProvider;
        this.muteViewModelProvider = muteViewModelProvider;
        this.backInteractionsProvider = backInteractionsProvider;
        this.errorConsumerProvider = errorConsumerProvider;
    }

    @Override
    public StudioVideoContentPresenter get() {
        // The six eager providers are called left to right in argument order, so an exception from
        // any of them aborts get() before the presenter exists. The seven view models go through
        // DoubleCheck.lazy, whose wrapper calls the provider only on its first Lazy.get() and
        // returns the cached value afterwards. For example, if the presenter reads the crop view
        // model twice, cropViewModelProvider.get() runs once and both reads yield the same object.
        // A view model the presenter never reads is never requested.
        return newInstance(contextProvider.get(),
                exoPlayerFactoryProvider.get(),
                editingInteractionsProvider.get(),
                progressDialogControllerProvider.get(),
                DoubleCheck.lazy(videoSourceViewModelProvider),
                DoubleCheck.lazy(contentStateViewModelProvider),
                DoubleCheck.lazy(captionViewModelProvider),
                DoubleCheck.lazy(cropViewModelProvider),
                DoubleCheck.lazy(trimViewModelProvider),
                DoubleCheck.lazy(pauseViewModelProvider),
                DoubleCheck.lazy(muteViewModelProvider),
                backInteractionsProvider.get(),
                errorConsumerProvider.get());
    }

    /**
     * Static counterpart of the constructor. It forwards the thirteen providers in the same order
     * and resolves none of them, so the result is the same as calling new directly.
     */
    public static StudioVideoContentPresenter_Factory create(Provider<Context> contextProvider,
                                                             Provider<ExoPlayerFactory> exoPlayerFactoryProvider,
                                                             Provider<StudioEditingInteractions> editingInteractionsProvider,
                                                             Provider<ContentProgressDialogController> progressDialogControllerProvider,
                                                             Provider<StudioSourceViewModel<VideoSource>> videoSourceViewModelProvider,
                                                             Provider<StudioContentStateViewModel> contentStateViewModelProvider,
                                                             Provider<StudioCaptionViewModel> captionViewModelProvider,
                                                             Provider<StudioCropViewModel> cropViewModelProvider,
                                                             Provider<StudioTrimViewModel> trimViewModelProvider,
                                                             Provider<StudioPauseViewModel> pauseViewModelProvider,
                                                             Provider<StudioMuteViewModel> muteViewModelProvider,
                                                             Provider<StudioBackInteractions> backInteractionsProvider,
                                                             Provider<StudioErrorConsumer> errorConsumerProvider) {
        return new StudioVideoContentPresenter_Factory(contextProvider,
                exoPlayerFactoryProvider,
                editingInteractionsProvider,
                progressDialogControllerProvider,
                videoSourceViewModelProvider,
                contentStateViewModelProvider,
                captionViewModelProvider,
                cropViewModelProvider,
                trimViewModelProvider,
                pauseViewModelProvider,
                muteViewModelProvider,
                backInteractionsProvider,
                errorConsumerProvider);
    }

    /**
     * Builds the presenter from values that are already resolved plus the seven lazies, bypassing
     * the providers entirely. Nothing is checked or cached here, so whatever the caller passes
     * goes straight to the constructor, and each call makes a new presenter.
     */
    public static StudioVideoContentPresenter newInstance(Context context,
                                                             ExoPlayerFactory exoPlayerFactory,
                                                             StudioEditingInteractions editingInteractions,
                                                             ContentProgressDialogController progressDialogController,
                                                             Lazy<StudioSourceViewModel<VideoSource>> videoSourceViewModel,
                                                             Lazy<StudioContentStateViewModel> contentStateViewModel,
                                                             Lazy<StudioCaptionViewModel> captionViewModel,
                                                             Lazy<StudioCropViewModel> cropViewModel,
                                                             Lazy<StudioTrimViewModel> trimViewModel,
                                                             Lazy<StudioPauseViewModel> pauseViewModel,
                                                             Lazy<StudioMuteViewModel> muteViewModel,
                                                             StudioBackInteractions backInteractions,
                                                             StudioErrorConsumer errorConsumer) {
        // The lazies are passed on unresolved, so the presenter decides when, if ever, each view
        // model is fetched; the other six arguments are live objects by this point.
        return new StudioVideoContentPresenter(context,
                exoPlayerFactory,
                editingInteractions,
                progressDialogController,
                videoSourceViewModel,
                contentStateViewModel,
                captionViewModel,
                cropViewModel,
                trimViewModel,
                pauseViewModel,
                muteViewModel,
                backInteractions,
                errorConsumer);
    }
}
