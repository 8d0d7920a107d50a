package unnamed;

import com.google.android.gms.common.data.DataHolder;

/** The rows of a DataHolder, read as values of one type. */
public abstract class DataBuffer<T> {
    private final DataHolder holder;

    protected DataBuffer(DataHolder holder) {
        this.holder = holder;
    }

    public int getCount() {
        return holder.getCount();
    }

    @SuppressWarnings("unchecked")
    public T get(int position) {
        return (T) holder.get(position);
    }
}
