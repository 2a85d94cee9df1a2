package com.fentaren.provider

import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.onRoot
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The README's start command (`mvn -B test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false`):
 * starts the Supabase stand-in and MainActivity under Robolectric and prints what the first screen
 * shows. Its name keeps it out of the plain test run.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp : AppTest() {
    @Test
    fun start() {
        waitFor("Se connecter")
        val texts = mutableListOf<String>()
        fun collect(node: SemanticsNode) {
            node.config.getOrNull(SemanticsProperties.Text)?.forEach { texts += it.text }
            node.config.getOrNull(SemanticsProperties.EditableText)?.let { if (it.text.isNotEmpty()) texts += it.text }
            node.children.forEach(::collect)
        }
        collect(app.onRoot(useUnmergedTree = true).fetchSemanticsNode())
        println("First screen (Supabase stand-in at ${server.url}):")
        texts.forEach { println("  $it") }
    }
}
