/*
 * Builds the SmsContentShareTitleDecorator binding from an ActivityModule, an Android Context and
 * the app's experiments helper. get resolves both dependencies from their providers and hands them
 * to ActivityModule.provideSmsContentShareTitleDecorator through the static helper, which turns a
 * null result into an exception.
 */
package mobi.garlavel.di.module;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper;
import mobi.garlavel.social.share.sms.SmsContentShareTitleDecorator;

@ScopeMetadata("mobi.garlavel.di.scope.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class ActivityModule_ProvideSmsContentShareTitleDecoratorFactory implements Factory<SmsContentShareTitleDecorator> {
  private final ActivityModule module;

  /**
   * Which Context arrives depends on the component's binding; the factory only forwards it.
   */
  private final Provider<Context> contextProvider;

  private final Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider;

  public ActivityModule_ProvideSmsContentShareTitleDecoratorFactory(ActivityModule module,
      Provider<Context> contextProvider,
      Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.experimentsHelperProvider = experimentsHelperProvider;
  }

  @Override
  public SmsContentShareTitleDecorator get() {
    // Java evaluates arguments left to right, so the Context is fetched before the experiments
    // helper. Both are resolved again on every call, not cached.
    return provideSmsContentShareTitleDecorator(module, contextProvider.get(), experimentsHelperProvider.get());
  }

  public static ActivityModule_ProvideSmsContentShareTitleDecoratorFactory create(
      ActivityModule module, Provider<Context> contextProvider,
      Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider) {
    return new ActivityModule_ProvideSmsContentShareTitleDecoratorFactory(module, contextProvider, experimentsHelperProvider);
  }

  /**
   * Can be called directly with already-resolved arguments, bypassing the providers; the same
   * non-null rule applies.
   */
  public static SmsContentShareTitleDecorator provideSmsContentShareTitleDecorator(
      ActivityModule instance, Context context, GarlaVelAppExperimentsHelper experimentsHelper) {
    return Preconditions.checkNotNullFromProvides(instance.provideSmsContentShareTitleDecorator(context, experimentsHelper));
  }
}
