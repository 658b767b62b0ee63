/*
 * Stand-in for the embedded tracker's app description: names and three lists.
 */
package info;

import java.util.Collections;
import java.util.List;

public final class AppInfo {
    public final String name;
    public final String version;
    public final String detail;
    public final List<Object> first;
    public final List<Object> second;
    public final List<Object> third;

    public AppInfo() {
        this("", "", "", Collections.emptyList(), Collections.emptyList(), Collections.emptyList());
    }

    public AppInfo(String name, String version, String detail, List<Object> first, List<Object> second, List<Object> third) {
        this.name = name;
        this.version = version;
        this.detail = detail;
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
