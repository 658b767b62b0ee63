package app.logging;

import android.util.Log;

import json.JsonList;
import json.JsonListApi;
import json.JsonMap;
import parsing.JsonParsing;

/**
 * Handles the actual diagnostic logging to Android's logcat system.
 * Determines if a message should be logged based on its level and a forced logging flag.
 */
public final class DiagnosticLogger {
    /**
     * Levels below INFO are dropped unless forced logging is on.
     */
    public volatile int minLevel =  Log.INFO;
    public volatile boolean forceLoggingChecked = false;
    public volatile boolean forceLogging = false;

    /**
     * Logs the content if the provided level permits.
     * @param level The log level (e.g., Log.VERBOSE)
     * @param object The object that gets the content.
     * @param tag The tag from which the content was generated.
     * @param label The label related to content.
     */
    public final void log(int level, final Object object, final String tag, final String label) {
        int minRequestedLevel = this.minLevel;
        // The system property is read once and cached; later changes to it are not seen. Two
        // threads may both read it the first time, which only repeats the same lookup.
        if (!this.forceLoggingChecked) {
            this.forceLogging = Log.isLoggable("kochava.forcelogging", Log.VERBOSE);
            this.forceLoggingChecked = true;
        }
        // ASSERT is only printed when forced logging is on; otherwise any level at or above
        // minLevel is printed.
        if (this.forceLogging || level != Log.ASSERT && minRequestedLevel <= level) {
            String content = "";
            try {
                if (object instanceof String) {
                    String objectString = (String)object;
                    // A string is tried as a JSON object first, then as an array, and is logged
                    // raw if neither parses.
                    JsonMap jsonElement = JsonParsing.parseObject(objectString);
                    if (jsonElement != null) {
                        content = jsonElement.toLogString();
                    } else {
                        JsonList list = JsonParsing.parseArray(objectString);
                        if (list != null) {
                            // The list is locked while it is formatted so the array is not read
                            // mid-change; "[]" is kept if formatting fails.
                            synchronized(list) {
                                content = "[]";
                                try {
                                    // Indented by two spaces, with escaped slashes turned back
                                    // into plain "/".
                                    content = list.array.toString(2).replace("\\/", "/");
                                } catch (Exception ignore) {
                                }
                            }
                        } else {
                            content = objectString;
                        }
                    }
                } else if (object instanceof JsonMap) {
                    content = ((JsonMap)object).toLogString();
                } else if (object instanceof JsonListApi) {
                    content = ((JsonList)object).toLogString();
                } else if (object instanceof Throwable) {
                    Throwable throwable = (Throwable)object;
                    content = Log.getStackTraceString(throwable);
                } else if (object == null) {
                    content = "null";
                } else {
                    content = object.toString();
                }
            } catch (Throwable ignore) {
                content = "";
            }
            String message = label + ": " + content;
            // Each line goes out as its own logcat entry, so a multi-line stack trace keeps its
            // line breaks.
            String[] messages = message.split("\n");
            // Tag "Net" becomes "KVA/Net".
            String newTag = "KVA/" + tag;
            for (String line : messages) {
                Log.println(level, newTag, line);
            }
        }
    }
}
