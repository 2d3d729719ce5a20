/*
 * Supplies a build-config Class object, or throws TrackingException when none can be obtained.
 */
package app.tracking;

import core.TrackingException;

public interface BuildConfigProvider {
   Class<?> getBuildConfigClass() throws TrackingException;
}
