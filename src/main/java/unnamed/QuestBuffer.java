/*
 * DataBuffer of Quest entries backed by a DataHolder; adds nothing to the base.
 */
package unnamed;

import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.games.quest.Quest;

public final class QuestBuffer extends DataBuffer<Quest> {
    public QuestBuffer(DataHolder holder) {
        super(holder);
    }
}
