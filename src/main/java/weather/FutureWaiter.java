package weather;

import android.os.Handler;

import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;

import weatherdata.MainThreadHolder2;
import weatherui.MainThreadHolder;

/**
 * Blocks its own thread until the future finishes, then reports any failure on the main thread.
 */
public final class FutureWaiter implements Runnable {
   public final int kind;
   public final Future future;

   public FutureWaiter(int kind, Future future) {
      this.kind = kind;
      this.future = future;
   }

   @Override
   public final void run() {
      switch(this.kind) {
      case 0:
         try {
            Future pending = this.future;
            // Cancellation and interruption end the wait silently and report nothing.
            pending.get();
            break;
         } catch (CancellationException e) {
            break;
         } catch (InterruptedException e) {
            break;
         } catch (Throwable e) {
            // Any other failure, usually an ExecutionException around the task's exception, is
            // rethrown on the main looper. Kind 0 uses ThreadPools' handler, kind 1 the weatherui
            // one, and any other kind the weatherdata one.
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
            Handler handler = MainThreadHolder.mainHandler;
            ExceptionRethrower rethrower = new ExceptionRethrower(e, 1);
            handler.post(rethrower);
            return;
         }
      default:
         try {
            Future pending = this.future;
            pending.get();
         } catch (CancellationException e) {
            return;
         } catch (InterruptedException e) {
            return;
         } catch (Throwable e) {
            Handler handler = MainThreadHolder2.mainHandler;
            ExceptionRethrower rethrower = new ExceptionRethrower(e, 2);
            handler.post(rethrower);
         }
      }
   }
}
