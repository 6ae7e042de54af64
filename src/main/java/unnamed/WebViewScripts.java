/*
 * Collects static helpers and the abstract hooks of an ad-display type. buildRecurrenceRule turns
 * a JSON recurrence description into an iCalendar-style rule string and reads its number lists
 * through toIntArray. loadBitmap waits on its own single-thread executor, and splitUrls breaks a
 * comma-separated list of http links into pieces. toByteArray copies a chunked packet into one
 * array and rethrows any failure through sneakyThrow. Subclasses supply the loading, showing,
 * reset and progress behaviour through the abstract methods, while canShow and setLoading have
 * default bodies.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.os.Looper;
import android.os.SystemClock;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import java.io.EOFException;
import java.nio.charset.Charset;
import java.nio.charset.CharsetDecoder;
import java.text.SimpleDateFormat;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;

/**
 * Helpers for text decoding, bitmaps, recurrence rules, URLs, views and a text-field cursor, plus the
 * abstract members that subclasses implement for ad loading and display.
 */
public abstract class WebViewScripts {
    /**
     * Makes a fresh decoder from the charset on each call and passes it, the source and
     * Integer.MAX_VALUE to Yo.C, whose result is returned as is. A null source or charset fails
     * the Kotlin null checks before any decoding.
     */
    public static String decodeToString(KK0 source, Charset charset) {
        Intrinsics.checkNotNullParameter(source, "<this>");
        Intrinsics.checkNotNullParameter(charset, "charset");
        CharsetDecoder newDecoder = charset.newDecoder();
        Intrinsics.checkNotNullExpressionValue(newDecoder, "charset.newDecoder()");
        return Yo.C(newDecoder, source, Integer.MAX_VALUE);
    }

    /**
     * Blocks the calling thread until the task finishes, because the timeout is Long.MAX_VALUE.
     * Any failure, including interruption, returns null. The call's executor is shut down before
     * it returns.
     */
    public static Bitmap loadBitmap(String urlString) {
        LoadBitmapTask task = new LoadBitmapTask(urlString, 2);

        // A new executor per call means concurrent callers don't queue behind one another, and
        // shutting it down in finally lets its thread end even when get throws.
        ExecutorService executor = Executors.newSingleThreadExecutor();
        Bitmap bitmap;
        try {
            // A ClassCastException from this cast is caught by the same handler, so it also yields
            // null.
            bitmap = (Bitmap) executor.submit(task).get(Long.MAX_VALUE, TimeUnit.MILLISECONDS);
        } catch (Exception exception) {
            exception.printStackTrace();
            bitmap = null;
        } finally {
            executor.shutdown();
        }

        return bitmap;
    }

