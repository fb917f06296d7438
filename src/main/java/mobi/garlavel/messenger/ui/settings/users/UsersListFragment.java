/*
 * Hosts either a member list or an operator list for the current channel. The "usersListType"
 * argument picks the controller: exactly "MEMBERS_USERS_LIST" selects the members controller, and
 * any other value selects the operators one. Both controllers are Lazy, so only the chosen one is
 * created. onViewCreated attaches that controller and then the progress controller, and
 * onDestroyView detaches them in reverse order. getViewModel exposes UsersListViewModel through
 * the ViewModelContainer interface.
 */
package mobi.garlavel.messenger.ui.settings.users;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import dagger.Lazy;

import javax.inject.Inject;

import mobi.garlavel.R;
import mobi.garlavel.main.toolbar.ToolbarFragment;
import mobi.garlavel.messenger.ui.SimpleViewController;
import mobi.garlavel.messenger.ui.ViewModelContainer;
import mobi.garlavel.messenger.ui.common.RecycleViewProgressViewController;
import mobi.garlavel.messenger.ui.settings.users.members.MembersListViewController;
import mobi.garlavel.messenger.ui.settings.users.operators.OperatorsListViewController;

public class UsersListFragment extends ToolbarFragment implements ViewModelContainer<UsersListViewModel> {

	@Inject
	public ViewModelProvider.Factory mViewModelFactory;

	@Inject
	public Lazy<MembersListViewController> mMembersListViewController;

	@Inject
	public Lazy<OperatorsListViewController> mOperatorsListViewController;

	@Inject
	public RecycleViewProgressViewController mRecycleViewProgressViewController;

	/**
	 * Evaluated on every call, so attach and detach reach the same instance because Lazy caches it
	 * and the argument does not change.
	 */
	private SimpleViewController<UsersListViewModel> getUsersController() {
		return "MEMBERS_USERS_LIST".equals(getArguments().getString("usersListType")) ?
				mMembersListViewController.get() :
					mOperatorsListViewController.get();
	}

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		return inflater.inflate(R.layout.messenger_members_list, container, false);
	}

	@Override
	public void onDestroyView() {
		// Detached in the reverse of the attach order, before super tears the view down.
		mRecycleViewProgressViewController.detach();
		getUsersController().detach();
		super.onDestroyView();
	}

	@Override
	public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		getUsersController().attach(this);
		mRecycleViewProgressViewController.attach(this);
	}

	@Override
	public UsersListViewModel getViewModel() {
		// ViewModelProviders.of(this) scopes the ViewModel to this fragment, so repeated calls
		// return the same instance; mViewModelFactory must be injected before the first call.
		return ViewModelProviders.of(this, mViewModelFactory).get(UsersListViewModel.class);
	}
}
