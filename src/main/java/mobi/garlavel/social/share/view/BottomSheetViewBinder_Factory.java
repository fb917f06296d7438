/*
 * Builds a BottomSheetViewBinder from the single AppCompatActivity its provider supplies, through
 * get(), create or newInstance.
 */
package mobi.garlavel.social.share.view;

import androidx.appcompat.app.AppCompatActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("mobi.garlavel.di.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class BottomSheetViewBinder_Factory implements Factory<BottomSheetViewBinder> {
  private final Provider<AppCompatActivity> appCompatActivityProvider;

  public BottomSheetViewBinder_Factory(Provider<AppCompatActivity> appCompatActivityProvider) {
    this.appCompatActivityProvider = appCompatActivityProvider;
  }

  @Override
  public BottomSheetViewBinder get() {
    // The activity is looked up again on every call, and each call returns a new binder, so two
    // get() calls never share a binder through this factory.
    return newInstance(appCompatActivityProvider.get());
  }

  public static BottomSheetViewBinder_Factory create(
      Provider<AppCompatActivity> appCompatActivityProvider) {
    return new BottomSheetViewBinder_Factory(appCompatActivityProvider);
  }

  /**
   * Lets callers that already hold an activity skip the provider entirely.
   */
  public static BottomSheetViewBinder newInstance(AppCompatActivity appCompatActivity) {
    return new BottomSheetViewBinder(appCompatActivity);
  }
}
