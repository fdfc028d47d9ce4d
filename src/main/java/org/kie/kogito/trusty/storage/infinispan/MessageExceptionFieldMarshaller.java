/*
 * Converts MessageExceptionField, an exception description with a class name, a message and a
 * nested cause, to and from its protobuf message. Both readFrom and writeTo recurse through cause
 * by naming this same class, so a chain of causes is stored one nested message per level.
 */
package org.kie.kogito.trusty.storage.infinispan;

import java.io.IOException;

import org.infinispan.protostream.MessageMarshaller;
import org.kie.kogito.trusty.storage.api.model.MessageExceptionField;

/**
 * Reads and writes MessageExceptionField as the decision.proto message MessageExceptionField,
 * field by field in field-number order.
 */
public class MessageExceptionFieldMarshaller implements MessageMarshaller<MessageExceptionField> {

    @Override
    public MessageExceptionField readFrom(ProtoStreamReader reader) throws IOException {
        MessageExceptionField value = new MessageExceptionField();
        value.setClassName(reader.readString("className"));
        value.setMessage(reader.readString("message"));
        // Asking for MessageExceptionField again resolves to this same marshaller; for example, an
        // exception E with cause C reads as two nested messages, and the chain ends where no cause
        // was written.
        value.setCause(reader.readObject("cause", MessageExceptionField.class));
        return value;
    }

    @Override
    public void writeTo(ProtoStreamWriter writer, MessageExceptionField value) throws IOException {
        writer.writeString("className", value.getClassName());
        writer.writeString("message", value.getMessage());
        writer.writeObject("cause", value.getCause(), MessageExceptionField.class);
    }

    @Override
    public Class<? extends MessageExceptionField> getJavaClass() {
        return MessageExceptionField.class;
    }

    @Override
    public String getTypeName() {
        // Must equal the fully qualified message name in the registered schema, or ProtoStream
        // cannot pair this marshaller with the message.
        return "org.kie.kogito.trusty.storage.api.model.MessageExceptionField";
    }
}
