/*
 * Each instance plays one of several unrelated roles, fixed by its constructor. The final kind
 * field tags the role, and the untyped primary and secondary slots hold that role's state, which
 * each method casts back to the types its constructor stored. The roles shown are a printer/parser
 * builder list with a lazily built result cached in primary, a lock-guarded token map, paired node
 * sets, a WebVTT decoder, a billing event logger, an ad request builder, a codec factory, a
 * serializer cache, gradient stops and an emoji-aware text field hookup. Static helpers cover
 * string region matching, a recursive draw pass over a node tree, and building pager indicator
 * styling. Calling a method on an instance built for another role fails at those casts or on a
 * null slot.
 */
package unnamed;

import android.animation.ArgbEvaluator;
import android.content.Context;
import android.graphics.Paint;
import android.graphics.RectF;
import android.media.MediaCodec;
import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.Pair;
import android.util.SparseArray;
import android.util.SparseBooleanArray;
import android.widget.EditText;

import com.google.android.gms.internal.play_billing.zzb;
import com.google.android.gms.internal.play_billing.zzfb;
import com.google.android.gms.internal.play_billing.zzff;
import com.google.android.gms.internal.play_billing.zzfm;
import com.google.android.gms.internal.play_billing.zzfy;
import com.google.android.gms.internal.play_billing.zzfz;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.net.URLEncoder;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.Unit;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;

