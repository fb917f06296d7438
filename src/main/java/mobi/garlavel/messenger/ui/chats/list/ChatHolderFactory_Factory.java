/*
 * Builds ChatHolderFactory instances for the Dagger object graph. It keeps one Provider per
 * constructor dependency and, on each get(), asks every provider for its value and passes the
 * values straight to the constructor. It holds no built instance itself, so any reuse of one
 * ChatHolderFactory across a fragment comes from scoping applied around this factory. Every method
 * here must keep ChatHolderFactory's constructor order, where resourcesProvider comes last even
 * though that class stores it earlier.
 */
package mobi.garlavel.messenger.ui.chats.list;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.messenger.repository.models.SendbirdJsonProvider;
import mobi.garlavel.messenger.ui.MessengerNavigator;
import mobi.garlavel.messenger2.ui.swipedate.ChatTimeInfoAnimationDirector;
import mobi.garlavel.util.deeplink.DeepLinkHTTPSSchemeParser;

public final class ChatHolderFactory_Factory implements Factory<ChatHolderFactory> {
	/**
	 * One Provider per constructor parameter. None is resolved until get() runs, so building this
	 * object never creates the dependencies.
	 */
	public final Provider<Fragment> fragmentProvider;
	public final Provider<ChatTimeInfoAnimationDirector> timeInfoAnimationDirectorProvider;
	public final Provider<MessengerNavigator> messengerNavigatorProvider;
	public final Provider<SendbirdJsonProvider> sendbirdJsonProviderProvider;
	public final Provider<FileMessageBinder> fileMessageBinderProvider;
	public final Provider<GarlaVelLinkMessageBinder> garlaVelLinkMessageBinderProvider;
	public final Provider<TextMessageLinkifier> textMessageLinkifierProvider;
	public final Provider<DeepLinkHTTPSSchemeParser> deepLinkHTTPSSchemeParserProvider;
	public final Provider<AntispamManager> antispamManagerProvider;
	public final Provider<ResourcesProvider> resourcesProviderProvider;

	/**
	 * The numbered parameters map by position: provider is the fragment, provider2 to provider9
	 * follow the constructor order, and provider10 is the resources provider. Swapping two of the
	 * same type would go unnoticed.
	 */
	public ChatHolderFactory_Factory(Provider<Fragment> provider, Provider<ChatTimeInfoAnimationDirector> provider2,
			Provider<MessengerNavigator> provider3, Provider<SendbirdJsonProvider> provider4, Provider<FileMessageBinder> provider5,
			Provider<GarlaVelLinkMessageBinder> provider6, Provider<TextMessageLinkifier> provider7,
			Provider<DeepLinkHTTPSSchemeParser> provider8, Provider<AntispamManager> provider9,
			Provider<ResourcesProvider> provider10) {
		this.fragmentProvider = provider;
		this.timeInfoAnimationDirectorProvider = provider2;
		this.messengerNavigatorProvider = provider3;
		this.sendbirdJsonProviderProvider = provider4;
		this.fileMessageBinderProvider = provider5;
		this.garlaVelLinkMessageBinderProvider = provider6;
		this.textMessageLinkifierProvider = provider7;
		this.deepLinkHTTPSSchemeParserProvider = provider8;
		this.antispamManagerProvider = provider9;
		this.resourcesProviderProvider = provider10;
	}

	/**
	 * Static entry point for component code. It only wraps the ten providers and resolves none of
	 * them.
	 */
	public static ChatHolderFactory_Factory create(Provider<Fragment> provider,
			Provider<ChatTimeInfoAnimationDirector> provider2, Provider<MessengerNavigator> provider3,
			Provider<SendbirdJsonProvider> provider4, Provider<FileMessageBinder> provider5,
			Provider<GarlaVelLinkMessageBinder> provider6, Provider<TextMessageLinkifier> provider7,
			Provider<DeepLinkHTTPSSchemeParser> provider8, Provider<AntispamManager> provider9,
			Provider<ResourcesProvider> provider10) {
		return new ChatHolderFactory_Factory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10);
	}

	/**
	 * Builds directly from ready values and skips the providers entirely. The argument order
	 * mirrors ChatHolderFactory's constructor.
	 */
	public static ChatHolderFactory newInstance(Fragment fragment, ChatTimeInfoAnimationDirector timeInfoAnimationDirector,
			MessengerNavigator messengerNavigator, SendbirdJsonProvider sendbirdJsonProvider, FileMessageBinder fileMessageBinder,
			GarlaVelLinkMessageBinder garlaVelLinkMessageBinder, TextMessageLinkifier textMessageLinkifier,
			DeepLinkHTTPSSchemeParser deepLinkHTTPSSchemeParser, AntispamManager antispamManager,
			ResourcesProvider resourcesProvider) {
		return new ChatHolderFactory(fragment, timeInfoAnimationDirector, messengerNavigator, sendbirdJsonProvider, fileMessageBinder,
				garlaVelLinkMessageBinder, textMessageLinkifier, deepLinkHTTPSSchemeParser, antispamManager, resourcesProvider);
	}

	@Override // javax.inject.Provider
	public ChatHolderFactory get() {
		// Every call resolves all ten providers and returns a new ChatHolderFactory. A provider
		// that isn't scoped hands over a fresh dependency each time.
		return newInstance(this.fragmentProvider.get(), this.timeInfoAnimationDirectorProvider.get(), this.messengerNavigatorProvider.get(),
				this.sendbirdJsonProviderProvider.get(), this.fileMessageBinderProvider.get(), this.garlaVelLinkMessageBinderProvider.get(),
				this.textMessageLinkifierProvider.get(), this.deepLinkHTTPSSchemeParserProvider.get(),
				this.antispamManagerProvider.get(), this.resourcesProviderProvider.get());
	}
}
