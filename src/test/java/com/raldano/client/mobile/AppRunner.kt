package com.raldano.client.mobile

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import com.google.gson.JsonArray
import com.google.gson.JsonParser
import com.raldano.client.mobile.datasource.models.local.entities.UserToken
import java.io.File
import java.net.HttpURLConnection
import java.net.URI
import java.net.URLEncoder
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowSystemClock
import stubserver.StubServer

/** Runs the real App and MainActivity against the stub server on loopback, as the launcher and the job tests do. */
class AppRunner(prefs: Map<String, Any> = emptyMap()) : AutoCloseable {
    val server = StubServer()
    val port = server.start(0)

    init {
        // Frames come as the clock moves ([settle] moves it 16 ms a step), as a display gives them: the loading
        // animations loop for as long as they show, and would ask for frames without end inside one looper idle.
        ShadowChoreographer.setPaused(true)
        // The device has been on a while, as when an app starts: tap debouncers count from time zero.
        ShadowSystemClock.advanceBy(Duration.ofMinutes(1))
        // Where the host creates App lazily (@LazyApplication), the settings are on disk before App.onCreate
        // reads them, as they are when a process starts: the sign-in client reads TEST_ONLY_ENVIRONMENT_KEY there.
        val dir = RuntimeEnvironment.getTempDirectory().createIfNotExists(BuildConfig.APPLICATION_ID + "-dataDir").resolve("shared_prefs")
        val file = dir.resolve(BuildConfig.MOBILE_CLIENT_SHARED_PREFS_NAME + ".xml").toFile()
        if (!file.exists()) {
            dir.toFile().mkdirs()
            val entries = (prefs + ("TEST_ONLY_ENVIRONMENT_KEY" to server.baseUrl())).entries.joinToString("") { (k, v) ->
                if (v is Boolean) "<boolean name=\"$k\" value=\"$v\" />" else "<string name=\"$k\">$v</string>"
            }
            file.writeText("<?xml version='1.0' encoding='utf-8' standalone='yes' ?><map>$entries</map>")
        }
    }
    val context: Context = ApplicationProvider.getApplicationContext()
    lateinit var controller: ActivityController<MainActivity>

    init {
        val edit = context.getSharedPreferences(BuildConfig.MOBILE_CLIENT_SHARED_PREFS_NAME, Context.MODE_PRIVATE).edit()
        edit.putString("TEST_ONLY_ENVIRONMENT_KEY", server.baseUrl())
        prefs.forEach { (k, v) -> if (v is Boolean) edit.putBoolean(k, v) else edit.putString(k, v.toString()) }
        edit.commit()
        // The device is online: a validated Wi-Fi network, as InternetConnectionServiceImpl checks.
        val connectivity = context.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
    }

    val activity: MainActivity get() = controller.get()

    /** The program's own DI root, as Hilt_App builds it. */
    val component: SingletonComponentImpl get() = (context as App).generatedComponent() as SingletonComponentImpl

    /**
     * A returning, signed-in user: past the language and tutorial screens, with the stub identity
     * server's tokens for a seeded account stored through the app's own token service.
     */
    fun signIn(user: String = "ana.pop@example.test", password: String = "Parola123"): AppRunner {
        context.getSharedPreferences(BuildConfig.MOBILE_CLIENT_SHARED_PREFS_NAME, Context.MODE_PRIVATE).edit()
            .putBoolean("SAMEDAY_LANGUAGE_FIRST_SELECTED", false).putBoolean("SAMEDAY_TUTORIAL_FIRST_SEEN", false).commit()
        val form = mapOf("grant_type" to "password", "username" to user, "password" to password, "client_id" to "mobile")
            .entries.joinToString("&") { (k, v) -> k + "=" + URLEncoder.encode(v, "UTF-8") }
        val http = URI(server.baseUrl() + "connect/token").toURL().openConnection() as HttpURLConnection
        http.requestMethod = "POST"
        http.doOutput = true
        http.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
        http.outputStream.use { it.write(form.toByteArray()) }
        val tokens = JsonParser.parseString(http.inputStream.bufferedReader().readText()).asJsonObject
        runBlocking {
            component.userTokenStorageServiceImpl().saveUserTokenLocal(
                UserToken(
                    token = tokens["access_token"].asString,
                    refreshToken = tokens["refresh_token"].asString,
                    idToken = tokens["id_token"]?.asString,
                    expireAt = System.currentTimeMillis() / 1000 + tokens["expires_in"].asLong,
                ),
            )
        }
        return this
    }