import kotlinx.serialization.KSerializer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MultiUseHolder implements DataSource, ValueHolder, SuccessContinuation, OnCompleteListener, Predicate, Tracker, Sink {
   /**
    * Shared by every instance: buildRequest refreshes it for master requests, or when it is still
    * 0, so later non-master requests reuse the timestamp of the latest master request.
    */
   public static long lastTimestamp;
   /**
    * Tags which role the instance plays; among the methods, only toString reads it, to choose its
    * output.
    */
   public final int kind;
   public Object primary;
   public Object secondary;

   /**
    * Sets only the kind; both slots stay null until a role-specific method or field write fills
    * them.
    */
   public MultiUseHolder(int kind, char marker) {
      this.kind = kind;
   }

   /**
    * Returns false when fewer than part.length() characters remain after offset; otherwise every
    * character of part must match the text at offset + index, ignoring case. Example: offset 2,
    * text "xxABc", part "abC" gives true. An empty part matches whenever offset does not exceed
    * the text length.
    */
   public static boolean regionMatchesIgnoreCase(int offset, String text, String part) {
      int length = part.length();
      if (text.length() - offset < length) {
         return false;
      }
      for (int index = 0; index < length; index++) {
         char actual = text.charAt(offset + index);
         char expected = part.charAt(index);
         if (actual != expected) {
            char upperActual = Character.toUpperCase(actual);
            char upperExpected = Character.toUpperCase(expected);
            // Characters match if they are equal after upper-casing, or failing that after
            // lower-casing the upper-cased forms, which covers letters whose case mappings are not
            // symmetric.
            if (upperActual != upperExpected
                  && Character.toLowerCase(upperActual) != Character.toLowerCase(upperExpected)) {
               return false;
            }
         }
      }
      return true;
   }

   /**
    * Runs the draw-related modifiers of a node only when it is fully laid out, then recurses into
    * every child whether or not the node itself ran, so the recursion depth equals the tree depth.
    */
   public static void dispatchDraw(ViewNode node) {
      NodeLayout layout = node.layoutDelegate;
      int state = layout.state;
      int index = 0;
      // Modifiers run only in layout state 5 with no pending measure or layout, on an attached,
      // non-deactivated node; otherwise the method goes straight to clearing pendingDraw and
      // visiting children.
      if (state == 5 && !layout.measurePending && !layout.layoutPending && !node.isDeactivated && node.isAttached()) {
         ModifierNode modifier = (ModifierNode) node.nodes.head;
         // The head's aggregateFlags must carry bit 0x100, otherwise no chain node is walked.
         if ((modifier.aggregateFlags & 0x100) != 0) {
            for (; modifier != null; modifier = modifier.next) {
               // Chain nodes whose own kindFlags lack the bit are passed over, but the walk
               // continues to the next one.
               if ((modifier.kindFlags & 0x100) != 0) {
                  ModifierNode current = modifier;
                  WeakList stack = null;
                  while (current != null) {
                     // Draw modifiers get a coordinator looked up with 256, the same bit value
                     // tested in the flags.
                     if (current instanceof DrawModifier) {
                        DrawModifier drawModifier = (DrawModifier) current;
                        drawModifier.update(NodeUtils.coordinatorFor(drawModifier, 256));
                     } else if ((current.kindFlags & 0x100) != 0 && current instanceof ModifierContainer) {
                        ModifierNode delegate = ((ModifierContainer) current).firstDelegate;
                        int count = 0;
                        for (; delegate != null; delegate = delegate.next) {
                           if ((delegate.kindFlags & 0x100) != 0) {
                              // The first matching delegate becomes current directly; on a second
                              // match, current and every later match go onto a stack created with
                              // room for 16, so a single delegate needs no allocation.
                              if (++count == 1) {
                                 current = delegate;
                              } else {
                                 if (stack == null) {
                                    stack = new WeakList(new ModifierNode[16]);
                                 }
                                 if (current != null) {
                                    stack.add(current);
                                    current = null;
                                 }
                                 stack.add(delegate);
                              }
                           }
                        }
                        // a single matching delegate is visited directly
                        if (count == 1) {
                           continue;
                        }
                     }
                     // Takes the next saved delegate from the stack; the inner walk ends once this
                     // yields null.
                     current = NodeUtils.pop(stack);
                  }
               }
               // Stops walking the chain as soon as a node's aggregateFlags no longer carries the
               // bit.
               if ((modifier.aggregateFlags & 0x100) == 0) {
                  break;
               }
            }
         }
      }
      // Cleared even when the state checks skipped the modifiers, so the flag only records that
      // this pass visited the node.
      node.pendingDraw = false;
      WeakList children = node.children();
      int size = children.size;
      // Iterates only up to size because the backing items array can be longer than the live child
      // count.
      if (size > 0) {
         Object[] items = children.items;
         do {
            dispatchDraw((ViewNode) items[index]);
         } while (++index < size);
      }
   }

   /**
    * Returns a scaled copy of a shape, optionally recoloured: a null color keeps the shape's own
    * color. Rounded rectangles keep their size, corner and stroke and pass the scale to
    * createRoundedRect, while circles multiply the radius, e.g. radius 10 at scale 1.5 becomes 15.
    */
   public static NodeUtils scaleShape(NodeUtils shape, float scale, Integer color) {
      if (shape instanceof RoundedRectShape) {
         int shapeColor = color != null ? color.intValue() : ((RoundedRectShape) shape).color;
         RoundedRectShape rect = (RoundedRectShape) shape;
         RectSize size = rect.size;
         return StyleUtils.createRoundedRect(shapeColor, size.width, size.height, size.cornerRadius, scale, rect.strokeWidth, rect.strokeColor);
      }
      // Only the two shape types are handled; any other subtype throws.
      if (!(shape instanceof CircleShape)) {
         throw new NoBranchException(0);
      }
      int shapeColor = color != null ? color.intValue() : ((CircleShape) shape).color;
      float radius = ((CircleShape) shape).size.radius;
      return new CircleShape(shapeColor, new CircleSize(radius * scale));
   }

   /**
    * Evaluates a shape spec into a rounded rectangle in pixels, taking the fill from spec.color
    * or, when that is absent, from defaultColor.
    */
   public static RoundedRectShape createShape(ShapeSpec spec, DisplayMetrics metrics, ExpressionResolver resolver, Expression defaultColor, float scale) {
      StrokeSpec stroke = spec.stroke;
      Expression unitExpression;
      SizeUnit unit;
      // The stroke unit falls back to DP when there is no stroke, no unit expression, or the
      // expression evaluates to null.
      if (stroke == null || (unitExpression = stroke.unit) == null || (unit = (SizeUnit) unitExpression.evaluate(resolver)) == null) {
         unit = SizeUnit.DP;
      }
      Integer noColor = null;
      StrokeSpec strokeSpec = spec.stroke;
      Expression widthExpression;
      Integer strokeWidth;
      // Without a stroke width expression the width stays null and is passed as a null Float, so
      // no stroke width is set.
      if (strokeSpec != null && (widthExpression = strokeSpec.width) != null) {
         strokeWidth = StyleUtils.toPixels(((Number) widthExpression.evaluate(resolver)).doubleValue(), metrics, unit);
      } else {
         strokeWidth = null;
      }
      // The stroke color is evaluated only when a stroke spec exists; otherwise null is passed.
      Expression color = spec.color;
      return StyleUtils.createRoundedRect(((Number) (color != null ? color : defaultColor).evaluate(resolver)).intValue(),
            StyleUtils.dimensionPx(spec.width, metrics, resolver), StyleUtils.dimensionPx(spec.height, metrics, resolver),
            StyleUtils.dimensionPx(spec.cornerRadius, metrics, resolver), scale,
            strokeWidth != null ? Float.valueOf(strokeWidth.intValue()) : null,
            strokeSpec != null ? (Integer) strokeSpec.color.evaluate(resolver) : noColor);
   }

   /**
    * Resolves the inactive, active and minimum item shapes, the animation, the item placement, a
    * drawer and an animator, then installs the resulting IndicatorDrawer on the view and requests
    * layout.
    */
   public static void applyIndicatorStyle(PagerIndicatorView view, ExpressionResolver resolver, IndicatorStyle style) {
      DisplayMetrics displayMetrics = view.getResources().getDisplayMetrics();
      float activeScale = (float) ((Number) style.activeItemScale.evaluate(resolver)).doubleValue();
      float minimumScale = (float) ((Number) style.minimumItemScale.evaluate(resolver)).doubleValue();
      Expression inactiveColor = style.inactiveColor;
      ShapeSpec activeShape = style.activeShape;
      ShapeSpec inactiveShape = style.inactiveShape;
      ShapeSpec minimumShape = style.minimumShape;
      NodeUtils inactive;
      // Inactive shape precedence: inactiveShape at scale 1, then activeShape shrunk by
      // 1/activeScale, then minimumShape enlarged by 1/minimumScale, then the generic style.shape.
      if (inactiveShape != null) {
         Intrinsics.checkNotNullExpressionValue(displayMetrics, "metrics");
         inactive = createShape(inactiveShape, displayMetrics, resolver, inactiveColor, 1.0F);
      } else if (activeShape != null) {
         Intrinsics.checkNotNullExpressionValue(displayMetrics, "metrics");
         inactive = createShape(activeShape, displayMetrics, resolver, inactiveColor, 1 / activeScale);
      } else {
         if (minimumShape != null) {
            Intrinsics.checkNotNullExpressionValue(displayMetrics, "metrics");
            inactive = createShape(minimumShape, displayMetrics, resolver, inactiveColor, 1 / minimumScale);
         } else {
            inactive = null;
         }
         // Reached only when neither inactiveShape nor activeShape is set; the generic style.shape
         // is used when minimumShape is also absent.
         if (inactive == null) {
            Intrinsics.checkNotNullExpressionValue(displayMetrics, "metrics");
            ShapeVariant shape = style.shape;
            if (shape instanceof RoundedRectStyle) {
               inactive = createShape(((RoundedRectStyle) shape).spec, displayMetrics, resolver, inactiveColor, 1.0F);
            } else {
               if (!(shape instanceof CircleStyle)) {
                  throw new NoBranchException(0);
               }
               // A circle style produces a circle at scale 1 whose radius comes from the style's
               // radius dimension in pixels, filled with the inactive color.
               float radius = StyleUtils.dimensionPx(((CircleStyle) shape).circle.radius, displayMetrics, resolver);
               int colorValue = ((Number) inactiveColor.evaluate(resolver)).intValue();
               CircleSize size = new CircleSize(radius * 1.0F);
               inactive = new CircleShape(colorValue, size);
            }
         }
      }
      Expression activeColor = style.activeColor;
      NodeUtils active;
      // Without an explicit active shape, the inactive shape is scaled up by activeScale and
      // recolored with activeColor, e.g. an inactive radius of 8 at scale 1.3 becomes 10.4.
      if (activeShape != null) {
         Intrinsics.checkNotNullExpressionValue(displayMetrics, "metrics");
         active = createShape(activeShape, displayMetrics, resolver, activeColor, 1.0F);
      } else {
         active = scaleShape(inactive, activeScale, (Integer) activeColor.evaluate(resolver));
      }
      NodeUtils minimum;
      // The derived minimum shape keeps the inactive color, since scaleShape gets a null color.
      if (minimumShape != null) {
         Intrinsics.checkNotNullExpressionValue(displayMetrics, "metrics");
         minimum = createShape(minimumShape, displayMetrics, resolver, inactiveColor, 1.0F);
      } else {
         minimum = scaleShape(inactive, minimumScale, null);
      }
      IndicatorAnimation animation = (IndicatorAnimation) style.animation.evaluate(resolver);
      Intrinsics.checkNotNullParameter(animation, "<this>");
      int animationType;
      // Maps the animation to a type code: WORM gives 2, SLIDER gives 3, and any other value gives
      // 1.
      if (animation == IndicatorAnimation.WORM) {
         animationType = 2;
      } else if (animation == IndicatorAnimation.SLIDER) {
         animationType = 3;
      } else {
         animationType = 1;
      }
      ItemsPlacement placement = style.itemsPlacement;
      // With no placement given, the items are spaced by spaceBetweenCenters through a default
      // fixed-spacing placement.
      if (placement == null) {
         FixedSpacing spacing = new FixedSpacing(style.spaceBetweenCenters);
         placement = new DefaultPlacement(spacing);
      }
      ItemPlacement itemPlacement;
      // Default placement yields a plain pixel spacing; stretch placement also carries a maximum
      // visible item count.
      if (placement instanceof DefaultPlacement) {
         Dimension spacingValue = ((DefaultPlacement) placement).spacing.value;
         Intrinsics.checkNotNullExpressionValue(displayMetrics, "metrics");
         float spacingPx = StyleUtils.spacingPx(spacingValue, displayMetrics, resolver);
         itemPlacement = new DefaultItemPlacement(spacingPx);
      } else {
         if (!(placement instanceof StretchPlacement)) {
            throw new NoBranchException(0);
         }
         StretchSettings stretch = ((StretchPlacement) placement).stretch;
         Dimension itemSpacing = stretch.itemSpacing;
         Intrinsics.checkNotNullExpressionValue(displayMetrics, "metrics");
         float spacingPx = StyleUtils.spacingPx(itemSpacing, displayMetrics, resolver);
         long maxVisible = ((Number) stretch.maxVisibleItems.evaluate(resolver)).longValue();
         // Shifting by 31 leaves 0 or -1 exactly when the long fits in an int; e.g. 3,000,000,000
         // shifts to 1 and becomes Integer.MAX_VALUE.
         long high = maxVisible >> 31;
         // clamps the long to the int range
         int visibleCount = high != 0L && high != -1L ? maxVisible > 0L ? Integer.MAX_VALUE : Integer.MIN_VALUE : (int) maxVisible;
         itemPlacement = new StretchItemPlacement(spacingPx, visibleCount);
      }
      IndicatorParams params = new IndicatorParams(animationType, active, inactive, minimum, itemPlacement);
      view.indicatorParams = params;
      ShapeDrawer drawer;
      // The drawer is chosen by the active shape's type, not the inactive one's; any type other
      // than the two shapes throws.
      if (active instanceof RoundedRectShape) {
         RoundedRectDrawer rectDrawer = new RoundedRectDrawer();
         drawer = rectDrawer;
         rectDrawer.params = params;
         rectDrawer.fillPaint = new Paint();
         Paint paint = new Paint();
         // The rounded-rect drawer gets its fill paint, stroke paint and reusable bounds rectangle
         // after construction, so its draws rely on these writes having happened.
         paint.setStyle(Paint.Style.STROKE);
         rectDrawer.strokePaint = paint;
         rectDrawer.bounds = new RectF();
      } else {
         if (!(active instanceof CircleShape)) {
            throw new NoBranchException(0);
         }
         drawer = new CircleDrawer(params);
      }
      // ordinalOf turns the type code into a zero-based position: position 0 gets a ScaleAnimator,
      // 1 and 2 get a MovingAnimator with modes 1 and 0, and anything else throws.
      int ordinal = LangUtils.ordinalOf(animationType);
      IndicatorAnimator animator;
      if (ordinal != 0) {
         if (ordinal != 1) {
            if (ordinal != 2) {
               throw new NoBranchException(0);
            }
            animator = new MovingAnimator(params, 0);
         } else {
            animator = new MovingAnimator(params, 1);
         }
      } else {
         // The scale animator interpolates colors with ArgbEvaluator and keeps item sizes in a
         // SparseArray, both set after construction.
         ScaleAnimator scaleAnimator = new ScaleAnimator();
         animator = scaleAnimator;
         scaleAnimator.params = params;
         scaleAnimator.argbEvaluator = new ArgbEvaluator();
         scaleAnimator.itemSizes = new SparseArray<>();
      }
      IndicatorDrawer indicatorDrawer = new IndicatorDrawer(params, drawer, animator, view);
      // Sizes the drawer to the content area, e.g. a measured width of 200 with padding 10 on each
      // side gives 180.
      indicatorDrawer.calculateSize(view.getMeasuredWidth() - view.getPaddingLeft() - view.getPaddingRight(),
            view.getMeasuredHeight() - view.getPaddingTop() - view.getPaddingBottom());
      // The drawer is bound and stored on the view before requestLayout, so the next layout pass
      // uses it.
      view.bindDrawer(indicatorDrawer);
      view.drawer = indicatorDrawer;
      view.requestLayout();
   }

   /**
    * Case-sensitive counterpart of regionMatchesIgnoreCase, with the same bounds rule and the same
    * result for an empty part.
    */
   public static boolean regionMatches(int offset, String text, String part) {
      int length = part.length();
      if (text.length() - offset < length) {
         return false;
      }
      for (int index = 0; index < length; index++) {
         if (text.charAt(offset + index) != part.charAt(index)) {
            return false;
         }
      }
      return true;
   }

   /**
    * The builder list in secondary holds printer/parser pairs. When primary is null, the result is
    * built lazily and cached there until the next append clears it.
    */
   public Object getCachedValue() {
      Object cached = this.primary;
      if (cached == null) {
         ArrayList elements = (ArrayList) this.secondary;
         // With exactly one pair, a non-null printer is returned as is if the parser is the same
         // object or null; a null printer makes the parser the result. Example: after
         // appendLiteral('T') alone, that literal printer itself is returned.
         if (elements.size() == 2) {
            Object printer = elements.get(0);
            Object parser = elements.get(1);
            if (printer != null) {
               if (printer == parser || parser == null) {
                  cached = printer;
               }
            } else {
               cached = parser;
            }
         }
         // Any other shape, such as several pairs, an empty list or one pair with two different
         // parts, is wrapped in a StateEntry over the whole list.
         if (cached == null) {
            cached = new StateEntry(elements);
         }
         // Caching here lets repeated buildFormatter or buildParser calls share one result until
         // another append.
         this.primary = cached;
      }
      return cached;
   }

   /**
    * True when either the forced set in primary or the pending set in secondary still holds an
    * item.
    */
   public boolean hasPendingItems() {
      return !(((ItemSet) ((VariantHolder) this.secondary).items).isEmpty() && ((ItemSet) ((VariantHolder) this.primary).items).isEmpty());
   }

   /**
    * Removes under the lock object in primary, the same monitor used by every map access of this
    * role; returns null when the key is absent.
    */
   public Entry remove(CacheKey key) {
      Entry entry;
      synchronized (this.primary) {
         entry = (Entry) ((LinkedHashMap) this.secondary).remove(key);
      }
      return entry;
   }

   /**
    * Removes and returns all entries whose key has the given workSpecId, all under the same lock.
    */
   public List removeByWorkSpecId(String workSpecId) {
      Intrinsics.checkNotNullParameter(workSpecId, "workSpecId");
      List list;
      synchronized (this.primary) {
         LinkedHashMap tokens = (LinkedHashMap) this.secondary;
         LinkedHashMap matching = new LinkedHashMap<>();
         for (Map.Entry entry : (Set<Map.Entry>) tokens.entrySet()) {
            if (Intrinsics.areEqual(((CacheKey) entry.getKey()).workSpecId, workSpecId)) {
               matching.put(entry.getKey(), entry.getValue());
            }
         }
         // Removal happens after the scan because changing a LinkedHashMap while iterating its
         // entrySet would throw ConcurrentModificationException.
         for (CacheKey key : (Set<CacheKey>) matching.keySet()) {
            ((LinkedHashMap) this.secondary).remove(key);
         }
         // Values come out in the map's insertion order, since matching is also a LinkedHashMap.
         list = ListUtils.toList((Iterable) matching.values());
      }
      return list;
   }

   /**
    * Uses the built value as the printer and/or parser. A StateEntry counts as one only if its
    * matching part is non-null, so a list with only parsers yields a parse-only formatter.
    */
   public Formatter buildFormatter() {
      Object value = this.getCachedValue();
      boolean isPrinter = value instanceof Printer;
      Parser parser = null;
      Printer printer;
      if (isPrinter && (!(value instanceof StateEntry) || ((StateEntry) value).printer != null)) {
         printer = (Printer) value;
      } else {
         printer = null;
      }
      if (value instanceof Parser && (!(value instanceof StateEntry) || ((StateEntry) value).parser != null)) {
         parser = (Parser) value;
      }
      // Throws only when the built value supports neither direction.
      if (printer == null && parser == null) {
         throw new UnsupportedOperationException("Both printing and parsing not supported");
      }
      return new Formatter(printer, parser);
   }

   /**
    * Same test as the parser half of buildFormatter, but it throws whenever parsing is
    * unavailable, even if printing works.
    */
   public ParserHolder buildParser() {
      Object value = this.getCachedValue();
      if (!(value instanceof Parser) || value instanceof StateEntry && ((StateEntry) value).parser == null) {
         throw new UnsupportedOperationException("Parsing is not supported");
      }
      return ParserHolder.of((Parser) value);
   }

   /**
    * Insert-if-absent under the lock, so all callers asking for an equal key get the same Entry
    * instance.
    */
   public Entry getOrCreate(CacheKey key) {
      Entry entry;
      synchronized (this.primary) {
         LinkedHashMap tokens = (LinkedHashMap) this.secondary;
         Object value = tokens.get(key);
         if (value == null) {
            value = new Entry(key);
            tokens.put(key, value);
         }
         entry = (Entry) value;
      }
      return entry;
   }

   /**
    * The event is posted to the handler in primary as task code 23; with no handler it is dropped
    * silently.
    */
   public void postEvent(PendingEvent event) {
      Handler handler = (Handler) this.primary;
      if (handler != null) {
         handler.post(new EventTask(23, this, event));
      }
   }

   /**
    * Builds a log envelope, attaches the config from primary when one is set, and sends it through
    * the EventLogger in secondary. Any Throwable is caught and reported under the "BillingLogger"
    * tag, so logging never throws to the caller.
    */
   public void log(zzfb event) {
      try {
         zzfy builder = zzfz.zzv();
         zzfm config = (zzfm) this.primary;
         if (config != null) {
            builder.zzk(config);
         }
         builder.zzi(event);
         ((EventLogger) this.secondary).send((zzfz) builder.zzc());
         return;
      } catch (Throwable e) {
         zzb.zzj("BillingLogger", "Unable to log.");
         return;
      }
   }

   /**
    * Same flow as the other log overload, but the event goes through zzj instead of zzi.
    */
   public void log(zzff event) {
      try {
         zzfy builder = zzfz.zzv();
         zzfm config = (zzfm) this.primary;
         if (config != null) {
            builder.zzk(config);
         }
         builder.zzj(event);
         ((EventLogger) this.secondary).send((zzfz) builder.zzc());
         return;
      } catch (Throwable e) {
         zzb.zzj("BillingLogger", "Unable to log.");
         return;
      }
   }

   /**
    * Primary holds forced items and secondary holds pending ones. A forced add puts the node in
    * both; a normal add puts it in pending only if it is not already forced.
    */
   public void addItem(ViewNode node, boolean always) {
      VariantHolder pending = (VariantHolder) this.secondary;
      VariantHolder forced = (VariantHolder) this.primary;
      // Forced nodes are added to both holders, so containsItem finds them with either flag value.
      if (always) {
         forced.add(node);
         pending.add(node);
      } else if (!((ItemSet) forced.items).contains(node)) {
         pending.add(node);
      }
   }

   /**
    * Adds the formatter's printer and parser as one pair; a null formatter is rejected before the
    * list changes.
    */
   public void setFormatter(Formatter formatter) {
      if (formatter == null) {
         throw new IllegalArgumentException("No formatter supplied");
      }
      this.setPrinterAndParser(formatter.printer, formatter.parser);
   }

   /**
    * A single parser is added as is. Longer arrays are combined into one CompositeParser, and
    * every element but the last must be non-null or "Incomplete parser array" is thrown.
    */
   public void setParsers(ParserHolder[] parsers) {
      int length = parsers.length;
      int index = 0;
      // The single-parser shortcut skips the composite wrapper.
      if (length == 1) {
         ParserHolder parser = parsers[0];
         if (parser == null) {
            throw new IllegalArgumentException("No parser supplied");
         }
         this.setPrinterAndParser(null, parser);
         return;
      }
      Parser[] internalParsers = new Parser[length];
      // Validates and copies every element except the last; the last is copied below without a
      // null check.
      for (; index < length - 1; index++) {
         ParserHolder parser = parsers[index];
         Parser wrapped = parser;
         if (wrapped == null) {
            if (wrapped == null) {
               wrapped = null;
            } else {
               wrapped = new ParserAdapter(parser);
            }
         }
         internalParsers[index] = wrapped;
         if (wrapped == null) {
            throw new IllegalArgumentException("Incomplete parser array");
         }
      }
      ParserHolder parser = parsers[index];
      Parser wrapped = parser;
      if (wrapped == null) {
         if (wrapped == null) {
            wrapped = null;
         } else {
            wrapped = new ParserAdapter(parser);
         }
      }
      internalParsers[index] = wrapped;
      this.setPrinterAndParser(null, new CompositeParser(internalParsers));
   }

   /**
    * Clears the cached build and appends both parts, keeping the list made of whole pairs, which
    * getCachedValue depends on.
    */
   public void setPrinterAndParser(Printer printer, Parser parser) {
      this.primary = null;
      ArrayList elements = (ArrayList) this.secondary;
      elements.add(printer);
      elements.add(parser);
   }

   /**
    * Stores one object as both printer and parser, so getCachedValue can recognise it by identity.
    */
   public void addValue(Object value) {
      this.primary = null;
      ArrayList elements = (ArrayList) this.secondary;
      elements.add(value);
      elements.add(value);
   }

   /**
    * Raises maxDigits to minDigits when smaller, then rejects a negative minimum or a non-positive
    * maximum. Example: (field, 3, 2) becomes a FractionPrinter with min and max 3, while a minimum
    * of 0 or 1 gives a NumberPrinter with maxDigits.
    */
   public void appendFraction(FieldType fieldType, int minDigits, int maxDigits) {
      if (fieldType == null) {
         throw new IllegalArgumentException("Field type must not be null");
      }
      if (maxDigits < minDigits) {
         maxDigits = minDigits;
      }
      if (minDigits < 0 || maxDigits <= 0) {
         throw new IllegalArgumentException();
      }
      if (minDigits <= 1) {
         this.addValue(new NumberPrinter(fieldType, maxDigits, false));
         return;
      }
      this.addValue(new FractionPrinter(fieldType, maxDigits, false, minDigits));
   }

   /**
    * Rejects zero or negative counts with a message carrying the count; otherwise the same digit
    * count is used as both bounds.
    */
   public void appendFixedDigits(FieldType fieldType, int digits) {
      if (digits <= 0) {
         throw new IllegalArgumentException(StringUtils.prefixed(digits, "Illegal number of digits: "));
      }
      this.addValue(new FixedDigitsPrinter(fieldType, digits, false, digits));
   }

   @Override
   public Object get() {
      WeakBuffer buffer = new WeakBuffer(26);
      ArrayHolder holder = new ArrayHolder();
      DispatchMode mode = DispatchMode.DEFAULT;
      Object source = ((SourceProvider) this.primary).get();
      return new ServiceComponent(buffer, holder, mode, (SourceComponent) source, (ComponentOptions) this.secondary);
   }

   /**
    * Uses the same digit clamping and checks as appendFraction, always with a
    * VariableNumberPrinter.
    */
   public void appendVariableNumber(FieldType fieldType, int minDigits, int maxDigits) {
      if (maxDigits < minDigits) {
         maxDigits = minDigits;
      }
      if (minDigits < 0 || maxDigits <= 0) {
         throw new IllegalArgumentException();
      }
      this.addValue(new VariableNumberPrinter(fieldType, minDigits, maxDigits));
   }

   @Override
   public KSerializer serializerFor(KClass type) {
      ConcurrentHashMap cache = (ConcurrentHashMap) this.secondary;
      Class javaClass = JvmClassMappingKt.getJavaClass(type);
      Object cached = cache.get(javaClass);
      if (cached == null) {
         cached = new CachedSerializer((KSerializer) ((UnaryFunction) (LambdaFunction) this.primary).invoke(type));
         // If another thread stored a wrapper first, that one is returned, so all callers share
         // one serializer per class even though the factory may run more than once.
         Object previous = cache.putIfAbsent(javaClass, cached);
         if (previous != null) {
            cached = previous;
         }
      }
      return ((CachedSerializer) cached).serializer;
   }

   /**
    * Appends one character literal as both printer and parser.
    */
   public void appendLiteral(char literal) {
      this.addValue(new CharLiteralPrinter(literal));
   }

   @Override
   public void parse(byte[] data, int offset, int length, OutputOptions options, CuesConsumer output) {
      ByteBuffer buffer = (ByteBuffer) this.primary;
      // The shared buffer's limit is set to offset + length, so reads stop at the end of the
      // caller's range.
      buffer.reset(data, offset + length);
      buffer.setPosition(offset);
      ArrayList styles = new ArrayList<>();
      // A malformed header surfaces as IllegalArgumentException wrapping the ParserException.
      try {
         WebvttValidator.validateHeader(buffer);
      } catch (ParserException exception) {
         throw new IllegalArgumentException(exception);
      }
      // Skips the rest of the header up to the first empty line; a null line at end of input also
      // stops the loop, since TextUtils.isEmpty treats null as empty.
      while (!TextUtils.isEmpty(buffer.readLine(StandardCharsets.UTF_8))) {}
      ArrayList cues = new ArrayList<>();
      while (true) {
         int blockStart = 0;
         // 0: end of input, 1: comment, 2: style block, 3: cue
         int blockType = -1;
         // Classifies the next block by its first line; only a null line (end of input), an exact
         // "STYLE" line and a line starting with "NOTE" are told apart, and all others count as
         // cues.
         while (blockType == -1) {
            blockStart = buffer.position;
            String line = buffer.readLine(StandardCharsets.UTF_8);
            if (line == null) {
               blockType = 0;
               continue;
            }
            if ("STYLE".equals(line)) {
               blockType = 2;
               continue;
            }
            if (line.startsWith("NOTE")) {
               blockType = 1;
               continue;
            }
            blockType = 3;
         }
         // Rewinds to the block start so the branch below re-reads the block from its first line.
         buffer.setPosition(blockStart);
         if (blockType == 0) {
            break;
         }
         if (blockType == 1) {
            while (!TextUtils.isEmpty(buffer.readLine(StandardCharsets.UTF_8))) {}
            continue;
         }
         if (blockType == 2) {
            // Style blocks are only accepted before the first parsed cue.
            if (!cues.isEmpty()) {
               throw new IllegalArgumentException("A style block was found after the first cue.");
            }
            // Consumes the "STYLE" line; the CSS text runs from after it to the next empty line.
            buffer.readLine(StandardCharsets.UTF_8);
            VttParser cssParser = (VttParser) this.secondary;
            StringBuilder builder = cssParser.builder;
            builder.setLength(0);
            int styleStart = buffer.position;
            while (!TextUtils.isEmpty(buffer.readLine(StandardCharsets.UTF_8))) {}
            byte[] bytes = buffer.data;
            int styleEnd = buffer.position;
            // The CSS parser's own buffer is pointed at the same bytes, limited to the style
            // block, so rules are tokenised without copying.
            ByteBuffer styleBuffer = cssParser.buffer;
            styleBuffer.reset(bytes, styleEnd);
            styleBuffer.setPosition(styleStart);
            ArrayList parsedStyles = new ArrayList<>();
            while (true) {
               VttParser.skipWhitespace(styleBuffer);
               String selector;
               // Each rule must begin with "::cue"; anything else ends the whole style block.
               if (styleBuffer.bytesLeft() >= 5 && "::cue".equals(styleBuffer.readString(5, StandardCharsets.UTF_8))) {
                  int selectorStart = styleBuffer.position;
                  String token = VttParser.nextToken(styleBuffer, builder);
                  if (token != null) {
                     // A "{" right after "::cue" is pushed back and gives the empty selector,
                     // which the later branch skips, so the style keeps its empty targets.
                     if ("{".equals(token)) {
                        styleBuffer.setPosition(selectorStart);
                        selector = "";
                     } else {
                        if ("(".equals(token)) {
                           int position = styleBuffer.position;
                           int limit = styleBuffer.limit;
                           byte[] source;
                           int next;
                           // Scans forward to just past the first ')'. The read length subtracts 1
                           // so the parenthesis stays for the token check below. Example:
                           // "::cue(.yellow)" yields ".yellow".
                           for (int found = 0; position < limit && found == 0; found = (char) source[position] == ')' ? 1 : 0, position = next) {
                              source = styleBuffer.data;
                              next = position + 1;
                           }
                           selector = styleBuffer.readString(position - 1 - styleBuffer.position, StandardCharsets.UTF_8).trim();
                        } else {
                           selector = null;
                        }
                        if (!")".equals(VttParser.nextToken(styleBuffer, builder))) {
                           selector = null;
                        }
                     }
                  } else {
                     selector = null;
                  }
               } else {
                  selector = null;
               }
               // A missing selector or opening brace stops style parsing for this block; rules
               // parsed before it are kept.
               if (selector == null || !"{".equals(VttParser.nextToken(styleBuffer, builder))) {
                  break;
               }
               // Every target and attribute is reset first; -1 marks an unset tri-state value.
               CssStyle style = new CssStyle();
               style.targetId = "";
               style.targetTag = "";
               style.targetClasses = Collections.emptySet();
               style.targetVoice = "";
               style.fontFamily = null;
               style.hasFontColor = false;
               style.hasBackgroundColor = false;
               style.underline = -1;
               style.bold = -1;
               style.italic = -1;
               style.fontSizeUnit = -1;
               style.rubyPosition = -1;
               style.combineUpright = false;
               if (!"".equals(selector)) {
                  // Text from the first indexOf hit onward is matched as a voice selector and then
                  // cut off, whether or not it matched.
                  int voiceStart = selector.indexOf(91);
                  if (voiceStart != -1) {
                     Matcher matcher = VttParser.voicePattern.matcher(selector.substring(voiceStart));
                     if (matcher.matches()) {
                        String voice = matcher.group(1);
                        voice.getClass();
                        style.targetVoice = voice;
                     }
                     selector = selector.substring(0, voiceStart);
                  }
                  int sdkInt = PlatformInfo.sdkInt;
                  // Splits on dots with limit -1, so trailing empty class names are kept. Example:
                  // "c.yellow.bg" gives tag "c" and classes {yellow, bg}.
                  String[] parts = selector.split("\\.", -1);
                  String tagAndId = parts[0];
                  // Text before the second indexOf hit becomes the tag and text after it the id;
                  // with no hit the whole first part is the tag.
                  int idStart = tagAndId.indexOf(35);
                  if (idStart != -1) {
                     style.targetTag = tagAndId.substring(0, idStart);
                     style.targetId = tagAndId.substring(idStart + 1);
                  } else {
                     style.targetTag = tagAndId;
                  }
                  if (parts.length > 1) {
                     int end = parts.length;
                     SupportUtils.checkArgument(end <= parts.length);
                     String[] classes = Arrays.copyOfRange(parts, 1, end);
                     style.targetClasses = new HashSet<>(Arrays.asList(classes));
                  }
               }
               int blockEnd = 0;
               String token = null;
               // Reads declarations until a "}" or the end of input; a null token also ends the
               // loop.
               while (blockEnd == 0) {
                  int declarationStart = styleBuffer.position;
                  token = VttParser.nextToken(styleBuffer, builder);
                  if (token != null && !"}".equals(token)) {
                     blockEnd = 0;
                  } else {
                     blockEnd = 1;
                  }
                  if (blockEnd == 0) {
                     styleBuffer.setPosition(declarationStart);
                     VttParser.skipWhitespace(styleBuffer);
                     String property = VttParser.readIdentifier(styleBuffer, builder);
                     // A declaration needs a non-empty property followed by ":", otherwise it is
                     // skipped.
                     if (!"".equals(property) && ":".equals(VttParser.nextToken(styleBuffer, builder))) {
                        VttParser.skipWhitespace(styleBuffer);
                        StringBuilder valueBuilder = new StringBuilder();
                        int valueDone = 0;
                        while (true) {
                           String value;
                           if (valueDone == 0) {
                              int valuePosition = styleBuffer.position;
                              // Value tokens are concatenated until ";" or "}", which is pushed
                              // back; if tokens run out first the value is null and the
                              // declaration is dropped.
                              String part = VttParser.nextToken(styleBuffer, builder);
                              if (part != null) {
                                 if (!"}".equals(part) && !";".equals(part)) {
                                    valueBuilder.append(part);
                                    continue;
                                 }
                                 styleBuffer.setPosition(valuePosition);
                                 valueDone = 1;
                                 continue;
                              }
                              value = null;
                           } else {
                              value = valueBuilder.toString();
                           }
                           if (value != null && !"".equals(value)) {
                              int endPosition = styleBuffer.position;
                              String terminator = VttParser.nextToken(styleBuffer, builder);
                              // The value must be followed by ";" or "}"; "}" is pushed back so
                              // the outer loop still sees the rule end, and any other terminator
                              // drops the declaration.
                              if (!";".equals(terminator)) {
                                 if (!"}".equals(terminator)) {
                                    break;
                                 }
                                 styleBuffer.setPosition(endPosition);
                              }
                              if ("color".equals(property)) {
                                 style.fontColor = ColorParser.parseCssColor(value, true);
                                 style.hasFontColor = true;
                                 break;
                              }
                              if ("background-color".equals(property)) {
                                 style.backgroundColor = ColorParser.parseCssColor(value, true);
                                 style.hasBackgroundColor = true;
                                 break;
                              }
                              // "over" gives 1 and "under" gives 2; other values leave the -1
                              // default.
                              if ("ruby-position".equals(property)) {
                                 if ("over".equals(value)) {
                                    style.rubyPosition = 1;
                                    break;
                                 }
                                 if ("under".equals(value)) {
                                    style.rubyPosition = 2;
                                 }
                                 break;
                              }
                              if ("text-combine-upright".equals(property)) {
                                 // Only "all" or values starting with "digits" turn combining on.
                                 style.combineUpright = "all".equals(value) || value.startsWith("digits");
                                 break;
                              }
                              if ("text-decoration".equals(property)) {
                                 if ("underline".equals(value)) {
                                    style.underline = 1;
                                 }
                                 break;
                              }
                              if ("font-family".equals(property)) {
                                 style.fontFamily = TextUtil.toLowerCase(value);
                                 break;
                              }
                              if ("font-weight".equals(property)) {
                                 if ("bold".equals(value)) {
                                    style.bold = 1;
                                 }
                                 break;
                              }
                              if ("font-style".equals(property)) {
                                 if ("italic".equals(value)) {
                                    style.italic = 1;
                                 }
                                 break;
                              }
                              // The value is lower-cased and split by fontSizePattern into number
                              // and unit; a failed match only logs a warning. Example: if "120%"
                              // splits into "120" and "%", the size is 120 with unit 3.
                              if ("font-size".equals(property)) {
                                 String lowered = TextUtil.toLowerCase(value);
                                 Matcher matcher = VttParser.fontSizePattern.matcher(lowered);
                                 if (!matcher.matches()) {
                                    StyleUtils.logWarning("WebvttCssParser", "Invalid font-size: '" + value + "'.");
                                    break;
                                 }
                                 String unit = matcher.group(2);
                                 unit.getClass();
                                 // An unknown unit throws IllegalStateException.
                                 switch (unit) {
                                    case "%":
                                       style.fontSizeUnit = 3;
                                       break;
                                    case "em":
                                       style.fontSizeUnit = 2;
                                       break;
                                    case "px":
                                       style.fontSizeUnit = 1;
                                       break;
                                    default:
                                       throw new IllegalStateException();
                                 }
                                 String size = matcher.group(1);
                                 size.getClass();
                                 style.fontSize = Float.parseFloat(size);
                              }
                           }
                           break;
                        }
                     }
                  }
               }
               // A style is kept only when its block ended with "}"; a rule cut off by end of
               // input is dropped.
               if ("}".equals(token)) {
                  parsedStyles.add(style);
               }
            }
            styles.addAll(parsedStyles);
            continue;
         }
         // If the first line matches the cue header pattern, the cue has no id; otherwise the
         // trimmed first line is the id and the second line must match.
         if (blockType == 3) {
            Pattern headerPattern = WebvttCueParser.cueHeaderPattern;
            Charset charset = StandardCharsets.UTF_8;
            String firstLine = buffer.readLine(charset);
            WebvttCueInfo cue;
            if (firstLine == null) {
               cue = null;
            } else {
               Pattern pattern = WebvttCueParser.cueHeaderPattern;
               Matcher matcher = pattern.matcher(firstLine);
               if (matcher.matches()) {
                  cue = WebvttCueParser.parseCue(null, matcher, buffer, styles);
               } else {
                  // If neither line matches, cue stays null and the block adds nothing.
                  String secondLine = buffer.readLine(charset);
                  if (secondLine != null) {
                     Matcher secondMatcher = pattern.matcher(secondLine);
                     if (secondMatcher.matches()) {
                        cue = WebvttCueParser.parseCue(firstLine.trim(), secondMatcher, buffer, styles);
                     } else {
                        cue = null;
                     }
                  } else {
                     cue = null;
                  }
               }
            }
            if (cue != null) {
               cues.add(cue);
            }
         }
      }
      WebvttSubtitle subtitle = new WebvttSubtitle();
      subtitle.cues = Collections.unmodifiableList(new ArrayList<>(cues));
      // Cue times are interleaved, with the start at 2i and the end at 2i+1.
      subtitle.cueTimes = new long[cues.size() * 2];
      for (int index = 0; index < cues.size(); index++) {
         WebvttCueInfo cue = (WebvttCueInfo) cues.get(index);
         int timeIndex = index * 2;
         long[] cueTimes = (long[]) subtitle.cueTimes;
         cueTimes[timeIndex] = cue.startTime;
         cueTimes[timeIndex + 1] = cue.endTime;
      }
      long[] cueTimes = (long[]) subtitle.cueTimes;
      // Sorted separately, so cueTimes keeps the cue order. Example: cues 1000–3000 and 2000–4000
      // give cueTimes [1000, 3000, 2000, 4000] and sortedTimes [1000, 2000, 3000, 4000].
      long[] sortedTimes = Arrays.copyOf(cueTimes, cueTimes.length);
      subtitle.sortedTimes = sortedTimes;
      Arrays.sort(sortedTimes);
      SubtitleHelper.output(subtitle, options, output);
   }

   /**
    * An empty literal adds nothing, a single character uses the char printer, and longer text uses
    * the string printer.
    */
   public void appendLiteralString(String literal) {
      int length = literal.length();
      if (length != 0) {
         if (length != 1) {
            this.addValue(new StringLiteralPrinter(literal));
            return;
         }
         this.addValue(new CharLiteralPrinter(literal.charAt(0)));
      }
   }

   /**
    * Wraps the parser in a two-element array whose second slot is null before combining it.
    */
   public void setParser(ParserHolder parser) {
      if (parser == null) {
         throw new IllegalArgumentException("No parser supplied");
      }
      Parser[] internalParsers = {parser, null};
      this.setPrinterAndParser(null, new CompositeParser(internalParsers));
   }

   @Override
   public void onComplete(Task task) {
      Intrinsics.checkNotNullParameter(task, "task");
      task.getException();
      ReadyHolder holder = (ReadyHolder) this.primary;
      MutableState state;
      Object current;
      // Retries if another thread changes the value between the read and compareAndSet; the
      // getClass call throws on a null value.
      do {
         state = holder.ready;
         Object value;
         current = value = state.getValue();
         ((Boolean) value).getClass();
      } while (!state.compareAndSet(current, Boolean.TRUE));
      ResumableTask continuation = (ResumableTask) this.secondary;
      // Resumes only an active continuation, so a cancelled or already-resumed one is not resumed
      // again.
      if (continuation.isActive()) {
         continuation.resumeWith(Unit.INSTANCE);
      }
   }

   /**
    * Same as appendFraction except the printers are signed and there is no null check on
    * fieldType.
    */
   public void appendSignedFraction(FieldType fieldType, int minDigits, int maxDigits) {
      if (maxDigits < minDigits) {
         maxDigits = minDigits;
      }
      if (minDigits < 0 || maxDigits <= 0) {
         throw new IllegalArgumentException();
      }
      if (minDigits <= 1) {
         this.addValue(new NumberPrinter(fieldType, maxDigits, true));
         return;
      }
      this.addValue(new FractionPrinter(fieldType, maxDigits, true, minDigits));
   }

   @Override
   public Object getPrimary() {
      return this.primary;
   }

   /**
    * Appends an unsigned number element as both printer and parser.
    */
   public void appendNumber(FieldType fieldType) {
      this.addValue(new NumberPrinterParser(fieldType, false));
   }

   /**
    * Builds the ad call URL and a multipart POST that carries a JSON message, returning the
    * request together with that JSON text.
    */
   public Pair buildRequest(AdRequestSpec spec) {
      int index = 0;
      HashMap queryParams = SdkConfig.getInstance().queryParams;
      // The global query params are copied, so per-request keys never change the shared map.
      HashMap params = new HashMap<>(queryParams);
      Placement placement = (Placement) spec.placement;
      boolean hasPageId = placement.hasPageId();
      String pageId = placement.pageId;
      // A numeric page id goes out as pgid; any other id goes out as pgname, with one pair of
      // surrounding parentheses removed, e.g. "(home)" becomes "home".
      if (hasPageId) {
         try {
            Integer.parseInt(pageId);
            params.put("pgid", pageId);
         } catch (NumberFormatException exception) {
            params.put("pgname", pageId.startsWith("(") && pageId.endsWith(")") ? pageId.substring(1, pageId.length() - 1) : pageId);
         }
      } else {
         // Without a page id, pgid is sent as "-1".
         params.put("pgid", "-1");
      }
      String json = "";
      params.put("siteid", "" + placement.siteId);
      params.put("fmtid", "" + placement.formatId);
      String targeting = placement.keywordTargeting;
      if (targeting == null) {
         targeting = "";
      }
      SdkConfig.getInstance().getClass();
      // Without consent, "consent=rejected" is appended, separated by ";" when targeting is
      // non-empty, e.g. "a=1" becomes "a=1;consent=rejected".
      if (!ConsentRegistry.current().hasConsent()) {
         targeting = LangUtils.concat(targeting, targeting.isEmpty() ? "" : ";", "consent=rejected");
      }
      boolean master = placement.master;
      params.put("visit", master ? "M" : "S");
      // Master requests always refresh the shared timestamp; others reuse it unless it is still 0.
      if (master || MultiUseHolder.lastTimestamp == 0L) {
         MultiUseHolder.lastTimestamp = System.currentTimeMillis();
      }
      String timestamp = String.valueOf(MultiUseHolder.lastTimestamp);
      Long.parseLong(timestamp);
      params.put("tmstp", timestamp);
      params.put("vct", "4");
      TapMarker.sdkInfo().getClass();
      params.put("vrn", "7.25.1");
      params.put("tgt", targeting);
      SdkConfig.getInstance().getClass();
      TcfConsent tcfConsent = ConsentRegistry.current().getTcfConsent();
      // Consent strings are added only when non-empty.
      if (tcfConsent != null) {
         String consentString = (String) tcfConsent.consentString;
         if (consentString.length() > 0) {
            params.put("gdpr_consent", consentString);
         }
      }
      SdkConfig.getInstance().getClass();
      Context context = (Context) ((WeakReference) ConsentRegistry.current().contextRef).get();
      String privacyString;
      UsPrivacyConsent usPrivacy;
      // The US privacy string is read only while the weakly held context is still reachable.
      if (context != null && (privacyString = SupportUtils.defaultPreferences(context).getString("IABUSPrivacy_String", null)) != null) {
         usPrivacy = new UsPrivacyConsent(privacyString);
      } else {
         usPrivacy = null;
      }
      if (usPrivacy != null) {
         String value = (String) usPrivacy.value;
         if (value.length() > 0) {
            params.put("us_privacy", value);
         }
      }
      StringBuilder builder = new StringBuilder((String) spec.baseUrl);
      builder.append("/ac?");
      // Keys are iterated in sorted order, so the query string is deterministic.
      for (String key : new TreeSet<String>(params.keySet())) {
         builder.append(key);
         builder.append("=");
         String value = (String) params.get(key);
         Intrinsics.checkNotNullParameter(value, "parameter");
         try {
            String encoded = URLEncoder.encode(value, "UTF-8");
            Intrinsics.checkNotNullExpressionValue(encoded, "encode(parameter, \"UTF-8\")");
            // URLEncoder writes spaces as "+", which is replaced by "%20", e.g. "a b" becomes
            // "a%20b"; if encoding throws, the raw value is appended.
            value = TextReplace.replace(encoded, "+", "%20", false);
         } catch (UnsupportedEncodingException exception) {
            exception.printStackTrace();
         }
         builder.append(value);
         builder.append("&");
      }
      // Drops the trailing "&"; params always hold siteid, fmtid and others, so one is always
      // present.
      String url = builder.substring(0, builder.length() - 1);
      HashMap jsonParams = SdkConfig.getInstance().jsonParams;
      ((Placement) spec.placement).getClass();
      JSONObject object = null;
      // The object is created before anything is added, so a JSONException in the fixed fields
      // still leaves a partly filled object that gets serialized.
      try {
         object = new JSONObject();
         for (String key : (Set<String>) jsonParams.keySet()) {
            try {
               // Collections become JSON arrays; if that fails, the raw value is stored instead.
               if (jsonParams.get(key) instanceof Collection) {
                  object.put(key, new JSONArray((Collection) jsonParams.get(key)));
                  continue;
               }
               object.put(key, jsonParams.get(key));
            } catch (JSONException exception) {
               object.put(key, jsonParams.get(key));
            }
         }
         object.put("appname", (String) this.primary);
         object.put("bundleid", (String) this.secondary);
         object.put("sdkversionid", 3113);
         object.put("platform", "Android");
         object.put("sdkname", "SDKAndroid");
         TapMarker.sdkInfo().getClass();
         object.put("version", "7.25.1");
         TapMarker.sdkInfo().getClass();
         object.put("rev", "426586ee");
         object.put("csdkrev", (String) CoreSdkInfo.getInstance().revision);
         // Reports "wifi" only when connectionType returns 7, and "cell" for anything else.
         object.put("connexion", NetworkStatus.connectionType() == 7 ? "wifi" : "cell");
         object.put("language", Locale.getDefault().getLanguage());
         SdkConfig.getInstance().getClass();
         ConsentState consent = ConsentRegistry.current();
         object.put("tracking", !consent.isTrackingLimited());
         GppConsent gppConsent = consent.getGppConsent();
         if (gppConsent != null) {
            object.put("gpp", (String) gppConsent.gppString);
            object.put("gpp_sid", (String) gppConsent.sectionIds);
         }
         // The advertising id is included only when consent is given and an id exists.
         if (consent.hasConsent()) {
            String advertisingId = (String) consent.advertisingId;
            if (advertisingId != null) {
               object.put("ifa", advertisingId);
            }
         }
      } catch (JSONException exception) {}
      if (object != null) {
         json = object.toString();
      }
      SdkLogger.getInstance().log(2, "JSON message posted to the server : " + json);
      // A random UUID forms the multipart boundary for each request.
      String boundaryId = UUID.randomUUID().toString();
      Intrinsics.checkNotNullExpressionValue(boundaryId, "randomUUID().toString()");
      ByteSequence empty = ByteSequence.EMPTY;
      ByteSequence boundary = TapMarker.encodeUtf8(boundaryId);
      ContentType formType = MultipartPayload.FORM_TYPE;
      ArrayList parts = new ArrayList<>();
      ContentType type = MultipartPayload.FORM_TYPE;
      Intrinsics.checkNotNullParameter(type, "type");
      if (!type.type.equals("multipart")) {
         String message = "multipart != " + type;
         throw new IllegalArgumentException(message.toString());
      }
      Intrinsics.checkNotNullParameter(json, "value");
      RequestPayload.Companion.getClass();
      StringPayload body = PayloadFactory.create(json, null);
      StringBuilder disposition = new StringBuilder("form-data; name=\"");
      // Builds the form-data name from "jsonMessage" (11 characters), percent-escaping newline,
      // carriage return and double quote.
      for (; index < 11; index++) {
         char charAt = "jsonMessage".charAt(index);
         if (charAt == '\n') {
            disposition.append("%0A");
         } else if (charAt == '\r') {
            disposition.append("%0D");
         } else if (charAt == '"') {
            disposition.append("%22");
         } else {
            disposition.append(charAt);
         }
      }
      String header = disposition.append('"').toString();
      Intrinsics.checkNotNullExpressionValue(header, "StringBuilder().apply(builderAction).toString()");
      HeaderListBuilder headersBuilder = new HeaderListBuilder(20);
      headersBuilder.add("Content-Disposition", header);
      HeaderList headers = headersBuilder.build();
      // Part headers may not set Content-Type or Content-Length, as the body supplies those.
      if (headers.get("Content-Type") != null) {
         throw new IllegalArgumentException("Unexpected header: Content-Type");
      }
      if (headers.get("Content-Length") != null) {
         throw new IllegalArgumentException("Unexpected header: Content-Length");
      }
      parts.add(new PayloadPart(headers, body));
      if (parts.isEmpty()) {
         throw new IllegalStateException("Multipart body must have at least one part.");
      }
      // The parts list is copied into the payload, so later changes to the local list do not
      // affect it.
      MultipartPayload multipart = new MultipartPayload(boundary, type, ImmutableLists.copyOf(parts));
      HttpRequestBuilder requestBuilder = new HttpRequestBuilder();
      requestBuilder.url(url);
      requestBuilder.post(multipart);
      HttpRequest request = requestBuilder.build();
      return new Pair<>(request, json);
   }

   @Override
   public Task then(Object settings) {
      Task task;
      if ((AppSettings) settings == null) {
         Log.w("FirebaseCrashlytics", "Received null app settings at app startup. Cannot send cached reports", null);
         task = Tasks.forResult(null);
      } else {
         ReportContinuation continuation = (ReportContinuation) this.secondary;
         CrashReportController.prepare((CrashReportController) ((ControllerRef) continuation.owner).controller);
         ControllerRef ref = (ControllerRef) continuation.owner;
         ((CrashReportController) ref.controller).reportingCoordinator.sendReports((ExecutorService) this.primary, null);
         ((CrashReportController) ref.controller).unsentReportsHandled.trySetResult(null);
         // Both paths return an already completed task with a null result.
         task = Tasks.forResult(null);
      }
      return task;
   }

   @Override
   public String toString() {
      switch (this.kind) {
         case 14: {
            WeightedVariable variable = (WeightedVariable) this.primary;
            String text = "[ ";
            if (variable != null) {
               // When primary is null the strength list is skipped, which is the case right after
               // the GoalRow constructor.
               for (int index = 0; index < 9; index++) {
                  text = StringBuilders.start(text).append(((WeightedVariable) this.primary).strengths[index]).append(" ").toString();
               }
            }
            return StringConcat.join(text, "] ").append((WeightedVariable) this.primary).toString();
         }
         default:
            return super.toString();
      }
   }

   /**
    * Reads one flag from the FlagSet stored in primary.
    */
   public boolean isSet(int index) {
      return ((FlagSet) this.primary).flags.get(index);
   }

   @Override
   public boolean test(Object value) {
      Intrinsics.checkNotNullParameter(value, "value");
      return (Boolean) ((UnaryFunction) this.secondary).invoke(value);
   }

   /**
    * With forcedOnly, checks only the forced set in primary; otherwise a node in either set
    * counts.
    */
   public boolean containsItem(ViewNode node, boolean forcedOnly) {
      boolean contains = ((ItemSet) ((VariantHolder) this.primary).items).contains(node);
      if (!forcedOnly) {
         if (!contains && !((ItemSet) ((VariantHolder) this.secondary).items).contains(node)) {
            contains = false;
         } else {
            contains = true;
         }
      }
      return contains;
   }

   /**
    * Reads the token map under the same lock as the other map methods.
    */
   public boolean containsKey2(CacheKey key) {
      boolean containsKey;
      synchronized (this.primary) {
         containsKey = ((LinkedHashMap) this.secondary).containsKey(key);
      }
      return containsKey;
   }

   @Override
   public Codec createCodec(CodecRequest request) throws IOException {
      String name = request.codecInfo.name;
      Codec codec = null;
      MediaCodec mediaCodec = null;
      try {
         // The trace section covers only creation and wrapping; configuration runs after it ends.
         WindowTrace.beginSection("createCodec:" + name);
         mediaCodec = MediaCodec.createByCodecName(name);
         codec = new Codec(mediaCodec, (HandlerThread) ((ThreadSupplier) this.primary).get(), (HandlerThread) ((ThreadSupplier) this.secondary).get());
         WindowTrace.endSection();
         Codec.configure(codec, request.format, request.surface, request.crypto);
         return codec;
      } catch (Exception e) {
         // On failure, releases the wrapper if it exists, otherwise the raw codec, and then
         // rethrows, so a half-built codec is not left open.
         if (codec == null) {
            if (mediaCodec != null) {
               mediaCodec.release();
            }
         } else {
            codec.release();
         }
         throw e;
      }
   }

   /**
    * The second argument goes to secondary and the third to primary, the reverse of the parameter
    * order.
    */
   public MultiUseHolder(int kind, Object second, Object first) {
      this.kind = kind;
      this.secondary = second;
      this.primary = first;
   }

   /**
    * Stores first as primary and second as secondary, in parameter order.
    */
   public MultiUseHolder(Object first, Object second, boolean flag, int kind) {
      this.kind = kind;
      this.primary = first;
      this.secondary = second;
   }

   /**
    * Kind 22, the billing logger: a transport failure marks the logger disabled instead of
    * throwing, and config may be null, which log handles.
    */
   public MultiUseHolder(Context context, zzfm config) {
      this.kind = 22;
      EventLogger logger = new EventLogger();
      try {
         TransportHub.initialize(context);
         logger.transport = TransportHub.getInstance().newFactory(CctTarget.INSTANCE).getTransport("PLAY_BILLING_LIBRARY", new PayloadEncoding("proto"), TapMarker.billingTransformer);
      } catch (Throwable e) {
         logger.disabled = true;
      }
      this.secondary = logger;
      this.primary = config;
   }

   /**
    * Kind 14: the row goes in secondary and primary stays null.
    */
   public MultiUseHolder(GoalRow row) {
      this.kind = 14;
      this.secondary = row;
   }

   /**
    * Kind 2, the codec factory: both suppliers share the priority but use modes 0 and 2; primary's
    * thread is passed to Codec first.
    */
   public MultiUseHolder(int priority) {
      this.kind = 2;
      ThreadSupplier callbackThread = new ThreadSupplier(priority, 0);
      ThreadSupplier queueingThread = new ThreadSupplier(priority, 2);
      this.primary = callbackThread;
      this.secondary = queueingThread;
   }

   /**
    * Builds the slot contents by kind: 7 creates two item holders, 13 a node list with room for
    * 16, 18 a lock object and token map, 21 the WebVTT buffer and CSS parser, and any other kind
    * an empty builder list.
    */
   public MultiUseHolder(byte marker, int kind) {
      this.kind = kind;
      switch (kind) {
         case 7:
            this.primary = new VariantHolder(7);
            this.secondary = new VariantHolder(7);
            return;
         case 13:
            this.primary = new WeakList(new ViewNode[16]);
            return;
         case 18:
            this.primary = new Object();
            this.secondary = new LinkedHashMap<>();
            return;
         case 21:
            this.primary = new ByteBuffer();
            this.secondary = new VttParser();
            return;
         default:
            this.secondary = new ArrayList<>();
            return;
      }
   }

   /**
    * Kind 1: copies, for each flag key, the matching event snapshot into a SparseArray sized to
    * the flag count.
    */
   public MultiUseHolder(FlagSet flags, SparseArray events) {
      this.kind = 1;
      this.primary = flags;
      SparseBooleanArray flagArray;
      SparseArray snapshots = new SparseArray<>((flagArray = flags.flags).size());
      for (int index = 0; index < flagArray.size(); index++) {
         int key = flags.keyAt(index);
         EventSnapshot snapshot = (EventSnapshot) events.get(key);
         // Throws when events has no snapshot for a flag's key.
         snapshot.getClass();
         snapshots.append(key, snapshot);
      }
      this.secondary = snapshots;
   }

   /**
    * Kind 4: the factory is called on cache misses in serializerFor, and the map starts empty.
    */
   public MultiUseHolder(UnaryFunction factory) {
      this.kind = 4;
      this.primary = (LambdaFunction) factory;
      this.secondary = new ConcurrentHashMap<>();
   }

   /**
    * Kind 11: colors and positions are parallel lists; positions must be at least as long as
    * colors, and null entries fail when unboxed.
    */
   public MultiUseHolder(ArrayList colors, ArrayList positions) {
      this.kind = 11;
      int size = colors.size();
      this.primary = new int[size];
      this.secondary = new float[size];
      for (int index = 0; index < size; index++) {
         ((int[]) this.primary)[index] = (Integer) colors.get(index);
         ((float[]) this.secondary)[index] = (Float) positions.get(index);
      }
   }

   /**
    * Two stops placed at positions 0 and 1.
    */
   public MultiUseHolder(int startColor, int endColor) {
      this.kind = 11;
      this.primary = new int[]{startColor, endColor};
      this.secondary = new float[]{0.0F, 1.0F};
   }

   /**
    * Three stops placed at positions 0, 0.5 and 1.
    */
   public MultiUseHolder(int startColor, int centerColor, int endColor) {
      this.kind = 11;
      this.primary = new int[]{startColor, centerColor, endColor};
      this.secondary = new float[]{0.0F, 0.5F, 1.0F};
   }

   /**
    * Kind 9: attaches a watcher to the EditText and installs the shared editable factory on it.
    */
   public MultiUseHolder(EditText editText) {
      this.kind = 9;
      this.primary = editText;
      EmojiWatcher watcher = new EmojiWatcher(editText);
      this.secondary = watcher;
      editText.addTextChangedListener(watcher);
      // The factory singleton is double-checked under its lock, so concurrent first calls create
      // only one instance.
      if (WatchingEditableFactory.instance == null) {
         Object lock;
         lock = WatchingEditableFactory.lock;
         synchronized (lock) {
            if (WatchingEditableFactory.instance == null) {
               WatchingEditableFactory factory = new WatchingEditableFactory();
               try {
                  // The class is looked up without initialising it; a lookup failure still
                  // installs the factory, with watcherClass left unset.
                  WatchingEditableFactory.watcherClass = Class.forName("android.text.DynamicLayout$ChangeWatcher", false,
                        WatchingEditableFactory.class.getClassLoader());
               } catch (Throwable e) {
                  // the watcher class is optional
               }
               WatchingEditableFactory.instance = factory;
            }
         }
      }
      // Every EditText set up this way gets the same factory instance.
      editText.setEditableFactory(WatchingEditableFactory.instance);
   }
}
