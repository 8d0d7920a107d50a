/*
 * Reads a DataHolder's rows as GameRequest values; DataBufferResult.getDataBuffer returns one.
 */
package unnamed;

import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.games.request.GameRequest;

public final class DataHolderBuffer extends DataBuffer<GameRequest> {
    public DataHolderBuffer(DataHolder holder) {
        super(holder);
    }
}
