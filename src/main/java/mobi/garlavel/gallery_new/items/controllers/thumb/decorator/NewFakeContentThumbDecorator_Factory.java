/*
 * Hands out NewFakeContentThumbDecorator objects; with no dependencies to hold, the factory itself
 * is a single shared instance returned from create.
 */
package mobi.garlavel.gallery_new.items.controllers.thumb.decorator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NewFakeContentThumbDecorator_Factory implements Factory<NewFakeContentThumbDecorator> {
  @Override
  public NewFakeContentThumbDecorator get() {
    return newInstance();
  }

  public static NewFakeContentThumbDecorator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NewFakeContentThumbDecorator newInstance() {
    // Unlike the factory, the decorator is not shared: each get or newInstance call constructs a
    // fresh one.
    return new NewFakeContentThumbDecorator();
  }

  private static final class InstanceHolder {
    private static final NewFakeContentThumbDecorator_Factory INSTANCE = new NewFakeContentThumbDecorator_Factory();
  }
}
