// Stands in for the play-services class com.google.android.gms.games.quest.Milestone.
package com.google.android.gms.games.quest;

/**
 * The library's Milestone is an interface; this final class holds fixed values set by its
 * constructor.
 */
public final class Milestone {
    public static final int STATE_NOT_COMPLETED = 1;
    public static final int STATE_COMPLETED_NOT_CLAIMED = 2;
    public static final int STATE_CLAIMED = 3;

    private final String milestoneId;
    private final long progress;
    private final long target;
    private final int state;

    public Milestone(String milestoneId, long progress, long target, int state) {
        this.milestoneId = milestoneId;
        this.progress = progress;
        this.target = target;
        this.state = state;
    }

    public String getMilestoneId() {
        return milestoneId;
    }

    public long getProgress() {
        return progress;
    }

    public long getTarget() {
        return target;
    }

    public int getState() {
        return state;
    }

    @Override
    public String toString() {
        return "Milestone{" + milestoneId + ", " + progress + "/" + target + ", state " + state + "}";
    }
}
