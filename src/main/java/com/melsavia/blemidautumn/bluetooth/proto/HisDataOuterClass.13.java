/*
 * Defines a protocol-buffer message holding one required enum field, type, together with its
 * Builder and its parsing entry points. Builders collect the value through setType, mergeFrom or a
 * stream merge, and buildPartial copies both the value and its presence bit into a new message;
 * build also rejects a message whose type is unset. Parsing runs through PARSER into the stream
 * constructor, which reads tags until the end and keeps enum numbers that HisDataType does not
 * know as unknown fields instead of setting type. Message and Builder each track whether type is
 * present in bit 0 of their own bitField0_. The message caches its initialization check,
 * serialized size and hash.
 */
package com.melsavia.blemidautumn.bluetooth.proto;
import b.d.c.c_2;
import b.d.c.e1;
import b.d.c.h1;
import b.d.c.k;
import b.d.c.k0;
import b.d.c.k1;
import b.d.c.l;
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

public final class HisDataOuterClass {
    /**
     * Shared descriptor returned by getDescriptor on both the message and the Builder and by the
     * Builder's getDescriptorForType; the accessor table below is returned by
     * internalGetFieldAccessorTable in both classes.
     */
    private static final b.d.c.r.b_2
            internal_static_HisITSync_descriptor;
    private static final b.d.c.k0.f_2
            internal_static_HisITSync_fieldAccessorTable;

    /**
     * Read-only view implemented by both the message and its Builder, so code can query type and
     * the reflective field accessors without knowing which of the two it holds.
     */
    public interface HisITSyncOrBuilder extends
            b.d.c.k1 {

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

        /**
         * <code>required .HisDataType type = 1;</code>
         *
         * @return The type.
         */
        HisDataType getType();

        @Override
        p2 getUnknownFields();

        @Override
        boolean hasField(r.g_2 field);

        boolean hasOneof(r.k oneof);

        /**
         * <code>required .HisDataType type = 1;</code>
         *
         * @return Whether the type field is set.
         */
        boolean hasType();

        @Override
        boolean isInitialized();
    }

    /**
     * Protobuf type {@code HisITSync}
     */
    public static final class HisITSync extends
            k0 implements
            HisITSyncOrBuilder {
        private static final long serialVersionUID = 0L;

        /**
         * Field number for the "type" field.
         */
        public static final int TYPE_FIELD_NUMBER = 1;
        /**
         * Raw enum number of the type field; it is meaningful only while bit 0 of bitField0_ is
         * set, and otherwise stays at 0.
         */
        private int type_;

        public static final r.b_2
        getDescriptor() {
            return HisDataOuterClass.internal_static_HisITSync_descriptor;
        }

        @Override
        public h1.a_2 toBuilder_2() {
            return toBuilder();
        }

        /**
         * <code>required .HisDataType type = 1;</code>
         *
         * @return The type.
         */
        @Override
        public HisDataType getType() {
            // A number with no HisDataType constant yields null here, as the check implies, so the
            // getter falls back to HEALTH_DATA and never returns null.
            HisDataType result = HisDataType.valueOf(type_);
            return result == null ? HisDataType.HEALTH_DATA : result;
        }

        @Override
        public final p2 getUnknownFields() {
            return unknownFields;
        }

        @Override
        public final boolean isInitialized() {
            // Three-state cache: -1 means not yet computed, 0 means false and 1 means true, so
            // only the first call performs the field check.
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }

            // type is the only required field, so its absence alone makes the message
            // uninitialized.
            if (!hasType()) {
                memoizedIsInitialized = 0;
                return false;
            }
            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public HisITSync getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public void writeTo(b.d.c.n output)
                throws java.io.IOException {
            // Field 1 is written only when its presence bit is set, which mirrors
            // getSerializedSize; the unknown fields are written afterwards so that data kept from
            // parsing is emitted again.
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.u0(1, type_);
            }
            unknownFields.writeTo(output);
        }

        @Override
        public Builder toBuilder() {
            // The default instance has nothing to copy, so a fresh Builder is enough; any other
            // message is merged into a new Builder.
            return this == DEFAULT_INSTANCE
                    ? new Builder() : new Builder().mergeFrom(this);
        }

