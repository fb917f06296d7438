package app.feeds.di;

import android.content.Context;

import evlarel.data.EvlaRelDao;

import zy.c_2;
import zy.e_2;

/**
 * Factory for creating instances of {@link evlarel.data.EvlaRelDao}.
 */
public final class ContextProviderFactory implements c_2<EvlaRelDao> {
	/**
	 * Used by provider id 3. The context comes from the component's dependencies.
	 */
	public static EvlaRelDao createFromContext(Context context) {
		return e_2.d(EvlaRelModule.Companion.provideEvlaRelDao(context));
	}
}
