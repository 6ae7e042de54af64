/*
 * Reads Compose screens without a Compose test rule. windows finds the activity's decor view plus
 * the windows it opened, and nodes collects the semantics nodes of every Compose root inside them.
 * testTags, texts and click build on those nodes. waitFor drives the main looper itself, idling it
 * before each check, so posted work runs before the condition is read.
 */
package unnamed

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import org.robolectric.Shadows.shadowOf

/** What the tests read of a screen: the Compose semantics nodes of every window of the activity. */
object Screens {
    fun nodes(activity: Activity): List<SemanticsNode> = windows(activity).flatMap { nodes(it) }

    /** The activity's window and the windows it opened (dialogs). */
    fun windows(activity: Activity): List<View> {
        // WindowManagerGlobal and its mViews list are reached by reflection, as they are not
        // public API.
        val global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
        val roots = global.javaClass.getDeclaredField("mViews").apply { isAccessible = true }.get(global) as List<*>
        // The decor view is listed first and filtered out of the roots so it is not counted twice.
        // Roots without a window token are not attached and are skipped.
        return listOf(activity.window.decorView) + roots.filterIsInstance<View>().filter {
            it !== activity.window.decorView && it.windowToken != null && it.context.let { c ->
                generateSequence(c) { (it as? android.content.ContextWrapper)?.baseContext }.any { it === activity }
            }
        }
    }

    private fun nodes(view: View): List<SemanticsNode> = when (view) {
        is ViewRootForTest -> view.semanticsOwner.getAllSemanticsNodes(true)
        is ViewGroup -> (0 until view.childCount).flatMap { nodes(view.getChildAt(it)) }
        else -> emptyList()
    }

    fun testTags(activity: Activity): Set<String> =
        nodes(activity).mapNotNull { it.config.getOrNull(SemanticsProperties.TestTag) }.toSet()

    fun texts(activity: Activity): List<String> =
        nodes(activity).flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    /** Runs the main looper until the condition holds, for at most about [millis] ms. */
    fun waitFor(millis: Long = 5000, condition: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            // Because the looper is idled first, a condition met by pending work returns true at
            // once. Otherwise the result is false after about millis ms.
            if (condition()) return true
            Thread.sleep(20)
        }
        return false
    }

    /** Clicks the first node that shows [text] or carries it as test tag. */
    fun click(activity: Activity, text: String) {
        val node = nodes(activity).first { node ->
            node.config.getOrNull(SemanticsProperties.TestTag) == text ||
                node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text }
        }
        // The matched node may be the text inside a button, so parents are walked up to the first
        // one with OnClick. first throws if there is none.
        val clickable = generateSequence(node) { it.parent }.first { SemanticsActions.OnClick in it.config }
        clickable.config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
    }
}
