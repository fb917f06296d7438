package app.di;

import app.paywall.StateHolderProvider;
import zy.c_2;
import zy.e_2;

public final class DataProvider implements c_2<StateHolderProvider> {

    /**
     * Builds the state holder provider from the screen factory, then passes it through e_2.d.
     */
    public static StateHolderProvider provideData(PaywallComponent instance) {
        return e_2.d(PaywallScreenFactory.FACTORY.provideStateHolderProvider(instance));
    }
}
