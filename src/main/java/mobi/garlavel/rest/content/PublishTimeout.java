/*
 * Gson model carrying only the remaining publish wait in seconds.
 */
package mobi.garlavel.rest.content;

import com.google.gson.annotations.SerializedName;

public class PublishTimeout {
	@SerializedName("seconds_left")
	public int secondsLeft;
}
