/*
 * Builds DeleteChannelDialogViewModel instances for injection. get() takes a ChannelEditor and a
 * ChannelRepositoryFacade from its providers and passes them to the constructor through
 * newInstance.
 */
package mobi.garlavel.messenger.ui.common.dialogs;

import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.messenger.repository.channels.ChannelEditor;
import mobi.garlavel.messenger.repository.channels.ChannelRepositoryFacade;

public final class DeleteChannelDialogViewModel_Factory implements Factory<DeleteChannelDialogViewModel> {
    public final Provider<ChannelEditor> channelEditorProvider;
    public final Provider<ChannelRepositoryFacade> channelRepositoryFacadeProvider;

    public DeleteChannelDialogViewModel_Factory(Provider<ChannelEditor> channelEditorProvider,
            Provider<ChannelRepositoryFacade> channelRepositoryFacadeProvider) {
        this.channelEditorProvider = channelEditorProvider;
        this.channelRepositoryFacadeProvider = channelRepositoryFacadeProvider;
    }

    @Override
    public DeleteChannelDialogViewModel get() {
        // Each call asks both providers again, so whether the same editor and facade come back is
        // decided by the providers, not here.
        return newInstance(channelEditorProvider.get(), channelRepositoryFacadeProvider.get());
    }

    /**
     * Static factory taking the same provider order as the constructor: the editor first, then the
     * repository facade.
     */
    public static DeleteChannelDialogViewModel_Factory create(Provider<ChannelEditor> channelEditorProvider,
            Provider<ChannelRepositoryFacade> channelRepositoryFacadeProvider) {
        return new DeleteChannelDialogViewModel_Factory(channelEditorProvider, channelRepositoryFacadeProvider);
    }

    /**
     * Builds the view model directly when the caller already holds both dependencies.
     */
    public static DeleteChannelDialogViewModel newInstance(ChannelEditor channelEditor,
            ChannelRepositoryFacade channelRepositoryFacade) {
        return new DeleteChannelDialogViewModel(channelEditor, channelRepositoryFacade);
    }
}
