// Stands in for the play-services class com.google.android.gms.games.Game.
package com.google.android.gms.games;

/**
 * The library's Game is an interface, not a class.
 */
public final class Game {
    private final String gameId;
    private final String displayName;

    public Game(String gameId, String displayName) {
        this.gameId = gameId;
        this.displayName = displayName;
    }

    public String getGameId() {
        return gameId;
    }

    @Override
    public String toString() {
        return "Game{" + gameId + ", " + displayName + "}";
    }
}
