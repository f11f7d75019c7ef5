/* Stand-in for androidx.viewbinding (not served by any registry here). See README. */
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
  View getRoot();
}
