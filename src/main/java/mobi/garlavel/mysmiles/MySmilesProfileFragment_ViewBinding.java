/*
 * Binds MySmilesProfileFragment's grid column count and empty-state text from resources, after the
 * parent binding has set up the shared profile grid views.
 */
package mobi.garlavel.mysmiles;

import android.content.res.Resources;
import android.view.View;

import androidx.annotation.UiThread;

import com.americasbestpics.R;

import mobi.garlavel.profile.fragments.ProfileFeedGridFragment_ViewBinding;

public class MySmilesProfileFragment_ViewBinding extends ProfileFeedGridFragment_ViewBinding {
    @UiThread
    public MySmilesProfileFragment_ViewBinding(MySmilesProfileFragment target, View source) {
        super(target, source);

        // Only resource values are read here, so there are no views or listeners for an unbind
        // step to release.
        Resources res = source.getContext().getResources();
        target.mColumnCount = res.getInteger(R.integer.grid_columns_profile);
        target.mySmilesEmptyString = res.getString(R.string.my_smiles_empty);
    }
}
