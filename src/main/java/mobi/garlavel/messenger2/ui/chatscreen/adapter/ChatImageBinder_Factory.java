/*
 * Creates a chat image binder around the Fragment taken from the stored provider. get() reads the
 * provider on each call and hands the result to newInstance(), which is the only place the binder
 * is constructed.
 */
package mobi.garlavel.messenger2.ui.chatscreen.adapter;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("mobi.garlavel.di.scope.FragmentScope")
public final class ChatImageBinder_Factory implements Factory<ChatImageBinder> {
  private final Provider<Fragment> fragmentProvider;

  public ChatImageBinder_Factory(Provider<Fragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public ChatImageBinder get() {
    // The Fragment is fetched on each call, so each binder gets whatever the provider returns at
    // that moment.
    return newInstance(fragmentProvider.get());
  }

  public static ChatImageBinder_Factory create(Provider<Fragment> fragmentProvider) {
    return new ChatImageBinder_Factory(fragmentProvider);
  }

  public static ChatImageBinder newInstance(Fragment fragment) {
    return new ChatImageBinder(fragment);
  }
}
