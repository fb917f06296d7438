/*
 * Supplies IAdditionalNativeRendererRegister by calling
 * ActivityAdModule.provideAdditionalNativeRendererRegister, which takes no arguments. The only
 * state is the module reference, and the static helper turns a null result into a
 * NullPointerException.
 */
package mobi.garlavel.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import mobi.garlavel.ads.IAdditionalNativeRendererRegister;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ActivityAdModule_ProvideAdditionalNativeRendererRegisterFactory implements Factory<IAdditionalNativeRendererRegister> {
  private final ActivityAdModule module;

  public ActivityAdModule_ProvideAdditionalNativeRendererRegisterFactory(ActivityAdModule module) {
    this.module = module;
  }

  @Override
  public IAdditionalNativeRendererRegister get() {
    // Calls the module on every get(), with no caching. Any reuse of the register has to come from
    // the module method itself.
    return provideAdditionalNativeRendererRegister(module);
  }

  public static ActivityAdModule_ProvideAdditionalNativeRendererRegisterFactory create(
      ActivityAdModule module) {
    return new ActivityAdModule_ProvideAdditionalNativeRendererRegisterFactory(module);
  }

  public static IAdditionalNativeRendererRegister provideAdditionalNativeRendererRegister(
      ActivityAdModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideAdditionalNativeRendererRegister());
  }
}
