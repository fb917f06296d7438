package app.feeds.di;

import android.content.Context;

import evlarel.data.EvlaRelDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for creating instances of {@link evlarel.data.EvlaRelDao}.
 */
public final class ContextProviderFactory implements Factory<EvlaRelDao> {
	/**
	 * Used by provider id 3. The context comes from the component's dependencies.
	 */
	public static EvlaRelDao createFromContext(Context context) {
		return Preconditions.checkNotNullFromProvides(EvlaRelModule.Companion.provideEvlaRelDao(context));
	}
}
