/*
 * Tries at class load to construct the support transition helper by reflection, leaving helper
 * null when that fails, and always creates a platform helper. setVisibility applies one visibility
 * value to every view in a list.
 */
package unnamed;

import android.view.View;

import java.util.ArrayList;
import java.util.Iterator;

public abstract class ViewUtils {

  public static final PlatformTransitionImpl emptyHelper = new PlatformTransitionImpl();
  public static final TransitionImpl helper;

  static {
    TransitionImpl impl = null;
    try {
      impl = (TransitionImpl) SupportTransitionImpl.class.getDeclaredConstructor().newInstance();
    } catch (Exception e) {
      // The support implementation is optional
    }
    helper = impl;
  }

  public static final void setVisibility(int visibility, ArrayList views) {
    Iterator iterator = views.iterator();
    while (iterator.hasNext()) {
      ((View) iterator.next()).setVisibility(visibility);
    }
  }
}
