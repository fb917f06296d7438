/*
 * Writes the given delegate straight into the success fragment's presenter field, from outside the
 * fragment.
 */
package app.datadeletion.bind;

import mobi.garlavel.support.datadeletion.DeletionRequestSuccessFragment;

public final class DeletionRequestSuccessBinder {

    public static void injectSuccess(DeletionRequestSuccessFragment instance, DeletionEmailDelegate value) {
        instance.presenter = value;
    }

}
