/*
 * Binds a smilers list fragment by running the parent binding, then loading its empty-list message
 * from the source view's context resources.
 */
package mobi.garlavel.userlists;

import android.view.View;

import androidx.annotation.UiThread;

import mobi.garlavel.R;

/**
 * Binding for {@link NewSmilersUserListFragment}.
 */
public class NewSmilersUserListFragment_ViewBinding extends NewUserListConcreteFragment_ViewBinding {

    @UiThread
    public NewSmilersUserListFragment_ViewBinding(NewSmilersUserListFragment target, View source) {
        super(target, source);

        // This message is loaded once, at bind time.
        target.noSmilesString = source.getContext().getResources().getString(R.string.users_list_smiles_empty);

    }

}
