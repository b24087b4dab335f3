/*
 * Immutable pair of elapsed and remaining runtime, compared and hashed on both fields. Its
 * accessors split each value into minutes and seconds within the hour; the divisors imply
 * millisecond units.
 */
package org.valnoria.gospelforkids.model.data.singalong;

public final class RuntimeInfo {
   public static final int $stable = 0;
   private final long runtime;
   private final long remainingRuntime;

   public RuntimeInfo(long runtime, long remainingRuntime) {
      this.runtime = runtime;
      this.remainingRuntime = remainingRuntime;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other instanceof RuntimeInfo) {
         RuntimeInfo info = (RuntimeInfo)other;
         if (this.runtime != info.runtime) {
            return false;
         } else {
            return this.remainingRuntime == info.remainingRuntime;
         }
      } else {
         return false;
      }
   }

   // Minutes and seconds within the current hour of the elapsed runtime
   public final int getCurrentMinutes() {
      // Example: runtime 3,725,000 gives 3,725,000 % 3,600,000 = 125,000, and 125,000 / 60,000 = 2
      // minutes; whole hours are dropped.
      return (int)(this.runtime % 3600000L / 60000L);
   }

   public final int getCurrentSeconds() {
      // For the same 125,000 remainder, % 60,000 leaves 5,000, and / 1,000 gives 5 seconds, so
      // 1:02:05 reads as 2:05.
      return (int)(this.runtime % 3600000L % 60000L / 1000L);
   }

   public final int getRemainingMinutes() {
      // Mirrors getCurrentMinutes for the remaining time; a negative value gives negative parts,
      // because Java's % keeps the dividend's sign.
      return (int)(this.remainingRuntime % 3600000L / 60000L);
   }

   public final int getRemainingSeconds() {
      return (int)(this.remainingRuntime % 3600000L % 60000L / 1000L);
   }

   public final long getRuntime() {
      return this.runtime;
   }

   @Override
   public final int hashCode() {
      // Folds both fields into one hash, so equal instances hash alike.
      return Long.hashCode(this.runtime) * 31 + Long.hashCode(this.remainingRuntime);
   }

   @Override
   public final String toString() {
      long runtime = this.runtime;
      long remainingRuntime = this.remainingRuntime;
      StringBuilder builder = new StringBuilder("RuntimeInfo(runtime=");
      builder.append(runtime);
      builder.append(", remainingRuntime=");
      builder.append(remainingRuntime);
      builder.append(")");
      return builder.toString();
   }
}
