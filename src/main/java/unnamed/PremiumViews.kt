/*
 * Gives Java callers of the premium and promo screens plain Float, Long and Int parameters in
 * place of Dp, Color and TextAlign, and converts each into the Compose type before handing it on.
 * Colours travel as the Long bits of Color.value and come back through the private color helper,
 * so a value taken from WHITE or primary round-trips to the same Color. PremiumContentBody draws
 * the plans screen from a PremiumUiState and reports clicks through its three callbacks. It never
 * changes the state itself.
 */
package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Button
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.ixvator.app.android.screen.premium.PremiumPlan
import com.videodownloader.download.video.nolgo.nowatermark.downloader.R
import org.koin.core.context.GlobalContext

// The premium screens' Compose calls whose JVM names Java cannot call (Dp, Color and TextAlign arguments), and the
// parts of the plans screen and promo card whose code is missing: the plans list, the plan card text, the billing manager local.
object PremiumViews {
    /**
     * Color.value is a packed ULong and toLong keeps its bits. color() turns them back with
     * toULong, so passing WHITE to any helper here gives Color.White again.
     */
    @JvmField
    val WHITE: Long = Color.White.value.toLong()

    /** Price and app name in the promo message. */
    @JvmField
    val HIGHLIGHT: Long = Color(0xFFBF360C).value.toLong()

    /** The billing manager the premium screens launch purchases with: the app's one, from Koin. */
    @JvmStatic
    val LocalBillingManager = staticCompositionLocalOf<BillingManager> { GlobalContext.get().get() }

    /**
     * Every Float dimension helper reads its numbers as dp. For example, padding(m, 16, 61, 16, 0)
     * gives 16 dp at both sides, 61 dp on top and none at the bottom.
     */
    @JvmStatic
    fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier =
        modifier.padding(start.dp, top.dp, end.dp, bottom.dp)

    /**
     * horizontal is applied to both start and end, and vertical to both top and bottom, so
     * padding(m, 16, 0) pads only the two sides.
     */
    @JvmStatic
    fun padding(modifier: Modifier, horizontal: Float, vertical: Float): Modifier =
        modifier.padding(horizontal.dp, vertical.dp)

    @JvmStatic
    fun padding(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)

    @JvmStatic
    fun size(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)

    @JvmStatic
    fun width(modifier: Modifier, width: Float): Modifier = modifier.width(width.dp)

    @JvmStatic
    fun height(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)

    /**
     * rounded(6) gives a shape whose four corners are all rounded by 6 dp.
     */
    @JvmStatic
    fun rounded(radius: Float): Shape = RoundedCornerShape(radius.dp)

    /**
     * The stroke colour goes through color(), so a Long of 0 gives Color.Unspecified rather than a
     * real colour.
     */
    @JvmStatic
    fun border(width: Float, color: Long): BorderStroke = BorderStroke(width.dp, color(color))

    @JvmStatic
    fun background(modifier: Modifier, color: Long, shape: Shape): Modifier = modifier.background(color(color), shape)

    @JvmStatic
    fun clickable(modifier: Modifier, onClick: () -> Unit): Modifier = modifier.clickable(onClick = onClick)

    /**
     * Returns the theme's primary colour as packed bits, in the same Long form that the other
     * colour parameters here take.
     */
    @JvmStatic
    fun primary(colorScheme: ColorScheme): Long = colorScheme.primary.value.toLong()

    @JvmStatic
    fun spanStyle(color: Long): SpanStyle = SpanStyle(color = color(color))

    /** color 0 leaves the colour to the style; textAlign is TextAlign's value (3 Center, 6 End), 0 leaves it unset. */
    @JvmStatic
    @Composable
    fun text(text: String, modifier: Modifier, color: Long, textAlign: Int, style: TextStyle) {
        // TextAlign.values() is indexed from 0, so the Int is shifted down by one. For example, 3
        // picks index 2, which is Center. Both 0 (index -1) and 7 (index 6) make getOrNull return
        // null, which leaves the alignment unset.
        Text(text, modifier, color(color), textAlign = TextAlign.values().getOrNull(textAlign - 1), style = style)
    }

