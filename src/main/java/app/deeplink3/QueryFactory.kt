package app.deeplink3

import app.assertion.SoftAssert
import kotlin.text.g_2
import navigation.commands.createChatScreen
import navigation.commands.createCompilationScreen
import navigation.commands.createUsersScreen
import router.Screen2

object QueryFactory {
	fun createQuery(compilation: String): Screen2? {
		// Branches are checked in order and the first match wins, so a string matching several
		// keywords takes the earliest one listed.
		return when {
			g_2.P(compilation, "content", false, 2, null) ->
				createCompilationScreen(compilation)
			g_2.P(compilation, "category", false, 2, null) ->
				createCompilationScreen(compilation)
			g_2.P(compilation, "channel", false, 2, null) ->
				createCompilationScreen(compilation)
			g_2.P(compilation, "chat", false, 2, null) ->
				createChatScreen(compilation)
			g_2.P(compilation, "users", false, 2, null) ->
				createUsersScreen(compilation)
			else -> {
				// An unsupported value raises a soft assertion and returns null rather than
				// throwing.
				SoftAssert.fail("unsupported compilation = $compilation")
				null
			}
		}
	}
}