    /**
     * Plays the browser of the sign-in library's flow: creates its ForegroundActivity from the intent
     * the app started, opens the page that activity launches with [form] added (what the user types),
     * and hands the page's redirect to the library's RedirectActivity. Returns the redirect.
     */
    fun browse(form: Map<String, String> = emptyMap()): String {
        val started = shadowOf(context as android.app.Application)
        var intent: Intent? = null
        check(settle(10_000) { started.nextStartedActivity?.also { intent = it } != null }) { "The sign-in flow started no activity" }
        val foreground = Robolectric.buildActivity(activityClass(intent!!.component!!.className), intent).setup()
        var view: Intent? = null
        check(settle(10_000) { started.nextStartedActivity?.also { view = it } != null }) { "The sign-in flow opened no page" }
        val page = view!!.data.toString() + form.entries.joinToString("") { (k, v) -> "&" + k + "=" + URLEncoder.encode(v, "UTF-8") }
        val http = URI(page).toURL().openConnection() as HttpURLConnection
        http.instanceFollowRedirects = false
        val redirect = checkNotNull(http.getHeaderField("Location")) { "The page did not redirect: " + http.responseCode }
        // The redirect goes to the activity whose filter takes it, as Android resolves a link.
        val back = Intent(Intent.ACTION_VIEW, Uri.parse(redirect)).addCategory(Intent.CATEGORY_BROWSABLE)
        val target = checkNotNull(context.packageManager.resolveActivity(back, 0)) { "No activity takes $redirect" }
        Robolectric.buildActivity(activityClass(target.activityInfo.name), back).setup()
        foreground.newIntent(checkNotNull(started.nextStartedActivity)).pause().stop()
        // The app's activity comes back to the front (App holds it as the identity service while resumed).
        if (::controller.isInitialized) controller.pause().resume()
        return redirect
    }

    @Suppress("UNCHECKED_CAST")
    private fun activityClass(name: String) = Class.forName(name) as Class<android.app.Activity>

    fun start(): AppRunner {
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        return this
    }

    /** Every Compose semantics node of the window, shown or not. */
    fun nodes(): List<SemanticsNode> {
        val out = mutableListOf<SemanticsNode>()
        fun semantics(node: SemanticsNode) { out += node; node.children.forEach { semantics(it) } }
        composeRoots().forEach { semantics(it.semanticsOwner.unmergedRootSemanticsNode) }
        return out
    }

    /** The Compose roots of the window: the host runs no view traversal, so [settle] lays them out. */
    fun composeRoots(): List<RootForTest> {
        val out = mutableListOf<RootForTest>()
        fun walk(v: View) {
            if (v is RootForTest) out += v
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        windows().forEach { walk(it) }
        return out
    }

    /** The window's root views, the activity's first, then its dialogs' and sheets' above it. */
    fun windows(): List<View> {
        val global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
        val views = global.javaClass.getDeclaredField("mViews").apply { isAccessible = true }.get(global) as List<*>
        return listOf(activity.window.decorView) + views.filterIsInstance<View>().filter { it !== activity.window.decorView }
    }

    /** The first WebView in [v]'s tree (the in-app browser's page). */
    fun webView(v: View): WebView? =
        v as? WebView ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { webView(g.getChildAt(it)) } }

