/*
 * Gives the users list screens the current channel as LiveData, delegating to the injected
 * CurrentChannelProvider.
 */
package mobi.garlavel.messenger.ui.settings.users;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import javax.inject.Inject;

import mobi.garlavel.di.scope.ActivityScope;
import mobi.garlavel.messenger.repository.livedata.Resource;
import mobi.garlavel.messenger.repository.models.ChannelModel;
import mobi.garlavel.messenger.ui.chats.CurrentChannelProvider;

@ActivityScope
public class UsersListViewModel extends ViewModel {
	public final CurrentChannelProvider mCurrentChannelProvider;

	@Inject
	public UsersListViewModel(CurrentChannelProvider currentChannelProvider) {
		mCurrentChannelProvider = currentChannelProvider;
	}

	/**
	 * Returns the provider's LiveData as is, so observers see whatever that provider emits.
	 */
	public LiveData<Resource<ChannelModel>> getCurrentChannel() {
		return mCurrentChannelProvider.getCurrentChannel();
	}

}
