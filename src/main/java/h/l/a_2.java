package h.l;

import h.k.b.f_2;
import h.m.d_2;

/**
 * Holds one value for a property: a stores it and b returns it. Null values are refused when
 * stored, and b throws if nothing has been stored yet.
 */
public final class a_2<T> implements b_2<Object, T> {
   public T a;

   @Override
   public void a(Object thisRef, d_2<?> property, T value) {
      if (property == null) {
         f_2.e("property");
         throw null;
      } else if (value == null) {
         f_2.e("value");
         throw null;
      } else {
         this.a = value;
      }
   }

   @Override
   public T b(Object thisRef, d_2<?> property) {
      if (property == null) {
         f_2.e("property");
         throw null;
      } else {
         T value = this.a;
         // An unset field means a was never called. The exception text names the property from
         // property.a().
         if (value == null) {
            throw new IllegalStateException(new StringBuilder().append("Property ").append(property.a()).append(" should be initialized before get.").toString());
         } else {
            return value;
         }
      }
   }
}
