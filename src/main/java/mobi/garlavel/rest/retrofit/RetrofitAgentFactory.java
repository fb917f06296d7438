/*
 * Creates a new RestAgent on each call, typed to FunCorpRestError and using the application
 * component's Gson instance.
 */
package mobi.garlavel.rest.retrofit;

import co.milavia.bricks.nets.rest.RestAgent;

import com.google.gson.Gson;

import app.fragment.components.Injector;

import mobi.garlavel.rest.content.FunCorpRestError;

public class RetrofitAgentFactory {

	public static RestAgent<FunCorpRestError> createGarlaVelAgent() {
		Gson gson = Injector.getAppComponent().getGson();
		return new RestAgent<>(gson, 1, FunCorpRestError.class);
	}
}
