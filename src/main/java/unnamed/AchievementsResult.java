package unnamed;

public interface AchievementsResult extends Result {
    bfy getBuffer();

    void release();
}
