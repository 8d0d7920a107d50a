/*
 * Reads a DataHolder's rows as Game values; CurrentGameResult.getBuffer returns one.
 */
package unnamed;

import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.games.Game;

public final class CurrentGameBuffer extends DataBuffer<Game> {
    public CurrentGameBuffer(DataHolder holder) {
        super(holder);
    }
}
