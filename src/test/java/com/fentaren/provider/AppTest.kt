package com.fentaren.provider

import android.app.Activity
import android.content.ClipData
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import org.junit.Rule
import org.junit.rules.RuleChain
import org.robolectric.Shadows
import stubs.supabase.SupabaseStandIn

/** Base of the tests that run the app: the stand-in (seeded), then MainActivity; helpers to wait for a text and sign in. */
abstract class AppTest {
    protected val standIn = StandIn()
    protected val app = createAndroidComposeRule<MainActivity>()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(standIn).around(app)

    protected val server get() = standIn.server

    protected fun waitFor(text: String, substring: Boolean = false) =
        app.waitUntil(20_000) { app.onAllNodes(hasText(text, substring = substring)).fetchSemanticsNodes().isNotEmpty() }

    protected fun signIn(account: Pair<String, String> = SupabaseStandIn.SEED_PROVIDER) {
        server.seed()
        waitFor("Se connecter")
        app.onNodeWithText("Email").performTextInput(account.first)
        app.onNodeWithText("Mot de passe").performTextInput(account.second)
        app.onNodeWithText("Se connecter").performClick()
    }

    protected fun openTab(label: String) {
        waitFor(label)
        app.onAllNodes(hasText(label) and hasClickAction()).onFirst().performClick()
    }

    protected fun idOf(table: String, column: String, value: String): String =
        server.rows(table).first { it[column].toString().trim('"') == value }["id"].toString().trim('"')

    /** Waits for [condition] on the stand-in's data while the app's main thread runs (its coroutines resume there). */
    protected fun waitUntilServer(condition: () -> Boolean) = app.waitUntil(20_000) { app.waitForIdle(); condition() }

    /** A file the test makes in the app's cache folder, as the file:// Uri a picker would hand back. */
    protected fun cacheFile(name: String, bytes: ByteArray): Uri =
        Uri.fromFile(java.io.File(app.activity.cacheDir, name).apply { writeBytes(bytes) })

    /** A small PNG image made by the test. */
    protected fun png(): ByteArray = java.io.ByteArrayOutputStream().also {
        javax.imageio.ImageIO.write(java.awt.image.BufferedImage(4, 4, java.awt.image.BufferedImage.TYPE_INT_RGB), "png", it)
    }.toByteArray()

    /** Answers the picker that the last click started with [uris] (one as data, several as ClipData). */
    protected fun answerPicker(vararg uris: Uri) {
        app.waitForIdle()
        val shadow = Shadows.shadowOf(app.activity)
        // Not the notification permission request that MainActivity makes at start.
        val started = generateSequence { shadow.nextStartedActivityForResult }.first { it.intent.action != PackageManager.ACTION_REQUEST_PERMISSIONS }
        val result = Intent()
        if (uris.size == 1) result.data = uris[0]
        else result.clipData = ClipData.newRawUri(null, uris[0]).apply { uris.drop(1).forEach { addItem(ClipData.Item(it)) } }
        shadow.receiveResult(started.intent, Activity.RESULT_OK, result)
        app.waitForIdle()
    }

    /** The file the stand-in keeps for an object of [bucket], given its path or public URL. */
    protected fun storedObject(bucket: String, pathOrUrl: String): java.io.File =
        java.io.File(server.dataDir, "storage/$bucket/" + pathOrUrl.substringAfter("/object/public/$bucket/"))
}
