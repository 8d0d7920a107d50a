/*
 * Every member except isConnected and the two-argument claimMilestone takes a ResultHolder first
 * and returns void, so nothing comes back from the call itself. The ? super bound lets a holder
 * typed for a supertype take the answer: a ResultHolder<Result> fits requestGames, because
 * GamesResult extends Result. GamesClients.getCallbacks returns the GamesClient registered on a
 * GoogleApiClient under GamesClients.KEY, seen through this interface. Many loads end with a
 * forceReload flag, a boolean everywhere except loadRequestsSummary, where it is an int.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.games.snapshot.Snapshot;
import com.google.android.gms.games.snapshot.SnapshotContents;

/**
 * The games service as the calls see it. Each call passes itself as the holder that the service
 * answers into.
 */
public interface GamesCallbacks {
    /**
     * Declared apart from GoogleApiClient.isConnected; the two are separate methods on separate
     * objects.
     */
    boolean isConnected();

    /** Adds amount to a milestone's progress; nothing is answered. */
    void claimMilestone(String milestoneId, int amount);

    // Game loads.
    void requestGames(ResultHolder<? super GamesResult> holder, boolean forceReload);

    /**
     * gameIds is an array, and GamesApi.loadGamesForPlayerFiltered's varargs already arrive as
     * one: calling it with ids "a" and "b" gives a two-element array, and calling it with none
     * gives an empty array, not null.
     */
    void requestGamesFiltered(ResultHolder<? super GamesResult> holder, boolean forceReload, String[] gameIds);

    void requestGame(ResultHolder<? super CurrentGameResult> holder);

    // Snapshot loads, first family.
    void requestByIndex(ResultHolder<? super SnapshotBufferResult> holder, int index);

    /**
     * Like requestByIndex but with a key before the index; all three lookups here answer
     * SnapshotBufferResult.
     */
    void requestByKey(ResultHolder<? super SnapshotBufferResult> holder, String key, int index);

    void requestByName(ResultHolder<? super SnapshotBufferResult> holder, String name);

    void requestSnapshotCount(ResultHolder<? super SnapshotMetadataResultType> holder, boolean forceReload);

    void requestNamed(ResultHolder<? super SnapshotMetadataResultType> holder, String fileName, boolean forceReload);

    void requestDeleteByName(ResultHolder<? super SnapshotMetadataResultType> holder, String fileName, boolean forceReload);

    void requestDiscardByName(ResultHolder<? super SnapshotMetadataResultType> holder, String fileName, String description, boolean forceReload);

    void requestSnapshotList(ResultHolder<? super SnapshotContentsResultType> holder, String accountName, int pageSize, int pageIndex, int sortOrder, boolean forceReload);

    /**
     * Has exactly requestSnapshotList's parameters and answer type, so swapping the two compiles
     * without complaint; only the name chooses the call.
     */
    void requestSnapshotListAlt(ResultHolder<? super SnapshotContentsResultType> holder, String accountName, int pageSize, int pageIndex, int sortOrder, boolean forceReload);

    void requestSnapshotContents(ResultHolder<? super SnapshotContentsResultType> holder, SnapshotContentsRef contents, int pageSize, int pageIndex);

    void requestCommit(ResultHolder<? super SnapshotContentsResultType> holder, String fileName, String description, int playedTime, int maxCoverImageSize, int folder, boolean immediateRecall);

    /**
     * Same parameter list as requestCommit; playedTime, maxCoverImageSize and folder are three
     * adjacent ints, so only their position keeps them apart.
     */
    void requestCommitAndClose(ResultHolder<? super SnapshotContentsResultType> holder, String fileName, String description, int playedTime, int maxCoverImageSize, int folder, boolean immediateRecall);

    /**
     * Answers SnapshotListResultType, while requestSnapshotContents, which takes the same
     * SnapshotContentsRef and paging, answers SnapshotContentsResultType.
     */
    void requestSnapshotMetadata(ResultHolder<? super SnapshotListResultType> holder, SnapshotContentsRef contents, String accountName, int pageSize, int pageIndex);

