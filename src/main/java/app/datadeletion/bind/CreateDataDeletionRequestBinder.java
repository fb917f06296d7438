/*
 * Sets the fragment's presenter field directly from a supplied presenter, so the assignment is
 * made from outside the fragment's own code.
 */
package app.datadeletion.bind;

import mobi.garlavel.support.datadeletion.CreateDataDeletionPresenter;
import mobi.garlavel.support.datadeletion.CreateDataDeletionRequestFragment;

public final class CreateDataDeletionRequestBinder {

    public static void injectRequest(CreateDataDeletionRequestFragment instance, CreateDataDeletionPresenter value) {
        instance.presenter = value;
    }

}