    @JvmStatic
    @Composable
    fun text(text: AnnotatedString, modifier: Modifier, textAlign: Int) {
        // Uses the same shift by one as the String overload. Colours come only from the
        // AnnotatedString's own spans, such as those built with spanStyle.
        Text(text, modifier, textAlign = TextAlign.values().getOrNull(textAlign - 1))
    }

    @JvmStatic
    @Composable
    fun icon(imageVector: ImageVector, contentDescription: String?, modifier: Modifier, tint: Long) {
        // The tint goes through color(), so a Long of 0 passes Color.Unspecified and Icon then
        // applies no tint.
        Icon(imageVector, contentDescription, modifier, color(tint))
    }

    /**
     * A Long of 0 stands for Color.Unspecified. Any other value is read back as the packed bits of
     * a Color, in the form that WHITE and primary produce.
     */
    private fun color(value: Long): Color = if (value == 0L) Color.Unspecified else Color(value.toULong())

    /** The plans screen: close, title, what premium gives, the plans, and the buy button. */
    @JvmStatic
    @Composable
    fun PremiumContentBody(
        modifier: Modifier,
        state: PremiumUiState,
        onBillingClicked: () -> Unit,
        onDismissRequest: () -> Unit,
        onPlanSelected: (PremiumPlan) -> Unit,
    ) {
        // fillMaxSize on the Surface and verticalScroll on the Column let a long plans list scroll
        // within the full screen instead of being cut off.
        Surface(modifier.fillMaxSize()) {
            Column(Modifier.verticalScroll(rememberScrollState()).padding(16.dp)) {
                IconButton(onDismissRequest) { Icon(Icons.Default.Close, stringResource(R.string.close)) }
                Text(stringResource(R.string.unlock_title), style = MaterialTheme.typography.titleLarge)
                PremiumScreenUi.SectionTitle(0, currentComposer, Modifier, stringResource(R.string.premium_no_ads))
                PremiumScreenUi.SectionTitle(0, currentComposer, Modifier, stringResource(R.string.premium_unlimited_downloads))
                // Plans appear in the order the state holds them. A plan is marked selected when
                // it equals state.selectedPlan, so when nothing is selected, no plan is marked.
                for (plan in state.plans) {
                    PremiumScreenUi.PremiumPlanItem(Modifier, plan, plan == state.selectedPlan, onPlanSelected, currentComposer, 0)
                }
                // The button stays disabled until a plan is selected. onBillingClicked receives no
                // plan, so the caller must read the selection from its own state.
                Button(onBillingClicked, Modifier.fillMaxWidth().padding(top = 16.dp), enabled = state.selectedPlan != null) {
                    Text(stringResource(R.string.premium_continue))
                }
            }
        }
    }

    /** A plan in the plans list: selection, then its text. */
    @JvmStatic
    @Composable
    fun PlanCardContent(isSelected: Boolean, plan: PremiumPlan, onPlanSelected: (PremiumPlan) -> Unit) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // Clicking reports this plan through onPlanSelected. The radio mark changes only when
            // the caller passes a new isSelected back in.
            RadioButton(isSelected, { onPlanSelected(plan) })
            PlanCardText(plan)
        }
    }

    /** The plan's billing period ("Lifetime" for a one-time product) and price. */
    @JvmStatic
    @Composable
    fun PlanCardText(plan: PremiumPlan) {
        // A null billing period marks a one-time product and shows the lifetime label. Any other
        // period is formatted with the current context's resources.
        val period = plan.billingPeriod()
        Column(Modifier.padding(12.dp)) {
            Text(
                if (period == null) stringResource(R.string.lifetime)
                else PremiumScreenUi.formatRelativeTime(period, LocalContext.current.resources),
                style = MaterialTheme.typography.titleMedium,
            )
            Text(plan.price())
        }
    }
}

/**
 * Holds fixed composable lambdas for Java callers that need a content slot: the close icon for an
 * IconButton and the continue label for a Button's RowScope content.
 */
object PremiumComposables {
    @JvmField
    val closeIcon: @Composable () -> Unit = { Icon(Icons.Default.Close, stringResource(R.string.close)) }

    @JvmField
    val buttonLabel: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.premium_continue)) }
}
