/*
 * Sends playerId to GamesCallbacks.setPlayer; the result is a QuestResultHolder.
 */
package unnamed;

class SetPlayerCall extends BaseQuestResult {

    String playerId;
    
    @Override
    protected void notifyListener(GamesCallbacks l){
        l.setPlayer(this, playerId);
    }
    
}
