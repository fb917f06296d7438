/*
 * Gives static access to YouTube video details over Retrofit. The injected constructor stores the
 * instance in a static field, and the nested Youtube methods reach the Retrofit service and agent
 * through that field. The constructor must therefore run before any of them is called, or they
 * throw a NullPointerException. info runs the call through an owner-bound RestTask, while infoRx
 * wraps the call in an Observable.
 */
package mobi.garlavel.rest.otherside;

import co.milavia.bricks.nets.rest.RestCallResult;
import co.milavia.bricks.nets.rest.RestCallback;
import co.milavia.bricks.nets.rest.RestTask;
import co.milavia.bricks.subscribe.ActivitySubscriber;

import io.reactivex.Observable;

import javax.inject.Inject;
import javax.inject.Singleton;

import mobi.garlavel.rest.content.alien.YoutubeError;
import mobi.garlavel.rest.content.alien.YoutubeVideoDetails;

import retrofit2.Call;

@Singleton
public class GarlaVelThirdPartyRequest {

    private static GarlaVelThirdPartyRequest sInstance;

    private final OthersRetrofit mOthersRetrofit;

    @Inject
    public GarlaVelThirdPartyRequest(OthersRetrofit othersRetrofit) {
        sInstance = this;
        mOthersRetrofit = othersRetrofit;
    }

    public void init() {
    }

    /**
     * Requests to Youtube's REST API
     */
    public static final class Youtube {

        public static <T extends ActivitySubscriber> void info(T owner, String tag, String videoId,
                RestCallback<YoutubeVideoDetails, YoutubeError, T> callback) {
            new RestTask<>(owner, tag, infoCall(videoId), sInstance.mOthersRetrofit.youtubeRetrofitAgent, callback)
                    .execute();
        }

        private static Call<YoutubeVideoDetails> infoCall(String videoId) {
            // The part list asks for three resource sections. The fields filter trims the response
            // to the id, title, channel, three thumbnail URLs, duration and view count.
            return sInstance.mOthersRetrofit.youtube.info(videoId,
                    "snippet,contentDetails,statistics",
                    "items(id,snippet(title,channelTitle,thumbnails(high(url),medium(url),default(url)))"
                            + ",contentDetails(duration)"
                            + ",statistics(viewCount)"
                            + ")");
        }

        public static Observable<RestCallResult<YoutubeVideoDetails, YoutubeError>> infoRx(String videoId) {
            // fromCallable defers the request until subscription and runs it synchronously on the
            // subscribing thread. A fresh Call is built for each subscription, because a Retrofit
            // Call can execute only once.
            return Observable.fromCallable(() -> sInstance.mOthersRetrofit.youtubeRetrofitAgent.execute(infoCall(videoId)));
        }
    }
}
