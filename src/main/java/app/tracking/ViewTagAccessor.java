/*
 * Abstracts reading and writing keyed tags on a View behind an interface.
 */
package app.tracking;

import android.view.View;

public interface ViewTagAccessor {
   void setTag(View view, int key, Object value);

   Object getTag(View view, int key);
}
