/*
 * Creates PlayerSettings from a View first, because the player's ViewController and its
 * GalleryView are both built from those settings.
 */
package app.gallery.api;

import android.view.View;

import app.gallery.items.GalleryView;
import app.gallery2.ViewController;

public interface PlayerFactory {

    ViewController createPlayer(PlayerSettings playerView);

    PlayerSettings createPlayerView(View view);

    GalleryView createController(PlayerSettings view);

    void destroy();
}
