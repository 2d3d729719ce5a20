/*
 * Loads the class named packageName plus ".BuildConfig" via Class.forName, so "a.b" gives
 * "a.b.BuildConfig"; a missing class is wrapped in TrackingException.
 */
package app.tracking;

import core.TrackingException;

public class PackageBuildConfigProvider implements BuildConfigProvider {
   private final String packageName;

   public PackageBuildConfigProvider(String packageName) {
      this.packageName = packageName;
   }

   @Override
   public Class<?> getBuildConfigClass() throws TrackingException {
      try {
         return Class.forName(this.packageName + ".BuildConfig");
      } catch (ClassNotFoundException e) {
         throw new TrackingException(e);
      }
   }
}
