package events.intent;

import android.content.Intent;

import androidx.annotation.NonNull;

/**
 * Listeners are added to IntentListenerRegistry, which holds them only by weak reference.
 */
public interface IntentListener {
	/**
	 * Метод обработки новых интентов
	 *
	 * @param intent - интент
	 * @return - true, если удалось обработать данный интент
	 */
	boolean handleIntent(@NonNull Intent intent, boolean hasExpiredAction);

	/**
	 * При включённой защите слушатели, вернувшие true, интент не получают.
	 */
	boolean canHandle();
}
