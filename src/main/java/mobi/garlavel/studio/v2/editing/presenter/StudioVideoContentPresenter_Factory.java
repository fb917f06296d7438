/*
 * Builds StudioVideoContentPresenter from six providers: context, an ExoPlayerFactory, an
 * AudioController, editing interactions, a progress dialog controller and an error consumer.
 * Unlike the other content presenter factories in this package, it takes no view models and wraps
 * nothing in Lazy, so every dependency is resolved when get() runs. Each get() call produces a new
 * presenter with freshly requested dependencies.
 */
package mobi.garlavel.studio.v2.editing.presenter;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.arch.view.commons.ContentProgressDialogController;
import mobi.garlavel.audio.AudioController;
import mobi.garlavel.gallery.items.exoplayer.ExoPlayerFactory;
import mobi.garlavel.studio.v2.editing.interactions.StudioEditingInteractions;
import mobi.garlavel.studio.v2.main.exceptions.StudioErrorConsumer;

public final class StudioVideoContentPresenter_Factory implements Factory<StudioVideoContentPresenter> {
    public final Provider<Context> contextProvider;

    public final Provider<ExoPlayerFactory> exoPlayerFactoryProvider;

    public final Provider<AudioController> audioControllerProvider;

    public final Provider<StudioEditingInteractions> interactionsProvider;

    public final Provider<ContentProgressDialogController> progressDialogControllerProvider;

    public final Provider<StudioErrorConsumer> errorConsumerProvider;

    /**
     * Only stores the providers; the constructor and create() never call them, so a dependency
     * that cannot be built fails only once get() runs.
     */
    public StudioVideoContentPresenter_Factory(Provider<Context> contextProvider,
                                               Provider<ExoPlayerFactory> exoPlayerFactoryProvider,
                                               Provider<AudioController> audioControllerProvider,
                                               Provider<StudioEditingInteractions> interactionsProvider,
                                               Provider<ContentProgressDialogController> progressDialogControllerProvider,
                                               Provider<StudioErrorConsumer> errorConsumerProvider) {
        this.contextProvider = contextProvider;
        this.exoPlayerFactoryProvider = exoPlayerFactoryProvider;
        this.audioControllerProvider = audioControllerProvider;
        this.interactionsProvider = interactionsProvider;
        this.progressDialogControllerProvider = progressDialogControllerProvider;
        this.errorConsumerProvider = errorConsumerProvider;
    }

    public static StudioVideoContentPresenter_Factory create(Provider<Context> contextProvider,
                                                             Provider<ExoPlayerFactory> exoPlayerFactoryProvider,
                                                             Provider<AudioController> audioControllerProvider,
                                                             Provider<StudioEditingInteractions> interactionsProvider,
                                                             Provider<ContentProgressDialogController> progressDialogControllerProvider,
                                                             Provider<StudioErrorConsumer> errorConsumerProvider) {
        return new StudioVideoContentPresenter_Factory(contextProvider,
                exoPlayerFactoryProvider,
                audioControllerProvider,
                interactionsProvider,
                progressDialogControllerProvider,
                errorConsumerProvider);
    }

    /**
     * Lets callers supply dependencies that are already built, such as their own ExoPlayerFactory,
     * without going through any provider.
     */
    public static StudioVideoContentPresenter newInstance(Context context,
                                                          ExoPlayerFactory exoPlayerFactory,
                                                          AudioController audioController,
                                                          StudioEditingInteractions interactions,
                                                          ContentProgressDialogController progressDialogController,
                                                          StudioErrorConsumer errorConsumer) {
        return new StudioVideoContentPresenter(context,
                exoPlayerFactory,
                audioController,
                interactions,
                progressDialogController,
                errorConsumer);
    }

    @Override
    public StudioVideoContentPresenter get() {
        // All six providers are called at once and left to right. A failure in, say, the audio
        // controller provider prevents the interactions, dialog and error consumer providers from
        // being called, and no presenter is made.
        return newInstance(contextProvider.get(),
                exoPlayerFactoryProvider.get(),
                audioControllerProvider.get(),
                interactionsProvider.get(),
                progressDialogControllerProvider.get(),
                errorConsumerProvider.get());
    }
}
