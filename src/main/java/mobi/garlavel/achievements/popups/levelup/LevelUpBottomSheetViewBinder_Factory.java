/*
 * Makes LevelUpBottomSheetViewBinder objects, which need no dependencies. Because the factory
 * holds no state, create always returns one shared instance, and get still builds a new binder on
 * each call.
 */
package mobi.garlavel.achievements.popups.levelup;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class LevelUpBottomSheetViewBinder_Factory implements Factory<LevelUpBottomSheetViewBinder> {
  @Override
  public LevelUpBottomSheetViewBinder get() {
    return newInstance();
  }

  public static LevelUpBottomSheetViewBinder_Factory create() {
    // The shared factory lives in InstanceHolder, so the JVM creates it on first use of that
    // holder class, and thread safety comes from class initialization.
    return InstanceHolder.INSTANCE;
  }

  public static LevelUpBottomSheetViewBinder newInstance() {
    return new LevelUpBottomSheetViewBinder();
  }

  private static final class InstanceHolder {
    private static final LevelUpBottomSheetViewBinder_Factory INSTANCE = new LevelUpBottomSheetViewBinder_Factory();
  }
}
