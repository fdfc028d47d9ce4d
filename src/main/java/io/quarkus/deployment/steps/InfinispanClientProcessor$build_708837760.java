/*
 * Supplies the Infinispan Hot Rod client with three Protocol Buffers schemas and a ProtoStream
 * marshaller at startup. deploy forwards to deploy_0, which fills one local Properties object.
 * Each schema goes in as plain text under the prefix infinispan.client.hotrod.protofile. followed
 * by a file name, and the marshaller instance goes in under infinispan.client.hotrod.marshaller.
 * The filled object is passed to InfinispanRecorder.configureInfinispan in a single call. The
 * value that call returns is the one thing this task puts into the StartupContext, under
 * proxykey357, where later tasks can read it with the same key.
 */
package io.quarkus.deployment.steps;

import io.quarkus.infinispan.client.runtime.InfinispanRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.Properties;

import org.infinispan.client.hotrod.marshall.ProtoStreamMarshaller;

/**
 * Holds no fields, so nothing carries over between calls. Each deploy builds a new Properties
 * object, a new marshaller and a new recorder, and a second call repeats every step with fresh
 * objects.
 */
public class InfinispanClientProcessor$build_708837760 implements StartupTask {

    /**
     * Entry point of the StartupTask contract. It does no work of its own, so any change to what
     * is configured belongs in deploy_0.
     */
    @Override
    public void deploy(StartupContext context) {
        deploy_0(context, new Object[5]);
    }

