/*
 * Creates ContentActionsMerger objects, which need no dependencies. One shared factory object
 * serves every request, while each get() still builds a new merger.
 */
package mobi.garlavel.social.share.actions;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("mobi.garlavel.di.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ContentActionsMerger_Factory implements Factory<ContentActionsMerger> {
  @Override
  public ContentActionsMerger get() {
    return newInstance();
  }

  public static ContentActionsMerger_Factory create() {
    return ContentActionsMerger_Factory.InstanceHolder.INSTANCE;
  }

  public static ContentActionsMerger newInstance() {
    return new ContentActionsMerger();
  }

  // The holder class is initialized on the first use of create(), and the JVM runs that
  // initialization once, so every create() call returns the same factory.
  private static final class InstanceHolder {
    private static final ContentActionsMerger_Factory INSTANCE = new ContentActionsMerger_Factory();
  }
}
