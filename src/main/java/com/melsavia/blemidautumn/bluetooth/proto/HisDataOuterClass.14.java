/*
 * Defines one message holding two required 32-bit integer fields, a start and an end sequence
 * number, plus three enums that map small integers to named operations, data kinds and status
 * codes. HisBlock instances are immutable: they come from the parsing constructor through PARSER,
 * or from a Builder through build or buildPartial. Presence of each field is kept in a bit mask
 * separate from its value, and that mask drives serialization, equality, hashing and the
 * required-field check. The enums translate wire numbers to constants with forNumber, which
 * returns null for numbers it does not know.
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

public  final class HisDataOuterClass {

    /**
     * Read-only view shared by HisBlock and its Builder, so callers can query the two sequence
     * fields and their presence flags on either a finished message or one still being filled.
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

        @Override
        Object getField(r.g_2 field);

        String getInitializationErrorString();

        r.g_2 getOneofFieldDescriptor(r.k oneof);

        Object getRepeatedField(r.g_2 field, int index);

        int getRepeatedFieldCount(r.g_2 field);

        @Override
        p2 getUnknownFields();

        @Override
        boolean hasField(r.g_2 field);

        boolean hasOneof(r.k oneof);

        @Override
        boolean isInitialized();


        /**
         * Presence is tracked apart from the value, so a field set to 0 reports true here while an
         * unset field reports false even though its getter also returns 0.
         */
        boolean hasStartSeq();


        int getStartSeq();


        boolean hasEndSeq();


        int getEndSeq();
    }

    
    /**
     * Immutable message whose fields are set only by the parsing constructor or by
     * Builder.buildPartial, which lets it cache its size, hash code and initialization result.
     */
    public  static final class HisBlock extends
            k0
            implements HisBlockOrBuilder {
        private static final long serialVersionUID = 0L;

        private HisBlock(k0.b_2<?> builder) {
            super(builder);
        }

        /**
         * Starts both fields at 0 with no presence bits set; the parsing constructor runs this
         * first, and DEFAULT_INSTANCE is built with it.
         */
        private HisBlock() {
            startSeq_ = 0;
            endSeq_ = 0;
        }

        @Override
        public final p2
        getUnknownFields() {
            return this.unknownFields;
        }

        /**
         * Reads tags until end of input or a tag that parseUnknownField refuses, filling the two
         * known fields and keeping any other field as unknown data so that writeTo can emit it
         * again.
         */
        private HisBlock(
                l input,
                y extensionRegistry)
                throws n0 {
            this();
            p2.b_2 unknownFields =
                    p2.g();
            try {
                boolean done = false;
                while (!done) {
                    // A tag of 0 marks the end of the input, which stops the loop normally.
                    int tag = input.J();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // Tag 13 is field number 1 shifted left by three bits plus wire type 5, a
                        // fixed 32-bit value: 1*8+5=13. Setting the bit makes hasStartSeq true
                        // even when the value read is 0.
                        case 13: {
                            bitField0_ |= 0x00000001;
                            startSeq_ = input.t();
                            break;
                        }
                        // Tag 21 is field number 2 with wire type 5: 2*8+5=21.
                        case 21: {
                            bitField0_ |= 0x00000002;
                            endSeq_ = input.t();
                            break;
                        }
                        // Tags not listed above, including a known field number with a different
                        // wire type, go to the unknown-field set; a false return ends parsing, as
                        // it would for an end-group tag.
                        default: {
                            if (!parseUnknownField(
                                    input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            } catch (n0 e) {
                // The partly filled message is attached to the exception so a caller such as
                // Builder.mergeFrom_12 can still merge whatever was read before the failure.
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                throw new n0(
                        e).setUnfinishedMessage(this);
            } finally {
                // Runs on success and on failure alike, so unknown fields are always frozen into
                // the message, even one that is only partly parsed.
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final r.b_2
        getDescriptor() {
            return HisDataOuterClass.internal_static_HisBlock_descriptor;
        }

        @Override
        protected k0.f_2
        internalGetFieldAccessorTable() {
            k0.f_2 table = HisDataOuterClass.internal_static_HisBlock_fieldAccessorTable;
            table.e(HisBlock.class, Builder.class);
            return table;
        }

        /**
         * Bit 0x1 records that startSeq_ was set and bit 0x2 records that endSeq_ was set.
         */
        private int bitField0_;
        public static final int START_SEQ_FIELD_NUMBER = 1;
        private int startSeq_;

        @Override
        public boolean hasStartSeq() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        @Override
        public int getStartSeq() {
            return startSeq_;
        }

        public static final int END_SEQ_FIELD_NUMBER = 2;
        private int endSeq_;

        @Override
        public boolean hasEndSeq() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }

        @Override
        public int getEndSeq() {
            return endSeq_;
        }

        /**
         * Three-state cache: -1 means not yet checked, 0 means a required field is missing, and 1
         * means both are present.
         */
        private byte memoizedIsInitialized = -1;

        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }

            // Both fields are required, so a message that lacks either one is reported as not
            // initialized and Builder.build refuses it.
            if (!hasStartSeq()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!hasEndSeq()) {
                memoizedIsInitialized = 0;
                return false;
            }
            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Writes only fields whose presence bit is set, in field-number order, and then any
         * unknown fields kept from parsing.
         */
        @Override
        public void writeTo(n output)
                throws java.io.IOException {
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.w0(1, startSeq_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.w0(2, endSeq_);
            }
            unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            // A cached value of -1 means the size has not been computed yet; since the message
            // cannot change, the first result is reused.
            int size = memoizedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += n
                        .n(1, startSeq_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += n
                        .n(2, endSeq_);
            }
            size += unknownFields.getSerializedSize();
            memoizedSize = size;
            return size;
        }

        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            // Objects that are not HisBlock are passed to the superclass comparison instead of
            // simply returning false.
            if (!(obj instanceof HisBlock)) {
                return super.equals(obj);
            }
            HisBlock other = (HisBlock) obj;

            boolean result = true;
            // The presence flags must match first, and values are compared only when set, so two
            // messages that both lack startSeq are equal here no matter what their stored values
            // are.
            result = result && (hasStartSeq() == other.hasStartSeq());
            if (hasStartSeq()) {
                result = result && (getStartSeq()
                        == other.getStartSeq());
            }
            result = result && (hasEndSeq() == other.hasEndSeq());
            if (hasEndSeq()) {
                result = result && (getEndSeq()
                        == other.getEndSeq());
            }
            result = result && unknownFields.equals(other.unknownFields);
            return result;
        }

        @Override
        public int hashCode() {
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            // Each set field mixes in its field number and then its value. Example, with
            // descriptor hash D and only startSeq=5 set: 41, then 19*41+D=779+D, then
            // 37*(779+D)+1, then 53 times that plus 5, and finally 29 times that plus the
            // unknown-field hash. Overflow wraps as usual for int arithmetic.
            int hash = 41;
            hash = (19 * hash) + getDescriptorForType().hashCode();
            if (hasStartSeq()) {
                hash = (37 * hash) + START_SEQ_FIELD_NUMBER;
                hash = (53 * hash) + getStartSeq();
            }
            if (hasEndSeq()) {
                hash = (37 * hash) + END_SEQ_FIELD_NUMBER;
                hash = (53 * hash) + getEndSeq();
            }
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        /**
         * Each parseFrom overload goes through PARSER; the overloads for k and byte arrays declare
         * only n0, while the stream and l overloads use k0 helpers declared to throw IOException.
         */
        public static HisBlock parseFrom(k data)
                throws n0 {
            return PARSER.parseFrom(data);
        }

        public static HisBlock parseFrom(
                k data,
                y extensionRegistry)
                throws n0 {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static HisBlock parseFrom(byte[] data)
                throws n0 {
            return PARSER.parseFrom(data);
        }

        public static HisBlock parseFrom(
                byte[] data,
                y extensionRegistry)
                throws n0 {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static HisBlock parseFrom(InputStream input)
                throws IOException {
            return k0.parseWithIOException(PARSER, input);
        }

        public static HisBlock parseFrom(
                InputStream input,
                y extensionRegistry)
                throws IOException {
            return k0.parseWithIOException(PARSER, input, extensionRegistry);
        }

        /**
         * The delimited forms expect a length prefix before the message bytes, so several messages
         * can be read one after another from a single stream.
         */
        public static HisBlock parseDelimitedFrom(InputStream input)
                throws IOException {
            return k0.parseDelimitedWithIOException(PARSER, input);
        }

        public static HisBlock parseDelimitedFrom(
                InputStream input,
                y extensionRegistry)
                throws IOException {
            return k0.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static HisBlock parseFrom(
                l input)
                throws IOException {
            return k0.parseWithIOException(PARSER, input);
        }

        public static HisBlock parseFrom(
                l input,
                y extensionRegistry)
                throws IOException {
            return k0.parseWithIOException(PARSER, input, extensionRegistry);
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        @Override
        public h1.a_2 newBuilderForType_2() {
            return newBuilderForType();
        }

        /**
         * Starts from the default instance, whose toBuilder returns an empty Builder without
         * merging.
         */
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Copies into a new Builder only the fields that are present in the prototype, along with
         * its unknown fields.
         */
        public static Builder newBuilder(HisBlock prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        public Builder toBuilder() {
            // The default instance has nothing to copy, so merging it is skipped.
            return this == DEFAULT_INSTANCE
                    ? new Builder() : new Builder().mergeFrom(this);
        }

        @Override
        public h1.a_2 toBuilder_2() {
            return toBuilder();
        }

        /**
         * Builder tied to a parent, so that its changes are reported to that parent through
         * onChanged.
         */
        @Override
        protected Builder newBuilderForType(
                k0.c_2 parent) {
            Builder builder = new Builder(parent);
            return builder;
        }
        
        /**
         * Mutable builder with its own presence mask and values; buildPartial copies them into a
         * new HisBlock and leaves the builder unchanged, so the builder can keep being edited and
         * built again.
         */
        public static final class Builder extends
                k0.b_2
                implements HisBlockOrBuilder {
            public static final r.b_2
            getDescriptor() {
                return HisDataOuterClass.internal_static_HisBlock_descriptor;
            }

            @Override
            protected k0.f_2
            internalGetFieldAccessorTable() {
                k0.f_2 table = HisDataOuterClass.internal_static_HisBlock_fieldAccessorTable;
                table.e(HisBlock.class, Builder.class);
                return table;
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(
                    k0.c_2 parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (k0
                        .alwaysUseFieldBuilders) {
                }
            }

            /**
             * Resets both values to 0 and clears both presence bits after the superclass clears
             * its own state; the other clear overloads all route here.
             */
            @Override
            public Builder clear_3() {
                super.clear_4();
                startSeq_ = 0;
                bitField0_ = (bitField0_ & ~0x00000001);
                endSeq_ = 0;
                bitField0_ = (bitField0_ & ~0x00000002);
                return this;
            }

            @Override
            public k0.b_2 clear_4() {
                return clear_3();
            }

            @Override
            public e1.a_2 clear() {
                return clear_3();
            }

            @Override
            public h1.a_2 clear_2() {
                return clear_3();
            }

            @Override
            public r.b_2
            getDescriptorForType() {
                return HisDataOuterClass.internal_static_HisBlock_descriptor;
            }

            @Override
            public HisBlock getDefaultInstanceForType() {
                return HisBlock.getDefaultInstance();
            }

            @Override
            public h1 getDefaultInstanceForType_2() {
                return getDefaultInstanceForType();
            }

            /**
             * Throws when either required field is unset; use buildPartial to get a message
             * without that check.
             */
            @Override
            public HisBlock build() {
                HisBlock result = buildPartial();
                if (!result.isInitialized()) {
                    throw b.d.c.a_2.a_3.newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Copies both values without condition, and only the presence bits decide what
             * hasStartSeq and hasEndSeq report on the result.
             */
            @Override
            public HisBlock buildPartial() {
                HisBlock result = new HisBlock(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.startSeq_ = startSeq_;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.endSeq_ = endSeq_;
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            @Override
            public Builder clone_4() {
                return (Builder) super.clone_4();
            }

            @Override
            public e1.a_2 clone() {
                return clone_4();
            }

            @Override
            public b.d.c.b_2.a_2 clone_2() {
                return clone_4();
            }

            @Override
            public h1.a_2 clone_3() {
                return clone_4();
            }

            @Override
            public Builder setField(
                    r.g_2 field,
                    Object value) {
                return (Builder) super.setField(field, value);
            }

            @Override
            public Builder clearField(
                    r.g_2 field) {
                return (Builder) super.clearField(field);
            }

            @Override
            public Builder clearOneof_2(
                    r.k oneof) {
                return (Builder) super.clearOneof_2(oneof);
            }

            @Override
            public e1.a_2 clearOneof(r.k oneof) {
                return clearOneof_2(oneof);
            }

            @Override
            public Builder setRepeatedField_2(
                    r.g_2 field,
                    int index, Object value) {
                return (Builder) super.setRepeatedField_2(field, index, value);
            }

            @Override
            public e1.a_2 setRepeatedField(
                    r.g_2 field,
                    int index, Object value) {
                return setRepeatedField_2(field, index, value);
            }

            @Override
            public Builder addRepeatedField(
                    r.g_2 field,
                    Object value) {
                return (Builder) super.addRepeatedField(field, value);
            }

            /**
             * A HisBlock takes the typed merge below; any other message type goes to the generic
             * superclass merge.
             */
            @Override
            public Builder mergeFrom(e1 other) {
                if (other instanceof HisBlock) {
                    return mergeFrom((HisBlock) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Only fields present in other overwrite the builder. Example: a builder with start 3
             * and end 9 merged with a message holding only end 4 ends with start 3 and end 4.
             * Unknown fields are merged as well.
             */
            public Builder mergeFrom(HisBlock other) {
                if (other == HisBlock.getDefaultInstance()) {
                    return this;
                }
                if (other.hasStartSeq()) {
                    setStartSeq(other.getStartSeq());
                }
                if (other.hasEndSeq()) {
                    setEndSeq(other.getEndSeq());
                }
                mergeUnknownFields_2(other.unknownFields);
                onChanged();
                return this;
            }

            /**
             * Not cached, since the builder can still change; it applies the same two-field rule
             * as the message.
             */
            @Override
            public final boolean isInitialized() {
                if (!hasStartSeq()) {
                    return false;
                }
                if (!hasEndSeq()) {
                    return false;
                }
                return true;
            }

            /**
             * Parses a message and merges it into this builder; on a parse error, the partial
             * message carried by the exception is still merged in the finally block before the
             * error is rethrown.
             */
            @Override
            public Builder mergeFrom_12(
                    l input,
                    y extensionRegistry)
                    throws java.io.IOException {
                HisBlock parsedMessage = null;
                try {
                    parsedMessage = HisBlock.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (n0 e) {
                    // The partial message comes from the setUnfinishedMessage calls in the parsing
                    // constructor.
                    parsedMessage = (HisBlock) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            @Override
            public e1.a_2 mergeFrom(
                    l input,
                    y extensionRegistry)
                    throws IOException {
                return mergeFrom_12(input, extensionRegistry);
            }

            @Override
            public b.d.c.b_2.a_2 mergeFrom_10(
                    l input,
                    y extensionRegistry)
                    throws IOException {
                return mergeFrom_12(input, extensionRegistry);
            }

            /**
             * Uses the same bit layout as the message: 0x1 for startSeq_ and 0x2 for endSeq_.
             */
            private int bitField0_;

            private int startSeq_;

            @Override
            public boolean hasStartSeq() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }

            @Override
            public int getStartSeq() {
                return startSeq_;
            }

            
            /**
             * Sets the presence bit along with the value, so passing 0 still counts as set for
             * isInitialized and writeTo.
             */
            public Builder setStartSeq(int value) {
                bitField0_ |= 0x00000001;
                startSeq_ = value;
                onChanged();
                return this;
            }

            
            /**
             * Clears the bit and restores 0, so a later build fails unless startSeq is set again.
             */
            public Builder clearStartSeq() {
                bitField0_ = (bitField0_ & ~0x00000001);
                startSeq_ = 0;
                onChanged();
                return this;
            }

            private int endSeq_;

            @Override
            public boolean hasEndSeq() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }

            @Override
            public int getEndSeq() {
                return endSeq_;
            }

            
            /**
             * Sets the presence bit along with the value, so passing 0 still counts as set.
             */
            public Builder setEndSeq(int value) {
                bitField0_ |= 0x00000002;
                endSeq_ = value;
                onChanged();
                return this;
            }

            
            /**
             * Clears the bit and restores 0, so a later build fails unless endSeq is set again.
             */
            public Builder clearEndSeq() {
                bitField0_ = (bitField0_ & ~0x00000002);
                endSeq_ = 0;
                onChanged();
                return this;
            }

            @Override
            public final Builder setUnknownFields(
                    final p2 unknownFields) {
                return (Builder) super.setUnknownFields(unknownFields);
            }

            @Override
            public final Builder mergeUnknownFields_2(
                    final p2 unknownFields) {
                return (Builder) super.mergeUnknownFields_2(unknownFields);
            }

            @Override
            public e1.a_2 mergeUnknownFields(p2 unknownFields) {
                return mergeUnknownFields_2(unknownFields);
            }
        }

        @Override
        public HisBlock getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public h1 getDefaultInstanceForType_2() {
            return getDefaultInstanceForType();
        }

        /**
         * Shared empty message with both fields unset; builders compare against it by identity to
         * skip needless copying.
         */
        private static final HisBlock DEFAULT_INSTANCE;

        static {
            DEFAULT_INSTANCE = new HisBlock();
        }

        public static HisBlock getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * parsePartialFrom runs the parsing constructor directly and does not check that both
         * required fields arrived.
         */
        @Deprecated
        public static final v1<HisBlock>
                PARSER = new b.d.c.c_2<HisBlock>() {
            @Override
            public HisBlock parsePartialFrom(
                    l input,
                    y extensionRegistry)
                    throws n0 {
                return new HisBlock(input, extensionRegistry);
            }
        };

        public static v1<HisBlock> parser() {
            return PARSER;
        }

        @Override
        public v1<HisBlock> getParserForType() {
            return PARSER;
        }
    }


    private static final r.b_2
            internal_static_HisBlock_descriptor;
    private static final
    k0.f_2
            internal_static_HisBlock_fieldAccessorTable;

    /**
     * Operation codes carried as numbers 0 to 2; each constant's number matches its declaration
     * position.
     */
    public enum HisOperation
            implements m0.c_2 {
        IT_SYNC(0),
        START_SYNC(1),
        STOP_SYNC(2);

        public static final int IT_SYNC_VALUE = 0;
        public static final int START_SYNC_VALUE = 1;
        public static final int STOP_SYNC_VALUE = 2;

        @Override
        public final int getNumber() {
            return value;
        }

        @Deprecated
        public static HisOperation valueOf(int value) {
            return forNumber(value);
        }

        /**
         * Returns null for any number outside 0 to 2, for example 3, so callers must handle a null
         * result for unknown wire values.
         */
        public static HisOperation forNumber(int value) {
            switch (value) {
                case 0:
                    return IT_SYNC;
                case 1:
                    return START_SYNC;
                case 2:
                    return STOP_SYNC;
                default:
                    return null;
            }
        }

        public static m0.d_2<HisOperation>
        internalGetValueMap() {
            return internalValueMap;
        }

        /**
         * Number lookup that delegates to forNumber, so it also yields null for unknown numbers.
         */
        private static final m0.d_2<HisOperation>
                internalValueMap = new m0.d_2<HisOperation>() {
            @Override
            public HisOperation findValueByNumber(int number) {
                return HisOperation.forNumber(number);
            }
        };

        /**
         * Uses ordinal as the position in the descriptor's value list, which depends on the
         * declaration order here matching that list.
         */
        public final r.f_2
        getValueDescriptor() {
            return (r.f_2) getDescriptor().m().get(ordinal());
        }

        public final r.e_2
        getDescriptorForType() {
            return getDescriptor();
        }

        /**
         * This enum sits at position 0 in the file descriptor's list; HisDataType uses position 1
         * and HisDataStatus uses position 2.
         */
        public static final r.e_2
        getDescriptor() {
            return (r.e_2) HisDataOuterClass.getDescriptor().l().get(0);
        }

        private static final HisOperation[] VALUES = values();

        public static HisOperation valueOf(
                r.f_2 desc) {
            // Only a descriptor that belongs to this enum type is accepted; any other throws
            // IllegalArgumentException before VALUES is indexed.
            if (desc.k() != getDescriptor()) {
                throw new IllegalArgumentException(
                        "EnumValueDescriptor is not for this type.");
            }
            return VALUES[desc.j()];
        }

        private final int value;

        HisOperation(int value) {
            this.value = value;
        }
    }

    /**
     * Data kinds numbered 0 to 7, where each constant's number equals its declaration position.
     */
    public enum HisDataType
            implements m0.c_2 {
        HEALTH_DATA(0),
        GNSS_DATA(1),
        ECG_DATA(2),
        PPG_DATA(3),
        RRI_DATA(4),
        MEDIC_DATA(5),
        SPO2_DATA(6),
        SWIM_DATA(7);

        public static final int HEALTH_DATA_VALUE = 0;
        public static final int GNSS_DATA_VALUE = 1;
        public static final int ECG_DATA_VALUE = 2;
        public static final int PPG_DATA_VALUE = 3;
        public static final int RRI_DATA_VALUE = 4;
        public static final int MEDIC_DATA_VALUE = 5;
        public static final int SPO2_DATA_VALUE = 6;
        public static final int SWIM_DATA_VALUE = 7;

        @Override
        public final int getNumber() {
            return value;
        }

        @Deprecated
        public static HisDataType valueOf(int value) {
            return forNumber(value);
        }

        /**
         * Maps 0 to 7 onto the constants in order, for example 6 to SPO2_DATA; a number such as 8
         * or -1 gives null.
         */
        public static HisDataType forNumber(int value) {
            switch (value) {
                case 0:
                    return HEALTH_DATA;
                case 1:
                    return GNSS_DATA;
                case 2:
                    return ECG_DATA;
                case 3:
                    return PPG_DATA;
                case 4:
                    return RRI_DATA;
                case 5:
                    return MEDIC_DATA;
                case 6:
                    return SPO2_DATA;
                case 7:
                    return SWIM_DATA;
                default:
                    return null;
            }
        }

        public static m0.d_2<HisDataType>
        internalGetValueMap() {
            return internalValueMap;
        }

        private static final m0.d_2<HisDataType>
                internalValueMap = new m0.d_2<HisDataType>() {
            @Override
            public HisDataType findValueByNumber(int number) {
                return HisDataType.forNumber(number);
            }
        };

        /**
         * Same ordinal-based lookup as in HisOperation, so reordering the constants would change
         * the descriptor each one returns.
         */
        public final r.f_2
        getValueDescriptor() {
            return (r.f_2) getDescriptor().m().get(ordinal());
        }

        public final r.e_2
        getDescriptorForType() {
            return getDescriptor();
        }

        public static final r.e_2
        getDescriptor() {
            return (r.e_2) HisDataOuterClass.getDescriptor().l().get(1);
        }

        private static final HisDataType[] VALUES = values();

        /**
         * Rejects a descriptor from another enum type before indexing VALUES.
         */
        public static HisDataType valueOf(
                r.f_2 desc) {
            if (desc.k() != getDescriptor()) {
                throw new IllegalArgumentException(
                        "EnumValueDescriptor is not for this type.");
            }
            return VALUES[desc.j()];
        }

        private final int value;

        HisDataType(int value) {
            this.value = value;
        }
    }

    /**
     * Result codes numbered 0 to 5, where 0 is the only value without an error name.
     */
    public enum HisDataStatus
            implements m0.c_2 {
        STATUS_OK(0),
        STATUS_INNER_ERROR(1),
        STATUS_NV_ERROR(2),
        STATUS_CRC_ERROR(3),
        STATUS_TYPE_ERROR(4),
        STATUS_NOT_SUPPORTED(5);

        public static final int STATUS_OK_VALUE = 0;
        public static final int STATUS_INNER_ERROR_VALUE = 1;
        public static final int STATUS_NV_ERROR_VALUE = 2;
        public static final int STATUS_CRC_ERROR_VALUE = 3;
        public static final int STATUS_TYPE_ERROR_VALUE = 4;
        public static final int STATUS_NOT_SUPPORTED_VALUE = 5;

        @Override
        public final int getNumber() {
            return value;
        }

        @Deprecated
        public static HisDataStatus valueOf(int value) {
            return forNumber(value);
        }

        /**
         * Maps 0 to 5 onto the constants in order; any other number, such as 6, gives null rather
         * than an error status.
         */
        public static HisDataStatus forNumber(int value) {
            switch (value) {
                case 0:
                    return STATUS_OK;
                case 1:
                    return STATUS_INNER_ERROR;
                case 2:
                    return STATUS_NV_ERROR;
                case 3:
                    return STATUS_CRC_ERROR;
                case 4:
                    return STATUS_TYPE_ERROR;
                case 5:
                    return STATUS_NOT_SUPPORTED;
                default:
                    return null;
            }
        }

        public static m0.d_2<HisDataStatus>
        internalGetValueMap() {
            return internalValueMap;
        }

        private static final m0.d_2<HisDataStatus>
                internalValueMap = new m0.d_2<HisDataStatus>() {
            @Override
            public HisDataStatus findValueByNumber(int number) {
                return HisDataStatus.forNumber(number);
            }
        };

        public final r.f_2
        getValueDescriptor() {
            return (r.f_2) getDescriptor().m().get(ordinal());
        }

        public final r.e_2
        getDescriptorForType() {
            return getDescriptor();
        }

        /**
         * Position 2 in the file descriptor's list.
         */
        public static final r.e_2
        getDescriptor() {
            return (r.e_2) HisDataOuterClass.getDescriptor().l().get(2);
        }

        private static final HisDataStatus[] VALUES = values();

        /**
         * Rejects a descriptor from another enum type with IllegalArgumentException before
         * indexing VALUES.
         */
        public static HisDataStatus valueOf(
                r.f_2 desc) {
            if (desc.k() != getDescriptor()) {
                throw new IllegalArgumentException(
                        "EnumValueDescriptor is not for this type.");
            }
            return VALUES[desc.j()];
        }

        private final int value;

        HisDataStatus(int value) {
            this.value = value;
        }
    }

}
