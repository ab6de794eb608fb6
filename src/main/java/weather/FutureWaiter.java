/*
 * Runnable that blocks on a Future until it finishes and sends any failure to the main thread.
 * Cancellation and interruption end the wait silently. Every other Throwable from get is wrapped
 * in an ExceptionRethrower with the same kind and posted to ThreadPools.mainHandler, so it is
 * thrown later on the main looper rather than on this thread.
 */
package weather;

import android.os.Handler;

import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;


public final class FutureWaiter implements Runnable {
   public final int kind;
   public final Future future;

   public FutureWaiter(int kind, Future future) {
      this.kind = kind;
      this.future = future;
   }

   @Override
   public final void run() {
      // Each case blocks in get on the thread running this Runnable, so running it on the main
      // thread would stall the UI until the task ends.
      switch(this.kind) {
      case 0:
         try {
            Future pending = this.future;
            pending.get();
            break;
         } catch (CancellationException e) {
            break;
         } catch (InterruptedException e) {
            break;
         } catch (Throwable e) {
            // Any other failure, usually an ExecutionException around the task's exception, is
            // rethrown on the main looper through ThreadPools' handler; the kind only tells which
            // library's pool ran the task.
            Handler handler = ThreadPools.mainHandler;
            ExceptionRethrower rethrower = new ExceptionRethrower(e, 0);
            handler.post(rethrower);
            return;
         }
      case 1:
         try {
            Future pending = this.future;
            pending.get();
            break;
         } catch (CancellationException e) {
            break;
         } catch (InterruptedException e) {
            break;
         } catch (Throwable e) {
            Handler handler = ThreadPools.mainHandler;
            ExceptionRethrower rethrower = new ExceptionRethrower(e, 1);
            handler.post(rethrower);
            return;
         }
      default:
         try {
            // Unlike the other cases this one has no break, but as the last branch it simply falls
            // off the end of run.
            Future pending = this.future;
            pending.get();
         } catch (CancellationException e) {
            return;
         } catch (InterruptedException e) {
            return;
         } catch (Throwable e) {
            Handler handler = ThreadPools.mainHandler;
            ExceptionRethrower rethrower = new ExceptionRethrower(e, 2);
            handler.post(rethrower);
         }
      }
   }
}
