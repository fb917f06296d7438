/*
 * Creates a ChatScreenViewModel for the fragment scope from the Fragment that fragmentProvider
 * currently supplies. It delegates to the module's provideChatScreenViewModel and fails with
 * NullPointerException if that returns null.
 */
package mobi.garlavel.di.module;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.messenger2.di.ChatScreenViewModel;

/**
 * FragmentScope here is metadata only. get() has no cache and calls the module every time, so this
 * factory by itself does not keep one instance per fragment.
 */
@ScopeMetadata("mobi.garlavel.di.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ChatsFragmentModule_ProvideChatScreenViewModelFactory implements Factory<ChatScreenViewModel> {
  private final ChatsFragmentModule module;

  private final Provider<Fragment> fragmentProvider;

  public ChatsFragmentModule_ProvideChatScreenViewModelFactory(ChatsFragmentModule module,
      Provider<Fragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public ChatScreenViewModel get() {
    // The fragment is read at call time, not when the factory is constructed.
    return provideChatScreenViewModel(module, fragmentProvider.get());
  }

  public static ChatsFragmentModule_ProvideChatScreenViewModelFactory create(
      ChatsFragmentModule module, Provider<Fragment> fragmentProvider) {
    return new ChatsFragmentModule_ProvideChatScreenViewModelFactory(module, fragmentProvider);
  }

  public static ChatScreenViewModel provideChatScreenViewModel(ChatsFragmentModule module,
      Fragment fragment) {
    return Preconditions.checkNotNullFromProvides(module.provideChatScreenViewModel(fragment));
  }
}
