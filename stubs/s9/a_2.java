/*
 * Stand-in for a Flutter plugin's method call result (named a_2 here), answered with an error's
 * code and description: only the members that the merged classes use, with plain bodies.
 */
package s9;

public class a_2 implements wc.n_2 {
    public String code;
    public String message;
    public Object details;

    public void a(String arg0, String arg1, Object arg2) {
        this.code = arg0;
        this.message = arg1;
        this.details = arg2;
    }
}
