package app.paywall3;

import app.api.di.FragmentBuilder;
import dagger.internal.Preconditions;

public final class PaywallMiddlewareModule {
    /**
     * A null result from createMiddleware is rejected by checkNotNullFromProvides rather than returned.
     */
    public static FragmentBuilder<?> provideMiddleware(PaywallComponent paywallComponent) {
        return Preconditions.checkNotNullFromProvides(PaywallModule.Companion.createMiddleware(paywallComponent));
    }
}
