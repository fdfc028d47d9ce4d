/*
 * A mutable bean with a getter and setter for each field. TraceEventConsumer fills it from JSON
 * through Jackson, and DecisionMarshaller writes it to the cache and reads it back. None of the
 * fields is checked, so any of them may be null.
 */
package org.kie.kogito.trusty.storage.api.model;

import java.util.List;

/**
 * A decision as it is stored: what was executed, when, with which inputs and outcomes.
 */
public class Decision {

    private String executionType;
    /**
     * The cache key and the REST lookup id; TraceEventConsumer skips any event that lacks it.
     */
    private String executionId;
    /**
     * Epoch milliseconds. Searches compare it against from and to and sort on it, newest first.
     */
    private Long executionTimestamp;
    /**
     * Boxed, so it can be null when an event leaves it out.
     */
    private Boolean hasSucceeded;
    private String executorName;
    private String executedModelName;
    /**
     * Named values that the decision was evaluated on.
     */
    private List<TypedValue> inputs;
    /**
     * One entry per outcome, each with its own inputs and messages.
     */
    private List<DecisionOutcome> outcomes;

    public String getExecutionType() {
        return executionType;
    }

    public void setExecutionType(String executionType) {
        this.executionType = executionType;
    }

    public String getExecutionId() {
        return executionId;
    }

    public void setExecutionId(String executionId) {
        this.executionId = executionId;
    }

    public Long getExecutionTimestamp() {
        return executionTimestamp;
    }

    public void setExecutionTimestamp(Long executionTimestamp) {
        this.executionTimestamp = executionTimestamp;
    }

    public Boolean getHasSucceeded() {
        return hasSucceeded;
    }

    public void setHasSucceeded(Boolean hasSucceeded) {
        this.hasSucceeded = hasSucceeded;
    }

    public String getExecutorName() {
        return executorName;
    }

    public void setExecutorName(String executorName) {
        this.executorName = executorName;
    }

    public String getExecutedModelName() {
        return executedModelName;
    }

    public void setExecutedModelName(String executedModelName) {
        this.executedModelName = executedModelName;
    }

    public List<TypedValue> getInputs() {
        return inputs;
    }

    public void setInputs(List<TypedValue> inputs) {
        this.inputs = inputs;
    }

    public List<DecisionOutcome> getOutcomes() {
        return outcomes;
    }

    public void setOutcomes(List<DecisionOutcome> outcomes) {
        this.outcomes = outcomes;
    }
}
