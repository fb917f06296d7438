/*
 * Gson model whose nested object, read from the JSON key "error", holds an integer code and
 * message text.
 */
package mobi.garlavel.rest.content.alien;

import com.google.gson.annotations.SerializedName;

public class YoutubeError {

    @SerializedName("error")
    public YoutubeErrorData data;

    public static class YoutubeErrorData {
        public int code;
        public String message;
    }
}
