/*
 * Creates StateToViewModelTransformer objects for Dagger. The transformer needs no dependencies,
 * so one factory instance is shared and each get() simply calls the no-argument constructor.
 */
package mobi.garlavel.gallery_new.quiz.ui.quizdialog.transformers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StateToViewModelTransformer_Factory implements Factory<StateToViewModelTransformer> {
  @Override
  public StateToViewModelTransformer get() {
    // Returns a new transformer on every call; only the factory is shared.
    return newInstance();
  }

  public static StateToViewModelTransformer_Factory create() {
    // The holder class is loaded on the first call, so the shared factory is created lazily and by
    // the JVM's class initialization rules only once.
    return InstanceHolder.INSTANCE;
  }

  public static StateToViewModelTransformer newInstance() {
    return new StateToViewModelTransformer();
  }

  private static final class InstanceHolder {
    private static final StateToViewModelTransformer_Factory INSTANCE = new StateToViewModelTransformer_Factory();
  }
}
