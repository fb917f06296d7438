package survey.di;

import app.survey.editor.SurveyContract;
import app.survey.editor.SurveyStateFactory;

public final class SurveyStoreFactory implements zy.c_2<SurveyContract> {

  /**
   * Used by SwitchingProvider case 1, which passes a new SurveyStateFactory each time.
   */
  public static SurveyContract provideStore(SurveyStateFactory surveyStoreParams) {
    return zy.e_2.d(SurveyModule.INSTANCE.store(surveyStoreParams));
  }
}