        public static Builder newBuilder(HisITSync prototype) {
            // Starts from an empty Builder and merges the prototype, so only fields the prototype
            // has set are carried over.
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * Protobuf type {@code HisITSync}
         */
        public static final class Builder extends
                b.d.c.k0.b_2 implements
                HisITSyncOrBuilder {
            public static final r.b_2
                    getDescriptor() {
                return HisDataOuterClass.internal_static_HisITSync_descriptor;
            }

            /**
             * HisITSync has no message-typed fields, so there are no nested field builders to
             * create here.
             */
            private void maybeForceBuilderInitialization() {
                if (k0.alwaysUseFieldBuilders) {
                }
            }

            @Override
            public r.b_2
            getDescriptorForType() {
                return HisDataOuterClass.internal_static_HisITSync_descriptor;
            }

            @Override
            protected b.d.c.k0.f_2
            internalGetFieldAccessorTable() {
                b.d.c.k0.f_2 table = HisDataOuterClass.internal_static_HisITSync_fieldAccessorTable;
                table.e(HisITSync.class, Builder.class);
                return table;
            }

            /**
             * <code>required .HisDataType type = 1;</code>
             *
             * @return Whether the type field is set.
             */
            @Override
            public boolean hasType() {
                // The Builder keeps its own presence bit, separate from that of any message it
                // builds or merges from.
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }

            /**
             * <code>required .HisDataType type = 1;</code>
             *
             * @return The type.
             */
            @Override
            public HisDataType getType() {
                HisDataType result = HisDataType.valueOf(type_);
                return result == null ? HisDataType.HEALTH_DATA
                        : result;
            }

            /**
             * <code>required .HisDataType type = 1;</code>
             *
             * @param value The type to set.
             * @return This builder for chaining.
             */
            public Builder setType(HisDataType value) {
                // A null value is rejected outright because only the enum's number is stored, and
                // a null has no number.
                if (value == null) {
                    throw new NullPointerException();
                }
                // Setting the bit is what makes buildPartial mark the field as present and writeTo
                // emit it on the built message.
                bitField0_ |= 0x00000001;
                type_ = value.getNumber();
                onChanged();
                return this;
            }

            /**
             * <code>required .HisDataType type = 1;</code>
             *
             * @return This builder for chaining.
             */
            public Builder clearType() {
                // Clearing both the bit and the value makes hasType false, and the next built
                // message omits field 1.
                bitField0_ = (bitField0_ & ~0x00000001);
                type_ = 0;
                onChanged();
                return this;
            }

            @Override
            public Builder mergeFrom(b.d.c.e1 other) {
                // A HisITSync is merged field by field through the typed overload; any other
                // message goes through the superclass's generic merge.
                if (other instanceof HisITSync) {
                    return mergeFrom((HisITSync) other);
                }
                super.mergeFrom(other);
                return this;
            }

            public Builder mergeFrom(HisITSync other) {
                // Merging the shared default instance returns early and leaves this Builder
                // unchanged.
                if (other == getDefaultInstance()) return this;
                // Only a set field overwrites; if this Builder holds a value and other has no
                // type, the value stays as it was.
                if (other.hasType()) {
                    setType(other.getType());
                }
                // The unknown fields of other are added to this Builder's own, so unrecognized
                // data from both sources survives the merge.
                this.mergeUnknownFields_2(other.unknownFields);
                onChanged();
                return this;
            }

            @Override
            public final boolean isInitialized() {
                // Repeats the message's required-field check, but without a cache, because a
                // Builder can still change after the call.
                if (!hasType()) {
                    return false;
                }
                return true;
            }

            @Override
            public Builder mergeFrom_12(
                    b.d.c.l input,
                    b.d.c.y extensionRegistry)
                    throws java.io.IOException {
                // Merging in finally means that a parse failing partway still merges whatever was
                // read before the exception propagates.
                HisITSync parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (b.d.c.n0 e) {
                    // The unfinished message is the one attached by the stream constructor's catch
                    // blocks, so its fields read so far are recovered.
                    parsedMessage = (HisITSync) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * This override and the clear, clear_2, clone, clone_2, clone_3, mergeFrom_10 and
             * mergeFrom(l, y) variants below all forward to clear_3, clone_4 or mergeFrom_12, so
             * each family shares one implementation.
             */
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

            /**
             * The constructors are private; Builders are obtained through newBuilder, toBuilder or
             * newBuilderForType.
             */
            private Builder() {
                maybeForceBuilderInitialization();
            }

            @Override
            public Builder addRepeatedField(r.g_2 field, Object value) {
                return (Builder) super.addRepeatedField(field, value);
            }

            @Override
            public HisITSync build() {
                // Unlike buildPartial, build throws when type is unset, so a message with a
                // missing required field cannot come out of here.
                HisITSync result = buildPartial();
                if (!result.isInitialized()) {
                    throw b.d.c.a_2.a_3.newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public HisITSync buildPartial() {
                HisITSync result = new HisITSync(this);
                // Only bit 0 is carried over: 0x00000001 if the Builder had type set, otherwise 0.
                // type_ is copied either way, so an unset field still carries a number but hasType
                // reports false.
                int toBitField0 = (bitField0_ & 0x00000001) != 0x00000001 ? 0 : 0x00000001;
                result.type_ = type_;
                result.bitField0_ = toBitField0;
                onBuilt();
                return result;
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
            public HisITSync getDefaultInstanceForType() {
                return HisITSync.getDefaultInstance();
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

            @Override
            public Builder clear_3() {
                // Resets the superclass state first, then type_ and its bit, leaving the field as
                // it is on a fresh Builder.
                super.clear_4();
                type_ = 0;
                bitField0_ = (bitField0_ & ~0x00000001);
                return this;
            }

            @Override
            public h1.a_2 clone_3() {
                return clone_4();
            }

            /**
             * Used by newBuilderForType(parent) to create a Builder tied to a parent.
             */
            private Builder(b.d.c.k0.c_2 parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            @Override
            public Builder clone_4() {
                return (Builder) super.clone_4();
            }

            /**
             * Presence bits of this Builder; bit 0 belongs to type.
             */
            private int bitField0_;

            private int type_ = 0;

        }

        /**
         * -1 marks the initialization check as not yet computed.
         */
        private byte memoizedIsInitialized = -1;

        private HisITSync(b.d.c.k0.b_2<?> builder) {
            super(builder);
        }

        /**
         * Used only to create DEFAULT_INSTANCE, which has type_ 0 and no presence bit, so hasType
         * is false on it.
         */
        private HisITSync() {
            type_ = 0;
        }

        @Override
        protected Builder newBuilderForType(
                b.d.c.k0.c_2 parent) {
            return new Builder(parent);
        }

        private HisITSync(
                b.d.c.l input,
                b.d.c.y extensionRegistry)
                throws b.d.c.n0 {
            this();
            // Collects every field that is not stored as type, so that it can be written back
            // later.
            b.d.c.p2.b_2 unknownFields =
                    b.d.c.p2.g();
            try {
                boolean done = false;
                while (!done) {
                    // Protobuf uses no field number 0, so a tag of 0 is treated as the end of
                    // input and stops the loop.
                    int tag = input.J();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // Tag 8 is field number 1 shifted left by three bits, with wire type 0
                        // (varint), so it is the type field; for example, input bytes 08 02 give
                        // tag 8 and the raw value 2.
                        case 8: {
                            int rawValue = input.s();
                            HisDataType value = HisDataType.valueOf(rawValue);
                            // An enum number that HisDataType does not know is kept as unknown
                            // field 1 rather than dropped, so writeTo emits it again; hasType then
                            // stays false and the message fails isInitialized.
                            if (value == null) {
                                unknownFields.s(1, rawValue);
                            } else {
                                bitField0_ |= 0x00000001;
                                type_ = rawValue;
                            }
                            break;
                        }
                        default: {
                            // Any other tag is handed to parseUnknownField; a false return ends
                            // the loop.
                            if (!parseUnknownField(
                                    input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            } catch (b.d.c.n0 e) {
                // The partly filled message is attached to the exception so that mergeFrom_12 can
                // still merge what had been read.
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                // Other I/O errors are wrapped in the parse exception type so callers receive the
                // partial message in the same way.
                throw new b.d.c.n0(e).setUnfinishedMessage(this);
            } finally {
                // Because this runs in finally, the unknown fields collected so far are set on the
                // message whether parsing succeeds or fails.
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        @Override
        protected b.d.c.k0.f_2
        internalGetFieldAccessorTable() {
            b.d.c.k0.f_2 table = HisDataOuterClass.internal_static_HisITSync_fieldAccessorTable;
            table.e(HisITSync.class, Builder.class);
            return table;
        }

        private int bitField0_;
        /**
         * <code>required .HisDataType type = 1;</code>
         *
         * @return Whether the type field is set.
         */
        @Override
        public boolean hasType() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        @Override
        public boolean equals(final Object obj) {
            // Messages compare equal when presence matches, type_ matches where present, and
            // unknown fields match; type_ is ignored when both leave it unset.
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof HisITSync)) {
                return super.equals(obj);
            }
            HisITSync other = (HisITSync) obj;

            if (hasType() != other.hasType()) return false;
            if (hasType()) {
                if (type_ != other.type_) return false;
            }
            if (!unknownFields.equals(other.unknownFields)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            // 0 means the hash has not been computed, so a hash that happens to come out as 0 is
            // recomputed on every call.
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            // Mixing order: start at 41, multiply by 19 and add the descriptor hash; if type is
            // set, multiply by 37 and add 1, then multiply by 53 and add type_ (for example 2);
            // finally multiply by 29 and add the unknown fields' hash.
            int hash = 41;
            hash = (19 * hash) + getDescriptorForType().hashCode();
            if (hasType()) {
                hash = (37 * hash) + TYPE_FIELD_NUMBER;
                hash = (53 * hash) + type_;
            }
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        @Override
        public h1 getDefaultInstanceForType_2() {
            return getDefaultInstanceForType();
        }

        public static HisITSync parseFrom(
                b.d.c.k data)
                throws b.d.c.n0 {
            return PARSER.parseFrom(data);
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        @Override
        public h1.a_2 newBuilderForType_2() {
            return newBuilderForType();
        }

        @Override
        public v1<HisITSync> getParserForType() {
            return PARSER;
        }

        @Override
        public int getSerializedSize() {
            // -1 marks the size as not yet computed; field 1 is counted only when present,
            // matching what writeTo emits.
            int size = memoizedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += b.d.c.n.l(1, type_);
            }
            size += unknownFields.getSerializedSize();
            memoizedSize = size;
            return size;
        }

        public static Builder newBuilder() {
            // Since toBuilder special-cases the default instance, this always returns a fresh,
            // empty Builder.
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static HisITSync parseFrom(
                byte[] data,
                b.d.c.y extensionRegistry)
                throws b.d.c.n0 {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        /**
         * The InputStream and l overloads declare IOException, while the byte-array overloads
         * declare only the parse exception type.
         */
        public static HisITSync parseFrom(
                InputStream input,
                b.d.c.y extensionRegistry)
                throws IOException {
            return k0.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static HisITSync parseFrom(
                byte[] data)
                throws b.d.c.n0 {
            return PARSER.parseFrom(data);
        }

        public static HisITSync parseFrom(l input) throws IOException {
            return k0.parseWithIOException(PARSER, input);
        }

        public static HisITSync parseFrom(
                InputStream input)
                throws IOException {
            return k0.parseWithIOException(PARSER, input);
        }

        public static HisITSync parseFrom(
                b.d.c.k data,
                b.d.c.y extensionRegistry)
                throws b.d.c.n0 {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static HisITSync parseFrom(
                l input,
                b.d.c.y extensionRegistry)
                throws IOException {
            return k0.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static HisITSync parseDelimitedFrom(InputStream input) throws IOException {
            return k0.parseDelimitedWithIOException(PARSER, input);
        }

        /**
         * This single shared instance is what toBuilder compares against by identity, what
         * mergeFrom skips, and what getDefaultInstanceForType returns.
         */
        private static final HisITSync DEFAULT_INSTANCE;
        static {
            DEFAULT_INSTANCE = new HisITSync();
        }

        public static HisITSync getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        @Deprecated
        public static final v1<HisITSync>
                PARSER = new c_2<HisITSync>() {
            @Override
            public HisITSync parsePartialFrom(
                    l input,
                    y extensionRegistry)
                    throws n0 {
                return new HisITSync(input, extensionRegistry);
            }
        };

        /**
         * Returns the same parser object as the PARSER field and getParserForType.
         */
        public static v1<HisITSync> parser() {
            return PARSER;
        }

        public static HisITSync parseDelimitedFrom(InputStream input, y extensionRegistry) throws IOException {
            return k0.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }
    }

}
