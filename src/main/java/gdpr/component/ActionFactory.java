/*
 * Builds the action FragmentBuilder by passing the component to
 * GdprUiModule.factory.provideActionBuilder and returning the result through
 * checkNotNullFromProvides.
 */
package gdpr.component;

import app.api.di.FragmentBuilder;

import garraria.Factory;
import garraria.Preconditions;

public final class ActionFactory implements Factory<FragmentBuilder<?>> {
    public static FragmentBuilder<?> create(GdprComponent gdprComponent) {
        return Preconditions.checkNotNullFromProvides(GdprUiModule.factory.provideActionBuilder(gdprComponent));
    }
}
