/*
 * Declares one method, getName, which returns the callable's name as a String.
 */
package kotlin.reflect;

public interface KCallable<R> {
   String getName();
}
