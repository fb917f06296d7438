/*
 * Declares an empty final class with no fields or methods.
 */
package survey.di;

public final class SurveyComponentModule {}
