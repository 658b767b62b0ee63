/*
 * Obfuscated name of Gson's TypeToken: a subclass captures its type argument.
 */
package t8;

import com.google.gson.reflect.TypeToken;

public abstract class a_2<T> extends TypeToken<T> {
}
