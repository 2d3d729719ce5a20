/*
 * Carries a Status across a parcel in the field format. writeToParcel nests the status as field 1
 * inside an object header.
 */
package location;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;

import safeparcel.ParcelWriter;
import safeparcel.SafeParcelableBase;

/**
 * A Status in a parcel, as field 1.
 */
public final class StatusParcel extends SafeParcelableBase {
   public static final Parcelable.Creator<StatusParcel> CREATOR = new StatusCreator();
   private final Status status;

   public StatusParcel(Status status) {
      this.status = status;
   }

   public Status getStatus() {
      return this.status;
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      int start = ParcelWriter.beginObjectHeader(parcel);
      // With writeNull false, a null status is left out entirely rather than written as a size-0
      // field.
      ParcelWriter.writeParcelable(parcel, 1, this.status, flags, false);
      // Fills in the object's size now that the length of its content is known.
      ParcelWriter.finishObjectHeader(parcel, start);
   }
}
