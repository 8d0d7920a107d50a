package unnamed;

import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.games.Game;

public final class bfy extends DataBuffer<Game> {
    public bfy(DataHolder holder) {
        super(holder);
    }
}
