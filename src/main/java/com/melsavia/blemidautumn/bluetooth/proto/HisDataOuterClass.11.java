/*
 * Defines immutable message classes, their builders and read-only interfaces for history sync
 * requests, each with a one-time lazy parser, a binary writer, size and hash caching, and
 * field-by-field equality. Bytes or streams go through a static PARSER into a private parsing
 * constructor that fills fields and collects unrecognised data as unknown fields. Messages are
 * also made through newBuilder or toBuilder, then setType, then build, which rejects any message
 * whose type is unset. Each message class and its Builder look up the same static descriptor and
 * accessor-table fields. Each message instance caches its size, hash and initialised state after
 * the first computation.
 */
package com.melsavia.blemidautumn.bluetooth.proto;
import b.d.c.e1;
import b.d.c.h1;
import b.d.c.k;
import b.d.c.k0;
import b.d.c.k1;
import b.d.c.l;
import b.d.c.m0;
import b.d.c.n;
import b.d.c.n0;
import b.d.c.p2;
import b.d.c.r;
import b.d.c.v1;
import b.d.c.y;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Holder class that nests every message type and interface below and keeps the static descriptor
 * fields they read.
 */
public final class HisDataOuterClass {
    /**
     * Returned by HisStartSync.getDescriptor and read by its hashCode through
     * getDescriptorForType.
     */
    private static final r.b_2 internal_static_HisStartSync_descriptor;
    private static final r.b_2 internal_static_HisStopSync_descriptor;
    /**
     * Shared by HisStopSync and its Builder: both fetch it here and call e with the same two
     * classes before returning it.
     */
    private static final k0.f_2 internal_static_HisStopSync_fieldAccessorTable;

    /**
     * Read-only view of a message with a single optional type field; getType and hasType are the
     * only field-specific members.
     */
    public interface HisITSyncOrBuilder extends k1 {
        List<String> findInitializationErrors();

        @Override
        Map<r.g_2, Object> getAllFields();

        @Override
        e1 getDefaultInstanceForType();

        @Override
        h1 getDefaultInstanceForType_2();

        @Override
        r.b_2 getDescriptorForType();

        @Override
        Object getField(r.g_2 field);

        String getInitializationErrorString();

        r.g_2 getOneofFieldDescriptor(r.k oneof);

        Object getRepeatedField(r.g_2 field, int index);

        int getRepeatedFieldCount(r.g_2 field);

        HisDataType getType();

        @Override
        p2 getUnknownFields();

        @Override
        boolean hasField(r.g_2 field);

        boolean hasOneof(r.k oneof);

        boolean hasType();

        @Override
        boolean isInitialized();
    }

    /**
     * Read-only view of a block described by a start and an end sequence number, each with its own
     * presence check.
     */
    public interface HisBlockOrBuilder extends k1 {
        List<String> findInitializationErrors();

        @Override
        Map<r.g_2, Object> getAllFields();

        @Override
        e1 getDefaultInstanceForType();

        @Override
        h1 getDefaultInstanceForType_2();

        @Override
        r.b_2 getDescriptorForType();

        int getEndSeq();

        @Override
        Object getField(r.g_2 field);

        String getInitializationErrorString();

        r.g_2 getOneofFieldDescriptor(r.k oneof);

        Object getRepeatedField(r.g_2 field, int index);

        int getRepeatedFieldCount(r.g_2 field);

        int getStartSeq();

        @Override
        p2 getUnknownFields();

        boolean hasEndSeq();

        @Override
        boolean hasField(r.g_2 field);

        boolean hasOneof(r.k oneof);

        boolean hasStartSeq();

        @Override
        boolean isInitialized();
    }

    /**
     * Only the DataCase enum of this message is given here; it names which of the three sync
     * payloads is present.
     */
    public static final class HisSubscriber extends k0 implements HisSubscriberOrBuilder {

        /**
         * Each constant carries the field number of the payload it stands for, and DATA_NOT_SET
         * uses 0 to mean no payload is present.
         */
        public enum DataCase implements m0.c_2 {
            IT_SYNC(2),
            START_SYNC(3),
            STOP_SYNC(4),
            DATA_NOT_SET(0);

            private final int value;

            DataCase(int value) {
                this.value = value;
            }

