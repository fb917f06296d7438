/*
 * Names an MVI controller typed to the web view feature and adds no members of its own.
 */
package survey.controller

import mobi.garlavel.mvi.MviController
import quiz.web.WebViewFeature

interface SurveyNavigator : MviController<WebViewFeature>
