package unnamed;

/** A participant of a room and whether it is still in it. */
public final class ParticipantInfo {
    private final String participantId;
    private final boolean joined;

    public ParticipantInfo(String participantId, boolean joined) {
        this.participantId = participantId;
        this.joined = joined;
    }

    public boolean isJoined() {
        return joined;
    }

    @Override
    public String toString() {
        return "ParticipantInfo{" + participantId + (joined ? ", joined}" : ", left}");
    }
}
