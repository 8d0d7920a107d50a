// Stand-in for the REST library's media type: "type/subtype" with optional parameters.
package unnamed;

import java.util.Locale;

public class MediaType {
    private final String type;
    private final String parameters;

    private MediaType(String type, String parameters) {
        this.type = type;
        this.parameters = parameters;
    }

    public static MediaType parse(String value) {
        int semicolon = value.indexOf(';');
        String type = semicolon < 0 ? value : value.substring(0, semicolon);
        String parameters = semicolon < 0 ? "" : value.substring(semicolon + 1).replace(" ", "");
        return new MediaType(type.trim().toLowerCase(Locale.ROOT), parameters.toLowerCase(Locale.ROOT));
    }

    /** Whether a body of the other type can be read as this one: same type and subtype, parameters aside. */
    public boolean includes(MediaType other) {
        return type.equals(other.type);
    }

    @Override
    public String toString() {
        return parameters.isEmpty() ? type : type + ";" + parameters;
    }
}