            /**
             * Maps a number back to its case by nested checks: 0 gives DATA_NOT_SET, 2 IT_SYNC, 3
             * START_SYNC and 4 STOP_SYNC. Any other value, such as 1 or 5, returns null, so
             * callers must handle a null result.
             */
            public static DataCase forNumber(int number) {
                if (number != 0) {
                    if (number != 2) {
                        if (number != 3) {
                            if (number != 4) {
                                return null;
                            }
                            return STOP_SYNC;
                        }
                        return START_SYNC;
                    }
                    return IT_SYNC;
                }
                return DATA_NOT_SET;
            }

            @Override
            public int getNumber() {
                return value;
            }

            /**
             * Old-style alias that only forwards to forNumber and returns null in the same cases.
             */
            @Deprecated
            public static DataCase valueOf(int number) {
                return forNumber(number);
            }
        }
    }

    /**
     * Read-only view of a subscriber message: an operation field plus a choice of one of three
     * sync payloads, reported by getDataCase.
     */
    public interface HisSubscriberOrBuilder extends k1 {
        List<String> findInitializationErrors();

        @Override
        Map<r.g_2, Object> getAllFields();

        HisSubscriber.DataCase getDataCase();

        @Override
        e1 getDefaultInstanceForType();

        @Override
        h1 getDefaultInstanceForType_2();

        @Override
        r.b_2 getDescriptorForType();

        @Override
        Object getField(r.g_2 field);

        String getInitializationErrorString();

        HisITSync getItSync();

        HisITSyncOrBuilder getItSyncOrBuilder();

        r.g_2 getOneofFieldDescriptor(r.k oneof);

        HisOperation getOperation();

        Object getRepeatedField(r.g_2 field, int index);

        int getRepeatedFieldCount(r.g_2 field);

        HisStartSync getStartSync();

        HisStartSyncOrBuilder getStartSyncOrBuilder();

        HisStopSync getStopSync();

        HisStopSyncOrBuilder getStopSyncOrBuilder();

        @Override
        p2 getUnknownFields();

        @Override
        boolean hasField(r.g_2 field);

        boolean hasItSync();

        boolean hasOneof(r.k oneof);

        boolean hasOperation();

        boolean hasStartSync();

        boolean hasStopSync();

        @Override
        boolean isInitialized();
    }

    /**
     * Message with one enum field, type, that must be set for the message to count as initialised.
     */
    public static final class HisStopSync extends k0 implements HisStopSyncOrBuilder {
        public static final int TYPE_FIELD_NUMBER = 1;
        private static final long serialVersionUID = 0L;
        /**
         * Shared empty instance returned by getDefaultInstance; toBuilder checks for it by
         * identity to skip the copy.
         */
        private static final HisStopSync DEFAULT_INSTANCE = new HisStopSync();
        @Deprecated
        public static final v1<HisStopSync> PARSER = new b.d.c.c_2<HisStopSync>() {
            @Override
            public HisStopSync parsePartialFrom(l input, y extensionRegistry) throws n0 {
                return new HisStopSync(input, extensionRegistry);
            }
        };
        /**
         * Cache for isInitialized: -1 means not yet computed, 0 false, 1 true.
         */
        private byte memoizedIsInitialized = -1;
        /**
         * Raw enum number; it is read only when bit 1 of bitField0_ marks it present.
         */
        private int type_;
        /**
         * Presence bits; bit 1 (value 1) records that type was set.
         */
        private int bitField0_;

