/*
 * R is the type of the owner passed as thisRef, and T is the type of the value that is read and
 * written.
 */
package kotlin.properties;

import kotlin.reflect.KProperty;

/**
 * Delegate contract: setValue receives a value for property, getValue returns one.
 */
public interface ReadWriteProperty<R, T> {
   void setValue(R thisRef, KProperty<?> property, T value);

   T getValue(R thisRef, KProperty<?> property);
}
