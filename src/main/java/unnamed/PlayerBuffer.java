/*
 * DataBuffer of Player entries backed by a DataHolder; adds nothing to the base.
 */
package unnamed;

import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.games.Player;

public final class PlayerBuffer extends DataBuffer<Player> {
    public PlayerBuffer(DataHolder holder) {
        super(holder);
    }
}
