package variants;

import android.net.Uri;

/**
 * A group of variant URLs starting at a specific date.
 */
public final class VariantGroup {
    /**
     * This is empty when the entry had no start_ymd.
     */
    public final String startDate;   // start_ymd value
    public final Uri[] urls;

    public VariantGroup(String startDate, Uri[] urls) {
        this.startDate = startDate;
        this.urls = urls;
    }
}
