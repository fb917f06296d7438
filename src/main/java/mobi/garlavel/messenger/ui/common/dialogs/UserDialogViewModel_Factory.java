/*
 * Supplies UserDialogViewModel instances for dependency injection. create stores one provider for
 * the channel editor and one for the repository facade. get asks each for a value and passes both
 * to newInstance, which calls the constructor. Because newInstance is static, a caller that
 * already holds the two dependencies can build the view model without any providers.
 */
package mobi.garlavel.messenger.ui.common.dialogs;

import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.messenger.repository.channels.ChannelEditor;
import mobi.garlavel.messenger.repository.channels.ChannelRepositoryFacade;

public final class UserDialogViewModel_Factory implements Factory<UserDialogViewModel> {
  public final Provider<ChannelEditor> channelEditorProvider;

  public final Provider<ChannelRepositoryFacade> channelRepositoryFacadeProvider;

  public UserDialogViewModel_Factory(Provider<ChannelEditor> channelEditorProvider,
      Provider<ChannelRepositoryFacade> channelRepositoryFacadeProvider) {
    this.channelEditorProvider = channelEditorProvider;
    this.channelRepositoryFacadeProvider = channelRepositoryFacadeProvider;
  }

  @Override
  public UserDialogViewModel get() {
    // Each call returns a new view model; this class keeps no instance.
    return newInstance(channelEditorProvider.get(), channelRepositoryFacadeProvider.get());
  }

  public static UserDialogViewModel_Factory create(Provider<ChannelEditor> channelEditorProvider,
      Provider<ChannelRepositoryFacade> channelRepositoryFacadeProvider) {
    return new UserDialogViewModel_Factory(channelEditorProvider, channelRepositoryFacadeProvider);
  }

  public static UserDialogViewModel newInstance(ChannelEditor channelEditor,
      ChannelRepositoryFacade channelRepositoryFacade) {
    return new UserDialogViewModel(channelEditor, channelRepositoryFacade);
  }
}
