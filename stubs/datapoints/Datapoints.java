/*
 * Stand-in for the embedded attribution tracker's datapoints of a payload: only the members the tracker's code calls.
 */
package datapoints;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import logs.LogSink;

public class Datapoints implements LogSink {
    public final Map<String, Object> data = new HashMap<>();
    public List adNetworkIds;

    public void setAdNetworkIds(List ids) {
        adNetworkIds = ids;
    }

    public void put(String key, Object value) {
        data.put(key, value);
    }

    public Object getData() {
        return data;
    }

    public int getDataSize() {
        return data.size();
    }
}
