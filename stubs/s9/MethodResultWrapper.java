/*
 * Stand-in for a Flutter plugin's result wrapper: hands each answer to the wrapped result.
 */
package s9;

import wc.Result;

public final class MethodResultWrapper implements Result {
    public final Result result;

    public MethodResultWrapper(Result result) {
        this.result = result;
    }

    @Override
    public void success(Object value) {
        result.success(value);
    }

    @Override
    public void error(String code, String message, Object details) {
        result.error(code, message, details);
    }
}
