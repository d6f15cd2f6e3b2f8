/*
 * Defines the HisStartSync protocol message, which carries a type that must be set and a repeated
 * list of HisBlock entries, along with its Builder and the read interfaces HisStartSyncOrBuilder
 * and HisBlockOrBuilder. Bytes come in through PARSER, whose parsing constructor reads field 1 as
 * the type and field 2 as blocks, and go out through writeTo in that same field order. A Builder
 * is created from DEFAULT_INSTANCE, edited, and then frozen into a message by build, which rejects
 * a result that has no type or has an uninitialized block. Both message and Builder record whether
 * the type is present in bit 0x1 of bitField0_. The Builder also uses bit 0x2 to mark that its
 * block list is a private copy it may edit in place.
 */
package com.melsavia.blemidautumn.bluetooth.proto;

import b.d.c.c2;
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
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Outer holder whose static descriptor and accessor table are read by both HisStartSync and its
 * Builder.
 */
public final class HisDataOuterClass {

    /**
     * Descriptor for HisStartSync, returned by Builder.getDescriptor and by getDescriptorForType.
     */
    private static final r.b_2 internal_static_HisStartSync_descriptor;
    /**
     * Accessor table shared by the message and its Builder; both internalGetFieldAccessorTable
     * methods pass it the two classes before returning it.
     */
    private static final k0.f_2 internal_static_HisStartSync_fieldAccessorTable;

