/*
 * Static wrappers around platform calls: they create a RenderNode named "Compose", offset a node
 * or mark it as overlapping, and set or clear a notification delegate package.
 */
package unnamed;

import android.app.NotificationManager;
import android.graphics.RenderNode;

public abstract class RenderNodes {

    public static RenderNode createComposeNode() {
        return new RenderNode("Compose");
    }

    public static void enableGmsNotificationDelegate(NotificationManager manager) {
        // Names the Google Play services package as this app's notification delegate;
        // clearNotificationDelegate removes it by passing null.
        manager.setNotificationDelegate("com.google.android.gms");
    }

    public static void offsetNodeTopAndBottom(RenderNode node, int offset) {
        node.offsetTopAndBottom(offset);
    }

    public static boolean enableOverlappingRendering(RenderNode node) {
        return node.setHasOverlappingRendering(true);
    }

    public static void clearNotificationDelegate(NotificationManager manager) {
        manager.setNotificationDelegate(null);
    }

    public static void offsetNodeLeftAndRight(RenderNode node, int offset) {
        node.offsetLeftAndRight(offset);
    }

}
