/*
 * Fans activity results out to listeners kept in a list, and starts activities through the
 * injected activity; listeners hear a result only when something calls onActivityResult on this
 * manager.
 */
package mobi.garlavel.gallery.items;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import mobi.garlavel.di.scope.ActivityScope;

/**
 * Passes {@link ActivityResultListener#onActivityResult} events to the registered listeners.
 */
@Deprecated
@ActivityScope
public class ActivityResultManager {
	private final Activity activity;
	/**
	 * Duplicates are allowed: a listener added twice is called twice, and each removeListener call
	 * drops one occurrence.
	 */
	private final List<ActivityResultListener> listeners = new ArrayList<>();

	@Inject
	public ActivityResultManager(Activity activity) {
		this.activity = activity;
	}

	public void addListener(ActivityResultListener listener) {
		listeners.add(listener);
	}

	public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
		// Iterating a copy lets a listener add or remove listeners while being notified without a
		// ConcurrentModificationException.
		for (ActivityResultListener listener : new ArrayList<>(listeners)) {
			listener.onActivityResult(requestCode, resultCode, data);
		}
	}

	public void removeListener(ActivityResultListener listener) {
		listeners.remove(listener);
	}

	public void startActivityForResult(Intent intent, int requestCode) {
		activity.startActivityForResult(intent, requestCode);
	}

}
