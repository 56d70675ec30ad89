package com.evdezo

import android.app.Activity
import android.app.Application
import android.os.Looper
import android.preference.PreferenceManager
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.evdezo.stubserver.LawServer
import org.json.JSONObject
import org.junit.AfterClass
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.BeforeClass
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration

/** The app against the replacement server, hosted by Robolectric. */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    companion object {
        lateinit var server: LawServer
        /**
         * Each run starts from its own block of numbers, so registrations from earlier runs rarely
         * clash. For example, nanoTime ending in 437 gives 13804370000, and newMobile counts up
         * from there.
         */
        private var mobiles = 13800000000L + (System.nanoTime() % 1000) * 10000

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = LawServer().start()
            server.routeDownloads()
        }

        @AfterClass
        @JvmStatic
        fun stopServer() {
            server.stop()
        }

        fun newMobile(): String = (mobiles++).toString()
    }

    val app: Application get() = RuntimeEnvironment.getApplication()

    /** A document address that the server does not have. */
    val missingDocument get() = server.baseUrl().replace("/app/", "/files/none.zip")

    /** A server address where nothing listens. */
    val unreachable = "http://127.0.0.1:1/law/app/"

    @Before
    fun pointAppAtServer() {
        // Every test starts logged out against the stub server. This also undoes a test that
        // pointed baseurl at the unreachable address.
        Contants.baseurl = server.baseUrl()
        MyApplication.userInfo = null
        // FileProvider keeps its roots in a static cache, while Robolectric gives each test another storage folder
        (androidx.core.content.FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
    }

    /** Runs the main looper (frames, timers, answers posted by request threads) until [done] holds. */
    fun waitFor(what: String = "condition", done: () -> Boolean) {
        // Gives up after 10 s of real time. Each round advances the main looper by 20 ms, then
        // sleeps 5 ms so request threads can post their answers.
        val end = System.currentTimeMillis() + 10000
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (done()) return
            // The last toast is included in the message because most failures show up as a toast.
            check(System.currentTimeMillis() < end) { "timed out waiting for $what; last toast: ${toast()}" }
            Thread.sleep(5)
        }
    }

    fun toast(): String? = ShadowToast.getTextOfLatestToast()?.toString()

    fun waitForToast(text: String) = waitFor("toast $text") { toast() == text }

    /** The download behind the progress dialog shown last fails: the dialog closes and says so. */
    fun downloadFails() {
        // The dialog is captured before waiting, because dialog() returns null once it closes.
        val progress = dialog()!!
        waitForToast("下载失败")
        assertFalse(progress.isShowing)
    }

    /** The dialog shown last, if still showing. */
    fun dialog() = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }

    /** A user registered on the server by SMS code and stored as LoginActivity stores it. */
    fun loggedIn(mobile: String = newMobile()): String {
        // The SMS code is read back from the server with lastCode instead of arriving by SMS.
        http("GET", "system/identifyingCode?codeType=1&mobile=$mobile")
        val uuid = http("POST", "user/newUser", JSONObject().put("mobile", mobile).put("code", server.lastCode(mobile)))
            .getJSONObject("data").getString("uuid")
        // Stored under the "uuid" and "phone" keys of the default preferences; commit writes them
        // before the app reads them.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("uuid", uuid).putString("phone", mobile).commit()
        return uuid
    }

    fun http(method: String, path: String, body: JSONObject? = null): JSONObject {
        val c = URL(server.baseUrl() + path).openConnection() as HttpURLConnection
        c.requestMethod = method
        if (body != null) {
            c.doOutput = true
            c.setRequestProperty("Content-Type", "application/json")
            c.outputStream.use { it.write(body.toString().toByteArray()) }
        }
        // A 4xx or 5xx answer makes inputStream throw, failing the test at this call.
        return JSONObject(c.inputStream.bufferedReader().readText())
    }
}

/** The first visible view under [root] (or the activity's window) that is a [T] and satisfies [match]. */
inline fun <reified T : View> View.find(crossinline match: (T) -> Boolean = { true }): T {
    return findOrNull(match) ?: throw AssertionError("no ${T::class.java.simpleName} found")
}

/**
 * The cast is sound because the predicate already checked it is T.
 */
inline fun <reified T : View> View.findOrNull(crossinline match: (T) -> Boolean = { true }): T? =
    firstVisible { it is T && match(it) } as T?

fun View.firstVisible(match: (View) -> Boolean): View? {
    // An INVISIBLE or GONE view hides its whole subtree, so nothing under it can match.
    if (visibility != View.VISIBLE) return null
    if (match(this)) return this
    if (this is ViewGroup) {
        // Depth-first in child order, and the first match wins.
        for (i in 0 until childCount) getChildAt(i).firstVisible(match)?.let { return it }
    }
    return null
}

fun View.text(text: String): TextView = find { it.text.toString() == text }

fun View.hint(hint: String): TextView = find { it.hint?.toString() == hint }

val Activity.screen: View get() = window.decorView

/** A view of the dialog shown last. */
val android.app.Dialog.screen: View get() = window!!.decorView

/** The item view at [position], scrolled into view. */
fun androidx.recyclerview.widget.RecyclerView.row(test: AppTest, position: Int): View {
    // RecyclerView only has holders for laid-out positions, so the row is scrolled in and the test
    // waits until it is bound.
    scrollToPosition(position)
    test.waitFor("row $position") { findViewHolderForAdapterPosition(position) != null }
    return findViewHolderForAdapterPosition(position)!!.itemView
}

/** A tab of the bottom tab bar. */
fun Activity.tab(name: String): View = (findViewById<ViewGroup>(R.id.bottom_tab_bar).getChildAt(1)).text(name)
