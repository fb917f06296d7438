/*
 * Supplies SurveyContract for dependency injection by passing a SurveyStateFactory to
 * SurveyModule.Companion.createSurveyState.
 */
package survey.di;

import app.survey.editor.SurveyContract;
import app.survey.editor.SurveyStateFactory;

public final class SurveyStoreFactory implements dagger.internal.Factory<SurveyContract> {
  private final javax.inject.Provider<SurveyStateFactory> surveyStoreParamsProvider;

  public SurveyStoreFactory(javax.inject.Provider<SurveyStateFactory> surveyStoreParamsProvider) {
    this.surveyStoreParamsProvider = surveyStoreParamsProvider;
  }

  @Override
  public SurveyContract get() {
    // Each call pulls the params from the provider again and rebuilds the result; this class keeps
    // no instance.
    return provideStore(surveyStoreParamsProvider.get());
  }


  public static SurveyContract provideStore(SurveyStateFactory surveyStoreParams) {
    // A null from createSurveyState makes checkNotNullFromProvides throw instead of returning.
    return dagger.internal.Preconditions.checkNotNullFromProvides(SurveyModule.Companion.createSurveyState(surveyStoreParams));
  }
}
