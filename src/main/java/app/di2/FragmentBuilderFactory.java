package app.di2;

import app.api.di.FragmentBuilder;
import injection.Factory;
import injection.Preconditions;

public final class FragmentBuilderFactory implements Factory<FragmentBuilder<?>> {
   /**
    * Returns a wildcard FragmentBuilder; each call asks the module again.
    */
   public static FragmentBuilder<?> create(ActivityScreenModule module) {
      return Preconditions.checkNotNull(module.provideFragmentBuilder());
   }
}