    /**
     * Runs in a fixed order: every entry is put before the recorder is called, and the result is
     * stored last. If configureInfinispan throws, putValue is never reached, so nothing is stored
     * under proxykey357 and a task reading that key gets no value from this one.
     */
    public void deploy_0(StartupContext context, Object[] os) {
        InfinispanRecorder recorder;
        // Typed as Object because this method only forwards it to the context and calls nothing on
        // it. Its run-time type is whatever configureInfinispan returns.
        Object containerListener;
        // Properties extends Hashtable, so put takes any non-null Object as key or value and
        // throws NullPointerException on null. Its entries keep no insertion order, so the order
        // of the put calls below does not by itself decide which schema a reader meets first.
        Properties properties = new Properties();
        properties.put(
                "infinispan.client.hotrod.protofile." +
                        "decision.proto",
                "package org.kie.kogito.trusty.storage.api.model;\n" +
                        "\n" +
                        "option indexed_by_default = true;\n" +
                        "\n" +
                        "/* @Indexed */\n" +
                        "message Decision {\n" +
                        "\n" +
                        "    /* @Field(store = Store.YES) */\n" +
                        "    optional string executionType = 1;\n" +
                        "\n" +
                        "    /* @Field(store = Store.YES) */\n" +
                        "    optional string executionId = 2;\n" +
                        "\n" +
                        "    /* @Field(store = Store.YES) */\n" +
                        "    optional int64 executionTimestamp = 3;\n" +
                        "\n" +
                        "    /* @Field(store = Store.YES) */\n" +
                        "    optional bool hasSucceeded = 4;\n" +
                        "\n" +
                        "    /* @Field(store = Store.YES) */\n" +
                        "    optional string executorName = 5;\n" +
                        "\n" +
                        "    /* @Field(store = Store.YES) */\n" +
                        "    optional string executedModelName = 6;\n" +
                        "\n" +
                        "    /* @Field(store = Store.YES) */\n" +
                        "    repeated TypedValue inputs = 7;\n" +
                        "\n" +
                        "    /* @Field(store = Store.YES) */\n" +
                        "    repeated DecisionOutcome outcomes = 8;\n" +
                        "}\n" +
                        "\n" +
                        "/* @Indexed */\n" +
                        "message DecisionOutcome {\n" +
                        "    /* @Field(store = Store.YES) */\n" +
                        "    optional string outcomeId = 1;\n" +
                        "\n" +
                        "    /* @Field(store = Store.YES) */\n" +
                        "    optional string outcomeName = 2;\n" +
                        "\n" +
                        "    /* @Field(store = Store.YES) */\n" +
                        "    optional string evaluationStatus = 3;\n" +
                        "\n" +
                        "    /* @Field(store = Store.YES) */\n" +
                        "    optional TypedValue outcomeResult = 4;\n" +
                        "\n" +
                        "    /* @Field(store = Store.YES) */\n" +
                        "    repeated TypedValue outcomeInputs = 5;\n" +
                        "\n" +
                        "    /* @Field(store = Store.YES) */\n" +
                        "    repeated ExecutionMessage messages = 6;\n" +
                        "}\n" +
                        "\n" +
                        "/*\n" +
                        "  This definition corresponds to org.kie.kogito.trusty.storage.api.model.Message model,\n" +
                        "  but it's not named Message as a workaround for an error in infinispan protostream library:\n" +
                        "  using the Message name throws an exception during serialization.\n" +
                        " */\n" +
                        "/* @Indexed */\n" +
                        "message ExecutionMessage {\n" +
                        "    /* @Field(store = Store.YES) */\n" +
                        "    optional string level = 1;\n" +
                        "\n" +
                        "    /* @Field(store = Store.YES) */\n" +
                        "    optional string category = 2;\n" +
                        "\n" +
                        "    /* @Field(store = Store.YES) */\n" +
                        "    optional string type = 3;\n" +
                        "\n" +
                        "    /* @Field(store = Store.YES) */\n" +
                        "    optional string sourceId = 4;\n" +
                        "\n" +
                        "    /* @Field(store = Store.YES) */\n" +
                        "    optional string text = 5;\n" +
                        "\n" +
                        "    /* @Field(store = Store.YES) */\n" +
                        "    optional MessageExceptionField exception = 6;\n" +
                        "}\n" +
                        "\n" +
                        "/* @Indexed */\n" +
                        "message MessageExceptionField {\n" +
                        "    /* @Field(store = Store.YES) */\n" +
                        "    optional string className = 1;\n" +
                        "\n" +
                        "    /* @Field(store = Store.YES) */\n" +
                        "    optional string message = 2;\n" +
                        "\n" +
                        "    /* @Field(store = Store.YES) */\n" +
                        "    optional MessageExceptionField cause = 3;\n" +
                        "}\n" +
                        "\n" +
                        "/* @Indexed */\n" +
                        "message TypedValue {\n" +
                        "    /* @Field(store = Store.YES) */\n" +
                        "    optional string name = 1;\n" +
                        "\n" +
                        "    /* @Field(store = Store.YES) */\n" +
                        "    optional string typeRef = 2;\n" +
                        "\n" +
                        "    /* @Field(store = Store.YES) */\n" +
                        "    optional string value = 3;\n" +
                        "}\n");
        // Stored under the suffix org/infinispan/protostream/message-wrapping.proto, the exact
        // path that query.proto imports below. Changing one of the two strings without the other
        // leaves that import naming a file no entry provides. This schema declares proto3, and its
        // fields carry no labels. Each line break in these strings matters: a // comment in
        // protobuf runs to the end of its line. Without the \n after the comment inside
        // WrappedMessage, the oneof declaration after it would become comment text. Numbers 1 to
        // 15 fit the field key in one byte. Field 16 as a string gives (16 << 3) | 2 = 130, over
        // 127, so it takes two bytes.
        properties.put(
                "infinispan.client.hotrod.protofile." +
                        "org/infinispan/protostream/message-wrapping.proto",
                "syntax = \"proto3\";\n" +
                        "\n" +
                        "package org.infinispan.protostream;\n" +
                        "\n" +
                        "/**\n" +
                        " * Protobuf messages do not indicate their message type or structure. Readers of protobuf data streams are expected to\n" +
                        " * know in advance what message type to expect next in the stream. Also, the wire format is not self-delimiting so the\n" +
                        " * length of the next message must be computed based on the known schema so that not too much nor too little is read.\n" +
                        " * This is particularly important if a sequence multiple messages are contained in a stream. A detailed explanation is\n" +
                        " * offered here: https://developers.google.com/protocol-buffers/docs/techniques#streaming\n" +
                        " * <p>\n" +
                        " * WrappedMessage solves this problem of self-describing messages by allowing the stream reader to detect\n" +
                        " * the type of the message. Still, only the type name (or type id) is provided but the actual schema is not provided as\n" +
                        " * it would not be efficient to carry so much information over the wire with each message. The application is expected\n" +
                        " * to have knowledge of the schema and use it once it learns the type.\n" +
                        " * <p>\n" +
                        " * This is similar to 'google.protobuf.Any' but is also able to handle scalars not just messages.\n" +
                        " *\n" +
                        " * @TypeId(0)\n" +
                        " */\n" +
                        "message WrappedMessage {\n" +
                        "\n" +
                        "   // Exactly one of the following fields is used if the wrapped value is a primitive (scalar) type.\n" +
                        "   oneof scalarOrMessage {\n" +
                        "      double wrappedDouble = 1;\n" +
                        "      float wrappedFloat = 2;\n" +
                        "      int64 wrappedInt64 = 3;\n" +
                        "      uint64 wrappedUInt64 = 4;\n" +
                        "      int32 wrappedInt32 = 5;\n" +
                        "      fixed64 wrappedFixed64 = 6;\n" +
                        "      fixed32 wrappedFixed32 = 7;\n" +
                        "      bool wrappedBool = 8;\n" +
                        "      string wrappedString = 9;\n" +
                        "      bytes wrappedBytes = 10;\n" +
                        "      uint32 wrappedUInt32 = 11;\n" +
                        "      sfixed32 wrappedSFixed32 = 12;\n" +
                        "      sfixed64 wrappedSFixed64 = 13;\n" +
                        "      sint32 wrappedSInt32 = 14;\n" +
                        "      sint64 wrappedSInt64 = 15;\n" +
                        "\n" +
                        "      /** There is no native char type in protobuf so it is mapped to int32. */\n" +
                        "      int32 wrappedChar = 20;\n" +
                        "\n" +
                        "      /** There is no native short type in protobuf so it is mapped to int32. */\n" +
                        "      int32 wrappedShort = 21;\n" +
                        "\n" +
                        "      /** There is no native byte type in protobuf so it is mapped to int32. */\n" +
                        "      int32 wrappedByte = 22;\n" +
                        "\n" +
                        "      /** There is no native Date type in protobuf so it is mapped to int64 (milliseconds). */\n" +
                        "      int64 wrappedDateMillis = 23;\n" +
                        "\n" +
                        "      /** There is no native Instant type in protobuf so it is mapped to an int64 (seconds) + and int32 (nanoseconds). */\n" +
                        "      int64 wrappedInstantSeconds = 24;\n" +
                        "\n" +
                        "      /** The nanoseconds of the Instant. */\n" +
                        "      int32 wrappedInstantNanos = 25;\n" +
                        "\n" +
                        "      /**\n" +
                        "       * This is used if the wrapped value is an enum.\n" +
                        "       */\n" +
                        "      int32 wrappedEnum = 18;\n" +
                        "\n" +
                        "      /**\n" +
                        "       * Stores the message bytes if the wrapped value is a message type.\n" +
                        "       */\n" +
                        "      bytes wrappedMessage = 17;\n" +
                        "   }\n" +
                        "\n" +
                        "   /**\n" +
                        "    * Stores the fully qualified type name or numeric type id. This is not used for primitve types, only for message or\n" +
                        "    * enum types.\n" +
                        "    */\n" +
                        "   oneof typeNameOrId {\n" +
                        "\n" +
                        "      /**\n" +
                        "       * Stores the fully qualified type name if the wrapped value is a message or an enum type.\n" +
                        "       */\n" +
                        "      string wrappedDescriptorFullName = 16;\n" +
                        "\n" +
                        "      /**\n" +
                        "       * This is used as an alternative to wrappedDescriptorFullName if a unique id was assigned to the type with the\n" +
                        "       * TypeId annotation. Values in the range 0..65535 are reserved for internal use by Protostream and other projects\n" +
                        "       * from the Infinispan organisation.\n" +
                        "       */\n" +
                        "      uint32 wrappedDescriptorId = 19;\n" +
                        "   }\n" +
                        "}\n" +
                        "\n" +
                        "\n" +
                        "//todo [jdoe] how do we handle arrays and collections?\n");
        // The marshaller is stored as an object instance rather than as a class name.
        // Properties.getProperty returns null for any value that is not a String, so a reader
        // calling getProperty("infinispan.client.hotrod.marshaller") sees null even though the
        // entry exists. Only get returns this instance. A new ProtoStreamMarshaller is created on
        // every deploy call.
        properties.put("infinispan.client.hotrod.marshaller", new ProtoStreamMarshaller());
        // Registers query.proto, which imports message-wrapping.proto and names
        // org.infinispan.protostream.WrappedMessage by its full package path, so it resolves only
        // together with the entry above. With no syntax line it is proto2, which is why required
        // is allowed. Field numbers are what the wire carries, so renumbering an existing field
        // makes data written under the old layout decode into the wrong field. Worked case for
        // QueryResponse: numResults 3 with projectionSize 2 means 6 results, read as rows [0,1],
        // [2,3] and [4,5].
        properties.put(
                "infinispan.client.hotrod.protofile." +
                        "org/infinispan/query/remote/client/query.proto",
                "/**********************************************************************************************************************\n" +
                        " *                                  REMOTE QUERY RELATED PROTOBUF DEFINITIONS                                         *\n" +
                        " *                                                                                                                    *\n" +
                        " *         Allocated TypeId range is: [4400 .. 4599] (see org.infinispan.commons.marshall.ProtoStreamTypeIds)         *\n" +
                        " *         Actually used range is: [4400 .. 4403]                                                                     *\n" +
                        " *********************************************************************************************************************/\n" +
                        "\n" +
                        "import \"org/infinispan/protostream/message-wrapping.proto\";\n" +
                        "\n" +
                        "package org.infinispan.query.remote.client;\n" +
                        "\n" +
                        "/**\n" +
                        " * @TypeId(4400)\n" +
                        " */\n" +
                        "message QueryRequest {\n" +
                        "\n" +
                        "   /**\n" +
                        "    * The query string, in Infinispan's query language aka Ickle (a JP-QL micro-subset with full-text enhancements).\n" +
                        "    */\n" +
                        "   required string queryString = 1;\n" +
                        "\n" +
                        "   /**\n" +
                        "    * The number of matching results to skip before the first returned result.\n" +
                        "    */\n" +
                        "   optional int64 startOffset = 3;\n" +
                        "\n" +
                        "   /**\n" +
                        "    * Maximum number of matching results to return.\n" +
                        "    */\n" +
                        "   optional int32 maxResults = 4;\n" +
                        "\n" +
                        "   /**\n" +
                        "    * Multiple, optional, named parameters. Each name must occur only once.\n" +
                        "    */\n" +
                        "   repeated NamedParameter namedParameters = 5;\n" +
                        "\n" +
                        "   message NamedParameter {\n" +
                        "\n" +
                        "      /**\n" +
                        "       * Parameter unique name.\n" +
                        "       */\n" +
                        "      required string name = 1;\n" +
                        "\n" +
                        "      /**\n" +
                        "       * Parameter value.\n" +
                        "       */\n" +
                        "      required org.infinispan.protostream.WrappedMessage value = 2;\n" +
                        "   }\n" +
                        "\n" +
                        "   /**\n" +
                        "    * EXPERIMENTAL! DO NOT USE! This is the query mode (FETCH / BROADCAST), currently represented as string,\n" +
                        "    * but it will be renamed / refactored into an enum, eventually with more possible values, one additional\n" +
                        "    * possibility would be NON_INDEXED to force querying without using the index.\n" +
                        "    */\n" +
                        "   optional string indexedQueryMode = 6;\n" +
                        "}\n" +
                        "\n" +
                        "/**\n" +
                        " * @TypeId(4401)\n" +
                        " */\n" +
                        "message QueryResponse {\n" +
                        "\n" +
                        "   /**\n" +
                        "    * The number of returned results.\n" +
                        "    */\n" +
                        "   required int32 numResults = 1;\n" +
                        "\n" +
                        "   /**\n" +
                        "    * Indicates presence and size of projections.\n" +
                        "    *\n" +
                        "    *      0 - no projection\n" +
                        "    * 1 .. N - projection with N components\n" +
                        "    *    < 0 - illegal value\n" +
                        "    */\n" +
                        "   required int32 projectionSize = 2;\n" +
                        "\n" +
                        "   /**\n" +
                        "    * The list of matching results. The size should be either numResults, if no projections are used, or numResults *\n" +
                        "    * projectionSize otherwise. If projections are used, then each group of projectionSize consecutive elements\n" +
                        "    * represent together a row from the result. We use this simple schema in order to avoid bi-dimensional arrays when\n" +
                        "    * projections are present.\n" +
                        "    */\n" +
                        "   repeated org.infinispan.protostream.WrappedMessage results = 3;\n" +
                        "\n" +
                        "   /**\n" +
                        "    * Total number of results that match the query. This is usually larger than numResults due to\n" +
                        "    * QueryRequest.startOffset and QueryRequest.maxResults.\n" +
                        "    */\n" +
                        "   required int64 totalResults = 4;\n" +
                        "}\n" +
                        "\n" +
                        "/**\n" +
                        " * @TypeId(4402)\n" +
                        " */\n" +
                        "message FilterResult {\n" +
                        "\n" +
                        "   optional bytes instance = 1;\n" +
                        "\n" +
                        "   repeated org.infinispan.protostream.WrappedMessage projection = 2;\n" +
                        "\n" +
                        "   repeated org.infinispan.protostream.WrappedMessage sortProjection = 3;\n" +
                        "}\n" +
                        "\n" +
                        "/**\n" +
                        " * @TypeId(4403)\n" +
                        " */\n" +
                        "message ContinuousQueryResult {\n" +
                        "\n" +
                        "   enum ResultType {\n" +
                        "      LEAVING = 0;\n" +
                        "      JOINING = 1;\n" +
                        "      UPDATED = 2;\n" +
                        "   }\n" +
                        "\n" +
                        "   required ResultType resultType = 1;\n" +
                        "\n" +
                        "   required bytes key = 2;\n" +
                        "\n" +
                        "   /* Only present if resultType is JOINING or UPDATED and 'projection' field is missing */\n" +
                        "   optional bytes value = 3;\n" +
                        "\n" +
                        "   /* Only present if resultType is JOINING or UPDATED and 'value' field is missing */\n" +
                        "   repeated org.infinispan.protostream.WrappedMessage projection = 4;\n" +
                        "}\n");
        // The recorder is created only once the Properties are complete. It takes no constructor
        // arguments, so everything it is given reaches it through the call below.
        recorder = new InfinispanRecorder();
        // Every setting has to be in properties before this line, since nothing after it adds to
        // the object. The return value is kept untyped and forwarded unchanged.
        containerListener = recorder.configureInfinispan(properties);
        // Publishes the result so later tasks can fetch it with context.getValue("proxykey357").
        // The key string must match character for character on both sides, or the reader finds no
        // value.
        context.putValue("proxykey357", containerListener);
    }
}
