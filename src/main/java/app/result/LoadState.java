/*
 * SuccessResult starts as Success, and ChatStateInitializer starts as Error or Idle.
 */
package app.result;

/**
 * State of one chat stream (history load, priming request, reply request). Idle is the initial
 * value, so the first load or request can start.
 */
public enum LoadState {
    Idle,
    Loading,
    Success,
    Error
}
