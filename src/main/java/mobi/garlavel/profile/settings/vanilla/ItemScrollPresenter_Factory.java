/*
 * Builds ItemScrollPresenter objects with no arguments; because the factory holds no state, create
 * returns the one shared instance from the holder class, while each get() still constructs a new
 * presenter.
 */
package mobi.garlavel.profile.settings.vanilla;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ItemScrollPresenter_Factory implements Factory<ItemScrollPresenter> {
  @Override
  public ItemScrollPresenter get() {
    return newInstance();
  }

  public static ItemScrollPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ItemScrollPresenter newInstance() {
    return new ItemScrollPresenter();
  }

  private static final class InstanceHolder {
    private static final ItemScrollPresenter_Factory INSTANCE = new ItemScrollPresenter_Factory();
  }
}
