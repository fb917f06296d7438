/*
 * Implements ReviewComponent without overriding anything, so it adds no review behavior.
 */
package review

import app.review.ReviewComponent

class NoopInAppReview : ReviewComponent
