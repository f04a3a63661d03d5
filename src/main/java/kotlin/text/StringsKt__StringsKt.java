/*
 * A single static search that finds a character in a CharSequence, after first applying defaults
 * for the arguments flagged in mask. A case-sensitive search on a String goes to String.indexOf;
 * every other case is scanned one character at a time.
 */
package kotlin.text;

import kotlin.jvm.internal.Intrinsics;

public class StringsKt__StringsKt extends StringsKt__StringsJVMKt {
   /**
    * Returns the index of the first ch at or after startIndex, or -1 if there is none. Mask bit 2
    * resets startIndex to 0 and bit 4 resets ignoreCase to false.
    */
   public static int indexOf$default(CharSequence receiver, char ch, int startIndex, boolean ignoreCase, int mask) {
      // bits of mask mark the arguments left at their defaults
      if ((mask & 2) != 0) {
         // With mask 6 both defaults apply, so the call searches from index 0 and
         // case-sensitively, whatever was passed.
         startIndex = 0;
      }

      if ((mask & 4) != 0) {
         ignoreCase = false;
      }

      // A null receiver always ends in a throw.
      if (receiver == null) {
         Intrinsics.throwParameterIsNullException("$this$indexOf");
         throw null;
      } else if (!ignoreCase && receiver instanceof String) {
         // For a String searched case-sensitively, String.indexOf returns the same result the loop
         // below would.
         return ((String)receiver).indexOf(ch, startIndex);
      } else {
         char[] chars = new char[]{ch};
         if (!ignoreCase && receiver instanceof String) {
            char first = chars[0];
            return ((String)receiver).indexOf(first, startIndex);
         } else {
            // A negative start is searched from 0, as String.indexOf does.
            if (startIndex < 0) {
               startIndex = 0;
            }

            // An empty receiver, or a start past the end, leaves the loop unrun and returns -1.
            int lastIndex = receiver.length() - 1;
            for (; startIndex <= lastIndex; ++startIndex) {
               char current = receiver.charAt(startIndex);
               boolean matched = false;

               for (char candidate : chars) {
                  // Upper- and lower-case forms are both compared, because some characters match
                  // in only one of the two mappings.
                  if (candidate == current || ignoreCase && (Character.toUpperCase(candidate) == Character.toUpperCase(current)
                        || Character.toLowerCase(candidate) == Character.toLowerCase(current))) {
                     matched = true;
                     break;
                  }
               }

               // For example, a StringBuilder holding aBc searched for b with ignoreCase true
               // skips a at 0 and matches B at 1 by upper case, returning 1.
               if (matched) {
                  return startIndex;
               }
            }

            return -1;
         }
      }
   }
}
