/*
 * Gallery fragment base that reads a user id from the argument key "arg.uid" before
 * GalleryFragment.onCreate runs; the id stays null if there are no arguments.
 */
package mobi.garlavel.gallery;

import android.os.Bundle;

public abstract class UserGalleryFragment extends GalleryFragment {

    protected String mUserId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Bundle args = getArguments();
        if (args != null) {
            mUserId = args.getString("arg.uid");
        }
        super.onCreate(savedInstanceState);
    }
}
