/*
 * Adapts a Callable into a Play services Task continuation that ignores the finished task it
 * follows and runs the callable instead.
 */
package app.tasks;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.Callable;

public final class CallableContinuation implements Continuation {
  public final Callable callable;
  public final int kind;

  @Override // com.google.android.gms.tasks.Continuation
  public final Object then(Task task) throws Exception {
    switch (this.kind) {
      case 0:
        // Kind 0 treats the callable's result as a plain value and wraps it in an already
        // completed Task. Every other kind expects the callable to return a Task itself and throws
        // ClassCastException if it does not.
        return Tasks.forResult(this.callable.call());
      case 1:
        return (Task) this.callable.call();
      case 2:
        return (Task) this.callable.call();
      default:
        return (Task) this.callable.call();
    }
  }

  public CallableContinuation(Callable callable, int kind) {
    this.kind = kind;
    this.callable = callable;
  }
}
