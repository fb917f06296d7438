/*
 * Provides InnerVariantModelValidator to Dagger without dependencies. create returns one shared
 * factory held in the nested InstanceHolder class, which is initialized on first access. get and
 * newInstance construct a fresh validator on every call.
 */
package mobi.garlavel.innervariants.validation;

import dagger.internal.Factory;

public final class InnerVariantModelValidator_Factory implements Factory<InnerVariantModelValidator> {
  @Override
  public InnerVariantModelValidator get() {
    return newInstance();
  }

  public static InnerVariantModelValidator_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static InnerVariantModelValidator newInstance() {
    return new InnerVariantModelValidator();
  }

  public static final class InstanceHolder {
    public static final InnerVariantModelValidator_Factory INSTANCE = new InnerVariantModelValidator_Factory();

    public static InnerVariantModelValidator_Factory getInstance() {
      return INSTANCE;
    }
  }
}
