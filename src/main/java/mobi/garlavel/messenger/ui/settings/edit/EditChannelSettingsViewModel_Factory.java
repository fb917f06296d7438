/*
 * Dagger factory for EditChannelSettingsViewModel. It holds one provider per constructor argument,
 * and get reads each provider once and builds a new view model on every call, with no caching of
 * its own. create wraps a set of providers, and newInstance calls the constructor directly with
 * ready values.
 */
package mobi.garlavel.messenger.ui.settings.edit;

import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.messenger.backend.permalink.OpenChannelLinkChecker;
import mobi.garlavel.messenger.link.OpenChannelLinkVerificator;
import mobi.garlavel.messenger.repository.channels.ChannelEditor;
import mobi.garlavel.messenger.ui.chats.CurrentChannelProvider;

public final class EditChannelSettingsViewModel_Factory implements Factory<EditChannelSettingsViewModel> {
  public final Provider<CurrentChannelProvider> currentChannelProvider;

  public final Provider<ChannelEditor> channelEditorProvider;

  /**
   * The value from this provider supplies the view model's starting form values and receives its
   * saved draft.
   */
  public final Provider<EditChannelDataProvider> dataProvider;

  public final Provider<OpenChannelLinkChecker> linkCheckerProvider;

  public final Provider<OpenChannelLinkVerificator> linkVerificatorProvider;

  public EditChannelSettingsViewModel_Factory(Provider<CurrentChannelProvider> currentChannelProvider,
      Provider<ChannelEditor> channelEditorProvider,
      Provider<EditChannelDataProvider> dataProvider,
      Provider<OpenChannelLinkChecker> linkCheckerProvider,
      Provider<OpenChannelLinkVerificator> linkVerificatorProvider) {
    this.currentChannelProvider = currentChannelProvider;
    this.channelEditorProvider = channelEditorProvider;
    this.dataProvider = dataProvider;
    this.linkCheckerProvider = linkCheckerProvider;
    this.linkVerificatorProvider = linkVerificatorProvider;
  }

  @Override
  public EditChannelSettingsViewModel get() {
    // Arguments are passed in constructor order: current channel, editor, data provider, link
    // checker, link verificator.
    return newInstance(currentChannelProvider.get(), channelEditorProvider.get(), dataProvider.get(), linkCheckerProvider.get(), linkVerificatorProvider.get());
  }

  public static EditChannelSettingsViewModel_Factory create(
      Provider<CurrentChannelProvider> currentChannelProvider,
      Provider<ChannelEditor> channelEditorProvider,
      Provider<EditChannelDataProvider> dataProvider,
      Provider<OpenChannelLinkChecker> linkCheckerProvider,
      Provider<OpenChannelLinkVerificator> linkVerificatorProvider) {
    return new EditChannelSettingsViewModel_Factory(currentChannelProvider, channelEditorProvider, dataProvider, linkCheckerProvider, linkVerificatorProvider);
  }

  /**
   * The argument order must match the view model constructor.
   */
  public static EditChannelSettingsViewModel newInstance(CurrentChannelProvider currentChannelProvider,
      ChannelEditor channelEditor, EditChannelDataProvider dataProvider,
      OpenChannelLinkChecker linkChecker, OpenChannelLinkVerificator linkVerificator) {
    return new EditChannelSettingsViewModel(currentChannelProvider, channelEditor, dataProvider, linkChecker, linkVerificator);
  }
}