    /** Sets one of the stub server's test switches. */
    fun serverSwitch(path: String) {
        val http = URI(server.baseUrl() + path).toURL().openConnection() as HttpURLConnection
        http.requestMethod = "POST"
        assertEquals(204, http.responseCode)
    }

    /** The rows the stub server holds in [table] (its state is private to its package). */
    fun table(table: String): JsonArray {
        val db = StubServer::class.java.getDeclaredField("db").apply { isAccessible = true }.get(server)
        return db.javaClass.getDeclaredMethod("list", String::class.java).apply { isAccessible = true }.invoke(db, table) as JsonArray
    }

    /** Idles the main looper with its clock moving, so Compose frames run, until [done] holds. */
    fun settle(ms: Long = 20_000, done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + ms
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            composeRoots().forEach { it.measureAndLayoutForTest() }
            if (done()) return true
            Thread.sleep(20)
        }
        return false
    }

    fun destination(): String? {
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as? NavHostFragment
        val id = host?.navController?.currentDestination?.id ?: return null
        return runCatching { context.resources.getResourceEntryName(id) }.getOrNull()
    }

    /** The texts that show: those of TextViews and of Compose semantics nodes. */
    fun texts(root: View? = null): List<String> {
        val out = mutableListOf<String>()
        fun semantics(node: SemanticsNode) {
            node.config.getOrNull(SemanticsProperties.Text)?.forEach { out += it.text }
            node.config.getOrNull(SemanticsProperties.EditableText)?.let { out += it.text }
            node.children.forEach { semantics(it) }
        }
        fun walk(v: View) {
            if (v.visibility != View.VISIBLE) return
            if (v is RootForTest) semantics(v.semanticsOwner.unmergedRootSemanticsNode)
            if (v is TextView && v.text.isNotEmpty()) out += v.text.toString()
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        if (root != null) walk(root) else windows().forEach { walk(it) }
        return out
    }

    /** Every view and Compose semantics node that shows, in drawing order. */
    private fun shown(): Pair<List<View>, List<SemanticsNode>> {
        val views = mutableListOf<View>()
        val nodes = mutableListOf<SemanticsNode>()
        fun semantics(node: SemanticsNode) { nodes += node; node.children.forEach { semantics(it) } }
        fun walk(v: View) {
            if (v.visibility != View.VISIBLE) return
            views += v
            if (v is RootForTest) semantics(v.semanticsOwner.unmergedRootSemanticsNode)
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        windows().forEach { walk(it) }
        return views to nodes
    }

    /** Clicks what shows [text] (a Compose node or a view), as a finger would: its nearest clickable holder. */
    fun click(text: String) {
        val (views, nodes) = shown()
        val node = nodes.lastOrNull { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true }
        if (node != null) {
            var holder: SemanticsNode? = node
            while (holder != null && holder.config.getOrNull(SemanticsActions.OnClick) == null) holder = holder.parent
            checkNotNull(holder) { "Nothing clickable holds \"$text\"" }.config[SemanticsActions.OnClick].action?.invoke()
            return
        }
        var view: View? = views.lastOrNull { it is TextView && it.text.toString() == text }
        while (view != null && !view.isClickable) view = view.parent as? View
        checkNotNull(view) { "\"$text\" doesn't show" }.performClick()
    }

    /** Types [text] into the [index]-th text field that shows (Compose or view). */
    fun type(index: Int, text: String) {
        val (views, nodes) = shown()
        val fields = nodes.filter { it.config.getOrNull(SemanticsActions.SetText) != null }
        if (fields.isNotEmpty()) {
            fields[index].config[SemanticsActions.SetText].action?.invoke(AnnotatedString(text))
        } else {
            (views.filterIsInstance<android.widget.EditText>()[index]).setText(text)
        }
    }

    fun screenshot(name: String): File {
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(maxOf(root.width, 1), maxOf(root.height, 1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File("target/$name.png")
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }

    override fun close() {
        if (::controller.isInitialized) runCatching { controller.pause().stop().destroy() }
        server.stop()
    }
}
