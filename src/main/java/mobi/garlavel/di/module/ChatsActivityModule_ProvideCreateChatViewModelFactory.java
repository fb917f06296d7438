/*
 * Builds a CreateChatViewModel for the activity scope. get() takes the current AppCompatActivity
 * from its provider and passes it, through the static helper, to the module's
 * provideCreateChatViewModel. The helper rejects a null result.
 */
package mobi.garlavel.di.module;

import androidx.appcompat.app.AppCompatActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.messenger2.di.CreateChatViewModel;

/**
 * ActivityScope is recorded only as metadata, and get() calls the module again on every call. This
 * class alone therefore never keeps one view model per activity.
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
public final class ChatsActivityModule_ProvideCreateChatViewModelFactory implements Factory<CreateChatViewModel> {
  private final ChatsActivityModule module;

  private final Provider<AppCompatActivity> activityProvider;

  public ChatsActivityModule_ProvideCreateChatViewModelFactory(ChatsActivityModule module,
      Provider<AppCompatActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public CreateChatViewModel get() {
    return provideCreateChatViewModel(module, activityProvider.get());
  }

  public static ChatsActivityModule_ProvideCreateChatViewModelFactory create(
      ChatsActivityModule module, Provider<AppCompatActivity> activityProvider) {
    return new ChatsActivityModule_ProvideCreateChatViewModelFactory(module, activityProvider);
  }

  public static CreateChatViewModel provideCreateChatViewModel(ChatsActivityModule module,
      AppCompatActivity activity) {
    // If the module returns null, this throws NullPointerException here instead of letting null
    // reach the injection site.
    return Preconditions.checkNotNullFromProvides(module.provideCreateChatViewModel(activity));
  }
}
