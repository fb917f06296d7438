/*
 * Supplies a Boolean, tagged with a Named qualifier, that WizardFragmentModule computes from a
 * fragment. get resolves the fragment and passes it with the stored module to the static helper.
 * The helper returns the module's primitive boolean, which is then boxed into the Boolean that
 * Factory requires.
 */
package mobi.garlavel.profile.wizard.di;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("mobi.garlavel.di.scope.FragmentScope")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class WizardFragmentModule_ProvidePhoneRequestFocusCriterionFactory implements Factory<Boolean> {
  /**
   * The module that computes the flag. It is reused unchanged on every get call.
   */
  private final WizardFragmentModule module;

  private final Provider<Fragment> fragmentProvider;

  public WizardFragmentModule_ProvidePhoneRequestFocusCriterionFactory(
      WizardFragmentModule module, Provider<Fragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public Boolean get() {
    // The primitive boolean from the helper is autoboxed to Boolean here, so the value handed out
    // is never null.
    return providePhoneRequestFocusCriterion(module, fragmentProvider.get());
  }

  public static WizardFragmentModule_ProvidePhoneRequestFocusCriterionFactory create(
      WizardFragmentModule module, Provider<Fragment> fragmentProvider) {
    return new WizardFragmentModule_ProvidePhoneRequestFocusCriterionFactory(module, fragmentProvider);
  }

  public static boolean providePhoneRequestFocusCriterion(WizardFragmentModule instance,
      Fragment fragment) {
    // There is no null check, unlike the object-returning factories, because a primitive boolean
    // cannot be null.
    return instance.providePhoneRequestFocusCriterion(fragment);
  }
}
