/*
 * Decodes the header-and-size field format. A caller first gets the object's end from
 * validateObjectHeader, then loops readHeader until that end and dispatches on getFieldId. It
 * finishes with ensureAtEnd. Each typed read first calls readSize, so any extended size int is
 * consumed before the content.
 */
package safeparcel;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * Reads what {@link ParcelWriter} writes. Each read takes the header that readHeader returned
 * and leaves the parcel at the field's end, whatever the field's content read.
 */
public final class ParcelReader {
   private ParcelReader() {
   }

   public static int readHeader(Parcel parcel) {
      return parcel.readInt();
   }

   public static int getFieldId(int header) {
      // The id is the low 16 bits, so 0x00040003 gives id 3.
      return header & 0xFFFF;
   }

   public static int readSize(Parcel parcel, int header) {
      // When all 16 high bits are set, the real size follows as its own int. Otherwise the high
      // bits are the size, so 0x00040003 gives 4.
      if ((header & ParcelWriter.EXTENDED_SIZE) == ParcelWriter.EXTENDED_SIZE) {
         return parcel.readInt();
      }
      return header >>> 16;
   }

   /**
    * Checks that an object starts here, and returns the position where it ends.
    */
   public static int validateObjectHeader(Parcel parcel) {
      int header = readHeader(parcel);
      int size = readSize(parcel, header);
      int start = parcel.dataPosition();
      // Rejects a wrong id, a negative size, or a size running past the parcel's data before any
      // field is read.
      if (getFieldId(header) != ParcelWriter.OBJECT_HEADER || size < 0 || start + size > parcel.dataSize()) {
         throw new IllegalArgumentException("No object header at " + (start - 4));
      }
      return start + size;
   }

   public static void ensureAtEnd(Parcel parcel, int end) {
      if (parcel.dataPosition() != end) {
         throw new IllegalArgumentException("Object ends at " + end + ", read up to " + parcel.dataPosition());
      }
   }

   public static void skipUnknownField(Parcel parcel, int header) {
      // Skipping by size works for any field type, because no content has to be understood.
      int size = readSize(parcel, header);
      parcel.setDataPosition(parcel.dataPosition() + size);
   }

   public static int readInt(Parcel parcel, int header) {
      // The size is read only to step past an extended size int; the value is the next 4 bytes.
      readSize(parcel, header);
      return parcel.readInt();
   }

   public static String readString(Parcel parcel, int header) {
      int size = readSize(parcel, header);
      // Size 0 marks a null that was written on purpose.
      if (size == 0) {
         return null;
      }
      int start = parcel.dataPosition();
      String value = parcel.readString();
      // Jumping to start + size, rather than relying on where readString stopped, leaves the
      // parcel at the field's end.
      parcel.setDataPosition(start + size);
      return value;
   }

   public static <T> T createParcelable(Parcel parcel, int header, Parcelable.Creator<T> creator) {
      int size = readSize(parcel, header);
      if (size == 0) {
         return null;
      }
      int start = parcel.dataPosition();
      // The nested creator reads the value's own object header and fields.
      T value = creator.createFromParcel(parcel);
      parcel.setDataPosition(start + size);
      return value;
   }

   public static ArrayList readList(Parcel parcel, int header, ClassLoader classLoader) {
      int size = readSize(parcel, header);
      if (size == 0) {
         return null;
      }
      int start = parcel.dataPosition();
      ArrayList value = parcel.readArrayList(classLoader);
      // Same size-driven jump as for strings, so the list's own encoding cannot misplace the next
      // header.
      parcel.setDataPosition(start + size);
      return value;
   }
}
