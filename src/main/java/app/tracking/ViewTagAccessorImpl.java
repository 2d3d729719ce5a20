/*
 * Forwards keyed tag writes and reads straight to View.setTag and View.getTag, and exposes one
 * shared instance.
 */
package app.tracking;

import android.view.View;

public class ViewTagAccessorImpl implements ViewTagAccessor {
   public static final ViewTagAccessor instance = new ViewTagAccessorImpl();

   @Override
   public void setTag(View view, int key, Object value) {
      view.setTag(key, value);
   }

   @Override
   public Object getTag(View view, int key) {
      return view.getTag(key);
   }
}
