/*
 * Binds a republishers list fragment by running the parent binding first, then loading its
 * empty-list message from the resources of the source view's context.
 */
package mobi.garlavel.userlists;

import android.view.View;

import androidx.annotation.UiThread;

import mobi.garlavel.R;

/**
 * @see NewRepublishersUserListFragment
 */
public class NewRepublishersUserListFragment_ViewBinding extends NewUserListConcreteFragment_ViewBinding {

    @UiThread
    public NewRepublishersUserListFragment_ViewBinding(NewRepublishersUserListFragment target, View source) {
        super(target, source);

        // This string is read once, at bind time.
        target.noRepublishersString = source.getContext().getResources().getString(R.string.users_list_republishers_empty);

    }

}
