// Stand-in for AndroidX's advertising-id client (androidx.ads:ads-identifier), which no registry
// serves. It is an ad service, so it reports no provider unless a test's own call sets one.
package androidx.ads.identifier;

import android.content.Context;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Future;

public final class AdvertisingIdClient {
   private static volatile String providerId = null;

   private AdvertisingIdClient() {
   }

   /**
    * For tests: the id that a provider yields from now on, or null for no provider.
    */
   public static void setProviderId(String id) {
      providerId = id;
   }

   /**
    * Ignores the context and reads only setProviderId; the AndroidX method checks for an installed
    * provider app.
    */
   public static boolean isAdvertisingIdProviderAvailable(Context context) {
      return providerId != null;
   }

   public static Future<AdvertisingIdInfo> getAdvertisingIdInfo(Context context) {
      CompletableFuture<AdvertisingIdInfo> future = new CompletableFuture<>();
      String id = providerId;
      if (id == null) {
         future.completeExceptionally(new IllegalStateException("No advertising id provider"));
      } else {
         future.complete(new AdvertisingIdInfo(id));
      }
      return future;
   }
}
