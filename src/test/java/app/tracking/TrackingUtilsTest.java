/*
 * Checks small utility classes. The device check reads a PackageManager system feature, and
 * PackageBuildConfigProvider loads the BuildConfig class of a named package. RandomIdGenerator
 * values stay within 53 bits, SystemProperties returns the given default for an unset key, and
 * ViewTagAccessorImpl keeps keyed tags on a view.
 */
package app.tracking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import core.TrackingException;

@RunWith(RobolectricTestRunner.class)
public class TrackingUtilsTest {
  private final Context context = RuntimeEnvironment.getApplication();

  @Test
  public void arcCheckerReadsTheSystemFeature() {
    SystemFeatureArcChecker checker = new SystemFeatureArcChecker();
    assertFalse(checker.isArcDevice(context));
    // The Robolectric shadow lets the test turn the feature on, flipping the checker's answer from
    // false to true.
    shadowOf(context.getPackageManager())
        .setSystemFeature("org.chromium.arc.device_management", true);
    assertTrue(checker.isArcDevice(context));
  }

  @Test
  public void buildConfigProviderLoadsThePackagesBuildConfig() throws Exception {
    assertEquals(com.android.volley.BuildConfig.class,
        new PackageBuildConfigProvider("com.android.volley").getBuildConfigClass());
    try {
      new PackageBuildConfigProvider("no.such.app").getBuildConfigClass();
      fail();
    } catch (TrackingException e) {
      // An unknown package is reported as a TrackingException whose cause is the
      // ClassNotFoundException from the lookup.
      assertTrue(e.getCause() instanceof ClassNotFoundException);
    }
  }

  @Test
  public void randomIdsStayWithin53Bits() {
    RandomIdGenerator generator = new RandomIdGenerator();
    for (int i = 0; i < 1000; i++) {
      long id = generator.getTimeMillis();
      // 9007199254740991 is 2^53 - 1, the largest integer a double holds exactly, so every
      // generated id can pass through a double unchanged.
      assertTrue(id >= 0 && id <= 9007199254740991L);
    }
  }

  @Test
  public void systemPropertiesFallBackToTheDefault() {
    // The key is not set under Robolectric, so both getters return the default passed in.
    assertEquals("fallback", SystemProperties.getString("app.tracking.unset", "fallback"));
    assertTrue(SystemProperties.getBoolean("app.tracking.unset", true));
  }

  @Test
  public void viewTagAccessorStoresTagsOnTheView() {
    View view = new View(context);
    Object value = new Object();
    // The key has the form of an app resource id, which Android's keyed view tags require.
    ViewTagAccessorImpl.instance.setTag(view, 0x7f0a0001, value);
    assertSame(value, ViewTagAccessorImpl.instance.getTag(view, 0x7f0a0001));
  }
}
