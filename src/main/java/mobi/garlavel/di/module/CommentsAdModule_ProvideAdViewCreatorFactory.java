/*
 * Supplies a NativeAdViewBinder by calling provideAdViewCreator on the held CommentsAdModule,
 * which takes no other dependencies. Each get call asks the module again.
 */
package mobi.garlavel.di.module;

import com.mopub.nativeads.NativeAdViewBinder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommentsAdModule_ProvideAdViewCreatorFactory implements Factory<NativeAdViewBinder> {
  private final CommentsAdModule module;

  public CommentsAdModule_ProvideAdViewCreatorFactory(CommentsAdModule module) {
    this.module = module;
  }

  @Override
  public NativeAdViewBinder get() {
    return provideAdViewCreator(module);
  }

  public static CommentsAdModule_ProvideAdViewCreatorFactory create(CommentsAdModule module) {
    return new CommentsAdModule_ProvideAdViewCreatorFactory(module);
  }

  // checkNotNullFromProvides throws a NullPointerException if the module method returns null.
  public static NativeAdViewBinder provideAdViewCreator(CommentsAdModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideAdViewCreator());
  }
}
