/*
 * Declares one method that takes a YoutubeVideo and returns nothing.
 */
package mobi.garlavel.studio.video;

import mobi.garlavel.rest.content.alien.YoutubeVideo;

public interface YoutubePublisher {
    void publish(YoutubeVideo video);
}
