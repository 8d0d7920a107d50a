package unnamed;

import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.games.Game;

public final class bdz extends DataBuffer<Game> {
    public bdz(DataHolder holder) {
        super(holder);
    }
}
