/*
 * Creates the ShareToChatViewModel bound to ActivityScope. Each get() fetches the
 * AppCompatActivity from activityProvider and passes it, via provideShareToChatViewModel, to the
 * module, which must not return null.
 */
package mobi.garlavel.di.module;

import androidx.appcompat.app.AppCompatActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.messenger2.di.ShareToChatViewModel;

/**
 * The scope exists only as metadata, and this class stores no result. Calling get() twice asks the
 * module twice and may yield two view model objects.
 */
@ScopeMetadata("mobi.garlavel.di.scope.ActivityScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ChatsActivityModule_ProvideShareToChatViewModelFactory implements Factory<ShareToChatViewModel> {
  private final ChatsActivityModule module;

  private final Provider<AppCompatActivity> activityProvider;

  public ChatsActivityModule_ProvideShareToChatViewModelFactory(ChatsActivityModule module,
      Provider<AppCompatActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public ShareToChatViewModel get() {
    return provideShareToChatViewModel(module, activityProvider.get());
  }

  public static ChatsActivityModule_ProvideShareToChatViewModelFactory create(
      ChatsActivityModule module, Provider<AppCompatActivity> activityProvider) {
    return new ChatsActivityModule_ProvideShareToChatViewModelFactory(module, activityProvider);
  }

  public static ShareToChatViewModel provideShareToChatViewModel(ChatsActivityModule module,
      AppCompatActivity activity) {
    // Throws NullPointerException on a null module result, so a missing view model is reported
    // where it was produced.
    return Preconditions.checkNotNullFromProvides(module.provideShareToChatViewModel(activity));
  }
}
