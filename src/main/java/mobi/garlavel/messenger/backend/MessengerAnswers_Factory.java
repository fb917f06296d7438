/*
 * Dagger factory for MessengerAnswers: create always returns the one shared factory held in
 * InstanceHolder, while get builds a new MessengerAnswers on every call.
 */
package mobi.garlavel.messenger.backend;

import dagger.internal.Factory;

public final class MessengerAnswers_Factory implements Factory<MessengerAnswers> {
	@Override
	public MessengerAnswers get() {
		return newInstance();
	}

	public static MessengerAnswers_Factory create() {
		return InstanceHolder.INSTANCE;
	}

	public static MessengerAnswers newInstance() {
		return new MessengerAnswers();
	}

	public static final class InstanceHolder {
		public static final MessengerAnswers_Factory INSTANCE = new MessengerAnswers_Factory();
	}
}
