/*
 * Creates PelveRexPresenter objects from eight providers, one for each constructor argument. The
 * constructor and create only store the providers. get() asks each provider for one value in
 * constructor-parameter order and passes the values to newInstance, which calls the constructor.
 * The factory keeps no instances of its own, so whether two presenters share a dependency depends
 * only on how the supplied providers behave.
 */
package mobi.garlavel.studio.v2.importing.presenter;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.arch.view.commons.ContentProgressDialogController;
import mobi.garlavel.studio.StudioAnalyticsManager;
import mobi.garlavel.studio.v2.main.controller.StudioRestrictionsController;
import mobi.garlavel.studio.v2.main.interactions.ParseContentUrlInteractions;
import mobi.garlavel.studio.v2.main.interactions.StudioOpenInteractions;
import mobi.garlavel.studio.v2.pick.main.interactions.StudioContentChoiceInteractions;
import mobi.garlavel.studio.v2.pick.network.interactions.MediaContentFetchInteractions;

/**
 * Unscoped, so get() returns a new PelveRexPresenter on every call.
 * DaggerPelveRexComponent calls the presenter constructor itself and does not go through this
 * factory.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PelveRexPresenter_Factory implements Factory<PelveRexPresenter> {

    /**
     * Providers are stored rather than values, and none of them is called until get() runs.
     */
    private final Provider<Context> contextProvider;

    private final Provider<StudioOpenInteractions> studioOpenInteractionsProvider;

    private final Provider<ParseContentUrlInteractions> parseContentUrlInteractionsProvider;

    private final Provider<MediaContentFetchInteractions> mediaContentFetchInteractionsProvider;

    private final Provider<StudioContentChoiceInteractions> studioContentChoiceInteractionsProvider;

    private final Provider<ContentProgressDialogController> contentProgressDialogControllerProvider;

    private final Provider<StudioRestrictionsController> studioRestrictionsControllerProvider;

    private final Provider<StudioAnalyticsManager> studioAnalyticsManagerProvider;

    public PelveRexPresenter_Factory(Provider<Context> contextProvider,
            Provider<StudioOpenInteractions> studioOpenInteractionsProvider,
            Provider<ParseContentUrlInteractions> parseContentUrlInteractionsProvider,
            Provider<MediaContentFetchInteractions> mediaContentFetchInteractionsProvider,
            Provider<StudioContentChoiceInteractions> studioContentChoiceInteractionsProvider,
            Provider<ContentProgressDialogController> contentProgressDialogControllerProvider,
            Provider<StudioRestrictionsController> studioRestrictionsControllerProvider,
            Provider<StudioAnalyticsManager> studioAnalyticsManagerProvider) {
        // None of the providers is checked for null here. A null provider shows up only as a
        // NullPointerException when get() calls it.
        this.contextProvider = contextProvider;
        this.studioOpenInteractionsProvider = studioOpenInteractionsProvider;
        this.parseContentUrlInteractionsProvider = parseContentUrlInteractionsProvider;
        this.mediaContentFetchInteractionsProvider = mediaContentFetchInteractionsProvider;
        this.studioContentChoiceInteractionsProvider = studioContentChoiceInteractionsProvider;
        this.contentProgressDialogControllerProvider = contentProgressDialogControllerProvider;
        this.studioRestrictionsControllerProvider = studioRestrictionsControllerProvider;
        this.studioAnalyticsManagerProvider = studioAnalyticsManagerProvider;
    }

    @Override
    public PelveRexPresenter get() {
        // Every call calls each provider's get() once, from left to right. An exception stops the
        // later providers from being asked: if studioOpenInteractionsProvider throws,
        // contextProvider has already been called and the six providers after it are not.
        return newInstance(contextProvider.get(), studioOpenInteractionsProvider.get(), parseContentUrlInteractionsProvider.get(), mediaContentFetchInteractionsProvider.get(), studioContentChoiceInteractionsProvider.get(), contentProgressDialogControllerProvider.get(), studioRestrictionsControllerProvider.get(), studioAnalyticsManagerProvider.get());
    }

    public static PelveRexPresenter_Factory create(Provider<Context> contextProvider,
            Provider<StudioOpenInteractions> studioOpenInteractionsProvider,
            Provider<ParseContentUrlInteractions> parseContentUrlInteractionsProvider,
            Provider<MediaContentFetchInteractions> mediaContentFetchInteractionsProvider,
            Provider<StudioContentChoiceInteractions> studioContentChoiceInteractionsProvider,
            Provider<ContentProgressDialogController> contentProgressDialogControllerProvider,
            Provider<StudioRestrictionsController> studioRestrictionsControllerProvider,
            Provider<StudioAnalyticsManager> studioAnalyticsManagerProvider) {
        // Does the same as the constructor, but as a static entry point that returns the concrete
        // factory type.
        return new PelveRexPresenter_Factory(contextProvider, studioOpenInteractionsProvider, parseContentUrlInteractionsProvider, mediaContentFetchInteractionsProvider, studioContentChoiceInteractionsProvider, contentProgressDialogControllerProvider, studioRestrictionsControllerProvider, studioAnalyticsManagerProvider);
    }

    /**
     * Lets callers supply ready instances without providers. The arguments are passed through by
     * position, so the parameter order must stay in step with the PelveRexPresenter
     * constructor.
     */
    public static PelveRexPresenter newInstance(Context context,
            StudioOpenInteractions studioOpenInteractions,
            ParseContentUrlInteractions parseContentUrlInteractions,
            MediaContentFetchInteractions mediaContentFetchInteractions,
            StudioContentChoiceInteractions studioContentChoiceInteractions,
            ContentProgressDialogController contentProgressDialogController,
            StudioRestrictionsController studioRestrictionsController,
            StudioAnalyticsManager studioAnalyticsManager) {
        // No argument is checked for null before the constructor runs, and each value goes into
        // the constructor slot at the same position.
        return new PelveRexPresenter(context, studioOpenInteractions, parseContentUrlInteractions, mediaContentFetchInteractions, studioContentChoiceInteractions, contentProgressDialogController, studioRestrictionsController, studioAnalyticsManager);
    }
}