        public static HisStopSync getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static final r.b_2 getDescriptor() {
            return HisDataOuterClass.internal_static_HisStopSync_descriptor;
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static HisStopSync parseDelimitedFrom(InputStream stream) throws IOException {
            return k0.parseDelimitedWithIOException(PARSER, stream);
        }

        public static HisStopSync parseFrom(k input) throws n0 {
            return PARSER.parseFrom(input);
        }

        public static v1<HisStopSync> parser() {
            return PARSER;
        }

        /**
         * Two messages are equal only if both have or both lack type, any present type numbers
         * match, and their unknown fields are equal. Objects of other classes go to the superclass
         * comparison.
         */
        @Override
        public boolean equals(Object other) {
            boolean result = true;
            if (other == this) {
                return true;
            }
            if (!(other instanceof HisStopSync)) {
                return super.equals(other);
            }
            HisStopSync sync = (HisStopSync) other;
            int fieldsEqual;
            // Starts from presence agreement: if only one side has type, the result is already
            // false.
            if (hasType() == sync.hasType()) {
                fieldsEqual = 1;
            } else {
                fieldsEqual = 0;
            }
            // Type values are compared only when present, because an unset type_ holds 0 on both
            // sides and must not count.
            if (hasType()) {
                if (fieldsEqual != 0 && type_ == sync.type_) {
                    fieldsEqual = 1;
                } else {
                    fieldsEqual = 0;
                }
            }
            // Equal fields are still not enough: unknown fields must match too, so two messages
            // that differ only in unrecognised data are unequal.
            return fieldsEqual == 0 || !unknownFields.equals(sync.unknownFields) ? false : result;
        }

        @Override
        public v1<HisStopSync> getParserForType() {
            return PARSER;
        }

        /**
         * Uses -1 in memoizedSize as the not-yet-computed marker. After the first call the size is
         * fixed, which relies on the message not changing after it is built.
         */
        @Override
        public int getSerializedSize() {
            int memoizedSize = this.memoizedSize;
            if (memoizedSize != -1) {
                return memoizedSize;
            }
            // The field term is added only when the presence bit is set, so a message with no type
            // and no unknown fields has size 0.
            return this.memoizedSize = ((bitField0_ & 1) == 1 ? 0 + n.l(1, type_) : 0)
                    + unknownFields.getSerializedSize();
        }

        /**
         * Converts the stored number with HisDataType.valueOf and falls back to HEALTH_DATA when
         * that returns null, so the getter never returns null even when type is unset.
         */
        @Override
        public HisDataType getType() {
            HisDataType type = HisDataType.valueOf(type_);
            return type == null ? HisDataType.HEALTH_DATA : type;
        }

        @Override
        public final p2 getUnknownFields() {
            return unknownFields;
        }

        @Override
        public boolean hasType() {
            return (bitField0_ & 1) == 1;
        }

        /**
         * Cached in memoizedHashCode, with 0 treated as not computed, so a hash that really comes
         * out 0 is recomputed on each call.
         */
        @Override
        public int hashCode() {
            int memoizedHashCode = this.memoizedHashCode;
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            int hash = 779 + getDescriptorForType().hashCode();
            // Mixes in the field number and value only when type is present. For example, if 779
            // plus the descriptor hash were 1 and type_ were 2, the partial hash would be
            // (1*37+1)*53+2 = 2016, before the final *29 plus the unknown-field hash.
            return this.memoizedHashCode = (hasType() ? (hash * 37 + 1) * 53 + type_ : hash) * 29 + unknownFields.hashCode();
        }

        @Override
        protected k0.f_2 internalGetFieldAccessorTable() {
            k0.f_2 accessorTable = HisDataOuterClass.internal_static_HisStopSync_fieldAccessorTable;
            accessorTable.e(HisStopSync.class, Builder.class);
            return accessorTable;
        }

        /**
         * Checks the cached verdict first; on a miss it decides by hasType alone and stores the
         * result as 0 or 1.
         */
        @Override
        public final boolean isInitialized() {
            byte memoizedIsInitialized = this.memoizedIsInitialized;
            if (memoizedIsInitialized == 1) {
                return true;
            }
            if (memoizedIsInitialized == 0) {
                return false;
            }
            // Type acts as a required field here: without it, build on the Builder throws instead
            // of returning a message.
            if (!hasType()) {
                this.memoizedIsInitialized = 0;
                return false;
            }
            this.memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Writes field 1 only when present, then appends the unknown fields, matching the terms
         * counted by getSerializedSize.
         */
        @Override
        public void writeTo(n output) throws IOException {
            if ((bitField0_ & 1) == 1) {
                output.u0(1, type_);
            }
            unknownFields.writeTo(output);
        }

        /**
         * Starts from an empty builder and merges in the given message, so only fields set on it
         * are copied.
         */
        public static Builder newBuilder(HisStopSync sync) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(sync);
        }

        public static HisStopSync parseFrom(k input, y extensionRegistry) throws n0 {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        @Override
        public h1 getDefaultInstanceForType_2() {
            return getDefaultInstanceForType();
        }

        @Override
        public h1.a_2 toBuilder_2() {
            return toBuilder();
        }

        private HisStopSync(k0.b_2<?> builder) {
            super(builder);
        }

        public static HisStopSync parseDelimitedFrom(InputStream stream, y extensionRegistry) throws IOException {
            return k0.parseDelimitedWithIOException(PARSER, stream, extensionRegistry);
        }

        public static HisStopSync parseFrom(byte[] data) throws n0 {
            return PARSER.parseFrom(data);
        }

        @Override
        public HisStopSync getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public h1.a_2 newBuilderForType_2() {
            return newBuilderForType();
        }

        @Override
        public Builder toBuilder() {
            // The default instance has nothing to copy, so it gets a fresh builder; any other
            // message is merged into a new one.
            return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
        }

        public static HisStopSync parseFrom(byte[] data, y extensionRegistry) throws n0 {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * type_ starts at 0 with no presence bit, which is how both the default instance and a
         * parse that starts from scratch begin.
         */
        private HisStopSync() {
            type_ = 0;
        }

        public static HisStopSync parseFrom(InputStream stream) throws IOException {
            return k0.parseWithIOException(PARSER, stream);
        }

        @Override
        protected Builder newBuilderForType(k0.c_2 parent) {
            return new Builder(parent);
        }

        public static HisStopSync parseFrom(InputStream stream, y extensionRegistry) throws IOException {
            return k0.parseWithIOException(PARSER, stream, extensionRegistry);
        }

        /**
         * Reads tags until the end of input or a group end, filling type_ and collecting
         * everything else as unknown fields. On any error the partly read message is attached to
         * the exception, after its unknown fields are finalised.
         */
        private HisStopSync(l input, y extensionRegistry) throws n0 {
            this();
            p2.b_2 unknownFieldsBuilder = p2.g();
            int done = 0;
            while (done == 0) {
                try {
                    try {
                        // A tag of 0 marks the end of input and ends the loop below.
                        int tag = input.J();
                        if (tag != 0) {
                            // Tag 8 is field 1 with varint wire type, since (1 << 3) | 0 = 8.
                            if (tag == 8) {
                                int value = input.s();
                                // A number with no matching HisDataType is kept as unknown field 1
                                // rather than dropped, and the presence bit stays clear, so
                                // hasType remains false.
                                if (HisDataType.valueOf(value) == null) {
                                    unknownFieldsBuilder.s(1, value);
                                    continue;
                                }
                                // Sets presence before storing the value; a repeated field-1 entry
                                // simply overwrites type_, so the last valid value wins.
                                bitField0_ = 1 | bitField0_;
                                type_ = value;
                                continue;
                            }
                            // All other tags go to parseUnknownField; when it returns false the
                            // loop stops, just as it does at end of input.
                            if (parseUnknownField(input, unknownFieldsBuilder, extensionRegistry, tag)) {
                                continue;
                            }
                        }
                        // Reached for tag 0 or when parseUnknownField declines a tag; either way
                        // parsing ends normally.
                        done = 1;
                    } catch (n0 e) {
                        // Attaches this partly filled message so callers can recover what was read
                        // before the failure.
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e) {
                        // Plain I/O failures are wrapped in n0 so that every failure carries the
                        // unfinished message in the same way.
                        throw new n0(e).setUnfinishedMessage(this);
                    }
                } catch (Throwable e) {
                    // Runs on every failure path so the partial message still has its unknown
                    // fields built before the exception leaves.
                    unknownFields = unknownFieldsBuilder.build();
                    makeExtensionsImmutable();
                    throw e;
                }
            }
            // Normal completion does the same finishing steps as the failure path above.
            unknownFields = unknownFieldsBuilder.build();
            makeExtensionsImmutable();
        }

        public static HisStopSync parseFrom(l input) throws IOException {
            return k0.parseWithIOException(PARSER, input);
        }

        public static HisStopSync parseFrom(l input, y extensionRegistry) throws IOException {
            return k0.parseWithIOException(PARSER, input, extensionRegistry);
        }

        /**
         * Mutable counterpart of HisStopSync with its own presence bit and type_ copy;
         * buildPartial and build turn it into an immutable message.
         */
        public static final class Builder extends k0.b_2 implements HisStopSyncOrBuilder {
            private int bitField0_;
            private int type_ = 0;

            public static final r.b_2 getDescriptor() {
                return HisDataOuterClass.internal_static_HisStopSync_descriptor;
            }

            private void maybeForceBuilderInitialization() {
            }

            /**
             * Clears both the presence bit and the value, so a later buildPartial yields a message
             * with no type.
             */
            public Builder clearType() {
                bitField0_ &= ~1;
                type_ = 0;
                onChanged();
                return this;
            }

            @Override
            public r.b_2 getDescriptorForType() {
                return HisDataOuterClass.internal_static_HisStopSync_descriptor;
            }

            @Override
            public HisDataType getType() {
                HisDataType type = HisDataType.valueOf(type_);
                return type == null ? HisDataType.HEALTH_DATA : type;
            }

            @Override
            public boolean hasType() {
                return (bitField0_ & 1) == 1;
            }

            @Override
            protected k0.f_2 internalGetFieldAccessorTable() {
                k0.f_2 accessorTable = HisDataOuterClass.internal_static_HisStopSync_fieldAccessorTable;
                accessorTable.e(HisStopSync.class, Builder.class);
                return accessorTable;
            }

            /**
             * Unlike the message, the builder does not cache this answer, because its fields can
             * still change.
             */
            @Override
            public final boolean isInitialized() {
                if (!hasType()) {
                    return false;
                }
                return true;
            }

            /**
             * Stores the enum's number and marks it present; passing null throws before any state
             * changes.
             */
            public Builder setType(HisDataType type) {
                Objects.requireNonNull(type);
                bitField0_ |= 1;
                type_ = type.getNumber();
                onChanged();
                return this;
            }

            @Override
            public k0.b_2 clear_4() {
                return clear_3();
            }

            @Override
            public b.d.c.b_2.a_2 clone_2() {
                return clone_4();
            }

            @Override
            public h1 getDefaultInstanceForType_2() {
                return getDefaultInstanceForType();
            }

            @Override
            public e1.a_2 setRepeatedField(r.g_2 field, int index, Object value) {
                return setRepeatedField_2(field, index, value);
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            @Override
            public Builder addRepeatedField(r.g_2 field, Object value) {
                return (Builder) super.addRepeatedField(field, value);
            }

            /**
             * Refuses to return a message without type, throwing the exception made by
             * newUninitializedMessageException; use buildPartial to get one anyway.
             */
            @Override
            public HisStopSync build() {
                HisStopSync sync = buildPartial();
                if (!sync.isInitialized()) {
                    throw b.d.c.a_2.a_3.newUninitializedMessageException(sync);
                }
                return sync;
            }

            /**
             * Copies the current value and presence bit into a new message, so later edits to the
             * builder do not affect it.
             */
            @Override
            public HisStopSync buildPartial() {
                HisStopSync sync = new HisStopSync(this);
                // Keeps only bit 1 of the builder's flags, so the message's bitField0_ is either 0
                // or 1.
                int i = (bitField0_ & 1) != 1 ? 0 : 1;
                sync.type_ = type_;
                sync.bitField0_ = i;
                onBuilt();
                return sync;
            }

            @Override
            public e1.a_2 clear() {
                return clear_3();
            }

            @Override
            public Builder clearField(r.g_2 field) {
                return (Builder) super.clearField(field);
            }

            @Override
            public e1.a_2 clearOneof(r.k oneof) {
                return clearOneof_2(oneof);
            }

            @Override
            public HisStopSync getDefaultInstanceForType() {
                return HisStopSync.getDefaultInstance();
            }

            @Override
            public b.d.c.b_2.a_2 mergeFrom_10(l input, y extensionRegistry) throws IOException {
                return mergeFrom_12(input, extensionRegistry);
            }

            @Override
            public e1.a_2 mergeUnknownFields(p2 unknownFields) {
                return mergeUnknownFields_2(unknownFields);
            }

            @Override
            public Builder setField(r.g_2 field, Object value) {
                return (Builder) super.setField(field, value);
            }

            @Override
            public Builder setRepeatedField_2(r.g_2 field, int index, Object value) {
                return (Builder) super.setRepeatedField_2(field, index, value);
            }

            @Override
            public final Builder setUnknownFields(p2 unknownFields) {
                return (Builder) super.setUnknownFields(unknownFields);
            }

            @Override
            public h1.a_2 clear_2() {
                return clear_3();
            }

            @Override
            public Builder clearOneof_2(r.k oneof) {
                return (Builder) super.clearOneof_2(oneof);
            }

            @Override
            public e1.a_2 clone() {
                return clone_4();
            }

            @Override
            public e1.a_2 mergeFrom(l input, y extensionRegistry) throws IOException {
                return mergeFrom_12(input, extensionRegistry);
            }

            @Override
            public final Builder mergeUnknownFields_2(p2 unknownFields) {
                return (Builder) super.mergeUnknownFields_2(unknownFields);
            }

            /**
             * Resets the superclass state first, then type_ and its presence bit, leaving the
             * builder as if new.
             */
            @Override
            public Builder clear_3() {
                super.clear_4();
                type_ = 0;
                bitField0_ &= ~1;
                return this;
            }

            @Override
            public h1.a_2 clone_3() {
                return clone_4();
            }

            private Builder(k0.c_2 parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            @Override
            public Builder clone_4() {
                return (Builder) super.clone_4();
            }

            /**
             * Messages of this exact class take the field-aware path below; anything else goes to
             * the superclass merge.
             */
            @Override
            public Builder mergeFrom(e1 message) {
                if (message instanceof HisStopSync) {
                    return mergeFrom((HisStopSync) message);
                }
                super.mergeFrom(message);
                return this;
            }

            /**
             * Overwrites type only when the source has it set, so merging a message with no type
             * keeps this builder's value; unknown fields are combined.
             */
            public Builder mergeFrom(HisStopSync sync) {
                // The shared default instance has no fields to copy, so merging it changes nothing
                // and does not call onChanged.
                if (sync == HisStopSync.getDefaultInstance()) {
                    return this;
                }
                if (sync.hasType()) {
                    setType(sync.getType());
                }
                mergeUnknownFields_2(sync.unknownFields);
                onChanged();
                return this;
            }

            /**
             * Parses a whole message and merges it into this builder. If parsing fails partway,
             * whatever was read is still merged before the error is rethrown.
             */
            @Override
            public Builder mergeFrom_12(l input, y extensionRegistry) throws IOException {
                HisStopSync unfinished = null;
                HisStopSync parsed;
                try {
                    try {
                        // Goes through the lazy parser, so the same tag loop as the private
                        // constructor is used.
                        parsed = HisStopSync.PARSER.parsePartialFrom(input, extensionRegistry);
                    } catch (n0 e) {
                        // The unfinished message attached by the parsing constructor is kept, and
                        // what e.unwrapIOException() returns is thrown.
                        unfinished = (HisStopSync) e.getUnfinishedMessage();
                        throw e.unwrapIOException();
                    }
                } catch (Throwable e) {
                    // Partial data is merged only when the failure carried an unfinished message.
                    if (unfinished != null) {
                        mergeFrom(unfinished);
                    }
                    throw e;
                }
                // A null result from the parser leaves this builder unchanged.
                if (parsed != null) {
                    mergeFrom(parsed);
                }
                return this;
            }
        }
    }

    /**
     * Read-only view shared by HisStopSync and its Builder, so code can read type from either.
     */
    public interface HisStopSyncOrBuilder extends k1 {
        List<String> findInitializationErrors();

        @Override
        Map<r.g_2, Object> getAllFields();

        @Override
        e1 getDefaultInstanceForType();

        @Override
        h1 getDefaultInstanceForType_2();

        @Override
        r.b_2 getDescriptorForType();

        @Override
        Object getField(r.g_2 field);

        String getInitializationErrorString();

        r.g_2 getOneofFieldDescriptor(r.k oneof);

        Object getRepeatedField(r.g_2 field, int index);

        int getRepeatedFieldCount(r.g_2 field);

        HisDataType getType();

        @Override
        p2 getUnknownFields();

        @Override
        boolean hasField(r.g_2 field);

        boolean hasOneof(r.k oneof);

        boolean hasType();

        @Override
        boolean isInitialized();
    }

    /**
     * Message with the same optional type field as HisStopSync plus a repeated list of HisBlock
     * entries as field 2.
     */
    public static final class HisStartSync extends k0 implements HisStartSyncOrBuilder {
        public static final int BLOCK_FIELD_NUMBER = 2;
        public static final int TYPE_FIELD_NUMBER = 1;
        private static final long serialVersionUID = 0L;
        private static final HisStartSync DEFAULT_INSTANCE = new HisStartSync();
        @Deprecated
        public static final v1<HisStartSync> PARSER = new b.d.c.c_2<HisStartSync>() {
            @Override
            public HisStartSync parsePartialFrom(l input, y extensionRegistry) throws n0 {
                return new HisStartSync(input, extensionRegistry);
            }
        };
        private byte memoizedIsInitialized = -1;
        private int type_;
        /**
         * Backing list for field 2; the getters below return it directly and index into it.
         */
        private List<HisBlock> block_;
        private int bitField0_;

        public static HisStartSync getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static final r.b_2 getDescriptor() {
            return HisDataOuterClass.internal_static_HisStartSync_descriptor;
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static HisStartSync parseDelimitedFrom(InputStream stream) throws IOException {
            return k0.parseDelimitedWithIOException(PARSER, stream);
        }

        public static HisStartSync parseFrom(k input) throws n0 {
            return PARSER.parseFrom(input);
        }

        public static v1<HisStartSync> parser() {
            return PARSER;
        }

        /**
         * Adds a block-list comparison to the HisStopSync equality rules: type presence and value,
         * then block lists in order, then unknown fields.
         */
        @Override
        public boolean equals(Object other) {
            boolean result = true;
            if (other == this) {
                return true;
            }
            if (!(other instanceof HisStartSync)) {
                return super.equals(other);
            }
            HisStartSync sync = (HisStartSync) other;
            int fieldsEqual;
            if (hasType() == sync.hasType()) {
                fieldsEqual = 1;
            } else {
                fieldsEqual = 0;
            }
            if (hasType()) {
                if (fieldsEqual != 0 && type_ == sync.type_) {
                    fieldsEqual = 1;
                } else {
                    fieldsEqual = 0;
                }
            }
            // Blocks are compared with List.equals, so order matters and lists of different
            // lengths are unequal.
            return (fieldsEqual != 0 && getBlockList().equals(sync.getBlockList()) ? 1 : 0) == 0
                    || !unknownFields.equals(sync.unknownFields) ? false : result;
        }

        /**
         * Indexes straight into the list, so an out-of-range index throws
         * IndexOutOfBoundsException from the list.
         */
        @Override
        public HisBlock getBlock(int index) {
            return block_.get(index);
        }

        @Override
        public int getBlockCount() {
            return block_.size();
        }

        @Override
        public List<HisBlock> getBlockList() {
            return block_;
        }

        @Override
        public HisBlockOrBuilder getBlockOrBuilder(int index) {
            return block_.get(index);
        }

        @Override
        public List<? extends HisBlockOrBuilder> getBlockOrBuilderList() {
            return block_;
        }

        @Override
        public v1<HisStartSync> getParserForType() {
            return PARSER;
        }

        /**
         * Adds the type term when its bit is set, then one term per block, then the unknown
         * fields, and caches the sum in memoizedSize.
         */
        @Override
        public int getSerializedSize() {
            int memoizedSize = this.memoizedSize;
            if (memoizedSize != -1) {
                return memoizedSize;
            }
            int typeBit = bitField0_ & 1;
            int blockIndex = 0;
            int size;
            if (typeBit == 1) {
                size = n.l(1, type_) + 0;
            } else {
                size = 0;
            }
            // Each block is sized separately, so a list of three blocks adds three field-2 terms.
            for (; blockIndex < block_.size(); blockIndex++) {
                size += n.G(2, block_.get(blockIndex));
            }
            return this.memoizedSize = size + unknownFields.getSerializedSize();
        }

        @Override
        public HisDataType getType() {
            HisDataType type = HisDataType.valueOf(type_);
            return type == null ? HisDataType.HEALTH_DATA : type;
        }

        @Override
        public final p2 getUnknownFields() {
            return unknownFields;
        }

        @Override
        public boolean hasType() {
            return (bitField0_ & 1) == 1;
        }

        /**
         * Mixes in type as in HisStopSync, then the block list only when it is non-empty, so an
         * empty list and a missing list hash alike.
         */
        @Override
        public int hashCode() {
            int memoizedHashCode = this.memoizedHashCode;
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            int hash = 779 + getDescriptorForType().hashCode();
            if (hasType()) {
                hash = (hash * 37 + 1) * 53 + type_;
            }
            // Field number 2 goes into the mix before the list hash, keeping block data apart from
            // the type term that uses field number 1.
            return this.memoizedHashCode = (getBlockCount() > 0 ? (hash * 37 + 2) * 53 + getBlockList().hashCode() : hash)
                    * 29 + unknownFields.hashCode();
        }
    }
}
