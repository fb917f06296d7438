/*
 * Single interface that combines twelve feature dependency interfaces, so one object implementing
 * it can be passed to any of those features.
 */
package mobi.garlavel.di.component;

import mobi.garlavel.af_blocking.di.dependencies.AfBlockingDependencies;
import mobi.garlavel.bans.di.BanContentDependencies;
import mobi.garlavel.explore2.ui.element.chats.common.compilation.di.ExploreTwoChatCompilationDependencies;
import mobi.garlavel.explore2.ui.fragment.element.di.ExploreTwoElementsDependencies;
import mobi.garlavel.explore2.ui.fragment.main.di.ExploreTwoDependencies;
import mobi.garlavel.explore2.ui.fragment.search.di.ExploreSearchTabsDependencies;
import mobi.garlavel.explore2.ui.fragment.search.recent.di.ExploreTwoRecentDependencies;
import mobi.garlavel.explore2.ui.fragment.tabs.di.ExploreTwoTabsDependencies;
import mobi.garlavel.onboarding.ask_review.di.OnboardingAskReviewDependencies;
import mobi.garlavel.onboarding.notifications.di.dependencies.NotificationsFrequencyDependencies;
import mobi.garlavel.rewarded.di.AdmobRewardedDependencies;
import mobi.garlavel.support.datadeletion.mvi.di.DataDeletionDependencies;

/**
 * An implementation must provide every member of all twelve parents, and a member declared with
 * the same signature in two parents is satisfied once. Adding a parent here makes its members
 * required of every implementer.
 */
public interface ActivityFeatureDependencies extends
        ExploreTwoDependencies,
        ExploreTwoTabsDependencies,
        ExploreSearchTabsDependencies,
        ExploreTwoElementsDependencies,
        ExploreTwoRecentDependencies,
        DataDeletionDependencies,
        AfBlockingDependencies,
        NotificationsFrequencyDependencies,
        OnboardingAskReviewDependencies,
        BanContentDependencies,
        ExploreTwoChatCompilationDependencies,
        AdmobRewardedDependencies {
}
