/*
 * Stand-in for the Flutter firebase_messaging plugin's message store: message maps by id, kept in
 * memory.
 */
package store;

import java.util.HashMap;

public final class MessageStore {
    private static final MessageStore INSTANCE = new MessageStore();
    public final HashMap<String, HashMap> messages = new HashMap<>();

    public static MessageStore getInstance() {
        return INSTANCE;
    }

    public HashMap getMessageMap(String id) {
        return messages.get(id);
    }

    public void removeMessage(String id) {
        messages.remove(id);
    }
}
