/*
 * Returns the screen module's fragment builder, typed with a wildcard, and rejects a null result.
 */
package app.di2;

import app.api.di.FragmentBuilder;
import dagger.internal.Preconditions;

public final class FragmentBuilderFactory {
   public static FragmentBuilder<?> create(ActivityScreenModule module) {
      return Preconditions.checkNotNull(module.provideFragmentBuilder());
   }
}
