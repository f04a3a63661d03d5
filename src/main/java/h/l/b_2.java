package h.l;

import h.m.d_2;

/**
 * Delegate contract: a receives a value for property, b returns one.
 */
public interface b_2<R, T> {
   void a(R thisRef, d_2<?> property, T value);

   T b(R thisRef, d_2<?> property);
}
