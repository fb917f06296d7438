package mobi.garlavel.rest.retrofit;

import co.milavia.bricks.nets.rest.RestAgent;
import co.milavia.bricks.nets.rest.RestTask;
import co.milavia.bricks.tasks.TaskSubscriber;

import mobi.garlavel.rest.content.FunCorpRestError;

import retrofit2.Call;

/**
 * Ties the task's result and error types to the callback's, so only an GarlaVelRestCallback with
 * matching result and owner fits.
 */
final class GarlaVelRestTask<Result, Target extends TaskSubscriber>
		extends RestTask<Target, RestResponse<Result>, FunCorpRestError> {

	GarlaVelRestTask(Target target, String tag, Call<RestResponse<Result>> loader, RestAgent<FunCorpRestError> agent, GarlaVelRestCallback<Result, Target> callback) {
		super(target, tag, loader, agent, callback);
	}

}
