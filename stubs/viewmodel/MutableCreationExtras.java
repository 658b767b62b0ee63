/*
 * Stand-in for AndroidX lifecycle's MutableCreationExtras: a copy of other extras that can be added to.
 */
package viewmodel;

public final class MutableCreationExtras extends CreationExtras {
    public MutableCreationExtras(CreationExtras initial) {
        map.putAll(initial.map);
    }
}
