/*
 * Stand-in for Retrofit's CallAdapter under an obfuscated package: the response type and the wrap.
 */
package calls;

import java.lang.reflect.Type;

public interface CallAdapter {
    Type getResponseType();

    Object wrapCallback(Call call);
}
