/*
 * Result from BasePlayersResult.createResult, keeping the call and status; release does nothing.
 */
package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.data.DataHolder;

class PlayersResultHolder implements PlayersResultValue {

    final BasePlayersResult owner;
    final Status status;

    PlayersResultHolder(BasePlayersResult owner, Status status) {
        this.owner  = owner;
        this.status = status;
    }

    @Override
    public Status getStatus() {
        return status;
    }

    @Override
    public PlayerBuffer getDataBuffer() {
        // Each call makes a new holder and buffer; the argument is the constant 14, not derived
        // from status.
        DataHolder h = DataHolder.b(14);
        return new PlayerBuffer(h);
    }

    @Override
    public void release(){
    }

}
