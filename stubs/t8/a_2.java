/*
 * Obfuscated name of Gson's TypeToken: a subclass captures its type argument, and getType hands it
 * to the real TypeToken (which itself accepts only direct subclasses).
 */
package t8;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class a_2<T> {
    public Type getType() {
        return TypeToken.get(((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0]).getType();
    }
}
