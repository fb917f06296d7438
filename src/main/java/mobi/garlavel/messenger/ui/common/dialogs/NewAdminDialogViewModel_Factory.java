/*
 * Builds NewAdminDialogViewModel instances for dependency injection from two providers, one for
 * the channel editor and one for the repository facade. create wraps the providers. get pulls a
 * value from each provider on every call and passes both to newInstance, which is the only place
 * here that calls the constructor.
 */
package mobi.garlavel.messenger.ui.common.dialogs;

import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.messenger.repository.channels.ChannelEditor;
import mobi.garlavel.messenger.repository.channels.ChannelRepositoryFacade;

public final class NewAdminDialogViewModel_Factory implements Factory<NewAdminDialogViewModel> {
  public final Provider<ChannelEditor> channelEditorProvider;

  public final Provider<ChannelRepositoryFacade> channelRepositoryFacadeProvider;

  public NewAdminDialogViewModel_Factory(Provider<ChannelEditor> channelEditorProvider,
      Provider<ChannelRepositoryFacade> channelRepositoryFacadeProvider) {
    this.channelEditorProvider = channelEditorProvider;
    this.channelRepositoryFacadeProvider = channelRepositoryFacadeProvider;
  }

  @Override
  public NewAdminDialogViewModel get() {
    // This class caches nothing, so each call returns a new view model.
    return newInstance(channelEditorProvider.get(), channelRepositoryFacadeProvider.get());
  }

  public static NewAdminDialogViewModel_Factory create(
      Provider<ChannelEditor> channelEditorProvider,
      Provider<ChannelRepositoryFacade> channelRepositoryFacadeProvider) {
    return new NewAdminDialogViewModel_Factory(channelEditorProvider, channelRepositoryFacadeProvider);
  }

  public static NewAdminDialogViewModel newInstance(ChannelEditor channelEditor,
      ChannelRepositoryFacade channelRepositoryFacade) {
    return new NewAdminDialogViewModel(channelEditor, channelRepositoryFacade);
  }
}
