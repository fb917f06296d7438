/*
 * Fills the two injected fields of UnblockBottomSheetDialog from providers. injectMembers asks
 * each provider for a value on every call and assigns the blocker first, then the channel
 * provider. Each static inject method does one assignment and can be called on its own. The
 * dialog's fields are public, so they are set by direct assignment.
 */
package mobi.garlavel.messenger.ui.common.dialogs;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import mobi.garlavel.messenger.backend.block.MessengerBlocker;
import mobi.garlavel.messenger.ui.chats.CurrentChannelProvider;

public final class UnblockBottomSheetDialog_MembersInjector implements MembersInjector<UnblockBottomSheetDialog> {
  public final Provider<MessengerBlocker> messengerBlockerProvider;

  public final Provider<CurrentChannelProvider> currentChannelProviderProvider;

  public UnblockBottomSheetDialog_MembersInjector(Provider<MessengerBlocker> messengerBlockerProvider,
      Provider<CurrentChannelProvider> currentChannelProviderProvider) {
    this.messengerBlockerProvider = messengerBlockerProvider;
    this.currentChannelProviderProvider = currentChannelProviderProvider;
  }

  /**
   * create only wraps the providers; no value is pulled from them until injectMembers runs.
   */
  public static MembersInjector<UnblockBottomSheetDialog> create(
      Provider<MessengerBlocker> messengerBlockerProvider,
      Provider<CurrentChannelProvider> currentChannelProviderProvider) {
    return new UnblockBottomSheetDialog_MembersInjector(messengerBlockerProvider, currentChannelProviderProvider);
  }

  @Override
  public void injectMembers(UnblockBottomSheetDialog instance) {
    injectMMessengerBlocker(instance, messengerBlockerProvider.get());
    injectMCurrentChannelProvider(instance, currentChannelProviderProvider.get());
  }

  /**
   * The annotation names the exact field this method writes, so it has to match the field's
   * declaration in the dialog class.
   */
  @InjectedFieldSignature("mobi.garlavel.messenger.ui.common.dialogs.UnblockBottomSheetDialog.mMessengerBlocker")
  public static void injectMMessengerBlocker(UnblockBottomSheetDialog instance,
      MessengerBlocker mMessengerBlocker) {
    instance.mMessengerBlocker = mMessengerBlocker;
  }

  @InjectedFieldSignature("mobi.garlavel.messenger.ui.common.dialogs.UnblockBottomSheetDialog.mCurrentChannelProvider")
  public static void injectMCurrentChannelProvider(UnblockBottomSheetDialog instance,
      CurrentChannelProvider mCurrentChannelProvider) {
    instance.mCurrentChannelProvider = mCurrentChannelProvider;
  }
}
