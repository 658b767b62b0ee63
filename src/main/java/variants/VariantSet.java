package variants;

import android.net.Uri;

import data.DataArray;
import data.DataList;
import data.DataObject;

import util.Converters;

/**
 * Variant groups parsed from a JSON object holding a {@code type_id} and a
 * {@code variations} array whose entries carry {@code start_ymd} and {@code urls}.
 */
public final class VariantSet {

    /** The {@code type_id} value. */
    public final String typeId;

    /** Groups in the order of the {@code variations} array. */
    public final VariantGroup[] variants;

    /** An empty variant set. */
    public VariantSet() {
        this.typeId = "";
        this.variants = new VariantGroup[0];
    }

    public VariantSet(String typeId, VariantGroup[] variants) {
        this.typeId = typeId;
        this.variants = variants;
    }

    // ---- Parsing ----------------------------------------------------------

    public static VariantSet parse(DataObject obj) {
        // A missing type_id becomes an empty string.
        String typeId = obj.getString("type_id", "");
        DataList arr = obj.getArray("variations", true);
        java.util.List<VariantGroup> variantList = new java.util.ArrayList<>();
        // This assumes getArray returns a DataArray, otherwise the cast throws.
        for (int i = 0; i < ((DataArray) arr).size(); i++) {
            DataObject variantObj = ((DataArray) arr).getObject(i);
            // Null entries are skipped, so there can be fewer groups than array elements.
            if (variantObj == null) continue;
            String startYmd = variantObj.getString("start_ymd", "");
            DataList urlsArr = variantObj.getArray("urls", true);
            java.util.List<Uri> uris = new java.util.ArrayList<>();
            for (int k = 0; k < ((DataArray) urlsArr).size(); k++) {
                String urlStr;
                synchronized (urlsArr) {
                    // An entry that does not convert to a string yields null and is skipped below.
                    urlStr = Converters.asString(((DataArray) urlsArr).get(k), null);
                }
                Uri uri = null;
                if (urlStr != null) {
                    // A URL that fails to parse is dropped instead of failing the whole set.
                    try { uri = Uri.parse(urlStr); } catch (Exception ignored) {}
                }
                if (uri != null) uris.add(uri);
            }
            // A group is kept even when none of its URLs survive, and a missing start_ymd is
            // stored as an empty string.
            variantList.add(new VariantGroup(startYmd, uris.toArray(new Uri[0])));
        }
        return new VariantSet(typeId, variantList.toArray(new VariantGroup[0]));
    }
}
