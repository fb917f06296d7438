/*
 * Supplies the NativeAdViewBinder returned by ActivityModule.provideNativeAdViewBinder, with no
 * injected inputs. get() delegates to the static helper, which throws a NullPointerException if
 * the module returns null. The metadata marks the binding as activity scoped, yet this class
 * creates a new result on every call, so any sharing within an activity comes from the component
 * that wraps it.
 */
package mobi.garlavel.di.module;

import com.miteza.webview.NativeAdViewBinder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("mobi.garlavel.di.scope.ActivityScope")
public final class ActivityModule_ProvideNativeAdViewBinderFactory implements Factory<NativeAdViewBinder> {
  private final ActivityModule module;

  public ActivityModule_ProvideNativeAdViewBinderFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public NativeAdViewBinder get() {
    return provideNativeAdViewBinder(module);
  }

  public static ActivityModule_ProvideNativeAdViewBinderFactory create(ActivityModule module) {
    return new ActivityModule_ProvideNativeAdViewBinderFactory(module);
  }

  public static NativeAdViewBinder provideNativeAdViewBinder(ActivityModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideNativeAdViewBinder());
  }
}
