/*
 * Reads a DataHolder's rows as Game values; GamesResult.getBuffer returns one.
 */
package unnamed;

import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.games.Game;

public final class GameBuffer extends DataBuffer<Game> {
    public GameBuffer(DataHolder holder) {
        super(holder);
    }
}
