/*
 * Turns incoming Binder transactions into three abstract callbacks that a subclass implements. The
 * constructor registers this object under the descriptor. onTransact checks each call's interface
 * token before reading the call, then dispatches it by transaction code. Codes it does not know go
 * to Binder's own handling.
 */
package binder;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationResult;

/**
 * Receives location callbacks over Binder: each call carries the interface token and, for a result
 * or an availability, a flag for a non-null argument and the argument itself.
 */
public abstract class LocationCallbackBinder extends Binder implements IInterface {
   public static final String DESCRIPTOR = "com.google.android.gms.location.internal.ILocationCallback";
   /**
    * The codes run from FIRST_CALL_TRANSACTION in this order, and the sender must use the same
    * numbering.
    */
   public static final int TRANSACTION_LOCATION_RESULT = IBinder.FIRST_CALL_TRANSACTION;
   public static final int TRANSACTION_LOCATION_AVAILABILITY = IBinder.FIRST_CALL_TRANSACTION + 1;
   public static final int TRANSACTION_LOCATION_FLUSH = IBinder.FIRST_CALL_TRANSACTION + 2;

   public LocationCallbackBinder() {
      // Lets queryLocalInterface(DESCRIPTOR) return this object to a caller in the same process.
      attachInterface(this, DESCRIPTOR);
   }

   public abstract void onLocationResult(LocationResult result) throws RemoteException;

   public abstract void onLocationAvailability(LocationAvailability availability) throws RemoteException;

   public abstract void onLocationFlush();

   @Override
   public IBinder asBinder() {
      return this;
   }

   @Override
   protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
      switch (code) {
         case TRANSACTION_LOCATION_RESULT:
            // Throws SecurityException when the caller's token is not DESCRIPTOR.
            data.enforceInterface(DESCRIPTOR);
            // A zero flag means null; otherwise the result is read from the parcel by its CREATOR.
            onLocationResult(data.readInt() != 0 ? LocationResult.CREATOR.createFromParcel(data) : null);
            return true;
         case TRANSACTION_LOCATION_AVAILABILITY:
            data.enforceInterface(DESCRIPTOR);
            onLocationAvailability(data.readInt() != 0 ? LocationAvailability.CREATOR.createFromParcel(data) : null);
            return true;
         case TRANSACTION_LOCATION_FLUSH:
            data.enforceInterface(DESCRIPTOR);
            onLocationFlush();
            // Nothing is written to reply; true reports the code as handled.
            return true;
         default:
            return super.onTransact(code, data, reply, flags);
      }
   }
}
