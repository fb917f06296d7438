/*
 * Supplies an ElementTopUserViewModel by passing the activity from activityProvider to the
 * module's provideElementTopUserViewModel method, looking the activity up again on every get call.
 * The static provideElementTopUserViewModel wraps the module call in a non-null check, so a null
 * result fails right there instead of reaching the consumer.
 */
package mobi.garlavel.inapp.promote.account.di;

import androidx.fragment.app.FragmentActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.gallery.items.elements.users.top.users.ElementTopUserViewModel;

/**
 * The activity scope is only recorded here as metadata; nothing in this class caches the result,
 * so each get call asks the module again.
 */
@ScopeMetadata("mobi.garlavel.di.scope.ActivityScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PromoteAccountActivityModule_ProvideElementTopUserViewModelFactory implements Factory<ElementTopUserViewModel> {
  private final PromoteAccountActivityModule module;

  private final Provider<FragmentActivity> activityProvider;

  public PromoteAccountActivityModule_ProvideElementTopUserViewModelFactory(
      PromoteAccountActivityModule module, Provider<FragmentActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public ElementTopUserViewModel get() {
    return provideElementTopUserViewModel(module, activityProvider.get());
  }

  public static PromoteAccountActivityModule_ProvideElementTopUserViewModelFactory create(
      PromoteAccountActivityModule module, Provider<FragmentActivity> activityProvider) {
    return new PromoteAccountActivityModule_ProvideElementTopUserViewModelFactory(module, activityProvider);
  }

  public static ElementTopUserViewModel provideElementTopUserViewModel(
      PromoteAccountActivityModule instance, FragmentActivity activity) {
    // checkNotNullFromProvides throws when the module method returns null and otherwise passes the
    // value through unchanged.
    return Preconditions.checkNotNullFromProvides(instance.provideElementTopUserViewModel(activity));
  }
}
