/*
 * Supplies a LayoutInflater by asking the FragmentModule's fragment for one on each get(), with no
 * scope and no caching in between. A null inflater from the module is rejected with a
 * NullPointerException by Preconditions.checkNotNullFromProvides.
 */
package mobi.garlavel.di.module;

import android.view.LayoutInflater;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FragmentModule_ProvideLayoutInflaterFactory implements Factory<LayoutInflater> {
  private final FragmentModule module;

  public FragmentModule_ProvideLayoutInflaterFactory(FragmentModule module) {
    this.module = module;
  }

  @Override
  public LayoutInflater get() {
    return provideLayoutInflater(module);
  }

  public static FragmentModule_ProvideLayoutInflaterFactory create(FragmentModule module) {
    return new FragmentModule_ProvideLayoutInflaterFactory(module);
  }

  public static LayoutInflater provideLayoutInflater(FragmentModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideLayoutInflater());
  }
}
