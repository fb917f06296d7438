/*
 * Dagger factory for UploadFileProgressViewController. get takes a holder from the provider on
 * every call and passes it to the constructor through newInstance, while create only wraps the
 * provider.
 */
package mobi.garlavel.messenger.ui.chats;

import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.messenger.repository.messages.UploadFileProgressHolder;

public final class UploadFileProgressViewController_Factory implements Factory<UploadFileProgressViewController> {
  public final Provider<UploadFileProgressHolder> holderProvider;

  public UploadFileProgressViewController_Factory(
      Provider<UploadFileProgressHolder> holderProvider) {
    this.holderProvider = holderProvider;
  }

  @Override
  public UploadFileProgressViewController get() {
    // Whether the holder instance is shared depends on how the provider is scoped, not on this
    // factory.
    return newInstance(holderProvider.get());
  }

  public static UploadFileProgressViewController_Factory create(
      Provider<UploadFileProgressHolder> holderProvider) {
    return new UploadFileProgressViewController_Factory(holderProvider);
  }

  public static UploadFileProgressViewController newInstance(UploadFileProgressHolder holder) {
    return new UploadFileProgressViewController(holder);
  }
}
