package unnamed;

public interface PlayerResult extends aos {
    bdz getBuffer();

    void release();
}
