/*
 * Three view states: feed loading, content shown, or report shown.
 */
package app.gallery2;

public enum ReportViewState
{
  LOADING_FEED,
  CONTENT,
  REPORT
}
