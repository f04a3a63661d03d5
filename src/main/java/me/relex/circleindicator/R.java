package me.relex.circleindicator;

public final class R {
   public static final class styleable {
      /**
       * Order matters: a TypedArray is indexed by position in this array, so reordering it changes
       * which attribute each index in BaseCircleIndicator reads.
       */
      public static final int[] BaseCircleIndicator = new int[]{
         2130968751, 2130968752, 2130968753, 2130968754, 2130968755, 2130968756, 2130968757, 2130968758,
         2130968759
      };
   }
}