    /**
     * Read view of one block, with start and end sequence values and matching has-checks;
     * HisStartSync returns its blocks through this type from getBlockOrBuilder and
     * getBlockOrBuilderList.
     */
    public interface HisBlockOrBuilder extends
            k1 {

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
     * Immutable message holding the type and the block list; the parsing constructor or
     * Builder.buildPartial fills its fields, and nothing changes them afterwards apart from the
     * isInitialized memo.
     */
    public static final class HisStartSync extends k0 implements
            HisStartSyncOrBuilder {

        /**
         * Shared empty message with no type and no blocks; mergeFrom treats it as a no-op, and
         * toBuilder skips merging for it.
         */
        private static final HisStartSync DEFAULT_INSTANCE = new HisStartSync();
        @Deprecated
        public static final v1<HisStartSync> PARSER = new b.d.c.c_2<HisStartSync>() {
            @Override
            public HisStartSync parsePartialFrom(
                    l input,
                    y extensionRegistry)
                    throws n0 {
                return new HisStartSync(input, extensionRegistry);
            }
        };

        /**
         * Caches the isInitialized answer: -1 means not yet computed, 0 means false, 1 means true.
         * This works because the message's fields do not change after construction.
         */
        private byte memoizedIsInitialized = -1;
        /**
         * Raw enum number of the type. It is only stored while parsing when HisDataType.valueOf
         * recognizes the number.
         */
        private int type_;
        /**
         * Blocks in wire order. The list is the shared empty list, an unmodifiable list made at
         * parse or build time, or whatever buildPartial received from the field builder.
         */
        private List<HisBlock> block_;
        /**
         * Only bit 0x1 is used in the message: it records that the type was explicitly set or
         * parsed.
         */
        private int bitField0_;

        // Use HisStartSync.newBuilder() to construct.
        private HisStartSync(k0.b_2<?> builder) {
            super(builder);
        }

        /**
         * Starting from the shared empty list means a message with no blocks allocates no list.
         */
        private HisStartSync() {
            type_ = 0;
            block_ = Collections.emptyList();
        }

        // Tag 8 carries the type enum, tag 18 a block message.
        private HisStartSync(
                l input,
                y extensionRegistry)
                throws n0 {
            // Runs the default constructor first so fields that never appear in the input keep
            // their default values.
            this();
            // Bit 0x2 records whether this parse has already replaced the shared empty list with a
            // fresh ArrayList. The finally block depends on it to know whether there is a list to
            // wrap.
            int mutable_bitField0_ = 0;
            p2.b_2 unknownFields =
                    p2.g();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.J();
                    switch (tag) {
                        // A tag of 0 ends the loop; the code treats it as the end of the input.
                        case 0:
                            done = true;
                            break;
                        case 8: {
                            // If the enum number is unknown, it is kept in the unknown fields
                            // under field 1, and type_ and bit 0x1 stay untouched. hasType then
                            // returns false, so isInitialized fails, while writeTo still emits the
                            // raw number through unknownFields.
                            int rawValue = input.s();
                            HisDataType value = HisDataType.valueOf(rawValue);
                            if (value == null) {
                                unknownFields.s(1, rawValue);
                            } else {
                                bitField0_ |= 0x00000001;
                                type_ = rawValue;
                            }
                            break;
                        }
                        case 18: {
                            // The first tag-18 entry swaps the shared empty list for a new
                            // ArrayList; later entries only append. For example, three tag-18
                            // entries give one list of three blocks in the order they arrived.
                            if ((mutable_bitField0_ & 0x00000002) != 0x00000002) {
                                block_ = new ArrayList<HisBlock>();
                                mutable_bitField0_ |= 0x00000002;
                            }
                            block_.add(input.z(HisBlock.PARSER, extensionRegistry));
                            break;
                        }
                        default: {
                            // Tags that are not recognized are saved into unknownFields so they
                            // can be written back out. A false return ends the loop without error.
                            if (!parseUnknownField(input, unknownFields,
                                    extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            } catch (n0 e) {
                // Attaches the partly filled message to the exception so a caller such as
                // Builder.mergeFrom_12 can still merge whatever was read before the failure.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new n0(e).setUnfinishedMessage(this);
            } finally {
                // Runs on both success and failure, so even a partial message handed out through
                // the exception has a read-only block list and built unknown fields.
                if ((mutable_bitField0_ & 0x00000002) == 0x00000002) {
                    block_ = Collections.unmodifiableList(block_);
                }
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        @Override
        protected k0.f_2
        internalGetFieldAccessorTable() {
            // Passes the message and Builder classes to the shared table on every call before
            // returning it.
            k0.f_2 accessorTable = HisDataOuterClass.internal_static_HisStartSync_fieldAccessorTable;
            accessorTable.e(
                    HisStartSync.class, Builder.class);
            return accessorTable;
        }

        @Override
        public final boolean isInitialized() {
            // Returns the cached answer when there is one, so the block scan runs at most once per
            // message.
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            // The type counts as required here: a message without it is never initialized,
            // whatever its blocks hold.
            if (!hasType()) {
                memoizedIsInitialized = 0;
                return false;
            }
            // Checks each nested block, so one uninitialized block makes the whole message
            // uninitialized; an empty block list passes.
            for (int i = 0; i < getBlockCount(); i++) {
                if (!getBlock(i).isInitialized()) {
                    memoizedIsInitialized = 0;
                    return false;
                }
            }
            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public boolean hasType() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        @Override
        public HisDataType getType() {
            // Falls back to HEALTH_DATA when type_ does not map to a known constant, which
            // includes the case where the type was never set. Use hasType to tell a real value
            // from this fallback.
            HisDataType result = HisDataType.valueOf(type_);
            return result == null ? HisDataType.HEALTH_DATA : result;
        }

        @Override
        public List<HisBlock> getBlockList() {
            // Returns the stored list itself, without copying or wrapping it.
            return block_;
        }

        @Override
        public List<? extends HisBlockOrBuilder> getBlockOrBuilderList() {
            return block_;
        }

        @Override
        public int getBlockCount() {
            return block_.size();
        }

        @Override
        public HisBlock getBlock(int index) {
            return block_.get(index);
        }

        @Override
        public HisBlockOrBuilder getBlockOrBuilder(int index) {
            return block_.get(index);
        }

        @Override
        public void writeTo(n output)
                throws IOException {
            // Writes field 1 only when bit 0x1 is set, then writes each block as field 2 in list
            // order, which matches what the parsing constructor reads.
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.u0(1, type_);
            }
            for (int i = 0; i < block_.size(); i++) {
                output.K0(2, block_.get(i));
            }
            // Unknown fields go out last, so data saved while parsing, such as an unrecognized
            // type number, survives a round trip.
            unknownFields.writeTo(output);
        }

        public static HisStartSync getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            // Because the receiver is DEFAULT_INSTANCE, toBuilder returns a fresh Builder without
            // merging anything.
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(HisStartSync prototype) {
            // Copies the prototype's set type, blocks and unknown fields into a new Builder
            // through mergeFrom(HisStartSync).
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * Every parseFrom and parseDelimitedFrom overload hands its input to PARSER, either
         * directly or through a k0 helper.
         */
        public static HisStartSync parseFrom(
                k data,
                y extensionRegistry) throws n0 {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static HisStartSync parseFrom(byte[] data) throws n0 {
            return PARSER.parseFrom(data);
        }

        public static HisStartSync parseFrom(
                byte[] data,
                y extensionRegistry) throws n0 {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static HisStartSync parseFrom(
                InputStream input) throws IOException {
            return k0.parseWithIOException(PARSER, input);
        }

        public static HisStartSync parseFrom(
                InputStream input,
                y extensionRegistry) throws IOException {
            return k0.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static HisStartSync parseDelimitedFrom(
                InputStream input,
                y extensionRegistry) throws IOException {
            return k0.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static HisStartSync parseFrom(
                l input) throws IOException {
            return k0.parseWithIOException(PARSER, input);
        }

        public static HisStartSync parseFrom(
                l input,
                y extensionRegistry) throws IOException {
            return k0.parseWithIOException(PARSER, input, extensionRegistry);
        }

        /**
         * The _2 methods forward to the typed methods so callers that go through the wider
         * interfaces get the same object.
         */
        @Override
        public h1 getDefaultInstanceForType_2() {
            return getDefaultInstanceForType();
        }

        @Override
        public h1.a_2 toBuilder_2() {
            return toBuilder();
        }

        @Override
        public h1.a_2 newBuilderForType_2() {
            return newBuilderForType();
        }

        @Override
        public HisStartSync getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public Builder toBuilder() {
            // The default instance has nothing to copy, so it gets a plain new Builder; any other
            // message is merged into one.
            return this == DEFAULT_INSTANCE
                    ? new Builder() : new Builder().mergeFrom(this);
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        @Override
        protected Builder newBuilderForType(
                k0.c_2 parent) {
            // Creates a Builder attached to a parent; this constructor also calls
            // maybeForceBuilderInitialization.
            return new Builder(parent);
        }

        /**
         * Mutable counterpart of HisStartSync. Block storage has two modes: a plain list in
         * block_, or blockBuilder_ once getBlockFieldBuilder has run. Each block method checks
         * which mode is active.
         */
        public static final class Builder extends
                k0.b_2 implements
                HisStartSyncOrBuilder {
            /**
             * Bit 0x1 means the type is set. Bit 0x2 means block_ is a private ArrayList this
             * builder may change in place, rather than a list shared with a message or the shared
             * empty list.
             */
            private int bitField0_;
            /**
             * Null while the builder is in list mode. Once getBlockFieldBuilder creates it, block
             * operations go through it and block_ is set to null.
             */
            private c2<HisBlock, HisBlock.Builder, HisBlockOrBuilder> blockBuilder_;
            private int type_ = 0;
            /**
             * Starts as the shared empty list with bit 0x2 clear, so the first edit makes a copy
             * through ensureBlockIsMutable.
             */
            private List<HisBlock> block_ = Collections.emptyList();

            public static final r.b_2
            getDescriptor() {
                return HisDataOuterClass.internal_static_HisStartSync_descriptor;
            }

            @Override
            protected k0.f_2
            internalGetFieldAccessorTable() {
                k0.f_2 accessorTable = HisDataOuterClass.internal_static_HisStartSync_fieldAccessorTable;
                accessorTable.e(
                        HisStartSync.class, Builder.class);
                return accessorTable;
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(k0.c_2 parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            /**
             * Switches straight to field-builder mode when access$2500() returns true; otherwise
             * block_ stays in list mode until a nested builder is requested.
             */
            private void maybeForceBuilderInitialization() {
                if (HisStartSync.access$2500()) {
                    getBlockFieldBuilder();
                }
            }

            @Override
            public Builder clear_3() {
                // Resets the type and its bit. Blocks are either dropped by pointing at the shared
                // empty list, or cleared through h() when blockBuilder_ exists.
                super.clear_4();
                type_ = 0;
                bitField0_ = (bitField0_ & ~0x00000001);
                if (blockBuilder_ == null) {
                    block_ = Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000002);
                } else {
                    blockBuilder_.h();
                }
                return this;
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
            public k0.b_2 clear_4() {
                return clear_3();
            }

            @Override
            public r.b_2
            getDescriptorForType() {
                return HisDataOuterClass.internal_static_HisStartSync_descriptor;
            }

            @Override
            public HisStartSync getDefaultInstanceForType() {
                return HisStartSync.getDefaultInstance();
            }

            @Override
            public h1 getDefaultInstanceForType_2() {
                return getDefaultInstanceForType();
            }

            @Override
            public HisStartSync build() {
                // Builds the message, then throws if it fails isInitialized, for example when
                // setType was never called.
                HisStartSync result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public HisStartSync buildPartial() {
                // Copies the builder's state into a new message; unlike build, it does not check
                // isInitialized.
                HisStartSync result = new HisStartSync(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                // Only the type bit moves into the message; bit 0x2 is builder-only bookkeeping.
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                // type_ is copied even when its bit is clear, so a builder that never had a type
                // produces 0 with hasType false.
                result.type_ = type_;
                if (blockBuilder_ == null) {
                    // Freezes the list and clears bit 0x2, so the message and builder share one
                    // read-only list. A later edit through the builder copies the list first and
                    // leaves the built message unchanged.
                    if (((bitField0_ & 0x00000002) == 0x00000002)) {
                        block_ = Collections.unmodifiableList(block_);
                        bitField0_ = (bitField0_ & ~0x00000002);
                    }
                    result.block_ = block_;
                } else {
                    // In field-builder mode, the message takes whatever list g() returns.
                    result.block_ = blockBuilder_.g();
                }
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
            public e1.a_2 clearOneof(
                    r.k oneof) {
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

            @Override
            public final Builder setUnknownFields(p2 unknownFields) {
                return (Builder) super.setUnknownFields(unknownFields);
            }

            @Override
            public final Builder mergeUnknownFields_2(p2 unknownFields) {
                return (Builder) super.mergeUnknownFields_2(unknownFields);
            }

            @Override
            public e1.a_2 mergeUnknownFields(p2 unknownFields) {
                return mergeUnknownFields_2(unknownFields);
            }

            @Override
            public Builder mergeFrom(e1 other) {
                // A HisStartSync uses the typed merge below; any other message falls back to the
                // field-by-field merge in the superclass.
                if (other instanceof HisStartSync) {
                    return mergeFrom((HisStartSync) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(HisStartSync other) {
                // Merging the default instance changes nothing, so the method returns early.
                if (other == HisStartSync.getDefaultInstance()) return this;
                // A set type in other overwrites this builder's type; if other has no type, the
                // current one is kept.
                if (other.hasType()) {
                    setType(other.getType());
                }
                if (blockBuilder_ == null) {
                    if (!other.block_.isEmpty()) {
                        // When this builder has no blocks, it adopts other's list without copying
                        // and clears bit 0x2, so a later edit copies first instead of changing
                        // other's list.
                        if (block_.isEmpty()) {
                            block_ = other.block_;
                            bitField0_ = (bitField0_ & ~0x00000002);
                        } else {
                            // Otherwise it copies the list, then appends; for example, this
                            // builder holding [a] merged with other holding [b, c] ends with [a,
                            // b, c].
                            ensureBlockIsMutable();
                            block_.addAll(other.block_);
                        }
                        onChanged();
                    }
                } else {
                    if (!other.block_.isEmpty()) {
                        // When u() returns true, the field builder is released, other's list is
                        // adopted as in list mode, and a field builder is recreated only if
                        // access$3000() returns true. Otherwise other's blocks are passed to b().
                        if (blockBuilder_.u()) {
                            blockBuilder_.i();
                            blockBuilder_ = null;
                            block_ = other.block_;
                            bitField0_ = (bitField0_ & ~0x00000002);
                            blockBuilder_ =
                                    HisStartSync.access$3000() ?
                                            getBlockFieldBuilder() : null;
                        } else {
                            blockBuilder_.b(other.block_);
                        }
                    }
                }
                // Unknown fields from other are merged in as well, so data saved while parsing is
                // not lost.
                this.mergeUnknownFields_2(other.unknownFields);
                onChanged();
                return this;
            }

            @Override
            public final boolean isInitialized() {
                // Unlike the message, the builder does not cache this result, because its fields
                // can still change.
                if (!hasType()) {
                    return false;
                }
                for (int i = 0; i < getBlockCount(); i++) {
                    if (!getBlock(i).isInitialized()) {
                        return false;
                    }
                }
                return true;
            }

            @Override
            public Builder mergeFrom_12(
                    l input,
                    y extensionRegistry)
                    throws IOException {
                HisStartSync parsedMessage = null;
                try {
                    // The parse either returns a full message or throws with the partial message
                    // that the parsing constructor attached.
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (n0 e) {
                    // The finally block below merges that partial message before the exception is
                    // rethrown, so fields read before the error remain in this builder.
                    parsedMessage = (HisStartSync) e.getUnfinishedMessage();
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

            @Override
            public boolean hasType() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }

            @Override
            public HisDataType getType() {
                HisDataType result = HisDataType.valueOf(type_);
                return result == null ? HisDataType.HEALTH_DATA : result;
            }

            /**
             * Rejects null with NullPointerException, then stores the constant's number and sets
             * bit 0x1 so hasType returns true.
             */
            public Builder setType(HisDataType value) {
                Objects.requireNonNull(value);
                bitField0_ |= 0x00000001;
                type_ = value.getNumber();
                onChanged();
                return this;
            }

            /**
             * Clears both the bit and the stored number; getType then falls back to HEALTH_DATA.
             */
            public Builder clearType() {
                bitField0_ = (bitField0_ & ~0x00000001);
                type_ = 0;
                onChanged();
                return this;
            }

            /**
             * Copy-on-write: if bit 0x2 is clear, block_ may be the shared empty list or a list
             * shared with a message, so it is copied into a new ArrayList before any in-place
             * change. For example, after build, adding one block copies the two existing blocks
             * into a new three-element list.
             */
            private void ensureBlockIsMutable() {
                if (!((bitField0_ & 0x00000002) == 0x00000002)) {
                    block_ = new ArrayList<HisBlock>(block_);
                    bitField0_ |= 0x00000002;
                }
            }

            private c2<HisBlock, HisBlock.Builder, HisBlockOrBuilder>
            getBlockFieldBuilder() {
                if (blockBuilder_ == null) {
                    blockBuilder_ = new c2<HisBlock, HisBlock.Builder, HisBlockOrBuilder>(
                            block_,
                            ((bitField0_ & 0x00000002) == 0x00000002),
                            getParentForChildren(),
                            isClean());
                    block_ = null;
                }
                return blockBuilder_;
            }

            @Override
            public List<HisBlock> getBlockList() {
                // In list mode, callers get a read-only view, so they cannot bypass
                // ensureBlockIsMutable and change a shared list.
                if (blockBuilder_ == null) {
                    return Collections.unmodifiableList(block_);
                } else {
                    return blockBuilder_.q();
                }
            }

            @Override
            public int getBlockCount() {
                if (blockBuilder_ == null) {
                    return block_.size();
                } else {
                    return blockBuilder_.n();
                }
            }

            @Override
            public HisBlock getBlock(int index) {
                if (blockBuilder_ == null) {
                    return block_.get(index);
                } else {
                    return blockBuilder_.o(index);
                }
            }

            @Override
            public HisBlockOrBuilder getBlockOrBuilder(int index) {
                if (blockBuilder_ == null) {
                    return block_.get(index);
                } else {
                    return blockBuilder_.r(index);
                }
            }

            @Override
            public List<? extends HisBlockOrBuilder> getBlockOrBuilderList() {
                if (blockBuilder_ != null) {
                    return blockBuilder_.s();
                } else {
                    return Collections.unmodifiableList(block_);
                }
            }

            /**
             * In list mode, a null value is rejected and the index must already exist; otherwise
             * ArrayList.set throws IndexOutOfBoundsException.
             */
            public Builder setBlock(int index, HisBlock value) {
                if (blockBuilder_ == null) {
                    Objects.requireNonNull(value);
                    ensureBlockIsMutable();
                    block_.set(index, value);
                    onChanged();
                } else {
                    blockBuilder_.x(index, value);
                }
                return this;
            }

            public Builder setBlock(int index, HisBlock.Builder builderForValue) {
                if (blockBuilder_ == null) {
                    ensureBlockIsMutable();
                    block_.set(index, builderForValue.build());
                    onChanged();
                } else {
                    blockBuilder_.x(index, builderForValue.build());
                }
                return this;
            }

            /**
             * In list mode, null is rejected before the list is copied, so a failed call leaves
             * the builder unchanged.
             */
            public Builder addBlock(HisBlock value) {
                if (blockBuilder_ == null) {
                    Objects.requireNonNull(value);
                    ensureBlockIsMutable();
                    block_.add(value);
                    onChanged();
                } else {
                    blockBuilder_.f(value);
                }
                return this;
            }

            /**
             * The index may range from 0 to the current count; using the count appends at the end.
             */
            public Builder addBlock(int index, HisBlock value) {
                if (blockBuilder_ == null) {
                    Objects.requireNonNull(value);
                    ensureBlockIsMutable();
                    block_.add(index, value);
                    onChanged();
                } else {
                    blockBuilder_.e(index, value);
                }
                return this;
            }

            /**
             * Calls build() on the given builder and stores the result, so later changes to that
             * builder are not seen here.
             */
            public Builder addBlock(HisBlock.Builder builderForValue) {
                if (blockBuilder_ == null) {
                    ensureBlockIsMutable();
                    block_.add(builderForValue.build());
                    onChanged();
                } else {
                    blockBuilder_.f(builderForValue.build());
                }
                return this;
            }

            public Builder addBlock(int index, HisBlock.Builder builderForValue) {
                if (blockBuilder_ == null) {
                    ensureBlockIsMutable();
                    block_.add(index, builderForValue.build());
                    onChanged();
                } else {
                    blockBuilder_.e(index, builderForValue.build());
                }
                return this;
            }

            /**
             * In list mode, the values are passed to the static addAll together with the
             * now-private list.
             */
            public Builder addAllBlock(Iterable<? extends HisBlock> values) {
                if (blockBuilder_ == null) {
                    ensureBlockIsMutable();
                    b.d.c.b_2.a_2.addAll(values, block_);
                    onChanged();
                } else {
                    blockBuilder_.b(values);
                }
                return this;
            }

            /**
             * Replaces the list with the shared empty list instead of clearing it in place,
             * because block_ may be shared with a built message.
             */
            public Builder clearBlock() {
                if (blockBuilder_ == null) {
                    block_ = Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000002);
                    onChanged();
                } else {
                    blockBuilder_.h();
                }
                return this;
            }

            /**
             * The copy is made before removing, so a message built earlier keeps its full list.
             */
            public Builder removeBlock(int index) {
                if (blockBuilder_ == null) {
                    ensureBlockIsMutable();
                    block_.remove(index);
                    onChanged();
                } else {
                    blockBuilder_.w(index);
                }
                return this;
            }

            /**
             * Requesting a nested builder switches this builder to field-builder mode for good,
             * even when it was in list mode before.
             */
            public HisBlock.Builder getBlockBuilder(int index) {
                return getBlockFieldBuilder().l(index);
            }

            public List<HisBlock.Builder> getBlockBuilderList() {
                return getBlockFieldBuilder().m();
            }

            /**
             * Appends a block that starts from HisBlock's default instance and returns its builder
             * for editing.
             */
            public HisBlock.Builder addBlockBuilder() {
                return getBlockFieldBuilder().d(HisBlock.getDefaultInstance());
            }

            public HisBlock.Builder addBlockBuilder(int index) {
                return getBlockFieldBuilder().c(index, HisBlock.getDefaultInstance());
            }
        }
    }

    /**
     * Read view shared by HisStartSync and its Builder, so code can inspect the type and blocks of
     * either one.
     */
    public interface HisStartSyncOrBuilder extends
            k1 {

        List<String> findInitializationErrors();

        @Override
        Map<r.g_2, Object> getAllFields();

        HisBlock getBlock(int index);

        int getBlockCount();

        List<HisBlock> getBlockList();

        HisBlockOrBuilder getBlockOrBuilder(int index);

        List<? extends HisBlockOrBuilder> getBlockOrBuilderList();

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
         * Returns HEALTH_DATA when the stored number is unknown or was never set; check hasType to
         * tell the cases apart.
         */
        HisDataType getType();

        @Override
        p2 getUnknownFields();

        @Override
        boolean hasField(r.g_2 field);

        boolean hasOneof(r.k oneof);

        /**
         * True only when the type was set through setType or parsed as a recognized enum number.
         */
        boolean hasType();

        @Override
        boolean isInitialized();
    }
}
