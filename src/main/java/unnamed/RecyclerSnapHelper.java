/*
 * Joins a RecyclerView snap helper with ad-mediation and ad-XML handling, sharing four untyped
 * fields whose contents depend on the constructor used. With the no-argument constructor,
 * attachToRecyclerView installs the scroll listener and this object as fling listener, then
 * centers the nearest child. findTargetSnapPosition picks the item to settle on after a fling, and
 * orientation helpers are cached per layout manager. The context-and-web-view constructor sets up
 * requestMediationAds, which checks each mediation entry, records errors by ad name and reports
 * them. The Node constructor reads universal ad ids from an XML element.
 */
package unnamed;

import android.content.Context;
import android.graphics.PointF;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.Scroller;

import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import javax.xml.xpath.XPathExpressionException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public abstract class RecyclerSnapHelper implements ScarAdLoader {
    // Each field holds a different kind of object depending on the constructor that built the instance.
    public Object recyclerView;
    public Object verticalHelper;
    public Object horizontalHelper;
    public Object scrollListener;

    public void attachToRecyclerView(RecyclerView recyclerView) {
        RecyclerView current = (RecyclerView) this.recyclerView;
        // Avoid processing the same view
        if (current == recyclerView) {
            return;
        }
        SnapScrollListener listener = (SnapScrollListener) scrollListener;
        // If already attached, tear down and clean up
        if (current != null) {
            current.removeOnScrollListener(listener);
            ((RecyclerView) this.recyclerView).setOnFlingListener(null);
        }
        this.recyclerView = recyclerView;
        // If new mRecyclerView is null , no fling listener needed
        if (recyclerView != null) {
            // Only one fling listener may be set on a view, so this throws when the view already
            // has one. By then the old view has been detached and the new one stored.
            if (recyclerView.getOnFlingListener() != null) {
                throw new IllegalStateException("An instance of OnFlingListener already set.");
            }
            recyclerView.addOnScrollListener(listener);
            // Registers this instance as the fling listener of the view.
            ((RecyclerView) this.recyclerView).setOnFlingListener(this);
            new Scroller(((RecyclerView) this.recyclerView).getContext(),
                    new DecelerateInterpolator());
            // Snaps right away so the list rests centered as soon as it is attached.
            snapToTargetExistingView();
        }
    }

    // Scrolls the view so that the child closest to the center becomes centered
    public void snapToTargetExistingView() {
        // Nothing happens while detached, without a layout manager, or when no child is visible.
        if (recyclerView == null) return;
        RecyclerView.LayoutManager layoutManager = ((RecyclerView) recyclerView).getLayoutManager();
        if (layoutManager == null) return;

        View snapView = findSnapView(layoutManager);
        if (snapView == null) return;

        int[] snapDistance = calculateDistanceToFinalSnap(layoutManager, snapView);

        // Skips the scroll when the target is already centered on both axes.
        if (snapDistance[0] != 0 || snapDistance[1] != 0) {
            ((RecyclerView) recyclerView).smoothScrollBy(snapDistance[0], snapDistance[1]);
        }
    }

    public OrientationHelper getVerticalHelper(RecyclerView.LayoutManager layoutManager) {
        OrientationHelper helper = (OrientationHelper) verticalHelper;
        // The cached helper is reused only while it belongs to the same layout manager; a new
        // layout manager gets a fresh helper.
        if (helper == null || helper.getLayoutManager() != layoutManager) {
            verticalHelper = OrientationHelper.createVerticalHelper(layoutManager);
        }
        return (OrientationHelper) verticalHelper;
    }

    public OrientationHelper getHorizontalHelper(RecyclerView.LayoutManager layoutManager) {
        OrientationHelper helper = (OrientationHelper) horizontalHelper;
        if (helper == null || helper.getLayoutManager() != layoutManager) {
            horizontalHelper = OrientationHelper.createHorizontalHelper(layoutManager);
        }
        return (OrientationHelper) horizontalHelper;
    }

    public int[] calculateDistanceToFinalSnap(RecyclerView.LayoutManager layoutManager, View targetView) {
        int[] out = new int[2];
        // Each axis gets the signed distance from the target's center to the parent's center, or 0
        // when the layout can't scroll that way. Scrolling by this pair centers the target.
        if (layoutManager.canScrollHorizontally()) {
            out[0] = distanceFromCenter(targetView, getHorizontalHelper(layoutManager));
        } else {
            out[0] = 0;
        }
        if (layoutManager.canScrollVertically()) {
            out[1] = distanceFromCenter(targetView, getVerticalHelper(layoutManager));
        } else {
            out[1] = 0;
        }
        return out;
    }

    // Finds the child closest to the center along the scrollable axis
    public View findSnapView(RecyclerView.LayoutManager layoutManager) {
        // When both axes scroll, the vertical axis wins.
        if (layoutManager.canScrollVertically()) {
            return findCenterView(layoutManager, getVerticalHelper(layoutManager));
        }
        if (layoutManager.canScrollHorizontally()) {
            return findCenterView(layoutManager, getHorizontalHelper(layoutManager));
        }
        return null;
    }

    public static int distanceFromCenter(View view, OrientationHelper orientationHelper) {

        // Example: child start 100 and size 200 give midpoint 200. Parent padding 0 and space 300
        // give midpoint 150. The result is 50, so the child's center lies 50 px past the parent's
        // center.
        int childViewStart = orientationHelper.getDecoratedStart(view);
        int midpointOffset = orientationHelper.getDecoratedMeasurement(view) / 2;
        int childViewMidpoint = childViewStart + midpointOffset;

        int parentViewStart = orientationHelper.getStartAfterPadding();
        int parentHalfLength = orientationHelper.getTotalSpace() / 2;
        int parentViewMidpoint = parentViewStart + parentHalfLength;

        //Distance from child middle point to parent middle point, could be negative
        return childViewMidpoint - parentViewMidpoint;
    }

    public static View findCenterView(RecyclerView.LayoutManager layoutManager, OrientationHelper helper) {
        int childCount = layoutManager.getChildCount();
        if (childCount == 0) {
            return null;
        }
        View closestChild = null;
        int centerPoint;
        // Center of Parent's main axis
        centerPoint = helper.getStartAfterPadding() + (helper.getTotalSpace() / 2);
        // Starting at Integer.MAX_VALUE lets the first child always win. Ties keep the earlier
        // child because the comparison is strict.
        int absClosest = Integer.MAX_VALUE;

        for (int i = 0; i < childCount; i++) {
            View child = layoutManager.getChildAt(i);
            int childCenter = helper.getDecoratedStart(child)
                    + (helper.getDecoratedMeasurement(child) / 2);
            int absDistance = Math.abs(childCenter - centerPoint);

            // if child center is closer than previous closest, set it as closest
            if (absDistance < absClosest) {
                absClosest = absDistance;
                closestChild = child;
            }
        }

        return closestChild;
    }

    public int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {

        // Returns -1 when there are no items, no scrollable axis, no usable child, or the computed
        // target lies outside 0 to itemCount - 1.
        int itemCount = layoutManager.getItemCount();
        if (itemCount == 0) {
            return -1;
        }

        OrientationHelper orientationHelper;
        if (layoutManager.canScrollVertically()) {
            orientationHelper = getVerticalHelper(layoutManager);
        } else if (layoutManager.canScrollHorizontally()) {
            orientationHelper = getHorizontalHelper(layoutManager);
        } else {
            orientationHelper = null;
        }

        if (orientationHelper == null) {
            return -1;
        }

        // startClose tracks the nearest child at or before the center: the largest distance that
        // is 0 or less. endClose tracks the nearest child at or after it: the smallest distance
        // that is 0 or more. A child exactly at the center fills both. Example: distances -120,
        // -20 and 80 give start -20 and end 80.
        int startClosePos = Integer.MIN_VALUE;
        View startCloseView = null;
        int endClosePos = Integer.MAX_VALUE;
        View endCloseView = null;

        int childCount = layoutManager.getChildCount();

        // Find closest views when scrolling down & when scrolling up
        for (int i = 0; i < childCount; i++) {

            View child = layoutManager.getChildAt(i);
            if (child == null) {
                continue;
            }

            int distanceFromCenterPx = distanceFromCenter(child, orientationHelper);

            if (distanceFromCenterPx <= 0 && distanceFromCenterPx > startClosePos) {
                startClosePos = distanceFromCenterPx;
                startCloseView = child;
            }

            if (distanceFromCenterPx >= 0 && distanceFromCenterPx < endClosePos) {
                endClosePos = distanceFromCenterPx;
                endCloseView = child;
            }
        }

        boolean forwardDirection;
        // Velocity on the horizontal axis decides when the layout scrolls horizontally; otherwise
        // the vertical velocity does. A positive value means forward.
        if (layoutManager.canScrollHorizontally()) {
            forwardDirection = velocityX > 0;
        } else {
            forwardDirection = velocityY > 0;
        }

        View finalSnapView;
        // When user is scrolling forward and a view ahead of the center exists, choose it.
        if (forwardDirection && endCloseView != null) {
            return layoutManager.getPosition(endCloseView);
        }

        // When user is scrolling backward and a view behind the center exists, choose it.
        if (!forwardDirection && startCloseView != null) {
            return layoutManager.getPosition(startCloseView);
        }

        // Reached only when no view exists on the fling side. It falls back to the view on the
        // other side and then steps one item from it.
        if (forwardDirection) {
            finalSnapView = startCloseView;
        } else {
            finalSnapView = endCloseView;
        }

        if (finalSnapView == null) {
            return -1;
        }

        int position = layoutManager.getPosition(finalSnapView);
        int layoutDirection;
        int targetPos;

        layoutDirection = forwardDirection ? 1 : 0;


        PointF vectorForEnd = null;
        int visit = 0;

        // The vector toward the last item shows which way the list grows; a negative component
        // means the end lies in the negative direction.
        if (layoutManager instanceof RecyclerView.SmoothScroller.ScrollVectorProvider) {
            vectorForEnd = ((RecyclerView.SmoothScroller.ScrollVectorProvider) layoutManager).computeScrollVectorForPosition(layoutManager.getItemCount() - 1);
        }

        if (vectorForEnd != null && (vectorForEnd.x < 0 || vectorForEnd.y < 0)) {
            visit = 1;
        }

        // The step is -1 when the direction flag equals the reversed flag, else +1. Example: a
        // forward fling from position 4 targets 5 in a normal layout and 3 in a reversed one. A
        // backward fling in a normal layout targets 3.
        targetPos = visit == layoutDirection ? position - 1 : position + 1;

        if (targetPos < 0 || targetPos >= itemCount) {
            return -1;
        }

        return targetPos;
    }

    public MediationAdData requestMediationAds(MediationAdData[] mediationAdsData, long requestTimeout, long placementId, long adCallDate, int networkId, AdFormatType targetAdType, MediationListener notifier) {
        // The field is replaced by a fresh map from ad name to error text, so each call starts
        // with no recorded errors.
        recyclerView = new HashMap<>();
        long deadline = System.currentTimeMillis() + requestTimeout;
        HashMap parameters = new HashMap<>();
        // The ad view size is sent only when a web view was given to the constructor.
        if ((ParallaxWebView) scrollListener != null) {
            parameters.put("adViewHeight", "" + ((ParallaxWebView) scrollListener).getHeight());
            parameters.put("adViewWidth", "" + ((ParallaxWebView) scrollListener).getWidth());
        }
        ArrayList mediationInfos = new ArrayList<>();
        for (int index = 0; index < mediationAdsData.length; index++) {
            // The time left before the shared deadline, never negative. Example: a 3000 ms timeout
            // with 1200 ms already spent leaves 1800. Scaling by 1.0 keeps the full amount for
            // every entry.
            long remainingTime = Math.max(0L, deadline - System.currentTimeMillis());
            long splitTimeout = index == mediationAdsData.length - 1 ? remainingTime : (long) (remainingTime * 1.0F);
            MediationAdData adData = mediationAdsData[index];
            ParallaxWebView adView = (ParallaxWebView) scrollListener;
            if (adView != null) {
                AdElement currentAd = adView.currentAdElement;
                // Every entry takes the identifier of the ad currently shown in the web view.
                if (currentAd != null) {
                    adData.adIdentifier = currentAd.identifier;
                }
            }
            HashMap adParameters = (HashMap) adData.parameters;
            if (adParameters == null) {
                adParameters = new HashMap<>();
            }
            String adapterClassName = adData.adapterClassName;
            String adName = adData.name;
            // A null or empty name falls back to the adapter class name, so the error map always
            // has a key.
            if (adName == null || adName.length() == 0) {
                adName = adapterClassName;
            }
            AdFormatType formatType = (AdFormatType) adData.formatType;
            // A format mismatch is recorded under the ad name and reported with code 4. The
            // dispatcher for the report is created the first time it is needed and kept in
            // horizontalHelper.
            if (formatType != targetAdType) {
                String message = "The format type for the " + adData.name + " mediation Ad is " + formatType + " whereas " + targetAdType
                        + " is expected by the placement";
                ((HashMap) recyclerView).put(adName, message);
                if ((EventDispatcher) horizontalHelper == null) {
                    horizontalHelper = new EventDispatcher();
                }
                ((EventDispatcher) horizontalHelper).reportError(new Exception(message), targetAdType, adData, 4, null);
            } else {
                String placementInfo = (String) adParameters.get("placementInfo");
                // The consent values are copied into the shared parameters map, so each entry
                // overwrites the previous entry's values.
                parameters.put("gdprapplies", adParameters.get("gdprapplies"));
                parameters.put("gdprconsent", adParameters.get("gdprconsent"));
                AdLogger.getInstance().logWithTag("SASMediationAdManager",
                        "splitTimeout for mediation SDK Adapter " + adapterClassName + ":" + splitTimeout + " remaining time:" + remainingTime);
                if (notifier != null) {
                    parameters.put("mediationExtraParameters", null);
                }
                try {
                    if (Class.forName(adapterClassName).getConstructor(null).newInstance(null) != null) {
                        throw new ClassCastException();
                    }
                } catch (Exception instantiationError) {
                    // The error text is stored under the ad name, and a one-entry error log is
                    // built. It is sent only when the logger returns an entry. A null notifier or
                    // format falls back to the dispatcher's defaults.
                    AdLogger.getInstance().logWithTag("SASMediationAdManager", adapterClassName + " class can not be instantiated");
                    ((HashMap) recyclerView).put(adName, instantiationError.toString());
                    if ((EventDispatcher) horizontalHelper == null) {
                        horizontalHelper = new EventDispatcher();
                    }
                    EventDispatcher dispatcher = (EventDispatcher) horizontalHelper;
                    Throwable error = new Exception(instantiationError.toString());
                    String adIdentifier = adData.adIdentifier;
                    // A null message becomes an empty string.
                    String errorMessage = error.getMessage() != null ? error.getMessage() : "";
                    MediationErrorEntry errorEntry = new MediationErrorEntry(errorMessage, adIdentifier, null, null);
                    ArrayList errorEntries = new ArrayList<>();
                    errorEntries.add(errorEntry);
                    LogEntry logEntry = ErrorLogger.getInstance().createLogEntry("Ad mediation error", LogLevel.ERROR, "ad_mediation_error", SdkConfig.getInstance().remoteLogConfig, errorEntries);
                    if (logEntry != null) {
                        ErrorLogger.getInstance().sendLogEntry(logEntry, notifier == null ? (MediationListener) dispatcher.defaultListener : notifier, targetAdType == null ? (AdFormatType) dispatcher.defaultFormat : targetAdType, adData, 4, dispatcher.sessionContext, dispatcher.requestContext);
                    }
                }
            }
        }
        if (mediationInfos.size() > 0) {
            JSONObject info = new JSONObject();
            buildInfo: {
                try {
                    info.put("inventoryId", placementId);
                    info.put("adCallDate", adCallDate);
                    JSONArray mediationArray = new JSONArray();
                    Iterator iterator = mediationInfos.iterator();
                    if (!iterator.hasNext()) {
                        info.put("mediation", mediationArray);
                        JSONObject sasInfo = new JSONObject();
                        sasInfo.put("sdkversion", 3113);
                        sasInfo.put("networkId", networkId);
                        info.put("sas", sasInfo);
                        break buildInfo;
                    }
                    TypeChecks.checkCast(iterator.next());
                    new JSONObject();
                } catch (JSONException e) {
                    e.printStackTrace();
                    info = new JSONObject();
                    break buildInfo;
                }
                throw null;
            }
            try {
                AdLogger.getInstance().log(2, "Smart - Mediation Infos :" + info.toString(1));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // The collected errors are logged as a whole before the method returns null.
        AdLogger.getInstance().logWithTag("SASMediationAdManager", "Mediation SDK errors " + (HashMap) recyclerView);
        return null;
    }

    /**
     * Leaves every field null.
     */
    public RecyclerSnapHelper(int i) {
    }

    public RecyclerSnapHelper() {
        // The listener is needed by attachToRecyclerView, which reads it from this field.
        scrollListener = new SnapScrollListener(this);
    }

    public RecyclerSnapHelper(Context context, ParallaxWebView pw) {
        recyclerView = null;
        horizontalHelper = null;
        // Here verticalHelper holds the context, and scrollListener holds the web view used for
        // sizing and the current ad.
        verticalHelper = context;
        scrollListener = pw;
    }

    public RecyclerSnapHelper(Node mediation) throws XPathExpressionException {
        recyclerView = new ArrayList();
        scrollListener = new ArrayList();
        // In this form, horizontalHelper collects the UniversalAdId entries read below.
        horizontalHelper = new ArrayList();
        try {
            String pixelId = XPathHelper.getAttribute(mediation, "id");
            if (pixelId != null) {
                Integer.parseInt(pixelId);
            }
        } catch (Exception e) {
        }
        NodeList universalIds = XPathHelper.getNodeList(mediation, "./UniversalAdId");
        new ArrayList<>();
        for (int i = 0; i < universalIds.getLength(); i++) {
            Node universalAdIdNode = universalIds.item(i);
            UniversalAdId universalAdId = new UniversalAdId();
            universalAdId.idRegistry = XPathHelper.getAttribute(universalAdIdNode, "idRegistry");
            universalAdId.idValue = XPathHelper.getAttribute(universalAdIdNode, "idValue");
            String UniversalAdIdValue = universalAdIdNode.getTextContent().trim();
            // Non-empty trimmed text overrides the idValue attribute. Example: attribute "a" with
            // text " b " gives idValue "b".
            if (UniversalAdIdValue.length() > 0) {
                universalAdId.idValue = UniversalAdIdValue;
            }
            ((ArrayList) horizontalHelper).add(universalAdId);
        }
    }
}
