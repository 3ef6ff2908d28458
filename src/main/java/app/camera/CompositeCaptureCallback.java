/*
 * Presents the steps of a CaptureGroup as one PipelineStep. Each step's result future is gathered
 * and merged into one future, activity is reported if any step is active, and cancellation is sent
 * to every step.
 */
package app.camera;

import android.hardware.camera2.TotalCaptureResult;

import java.util.ArrayList;

import executors.DirectExecutor;
import executors.ExecutorUtils;
import future.ResultFuture;
import futures.FunctionAdapter;
import futures.FutureUtils;
import futures.ListFuture;

public final class CompositeCaptureCallback implements PipelineStep {

    /**
     * The steps are read from the owner on every call, so changes to the group show up on the next
     * call.
     */
    public final CaptureGroup owner;

    /**
     * Collects the futures of every step in the owning group and combines them into one future.
     */
    @Override
    public ResultFuture combineResults(TotalCaptureResult result) {
        final ArrayList<ResultFuture> subFutures = new ArrayList<>();

        for (PipelineStep step : owner.steps) {
            subFutures.add(step.combineResults(result));
        }
        // The list future completes once every step's future has; ResultCombiner then reduces the
        // list, running on the completing thread because the executor is direct.
        ListFuture combinedFutures = FutureUtils.collect(subFutures);

        ResultCombiner combiner = new ResultCombiner(2);

        DirectExecutor executor = ExecutorUtils.direct();
        ResultFuture transformed = FutureUtils.transform(combinedFutures, new FunctionAdapter(combiner), executor);

        return transformed;
    }

    /**
     * Check if any of the steps reports itself active.
     */
    @Override
    public boolean isAnyActive() {
        // Stops at the first active step; an empty group reports false.
        boolean anyActive = false;

        for (PipelineStep step : owner.steps) {
            if (step.isAnyActive()) {
                anyActive = true;
                break;
            }
        }
        return anyActive;
    }

    /**
     * Forwards the call to every step.
     */
    @Override
    public void cancelAll() {
        for (PipelineStep step : owner.steps) {
            step.cancelAll();
        }
    }

    public CompositeCaptureCallback(CaptureGroup owner) {
        this.owner = owner;
    }
}
