package app.paywall3;

import app.api.di.FragmentBuilder;
import app.di.Factory;
import app.di.Preconditions;

public final class PaywallMiddlewareModule implements Factory<FragmentBuilder<?>> {
    /**
     * A null result from createMiddleware is rejected by checkNotNullValue rather than returned.
     */
    public static FragmentBuilder<?> provideMiddleware(PaywallComponent paywallComponent) {
        return Preconditions.checkNotNullValue(PaywallModule.Companion.createMiddleware(paywallComponent));
    }
}
