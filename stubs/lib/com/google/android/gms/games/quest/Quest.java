// Stands in for the play-services class com.google.android.gms.games.quest.Quest.
package com.google.android.gms.games.quest;

/**
 * The library's Quest is an interface; this final class holds fixed values set by its constructor.
 */
public final class Quest {
    public static final int STATE_OPEN = 1;
    public static final int STATE_COMPLETED = 2;

    private final String questId;
    private final String name;
    private final int state;
    private final Milestone milestone;

    public Quest(String questId, String name, int state, Milestone milestone) {
        this.questId = questId;
        this.name = name;
        this.state = state;
        this.milestone = milestone;
    }

    public String getQuestId() {
        return questId;
    }

    public String getName() {
        return name;
    }

    public int getState() {
        return state;
    }

    public Milestone getCurrentMilestone() {
        return milestone;
    }

    @Override
    public String toString() {
        return "Quest{" + questId + ", " + name + ", state " + state + ", " + milestone + "}";
    }
}
