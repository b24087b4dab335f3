/*
 * Single shared pool instance; all its behaviour comes from CharArrayPoolBase.
 */
package kotlinx.serialization.json.internal;

public final class CharArrayPool extends CharArrayPoolBase {
   public static final CharArrayPool INSTANCE = new CharArrayPool();
}
