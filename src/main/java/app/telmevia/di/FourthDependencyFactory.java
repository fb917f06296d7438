package app.telmevia.di;

import androidx.annotation.NonNull;

import app.api.di.FragmentBuilder;

public final class FourthDependencyFactory implements zy.c_2<FragmentBuilder<?>> {
  public static FragmentBuilder<?> provide(@NonNull TelmeViaContainerComponent component) {
    return zy.e_2.d(TelmeViaModule.Companion.provideFragmentBuilder(component));
  }
}
