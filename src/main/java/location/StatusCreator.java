/*
 * Rebuilds a StatusParcel by walking fields up to the header's end position. Field 1 is read as a
 * Status through Status.CREATOR and any other id is skipped.
 */
package location;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;

import safeparcel.ParcelReader;

public final class StatusCreator implements Parcelable.Creator<StatusParcel> {
   @Override
   public final StatusParcel createFromParcel(Parcel parcel) {
      int end = ParcelReader.validateObjectHeader(parcel);
      Status status = null;

      // With no field 1 the status stays null; if field 1 repeats, the last one wins.
      while(parcel.dataPosition() < end) {
         int header = ParcelReader.readHeader(parcel);
         if (ParcelReader.getFieldId(header) != 1) {
            ParcelReader.skipUnknownField(parcel, header);
         } else {
            status = ParcelReader.createParcelable(parcel, header, Status.CREATOR);
         }
      }

      ParcelReader.ensureAtEnd(parcel, end);
      return new StatusParcel(status);
   }

   @Override
   public final StatusParcel[] newArray(int size) {
      return new StatusParcel[size];
   }
}
