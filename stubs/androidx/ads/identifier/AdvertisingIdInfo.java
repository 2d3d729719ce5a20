// Stand-in for AndroidX's advertising-id info (androidx.ads:ads-identifier), which no registry
// serves: the id that AdvertisingIdClient's provider yields.
package androidx.ads.identifier;

public final class AdvertisingIdInfo {
   private final String id;

   AdvertisingIdInfo(String id) {
      this.id = id;
   }

   public String getId() {
      return id;
   }
}
