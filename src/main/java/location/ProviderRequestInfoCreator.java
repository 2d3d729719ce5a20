/*
 * Rebuilds a ProviderRequestInfo from the field format. validateObjectHeader gives the object's
 * end, and the loop then reads one header at a time, dispatching on its id until that end. The
 * values read go to the constructor, and ensureAtEnd confirms the reads stopped exactly at the
 * end.
 */
package location;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import safeparcel.ParcelReader;

/**
 * Reads a ProviderRequestInfo by the field ids that its writeToParcel uses.
 */
public final class ProviderRequestInfoCreator implements Parcelable.Creator<ProviderRequestInfo> {
   @Override
   public final ProviderRequestInfo createFromParcel(Parcel parcel) {
      int end = ParcelReader.validateObjectHeader(parcel);
      // Fields that are absent from the parcel keep these defaults: 0 for ints and null for the
      // others.
      int uid = 0;
      int pid = 0;
      String packageName = null;
      String tag = null;
      int version = 0;
      String identifier = null;
      ProviderRequestInfo parent = null;
      List entries = null;

      // Fields may come in any order, and a repeated id overwrites the value read earlier.
      while (parcel.dataPosition() < end) {
         int header = ParcelReader.readHeader(parcel);
         switch (ParcelReader.getFieldId(header)) {
            case 1: uid = ParcelReader.readInt(parcel, header); break;
            case 2: pid = ParcelReader.readInt(parcel, header); break;
            case 3: packageName = ParcelReader.readString(parcel, header); break;
            case 4: tag = ParcelReader.readString(parcel, header); break;
            case 5: version = ParcelReader.readInt(parcel, header); break;
            case 6: identifier = ParcelReader.readString(parcel, header); break;
            // The parent is read recursively with this same creator, and a size-0 field gives
            // null.
            case 7: parent = ParcelReader.createParcelable(parcel, header, ProviderRequestInfo.CREATOR); break;
            case 8: entries = ParcelReader.readList(parcel, header, ProviderRequestInfo.class.getClassLoader()); break;
            // An unknown id is skipped by its size, so a parcel carrying extra fields still reads.
            default: ParcelReader.skipUnknownField(parcel, header); break;
         }
      }

      // Throws if the reads stopped short of, or ran past, the object's end.
      ParcelReader.ensureAtEnd(parcel, end);
      // The argument order is not the id order: identifier (6) comes before version (5), and
      // entries (8) comes before parent (7).
      return new ProviderRequestInfo(uid, pid, packageName, tag, identifier, version, entries, parent);
   }

   @Override
   public final ProviderRequestInfo[] newArray(int size) {
      return new ProviderRequestInfo[size];
   }
}
