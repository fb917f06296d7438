/*
 * Supplies ChatAvatarUploader instances built from a Context: get reads the context provider and
 * passes the result to newInstance, which calls the constructor. Nothing is cached, so each get
 * returns a new uploader, and create and newInstance build the factory or an uploader without the
 * constructor.
 */
package mobi.garlavel.messenger2.ui.createchat.group;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ChatAvatarUploader_Factory implements Factory<ChatAvatarUploader> {
  private final Provider<Context> contextProvider;

  public ChatAvatarUploader_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ChatAvatarUploader get() {
    return newInstance(contextProvider.get());
  }

  public static ChatAvatarUploader_Factory create(Provider<Context> contextProvider) {
    return new ChatAvatarUploader_Factory(contextProvider);
  }

  public static ChatAvatarUploader newInstance(Context context) {
    return new ChatAvatarUploader(context);
  }
}