    /**
     * progressValue is the only long parameter in this interface; GamesClient.submitSnapshotValue
     * takes the same arguments.
     */
    void requestSnapshotUpdate(ResultHolder<? super SnapshotOpenResultType> holder, String fileName, long progressValue, String description);

    // Plain loads: the answer carries a status only.
    void requestGameData(ResultHolder<? super PlainResultType> holder, String id, int type, boolean first, boolean forceReload);

    /**
     * requestGameData, requestInviteData, requestScoreData and requestLeaderboardData share one
     * parameter list, so only the method name tells them apart.
     */
    void requestInviteData(ResultHolder<? super PlainResultType> holder, String id, int type, boolean first, boolean forceReload);

    void requestScoreData(ResultHolder<? super PlainResultType> holder, String id, int type, boolean first, boolean forceReload);

    void requestLeaderboardData(ResultHolder<? super PlainResultType> holder, String id, int type, boolean first, boolean forceReload);

    /**
     * Four booleans in a row, a, b, includeDetails and forceReload, so the compiler cannot catch
     * them passed out of order.
     */
    void requestPlayerData(ResultHolder<? super PlainResultType> holder, String id, int type, boolean a, boolean b, boolean includeDetails, boolean forceReload);

    void requestMatchData(ResultHolder<? super PlainResultType> holder, int type, int maxResults, boolean includeDetails, boolean forceReload);

    void requestQuest(ResultHolder<? super PlainResultType> holder, String questId);

    /**
     * Answers TextResultType, and requestRoom answers ContentResultType, not PlainResultType.
     */
    void requestEvent(ResultHolder<? super TextResultType> holder, String eventId);

    void requestRoom(ResultHolder<? super ContentResultType> holder, String roomId);

    // Players.
    void loadNearby(ResultHolder<? super PlayersResultValue> holder, int pageSize, boolean firstPage, boolean forceReload);

    void loadPlayer(ResultHolder<? super PlayersResultValue> holder, String playerId, boolean forceReload);

    /**
     * A write that still answers PlayersResultValue, like every players call here.
     */
    void setProfileVisible(ResultHolder<? super PlayersResultValue> holder, boolean visible);

    void loadCollection(ResultHolder<? super PlayersResultValue> holder, String collection, int pageSize, boolean firstPage, boolean forceReload);

    void loadCollectionForPlayer(ResultHolder<? super PlayersResultValue> holder, String collection, String playerId, int pageSize, boolean firstPage, boolean forceReload);

    void loadInvitablePlayers(ResultHolder<? super PlayersResultValue> holder, int pageSize, boolean firstPage, boolean forceReload);

    /**
     * loadNearby, loadInvitablePlayers, loadPlayers and loadRecentPlayers share the pageSize,
     * firstPage, forceReload list.
     */
    void loadPlayers(ResultHolder<? super PlayersResultValue> holder, int pageSize, boolean firstPage, boolean forceReload);

    void loadRecentPlayers(ResultHolder<? super PlayersResultValue> holder, int pageSize, boolean firstPage, boolean forceReload);

    void loadPlayersByIds(ResultHolder<? super PlayersResultValue> holder, String[] playerIds);

    /**
     * The only players call with a pageToken, passed between collection and pageSize.
     */
    void loadPlayersPage(ResultHolder<? super PlayersResultValue> holder, String collection, String pageToken, int pageSize, boolean firstPage, boolean forceReload);

    void searchPlayers(ResultHolder<? super PlayersResultValue> holder, String query, int pageSize, boolean firstPage, boolean forceReload);

    // Quests.
    void loadQuestsByIds(ResultHolder<? super QuestsListResult> holder, boolean forceReload, String[] questIds);

    /**
     * The by-state quest loads take an int[] of states and an int limit before forceReload; the
     * by-ids loads instead put their String[] last, after forceReload.
     */
    void loadQuestsByState(ResultHolder<? super QuestsListResult> holder, int[] states, int limit, boolean forceReload);

    /**
     * Takes both a single questId and a questIds array; keep the two apart when changing callers.
     */
    void loadPlayerQuestsByIds(ResultHolder<? super QuestsListResult> holder, String questId, String milestoneId, boolean forceReload, String[] questIds);

