/*
 * Int constants for the push registration state, kept in memory and in Prefs; UNKNOWN means not
 * yet loaded.
 */
package mobi.garlavel.push.register;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface PushRegisterState {
	int REGISTRATION_STATE_NOT_REGISTERED = -1;
	int REGISTRATION_STATE_UNKNOWN = -2;
	int REGISTRATION_STATE_COMPLETE = 0;
}
