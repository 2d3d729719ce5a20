/*
 * Holds a remote binder and its interface descriptor for typed client interfaces to build on;
 * asBinder always returns the binder given at construction.
 */
package location;

import android.os.IBinder;
import android.os.IInterface;

/**
 * The client side of a remote interface: the binder that calls go through, and its descriptor.
 */
public class BaseBinderProxy implements IInterface {
   private final IBinder remote;
   protected final String descriptor;

   protected BaseBinderProxy(IBinder remote, String descriptor) {
      this.remote = remote;
      this.descriptor = descriptor;
   }

   @Override
   public IBinder asBinder() {
      return this.remote;
   }
}
