/*
 * Holds one reference and disposes it in one of two modes chosen by classId. In mode 0, set by the
 * Object constructor, the slot holds a Runnable, and dispose clears it and runs it at most once.
 * In any other mode, the slot holds a Disposable handled through DisposableHelper. As a
 * CompletableObserver it stores the upstream once, and on completion or error it marks itself
 * disposed.
 */
package io.reactivex.disposables;

import io.reactivex.CompletableObserver;
import io.reactivex.exceptions.OnErrorNotImplementedException;
import io.reactivex.internal.disposables.DisposableHelper;

import java.util.concurrent.atomic.AtomicReference;

import kotlin.io.CloseableKt;

public final class RunnableDisposable extends AtomicReference implements Disposable, CompletableObserver {
   public final int classId;

   public RunnableDisposable(int classId) {
      super();
      this.classId = classId;
   }

   public RunnableDisposable(Object r) {
      super(r);
      this.classId = 0;
   }

   @Override
   public final void dispose() {
      switch (this.classId) {
         case 0:
            // The plain read skips the atomic swap when the slot is already empty. getAndSet then
            // hands the Runnable to exactly one caller, so concurrent dispose calls run it only
            // once.
            if (this.get() != null) {
               Object r = this.getAndSet(null);
               if (r != null) {
                  ((Runnable)r).run();
               }
            }
            break;
         case 1:
            DisposableHelper.dispose(this);
            break;
         default:
            DisposableHelper.dispose(this);
      }
   }

   public boolean isDisposed() {
      switch (this.classId) {
         case 0:
            // In mode 0, null means dispose already took the Runnable, or none was given.
            return this.get() == null;
         default:
            return DisposableHelper.isDisposed((Disposable)this.get());
      }
   }

   @Override
   public void onComplete() {
      // Overwrites the upstream reference with the DISPOSED marker without disposing it, so
      // isDisposed reports true afterwards.
      this.lazySet(DisposableHelper.DISPOSED);
   }

   @Override
   public void onError(Throwable e) {
      this.lazySet(DisposableHelper.DISPOSED);
      // The error is wrapped in OnErrorNotImplementedException before it is passed on.
      CloseableKt.onError(new OnErrorNotImplementedException(e));
   }

   @Override
   public void onSubscribe(Disposable disposable) {
      DisposableHelper.setOnce(this, disposable);
   }

   @Override
   public String toString() {
      switch (this.classId) {
         case 0:
            return "RunnableDisposable(disposed=" + this.isDisposed() + ", " + this.get() + ")";
         default:
            return super.toString();
      }
   }

   // Replaces the held disposable and disposes the previous one; if already disposed, disposes the new one instead.
   public void update(Disposable next) {
      while (true) {
         Disposable current = (Disposable)this.get();
         if (current == DisposableHelper.DISPOSED) {
            if (next != null) {
               next.dispose();
            }

            return;
         }

         // Retries the compare-and-set only while the slot still holds current. If another thread
         // changed it, the outer loop rereads it and checks for DISPOSED again.
         do {
            if (this.compareAndSet(current, next)) {
               if (current != null) {
                  current.dispose();
               }

               return;
            }
         } while (this.get() == current);
      }
   }
}
