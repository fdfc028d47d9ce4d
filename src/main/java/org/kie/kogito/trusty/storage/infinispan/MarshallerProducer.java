package org.kie.kogito.trusty.storage.infinispan;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.inject.Produces;

import org.infinispan.protostream.MessageMarshaller;

/**
 * Makes the decision.proto marshallers beans. The Infinispan client registers every bean of the raw
 * type BaseMarshaller, so each is produced under the raw type MessageMarshaller.
 */
@ApplicationScoped
public class MarshallerProducer {

    @Produces
    MessageMarshaller decisionMarshaller() {
        return new DecisionMarshaller();
    }

    @Produces
    MessageMarshaller decisionOutcomeMarshaller() {
        return new DecisionOutcomeMarshaller();
    }

    @Produces
    MessageMarshaller executionMessageMarshaller() {
        return new ExecutionMessageMarshaller();
    }

    @Produces
    MessageMarshaller messageExceptionFieldMarshaller() {
        return new MessageExceptionFieldMarshaller();
    }

    @Produces
    MessageMarshaller typedValueMarshaller() {
        return new TypedValueMarshaller();
    }
}
