/*
 * Marks a survey item that carries a title string.
 */
package survey

interface SurveyTitled {

    val title: String
}
