/*
 * Base for field-format parcelables that report no special contents, such as file descriptors.
 */
package safeparcel;

import android.os.Parcelable;

/**
 * A Parcelable written in the field format of {@link ParcelWriter}.
 */
public abstract class SafeParcelableBase implements Parcelable {
   @Override
   public final int describeContents() {
      return 0;
   }
}