    /**
     * Builds up to three parts joined by semicolons, in this order: the frequency with its BY
     * list, then INTERVAL, then UNTIL. An empty part is left out together with its separator. For
     * example, {frequency:"monthly", daysInMonth:[1,15,40]} gives FREQ=MONTHLY;BYMONTHDAY=1,15,
     * because 40 is outside -30..31. An unknown frequency adds no FREQ part, so the result may
     * hold only INTERVAL or UNTIL, or be empty.
     */
    public static String buildRecurrenceRule(JSONObject jsonObject) {
        String freq = jsonObject.optString("frequency", "");
        // -1 marks a missing interval; any value of 0 or more is emitted, 0 included.
        int interval = jsonObject.optInt("interval", -1);
        // SimpleDateFormat.format reads this long as epoch milliseconds, and only values above 0
        // produce UNTIL.
        long expires = jsonObject.optLong("expires", -1L);
        JSONArray jsDaysInWeek = jsonObject.optJSONArray("daysInWeek");
        JSONArray jsDaysInMonth = jsonObject.optJSONArray("daysInMonth");
        JSONArray jsDaysInYear = jsonObject.optJSONArray("daysInYear");
        JSONArray jsWeeksInMonth = jsonObject.optJSONArray("weeksInMonth");
        JSONArray jsMonthsInYear = jsonObject.optJSONArray("monthsInYear");
        String icsRule = "";
        StringBuilder icsRuleBuilder;
        if (freq != null) {
            if ("daily".equals(freq)) {
                icsRule = "FREQ=DAILY";
            } else if ("weekly".equals(freq)) {
                icsRule = "FREQ=WEEKLY";
                if (jsDaysInWeek != null) {
                    int[] daysInWeek = toIntArray(jsDaysInWeek);
                    String[] dayNames = new String[]{"SU", "MO", "TU", "WE", "TH", "FR", "SA"};
                    String days = "";

                    for(int index = 0; index < daysInWeek.length; ++index) {
                        // The range check guards the lookup in dayNames, where index 0 is SU and 6
                        // is SA; out-of-range values are skipped instead of throwing.
                        if (daysInWeek[index] >= 0 && daysInWeek[index] <= 6) {
                            days = Joiner.appendAll(Joiner.builderOf(days), dayNames[daysInWeek[index]], ",");
                        }
                    }

                    // Each kept value leaves a trailing comma, which is cut here; if nothing was
                    // kept, the BYDAY part is left out.
                    if (days.endsWith(",")) {
                        days = days.substring(0, days.length() - 1);
                    }

                    if (days.length() > 0) {
                        icsRuleBuilder = (new StringBuilder()).append(icsRule).append(";BYDAY=").append(days);
                        icsRule = icsRuleBuilder.toString();
                    }
                }
            } else if ("monthly".equals(freq)) {
                icsRule = "FREQ=MONTHLY";
                // daysInMonth takes priority, and weeksInMonth is read only when daysInMonth is
                // absent.
                if (jsDaysInMonth != null) {
                    int[] daysInMonth = toIntArray(jsDaysInMonth);
                    String days = "";

                    for(int index = 0; index < daysInMonth.length; ++index) {
                        // Accepts -30..31 except 0, so a zero or out-of-range entry is dropped
                        // silently.
                        if (daysInMonth[index] >= -30 && daysInMonth[index] <= 31 && daysInMonth[index] != 0) {
                            days = (new StringBuilder()).append(days).append(daysInMonth[index]).append(",").toString();
                        }
                    }

                    if (days.endsWith(",")) {
                        days = days.substring(0, days.length() - 1);
                    }

                    if (days.length() > 0) {
                        icsRuleBuilder = (new StringBuilder()).append(icsRule).append(";BYMONTHDAY=").append(days);
                        icsRule = icsRuleBuilder.toString();
                    }
                } else if (jsWeeksInMonth != null) {
                    int[] weeksInMonth = toIntArray(jsWeeksInMonth);
                    String days = "";

                    for(int index = 0; index < weeksInMonth.length; ++index) {
                        if (weeksInMonth[index] >= -5 && weeksInMonth[index] <= 5 && weeksInMonth[index] != 0) {
                            int dayOffset;
                            // Each week number expands to the seven month days of that week, not
                            // to a BYDAY rule. Week 2 gives 8..14, while week 5 gives 29,30,31 and
                            // stops because the next day would pass 31. Negative weeks count back:
                            // week -1 gives -1..-7 from 0*7-1 down to 0*7-7, and week -5 gives
                            // -29,-30,-31 before -32 breaks the loop.
                            if (weeksInMonth[index] > 0) {
                                for(dayOffset = 1; dayOffset < 8; ++dayOffset) {
                                    int day = (weeksInMonth[index] - 1) * 7 + dayOffset;
                                    if (day > 31) {
                                        break;
                                    }

                                    days = (new StringBuilder()).append(days).append(day).append(",").toString();
                                }
                            } else {
                                for(dayOffset = 1; dayOffset < 8; ++dayOffset) {
                                    int day = (weeksInMonth[index] + 1) * 7 - dayOffset;
                                    if (day < -31) {
                                        break;
                                    }

                                    days = (new StringBuilder()).append(days).append(day).append(",").toString();
                                }
                            }
                        }
                    }

                    if (days.endsWith(",")) {
                        days = days.substring(0, days.length() - 1);
                    }

                    if (days.length() > 0) {
                        icsRuleBuilder = (new StringBuilder()).append(icsRule).append(";BYMONTHDAY=").append(days);
                        icsRule = icsRuleBuilder.toString();
                    }
                }
            } else if ("yearly".equals(freq)) {
                icsRule = "FREQ=YEARLY";
                // monthsInYear takes priority over daysInYear. When it is present, daysInYear is
                // ignored, but daysInMonth may add a BYMONTHDAY part after BYMONTH.
                if (jsMonthsInYear != null) {
                    int[] monthsInYear = toIntArray(jsMonthsInYear);
                    String days = "";

                    for(int index = 0; index < monthsInYear.length; ++index) {
                        if (monthsInYear[index] >= 0 && monthsInYear[index] <= 12) {
                            days = (new StringBuilder()).append(days).append(monthsInYear[index]).append(",").toString();
                        }
                    }

                    if (days.endsWith(",")) {
                        days = days.substring(0, days.length() - 1);
                    }

                    if (days.length() > 0) {
                        icsRuleBuilder = (new StringBuilder()).append(icsRule).append(";BYMONTH=").append(days);
                        icsRule = icsRuleBuilder.toString();
                    }

                    // In the yearly case daysInMonth is read only inside the monthsInYear branch,
                    // with the same -30..31 range as in the monthly case.
                    if (jsDaysInMonth != null) {
                        int[] daysInMonth = toIntArray(jsDaysInMonth);
                        days = "";

                        for(int index = 0; index < daysInMonth.length; ++index) {
                            if (daysInMonth[index] >= -30 && daysInMonth[index] <= 31 && daysInMonth[index] != 0) {
                                days = (new StringBuilder()).append(days).append(daysInMonth[index]).append(",").toString();
                            }
                        }

                        if (days.endsWith(",")) {
                            days = days.substring(0, days.length() - 1);
                        }

                        if (days.length() > 0) {
                            icsRuleBuilder = (new StringBuilder()).append(icsRule).append(";BYMONTHDAY=").append(days);
                            icsRule = icsRuleBuilder.toString();
                        }
                    }
                } else if (jsDaysInYear != null) {
                    int[] daysInYear = toIntArray(jsDaysInYear);
                    String days = "";

                    for(int index = 0; index < daysInYear.length; ++index) {
                        // Accepts -365..366 except 0.
                        if (daysInYear[index] >= -365 && daysInYear[index] <= 366 && daysInYear[index] != 0) {
                            days = (new StringBuilder()).append(days).append(daysInYear[index]).append(",").toString();
                        }
                    }

                    if (days.endsWith(",")) {
                        days = days.substring(0, days.length() - 1);
                    }

                    if (days.length() > 0) {
                        icsRuleBuilder = (new StringBuilder()).append(icsRule).append(";BYYEARDAY=").append(days);
                        icsRule = icsRuleBuilder.toString();
                    }
                }
            }
        } else {
            icsRule = "";
        }

        String ruleFreq = "";
        if (interval >= 0) {
            ruleFreq = NumberText.prefixed(interval, "INTERVAL=");
        }

        String ruleDate = "";
        if (expires > 0L) {
            ruleDate = Joiner.concat("UNTIL=", (new SimpleDateFormat("yyyyMMdd")).format(expires));
        }

        String result = "";
        if (icsRule.length() > 0) {
            result = icsRule;
        }

        // A ';' is added only when something already precedes this part, so the result never
        // starts with a separator.
        if (ruleFreq.length() > 0) {
            icsRuleBuilder = new StringBuilder();
            if (result.length() > 0) {
                result = (new StringBuilder()).append(result).append(";").toString();
            }

            icsRuleBuilder.append(result).append(ruleFreq);
            result = icsRuleBuilder.toString();
        }

        if (ruleDate.length() > 0) {
            icsRuleBuilder = new StringBuilder();
            if (result.length() > 0) {
                result = (new StringBuilder()).append(result).append(";").toString();
            }

            icsRuleBuilder.append(result).append(ruleDate);
            result = icsRuleBuilder.toString();
        }

        return result;
    }

