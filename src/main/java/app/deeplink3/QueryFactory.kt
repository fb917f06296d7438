package app.deeplink3

import app.assertion.SoftAssert
import navigation.commands.createChatScreen
import navigation.commands.createCompilationScreen
import navigation.commands.createUsersScreen
import router.Screen2

object QueryFactory {
	fun createQuery(compilation: String): Screen2? {
		// Branches are checked in order and the first match wins, so a string matching several
		// keywords takes the earliest one listed.
		return when {
			compilation.contains("content") ->
				createCompilationScreen(compilation)
			compilation.contains("category") ->
				createCompilationScreen(compilation)
			compilation.contains("channel") ->
				createCompilationScreen(compilation)
			compilation.contains("chat") ->
				createChatScreen(compilation)
			compilation.contains("users") ->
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
