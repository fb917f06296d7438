/*
 * Maps a compilation string to a navigation Screen by substring matching, and the first matching
 * branch wins.
 */
package app.deeplink3

import app.assertion.SoftAssert
import navigation.commands.openExploreTwoChatCompilation
import navigation.commands.openExploreTwoGrid
import navigation.commands.openExploreTwoUsersCompilation
import com.github.terrakok.cicerone.Screen

object QueryFactory {
	fun createQuery(compilation: String): Screen? {
		return when {
			// Order matters: "content-chat" matches "content" first and opens the grid rather than
			// the chat compilation.
			compilation.contains("content") ->
				openExploreTwoGrid(compilation)
			compilation.contains("category") ->
				openExploreTwoGrid(compilation)
			compilation.contains("channel") ->
				openExploreTwoGrid(compilation)
			compilation.contains("chat") ->
				openExploreTwoChatCompilation(compilation)
			compilation.contains("users") ->
				openExploreTwoUsersCompilation(compilation)
			else -> {
				// An unmatched value reports a soft assertion and returns null instead of
				// throwing.
				SoftAssert.fail("unsupported compilation = $compilation")
				null
			}
		}
	}
}
