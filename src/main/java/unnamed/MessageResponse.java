/*
 * Jackson-mapped wrapper whose JSON "message" field becomes a ChatMessage; any unknown JSON fields
 * are ignored.
 */
package unnamed;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class MessageResponse {
    @JsonProperty("message")
    private ChatMessage message;

    public ChatMessage getMessage() {
        return message;
    }
}
