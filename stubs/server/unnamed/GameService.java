// Stand-in for the games service (a game's server and its sign-in): keeps games, players, quests,
// requests, snapshots and rooms in memory and answers the games client's calls from them.
package unnamed;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.games.Game;
import com.google.android.gms.games.Player;
import com.google.android.gms.games.multiplayer.realtime.Room;
import com.google.android.gms.games.quest.Milestone;
import com.google.android.gms.games.quest.Quest;
import com.google.android.gms.games.request.GameRequest;
import com.google.android.gms.games.snapshot.Snapshot;
import com.google.android.gms.games.snapshot.SnapshotContents;
import com.google.android.gms.games.snapshot.SnapshotMetadata;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class GameService {
    public static final int STATUS_NOT_FOUND = 4000;
    public static final int STATUS_NOT_ALLOWED = 4001;

    private final Map<String, Game> games = new LinkedHashMap<>();
    private final Game currentGame;
    private final Map<String, Player> players = new LinkedHashMap<>();
    private final Set<String> hiddenPlayers = new HashSet<>();
    private final Map<String, Set<String>> playedWith = new HashMap<>();
    private final Map<String, Quest> quests = new LinkedHashMap<>();
    private final Map<String, GameRequest> requests = new LinkedHashMap<>();
    private final Map<String, SnapshotMetadata> snapshots = new LinkedHashMap<>();
    private final Map<String, byte[]> snapshotData = new HashMap<>();
    private final Map<String, RoomState> rooms = new LinkedHashMap<>();
    private final List<Session> sessions = new ArrayList<>();
    private int nextId;
    public int maxDataSize = 3 * 1024 * 1024;
    public int maxCoverImageSize = 800 * 1024;
    public int maxLifetimeDays = 14;
    public int maxPayloadSize = 2048;

    public GameService(Game currentGame) {
        this.currentGame = currentGame;
        addGame(currentGame);
    }

    public void addGame(Game game) {
        games.put(game.getGameId(), game);
    }

    public Player addPlayer(String playerId, String displayName) {
        Player player = new Player(playerId, displayName);
        players.put(playerId, player);
        return player;
    }

    /** A quest with one milestone that completes once its progress reaches target. */
    public Quest addQuest(String questId, String name, String milestoneId, long target) {
        Quest quest = new Quest(questId, name, Quest.STATE_OPEN,
                new Milestone(milestoneId, 0, target, Milestone.STATE_NOT_COMPLETED));
        quests.put(questId, quest);
        return quest;
    }

    public GameRequest addRequest(String senderId, String recipientId, int type, byte[] data) {
        GameRequest request = new GameRequest("request-" + (++nextId), senderId, recipientId, type, data);
        requests.put(request.getRequestId(), request);
        return request;
    }

    /** Signs the player in on the client: the client's games calls now reach this service. */
    public synchronized Session signIn(GoogleApiClient client, String playerId) {
        Session session = new Session(client, players.get(playerId));
        sessions.add(session);
        client.addApi(GamesClients.KEY, session);
        return session;
    }

    private String newId(String kind) {
        return kind + "-" + (++nextId);
    }

    private static DataHolder rows(int statusCode, List<?> rows) {
        return new DataHolder(statusCode, rows);
    }

    private static Status status(boolean found) {
        return found ? Status.a : new Status(STATUS_NOT_FOUND);
    }

    private static <T> List<T> page(List<T> rows, int pageSize, int pageIndex) {
        int from = Math.min(rows.size(), Math.max(0, pageSize * pageIndex));
        return new ArrayList<>(rows.subList(from, Math.min(rows.size(), from + pageSize)));
    }

    private static List<Object> rowsOf(DataBuffer<?> buffer) {
        List<Object> rows = new ArrayList<>();
        for (int i = 0; buffer != null && i < buffer.getCount(); i++) {
            rows.add(buffer.get(i));
        }
        return rows;
    }

    /** A status with a release that frees nothing: the answers of the plain loads. */
    private static class Answer implements PlainResultType, TextResultType, ContentResultType, ReleasableResult, EmptyResult {
        final Status status;

        Answer(Status status) {
            this.status = status;
        }

        @Override
        public Status getStatus() {
            return status;
        }

        @Override
        public void release() {
        }
    }

    private static class SnapshotPage extends Answer implements SnapshotContentsResultType {
        final DataHolder all;
        final DataHolder page;

        SnapshotPage(Status status, List<?> all, List<?> page) {
            super(status);
            this.all = rows(status.i(), all);
            this.page = rows(status.i(), page);
        }

        @Override
        public SnapshotListRef getSnapshotList() {
            return new SnapshotListRef(all);
        }

        @Override
        public SnapshotContentsRef getContents() {
            return new SnapshotContentsRef(page);
        }
    }

    private class RoomState {
        final String roomId;
        final String creatorId;
        final Set<String> invited = new LinkedHashSet<>();
        final Map<String, Session> joined = new LinkedHashMap<>();
        final Set<String> left = new HashSet<>();

        RoomState(String roomId, String creatorId) {
            this.roomId = roomId;
            this.creatorId = creatorId;
        }

        Room room() {
            return new Room(roomId, creatorId, new ArrayList<>(joined.keySet()));
        }
    }

    /** A signed-in player's games client. */
    public class Session implements GamesClient {
        private final GoogleApiClient client;
        private final Player player;
        private final String playerId;
        private final Map<String, Integer> loaded = new HashMap<>();
        private final List<ListenerHolder<QuestUpdateListener>> questListeners = new ArrayList<>();
        private final Set<String> questNotifications = new LinkedHashSet<>();
        private final List<ListenerHolder<RequestDismissListener>> dismissListeners = new ArrayList<>();
        private final Set<String> openSnapshots = new HashSet<>();
        private final Set<String> names = new HashSet<>();
        private final Map<String, ListenerHolder<RoomListener>> roomListeners = new HashMap<>();
        private final Map<String, ListenerHolder<MessageReceivedListener>> messageListeners = new HashMap<>();
        private final Map<String, ListenerHolder<RoomStatusListener>> statusListeners = new HashMap<>();
        private ListenerHolder<SnapshotMetadataListener> snapshotListener;
        private Boolean flag;
        private Bundle bundle;
        private int popupGravity;
        private boolean signedOut;

        Session(GoogleApiClient client, Player player) {
            this.client = client;
            this.player = player;
            this.playerId = player.getPlayerId();
        }

        public int getPopupGravity() {
            return popupGravity;
        }

        public Set<String> getQuestNotifications() {
            return questNotifications;
        }

        @Override
        public boolean isConnected() {
            return !signedOut && client.isConnected();
        }

        // Players and pop-ups.

        @Override
        public String getCurrentPlayerId() {
            return playerId;
        }

        @Override
        public Player getCurrentPlayer() {
            return player;
        }

        @Override
        public Intent getCompareProfileIntent() {
            return new Intent("unnamed.games.COMPARE_PROFILE").putExtra("playerId", playerId);
        }

        @Override
        public void applyGravity(int gravity) {
            popupGravity = gravity;
        }

        private List<Player> nearby() {
            List<Player> nearby = new ArrayList<>();
            for (Session session : sessions) {
                if (session != this && session.isConnected() && !hiddenPlayers.contains(session.playerId)) {
                    nearby.add(session.player);
                }
            }
            return nearby;
        }

        private List<Player> collection(String collection, String ofPlayerId) {
            List<Player> found = new ArrayList<>();
            if ("nearby".equals(collection)) {
                return nearby();
            }
            if (!"played_with".equals(collection)) {
                return null;
            }
            Set<String> ids = playedWith.get(ofPlayerId);
            for (String id : ids == null ? Collections.<String>emptySet() : ids) {
                found.add(players.get(id));
            }
            return found;
        }

        /** The first page, or the pages loaded so far plus one more. */
        private void answerPlayers(ResultHolder<? super PlayersResultValue> holder, String key, List<Player> list,
                                   int pageSize, boolean firstPage) {
            if (list == null) {
                answerPlayers(holder, new Status(STATUS_NOT_FOUND), Collections.<Player>emptyList());
                return;
            }
            int count = firstPage || !loaded.containsKey(key) ? pageSize : loaded.get(key) + pageSize;
            loaded.put(key, count);
            answerPlayers(holder, Status.a, page(list, count, 0));
        }

        private void answerPlayers(ResultHolder<? super PlayersResultValue> holder, final Status status, final List<Player> list) {
            holder.setResult(new PlayersResultValue() {
                @Override
                public PlayerBuffer getDataBuffer() {
                    return new PlayerBuffer(rows(status.i(), list));
                }

                @Override
                public void release() {
                }

                @Override
                public Status getStatus() {
                    return status;
                }
            });
        }

        @Override
        public void loadNearby(ResultHolder<? super PlayersResultValue> holder, int pageSize, boolean firstPage, boolean forceReload) {
            answerPlayers(holder, "nearby", nearby(), pageSize, firstPage);
        }

        @Override
        public void loadPlayer(ResultHolder<? super PlayersResultValue> holder, String id, boolean forceReload) {
            Player found = players.get(id);
            answerPlayers(holder, status(found != null),
                    found == null ? Collections.<Player>emptyList() : Collections.singletonList(found));
        }

        @Override
        public void setProfileVisible(ResultHolder<? super PlayersResultValue> holder, boolean visible) {
            if (visible) {
                hiddenPlayers.remove(playerId);
            } else {
                hiddenPlayers.add(playerId);
            }
            answerPlayers(holder, Status.a, Collections.singletonList(player));
        }

        @Override
        public void loadCollection(ResultHolder<? super PlayersResultValue> holder, String collection, int pageSize, boolean firstPage, boolean forceReload) {
            answerPlayers(holder, collection, collection(collection, playerId), pageSize, firstPage);
        }

        @Override
        public void loadCollectionForPlayer(ResultHolder<? super PlayersResultValue> holder, String collection, String ofPlayerId, int pageSize, boolean firstPage, boolean forceReload) {
            answerPlayers(holder, collection + "/" + ofPlayerId, collection(collection, ofPlayerId), pageSize, firstPage);
        }

        @Override
        public void loadInvitablePlayers(ResultHolder<? super PlayersResultValue> holder, int pageSize, boolean firstPage, boolean forceReload) {
            List<Player> list = new ArrayList<>();
            for (Player each : players.values()) {
                if (each != player && !hiddenPlayers.contains(each.getPlayerId())) {
                    list.add(each);
                }
            }
            answerPlayers(holder, "invitable", list, pageSize, firstPage);
        }

        @Override
        public void loadPlayers(ResultHolder<? super PlayersResultValue> holder, int pageSize, boolean firstPage, boolean forceReload) {
            answerPlayers(holder, "all", new ArrayList<>(players.values()), pageSize, firstPage);
        }

        @Override
        public void loadRecentPlayers(ResultHolder<? super PlayersResultValue> holder, int pageSize, boolean firstPage, boolean forceReload) {
            answerPlayers(holder, "recent", collection("played_with", playerId), pageSize, firstPage);
        }

        @Override
        public void loadPlayersByIds(ResultHolder<? super PlayersResultValue> holder, String[] playerIds) {
            List<Player> list = new ArrayList<>();
            for (String id : playerIds) {
                if (players.containsKey(id)) {
                    list.add(players.get(id));
                }
            }
            answerPlayers(holder, Status.a, list);
        }

        @Override
        public void loadPlayersPage(ResultHolder<? super PlayersResultValue> holder, String collection, String pageToken, int pageSize, boolean firstPage, boolean forceReload) {
            answerPlayers(holder, collection + "#" + pageToken, collection(collection, playerId), pageSize, firstPage);
        }

        @Override
        public void searchPlayers(ResultHolder<? super PlayersResultValue> holder, String query, int pageSize, boolean firstPage, boolean forceReload) {
            List<Player> list = new ArrayList<>();
            for (Player each : players.values()) {
                if (each.getDisplayName().toLowerCase().contains(query.toLowerCase())) {
                    list.add(each);
                }
            }
            answerPlayers(holder, "search:" + query, list, pageSize, firstPage);
        }

        // Games.

        @Override
        public Game currentGame() {
            return currentGame;
        }

        @Override
        public void requestGames(ResultHolder<? super GamesResult> holder, boolean forceReload) {
            requestGamesFiltered(holder, forceReload, games.keySet().toArray(new String[0]));
        }

        @Override
        public void requestGamesFiltered(ResultHolder<? super GamesResult> holder, boolean forceReload, String[] gameIds) {
            final List<Game> list = new ArrayList<>();
            for (String id : gameIds) {
                if (games.containsKey(id)) {
                    list.add(games.get(id));
                }
            }
            holder.setResult(new GamesResult() {
                @Override
                public GameBuffer getBuffer() {
                    return new GameBuffer(rows(0, list));
                }

                @Override
                public void release() {
                }

                @Override
                public Status getStatus() {
                    return Status.a;
                }
            });
        }

        @Override
        public void requestGame(ResultHolder<? super CurrentGameResult> holder) {
            holder.setResult(new CurrentGameResult() {
                @Override
                public CurrentGameBuffer getBuffer() {
                    return new CurrentGameBuffer(rows(0, Collections.singletonList(currentGame)));
                }

                @Override
                public void release() {
                }

                @Override
                public Status getStatus() {
                    return Status.a;
                }
            });
        }

        // Quests and milestones.

        @Override
        public void claimMilestone(String milestoneId, int amount) {
            for (Quest quest : new ArrayList<>(quests.values())) {
                Milestone milestone = quest.getCurrentMilestone();
                if (milestone.getMilestoneId().equals(milestoneId) && milestone.getState() == Milestone.STATE_NOT_COMPLETED) {
                    long progress = Math.min(milestone.getTarget(), milestone.getProgress() + amount);
                    boolean done = progress == milestone.getTarget();
                    Quest updated = new Quest(quest.getQuestId(), quest.getName(), done ? Quest.STATE_COMPLETED : Quest.STATE_OPEN,
                            new Milestone(milestoneId, progress, milestone.getTarget(),
                                    done ? Milestone.STATE_COMPLETED_NOT_CLAIMED : Milestone.STATE_NOT_COMPLETED));
                    quests.put(quest.getQuestId(), updated);
                    if (done) {
                        questNotifications.add(quest.getQuestId());
                        for (ListenerHolder<QuestUpdateListener> listener : questListeners) {
                            listener.getListener().onQuestCompleted(updated);
                        }
                    }
                }
            }
        }

        private void answerQuests(ResultHolder<? super QuestsListResult> holder, final List<Quest> list) {
            holder.setResult(new QuestsListResult() {
                @Override
                public QuestBuffer getDataBuffer() {
                    return new QuestBuffer(rows(0, list));
                }

                @Override
                public void release() {
                }

                @Override
                public Status getStatus() {
                    return Status.a;
                }
            });
        }

        @Override
        public void loadQuestsByIds(ResultHolder<? super QuestsListResult> holder, boolean forceReload, String[] questIds) {
            List<Quest> list = new ArrayList<>();
            for (String id : questIds) {
                if (quests.containsKey(id)) {
                    list.add(quests.get(id));
                }
            }
            answerQuests(holder, list);
        }

        @Override
        public void loadQuestsByState(ResultHolder<? super QuestsListResult> holder, int[] states, int limit, boolean forceReload) {
            List<Quest> list = new ArrayList<>();
            for (Quest quest : quests.values()) {
                for (int state : states) {
                    if (quest.getState() == state && list.size() < limit) {
                        list.add(quest);
                    }
                }
            }
            answerQuests(holder, list);
        }

        @Override
        public void loadPlayerQuestsByIds(ResultHolder<? super QuestsListResult> holder, String questId, String milestoneId, boolean forceReload, String[] questIds) {
            loadQuestsByIds(holder, forceReload, questIds);
        }

        @Override
        public void loadPlayerQuestsByState(ResultHolder<? super QuestsListResult> holder, String questId, String milestoneId, int[] states, int limit, boolean forceReload) {
            loadQuestsByState(holder, states, limit, forceReload);
        }

        @Override
        public void loadQuest(ResultHolder<? super QuestResult> holder, String questId) {
            final Quest quest = quests.get(questId);
            holder.setResult(new QuestResult() {
                @Override
                public Quest getQuest() {
                    return quest;
                }

                @Override
                public Status getStatus() {
                    return status(quest != null);
                }
            });
        }

        @Override
        public void claimMilestone(ResultHolder<? super MilestoneQuestResult> holder, String questId, String milestoneId) {
            Quest quest = quests.get(questId);
            final Status status;
            if (quest == null || !quest.getCurrentMilestone().getMilestoneId().equals(milestoneId)) {
                status = new Status(STATUS_NOT_FOUND);
            } else if (quest.getCurrentMilestone().getState() != Milestone.STATE_COMPLETED_NOT_CLAIMED) {
                status = new Status(STATUS_NOT_ALLOWED);
            } else {
                Milestone milestone = quest.getCurrentMilestone();
                quest = new Quest(questId, quest.getName(), quest.getState(), new Milestone(milestoneId,
                        milestone.getProgress(), milestone.getTarget(), Milestone.STATE_CLAIMED));
                quests.put(questId, quest);
                status = Status.a;
            }
            final Quest answer = quest;
            holder.setResult(new MilestoneQuestResult() {
                @Override
                public Milestone getMilestone() {
                    return answer == null ? null : answer.getCurrentMilestone();
                }

                @Override
                public Quest getQuest() {
                    return answer;
                }

                @Override
                public Status getStatus() {
                    return status;
                }
            });
        }

        @Override
        public void setPlayer(ResultHolder<? super QuestResultValue> holder, String id) {
            final Status status = status(players.containsKey(id));
            holder.setResult((QuestResultValue) () -> status);
        }

        @Override
        public Intent getQuestIntent(String questId) {
            return new Intent("unnamed.games.SHOW_QUEST").putExtra("questId", questId);
        }

        @Override
        public Intent getQuestsIntent(int[] states) {
            return new Intent("unnamed.games.SHOW_QUESTS").putExtra("states", states);
        }

        @Override
        public void clearQuests() {
            questNotifications.clear();
        }

        @Override
        public void registerQuestListener(ListenerHolder<QuestUpdateListener> listener) {
            questListeners.add(listener);
        }

        @Override
        public void clearQuestNotification(String questId) {
            questNotifications.remove(questId);
        }

        // Profile, session, flags and names.

        @Override
        public void loadProfile(ResultHolder<? super MilestoneResultValue> holder, String id, int profileType) {
            final Status status = status(players.containsKey(id) && !hiddenPlayers.contains(id));
            holder.setResult((MilestoneResultValue) () -> status);
        }

        @Override
        public void loadProfileDetails(ResultHolder<? super MilestoneResultValue> holder, String id, int profileType) {
            loadProfile(holder, id, profileType);
        }

        @Override
        public void release(ResultHolder<? super LoadResultValue> holder) {
            loaded.clear();
            holder.setResult((LoadResultValue) () -> Status.a);
        }

        @Override
        public void signOut(ResultHolder<? super SessionResultValue> holder) {
            signedOut = true;
            holder.setResult((SessionResultValue) () -> Status.a);
        }

        @Override
        public void setFlag(ResultHolder<? super StatusResultValue> holder, boolean value) {
            flag = value;
            holder.setResult((StatusResultValue) () -> Status.a);
        }

        @Override
        public void checkFlag(ResultHolder<? super BooleanResultValue> holder, final boolean value) {
            final Boolean current = flag;
            holder.setResult(new BooleanResultValue() {
                @Override
                public boolean getValue() {
                    return current != null && current == value;
                }

                @Override
                public boolean isAbsent() {
                    return current == null;
                }

                @Override
                public Status getStatus() {
                    return Status.a;
                }
            });
        }

        @Override
        public void updateFlag(ResultHolder<? super Status> holder, boolean value) {
            flag = value;
            holder.setResult(Status.a);
        }

        @Override
        public void setBundle(ResultHolder<? super Status> holder, boolean value, Bundle extras) {
            flag = value;
            bundle = extras;
            holder.setResult(Status.a);
        }

        @Override
        public void setName(ResultHolder<? super NameResultValue> holder, String name, boolean add) {
            final Status status = status(add ? names.add(name) : names.remove(name));
            holder.setResult((NameResultValue) () -> status);
        }

        @Override
        public void clearName(ResultHolder<? super ClearResultValue> holder, String name) {
            final Status status = status(names.remove(name));
            holder.setResult((ClearResultValue) () -> status);
        }

        // Requests.

        private List<GameRequest> requestsFor(int direction) {
            List<GameRequest> list = new ArrayList<>();
            for (GameRequest request : requests.values()) {
                String party = direction == 0 ? request.getRecipientId() : request.getSenderId();
                if (playerId.equals(party)) {
                    list.add(request);
                }
            }
            return list;
        }

        /** Requests received (direction 0) or sent (any other) by this player, by type. */
        @Override
        public void loadRequestsSummary(ResultHolder<? super DataBufferResult> holder, int gameFilter, int requestDirection, int forceReload) {
            answerRequests(holder, requestsFor(requestDirection));
        }

        private void answerRequests(ResultHolder<? super DataBufferResult> holder, final List<GameRequest> list) {
            holder.setResult(new DataBufferResult() {
                @Override
                public DataHolderBuffer getDataBuffer(int type) {
                    List<GameRequest> ofType = new ArrayList<>();
                    for (GameRequest request : list) {
                        if (request.getType() == type) {
                            ofType.add(request);
                        }
                    }
                    return new DataHolderBuffer(rows(0, ofType));
                }

                @Override
                public void release() {
                }

                @Override
                public Status getStatus() {
                    return Status.a;
                }
            });
        }

        @Override
        public void sendRequests(ResultHolder<? super DataBufferResult> holder, String recipientId, String type, int count, int lifetimeDays, int capabilities) {
            List<GameRequest> list = new ArrayList<>();
            for (GameRequest request : requestsFor(1)) {
                if (request.getRecipientId().equals(recipientId)) {
                    list.add(request);
                }
            }
            answerRequests(holder, list);
        }

        @Override
        public void sendRequest(ResultHolder<? super EmptyResult> holder, String recipientId, String[] recipientIds, int type, byte[] payload, int lifetimeDays) {
            List<String> to = new ArrayList<>();
            if (recipientId != null) {
                to.add(recipientId);
            }
            if (recipientIds != null) {
                to.addAll(Arrays.asList(recipientIds));
            }
            for (String id : to) {
                addRequest(playerId, id, type, payload);
            }
            holder.setResult(new Answer(Status.a));
        }

        private void answerIds(ResultHolder<? super RequestIdsResult> holder, final List<String> ids) {
            holder.setResult(new RequestIdsResult() {
                @Override
                public Set<String> getRequestIds() {
                    return new LinkedHashSet<>(ids);
                }

                @Override
                public int getRequestIndex(String requestId) {
                    if (!ids.contains(requestId)) {
                        throw new IllegalArgumentException("Unknown request ID " + requestId);
                    }
                    return ids.indexOf(requestId);
                }

                @Override
                public void release() {
                }

                @Override
                public Status getStatus() {
                    return Status.a;
                }
            });
        }

        @Override
        public void acceptRequest(ResultHolder<? super RequestIdsResult> holder, String requestId, String onBehalfOf, String[] requestIds) {
            acceptRequests(holder, requestIds);
        }

        /** The ids among these of requests that are still there. */
        @Override
        public void loadRequestsByIds(ResultHolder<? super RequestIdsResult> holder, String[] requestIds) {
            List<String> found = new ArrayList<>();
            for (String id : requestIds) {
                if (requests.containsKey(id)) {
                    found.add(id);
                }
            }
            answerIds(holder, found);
        }

        /** Accepts the requests sent to this player: they leave the inbox. */
        @Override
        public void acceptRequests(ResultHolder<? super RequestIdsResult> holder, String[] requestIds) {
            List<String> accepted = new ArrayList<>();
            for (String id : requestIds) {
                GameRequest request = requests.get(id);
                if (request != null && playerId.equals(request.getRecipientId())) {
                    requests.remove(id);
                    accepted.add(id);
                }
            }
            answerIds(holder, accepted);
        }

        private boolean dismiss(String requestId) {
            GameRequest request = requests.get(requestId);
            if (request == null || !playerId.equals(request.getRecipientId())) {
                return false;
            }
            requests.remove(requestId);
            for (ListenerHolder<RequestDismissListener> listener : dismissListeners) {
                listener.getListener().onRequestDismissed(requestId);
            }
            return true;
        }

        @Override
        public void dismissRequest(ResultHolder<? super ReleasableResult> holder, String requestId, int reason) {
            holder.setResult(new Answer(status(dismiss(requestId))));
        }

        @Override
        public void dismissRequests() {
            for (GameRequest request : requestsFor(0)) {
                dismiss(request.getRequestId());
            }
        }

        @Override
        public void dismissRequest(ListenerHolder<RequestDismissListener> listener) {
            dismissListeners.add(listener);
        }

        @Override
        public Intent sendRequestIntent(int type, byte[] payload, int maxRecipients, Bitmap icon, String description) {
            return new Intent("unnamed.games.SEND_REQUEST").putExtra("type", type).putExtra("payload", payload)
                    .putExtra("maxRecipients", maxRecipients).putExtra("icon", icon).putExtra("description", description);
        }

        @Override
        public Intent requestInboxIntent() {
            return new Intent("unnamed.games.SHOW_REQUEST_INBOX");
        }

        @Override
        public int maxLifetimeDays() {
            return maxLifetimeDays;
        }

        @Override
        public int maxPayloadSize() {
            return maxPayloadSize;
        }

        // Snapshots: stored by unique name.

        private List<SnapshotMetadata> allSnapshots() {
            return new ArrayList<>(snapshots.values());
        }

        private SnapshotMetadata byId(String snapshotId) {
            for (SnapshotMetadata metadata : snapshots.values()) {
                if (metadata.c().equals(snapshotId)) {
                    return metadata;
                }
            }
            return null;
        }

        private SnapshotMetadata save(String name, String description, long progressValue, byte[] data) {
            SnapshotMetadata old = snapshots.get(name);
            SnapshotMetadata metadata = new SnapshotMetadata(old == null ? newId("snapshot") : old.c(), name,
                    old == null ? playerId : old.getOwnerId(), description, progressValue);
            snapshots.put(name, metadata);
            if (data != null) {
                snapshotData.put(name, data);
            }
            for (Session session : sessions) {
                if (session.snapshotListener != null) {
                    session.snapshotListener.getListener().onSnapshotMetadataChanged(metadata);
                }
            }
            return metadata;
        }

        private Snapshot snapshot(String name) {
            byte[] data = snapshotData.get(name);
            return new Snapshot(snapshots.get(name), new SnapshotContents(data == null ? new byte[0] : data));
        }

        private List<SnapshotMetadata> ownedBy(String accountName, final int sortOrder) {
            List<SnapshotMetadata> list = new ArrayList<>();
            for (SnapshotMetadata metadata : snapshots.values()) {
                if (accountName == null || accountName.equals(metadata.getOwnerId())) {
                    list.add(metadata);
                }
            }
            Collections.sort(list, new Comparator<SnapshotMetadata>() {
                @Override
                public int compare(SnapshotMetadata x, SnapshotMetadata y) {
                    return sortOrder == 0 ? x.g().compareTo(y.g()) : Long.compare(y.getProgressValue(), x.getProgressValue());
                }
            });
            return list;
        }

        private void answerSnapshotBuffer(ResultHolder<? super SnapshotBufferResult> holder, final Status status, final List<SnapshotMetadata> list) {
            holder.setResult(new SnapshotBufferResult() {
                @Override
                public SnapshotBuffer getBuffer() {
                    return new SnapshotBuffer(rows(status.i(), list));
                }

                @Override
                public void release() {
                }

                @Override
                public Status getStatus() {
                    return status;
                }
            });
        }

        private void answerMetadata(ResultHolder<? super SnapshotMetadataResultType> holder, final Status status, final List<SnapshotMetadata> list) {
            holder.setResult(new SnapshotMetadataResultType() {
                @Override
                public SnapshotCountBuffer getBuffer() {
                    return new SnapshotCountBuffer(rows(status.i(), list));
                }

                @Override
                public void release() {
                }

                @Override
                public Status getStatus() {
                    return status;
                }
            });
        }

        private List<SnapshotMetadata> named(String name) {
            return snapshots.containsKey(name) ? Collections.singletonList(snapshots.get(name)) : Collections.<SnapshotMetadata>emptyList();
        }

        /** The snapshots from position index on. */
        @Override
        public void requestByIndex(ResultHolder<? super SnapshotBufferResult> holder, int index) {
            List<SnapshotMetadata> all = allSnapshots();
            answerSnapshotBuffer(holder, Status.a, all.subList(Math.min(index, all.size()), all.size()));
        }

        @Override
        public void requestByKey(ResultHolder<? super SnapshotBufferResult> holder, String key, int index) {
            List<SnapshotMetadata> list = new ArrayList<>();
            for (SnapshotMetadata metadata : snapshots.values()) {
                if (metadata.g().startsWith(key)) {
                    list.add(metadata);
                }
            }
            answerSnapshotBuffer(holder, Status.a, list.subList(Math.min(index, list.size()), list.size()));
        }

        @Override
        public void requestByName(ResultHolder<? super SnapshotBufferResult> holder, String name) {
            answerSnapshotBuffer(holder, status(snapshots.containsKey(name)), named(name));
        }

        @Override
        public void requestSnapshotCount(ResultHolder<? super SnapshotMetadataResultType> holder, boolean forceReload) {
            answerMetadata(holder, Status.a, allSnapshots());
        }

        @Override
        public void requestNamed(ResultHolder<? super SnapshotMetadataResultType> holder, String name, boolean forceReload) {
            answerMetadata(holder, status(snapshots.containsKey(name)), named(name));
        }

        @Override
        public void requestDeleteByName(ResultHolder<? super SnapshotMetadataResultType> holder, String name, boolean forceReload) {
            List<SnapshotMetadata> deleted = named(name);
            snapshots.remove(name);
            snapshotData.remove(name);
            answerMetadata(holder, status(!deleted.isEmpty()), deleted);
        }

        @Override
        public void requestDiscardByName(ResultHolder<? super SnapshotMetadataResultType> holder, String name, String description, boolean forceReload) {
            answerMetadata(holder, status(openSnapshots.remove(name)), named(name));
        }

        @Override
        public void requestSnapshotList(ResultHolder<? super SnapshotContentsResultType> holder, String accountName, int pageSize, int pageIndex, int sortOrder, boolean forceReload) {
            List<SnapshotMetadata> list = ownedBy(accountName, sortOrder);
            holder.setResult(new SnapshotPage(Status.a, list, page(list, pageSize, pageIndex)));
        }

        /** As requestSnapshotList, in the opposite order. */
        @Override
        public void requestSnapshotListAlt(ResultHolder<? super SnapshotContentsResultType> holder, String accountName, int pageSize, int pageIndex, int sortOrder, boolean forceReload) {
            List<SnapshotMetadata> list = ownedBy(accountName, sortOrder);
            Collections.reverse(list);
            holder.setResult(new SnapshotPage(Status.a, list, page(list, pageSize, pageIndex)));
        }

        @Override
        public void requestSnapshotContents(ResultHolder<? super SnapshotContentsResultType> holder, SnapshotContentsRef contents, int pageSize, int pageIndex) {
            List<Object> list = rowsOf(contents);
            holder.setResult(new SnapshotPage(Status.a, list, page(list, pageSize, pageIndex)));
        }

        @Override
        public void requestCommit(ResultHolder<? super SnapshotContentsResultType> holder, String name, String description, int playedTime, int maxCoverImageSize, int folder, boolean immediateRecall) {
            SnapshotMetadata old = snapshots.get(name);
            List<SnapshotMetadata> saved = old == null ? Collections.<SnapshotMetadata>emptyList()
                    : Collections.singletonList(save(name, description, old.getProgressValue(), null));
            holder.setResult(new SnapshotPage(status(old != null), saved, saved));
        }

        @Override
        public void requestCommitAndClose(ResultHolder<? super SnapshotContentsResultType> holder, String name, String description, int playedTime, int maxCoverImageSize, int folder, boolean immediateRecall) {
            openSnapshots.remove(name);
            requestCommit(holder, name, description, playedTime, maxCoverImageSize, folder, immediateRecall);
        }

        /** A page of the given rows, or of the account's snapshots when there are none. */
        @Override
        public void requestSnapshotMetadata(ResultHolder<? super SnapshotListResultType> holder, SnapshotContentsRef contents, String accountName, int pageSize, int pageIndex) {
            List<?> list = contents != null ? rowsOf(contents) : ownedBy(accountName, 0);
            final List<?> rows = page(list, pageSize, pageIndex);
            holder.setResult(new SnapshotListResultType() {
                @Override
                public SnapshotRef getSnapshot() {
                    return new SnapshotRef(rows(0, rows));
                }

                @Override
                public Status getStatus() {
                    return Status.a;
                }
            });
        }

        /** Sets a snapshot's progress value and description, making the snapshot if there is none. */
        @Override
        public void requestSnapshotUpdate(ResultHolder<? super SnapshotOpenResultType> holder, String name, long progressValue, String description) {
            submitSnapshotValue(holder, name, progressValue, description);
        }

        @Override
        public void submitSnapshotValue(ResultHolder<? super SnapshotOpenResultType> holder, String name, long progressValue, String description) {
            final SnapshotMetadata metadata = save(name, description, progressValue, null);
            if (holder == null) {
                return;
            }
            holder.setResult(new SnapshotOpenResultType() {
                @Override
                public SnapshotUpdateBuffer getBuffer() {
                    return new SnapshotUpdateBuffer(rows(0, Collections.singletonList(metadata)));
                }

                @Override
                public void release() {
                }

                @Override
                public Status getStatus() {
                    return Status.a;
                }
            });
        }

        @Override
        public Intent inboxIntent() {
            return new Intent("unnamed.games.SHOW_SNAPSHOT_INBOX");
        }

        @Override
        public void addListener(ListenerHolder<SnapshotMetadataListener> listener) {
            snapshotListener = listener;
        }

        @Override
        public void removeListener() {
            snapshotListener = null;
        }

        @Override
        public Intent snapshotIntent() {
            return new Intent("unnamed.games.SHOW_SNAPSHOTS");
        }

        @Override
        public Intent snapshotIntentForIndex(String name, int index) {
            return new Intent("unnamed.games.SHOW_SNAPSHOT").putExtra("name", name).putExtra("index", index);
        }

        private void answerOpen(ResultHolder<? super OpenSnapshotResult> holder, final Status status, final Snapshot snapshot) {
            holder.setResult(new OpenSnapshotResult() {
                @Override
                public String getConflictId() {
                    return null;
                }

                @Override
                public Snapshot getSnapshot() {
                    return snapshot;
                }

                @Override
                public Snapshot getConflictingSnapshot() {
                    return null;
                }

                @Override
                public SnapshotContents getResolvedContents() {
                    return null;
                }

                @Override
                public Status getStatus() {
                    return status;
                }
            });
        }

        /** Commits an open snapshot's contents and the change; the snapshot is closed after. */
        @Override
        public void commitSnapshot(ResultHolder<? super CommitSnapshotResult> holder, Snapshot snapshot, SnapshotMetadataChange change) {
            String name = snapshot.a().g();
            final Status status = openSnapshots.remove(name) ? Status.a : new Status(STATUS_NOT_ALLOWED);
            final SnapshotMetadata metadata = status.f()
                    ? save(name, change.getDescription(), change.getProgressValue(), snapshot.b().readFully()) : null;
            holder.setResult(new CommitSnapshotResult() {
                @Override
                public SnapshotMetadata getMetadata() {
                    return metadata;
                }

                @Override
                public Status getStatus() {
                    return status;
                }
            });
        }

        @Override
        public void commitAndCloseSnapshot(ResultHolder<? super OpenSnapshotResult> holder, String name, String snapshotId, SnapshotMetadataChange change, SnapshotContents contents) {
            SnapshotMetadata old = snapshots.get(name);
            if (old == null || !old.c().equals(snapshotId)) {
                answerOpen(holder, new Status(STATUS_NOT_FOUND), null);
                return;
            }
            save(name, change.getDescription(), change.getProgressValue(), contents.readFully());
            openSnapshots.remove(name);
            answerOpen(holder, Status.a, snapshot(name));
        }

        @Override
        public void openSnapshot(ResultHolder<? super OpenSnapshotResult> holder, String name, boolean createIfMissing) {
            if (!snapshots.containsKey(name)) {
                if (!createIfMissing) {
                    answerOpen(holder, new Status(STATUS_NOT_FOUND), null);
                    return;
                }
                save(name, null, 0, new byte[0]);
            }
            openSnapshots.add(name);
            answerOpen(holder, Status.a, snapshot(name));
        }

        /** This service keeps no conflicting versions, so there is no conflict to resolve. */
        @Override
        public void resolveConflict(ResultHolder<? super SnapshotContentsResult> holder, String conflictId, String snapshotId, boolean autoResolve) {
            answerSnapshots(holder, new Status(STATUS_NOT_FOUND), Collections.<SnapshotMetadata>emptyList());
        }

        private void answerSnapshots(ResultHolder<? super SnapshotContentsResult> holder, final Status status, final List<SnapshotMetadata> list) {
            holder.setResult(new SnapshotContentsResult() {
                @Override
                public SnapshotMetadataBuffer getSnapshotContents() {
                    return new SnapshotMetadataBuffer(rows(status.i(), list));
                }

                @Override
                public void release() {
                }

                @Override
                public Status getStatus() {
                    return status;
                }
            });
        }

        @Override
        public void loadSnapshots(ResultHolder<? super SnapshotContentsResult> holder, boolean forceReload) {
            answerSnapshots(holder, Status.a, allSnapshots());
        }

        @Override
        public void deleteSnapshot(ResultHolder<? super DeleteSnapshotResult> holder, final String snapshotId) {
            SnapshotMetadata metadata = byId(snapshotId);
            if (metadata != null) {
                snapshots.remove(metadata.g());
                snapshotData.remove(metadata.g());
            }
            final Status status = status(metadata != null);
            holder.setResult(new DeleteSnapshotResult() {
                @Override
                public String getSnapshotId() {
                    return status.f() ? snapshotId : null;
                }

                @Override
                public Status getStatus() {
                    return status;
                }
            });
        }

        /** Closes an open snapshot without keeping its changes. */
        @Override
        public void discardSnapshot(Snapshot snapshot) {
            openSnapshots.remove(snapshot.a().g());
        }

        @Override
        public int maxDataSize() {
            return maxDataSize;
        }

        @Override
        public int maxCoverImageSize() {
            return maxCoverImageSize;
        }

        @Override
        public Intent selectSnapshotIntent(String title, boolean allowAdd, boolean allowDelete, int maxSnapshots) {
            return new Intent("unnamed.games.SELECT_SNAPSHOT").putExtra("title", title).putExtra("allowAdd", allowAdd)
                    .putExtra("allowDelete", allowDelete).putExtra("maxSnapshots", maxSnapshots);
        }

        // Plain loads: the answer carries whether the thing asked for is there.

        @Override
        public void requestGameData(ResultHolder<? super PlainResultType> holder, String id, int type, boolean first, boolean forceReload) {
            holder.setResult(new Answer(status(games.containsKey(id))));
        }

        @Override
        public void requestInviteData(ResultHolder<? super PlainResultType> holder, String id, int type, boolean first, boolean forceReload) {
            holder.setResult(new Answer(status(id == null || rooms.containsKey(id))));
        }

        @Override
        public void requestScoreData(ResultHolder<? super PlainResultType> holder, String id, int type, boolean first, boolean forceReload) {
            holder.setResult(new Answer(status(id == null || snapshots.containsKey(id))));
        }

        @Override
        public void requestLeaderboardData(ResultHolder<? super PlainResultType> holder, String id, int type, boolean first, boolean forceReload) {
            requestScoreData(holder, id, type, first, forceReload);
        }

        @Override
        public void requestPlayerData(ResultHolder<? super PlainResultType> holder, String id, int type, boolean a, boolean b, boolean includeDetails, boolean forceReload) {
            holder.setResult(new Answer(status(players.containsKey(id))));
        }

        @Override
        public void requestMatchData(ResultHolder<? super PlainResultType> holder, int type, int maxResults, boolean includeDetails, boolean forceReload) {
            holder.setResult(new Answer(status(!rooms.isEmpty())));
        }

        @Override
        public void requestQuest(ResultHolder<? super PlainResultType> holder, String questId) {
            holder.setResult(new Answer(status(quests.containsKey(questId))));
        }

        @Override
        public void requestEvent(ResultHolder<? super TextResultType> holder, String eventId) {
            boolean found = false;
            for (Quest quest : quests.values()) {
                found |= quest.getCurrentMilestone().getMilestoneId().equals(eventId);
            }
            holder.setResult(new Answer(status(found)));
        }

        @Override
        public void requestRoom(ResultHolder<? super ContentResultType> holder, String roomId) {
            holder.setResult(new Answer(status(rooms.containsKey(roomId))));
        }

        // Realtime rooms: participants are named by their player ids.

        private void keepListeners(String roomId, ListenerHolder<RoomListener> roomListener,
                                   ListenerHolder<MessageReceivedListener> messageListener,
                                   ListenerHolder<RoomStatusListener> statusListener) {
            roomListeners.put(roomId, roomListener);
            if (messageListener != null) {
                messageListeners.put(roomId, messageListener);
            }
            if (statusListener != null) {
                statusListeners.put(roomId, statusListener);
            }
        }

        @Override
        public void createRoom(ListenerHolder<RoomListener> roomListener, ListenerHolder<MessageReceivedListener> messageListener,
                      ListenerHolder<RoomStatusListener> statusListener, RoomConfigBuilder config) {
            RoomState room = new RoomState(newId("room"), playerId);
            room.invited.addAll(config.getInvitedPlayerIds());
            room.joined.put(playerId, this);
            rooms.put(room.roomId, room);
            keepListeners(room.roomId, roomListener, messageListener, statusListener);
            roomListener.getListener().onRoomCreated(0, room.room());
        }

        /** Joins the room whose invitation the config accepts. */
        @Override
        public void joinRoom(ListenerHolder<RoomListener> roomListener, ListenerHolder<MessageReceivedListener> messageListener,
                      ListenerHolder<RoomStatusListener> statusListener, RoomConfigBuilder config) {
            RoomState room = rooms.get(config.getInvitationId());
            if (room == null || !room.invited.remove(playerId)) {
                roomListener.getListener().onJoinedRoom(STATUS_NOT_FOUND, null);
                return;
            }
            for (String other : room.joined.keySet()) {
                addPlayedWith(playerId, other);
                addPlayedWith(other, playerId);
            }
            room.joined.put(playerId, this);
            keepListeners(room.roomId, roomListener, messageListener, statusListener);
            roomListener.getListener().onJoinedRoom(0, room.room());
            for (Session other : room.joined.values()) {
                ListenerHolder<RoomStatusListener> listener = other.statusListeners.get(room.roomId);
                if (other != this && listener != null) {
                    listener.getListener().onPeerJoined(room.room(), playerId);
                }
            }
        }

        private void addPlayedWith(String id, String other) {
            if (!playedWith.containsKey(id)) {
                playedWith.put(id, new LinkedHashSet<String>());
            }
            playedWith.get(id).add(other);
        }

        private boolean leave(String roomId) {
            RoomState room = rooms.get(roomId);
            if (room == null || room.joined.remove(playerId) == null) {
                return false;
            }
            room.left.add(playerId);
            messageListeners.remove(roomId);
            statusListeners.remove(roomId);
            roomListeners.remove(roomId);
            for (Session other : room.joined.values()) {
                ListenerHolder<RoomStatusListener> listener = other.statusListeners.get(roomId);
                if (listener != null) {
                    listener.getListener().onPeerLeft(room.room(), playerId);
                }
            }
            return true;
        }

        @Override
        public void leaveRoom(ListenerHolder<RoomListener> roomListener, String roomId) {
            roomListener.getListener().onLeftRoom(leave(roomId) ? 0 : STATUS_NOT_FOUND, roomId);
        }

        @Override
        public void leaveRoomById(String roomId, int reason) {
            ListenerHolder<RoomListener> listener = roomListeners.get(roomId);
            if (leave(roomId) && listener != null) {
                listener.getListener().onLeftRoom(0, roomId);
            }
        }

        @Override
        public void dismissInvitation(String invitationId, int reason) {
            RoomState room = rooms.get(invitationId);
            if (room != null) {
                room.invited.remove(playerId);
            }
        }

        @Override
        public Intent selectOpponentsIntent(int minOpponents, int maxOpponents, boolean autoMatch) {
            return new Intent("unnamed.games.SELECT_OPPONENTS").putExtra("min", minOpponents)
                    .putExtra("max", maxOpponents).putExtra("autoMatch", autoMatch);
        }

        @Override
        public Intent waitingRoomIntent(Room room, int minParticipants) {
            return new Intent("unnamed.games.SHOW_WAITING_ROOM").putExtra("roomId", room.getRoomId())
                    .putExtra("minParticipants", minParticipants);
        }

        @Override
        public ParticipantInfo participantInfo(String roomId, String participantId) {
            RoomState room = rooms.get(roomId);
            if (room == null || !(room.joined.containsKey(participantId) || room.left.contains(participantId))) {
                return null;
            }
            return new ParticipantInfo(participantId, room.joined.containsKey(participantId));
        }

        /** Delivers to each recipient in the room; the number delivered, or -1 when the sender is not in it. */
        private int send(byte[] data, String roomId, List<String> recipientIds) {
            RoomState room = rooms.get(roomId);
            if (room == null || !room.joined.containsKey(playerId)) {
                return -1;
            }
            int delivered = 0;
            for (Map.Entry<String, Session> each : room.joined.entrySet()) {
                ListenerHolder<MessageReceivedListener> listener = each.getValue().messageListeners.get(roomId);
                if (!each.getKey().equals(playerId) && (recipientIds == null || recipientIds.contains(each.getKey()))
                        && listener != null) {
                    listener.getListener().onMessageReceived(data.clone(), playerId);
                    delivered++;
                }
            }
            return delivered;
        }

        /** A reliable message: its token, or -1 when it could not be delivered. */
        @Override
        public int sendReliableMessage(ListenerHolder<MessageReceivedListener> sentListener, byte[] data, String roomId, String recipientId) {
            // The sent listener is never called here, unlike the games service, which calls it
            // once the reliable message has been sent or has failed.
            return send(data, roomId, Collections.singletonList(recipientId)) == 1 ? ++nextId : -1;
        }

        @Override
        public int sendUnreliableMessage(byte[] data, String roomId) {
            return send(data, roomId, null);
        }

        @Override
        public int sendUnreliableMessage(byte[] data, String roomId, String[] recipientIds) {
            return send(data, roomId, Arrays.asList(recipientIds));
        }
    }
}
