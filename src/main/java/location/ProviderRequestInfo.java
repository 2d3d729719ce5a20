/*
 * Holds a caller description as a Parcelable: uid, pid, package name, optional tag and identifier,
 * a version, a list of entries and an optional parent of the same type. equals compares all of
 * these, hashCode uses only a subset, and toString builds a short uid/package[tag]/hash label.
 * writeToParcel emits numbered fields 1 to 8 inside an object header.
 */
package location;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;
import java.util.List;

import safeparcel.ParcelWriter;
import safeparcel.SafeParcelableBase;

public final class ProviderRequestInfo extends SafeParcelableBase {
   public static final Parcelable.Creator<ProviderRequestInfo> CREATOR = new ProviderRequestInfoCreator();
   private final int uid;
   private final int pid;
   private final String packageName;
   private final String tag;
   private final String identifier;
   private final int version;
   private final List entries;
   private final ProviderRequestInfo parent;

   static {
      android.os.Process.myUid();
      android.os.Process.myPid();
   }

   ProviderRequestInfo(int uid, int pid, String packageName, String tag, String identifier, int version, List entries, ProviderRequestInfo parent) {
      this.uid = uid;
      this.pid = pid;
      this.packageName = packageName;
      this.tag = tag;
      this.identifier = identifier;
      this.version = version;
      this.entries = ListCopies.copyOf(entries);
      this.parent = parent;
   }

   @Override
   public final boolean equals(Object other) {
      if (other instanceof ProviderRequestInfo) {
         ProviderRequestInfo info = (ProviderRequestInfo)other;
         // packageName is compared with equals directly, so it must be non-null here and in
         // toString; tag, identifier and parent go through ObjectEquality.
         if (this.uid == info.uid && this.pid == info.pid && this.version == info.version && this.packageName.equals(info.packageName) && ObjectEquality.equal(this.tag, info.tag) && ObjectEquality.equal(this.identifier, info.identifier) && ObjectEquality.equal(this.parent, info.parent) && this.entries.equals(info.entries)) {
            return true;
         }
      }

      return false;
   }

   @Override
   public final int hashCode() {
      // Hashes a subset of the fields that equals compares, so equal objects share a hash; pid,
      // version, entries and parent don't affect it.
      return Arrays.hashCode(new Object[]{this.uid, this.packageName, this.tag, this.identifier});
   }

   @Override
   public final String toString() {
      // Capacity is only a starting size: for an 11-character package and a 5-character tag it is
      // 11 + 18 + 5 = 34, and the builder grows if needed.
      int capacity = this.packageName.length() + 18;
      if (this.tag != null) {
         capacity += this.tag.length();
      }

      StringBuilder builder = new StringBuilder(capacity);
      builder.append(this.uid);
      builder.append("/");
      builder.append(this.packageName);
      if (this.tag != null) {
         builder.append("[");
         // a tag starting with the package name is shown without that prefix
         if (this.tag.startsWith(this.packageName)) {
            // For example, uid 10001 with package "a.b" and tag "a.b.Main" prints
            // "10001/a.b[.Main]".
            builder.append(this.tag, this.packageName.length(), this.tag.length());
         } else {
            builder.append(this.tag);
         }

         builder.append("]");
      }

      if (this.identifier != null) {
         builder.append("/");
         // Only a hex hash of the identifier is printed, never its text.
         builder.append(Integer.toHexString(this.identifier.hashCode()));
      }

      return builder.toString();
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      // The position returned here must be passed to finishObjectHeader once all fields are
      // written.
      int start = ParcelWriter.beginObjectHeader(parcel);
      ParcelWriter.writeInt(parcel, 1, this.uid);
      ParcelWriter.writeInt(parcel, 2, this.pid);
      ParcelWriter.writeString(parcel, 3, this.packageName, false);
      ParcelWriter.writeString(parcel, 4, this.tag, false);
      // The reader matches values by field id, not by order, so version is id 5 and identifier id
      // 6 even though the constructor takes them the other way round.
      ParcelWriter.writeInt(parcel, 5, this.version);
      ParcelWriter.writeString(parcel, 6, this.identifier, false);
      ParcelWriter.writeParcelable(parcel, 7, this.parent, flags, false);
      ParcelWriter.writeList(parcel, 8, this.entries, false);
      ParcelWriter.finishObjectHeader(parcel, start);
   }
}
