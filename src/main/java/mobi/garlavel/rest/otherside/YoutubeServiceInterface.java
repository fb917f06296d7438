/*
 * Retrofit interface for a GET on the videos path, resolved against the base URL of the Retrofit
 * instance that creates it. It sends id, part and fields as query parameters and parses the body
 * into YoutubeVideoDetails.
 */
package mobi.garlavel.rest.otherside;

import mobi.garlavel.rest.content.alien.YoutubeVideoDetails;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface YoutubeServiceInterface {

    /**
     * Retrofit leaves out any query parameter whose argument is null.
     */
    @GET("videos")
    Call<YoutubeVideoDetails> info(@Query("id") String id, @Query("part") String part, @Query("fields") String fields);
}
