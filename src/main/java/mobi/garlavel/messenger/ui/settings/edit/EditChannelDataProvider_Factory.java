/*
 * Dagger factory for EditChannelDataProvider: get builds a new instance on every call and does no
 * caching, while create always hands out the one shared factory.
 */
package mobi.garlavel.messenger.ui.settings.edit;

import dagger.internal.Factory;

public final class EditChannelDataProvider_Factory implements Factory<EditChannelDataProvider> {
  @Override
  public EditChannelDataProvider get() {
    return newInstance();
  }

  public static EditChannelDataProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EditChannelDataProvider newInstance() {
    return new EditChannelDataProvider();
  }

  /**
   * INSTANCE is created the first time this holder class is used.
   */
  public static final class InstanceHolder {
    public static final EditChannelDataProvider_Factory INSTANCE = new EditChannelDataProvider_Factory();
  }
}
