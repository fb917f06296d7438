/*
 * Supplies a FragmentManager for a fragment via FragmentHelpers. A null result throws
 * NullPointerException, so callers such as the explore component never receive null.
 */
package explore.fragment.di;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FragmentManagerModule implements Factory<FragmentManager> {

	public static FragmentManager provideFragmentManager(Fragment fragment) {
		return Preconditions.checkNotNullFromProvides(FragmentHelpers.INSTANCE.provideChildFragmentManager(fragment));
	}
}
