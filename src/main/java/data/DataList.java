/*
 * A JSON array as DataObject hands it out.
 */
package data;

public interface DataList {
}
