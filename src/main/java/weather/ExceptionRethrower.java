/*
 * Runnable that carries a failure to be thrown from whatever thread runs it; FutureWaiter posts it
 * to the main looper so a background task's failure surfaces there. Each kind takes the same
 * steps, so kind only records which caller built it.
 */
package weather;

import java.util.concurrent.ExecutionException;

public final class ExceptionRethrower implements Runnable {
   public final int kind;
   public final Throwable cause;

   public ExceptionRethrower(Throwable cause, int kind) {
      this.kind = kind;
      this.cause = cause;
   }

   // Unwraps nested ExecutionExceptions and rethrows the underlying failure.
   @Override
   public final void run() {
      switch(this.kind) {
      case 0: {
         Throwable original = this.cause;
         Throwable current;

         // The empty loop follows getCause until the chain leaves ExecutionException; an
         // ExecutionException with no cause ends with current null.
         for(current = original; current instanceof ExecutionException; current = current.getCause()) {
         }

         if (current == null) {
            throw new IllegalStateException(original);
         }
         if (current instanceof RuntimeException) {
            throw (RuntimeException)current;
         }

         // Checked exceptions and Errors are wrapped here: an ExecutionException around an
         // IOException ends as IllegalStateException(IOException), while a wrapped
         // IllegalArgumentException has already been rethrown unchanged above.
         throw new IllegalStateException(current);
      }
      case 1: {
         Throwable original = this.cause;
         Throwable current;

         for(current = original; current instanceof ExecutionException; current = current.getCause()) {
         }

         if (current == null) {
            throw new IllegalStateException(original);
         }

         if (current instanceof RuntimeException) {
            throw (RuntimeException)current;
         }

         throw new IllegalStateException(current);
      }
      default: {
         Throwable original = this.cause;
         Throwable current;

         for(current = original; current instanceof ExecutionException; current = current.getCause()) {
         }

         if (current == null) {
            throw new IllegalStateException(original);
         }

         if (current instanceof RuntimeException) {
            throw (RuntimeException)current;
         }

         throw new IllegalStateException(current);
      }
      }
   }
}
