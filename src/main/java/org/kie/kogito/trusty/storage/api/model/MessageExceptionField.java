/*
 * A plain bean with a getter and setter for each field. Instances link through cause into a chain.
 */
package org.kie.kogito.trusty.storage.api.model;

/**
 * The exception attached to a message; cause nests the exception that caused it.
 */
public class MessageExceptionField {

    private String className;
    private String message;
    /**
     * The chain ends at the first link whose cause is null.
     */
    private MessageExceptionField cause;

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public MessageExceptionField getCause() {
        return cause;
    }

    public void setCause(MessageExceptionField cause) {
        this.cause = cause;
    }
}
