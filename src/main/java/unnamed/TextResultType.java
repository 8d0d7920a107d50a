package unnamed;

public interface TextResultType extends aos {
    void release();
}
