/*
 * Response body holding the YoutubeVideo items returned by the videos call.
 */
package mobi.garlavel.rest.content.alien;

import java.util.List;

public class YoutubeVideoDetails {

    public List<YoutubeVideo> items;

}
