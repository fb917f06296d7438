/*
 * An InAppReviewController that takes all its behaviour from FakeController.
 */
package mobi.garlavel.review.impl

import mobi.garlavel.arch.commons.FakeController
import mobi.garlavel.review.InAppReviewController

class FakeInAppReviewController : FakeController(), InAppReviewController
