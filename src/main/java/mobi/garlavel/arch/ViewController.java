/*
 * Deprecated contract for controllers that attach to an Android View and later detach from it.
 */
package mobi.garlavel.arch;

import android.view.View;

@Deprecated
public interface ViewController {
    void attach(View view);

    void detach();
}
