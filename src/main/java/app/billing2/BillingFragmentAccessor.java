/*
 * Assigns the given presenter straight into a BillingFragment's presenter field, replacing
 * whatever it held before.
 */
package app.billing2;

import mobi.garlavel.inapp.billing_screen.BillingFragment;

public final class BillingFragmentAccessor {

    public static void setState(BillingFragment billingFragment, BillingPurchasesPresenter presenterMock) {
        billingFragment.presenter = presenterMock;
    }
}
