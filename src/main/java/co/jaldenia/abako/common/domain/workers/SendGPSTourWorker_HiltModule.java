package co.jaldenia.abako.common.domain.workers;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface SendGPSTourWorker_HiltModule {
  /**
   * The key must equal the worker's fully qualified class name. Renaming or moving the class
   * without updating the key breaks the worker lookup by class name.
   */
  @Binds
  @IntoMap
  @StringKey("co.jaldenia.abako.common.domain.workers.SendGPSTourWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(SendGPSTourWorker_AssistedFactory factory);
}
