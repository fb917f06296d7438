package app.touch;

import android.view.View;

/**
 * The view that receives the gallery's touches.
 */
public interface TouchHandler {

    View getView();
}
