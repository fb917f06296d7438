/*
 * Variant of ViewController for controllers that take no attach data. Subclasses implement the
 * one-argument attach.
 */
package mobi.garlavel.messenger.ui;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModel;

import co.milavia.bricks.Assert;

public abstract class SimpleViewController<T extends ViewModel> extends ViewController<T, Void> {

	@Override
	public final void attach(ViewModelContainer<T> viewModelContainer, @Nullable Void data) {
		// Final, so subclasses cannot override it, and any call through the two-argument form
		// fails the assertion.
		Assert.fail("Unsupported method");
	}

	public abstract void attach(ViewModelContainer<T> viewModelContainer);
}
