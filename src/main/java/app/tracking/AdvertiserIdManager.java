/*
 * Looks up the device's advertising ID, trying Google Play services first and falling back to the
 * AndroidX advertising-ID library. createAdvertisingIdTask wraps the lookup in a FutureTask whose
 * result is null when ad tracking is off or neither source yields an ID. Each fetch method turns
 * its expected failures into a logged null. The Play services path still rethrows
 * IllegalStateException, other RuntimeExceptions and Errors, which then surface from the task.
 */
package app.tracking;

import android.content.Context;
import android.util.Log;

import androidx.ads.identifier.AdvertisingIdClient;
import androidx.ads.identifier.AdvertisingIdInfo;

import java.io.IOException;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class AdvertiserIdManager {

   private final Context context;

   /**
    * When false, the task returns null without contacting either provider.
    */
   private final boolean adTrackingEnabled;



   public AdvertiserIdManager(Context context, boolean adTrackingEnabled) {
      this.context = context;
      this.adTrackingEnabled = adTrackingEnabled;
   }

   private String fetchAndroidxAdvertisingId() {
      boolean providerAvailable;
      try {
         // Calling into the library here raises NoClassDefFoundError when AndroidX isn't on the
         // classpath, and that is reported as a null result.
         providerAvailable = AdvertisingIdClient.isAdvertisingIdProviderAvailable(this.context);
      } catch (NoClassDefFoundError e) {
         Log.i("HeapAdvertiserIdManager", "AndroidX advertising library not found.");
         return null;
      }

      if (providerAvailable) {
         Throwable failure;
         try {
            // Blocks the running thread for up to 10 seconds while waiting for the provider's
            // future.
            AdvertisingIdInfo info = AdvertisingIdClient.getAdvertisingIdInfo(this.context).get(10L, TimeUnit.SECONDS);
            return info.getId();
         } catch (CancellationException e) {
            failure = e;
         } catch (ExecutionException e) {
            failure = e;
         } catch (InterruptedException e) {
            failure = e;
         } catch (TimeoutException e) {
            failure = e;
         }

         // All four future failures reach this point and get the same warning, whichever one
         // occurred.
         Log.w("HeapAdvertiserIdManager", "Couldn't capture Advertiser ID. Future timed out.", failure);
         return null;
      } else {
         Log.i("HeapAdvertiserIdManager", "Couldn't capture Advertiser ID. No Advertising ID providers found.");
         return null;
      }
   }

   private String fetchPlayServicesAdvertisingId() {
      // After a break out of the block below, reason is 1 for IOException, 2 for Play services not
      // available and 3 for a repairable error.
      byte reason = 0;
      Throwable failure = null;

      // A break skips the missing-library log and goes on to the switch; leaving the block
      // normally happens only after NoClassDefFoundError.
      handleFailure: {
         try {
            return com.google.android.gms.ads.identifier.AdvertisingIdClient.getAdvertisingIdInfo(this.context).getId();
         } catch (IOException e) {
            reason = 1;
            failure = e;
            break handleFailure;
         } catch (IllegalStateException e) {
            Log.w("HeapAdvertiserIdManager", "Couldn't capture Advertiser ID. Method called on the main thread.", e);
            // Rethrowing makes the whole task fail with this exception, and the AndroidX fallback
            // is not tried.
            throw e;
         } catch (NoClassDefFoundError e) {
            // reported below as a missing library
         } catch (Error e) {
            // Other Errors propagate; NoClassDefFoundError is caught by the clause above this one,
            // so only it is swallowed.
            throw e;
         } catch (Throwable t) {
            failure = t;
            if(this.isExceptionOfClass("com.google.android.gms.common.GooglePlayServicesRepairableException", t)) {
               reason = 3;
            } else {
               // An unmatched RuntimeException is rethrown, while an unmatched checked exception
               // returns null without any log.
               if(!this.isExceptionOfClass("com.google.android.gms.common.GooglePlayServicesNotAvailableException", t)) {
                  if(t instanceof RuntimeException) {
                     throw (RuntimeException)t;
                  }

                  return null;
               }

               reason = 2;
            }
            break handleFailure;
         }

         Log.i("HeapAdvertiserIdManager", "Play services advertising library not found.");
         return null;
      }

      String message;
      String tag;
      switch(reason) {
         case 1:
            tag = "HeapAdvertiserIdManager";
            message = "Couldn't capture Advertiser ID. Connection to Google Play services failed.";
            break;
         case 2:
         // Reason 2 logs at info level without the throwable; reasons 1 and 3 share a warning that
         // includes it.
         default:
            Log.i("HeapAdvertiserIdManager", "Couldn't capture Advertiser ID. Google Play not installed on device.");
            return null;
         case 3:
            tag = "HeapAdvertiserIdManager";
            message = "Couldn't capture Advertiser ID. Connection to Google Play services failed.";
            break;
      }

      Log.w(tag, message, failure);
      return null;
   }

   // checked by name so the Play services classes need not be present
   private boolean isExceptionOfClass(String className, Throwable throwable) {
      try {
         // isAssignableFrom also matches subclasses of the named type; if the class can't be
         // loaded, nothing matches.
         return Class.forName(className).isAssignableFrom(throwable.getClass());
      } catch (ClassNotFoundException e) {
         return false;
      }
   }

   /**
    * Returns a new task on each call; nothing is fetched until the task is run, and the lookup
    * happens on the thread that runs it.
    */
   public FutureTask<String> createAdvertisingIdTask() {
      return new FutureTask<>(new Callable<String>() {
         @Override
         public String call() throws Exception {

            if(!AdvertiserIdManager.this.adTrackingEnabled) {
               return null;
            } else {
               // AndroidX is consulted only when Play services returns null, not when it throws.
               String advertisingId = AdvertiserIdManager.this.fetchPlayServicesAdvertisingId();
               if(advertisingId == null) {
                  advertisingId = AdvertiserIdManager.this.fetchAndroidxAdvertisingId();
               }

               Log.d("HeapAdvertiserIdManager", "Advertiser ID is: " + advertisingId);
               return advertisingId;
            }
         }
      });
   }
}
