/*
 * Dagger factory for ActivePlayerDiller, which needs no dependencies, so create() returns one
 * shared factory. get() still constructs a new instance on each call, and FragmentScope caching is
 * left to the component.
 */
package mobi.garlavel.explore2.ui.player.diller;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("mobi.garlavel.di.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class ActivePlayerDiller_Factory implements Factory<ActivePlayerDiller> {
  @Override
  public ActivePlayerDiller get() {
    return newInstance();
  }

  public static ActivePlayerDiller_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ActivePlayerDiller newInstance() {
    return new ActivePlayerDiller();
  }

  private static final class InstanceHolder {
    private static final ActivePlayerDiller_Factory INSTANCE = new ActivePlayerDiller_Factory();
  }
}
