/*
 * Checks that the task from AdvertiserIdManager.createAdvertisingIdTask yields the id set on
 * AdvertisingIdClient only when the manager is built with true. It yields null when that flag is
 * false or no provider id is set. Each task runs to completion on its own thread through run.
 */
package app.tracking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import androidx.ads.identifier.AdvertisingIdClient;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.FutureTask;

@RunWith(RobolectricTestRunner.class)
public class AdvertiserIdManagerTest {
  private final Context context = RuntimeEnvironment.getApplication();

  @After
  public void tearDown() {
    // Clears the provider id the test sets, so it cannot reach a later test.
    AdvertisingIdClient.setProviderId(null);
  }

  // Play services refuses the main thread, so the task runs on its own one, as the app runs it.
  private static String run(FutureTask<String> task) throws Exception {
    Thread thread = new Thread(task);
    thread.start();
    thread.join();
    // After join the task has finished, so get returns at once or rethrows the task's failure
    // wrapped in an ExecutionException.
    return task.get();
  }

  @Test
  public void givesTheProvidersIdOnlyWhenAdTrackingIsOn() throws Exception {
    assertNull(run(new AdvertiserIdManager(context, true).createAdvertisingIdTask()));
    AdvertisingIdClient.setProviderId("ad-id-1");
    assertNull(run(new AdvertiserIdManager(context, false).createAdvertisingIdTask()));
    assertEquals("ad-id-1", run(new AdvertiserIdManager(context, true).createAdvertisingIdTask()));
  }
}