    /**
     * Entries whose read fails keep Java's default of 0. The cast needs each entry to be an
     * Integer object, and a ClassCastException from any other type is not covered by this catch.
     */
    public static int[] toIntArray(JSONArray jsonArray) {
        int size = jsonArray.length();
        int[] ret = new int[size];

        for(int i = 0; i < size; ++i) {
            try {
                ret[i] = (Integer) jsonArray.get(i);
            } catch (JSONException e) {
            }
        }

        return ret;
    }

    /**
     * A null webView, or a null or empty url, returns at once without posting. Otherwise the load
     * runs later in a LoadUrlRunnable posted through Zx1.E(), so this method returns before
     * loading starts.
     */
    public static void loadUrlSafely(WebView webView, String url, SettingsLoader logger) {
        if (webView == null || url == null || url.length() == 0) {
            return;
        }

        Zx1.E().post(new LoadUrlRunnable(webView, url, logger, 10));
    }

    /**
     * Looks the key up by name among the app's string resources. A missing key gives id 0, and
     * getString then throws Resources.NotFoundException, which is caught so that defaultValue is
     * returned and a message is logged.
     */
    public static String getStringResourceOrDefault(Context context, String key, String defaultValue) {
        String packageName = context.getPackageName();
        Resources resources = context.getResources();
        String loginSiteBase = defaultValue;

        try {
            int id = resources.getIdentifier(key, "string", packageName);
            loginSiteBase = resources.getString(id);
        } catch (Exception e) {
            AppLogger.getInstance().log(3, "Could not find String resource for key " + key + ". Using english as default");
        }

        return loginSiteBase;
    }