    void loadPlayerQuestsByState(ResultHolder<? super QuestsListResult> holder, String questId, String milestoneId, int[] states, int limit, boolean forceReload);

    void loadQuest(ResultHolder<? super QuestResult> holder, String questId);

    /**
     * Overloads the holder-less claimMilestone(String, int); this one names a quest and a
     * milestone and answers a MilestoneQuestResult.
     */
    void claimMilestone(ResultHolder<? super MilestoneQuestResult> holder, String questId, String milestoneId);

    void setPlayer(ResultHolder<? super QuestResultValue> holder, String playerId);

    // Profile, session, flags and names.
    void loadProfile(ResultHolder<? super MilestoneResultValue> holder, String playerId, int profileType);

    void loadProfileDetails(ResultHolder<? super MilestoneResultValue> holder, String playerId, int profileType);

    void release(ResultHolder<? super LoadResultValue> holder);

    void signOut(ResultHolder<? super SessionResultValue> holder);

    void setFlag(ResultHolder<? super StatusResultValue> holder, boolean flag);

    void checkFlag(ResultHolder<? super BooleanResultValue> holder, boolean flag);

    /**
     * updateFlag and setBundle answer a bare Status, not a wrapper type like setFlag's
     * StatusResultValue.
     */
    void updateFlag(ResultHolder<? super Status> holder, boolean flag);

    void setBundle(ResultHolder<? super Status> holder, boolean flag, Bundle bundle);

    void setName(ResultHolder<? super NameResultValue> holder, String name, boolean flag);

    /**
     * ClearNameStatusHolder implements ClearResultValue, holding a Status and a ClearNameCall.
     */
    void clearName(ResultHolder<? super ClearResultValue> holder, String name);

    // Requests.
    void loadRequestsSummary(ResultHolder<? super DataBufferResult> holder, int gameFilter, int requestDirection, int forceReload);

    /**
     * type is a String here but an int in sendRequest; the answer is a DataBufferResult read
     * through getDataBuffer(int).
     */
    void sendRequests(ResultHolder<? super DataBufferResult> holder, String recipientId, String type, int count, int lifetimeDays, int capabilities);

    /**
     * Answers an EmptyResult, which adds no members; payload is raw bytes, and GamesClient also
     * declares maxPayloadSize() and maxLifetimeDays().
     */
    void sendRequest(ResultHolder<? super EmptyResult> holder, String recipientId, String[] recipientIds, int type, byte[] payload, int lifetimeDays);

    void acceptRequest(ResultHolder<? super RequestIdsResult> holder, String requestId, String playerId, String[] requestIds);

    void loadRequestsByIds(ResultHolder<? super RequestIdsResult> holder, String[] requestIds);

    void acceptRequests(ResultHolder<? super RequestIdsResult> holder, String[] requestIds);

    void dismissRequest(ResultHolder<? super ReleasableResult> holder, String requestId, int reason);

    // Snapshots, second family.
    void commitSnapshot(ResultHolder<? super CommitSnapshotResult> holder, Snapshot snapshot, SnapshotMetadataChange change);

    /**
     * Answers OpenSnapshotResult, the type openSnapshot answers, not commitSnapshot's
     * CommitSnapshotResult.
     */
    void commitAndCloseSnapshot(ResultHolder<? super OpenSnapshotResult> holder, String fileName, String snapshotId, SnapshotMetadataChange change, SnapshotContents contents);

    void openSnapshot(ResultHolder<? super OpenSnapshotResult> holder, String fileName, boolean createIfMissing);

    /**
     * resolveConflict and loadSnapshots answer SnapshotContentsResult, a different type from the
     * first family's SnapshotContentsResultType.
     */
    void resolveConflict(ResultHolder<? super SnapshotContentsResult> holder, String conflictId, String snapshotId, boolean autoResolve);

    void loadSnapshots(ResultHolder<? super SnapshotContentsResult> holder, boolean forceReload);

    void deleteSnapshot(ResultHolder<? super DeleteSnapshotResult> holder, String snapshotId);
}
