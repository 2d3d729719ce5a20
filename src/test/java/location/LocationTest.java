/*
 * Checks location IPC pieces under Robolectric. ProviderRequestInfo and StatusParcel survive a
 * parcel round trip, and StatusCreator picks the Status out of a hand-written object header.
 * LocationCallbackStub turns binder transactions into LocationCallback calls delivered on the
 * listener holder's looper. roundTrip writes a value, rewinds and reads it back with the creator,
 * so equality afterwards shows that writer and reader agree field for field.
 */
package location;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.location.Location;
import android.os.Binder;
import android.os.Looper;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.common.api.internal.ListenerHolders;
import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import binder.LocationCallbackBinder;
import safeparcel.ParcelWriter;

@RunWith(RobolectricTestRunner.class)
public class LocationTest {

  private static <T> T roundTrip(Parcelable value, Parcelable.Creator<T> creator) {
    Parcel parcel = Parcel.obtain();
    value.writeToParcel(parcel, 0);
    // Writing leaves the position at the end; without rewinding, the creator would read past the
    // data.
    parcel.setDataPosition(0);
    return creator.createFromParcel(parcel);
  }

  @Test
  public void providerRequestInfoComesBackEqualFromAParcel() {
    ProviderRequestInfo parent = new ProviderRequestInfo(1000, 1, "android", null, null, 0, null, null);
    ProviderRequestInfo info = new ProviderRequestInfo(10123, 42, "com.example.app",
        "com.example.app.sync", "client-7", 3, Arrays.asList("a", "b"), parent);

    assertEquals(info, roundTrip(info, ProviderRequestInfo.CREATOR));
    // The fourth argument starts with the package, so toString shows only the rest, ".sync", in
    // brackets. The fifth argument appears as the hex of its hashCode, and 42, 3, the list and the
    // parent do not appear.
    assertEquals("10123/com.example.app[.sync]/" + Integer.toHexString("client-7".hashCode()),
        info.toString());
    // With the optional arguments null, toString shows only the first number and the package.
    assertEquals("1000/android", parent.toString());
  }

  @Test
  public void statusCreatorReadsField1AndSkipsOthers() {
    Parcel parcel = Parcel.obtain();
    // The returned start position lets finishObjectHeader go back and fill in the object's length.
    int start = ParcelWriter.beginObjectHeader(parcel);
    ParcelWriter.writeInt(parcel, 2, 7);
    ParcelWriter.writeParcelable(parcel, 1, new Status(8, "busy"), 0, false);
    // Fields 2 and 3 surround field 1, so the creator must skip unknown ids on both sides of the
    // one it reads.
    ParcelWriter.writeString(parcel, 3, "later", false);
    ParcelWriter.finishObjectHeader(parcel, start);
    parcel.setDataPosition(0);

    Status status = ((StatusParcel) new StatusCreator().createFromParcel(parcel)).getStatus();
    assertEquals(8, status.getStatusCode());
    assertEquals("busy", status.getStatusMessage());
    // A StatusParcel holding null comes back holding null.
    assertNull(roundTrip(new StatusParcel(null), StatusParcel.CREATOR).getStatus());
  }

  private static class Recorder extends LocationCallback {
    final List<Object> events = new ArrayList<>();
    @Override public void onLocationResult(LocationResult result) { events.add(result); }
    @Override public void onLocationAvailability(LocationAvailability availability) { events.add(availability); }
  }

  /**
   * A non-null argument is preceded by a 1 after the interface token, and a null one writes
   * nothing; FLAG_ONEWAY is why no reply parcel is passed.
   */
  private static void send(Binder binder, int code, Parcelable argument) throws Exception {
    Parcel data = Parcel.obtain();
    data.writeInterfaceToken(LocationCallbackBinder.DESCRIPTOR);
    if (argument != null) {
      data.writeInt(1);
      argument.writeToParcel(data, 0);
    }
    data.setDataPosition(0);
    binder.transact(code, data, null, Binder.FLAG_ONEWAY);
  }

  @Test
  public void callbacksReachTheHoldersListenerOnItsLooper() throws Exception {
    Recorder first = new Recorder();
    Recorder second = new Recorder();
    ListenerHolder<LocationCallback> holder =
        ListenerHolders.createListenerHolder(first, Looper.getMainLooper(), "LocationCallback");
    LocationCallbackStub stub = new LocationCallbackStub(new CallbackRegistration(holder));
    Location location = new Location("gps");
    location.setLatitude(52.5);
    LocationResult result = LocationResult.create(Arrays.asList(location));

    send(stub, LocationCallbackBinder.TRANSACTION_LOCATION_RESULT, result);
    send(stub, LocationCallbackBinder.TRANSACTION_LOCATION_AVAILABILITY, LocationAvailability.zza);
    // Nothing arrives before the main looper runs, because the holder delivers on its looper.
    assertEquals(0, first.events.size());
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(52.5, ((LocationResult) first.events.get(0)).getLastLocation().getLatitude(), 0);
    assertEquals(LocationAvailability.zza, first.events.get(1));

    // After the swap, first gets nothing more, and second receives just one event from the result,
    // flush, result sequence.
    stub.withListenerHolder(
        ListenerHolders.createListenerHolder(second, Looper.getMainLooper(), "LocationCallback"));
    send(stub, LocationCallbackBinder.TRANSACTION_LOCATION_RESULT, result);
    send(stub, LocationCallbackBinder.TRANSACTION_LOCATION_FLUSH, null);
    send(stub, LocationCallbackBinder.TRANSACTION_LOCATION_RESULT, result);
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(2, first.events.size());
    assertEquals(1, second.events.size());
  }

  @Test
  public void fusedLocationCallbackProxyAnswersWithItsBinder() {
    Binder binder = new Binder();
    // asBinder returns the very Binder given to the constructor.
    assertSame(binder, new FusedLocationCallbackProxy(binder).asBinder());
  }
}
