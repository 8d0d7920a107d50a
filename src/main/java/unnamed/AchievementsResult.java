package unnamed;

public interface AchievementsResult extends aos {
    bfy getBuffer();

    void release();
}
