/*
 * Models a web view's load status as one of three states: Initializing, a Loading value carrying a
 * progress float, or Finished. Initializing and Finished override no equals, so they compare by
 * identity, and each has a single shared INSTANCE.
 */
package org.valnoria.gospelforkids.ux.webview.accompanist;

public abstract class LoadingState {
    public static final int $stable = 0;

    public static final class Initializing extends LoadingState {

        public static final int $stable = 0;
        public static final Initializing INSTANCE = new Initializing();
    }

    public static final class Loading extends LoadingState {

        public static final int $stable = 0;
        private final float progress;

        public Loading(float progress) {
            this.progress = progress;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof Loading)) {
                return false;
            } else {
                Loading loading = (Loading)other;
                // Float.compare rather than == makes two NaN progresses equal and keeps signed
                // zeros apart, so Loading(0.0f) does not equal Loading(-0.0f).
                return Float.compare(this.progress, loading.progress) == 0;
            }
        }

        public final float getProgress() {
            return this.progress;
        }

        @Override
        public final int hashCode() {
            // Float.hashCode agrees with the Float.compare equality above, so equal Loading values
            // hash alike.
            return Float.hashCode(this.progress);
        }

        @Override
        public final String toString() {
            return "Loading(progress=" + this.progress + ')';
        }
    }

    public static final class Finished extends LoadingState {

        public static final int $stable = 0;
        public static final Finished INSTANCE = new Finished();
    }
}
