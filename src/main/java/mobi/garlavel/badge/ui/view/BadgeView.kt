/*
 * Defines the badge screen's MVI view contract. It renders a Model, emits UiEvents and also takes
 * one-off Commands through handleCommand, so exits and messages stay separate from the rendered
 * state.
 */
package mobi.garlavel.badge.ui.view

import com.arkivanov.mvikotlin.core.view.MviView
import mobi.garlavel.badge.ui.BadgeUi

public interface BadgeView : MviView<BadgeView.Model, BadgeView.UiEvent> {

    public fun handleCommand(command: Command)

    public sealed class UiEvent {
        public class OnBadgeClicked(public val id: String) : UiEvent()
        public object OnBadgeRemoveClicked : UiEvent()
        public object OnRetryPageClicked : UiEvent()

        // Nesting these events under one parent lets code tell them apart from the rest with a
        // single type check.
        public sealed class WithoutThrottle : UiEvent() {
            public class OnBadgeFailed(public val id: String) : WithoutThrottle()
            public class OnBadgeAnimateStarted(public val id: String) : WithoutThrottle()
        }
    }

    public sealed class Command {
        public class Exit(public val withResult: Boolean) : Command()
        public class ShowMsg(public val msg: String) : Command()
        public class ReloadBadge(public val badgeId: String) : Command()
    }

    /**
     * The transformer fills isVisibleItems from the other state, so it is false whenever progress
     * or error is set.
     */
    public data class Model(
        val items: List<BadgeUi>,
        val isVisibleItems: Boolean,
        val isProgressState: Boolean,
        val isErrorState: Boolean
    )
}
