/*
 * Creates an EvlaRelDao from a Context through EvlaRelModule.Companion. Dagger's
 * checkNotNullFromProvides throws if the module returns null.
 */
package app.feeds.di;

import android.content.Context;

import evlarel.data.EvlaRelDao;

import dagger.internal.Preconditions;

/**
 * Factory for creating instances of {@link evlarel.data.EvlaRelDao}.
 */
public final class ContextProviderFactory {
	public static EvlaRelDao createFromContext(Context context) {
		return Preconditions.checkNotNullFromProvides(EvlaRelModule.Companion.provideEvlaRelDao(context));
	}
}
