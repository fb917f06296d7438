/*
 * Hands out BanUpdateHelper objects, which take no inputs, through a single shared factory that
 * holds no state.
 */
package mobi.garlavel.bans.user;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BanUpdateHelper_Factory implements Factory<BanUpdateHelper> {
  @Override
  public BanUpdateHelper get() {
    // Builds a new helper on every call; the Singleton scope metadata alone does not make this
    // method return one shared helper.
    return newInstance();
  }

  public static BanUpdateHelper_Factory create() {
    return BanUpdateHelperHolder.INSTANCE;
  }

  public static BanUpdateHelper newInstance() {
    return new BanUpdateHelper();
  }

  // INSTANCE is created on the first create() call through class initialization, and every later
  // call returns that same factory.
  private static final class BanUpdateHelperHolder {
    private static final BanUpdateHelper_Factory INSTANCE = new BanUpdateHelper_Factory();
  }
}
