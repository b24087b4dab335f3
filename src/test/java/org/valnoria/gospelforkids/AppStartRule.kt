package org.valnoria.gospelforkids

import android.app.Application
import android.os.Looper
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.click
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.junit4.AndroidComposeTestRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import androidx.startup.AppInitializer
import androidx.startup.InitializationProvider
import androidx.test.core.app.ApplicationProvider
import androidx.work.ListenableWorker
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkQuery
import androidx.work.impl.WorkManagerImpl
import androidx.work.testing.TestListenableWorkerBuilder
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.rules.ExternalResource
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.valnoria.gospelforkids.model.webservice.SERVER_ORIGIN_PROPERTY
import org.valnoria.gospelforkids.startup.WorkManagerInitializer
import org.valnoria.mobile.analytics.LDSAnalytics
import org.valnoria.stubs.StandInServer
import java.time.Duration
import java.util.UUID

/**
 * Starts the app as a device would before its first activity: the stand-in server as every outside
 * host, then the manifest's startup provider (Robolectric creates the App but no content provider),
 * whose initializers start WorkManager and queue the content updates. Robolectric's network never
 * meets WorkManager's constraints, so the rule runs the queued updates itself, through the app's
 * worker factory.
 */
class AppStartRule : ExternalResource() {
    private lateinit var server: StandInServer
    private val analyticsLevel = LDSAnalytics.logLevel

    override fun before() {
        server = StandInServer.start(0)
        System.setProperty(SERVER_ORIGIN_PROPERTY, server.baseUrl())
        // The startup library and WorkManager keep their instances in statics, which outlive an
        // earlier test's app and its queued work: start with none, as a new process does, so the
        // app's initializers run again for this app.
        AppInitializer::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
        WorkManagerImpl::class.java.getDeclaredField("sDefaultInstance").apply { isAccessible = true }.set(null, null)
        WorkManagerImpl.setDelegate(null)
        Robolectric.setupContentProvider(InitializationProvider::class.java, "org.valnoria.gospelforkids.androidx-startup")
        runQueuedWork()
    }

    /**
     * Runs the one-time work queued so far, and the work that it queues in turn, as WorkManager
     * would once the network is there.
     */
    fun runQueuedWork() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        val factory = EntryPointAccessors.fromApplication(context, WorkManagerInitializer.WorkManagerInitializerInjector::class.java).getWorkerFactory()
        val done = mutableSetOf<UUID>()
        while (true) {
            val queued = WorkManager.getInstance(context).getWorkInfos(WorkQuery.fromStates(WorkInfo.State.ENQUEUED)).get()
                .filter { it.periodicityInfo == null && it.id !in done }
            if (queued.isEmpty()) return
            queued.forEach { info ->
                done += info.id
                // WorkManager tags each request with its worker's class name.
                @Suppress("UNCHECKED_CAST")
                val worker = Class.forName(info.tags.first { it.contains('.') }) as Class<ListenableWorker>
                // Each worker gets its request's own input, which WorkManager keeps in its database.
                val input = runBlocking(Dispatchers.IO) {
                    WorkManagerImpl.getInstance(context).workDatabase.workSpecDao().getWorkSpec(info.id.toString())!!.input
                }
                TestListenableWorkerBuilder.from(context, worker).setInputData(input).setWorkerFactory(factory).build().startWork().get()
            }
        }
    }

    override fun after() {
        // The app's analytics settings are process-wide: they go with the process they started in.
        LDSAnalytics.strategies.clear()
        LDSAnalytics.logLevel = analyticsLevel
        System.clearProperty(SERVER_ORIGIN_PROPERTY)
        server.stop()
    }
}

/** Runs the main looper, its clock moving on with real time, until [condition] holds. */
fun idleUntil(millis: Long = 10_000, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + millis
    while (!condition()) {
        check(System.currentTimeMillis() < end) { "timed out" }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        Thread.sleep(10)
    }
}

/** Waits in real time until [condition] holds: the test clock outruns the database's threads. */
fun AndroidComposeTestRule<*, *>.await(what: String, millis: Long = 10_000, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + millis
    while (true) {
        waitForIdle()
        if (condition()) return
        check(System.currentTimeMillis() < end) { "still waiting: $what" }
        Thread.sleep(20)
    }
}

fun AndroidComposeTestRule<*, *>.count(text: String) =
    onAllNodesWithText(text).fetchSemanticsNodes().size + onAllNodesWithContentDescription(text).fetchSemanticsNodes().size

/** Waits until [text] is on screen. */
fun AndroidComposeTestRule<*, *>.waitFor(text: String) = await(text) { count(text) > 0 }

/** Taps what a user sees as [text] (its label or, for an icon, its description). */
fun AndroidComposeTestRule<*, *>.tap(text: String) {
    waitFor(text)
    (onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty().let { if (it) onAllNodesWithText(text) else onAllNodesWithContentDescription(text) })[0].performClick()
    waitForIdle()
}

/** Opens a covenant path category, whose icon above its label takes the tap; a tap can go unseen, so it is tried again. */
fun AndroidComposeTestRule<*, *>.tapCategory(name: String) = repeat(3) {
    if (count("Back") > 0) return
    waitFor(name)
    val label = onAllNodesWithText(name)[0].fetchSemanticsNode().boundsInRoot
    // The screen's own root: a popup may be up for a moment as a second root.
    onAllNodes(isRoot())[0].performTouchInput { click(Offset(label.center.x, label.top - 40f)) }
    runCatching { await("$name opened", 3_000) { count("Back") > 0 } }
}

/** Answers the parent gate's multiplication question. */
fun AndroidComposeTestRule<*, *>.answerParentGate() {
    waitFor("Submit")
    val (a, b) = onNode(hasText(" × ", substring = true)).fetchSemanticsNode()
        .config[SemanticsProperties.Text][0].text.split(" × ", " =").map { it.toIntOrNull() }
    "${a!! * b!!}".forEach { tap("$it") }
    tap("Submit")
}
