package unnamed;

public interface PlainResultType extends aos {
    void release();
}
