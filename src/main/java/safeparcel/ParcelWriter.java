/*
 * Writes objects in the field format. Every field except ints goes through beginField and
 * finishField, which reserve an extended size slot and fill it in once the content is written. An
 * object is opened with beginObjectHeader, given its fields, and closed by passing the position
 * that the begin call returned to finishObjectHeader.
 */
package safeparcel;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Writes objects as a run of fields. Each field starts with a header int holding its id in the
 * low 16 bits and its size in bytes in the high 16; a size that does not fit there is written as
 * 0xFFFF followed by an int with the size. An object is itself a field, with id OBJECT_HEADER, that
 * holds its fields. A field left out is absent; a null written on purpose has size 0.
 */
public final class ParcelWriter {
   public static final int OBJECT_HEADER = 0x4F42;
   /**
    * All 16 high bits set: the marker that a separate size int follows the header.
    */
   static final int EXTENDED_SIZE = 0xFFFF0000;

   private ParcelWriter() {
   }

   public static int beginObjectHeader(Parcel parcel) {
      return beginField(parcel, OBJECT_HEADER);
   }

   public static void finishObjectHeader(Parcel parcel, int start) {
      finishField(parcel, start);
   }

   public static void writeInt(Parcel parcel, int id, int value) {
      // Ints use the short form. For example, id 3 gives the header 0x00040003, with size 4 in the
      // high bits and no size int.
      parcel.writeInt((4 << 16) | id);
      parcel.writeInt(value);
   }

   public static void writeString(Parcel parcel, int id, String value, boolean writeNull) {
      if (value == null) {
         writeNullField(parcel, id, writeNull);
         return;
      }
      int start = beginField(parcel, id);
      parcel.writeString(value);
      finishField(parcel, start);
   }

   public static void writeParcelable(Parcel parcel, int id, Parcelable value, int flags, boolean writeNull) {
      if (value == null) {
         writeNullField(parcel, id, writeNull);
         return;
      }
      int start = beginField(parcel, id);
      value.writeToParcel(parcel, flags);
      finishField(parcel, start);
   }

   public static void writeList(Parcel parcel, int id, List list, boolean writeNull) {
      if (list == null) {
         writeNullField(parcel, id, writeNull);
         return;
      }
      int start = beginField(parcel, id);
      parcel.writeList(list);
      finishField(parcel, start);
   }

   private static void writeNullField(Parcel parcel, int id, boolean writeNull) {
      // With writeNull false nothing is written, so the field is absent and the reader keeps its
      // default.
      if (writeNull) {
         // A bare id has zero high bits, so the reader sees size 0 and returns null.
         parcel.writeInt(id);
      }
   }

   /**
    * Writes the header with room for the size, and returns where the field's content starts.
    */
   private static int beginField(Parcel parcel, int id) {
      // Always uses the extended form, so a size slot exists before the content length is known.
      parcel.writeInt(EXTENDED_SIZE | id);
      parcel.writeInt(0);
      return parcel.dataPosition();
   }

   private static void finishField(Parcel parcel, int start) {
      int end = parcel.dataPosition();
      // start - 4 is the size slot that beginField left as 0.
      parcel.setDataPosition(start - 4);
      // For example, content running from position 100 to 124 writes a size of 24.
      parcel.writeInt(end - start);
      // Returns to the end so the next write follows the content.
      parcel.setDataPosition(end);
   }
}
