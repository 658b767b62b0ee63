/*
 * Obfuscated name of Gson's TypeToken: a subclass captures its type argument. Gson refuses
 * subclasses of its own subclasses, so this reads the argument itself and hands it on to TypeToken.
 */
package t8;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.ParameterizedType;

public abstract class a_2<T> {
    public java.lang.reflect.Type getType() {
        ParameterizedType superclass = (ParameterizedType) getClass().getGenericSuperclass();
        return TypeToken.get(superclass.getActualTypeArguments()[0]).getType();
    }
}
