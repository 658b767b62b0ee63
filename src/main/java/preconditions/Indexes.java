/*
 * Index checks for the immutable lists: each throws IndexOutOfBoundsException with a message that
 * names the bad index and the size.
 */
package preconditions;

public final class Indexes {

    /**
     * Valid indexes run from 0 to size - 1, so size 0 rejects every index; the index is returned
     * unchanged so a caller can check and use it in one expression.
     */
    public static int checkElement(int index, int size) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException(badIndexMessage("index", index, size));
        }
        return index;
    }

    /**
     * Both start and end may equal size, so a size of 5 accepts (5, 5) as an empty range but
     * rejects (3, 2).
     */
    public static void checkRange(int start, int end, int size) {
        if (start < 0 || start > size) {
            throw new IndexOutOfBoundsException(badIndexMessage("start index", start, size));
        }
        if (end < start || end > size) {
            // An end that lies within 0..size but is below start gets the ordering message; an end
            // outside those bounds gets the bad index message.
            throw new IndexOutOfBoundsException(end < 0 || end > size
                    ? badIndexMessage("end index", end, size)
                    : String.format("end index (%s) must not be less than start index (%s)", end, start));
        }
    }

    public static String badIndexMessage(String desc, int index, int size) {
        if (index < 0) {
            return String.format("%s (%s) must not be negative", desc, index);
        }
        // A non-negative index gets this message, as in "index (5) must be less than size (5)".
        return String.format("%s (%s) must be less than size (%s)", desc, index, size);
    }
}
