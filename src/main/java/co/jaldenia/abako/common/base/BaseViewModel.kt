/*
 * Publishes view state through a replaying shared flow and events through another; updateState
 * runs reducers one at a time under a mutex, so each reducer sees the previous result.
 */
package co.jaldenia.abako.common.base

import androidx.lifecycle.ViewModel

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

abstract class BaseViewModel<State, Event>(private val viewState: State) : ViewModel() {

    /**
     * Only the newest state is kept, so emit never suspends.
     */
    private val mutableState = MutableSharedFlow<State>(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    val mutableEvent = MutableSharedFlow<Event>(extraBufferCapacity = 1)
    private val mutex = Mutex()

    val state: Flow<State> get() = mutableState
    val events: Flow<Event> get() = mutableEvent

    suspend fun updateState(reducer: (State) -> State) = mutex.withLock {
        mutableState.emit(reducer(currentState()))
    }

    /**
     * Before the first update, this returns the state passed to the constructor.
     */
    fun currentState(): State = mutableState.replayCache.firstOrNull() ?: viewState

    val currentState: State get() = currentState()

}
