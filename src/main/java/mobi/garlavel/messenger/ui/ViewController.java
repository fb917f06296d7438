/*
 * Base for controllers bound to a ViewModelContainer, with optional data of type D.
 */
package mobi.garlavel.messenger.ui;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModel;

public abstract class ViewController<T extends ViewModel, D> {

    public abstract void attach(ViewModelContainer<T> viewModelContainer, @Nullable D data);

    public abstract void detach();
}
