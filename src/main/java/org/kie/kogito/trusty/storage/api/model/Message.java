/*
 * A plain bean with a getter and setter for each field, held in DecisionOutcome.messages. level,
 * category and type are free strings and are not checked against any set of values.
 */
package org.kie.kogito.trusty.storage.api.model;

/**
 * A message raised while an outcome was evaluated; stored as the schema's ExecutionMessage.
 */
public class Message {

    private String level;
    private String category;
    private String type;
    /**
     * The id of whatever part of the model raised the message, kept as text.
     */
    private String sourceId;
    private String text;
    /**
     * Null when the message carries no exception; otherwise it is the head of a chain of causes.
     */
    private MessageExceptionField exception;

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getSourceId() {
        return sourceId;
    }

    public void setSourceId(String sourceId) {
        this.sourceId = sourceId;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public MessageExceptionField getException() {
        return exception;
    }

    public void setException(MessageExceptionField exception) {
        this.exception = exception;
    }
}
