/*
 * Base class for DocumentActivity that runs field injection once the activity's context becomes
 * available. The constructor registers a listener whose callback calls inject. inject fetches the
 * component through generatedComponent and asks it to inject this activity, using the injected
 * flag so that injection happens at most once per instance.
 */
package co.jaldenia.abako.abako.mvvm.document;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import co.jaldenia.abako.abako.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_DocumentActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_DocumentActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        Hilt_DocumentActivity.this.inject();
      }
    });
  }

  @Override
  protected void inject() {
    // The flag is set before the injector runs, so any later call returns at once instead of
    // injecting fields a second time.
    if (!injected) {
      injected = true;
      ((DocumentActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectDocumentActivity(((DocumentActivity) UnsafeCasts.<DocumentActivity>unsafeCast(this)));
    }
  }
}