    public static int dpToPx(Resources res, int dp) {
        // The cast truncates: 10 dp at density 2.625 gives 26.25, which becomes 26.
        return (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, (float)dp, res.getDisplayMetrics());
    }

    public static boolean isMainThread() {
        // Returns false on threads that have no Looper, because myLooper is null there.
        return Looper.myLooper() != null && Looper.myLooper() == Looper.getMainLooper();
    }

    public static String[] splitUrls(String string) {
        if (string != null && string.length() != 0 && !string.equals(",")) {
            String[] linkArr = string.split("\\s*,\\s*[hH][tT]{2}[pP]");

            int i;
            for(i = 0; i < linkArr.length; ++i) {
                linkArr[i] = ((i >= 1 ? "http" : "") + linkArr[i]).trim();
            }

            // After the loop i equals the length, so stepping back selects the last piece. A comma
            // at its end has no following link to split on, so it is removed here.
            --i;
            if (linkArr[i].endsWith(",")) {
                String s = linkArr[i];
                linkArr[i] = s.substring(0, s.length() - 1).trim();
            }

            return linkArr;
        } else {
            return new String[0];
        }
    }

    /**
     * Tests every index with d(i, now) against a single elapsedRealtime reading, so all entries
     * are judged at the same instant. The returned vV0 receives 1, 0, the entry count and the
     * number that passed.
     */
    public static vV0 countActive(Tp0 trackSelection) {
        long now = SystemClock.elapsedRealtime();
        int length = trackSelection.length();
        int activeCount = 0;

        for(int i = 0; i < length; ++i) {
            if (trackSelection.d(i, now)) {
                ++activeCount;
            }
        }

        return new vV0(1, 0, length, activeCount);
    }

    public static final aq1 calculateRect(SO density, int cursorOffset, iX1 transformedText, VS1 textLayoutResult, boolean isRtl, int textFieldWidth) {
        // Without textLayoutResult, the base rectangle is aq1.e.
        aq1 rect = aq1.e;
        if (textLayoutResult != null) {
            rect = textLayoutResult.c(transformedText.b.f(cursorOffset));
        }

        float thickness = density.K(HR1.a);
        float rectLeft = rect.a;
        // In RTL the span is mirrored against textFieldWidth. For example, textFieldWidth=100,
        // rect.a=10 and a width of 2 give 88..90. In LTR the span is 10..12.
        float adjustedLeft = isRtl ? (float)textFieldWidth - rectLeft - thickness : rectLeft;
        float adjustedRight = isRtl ? (float)textFieldWidth - rectLeft : rectLeft + thickness;
        // Only the horizontal span is changed; the top and bottom come straight from rect.b and
        // rect.d.
        return new aq1(adjustedLeft, rect.b, adjustedRight, rect.d);
    }

    public static final boolean isPlaceholder(Object value) {
        return value == Yo.g;
    }

