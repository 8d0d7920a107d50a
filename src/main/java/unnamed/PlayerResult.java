package unnamed;

public interface PlayerResult extends Result {
    CurrentGameBuffer getBuffer();

    void release();
}
