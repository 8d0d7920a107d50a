package unnamed;

public interface ContentResultType extends aos {
    void release();
}
