/*
 * Implements e_2 by ignoring its int argument and returning whatever the wrapped factory's
 * createDataSource yields on each call.
 */
package v4;

import b5.g_2;

public final class b_2 implements e_2 {

    private final g_2.a_2 upstreamFactory;

    public b_2(g_2.a_2 upstreamFactory) {
        this.upstreamFactory = upstreamFactory;
    }

    @Override
    public g_2 a(int player) {
        return upstreamFactory.createDataSource();
    }
}
