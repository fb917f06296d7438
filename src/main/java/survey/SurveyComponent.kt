/*
 * Exposes the survey share and dialog handlers through an Api component.
 */
package survey

import app.component.Api

interface SurveyComponent : Api {

    val shareHandler: SurveyShare

    val dialogHandler: SurveyDialog
}
