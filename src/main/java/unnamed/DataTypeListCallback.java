package unnamed;

import android.os.IInterface;

/**
 * The callback a sensor service answers a data-type list request through.
 */
public interface DataTypeListCallback extends IInterface {
}
