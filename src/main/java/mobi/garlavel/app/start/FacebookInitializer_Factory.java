/*
 * Makes FacebookSdkInitializer objects that need no dependencies: get builds a new one on each
 * call, while create hands out one shared factory.
 */
package mobi.garlavel.app.start;

import app.startup.FacebookSdkInitializer;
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
public final class FacebookInitializer_Factory implements Factory<FacebookSdkInitializer> {
  @Override
  public FacebookSdkInitializer get() {
    return newInstance();
  }

  public static FacebookInitializer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FacebookSdkInitializer newInstance() {
    return new FacebookSdkInitializer();
  }

  // Holder idiom: the JVM creates INSTANCE once, on first use of this class, under its
  // class-initialization lock.
  private static final class InstanceHolder {
    private static final FacebookInitializer_Factory INSTANCE = new FacebookInitializer_Factory();
  }
}
