/*
 * Builds FileMessageBinder instances from two providers. get() resolves ImageBinderHelper and
 * MessengerNavigator and constructs a new binder on each call. create wraps the providers for
 * component code, and newInstance builds a binder from values already in hand.
 */
package mobi.garlavel.messenger.ui.chats.list;

import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.messenger.ui.MessengerNavigator;

public final class FileMessageBinder_Factory implements Factory<FileMessageBinder> {
	public final Provider<ImageBinderHelper> imageBinderHelperProvider;
	public final Provider<MessengerNavigator> messengerNavigatorProvider;

	public FileMessageBinder_Factory(Provider<ImageBinderHelper> provider, Provider<MessengerNavigator> provider2) {
		this.imageBinderHelperProvider = provider;
		this.messengerNavigatorProvider = provider2;
	}

	public static FileMessageBinder_Factory create(Provider<ImageBinderHelper> provider, Provider<MessengerNavigator> provider2) {
		return new FileMessageBinder_Factory(provider, provider2);
	}

	public static FileMessageBinder newInstance(ImageBinderHelper imageBinderHelper, MessengerNavigator messengerNavigator) {
		return new FileMessageBinder(imageBinderHelper, messengerNavigator);
	}

	@Override // javax.inject.Provider
	public FileMessageBinder get() {
		// Both providers are resolved on each call. Any sharing of one binder across an activity
		// depends on scoping applied around this factory.
		return newInstance(this.imageBinderHelperProvider.get(), this.messengerNavigatorProvider.get());
	}
}