    /**
     * Yo.g is the marker compared against here: it throws IllegalStateException, and any other
     * value is cast, so a value that is not a zD1 throws ClassCastException.
     */
    public static final zD1 requireSegment(Object value) {
        if (value == Yo.g) {
            throw new IllegalStateException("Does not contain segment");
        } else {
            return (zD1)value;
        }
    }

    /**
     * Searches only below the direct children, in child order, so the view itself never matches
     * even if its own id equals id. The first child whose subtree holds a match wins. A view that
     * is not a ViewGroup returns null.
     */
    public static View findChildViewById(int id, View view) {
        if (!(view instanceof ViewGroup)) {
            return null;
        }

        ViewGroup viewGroup = (ViewGroup) view;
        int childCount = viewGroup.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = viewGroup.getChildAt(i);
            View v = child.findViewById(id);
            if (v != null) {
                return v;
            }
        }
        return null;
    }

    /**
     * The packet's remaining length must fit in an int, and a larger one throws before anything is
     * copied. A length of 0 returns Q6.n without reading any chunk. Otherwise bytes are copied
     * chunk by chunk, each step taking the smaller of the bytes still needed and chunk.c -
     * chunk.b. Every throwable, checked or not, leaves through sneakyThrow unchanged.
     */
    public static byte[] toByteArray(rr packet) {
        try {
            long remaining = packet.l();
            if (remaining > 2147483647L) {
                throw new IllegalArgumentException("Unable to convert to a ByteArray: packet is too big");
            }
            int size = (int) remaining;
            Intrinsics.checkNotNullParameter(packet, "<this>");
            byte[] bytes;
            if (size != 0) {
                bytes = new byte[size];
                int releaseHead = 1;
                lv chunk = Q6.I(packet, 1);
                if (chunk != null) {
                    int offset = 0;
                    while (true) {
                        Throwable error;
                        failed: {
                            int count;
                            try {
                                count = Math.min(size, chunk.c - chunk.b);
                                oc1.r0(chunk, bytes, offset, count);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break failed;
                            }
                            size -= count;
                            offset += count;
                            if (size > 0) {
                                try {
                                    chunk = Q6.J(packet, chunk);
                                } catch (Throwable thrown) {
                                    error = thrown;
                                    // A failure while fetching the next chunk clears releaseHead,
                                    // so the release below is skipped for that failure.
                                    releaseHead = 0;
                                    break failed;
                                }
                                if (chunk == null) {
                                    break;
                                }
                                continue;
                            }
                            // When size reaches 0, the current chunk is released and the loop ends
                            // normally.
                            Q6.k(packet, chunk);
                            break;
                        }
                        // Release the current chunk before propagating the failure.
                        if (releaseHead != 0) {
                            Q6.k(packet, chunk);
                        }
                        throw error;
                    }
                }
                if (size > 0) {
                    // Reached when the chunks run out first. For example, a 10-byte length whose
                    // chunks hold only 6 bytes leaves size at 4, and the message reports those 4
                    // bytes.
                    throw new EOFException(MessageText.wrap(size, "Premature end of stream: expected ", " bytes"));
                }
            } else {
                bytes = Q6.n;
            }
            return bytes;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public abstract void onProgress(int progress);

    public abstract void reset();

    /**
     * Subclasses receive the placement id, listener, config and markup exactly as given, and
     * nothing here checks them.
     */
    public abstract void loadAd(Context context, String placementId, t02 listener, Ky adConfig, Pj1 adMarkup);

    /**
     * Defaults to false, so a subclass reports that it can show only by overriding this method.
     */
    public boolean canShow() {
        return false;
    }

    public abstract boolean isLoaded();

    public abstract void showAd(Context context, t02 listener, Ky adConfig, Pj1 waterfall);

    /**
     * Does nothing by default; subclasses may override it to track the loading flag.
     */
    public void setLoading(boolean isLoading) {
    }

    public abstract void onStateChanged(boolean shouldAutoStart);

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generics are erased at run time, so this cast checks nothing and the original throwable
        // propagates unchanged. The RuntimeException return type lets callers write "throw
        // sneakyThrow(e)", which satisfies the compiler's flow checks.
        throw (T) thrown;
    }
}
