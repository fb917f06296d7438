package mobi.garlavel.main.menu.navigation.fragments;

import android.content.Intent;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * Pairs a tag check with a factory. getFragment() may return null, so callers must handle a tag
 * for which no fragment is built.
 */
public interface FragmentCreator {
    /**
     * Creates instance of {@link Fragment} by provided class name
     *
     * @param className - tag of fragment
     * @param data - additional data that depends on implementation
     * @param intent - intent whose extras are used to create the fragment
     * @return instance of Fragment or null if no fragment was created
     */
    @Nullable
    Fragment getFragment(String className, @Nullable Object data, Intent intent);

    /**
     * Checks if this fragment creator supports provided fragment tag
     *
     * @param className - tag of fragment
     * @return true if this creator can create instance of fragment
     */
    boolean supports(String className);
}
