/*
 * Reads Android system properties through reflection on the android.os.SystemProperties class and
 * falls back to the caller's default when reflection fails. Each of the four caught reflection
 * failures logs a warning naming the key and returns that default.
 */
package app.tracking;

import android.util.Log;

import java.lang.reflect.InvocationTargetException;

public class SystemProperties {
   public static String getString(String key, String defaultValue) {
      String value;
      try {
         // The receiver is null because get is a static method; the default is also passed through
         // to the platform call.
         value = (String)Class.forName("android.os.SystemProperties").getDeclaredMethod("get", String.class, String.class).invoke(null, key, defaultValue);
      } catch (ClassNotFoundException e) {
         Log.w("Heap", "Failed to override system property: " + key, e);
         return defaultValue;
      } catch (NoSuchMethodException e) {
         Log.w("Heap", "Failed to override system property: " + key, e);
         return defaultValue;
      } catch (IllegalAccessException e) {
         Log.w("Heap", "Failed to override system property: " + key, e);
         return defaultValue;
      } catch (InvocationTargetException e) {
         Log.w("Heap", "Failed to override system property: " + key, e);
         return defaultValue;
      }

      // A null or empty result also yields defaultValue, so a property that reads as empty never
      // overrides the default.
      if(value != null && value.length() != 0) {
         return value;
      }

      return defaultValue;
   }

   public static boolean getBoolean(String key, boolean defaultValue) {
      boolean value;
      try {
         // The Boolean result is unboxed and returned as it is, with no empty-value check like the
         // one in getString.
         value = (Boolean)Class.forName("android.os.SystemProperties").getDeclaredMethod("getBoolean", String.class, boolean.class).invoke(null, key, defaultValue);
      } catch (ClassNotFoundException e) {
         Log.w("Heap", "Failed to override system property: " + key, e);
         return defaultValue;
      } catch (NoSuchMethodException e) {
         Log.w("Heap", "Failed to override system property: " + key, e);
         return defaultValue;
      } catch (IllegalAccessException e) {
         Log.w("Heap", "Failed to override system property: " + key, e);
         return defaultValue;
      } catch (InvocationTargetException e) {
         Log.w("Heap", "Failed to override system property: " + key, e);
         return defaultValue;
      }

      return value;
   }
}
