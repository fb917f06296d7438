/*
 * Lifecycle owner that exposes both a view model and its view.
 */
package mobi.garlavel.messenger.ui;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;

public interface ViewModelContainer<T extends ViewModel> extends LifecycleOwner {

    T getViewModel();

    View getView();
}
