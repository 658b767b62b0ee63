/*
 * Parses a VariantSet from a MutableDataObject wrapping JSON: typeId comes from type_id, and there
 * is one variant per object in variations, each with start_ymd and urls. Missing fields give an
 * empty string and empty arrays.
 */
package variants;

import static org.junit.Assert.assertEquals;

import data.MutableDataObject;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class VariantSetTest {

    @Test
    public void parsesGroupsAndSkipsWhatIsNotAnObjectOrAString() throws Exception {
        JSONObject json = new JSONObject("{\"type_id\":\"t1\",\"variations\":["
                + "{\"start_ymd\":\"20240101\",\"urls\":[\"https://a.example/x\",5,{\"no\":1}]},"
                + "7,"
                + "{\"urls\":[]}]}");

        // The bare 7 in variations is skipped, leaving two variants. Among the urls, the number 5
        // is kept as the text "5" and the object is dropped.
        VariantSet set = VariantSet.parse(new MutableDataObject(json));

        assertEquals("t1", set.typeId);
        assertEquals(2, set.variants.length);
        assertEquals("20240101", set.variants[0].startDate);
        assertEquals(2, set.variants[0].urls.length);
        assertEquals("https://a.example/x", set.variants[0].urls[0].toString());
        assertEquals("5", set.variants[0].urls[1].toString());
        // The second variant has no start_ymd, so its startDate is the empty string, and its empty
        // urls array gives no entries.
        assertEquals("", set.variants[1].startDate);
        assertEquals(0, set.variants[1].urls.length);
    }

    @Test
    public void missingFieldsGiveAnEmptySet() throws Exception {
        VariantSet set = VariantSet.parse(new MutableDataObject(new JSONObject("{}")));
        assertEquals("", set.typeId);
        assertEquals(0, set.variants.length);
    }
}
