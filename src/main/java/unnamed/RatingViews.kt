/*
 * Converts plain numbers into Compose types before calling Compose. Float and Int sizes become dp,
 * an Int becomes a TextAlign, and a Long becomes a Color. A color travels as the bits of Color's
 * packed ULong value held in a Long: ColorValue produces it, and background and text read it back
 * with toULong, so the color is unchanged. The JvmName annotation lets Java call these top-level
 * functions as static methods of RatingViews.
 */
@file:JvmName("RatingViews")

package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

// Compose calls of the rate dialog whose JVM names Java cannot call (Dp, Color and TextAlign arguments), and its
// star bar, rate button and close icon.

fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier =
    modifier.padding(start.dp, top.dp, end.dp, bottom.dp)

/**
 * horizontal sets start and end, and vertical sets top and bottom: 8f and 4f give 8 dp at each
 * side and 4 dp above and below.
 */
fun padding(modifier: Modifier, horizontal: Float, vertical: Float): Modifier =
    modifier.padding(horizontal.dp, vertical.dp)

fun background(modifier: Modifier, color: Long, shape: RoundedCornerShape): Modifier =
    modifier.background(Color(color.toULong()), shape)

/**
 * One radius applies to all four corners, so rounded(12) rounds each corner by 12 dp.
 */
fun rounded(size: Int): RoundedCornerShape = RoundedCornerShape(size.dp)

fun width(modifier: Modifier, width: Int): Modifier = modifier.width(width.dp)

fun height(modifier: Modifier, height: Int): Modifier = modifier.height(height.dp)

/** textAlign is TextAlign's value (3 is Center); 0 leaves it unset. */
@Composable
fun text(text: String, modifier: Modifier, color: Long, textAlign: Int, style: TextStyle) {
    // The list from values() is indexed from 0, so textAlign 3 reads index 2. For 0, getOrNull
    // gets index -1 and returns null, and it also returns null for any value past the list's end.
    Text(text, modifier, Color(color.toULong()), textAlign = TextAlign.values().getOrNull(textAlign - 1), style = style)
}

/** Five stars, described "1" to "5"; tapping the n-th sets the rating to n. */
@Composable
fun ratingBar(modifier: Modifier, rating: Int, onRatingChange: (Int) -> Unit) {
    Row(modifier) {
        for (star in 1..5) {
            // A star is filled when its number is at most rating. Rating 3 shows three filled
            // stars and two empty ones, and 0 shows all five empty. Tapping the star at the
            // current rating sends the same number again, so this bar cannot clear a rating.
            Text(if (star <= rating) "★" else "☆", Modifier.clickable { onRatingChange(star) }.semantics { contentDescription = "$star" })
        }
    }
}

@Composable
fun rateButton(text: String, onClick: () -> Unit, modifier: Modifier, colors: ButtonColors?, enabled: Boolean) {
    // A null colors falls back to the default button colors.
    Button(onClick, modifier, enabled, colors = colors ?: ButtonDefaults.buttonColors()) {
        Text(text)
    }
}

object RatingComposables {
    /**
     * With a null contentDescription, the icon has no label of its own for accessibility services.
     */
    val closeIcon: @Composable () -> Unit = { Icon(Icons.Default.Close, contentDescription = null) }
}

object ColorValue {
    /**
     * toLong keeps the bits of the packed ULong, so toULong restores the same color in background
     * and text.
     */
    @JvmField
    val CARD_COLOR: Long = Color.White.value.toLong()

    @JvmField
    val TEXT_COLOR: Long = Color(0xFF1C1B1F).value.toLong()
}
