/*
 * Dagger factory for NativeRendererRegister. It gathers an Android Context, the MoPub native ad
 * design criterion, an additional renderer register, and the criteria for tap-instead-of-swipe and
 * the vertical feed. get() resolves all five providers in field order and passes them positionally
 * to newInstance. The constructor therefore receives them in exactly that sequence. Each call
 * creates a new register, and this factory holds no instance.
 */
package mobi.garlavel.ads;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.gallery.sideTapController.TapInsteadSwipeCriterion;
import mobi.garlavel.gallery.vertical.VerticalFeedCriterion;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NativeRendererRegister_Factory implements Factory<NativeRendererRegister> {
  // The Context is resolved on each get(); which Context the binding supplies is decided outside
  // this factory.
  private final Provider<Context> contextProvider;

  private final Provider<MoPubNativeAdDesignCriterion> designCriterionProvider;

  // Bound by interface type, so any implementation that the injection graph provides is accepted.
  private final Provider<IAdditionalNativeRendererRegister> additionalRegisterProvider;

  private final Provider<TapInsteadSwipeCriterion> tapInsteadSwipeCriterionProvider;

  private final Provider<VerticalFeedCriterion> verticalFeedCriterionProvider;

  public NativeRendererRegister_Factory(Provider<Context> contextProvider,
      Provider<MoPubNativeAdDesignCriterion> designCriterionProvider,
      Provider<IAdditionalNativeRendererRegister> additionalRegisterProvider,
      Provider<TapInsteadSwipeCriterion> tapInsteadSwipeCriterionProvider,
      Provider<VerticalFeedCriterion> verticalFeedCriterionProvider) {
    this.contextProvider = contextProvider;
    this.designCriterionProvider = designCriterionProvider;
    this.additionalRegisterProvider = additionalRegisterProvider;
    this.tapInsteadSwipeCriterionProvider = tapInsteadSwipeCriterionProvider;
    this.verticalFeedCriterionProvider = verticalFeedCriterionProvider;
  }

  @Override
  public NativeRendererRegister get() {
    // The argument order must match the constructor: context, design criterion, additional
    // register, tap criterion, vertical feed criterion.
    return newInstance(contextProvider.get(), designCriterionProvider.get(), additionalRegisterProvider.get(), tapInsteadSwipeCriterionProvider.get(), verticalFeedCriterionProvider.get());
  }

  public static NativeRendererRegister_Factory create(Provider<Context> contextProvider,
      Provider<MoPubNativeAdDesignCriterion> designCriterionProvider,
      Provider<IAdditionalNativeRendererRegister> additionalRegisterProvider,
      Provider<TapInsteadSwipeCriterion> tapInsteadSwipeCriterionProvider,
      Provider<VerticalFeedCriterion> verticalFeedCriterionProvider) {
    return new NativeRendererRegister_Factory(contextProvider, designCriterionProvider, additionalRegisterProvider, tapInsteadSwipeCriterionProvider, verticalFeedCriterionProvider);
  }

  // Builds the register from dependencies that are already resolved, with no Provider involved.
  public static NativeRendererRegister newInstance(Context context,
      MoPubNativeAdDesignCriterion designCriterion,
      IAdditionalNativeRendererRegister additionalRegister,
      TapInsteadSwipeCriterion tapInsteadSwipeCriterion,
      VerticalFeedCriterion verticalFeedCriterion) {
    return new NativeRendererRegister(context, designCriterion, additionalRegister, tapInsteadSwipeCriterion, verticalFeedCriterion);
  }
}
