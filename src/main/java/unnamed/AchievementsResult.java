package unnamed;

public interface AchievementsResult extends Result {
    GameBuffer getBuffer();

    void release();
}
