/*
 * Backs a property that is set once and then read, where a write must come before any read and
 * later writes replace the value. thisRef is accepted by both methods but never read.
 */
package kotlin.properties;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

/**
 * Holds one value for a property: setValue stores it and getValue returns it. Null values are
 * refused when stored, and getValue throws if nothing has been stored yet.
 */
public final class NotNullVar<T> implements ReadWriteProperty<Object, T> {
   public T value;

   @Override
   public void setValue(Object thisRef, KProperty<?> property, T value) {
      if (property == null) {
         // throwParameterIsNullException always throws, so the throw null after it is never
         // reached. It only lets the branch end without a return or an assignment.
         Intrinsics.throwParameterIsNullException("property");
         throw null;
      } else if (value == null) {
         Intrinsics.throwParameterIsNullException("value");
         throw null;
      } else {
         this.value = value;
      }
   }

   @Override
   public T getValue(Object thisRef, KProperty<?> property) {
      if (property == null) {
         Intrinsics.throwParameterIsNullException("property");
         throw null;
      } else {
         T value = this.value;
         // An unset field means setValue was never called. The exception text names the property
         // from property.getName().
         if (value == null) {
            // For a property named label, the message reads: Property label should be initialized
            // before get.
            throw new IllegalStateException(new StringBuilder().append("Property ").append(property.getName()).append(" should be initialized before get.").toString());
         } else {
            return value;
         }
      }
   }
}
