/*
 * A login presenter type for social login that adds no members to ILoginPresenter.
 */
package mobi.garlavel.social.auth.login.social

import mobi.garlavel.social.auth.login.ILoginPresenter

interface ISocialLoginPresenter : ILoginPresenter
