/*
 * Gathers static helpers in a companion object: task-runner log lines, radix checks, ranged
 * charset encoding, case-insensitive char comparison, duration formatting, a broad whitespace test
 * and a fractional-second format field. The helpers share no state and need no call order. The
 * classId field, fixed at 4, routes hashCode and toString to the class's simple name.
 */
package kotlin.text

import androidx.compose.ui.graphics.vector.ImageVector
import kotlinx.datetime.format.AbstractWithTimeBuilder
import kotlinx.datetime.format.FractionalSecondDirective
import kotlinx.datetime.internal.format.BasicFormatStructure
import okhttp3.internal.concurrent.Task
import okhttp3.internal.concurrent.TaskQueue
import okhttp3.internal.concurrent.TaskRunner
import java.nio.charset.Charset
import java.nio.charset.CharsetEncoder

public abstract class CharsKt {
   @JvmField
   public val classId: Int = 4

   /**
    * With classId 4, the hash comes from the simple class name, so all instances of one subclass
    * hash alike.
    */
   override fun hashCode(): Int {
      return when (classId) {
         4 -> toString().hashCode()
         else -> super.hashCode()
      }
   }

   override fun toString(): String {
      return when (classId) {
         // Anonymous subclasses have a null simpleName, so this throws for them.
         4 -> this::class.simpleName!!
         else -> super.toString()
      }
   }

   public companion object {
      @JvmField
      public var _visibility: ImageVector? = null

      @JvmStatic
      public fun log(task: Task, queue: TaskQueue, message: String) {
         // Left-pads the message to 22 characters so task names line up in the log.
         TaskRunner.logger.fine(queue.name + " " + String.format("%-22s", message) + ": " + task.name)
      }

      @JvmStatic
      public fun checkRadix(radix: Int) {
         // Accepts 2 through 36 inclusive, so 1 and 37 both throw.
         if (2 > radix || radix >= 37) {
            throw IllegalArgumentException("radix $radix was not in valid range ${IntRange(2, 36)}")
         }
      }

      @JvmStatic
      public fun CharsetEncoder.encodeToByteArray(input: String, startIndex: Int, endIndex: Int): ByteArray {
         // Copies a substring only for a partial range, and encodes with the encoder's charset
         // rather than the encoder itself.
         return if (startIndex == 0 && endIndex == input.length) input.toByteArray(charset()) else input.substring(startIndex, endIndex).toByteArray(charset());
      }

      @JvmStatic
      public fun equals(char1: Char, char2: Char, ignoreCase: Boolean): Boolean {
         if (char1 == char2) {
            return true;
         } else if (!ignoreCase) {
            return false;
         } else {
            val upperChar1: Char = Character.toUpperCase(char1);
            val upperChar2: Char = Character.toUpperCase(char2);
            // Also compares the lowercase of the uppercase forms, for characters whose uppercase
            // forms differ but whose lowercase forms match.
            return upperChar1 == upperChar2 || Character.toLowerCase(upperChar1) == Character.toLowerCase(upperChar2);
         }
      }

      @JvmStatic
      public fun formatDuration(nanos: Long): String {
         val s = when {
            // Rounds half away from zero: -1,500,000 ns gives -2,000,000 / 1,000,000 = -2 ms.
            nanos <= -999500000L -> "${(nanos - 500000000) / 1000000000} s "
            nanos <= -999500L -> "${(nanos - 500000) / 1000000} ms"
            nanos <= 0L -> "${(nanos - 500) / 1000} \u00b5s"
            // 999,499 ns gives 999,999 / 1000 = 999 µs, while 999,500 ns falls to the ms branch as
            // 1 ms.
            nanos < 999500L -> "${(nanos + 500) / 1000} \u00b5s"
            nanos < 999500000L -> "${(nanos + 500000) / 1000000} ms"
            else -> "${(nanos + 500000000) / 1000000000} s "
         }
         // Right-aligns in width 6, and the seconds text carries a trailing space to match the
         // width of "ms".
         return String.format("%6s", s)
      }

      @JvmStatic
      public fun Charset.getName(): String {
         val charsetName: String = name()
         return charsetName
      }

      @JvmStatic
      public fun Char.isWhitespace(): Boolean {
         // Also counts space characters such as the no-break space, which Character.isWhitespace
         // excludes.
         return Character.isWhitespace(this) || Character.isSpaceChar(this);
      }

      @JvmStatic
      public fun secondFraction(builder: AbstractWithTimeBuilder) {
         builder.addFormatStructureForTime(BasicFormatStructure(FractionalSecondDirective()))
      }
   }
}
