/*
 * Runs setup for an activity once its context is available, with the work chosen by caseIndex.
 * Index 0 casts the activity to MainActivity and calls its inject method. Any other value sets up
 * the AppCompat delegate.
 */
package app.di;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

import com.raldano.client.mobile.MainActivity;

public final class ActivityContextListener implements OnContextAvailableListener {
  public final AppCompatActivity activity;
  public final int caseIndex;

  public ActivityContextListener(AppCompatActivity activity, int caseIndex) {
    this.caseIndex = caseIndex;
    this.activity = activity;
  }

  @Override public void onContextAvailable(Context context) {
    switch (caseIndex) {
      case 0: // com.raldano.client.mobile.MainActivity 
      ((MainActivity) activity).inject();
      break;

      default: {
        AppCompatDelegate delegate = activity.getDelegate();
        delegate.installViewFactory();
        // The view factory is installed before onCreate runs. The restored state is consumed under
        // that key, so a later read of the same key returns null.
        delegate.onCreate(activity.getSavedStateRegistry().consumeRestoredStateForKey("androidx:appcompat"));
        break;
      }
    }
  }
}
