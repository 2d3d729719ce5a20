package location;

import android.os.IInterface;

/**
 * The remote callback of the fused location provider.
 */
public interface FusedLocationCallback extends IInterface {
}
