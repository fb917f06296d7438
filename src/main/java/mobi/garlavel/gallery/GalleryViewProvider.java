/*
 * Gives gallery code the root content view of the injected activity, found by the platform id
 * android.R.id.content on each call.
 */
package mobi.garlavel.gallery;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import javax.inject.Inject;

import mobi.garlavel.di.scope.ActivityScope;

@ActivityScope
public class GalleryViewProvider {
    private final AppCompatActivity activity;

    @Inject
    public GalleryViewProvider(AppCompatActivity activity) {
        this.activity = activity;
    }

    public View getContentView() {
        return activity.findViewById(android.R.id.content);
    }
}
