package unnamed;

public interface PlayerResult extends Result {
    bdz getBuffer();

    void release();
}
