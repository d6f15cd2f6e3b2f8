/*
 * Defines the message types for a command and response exchange and the enum they share. SBCommand
 * and SBResponse each carry an SBOperation (Read or Write), a sleep-data message and an
 * SBUserInfo. SBCommand uses SBDLSleepData, which holds five int readings and a time, while
 * SBResponse uses SBUPSleepData, which holds only a time. Every message follows one pattern: an
 * immutable object with presence bits, a constructor that parses tags from a stream, writeTo and
 * getSerializedSize for output, and a nested Builder whose build() rejects results that fail
 * isInitialized. The static block at the end fills the descriptors and field accessor tables that
 * every nested class reads.
 */
package com.melsavia.blemidautumn.bluetooth.proto;

import b.d.c.e1;
import b.d.c.h1;
import b.d.c.h2;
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
import b.d.c.w;
import b.d.c.y;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.Map;

/**
 * Serves only as a namespace. The message classes, their read-only interfaces and the enum are
 * nested static types, and the shared descriptors are private static fields that those nested
 * types read.
 */
public final class ShbusCmd {

    /**
     * Private, so no instance is ever created; every member used from outside is static.
     */
    private ShbusCmd() {}

    /**
     * Forwards to the y overload through a cast, so an argument that is not also a y fails with
     * ClassCastException before anything else happens.
     */
    public static void registerAllExtensions(w registry) {
        registerAllExtensions((y) registry);
    }

    /**
     * Has an empty body, so nothing is added to the registry, whichever registry is passed,
     * including null.
     */
    public static void registerAllExtensions(y registry) {}

    /**
     * Protobuf type {@code SBResponse}
     */
    public static final class SBResponse extends
            k0 implements
            SBResponseOrBuilder {
        private static final long serialVersionUID = 0L;
        /**
         * These numbers feed hashCode. On the wire each tag is number * 8 + wire type, so
         * operation (wire type 0) arrives as tag 8, and sleepData and userInfo (wire type 2,
         * length-delimited) arrive as 18 and 26, the labels in the parsing constructor's switch.
         */
        public static final int OPERATION_FIELD_NUMBER = 1;
        public static final int SLEEP_DATA_FIELD_NUMBER = 2;
        public static final int USER_INFO_FIELD_NUMBER = 3;

        /**
         * The shared empty message, built by the no-argument constructor with every presence bit
         * clear. toBuilder and the Builder's mergeFrom compare against it by identity, so they can
         * skip copying work for it.
         */
        private static final SBResponse DEFAULT_INSTANCE;
        static {
            DEFAULT_INSTANCE = new SBResponse();
        }

        /**
         * Every parse path of SBResponse ends in parsePartialFrom, which runs the stream
         * constructor. That constructor does not check the required operation field, so a result
         * from this method may still fail isInitialized.
         */
        @Deprecated public static final v1<SBResponse>
                PARSER = new b.d.c.c_2<SBResponse>() {
            @Override
            public SBResponse parsePartialFrom(
                    l input,
                    y extensionRegistry)
                    throws n0 {
                return new SBResponse(input, extensionRegistry);
            }
        };

        /**
         * Presence bits: 0x1 operation, 0x2 sleepData, 0x4 userInfo. Only the parsing constructor
         * and buildPartial write it. The has* methods read it, while the get* methods return
         * defaults whatever it holds.
         */
        private int bitField0_;
        /**
         * Stores the raw enum number, not the enum constant. The parser only stores numbers that
         * SBOperation.forNumber recognises, and the Builder stores getNumber() of a non-null
         * constant, so only 0 or 1 ever reach this field.
         */
        private int operation_;
        /**
         * Null until the parser or buildPartial assigns it. The getters replace null with
         * SBUPSleepData's default instance, so callers never see null.
         */
        private SBUPSleepData sleepData_;
        /**
         * Uses the same null handling as sleepData_, with SBUserInfo's default instance as the
         * substitute.
         */
        private SBUserInfo userInfo_;
        /**
         * Cache for isInitialized: -1 means not yet computed, 0 false, 1 true. The message has no
         * setters, so once the answer is computed it cannot change.
         */
        private byte memoizedIsInitialized = -1;

        /**
         * Used by buildPartial, which then assigns each field and the presence bits directly on
         * the new object.
         */
        private SBResponse(k0.b_2<?> builder) {
            super(builder);
        }
        /**
         * Used for DEFAULT_INSTANCE and as the first step of the parsing constructor, so parsing
         * always starts from operation 0 with no bits set.
         */
        private SBResponse() {
            operation_ = 0;
        }

        /**
         * Reads tags until a tag of 0 or until parseUnknownField asks to stop. A field may appear
         * more than once: operation keeps the last valid value, while sleepData and userInfo merge
         * each new occurrence into what was read before.
         */
        private SBResponse(
                l input,
                y extensionRegistry)
                throws n0 {
            this();
            p2.b_2 unknownFieldsBuilder = p2.g();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.J();
                    switch (tag) {
                        // A tag of 0 ends the loop normally; no valid field has number 0.
                        case 0:
                            done = true;
                            break;
                        // Tag 8 is field 1 with wire type 0. A raw value of 1 sets bit 0x1 and
                        // makes operation_ 1 (Write). If field 1 appears again, the later valid
                        // value overwrites the earlier one.
                        case 8: {
                            int rawValue = input.s();
                            // Unknown enum numbers are kept as unknown fields
                            if (SBOperation.forNumber(rawValue) == null) {
                                unknownFieldsBuilder.s(1, rawValue);
                            } else {
                                bitField0_ |= 0x00000001;
                                operation_ = rawValue;
                            }
                            break;
                        }
                        // Tag 18 is field 2, length-delimited. On a second occurrence the earlier
                        // sleepData_ becomes a builder, the new value is merged over it, and the
                        // result is rebuilt without checks, so fields from both occurrences
                        // survive.
                        case 18: {
                            SBUPSleepData.Builder subBuilder = null;
                            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                                subBuilder = sleepData_.toBuilder();
                            }
                            sleepData_ = input.z(SBUPSleepData.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(sleepData_);
                                sleepData_ = subBuilder.buildPartial();
                            }
                            bitField0_ |= 0x00000002;
                            break;
                        }
                        // Tag 26 is field 3, handled with the same merge-on-repeat rule as
                        // sleepData but for userInfo_.
                        case 26: {
                            SBUserInfo.Builder subBuilder = null;
                            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                                subBuilder = userInfo_.toBuilder();
                            }
                            userInfo_ = input.z(SBUserInfo.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(userInfo_);
                                userInfo_ = subBuilder.buildPartial();
                            }
                            bitField0_ |= 0x00000004;
                            break;
                        }
                        // Any other tag, including an unrecognised field number, goes to
                        // parseUnknownField, which keeps it in unknownFieldsBuilder so that
                        // writeTo can emit it again. A false result from that call ends the loop.
                        default:
                            if (!parseUnknownField(input, unknownFieldsBuilder, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                    }
                }
            } catch (n0 e) {
                // Attaches this half-filled object to the exception, so a Builder's mergeFrom_12
                // can still merge the fields read before the failure.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Wraps a plain IOException in n0, so the constructor declares only one checked
                // type and still passes the partial object along.
                throw new n0(e).setUnfinishedMessage(this);
            } finally {
                // Runs on success and on failure alike, so even an unfinished message handed out
                // through the exception has its unknown fields set.
                this.unknownFields = unknownFieldsBuilder.build();
                makeExtensionsImmutable();
            }
        }

        @Override
        public final p2 getUnknownFields() {
            return this.unknownFields;
        }
        /**
         * Returns the descriptor that the static block at the end of ShbusCmd stores from index 4
         * of the file's message list.
         */
        public static final r.b_2
        getDescriptor() {
            return ShbusCmd.internal_static_SBResponse_descriptor;
        }

        /**
         * Returns the single accessor table that the static block builds from the names Operation,
         * SleepData and UserInfo. The same table object is returned on every call, after passing
         * both classes to it.
         */
        @Override
        protected k0.f_2 internalGetFieldAccessorTable() {
            k0.f_2 table = ShbusCmd.internal_static_SBResponse_fieldAccessorTable;
            table.e(SBResponse.class, Builder.class);
            return table;
        }

        @Override public boolean hasOperation() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }
        /**
         * Falls back to Read when operation_ holds no known number. Because an absent operation
         * also leaves operation_ at 0, this returns Read both for an explicit Read and for no
         * value at all; only hasOperation tells the two cases apart.
         */
        @Override public SBOperation getOperation() {
            SBOperation result = SBOperation.forNumber(operation_);
            return result == null ? SBOperation.Read : result;
        }

        @Override
        public boolean hasSleepData() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }
        /**
         * Never returns null. With no sleep data it returns SBUPSleepData's default instance,
         * whose hasTime reports false.
         */
        @Override
        public SBUPSleepData getSleepData() {
            return sleepData_ == null ? SBUPSleepData.getDefaultInstance() : sleepData_;
        }
        /**
         * Returns the same object as getSleepData, because a built message has no separate builder
         * view.
         */
        @Override
        public SBUPSleepDataOrBuilder getSleepDataOrBuilder() {
            return sleepData_ == null ? SBUPSleepData.getDefaultInstance() : sleepData_;
        }

        @Override
        public boolean hasUserInfo() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }
        @Override
        public SBUserInfo getUserInfo() {
            return userInfo_ == null ? SBUserInfo.getDefaultInstance() : userInfo_;
        }
        @Override
        public SBUserInfoOrBuilder getUserInfoOrBuilder() {
            return userInfo_ == null ? SBUserInfo.getDefaultInstance() : userInfo_;
        }

        /**
         * Requires operation to be present. sleepData and userInfo are optional, but when present
         * each must pass its own isInitialized: SBUPSleepData needs time, and SBUserInfo needs
         * name, id and card. The first failing check stores 0 in the cache and returns.
         */
        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            if (!hasOperation()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (hasSleepData()) {
                if (!getSleepData().isInitialized()) {
                    memoizedIsInitialized = 0;
                    return false;
                }
            }
            if (hasUserInfo()) {
                if (!getUserInfo().isInitialized()) {
                    memoizedIsInitialized = 0;
                    return false;
                }
            }
            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Writes present fields in field-number order, then the preserved unknown fields. Presence
         * decides, not value: an operation set explicitly to Read (0) is still written, while an
         * absent one is not.
         */
        @Override
        public void writeTo(n output)
                throws IOException {
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.u0(1, operation_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.K0(2, getSleepData());
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.K0(3, getUserInfo());
            }
            unknownFields.writeTo(output);
        }

        /**
         * Adds up the encoded size of each present field and of unknownFields, then caches the
         * total in memoizedSize, where -1 means not yet computed. The message is immutable, so the
         * cached total stays valid.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += n
                        .l(1, operation_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += n
                        .G(2, getSleepData());
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += n
                        .G(3, getUserInfo());
            }
            size += unknownFields.getSerializedSize();
            memoizedSize = size;
            return size;
        }

        /**
         * Compares presence first, then values, then unknown fields. A message with Read set
         * therefore differs from one with no operation, even though getOperation returns Read for
         * both. Objects of other types go to super.equals.
         */
        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof SBResponse)) {
                return super.equals(obj);
            }
            SBResponse other = (SBResponse) obj;

            if (hasOperation() != other.hasOperation()) return false;
            if (hasOperation()) {
                if (operation_ != other.operation_) return false;
            }
            if (hasSleepData() != other.hasSleepData()) return false;
            if (hasSleepData()) {
                if (!getSleepData()
                        .equals(other.getSleepData())) return false;
            }
            if (hasUserInfo() != other.hasUserInfo()) return false;
            if (hasUserInfo()) {
                if (!getUserInfo()
                        .equals(other.getUserInfo())) return false;
            }
            if (!unknownFields.equals(other.unknownFields)) return false;
            return true;
        }

        /**
         * Mixes in the descriptor, then each present field's number and value, then the unknown
         * fields. With only Write present and descriptor hash D, hash = 53 * (37 * (19 * 41 + D) +
         * 1) + 1, followed by 29 * hash + the unknown-field hash, all in wrapping int arithmetic.
         * A value of 0 counts as not computed, so a result of exactly 0 is recomputed on each
         * call.
         */
        @Override
        public int hashCode() {
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            int hash = 41;
            hash = (19 * hash) + getDescriptorForType().hashCode();
            if (hasOperation()) {
                hash = (37 * hash) + OPERATION_FIELD_NUMBER;
                hash = (53 * hash) + operation_;
            }
            if (hasSleepData()) {
                hash = (37 * hash) + SLEEP_DATA_FIELD_NUMBER;
                hash = (53 * hash) + getSleepData().hashCode();
            }
            if (hasUserInfo()) {
                hash = (37 * hash) + USER_INFO_FIELD_NUMBER;
                hash = (53 * hash) + getUserInfo().hashCode();
            }
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        /**
         * The byte-based overloads go through PARSER and report malformed input as n0. The stream
         * overloads below go through parseWithIOException and declare IOException instead.
         */
        public static SBResponse parseFrom(
                k data)
                throws n0 {
            return PARSER.parseFrom(data);
        }
        public static SBResponse parseFrom(
                k data,
                y extensionRegistry)
                throws n0 {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static SBResponse parseFrom(byte[] data)
                throws n0 {
            return PARSER.parseFrom(data);
        }
        public static SBResponse parseFrom(
                byte[] data,
                y extensionRegistry)
                throws n0 {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static SBResponse parseFrom(InputStream input)
                throws IOException {
            return k0
                    .parseWithIOException(PARSER, input);
        }
        public static SBResponse parseFrom(
                InputStream input,
                y extensionRegistry)
                throws IOException {
            return k0
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }
        /**
         * Reads a length prefix first and then only that many bytes, so several messages can
         * follow one another on a single stream.
         */
        public static SBResponse parseDelimitedFrom(InputStream input)
                throws IOException {
            return k0
                    .parseDelimitedWithIOException(PARSER, input);
        }
        public static SBResponse parseDelimitedFrom(
                InputStream input,
                y extensionRegistry)
                throws IOException {
            return k0.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }
        public static SBResponse parseFrom(
                l input)
                throws IOException {
            return k0
                    .parseWithIOException(PARSER, input);
        }
        public static SBResponse parseFrom(
                l input,
                y extensionRegistry)
                throws IOException {
            return k0
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        @Override
        public Builder newBuilderForType() { return newBuilder(); }
        /**
         * DEFAULT_INSTANCE.toBuilder() takes the identity branch of toBuilder, so this always
         * yields a fresh, empty Builder.
         */
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }
        /**
         * Starts from an empty Builder and merges prototype into it. Passing the default instance
         * returns the empty Builder unchanged, because mergeFrom returns early for it.
         */
        public static Builder newBuilder(SBResponse prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }
        /**
         * Copies only the present fields, through mergeFrom, so the new Builder's presence bits
         * equal this message's bits.
         */
        @Override
        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE
                    ? new Builder() : new Builder().mergeFrom(this);
        }

        /**
         * Creates a Builder attached to a parent, the form the superclass uses when this message
         * is edited as a nested field.
         */
        @Override
        protected Builder newBuilderForType(
                k0.c_2 parent) {
            return new Builder(parent);
        }

        /**
         * This override and the next two only forward to the typed methods, so calls made through
         * the h1 interface reach the same default instance and builders.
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

        public static SBResponse getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static v1<SBResponse> parser() {
            return PARSER;
        }

        @Override
        public v1<SBResponse> getParserForType() {
            return PARSER;
        }

        @Override
        public SBResponse getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Protobuf type {@code SBResponse}
         */
        public static final class Builder extends
                k0.b_2 implements
                SBResponseOrBuilder {
            /**
             * Presence bits with the same layout as the message (0x1, 0x2, 0x4). buildPartial
             * copies them into the result.
             */
            private int bitField0_;
            private int operation_ = 0;
            /**
             * Holds the sleep data while no field builder exists. getSleepDataFieldBuilder sets it
             * to null once it creates sleepDataBuilder_, so from then on the field builder is the
             * only storage.
             */
            private SBUPSleepData sleepData_ = null;
            /**
             * Created lazily by getSleepDataFieldBuilder. Every sleep-data accessor below tests it
             * for null to choose between it and sleepData_.
             */
            private h2<SBUPSleepData, SBUPSleepData.Builder, SBUPSleepDataOrBuilder> sleepDataBuilder_;
            private SBUserInfo userInfo_ = null;
            /**
             * Follows the same two-storage rule as the sleep data, for userInfo_ and
             * userInfoBuilder_.
             */
            private h2<SBUserInfo, SBUserInfo.Builder, SBUserInfoOrBuilder> userInfoBuilder_;

            public static final r.b_2
            getDescriptor() {
                return ShbusCmd.internal_static_SBResponse_descriptor;
            }

            @Override
            protected k0.f_2 internalGetFieldAccessorTable() {
                k0.f_2 table = ShbusCmd.internal_static_SBResponse_fieldAccessorTable;
                table.e(SBResponse.class, Builder.class);
                return table;
            }

            /**
             * Private, so builders come only from newBuilder, toBuilder or newBuilderForType.
             */
            private Builder() {
                maybeForceBuilderInitialization();
            }

            /**
             * Reached through newBuilderForType(parent); the parent is passed on to the
             * superclass.
             */
            private Builder(
                    k0.c_2 parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }
            /**
             * When the superclass flag alwaysUseFieldBuilders is true, both nested field builders
             * are created at once. sleepData_ and userInfo_ are then null from the start, and
             * every later access goes through the field builders.
             */
            private void maybeForceBuilderInitialization() {
                if (k0
                        .alwaysUseFieldBuilders) {
                    getSleepDataFieldBuilder();
                    getUserInfoFieldBuilder();
                }
            }

            /**
             * Resets operation to 0 and clears all three presence bits. A nested field that
             * already has a field builder is reset through that builder, which is kept, instead of
             * the plain field being set to null.
             */
            @Override
            public Builder clear_3() {
                super.clear_4();
                operation_ = 0;
                bitField0_ = (bitField0_ & ~0x00000001);
                if (sleepDataBuilder_ == null) {
                    sleepData_ = null;
                } else {
                    sleepDataBuilder_.c();
                }
                bitField0_ = (bitField0_ & ~0x00000002);
                if (userInfoBuilder_ == null) {
                    userInfo_ = null;
                } else {
                    userInfoBuilder_.c();
                }
                bitField0_ = (bitField0_ & ~0x00000004);
                return this;
            }

            /**
             * This override and the next two route every clear entry point to clear_3.
             */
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
                return ShbusCmd.internal_static_SBResponse_descriptor;
            }

            @Override
            public SBResponse getDefaultInstanceForType() {
                return SBResponse.getDefaultInstance();
            }

            @Override
            public h1 getDefaultInstanceForType_2() {
                return getDefaultInstanceForType();
            }

            /**
             * Throws the exception built by newUninitializedMessageException when the result lacks
             * operation or holds a present but incomplete nested message. For example, a Builder
             * whose only change is setUserInfo with an SBUserInfo lacking card is rejected here.
             */
            @Override
            public SBResponse build() {
                SBResponse result = buildPartial();
                if (!result.isInitialized()) {
                    throw b.d.c.a_2.a_3.newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Copies every value whether or not its bit is set, and rebuilds the presence bits
             * from the Builder's bits. With bits 0x5 (operation and userInfo), the result gets
             * bits 0x5, and sleepData_ is copied as whatever the Builder holds; since bit 0x2 is
             * off, hasSleepData is false on the result.
             */
            @Override
            public SBResponse buildPartial() {
                SBResponse result = new SBResponse(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.operation_ = operation_;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                // When a field builder exists, the nested value comes from it, because sleepData_
                // was set to null when that field builder was created.
                if (sleepDataBuilder_ == null) {
                    result.sleepData_ = sleepData_;
                } else {
                    result.sleepData_ = sleepDataBuilder_.b();
                }
                if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                    to_bitField0_ |= 0x00000004;
                }
                if (userInfoBuilder_ == null) {
                    result.userInfo_ = userInfo_;
                } else {
                    result.userInfo_ = userInfoBuilder_.b();
                }
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            /**
             * Every clone variant routes to clone_4, which casts the superclass copy back to
             * Builder.
             */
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
            /**
             * The descriptor-based setters only cast the superclass result, so chained calls keep
             * the Builder type.
             */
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
            /**
             * Takes the typed, field-by-field path when other is an SBResponse; any other message
             * type goes to the superclass's generic merge.
             */
            @Override
            public Builder mergeFrom(e1 other) {
                if (other instanceof SBResponse) {
                    return mergeFrom((SBResponse)other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Copies only the fields present in other: operation is overwritten, sleepData and
             * userInfo are merged recursively into the current values, and unknown fields are
             * appended. A Builder holding Write, merged with a message holding Read, ends with
             * Read. Merging the default instance returns at once without calling onChanged.
             */
            public Builder mergeFrom(SBResponse other) {
                if (other == SBResponse.getDefaultInstance()) return this;
                if (other.hasOperation()) {
                    setOperation(other.getOperation());
                }
                if (other.hasSleepData()) {
                    mergeSleepData(other.getSleepData());
                }
                if (other.hasUserInfo()) {
                    mergeUserInfo(other.getUserInfo());
                }
                mergeUnknownFields_2(other.unknownFields);
                onChanged();
                return this;
            }

            /**
             * Runs the same checks as the message's isInitialized but keeps no cache, because a
             * Builder's fields keep changing.
             */
            @Override
            public final boolean isInitialized() {
                if (!hasOperation()) {
                    return false;
                }
                if (hasSleepData()) {
                    if (!getSleepData().isInitialized()) {
                        return false;
                    }
                }
                if (hasUserInfo()) {
                    if (!getUserInfo().isInitialized()) {
                        return false;
                    }
                }
                return true;
            }

            /**
             * Parses a whole message and merges it. If parsing fails, the finally block still
             * merges the partial message carried by the exception before the unwrapped error
             * propagates, so the Builder keeps the fields read before the failure.
             */
            @Override
            public Builder mergeFrom_12(
                    l input,
                    y extensionRegistry)
                    throws IOException {
                SBResponse parsedMessage = null;
                try {
                    parsedMessage = SBResponse.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (n0 e) {
                    parsedMessage = (SBResponse) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * This method and mergeFrom_10 below are alternate entry points that forward to
             * mergeFrom_12.
             */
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

            @Override public boolean hasOperation() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }
            @Override
            public SBOperation getOperation() {
                SBOperation result = SBOperation.forNumber(operation_);
                return result == null ? SBOperation.Read : result;
            }
            /**
             * Rejects null with NullPointerException and stores the constant's number, so
             * operation_ on a Builder only ever holds 0 or 1.
             */
            public Builder setOperation(SBOperation value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000001;
                operation_ = value.getNumber();
                onChanged();
                return this;
            }
            /**
             * Clears the bit and resets the value to 0; afterwards getOperation returns Read and
             * hasOperation returns false.
             */
            public Builder clearOperation() {
                bitField0_ = (bitField0_ & ~0x00000001);
                operation_ = 0;
                onChanged();
                return this;
            }

            @Override
            public boolean hasSleepData() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }
            /**
             * Reads from whichever storage is active: the field builder once it exists, otherwise
             * sleepData_, with the default instance standing in for null.
             */
            @Override
            public SBUPSleepData getSleepData() {
                if (sleepDataBuilder_ == null) {
                    return sleepData_ == null ? SBUPSleepData.getDefaultInstance() : sleepData_;
                } else {
                    return sleepDataBuilder_.f();
                }
            }
            /**
             * Rejects a null value only while no field builder exists; after that, the value is
             * handed to the field builder without a check here. Either way bit 0x2 is set, and any
             * earlier value is replaced, not merged.
             */
            public Builder setSleepData(SBUPSleepData value) {
                if (sleepDataBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    sleepData_ = value;
                    onChanged();
                } else {
                    sleepDataBuilder_.j(value);
                }
                bitField0_ |= 0x00000002;
                return this;
            }
            /**
             * Calls build() on builderForValue, so an SBUPSleepData builder without a time throws
             * here and leaves this Builder unchanged.
             */
            public Builder setSleepData(
                    SBUPSleepData.Builder builderForValue) {
                if (sleepDataBuilder_ == null) {
                    sleepData_ = builderForValue.build();
                    onChanged();
                } else {
                    sleepDataBuilder_.j(builderForValue.build());
                }
                bitField0_ |= 0x00000002;
                return this;
            }
            /**
             * Merges into the current sleep data only when bit 0x2 is set and the current value is
             * neither null nor the default instance; otherwise value simply replaces it. On a
             * fresh Builder the merge therefore stores value itself, while on a Builder already
             * holding a time, value is merged into it through SBUPSleepData's builder.
             */
            public Builder mergeSleepData(SBUPSleepData value) {
                if (sleepDataBuilder_ == null) {
                    if (((bitField0_ & 0x00000002) == 0x00000002) &&
                            sleepData_ != null &&
                            sleepData_ != SBUPSleepData.getDefaultInstance()) {
                        sleepData_ =
                                SBUPSleepData.newBuilder(sleepData_).mergeFrom(value).buildPartial();
                    } else {
                        sleepData_ = value;
                    }
                    onChanged();
                } else {
                    sleepDataBuilder_.h(value);
                }
                bitField0_ |= 0x00000002;
                return this;
            }
            /**
             * Clears bit 0x2. An existing field builder is reset and kept, so sleepDataBuilder_
             * never goes back to null once it has been created.
             */
            public Builder clearSleepData() {
                if (sleepDataBuilder_ == null) {
                    sleepData_ = null;
                    onChanged();
                } else {
                    sleepDataBuilder_.c();
                }
                bitField0_ = (bitField0_ & ~0x00000002);
                return this;
            }
            /**
             * Sets bit 0x2 before returning the nested builder, so merely asking for it makes
             * hasSleepData true even if nothing is edited. It also switches this field to
             * field-builder storage for good.
             */
            public SBUPSleepData.Builder getSleepDataBuilder() {
                bitField0_ |= 0x00000002;
                onChanged();
                return getSleepDataFieldBuilder().e();
            }
            /**
             * Gives a read-only view without building anything: the field builder's current state
             * when one exists, otherwise the stored message or the default instance.
             */
            @Override
            public SBUPSleepDataOrBuilder getSleepDataOrBuilder() {
                if (sleepDataBuilder_ != null) {
                    return sleepDataBuilder_.g();
                } else {
                    return sleepData_ == null ?
                            SBUPSleepData.getDefaultInstance() : sleepData_;
                }
            }
            /**
             * Created on first use, seeded with getSleepData() (the current value or the default
             * instance) and with the Builder's parent link. sleepData_ is then set to null so that
             * two copies never drift apart.
             */
            private h2<SBUPSleepData, SBUPSleepData.Builder, SBUPSleepDataOrBuilder>
            getSleepDataFieldBuilder() {
                if (sleepDataBuilder_ == null) {
                    sleepDataBuilder_ = new h2<>(
                            getSleepData(),
                            getParentForChildren(),
                            isClean());
                    sleepData_ = null;
                }
                return sleepDataBuilder_;
            }

            @Override
            public boolean hasUserInfo() {
                return ((bitField0_ & 0x00000004) == 0x00000004);
            }
            @Override
            public SBUserInfo getUserInfo() {
                if (userInfoBuilder_ == null) {
                    return userInfo_ == null ? SBUserInfo.getDefaultInstance() : userInfo_;
                } else {
                    return userInfoBuilder_.f();
                }
            }
            /**
             * Uses the same replace behaviour as setSleepData, but for userInfo_ under bit 0x4. A
             * value missing name, id or card is accepted here and is rejected only later, by
             * build().
             */
            public Builder setUserInfo(SBUserInfo value) {
                if (userInfoBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    userInfo_ = value;
                    onChanged();
                } else {
                    userInfoBuilder_.j(value);
                }
                bitField0_ |= 0x00000004;
                return this;
            }
            /**
             * Builds builderForValue straight away, so it must already have name, id and card, or
             * its build() throws.
             */
            public Builder setUserInfo(
                    SBUserInfo.Builder builderForValue) {
                if (userInfoBuilder_ == null) {
                    userInfo_ = builderForValue.build();
                    onChanged();
                } else {
                    userInfoBuilder_.j(builderForValue.build());
                }
                bitField0_ |= 0x00000004;
                return this;
            }
            /**
             * Merges into an existing non-default userInfo_ when bit 0x4 is set, and otherwise
             * stores value directly. If the stored value has a name and an id and value carries
             * only a card, the merged result holds all three.
             */
            public Builder mergeUserInfo(SBUserInfo value) {
                if (userInfoBuilder_ == null) {
                    if (((bitField0_ & 0x00000004) == 0x00000004) &&
                            userInfo_ != null &&
                            userInfo_ != SBUserInfo.getDefaultInstance()) {
                        userInfo_ =
                                SBUserInfo.newBuilder(userInfo_).mergeFrom(value).buildPartial();
                    } else {
                        userInfo_ = value;
                    }
                    onChanged();
                } else {
                    userInfoBuilder_.h(value);
                }
                bitField0_ |= 0x00000004;
                return this;
            }
            /**
             * Clears bit 0x4; a userInfoBuilder_ that has been created is reset in place rather
             * than discarded.
             */
            public Builder clearUserInfo() {
                if (userInfoBuilder_ == null) {
                    userInfo_ = null;
                    onChanged();
                } else {
                    userInfoBuilder_.c();
                }
                bitField0_ = (bitField0_ & ~0x00000004);
                return this;
            }
            /**
             * Marks userInfo as present and returns the nested builder from the lazily created
             * field builder.
             */
            public SBUserInfo.Builder getUserInfoBuilder() {
                bitField0_ |= 0x00000004;
                onChanged();
                return getUserInfoFieldBuilder().e();
            }
            @Override
            public SBUserInfoOrBuilder getUserInfoOrBuilder() {
                if (userInfoBuilder_ != null) {
                    return userInfoBuilder_.g();
                } else {
                    return userInfo_ == null ?
                            SBUserInfo.getDefaultInstance() : userInfo_;
                }
            }
            /**
             * Created lazily in the same way as getSleepDataFieldBuilder, seeded with
             * getUserInfo(), after which userInfo_ is set to null.
             */
            private h2<SBUserInfo, SBUserInfo.Builder, SBUserInfoOrBuilder>
            getUserInfoFieldBuilder() {
                if (userInfoBuilder_ == null) {
                    userInfoBuilder_ = new h2<>(
                            getUserInfo(),
                            getParentForChildren(),
                            isClean());
                    userInfo_ = null;
                }
                return userInfoBuilder_;
            }
            /**
             * The unknown-field setters only narrow the superclass result to Builder.
             * mergeFrom(SBResponse) relies on mergeUnknownFields_2 to append the other message's
             * unknown fields.
             */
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
            public e1.a_2 mergeUnknownFields(
                    final p2 unknownFields) {
                return mergeUnknownFields_2(unknownFields);
            }
        }
    }

    /**
     * Protobuf type {@code SBCommand}
     */
    public static final class SBCommand extends
            k0 implements
            SBCommandOrBuilder {
        private static final long serialVersionUID = 0L;
        /**
         * Field numbers 1 to 3 match SBResponse's, so the tags are again 8, 18 and 26. Only field
         * 2's type differs: SBDLSleepData here instead of SBUPSleepData.
         */
        public static final int OPERATION_FIELD_NUMBER = 1;
        public static final int SLEEP_DATA_FIELD_NUMBER = 2;
        public static final int USER_INFO_FIELD_NUMBER = 3;

        /**
         * The empty shared instance, compared by identity in toBuilder and in the Builder's
         * mergeFrom.
         */
        private static final SBCommand DEFAULT_INSTANCE;
        static {
            DEFAULT_INSTANCE = new SBCommand();
        }

        /**
         * Parser object for SBCommand. parsePartialFrom builds through the stream constructor,
         * which does not check required fields.
         */
        @Deprecated public static final v1<SBCommand>
                PARSER = new b.d.c.c_2<SBCommand>() {
            @Override
            public SBCommand parsePartialFrom(
                    l input,
                    y extensionRegistry)
                    throws n0 {
                return new SBCommand(input, extensionRegistry);
            }
        };

        /**
         * Presence bits 0x1 operation, 0x2 sleepData, 0x4 userInfo, laid out as in SBResponse.
         */
        private int bitField0_;
        private int operation_;
        /**
         * Holds an SBDLSleepData, whose own isInitialized needs all six of its fields. A present
         * but incomplete value therefore makes this command fail isInitialized.
         */
        private SBDLSleepData sleepData_;
        private SBUserInfo userInfo_;
        /**
         * isInitialized cache: -1 unknown, 0 false, 1 true.
         */
        private byte memoizedIsInitialized = -1;

        private SBCommand(k0.b_2<?> builder) {
            super(builder);
        }
        private SBCommand() {
            operation_ = 0;
        }

        /**
         * Uses the same loop as SBResponse's constructor: a tag of 0 or a stop from
         * parseUnknownField ends it, and repeated nested fields merge into the earlier ones.
         */
        private SBCommand(
                l input,
                y extensionRegistry)
                throws n0 {
            this();
            p2.b_2 unknownFieldsBuilder = p2.g();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.J();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // Field 1, wire type 0. A raw value of 0 stores Read and 1 stores Write,
                        // and a later valid occurrence overwrites an earlier one.
                        case 8: {
                            int rawValue = input.s();
                            // Unknown enum numbers are kept as unknown fields
                            if (SBOperation.forNumber(rawValue) == null) {
                                unknownFieldsBuilder.s(1, rawValue);
                            } else {
                                bitField0_ |= 0x00000001;
                                operation_ = rawValue;
                            }
                            break;
                        }
                        // Field 2, parsed as SBDLSleepData. A repeated occurrence is merged over
                        // the first, so a stream that sends score in one occurrence and time in
                        // another yields a value holding both.
                        case 18: {
                            SBDLSleepData.Builder subBuilder = null;
                            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                                subBuilder = sleepData_.toBuilder();
                            }
                            sleepData_ = input.z(SBDLSleepData.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(sleepData_);
                                sleepData_ = subBuilder.buildPartial();
                            }
                            bitField0_ |= 0x00000002;
                            break;
                        }
                        // Field 3, handled exactly as in SBResponse.
                        case 26: {
                            SBUserInfo.Builder subBuilder = null;
                            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                                subBuilder = userInfo_.toBuilder();
                            }
                            userInfo_ = input.z(SBUserInfo.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(userInfo_);
                                userInfo_ = subBuilder.buildPartial();
                            }
                            bitField0_ |= 0x00000004;
                            break;
                        }
                        // Unrecognised tags are kept in unknownFieldsBuilder, and writeTo writes
                        // them back out.
                        default:
                            if (!parseUnknownField(input, unknownFieldsBuilder, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                    }
                }
            } catch (n0 e) {
                // The partial SBCommand travels with the exception so that mergeFrom_12 can merge
                // it.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new n0(e).setUnfinishedMessage(this);
            } finally {
                // Unknown fields are stored even when parsing has failed.
                this.unknownFields = unknownFieldsBuilder.build();
                makeExtensionsImmutable();
            }
        }

        @Override
        public final p2 getUnknownFields() {
            return this.unknownFields;
        }
        /**
         * Returns the descriptor taken from index 3 of the file's message list.
         */
        public static final r.b_2
        getDescriptor() {
            return ShbusCmd.internal_static_SBCommand_descriptor;
        }

        /**
         * Returns the accessor table built from the names Operation, SleepData and UserInfo.
         */
        @Override
        protected k0.f_2 internalGetFieldAccessorTable() {
            k0.f_2 table = ShbusCmd.internal_static_SBCommand_fieldAccessorTable;
            table.e(SBCommand.class, Builder.class);
            return table;
        }

        @Override public boolean hasOperation() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }
        /**
         * Returns Read both for an explicit Read and for no operation; use hasOperation to tell
         * them apart.
         */
        @Override public SBOperation getOperation() {
            SBOperation result = SBOperation.forNumber(operation_);
            return result == null ? SBOperation.Read : result;
        }

        @Override
        public boolean hasSleepData() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }
        /**
         * Returns SBDLSleepData's default instance when the field is absent; that instance's int
         * getters all return 0.
         */
        @Override
        public SBDLSleepData getSleepData() {
            return sleepData_ == null ? SBDLSleepData.getDefaultInstance() : sleepData_;
        }
        @Override
        public SBDLSleepDataOrBuilder getSleepDataOrBuilder() {
            return sleepData_ == null ? SBDLSleepData.getDefaultInstance() : sleepData_;
        }

        @Override
        public boolean hasUserInfo() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }
        @Override
        public SBUserInfo getUserInfo() {
            return userInfo_ == null ? SBUserInfo.getDefaultInstance() : userInfo_;
        }
        @Override
        public SBUserInfoOrBuilder getUserInfoOrBuilder() {
            return userInfo_ == null ? SBUserInfo.getDefaultInstance() : userInfo_;
        }

        /**
         * Only operation is required at this level. A present sleepData must also hold score,
         * duration, deepsleep, somnolence, wakefulness and an initialized time, and a present
         * userInfo needs name, id and card.
         */
        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            if (!hasOperation()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (hasSleepData()) {
                if (!getSleepData().isInitialized()) {
                    memoizedIsInitialized = 0;
                    return false;
                }
            }
            if (hasUserInfo()) {
                if (!getUserInfo().isInitialized()) {
                    memoizedIsInitialized = 0;
                    return false;
                }
            }
            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Emits fields 1, 2 and 3 in order when present, then the unknown fields.
         */
        @Override
        public void writeTo(n output)
                throws IOException {
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.u0(1, operation_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.K0(2, getSleepData());
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.K0(3, getUserInfo());
            }
            unknownFields.writeTo(output);
        }

        /**
         * Caches the total in memoizedSize after the first call, where -1 marks it as not yet
         * computed.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += n
                        .l(1, operation_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += n
                        .G(2, getSleepData());
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += n
                        .G(3, getUserInfo());
            }
            size += unknownFields.getSerializedSize();
            memoizedSize = size;
            return size;
        }

        /**
         * Two commands are equal only if presence, raw operation numbers, nested values and
         * unknown fields all agree.
         */
        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof SBCommand)) {
                return super.equals(obj);
            }
            SBCommand other = (SBCommand) obj;

            if (hasOperation() != other.hasOperation()) return false;
            if (hasOperation()) {
                if (operation_ != other.operation_) return false;
            }
            if (hasSleepData() != other.hasSleepData()) return false;
            if (hasSleepData()) {
                if (!getSleepData()
                        .equals(other.getSleepData())) return false;
            }
            if (hasUserInfo() != other.hasUserInfo()) return false;
            if (hasUserInfo()) {
                if (!getUserInfo()
                        .equals(other.getUserInfo())) return false;
            }
            if (!unknownFields.equals(other.unknownFields)) return false;
            return true;
        }

        /**
         * Uses the same mixing scheme as SBResponse. With sleepData as the only field, hash = 53 *
         * (37 * (19 * 41 + D) + 2) + the sleepData hash, before the unknown-field step.
         */
        @Override
        public int hashCode() {
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            int hash = 41;
            hash = (19 * hash) + getDescriptorForType().hashCode();
            if (hasOperation()) {
                hash = (37 * hash) + OPERATION_FIELD_NUMBER;
                hash = (53 * hash) + operation_;
            }
            if (hasSleepData()) {
                hash = (37 * hash) + SLEEP_DATA_FIELD_NUMBER;
                hash = (53 * hash) + getSleepData().hashCode();
            }
            if (hasUserInfo()) {
                hash = (37 * hash) + USER_INFO_FIELD_NUMBER;
                hash = (53 * hash) + getUserInfo().hashCode();
            }
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        /**
         * Whole-buffer parsers, which report failures as n0.
         */
        public static SBCommand parseFrom(
                k data)
                throws n0 {
            return PARSER.parseFrom(data);
        }
        public static SBCommand parseFrom(
                k data,
                y extensionRegistry)
                throws n0 {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static SBCommand parseFrom(byte[] data)
                throws n0 {
            return PARSER.parseFrom(data);
        }
        public static SBCommand parseFrom(
                byte[] data,
                y extensionRegistry)
                throws n0 {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static SBCommand parseFrom(InputStream input)
                throws IOException {
            return k0
                    .parseWithIOException(PARSER, input);
        }
        public static SBCommand parseFrom(
                InputStream input,
                y extensionRegistry)
                throws IOException {
            return k0
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }
        /**
         * Length-prefixed variants, for reading several commands in a row from one stream.
         */
        public static SBCommand parseDelimitedFrom(InputStream input)
                throws IOException {
            return k0
                    .parseDelimitedWithIOException(PARSER, input);
        }
        public static SBCommand parseDelimitedFrom(
                InputStream input,
                y extensionRegistry)
                throws IOException {
            return k0.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }
        public static SBCommand parseFrom(
                l input)
                throws IOException {
            return k0
                    .parseWithIOException(PARSER, input);
        }
        public static SBCommand parseFrom(
                l input,
                y extensionRegistry)
                throws IOException {
            return k0
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        @Override
        public Builder newBuilderForType() { return newBuilder(); }
        /**
         * Always returns a fresh empty Builder, through toBuilder's identity check.
         */
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }
        /**
         * Returns an empty Builder with prototype's present fields merged in.
         */
        public static Builder newBuilder(SBCommand prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }
        /**
         * Copies present fields into a new Builder. The default instance gets an empty Builder and
         * no merge.
         */
        @Override
        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE
                    ? new Builder() : new Builder().mergeFrom(this);
        }

        /**
         * Creates a Builder linked to a parent, used for nested editing.
         */
        @Override
        protected Builder newBuilderForType(
                k0.c_2 parent) {
            return new Builder(parent);
        }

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

        public static SBCommand getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static v1<SBCommand> parser() {
            return PARSER;
        }

        @Override
        public v1<SBCommand> getParserForType() {
            return PARSER;
        }

        @Override
        public SBCommand getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Protobuf type {@code SBCommand}
         */
        public static final class Builder extends
                k0.b_2 implements
                SBCommandOrBuilder {
            /**
             * Builder presence bits, which buildPartial copies to the result.
             */
            private int bitField0_;
            private int operation_ = 0;
            /**
             * Direct storage for the sleep data, used only until sleepDataBuilder_ is created.
             */
            private SBDLSleepData sleepData_ = null;
            /**
             * Lazy field builder for SBDLSleepData. Once set, it takes over from sleepData_ for
             * all reads and writes.
             */
            private h2<SBDLSleepData, SBDLSleepData.Builder, SBDLSleepDataOrBuilder> sleepDataBuilder_;
            private SBUserInfo userInfo_ = null;
            private h2<SBUserInfo, SBUserInfo.Builder, SBUserInfoOrBuilder> userInfoBuilder_;

            public static final r.b_2
            getDescriptor() {
                return ShbusCmd.internal_static_SBCommand_descriptor;
            }

            @Override
            protected k0.f_2 internalGetFieldAccessorTable() {
                k0.f_2 table = ShbusCmd.internal_static_SBCommand_fieldAccessorTable;
                table.e(SBCommand.class, Builder.class);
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
            /**
             * Under alwaysUseFieldBuilders, both nested fields switch to field-builder storage as
             * soon as the Builder is constructed.
             */
            private void maybeForceBuilderInitialization() {
                if (k0
                        .alwaysUseFieldBuilders) {
                    getSleepDataFieldBuilder();
                    getUserInfoFieldBuilder();
                }
            }

            /**
             * Resets all fields to their defaults and clears bits 0x1, 0x2 and 0x4, reusing any
             * field builders that exist.
             */
            @Override
            public Builder clear_3() {
                super.clear_4();
                operation_ = 0;
                bitField0_ = (bitField0_ & ~0x00000001);
                if (sleepDataBuilder_ == null) {
                    sleepData_ = null;
                } else {
                    sleepDataBuilder_.c();
                }
                bitField0_ = (bitField0_ & ~0x00000002);
                if (userInfoBuilder_ == null) {
                    userInfo_ = null;
                } else {
                    userInfoBuilder_.c();
                }
                bitField0_ = (bitField0_ & ~0x00000004);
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
                return ShbusCmd.internal_static_SBCommand_descriptor;
            }

            @Override
            public SBCommand getDefaultInstanceForType() {
                return SBCommand.getDefaultInstance();
            }

            @Override
            public h1 getDefaultInstanceForType_2() {
                return getDefaultInstanceForType();
            }

            /**
             * Throws when operation is missing or a present nested value is incomplete;
             * buildPartial skips this check.
             */
            @Override
            public SBCommand build() {
                SBCommand result = buildPartial();
                if (!result.isInitialized()) {
                    throw b.d.c.a_2.a_3.newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Copies values unconditionally but copies presence only for the bits that are set.
             * For example, bits 0x1 alone yield a command on which only hasOperation is true.
             */
            @Override
            public SBCommand buildPartial() {
                SBCommand result = new SBCommand(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.operation_ = operation_;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                if (sleepDataBuilder_ == null) {
                    result.sleepData_ = sleepData_;
                } else {
                    result.sleepData_ = sleepDataBuilder_.b();
                }
                if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                    to_bitField0_ |= 0x00000004;
                }
                if (userInfoBuilder_ == null) {
                    result.userInfo_ = userInfo_;
                } else {
                    result.userInfo_ = userInfoBuilder_.b();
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
            /**
             * Uses the typed path for an SBCommand and the generic superclass merge otherwise.
             */
            @Override
            public Builder mergeFrom(e1 other) {
                if (other instanceof SBCommand) {
                    return mergeFrom((SBCommand)other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Overwrites operation, merges sleepData and userInfo field by field, and appends
             * unknown fields. Merging the default instance changes nothing.
             */
            public Builder mergeFrom(SBCommand other) {
                if (other == SBCommand.getDefaultInstance()) return this;
                if (other.hasOperation()) {
                    setOperation(other.getOperation());
                }
                if (other.hasSleepData()) {
                    mergeSleepData(other.getSleepData());
                }
                if (other.hasUserInfo()) {
                    mergeUserInfo(other.getUserInfo());
                }
                mergeUnknownFields_2(other.unknownFields);
                onChanged();
                return this;
            }

            /**
             * The uncached version of the message's isInitialized check.
             */
            @Override
            public final boolean isInitialized() {
                if (!hasOperation()) {
                    return false;
                }
                if (hasSleepData()) {
                    if (!getSleepData().isInitialized()) {
                        return false;
                    }
                }
                if (hasUserInfo()) {
                    if (!getUserInfo().isInitialized()) {
                        return false;
                    }
                }
                return true;
            }

            /**
             * Merges whatever was parsed even when parsing throws, then rethrows the unwrapped
             * IOException.
             */
            @Override
            public Builder mergeFrom_12(
                    l input,
                    y extensionRegistry)
                    throws IOException {
                SBCommand parsedMessage = null;
                try {
                    parsedMessage = SBCommand.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (n0 e) {
                    parsedMessage = (SBCommand) e.getUnfinishedMessage();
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

            @Override public boolean hasOperation() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }
            @Override
            public SBOperation getOperation() {
                SBOperation result = SBOperation.forNumber(operation_);
                return result == null ? SBOperation.Read : result;
            }
            /**
             * Rejects null; the stored number is 0 for Read and 1 for Write.
             */
            public Builder setOperation(SBOperation value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000001;
                operation_ = value.getNumber();
                onChanged();
                return this;
            }
            /**
             * Returns the field to absent, after which getOperation reports Read.
             */
            public Builder clearOperation() {
                bitField0_ = (bitField0_ & ~0x00000001);
                operation_ = 0;
                onChanged();
                return this;
            }

            @Override
            public boolean hasSleepData() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }
            @Override
            public SBDLSleepData getSleepData() {
                if (sleepDataBuilder_ == null) {
                    return sleepData_ == null ? SBDLSleepData.getDefaultInstance() : sleepData_;
                } else {
                    return sleepDataBuilder_.f();
                }
            }
            /**
             * Replaces any earlier sleep data; null is checked only while no field builder exists.
             */
            public Builder setSleepData(SBDLSleepData value) {
                if (sleepDataBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    sleepData_ = value;
                    onChanged();
                } else {
                    sleepDataBuilder_.j(value);
                }
                bitField0_ |= 0x00000002;
                return this;
            }
            /**
             * Runs build() on builderForValue, so all six SBDLSleepData fields must already be set
             * on it.
             */
            public Builder setSleepData(
                    SBDLSleepData.Builder builderForValue) {
                if (sleepDataBuilder_ == null) {
                    sleepData_ = builderForValue.build();
                    onChanged();
                } else {
                    sleepDataBuilder_.j(builderForValue.build());
                }
                bitField0_ |= 0x00000002;
                return this;
            }
            /**
             * Merges only into a stored, non-default value. If the stored value holds score 80 and
             * the merged value holds only duration, the result keeps score 80 and gains the
             * duration, because SBDLSleepData's mergeFrom copies only present fields.
             */
            public Builder mergeSleepData(SBDLSleepData value) {
                if (sleepDataBuilder_ == null) {
                    if (((bitField0_ & 0x00000002) == 0x00000002) &&
                            sleepData_ != null &&
                            sleepData_ != SBDLSleepData.getDefaultInstance()) {
                        sleepData_ =
                                SBDLSleepData.newBuilder(sleepData_).mergeFrom(value).buildPartial();
                    } else {
                        sleepData_ = value;
                    }
                    onChanged();
                } else {
                    sleepDataBuilder_.h(value);
                }
                bitField0_ |= 0x00000002;
                return this;
            }
            /**
             * Clears bit 0x2; an existing field builder is reset, not removed.
             */
            public Builder clearSleepData() {
                if (sleepDataBuilder_ == null) {
                    sleepData_ = null;
                    onChanged();
                } else {
                    sleepDataBuilder_.c();
                }
                bitField0_ = (bitField0_ & ~0x00000002);
                return this;
            }
            /**
             * Sets bit 0x2 first, so hasSleepData becomes true as soon as the nested builder is
             * requested.
             */
            public SBDLSleepData.Builder getSleepDataBuilder() {
                bitField0_ |= 0x00000002;
                onChanged();
                return getSleepDataFieldBuilder().e();
            }
            @Override
            public SBDLSleepDataOrBuilder getSleepDataOrBuilder() {
                if (sleepDataBuilder_ != null) {
                    return sleepDataBuilder_.g();
                } else {
                    return sleepData_ == null ?
                            SBDLSleepData.getDefaultInstance() : sleepData_;
                }
            }
            /**
             * Seeds the field builder with the current value, then sets sleepData_ to null.
             */
            private h2<SBDLSleepData, SBDLSleepData.Builder, SBDLSleepDataOrBuilder>
            getSleepDataFieldBuilder() {
                if (sleepDataBuilder_ == null) {
                    sleepDataBuilder_ = new h2<>(
                            getSleepData(),
                            getParentForChildren(),
                            isClean());
                    sleepData_ = null;
                }
                return sleepDataBuilder_;
            }

            @Override
            public boolean hasUserInfo() {
                return ((bitField0_ & 0x00000004) == 0x00000004);
            }
            @Override
            public SBUserInfo getUserInfo() {
                if (userInfoBuilder_ == null) {
                    return userInfo_ == null ? SBUserInfo.getDefaultInstance() : userInfo_;
                } else {
                    return userInfoBuilder_.f();
                }
            }
            /**
             * Stores value for field 3 even if it lacks some of its required strings; build()
             * catches that later.
             */
            public Builder setUserInfo(SBUserInfo value) {
                if (userInfoBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    userInfo_ = value;
                    onChanged();
                } else {
                    userInfoBuilder_.j(value);
                }
                bitField0_ |= 0x00000004;
                return this;
            }
            public Builder setUserInfo(
                    SBUserInfo.Builder builderForValue) {
                if (userInfoBuilder_ == null) {
                    userInfo_ = builderForValue.build();
                    onChanged();
                } else {
                    userInfoBuilder_.j(builderForValue.build());
                }
                bitField0_ |= 0x00000004;
                return this;
            }
            /**
             * Merges field by field into a stored, non-default userInfo, and otherwise replaces
             * it.
             */
            public Builder mergeUserInfo(SBUserInfo value) {
                if (userInfoBuilder_ == null) {
                    if (((bitField0_ & 0x00000004) == 0x00000004) &&
                            userInfo_ != null &&
                            userInfo_ != SBUserInfo.getDefaultInstance()) {
                        userInfo_ =
                                SBUserInfo.newBuilder(userInfo_).mergeFrom(value).buildPartial();
                    } else {
                        userInfo_ = value;
                    }
                    onChanged();
                } else {
                    userInfoBuilder_.h(value);
                }
                bitField0_ |= 0x00000004;
                return this;
            }
            public Builder clearUserInfo() {
                if (userInfoBuilder_ == null) {
                    userInfo_ = null;
                    onChanged();
                } else {
                    userInfoBuilder_.c();
                }
                bitField0_ = (bitField0_ & ~0x00000004);
                return this;
            }
            /**
             * Requesting the nested builder marks userInfo as present.
             */
            public SBUserInfo.Builder getUserInfoBuilder() {
                bitField0_ |= 0x00000004;
                onChanged();
                return getUserInfoFieldBuilder().e();
            }
            @Override
            public SBUserInfoOrBuilder getUserInfoOrBuilder() {
                if (userInfoBuilder_ != null) {
                    return userInfoBuilder_.g();
                } else {
                    return userInfo_ == null ?
                            SBUserInfo.getDefaultInstance() : userInfo_;
                }
            }
            /**
             * Created lazily and seeded from getUserInfo(), after which userInfo_ is null.
             */
            private h2<SBUserInfo, SBUserInfo.Builder, SBUserInfoOrBuilder>
            getUserInfoFieldBuilder() {
                if (userInfoBuilder_ == null) {
                    userInfoBuilder_ = new h2<>(
                            getUserInfo(),
                            getParentForChildren(),
                            isClean());
                    userInfo_ = null;
                }
                return userInfoBuilder_;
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
            public e1.a_2 mergeUnknownFields(
                    final p2 unknownFields) {
                return mergeUnknownFields_2(unknownFields);
            }
        }
    }

    /**
     * Protobuf type {@code SBUserInfo}
     */
    public static final class SBUserInfo extends
            k0 implements
            SBUserInfoOrBuilder {
        private static final long serialVersionUID = 0L;
        /**
         * The three string fields are length-delimited, so their tags are number * 8 + 2: 10, 18
         * and 26.
         */
        public static final int NAME_FIELD_NUMBER = 1;
        public static final int ID_FIELD_NUMBER = 2;
        public static final int CARD_FIELD_NUMBER = 3;

        /**
         * Empty instance whose three fields are empty strings, with no bits set.
         */
        private static final SBUserInfo DEFAULT_INSTANCE;
        static {
            DEFAULT_INSTANCE = new SBUserInfo();
        }

        @Deprecated public static final v1<SBUserInfo>
                PARSER = new b.d.c.c_2<SBUserInfo>() {
            @Override
            public SBUserInfo parsePartialFrom(
                    l input,
                    y extensionRegistry)
                    throws n0 {
                return new SBUserInfo(input, extensionRegistry);
            }
        };

        /**
         * Presence bits: 0x1 name, 0x2 id, 0x4 card.
         */
        private int bitField0_;
        // Each string field holds either a String or its raw bytes
        private volatile Object name_;
        private volatile Object id_;
        private volatile Object card_;
        /**
         * isInitialized cache, which becomes 1 only when all three strings are present.
         */
        private byte memoizedIsInitialized = -1;

        private SBUserInfo(k0.b_2<?> builder) {
            super(builder);
        }
        /**
         * The defaults are empty strings, so the getters return an empty string for absent fields.
         */
        private SBUserInfo() {
            name_ = "";
            id_ = "";
            card_ = "";
        }

        /**
         * Stores each string field as the raw bytes read, with no UTF-8 check at parse time;
         * conversion happens later, in the getters. A repeated tag overwrites the earlier value.
         */
        private SBUserInfo(
                l input,
                y extensionRegistry)
                throws n0 {
            this();
            p2.b_2 unknownFieldsBuilder = p2.g();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.J();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // Tag 10 is field 1, length-delimited. Presence is recorded even when the
                        // bytes are empty.
                        case 10: {
                            k bs = input.q();
                            bitField0_ |= 0x00000001;
                            name_ = bs;
                            break;
                        }
                        case 18: {
                            k bs = input.q();
                            bitField0_ |= 0x00000002;
                            id_ = bs;
                            break;
                        }
                        // Tag 26 is the card field, handled like name and id.
                        case 26: {
                            k bs = input.q();
                            bitField0_ |= 0x00000004;
                            card_ = bs;
                            break;
                        }
                        default:
                            if (!parseUnknownField(input, unknownFieldsBuilder, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                    }
                }
            } catch (n0 e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new n0(e).setUnfinishedMessage(this);
            } finally {
                this.unknownFields = unknownFieldsBuilder.build();
                makeExtensionsImmutable();
            }
        }

        @Override
        public final p2 getUnknownFields() {
            return this.unknownFields;
        }
        public static final r.b_2
        getDescriptor() {
            return ShbusCmd.internal_static_SBUserInfo_descriptor;
        }

        @Override
        protected k0.f_2 internalGetFieldAccessorTable() {
            k0.f_2 table = ShbusCmd.internal_static_SBUserInfo_fieldAccessorTable;
            table.e(SBUserInfo.class, Builder.class);
            return table;
        }

        @Override
        public boolean hasName() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }
        /**
         * Decodes stored bytes on demand and replaces them with the String only when they are
         * valid UTF-8. Invalid bytes are decoded again on every call, so the original bytes stay
         * available to getNameBytes and writeTo.
         */
        @Override
        public String getName() {
            Object ref = name_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                k bs =
                        (k) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    name_ = s;
                }
                return s;
            }
        }
        /**
         * The reverse cache: a stored String is encoded once and the bytes replace it. Alternating
         * getName and getNameBytes on valid text can therefore switch the stored form back and
         * forth.
         */
        @Override
        public k
        getNameBytes() {
            Object ref = name_;
            if (ref instanceof String) {
                k b =
                        k.copyFromUtf8(
                                (String) ref);
                name_ = b;
                return b;
            } else {
                return (k) ref;
            }
        }

        @Override
        public boolean hasId() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }
        /**
         * Applies the same lazy decoding as getName to id_.
         */
        @Override
        public String getId() {
            Object ref = id_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                k bs =
                        (k) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    id_ = s;
                }
                return s;
            }
        }
        /**
         * Encodes id_ and caches the bytes when the field currently holds a String.
         */
        @Override
        public k
        getIdBytes() {
            Object ref = id_;
            if (ref instanceof String) {
                k b =
                        k.copyFromUtf8(
                                (String) ref);
                id_ = b;
                return b;
            } else {
                return (k) ref;
            }
        }

        @Override
        public boolean hasCard() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }
        /**
         * Applies the same caching rule to card_.
         */
        @Override
        public String getCard() {
            Object ref = card_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                k bs =
                        (k) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    card_ = s;
                }
                return s;
            }
        }
        @Override
        public k
        getCardBytes() {
            Object ref = card_;
            if (ref instanceof String) {
                k b =
                        k.copyFromUtf8(
                                (String) ref);
                card_ = b;
                return b;
            } else {
                return (k) ref;
            }
        }

        /**
         * All three strings are required. An empty string counts as present as long as its bit is
         * set.
         */
        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            if (!hasName()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!hasId()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!hasCard()) {
                memoizedIsInitialized = 0;
                return false;
            }
            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Passes each stored Object, String or bytes, straight to writeString, so writing does not
         * change the stored form.
         */
        @Override
        public void writeTo(n output)
                throws IOException {
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                k0.writeString(output, 1, name_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                k0.writeString(output, 2, id_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                k0.writeString(output, 3, card_);
            }
            unknownFields.writeTo(output);
        }

        /**
         * Sizes each field from the stored Object as it is, then caches the total in memoizedSize.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += k0.computeStringSize(1, name_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += k0.computeStringSize(2, id_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += k0.computeStringSize(3, card_);
            }
            size += unknownFields.getSerializedSize();
            memoizedSize = size;
            return size;
        }

        /**
         * Compares decoded Strings, so calling equals may decode and cache raw bytes on both
         * objects.
         */
        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof SBUserInfo)) {
                return super.equals(obj);
            }
            SBUserInfo other = (SBUserInfo) obj;

            if (hasName() != other.hasName()) return false;
            if (hasName()) {
                if (!getName()
                        .equals(other.getName())) return false;
            }
            if (hasId() != other.hasId()) return false;
            if (hasId()) {
                if (!getId()
                        .equals(other.getId())) return false;
            }
            if (hasCard() != other.hasCard()) return false;
            if (hasCard()) {
                if (!getCard()
                        .equals(other.getCard())) return false;
            }
            if (!unknownFields.equals(other.unknownFields)) return false;
            return true;
        }

        /**
         * Uses the String hash codes of the decoded values. With only name present, hash = 53 *
         * (37 * (19 * 41 + D) + 1) + getName().hashCode(), before the unknown-field step.
         */
        @Override
        public int hashCode() {
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            int hash = 41;
            hash = (19 * hash) + getDescriptorForType().hashCode();
            if (hasName()) {
                hash = (37 * hash) + NAME_FIELD_NUMBER;
                hash = (53 * hash) + getName().hashCode();
            }
            if (hasId()) {
                hash = (37 * hash) + ID_FIELD_NUMBER;
                hash = (53 * hash) + getId().hashCode();
            }
            if (hasCard()) {
                hash = (37 * hash) + CARD_FIELD_NUMBER;
                hash = (53 * hash) + getCard().hashCode();
            }
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        /**
         * Every overload delegates to PARSER. Byte sources throw n0, and streams throw
         * IOException.
         */
        public static SBUserInfo parseFrom(
                k data)
                throws n0 {
            return PARSER.parseFrom(data);
        }
        public static SBUserInfo parseFrom(
                k data,
                y extensionRegistry)
                throws n0 {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static SBUserInfo parseFrom(byte[] data)
                throws n0 {
            return PARSER.parseFrom(data);
        }
        public static SBUserInfo parseFrom(
                byte[] data,
                y extensionRegistry)
                throws n0 {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static SBUserInfo parseFrom(InputStream input)
                throws IOException {
            return k0
                    .parseWithIOException(PARSER, input);
        }
        public static SBUserInfo parseFrom(
                InputStream input,
                y extensionRegistry)
                throws IOException {
            return k0
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }
        /**
         * Length-prefixed reading, for consecutive SBUserInfo records on one stream.
         */
        public static SBUserInfo parseDelimitedFrom(InputStream input)
                throws IOException {
            return k0
                    .parseDelimitedWithIOException(PARSER, input);
        }
        public static SBUserInfo parseDelimitedFrom(
                InputStream input,
                y extensionRegistry)
                throws IOException {
            return k0.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }
        public static SBUserInfo parseFrom(
                l input)
                throws IOException {
            return k0
                    .parseWithIOException(PARSER, input);
        }
        public static SBUserInfo parseFrom(
                l input,
                y extensionRegistry)
                throws IOException {
            return k0
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        @Override
        public Builder newBuilderForType() { return newBuilder(); }
        /**
         * Returns a fresh, empty Builder.
         */
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }
        public static Builder newBuilder(SBUserInfo prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }
        /**
         * Copies present fields, so the new Builder shares this message's String or byte objects.
         */
        @Override
        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE
                    ? new Builder() : new Builder().mergeFrom(this);
        }

        @Override
        protected Builder newBuilderForType(
                k0.c_2 parent) {
            return new Builder(parent);
        }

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

        public static SBUserInfo getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static v1<SBUserInfo> parser() {
            return PARSER;
        }

        @Override
        public v1<SBUserInfo> getParserForType() {
            return PARSER;
        }

        @Override
        public SBUserInfo getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Protobuf type {@code SBUserInfo}
         */
        public static final class Builder extends
                k0.b_2 implements
                SBUserInfoOrBuilder {
            /**
             * Builder presence bits, with the same layout as the message.
             */
            private int bitField0_;
            /**
             * Each of these fields holds either a String or raw bytes and starts as the empty
             * string.
             */
            private Object name_ = "";
            private Object id_ = "";
            private Object card_ = "";

            public static final r.b_2
            getDescriptor() {
                return ShbusCmd.internal_static_SBUserInfo_descriptor;
            }

            @Override
            protected k0.f_2 internalGetFieldAccessorTable() {
                k0.f_2 table = ShbusCmd.internal_static_SBUserInfo_fieldAccessorTable;
                table.e(SBUserInfo.class, Builder.class);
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
            // No message fields, so there are no nested field builders to create
            private void maybeForceBuilderInitialization() {
                if (k0
                        .alwaysUseFieldBuilders) {
                }
            }

            /**
             * Resets each field to the empty string and clears its bit.
             */
            @Override
            public Builder clear_3() {
                super.clear_4();
                name_ = "";
                bitField0_ = (bitField0_ & ~0x00000001);
                id_ = "";
                bitField0_ = (bitField0_ & ~0x00000002);
                card_ = "";
                bitField0_ = (bitField0_ & ~0x00000004);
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
                return ShbusCmd.internal_static_SBUserInfo_descriptor;
            }

            @Override
            public SBUserInfo getDefaultInstanceForType() {
                return SBUserInfo.getDefaultInstance();
            }

            @Override
            public h1 getDefaultInstanceForType_2() {
                return getDefaultInstanceForType();
            }

            /**
             * Fails unless name, id and card have all been set.
             */
            @Override
            public SBUserInfo build() {
                SBUserInfo result = buildPartial();
                if (!result.isInitialized()) {
                    throw b.d.c.a_2.a_3.newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Copies the stored String or byte objects by reference, together with the matching
             * bits.
             */
            @Override
            public SBUserInfo buildPartial() {
                SBUserInfo result = new SBUserInfo(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.name_ = name_;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.id_ = id_;
                if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                    to_bitField0_ |= 0x00000004;
                }
                result.card_ = card_;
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
            public Builder mergeFrom(e1 other) {
                if (other instanceof SBUserInfo) {
                    return mergeFrom((SBUserInfo)other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Copies each present field's stored object directly, with no decoding; fields absent
             * in other leave this Builder's values alone. A Builder with name A and id B, merged
             * with a message holding id C and card D, ends with name A, id C and card D.
             */
            public Builder mergeFrom(SBUserInfo other) {
                if (other == SBUserInfo.getDefaultInstance()) return this;
                if (other.hasName()) {
                    bitField0_ |= 0x00000001;
                    name_ = other.name_;
                    onChanged();
                }
                if (other.hasId()) {
                    bitField0_ |= 0x00000002;
                    id_ = other.id_;
                    onChanged();
                }
                if (other.hasCard()) {
                    bitField0_ |= 0x00000004;
                    card_ = other.card_;
                    onChanged();
                }
                mergeUnknownFields_2(other.unknownFields);
                onChanged();
                return this;
            }

            /**
             * Runs the same three presence checks as the message, without a cache.
             */
            @Override
            public final boolean isInitialized() {
                if (!hasName()) {
                    return false;
                }
                if (!hasId()) {
                    return false;
                }
                if (!hasCard()) {
                    return false;
                }
                return true;
            }

            /**
             * Merges the partial result even when parsing fails.
             */
            @Override
            public Builder mergeFrom_12(
                    l input,
                    y extensionRegistry)
                    throws IOException {
                SBUserInfo parsedMessage = null;
                try {
                    parsedMessage = SBUserInfo.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (n0 e) {
                    parsedMessage = (SBUserInfo) e.getUnfinishedMessage();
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
            public boolean hasName() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }
            /**
             * Decodes lazily like the message's getter. The branches are written in the opposite
             * order, but the result is the same.
             */
            @Override
            public String getName() {
                Object ref = name_;
                if (!(ref instanceof String)) {
                    k bs =
                            (k) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        name_ = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }
            /**
             * Caches the UTF-8 encoding of a String value.
             */
            @Override
            public k
            getNameBytes() {
                Object ref = name_;
                if (ref instanceof String) {
                    k b =
                            k.copyFromUtf8(
                                    (String) ref);
                    name_ = b;
                    return b;
                } else {
                    return (k) ref;
                }
            }
            /**
             * Throws NullPointerException for null. An empty string is accepted and marks name as
             * present.
             */
            public Builder setName(
                    String value) {
                if (value == null) { throw new NullPointerException(); }
                bitField0_ |= 0x00000001;
                name_ = value;
                onChanged();
                return this;
            }
            /**
             * Restores the default instance's name and clears bit 0x1.
             */
            public Builder clearName() {
                bitField0_ = (bitField0_ & ~0x00000001);
                name_ = SBUserInfo.getDefaultInstance().getName();
                onChanged();
                return this;
            }
            /**
             * Stores the raw bytes without checking that they are valid UTF-8. If they are
             * invalid, getName decodes them again on every call.
             */
            public Builder setNameBytes(
                    k value) {
                if (value == null) { throw new NullPointerException(); }
                bitField0_ |= 0x00000001;
                name_ = value;
                onChanged();
                return this;
            }

            @Override
            public boolean hasId() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }
            @Override
            public String getId() {
                Object ref = id_;
                if (!(ref instanceof String)) {
                    k bs =
                            (k) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        id_ = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }
            @Override
            public k
            getIdBytes() {
                Object ref = id_;
                if (ref instanceof String) {
                    k b =
                            k.copyFromUtf8(
                                    (String) ref);
                    id_ = b;
                    return b;
                } else {
                    return (k) ref;
                }
            }
            /**
             * Same contract as setName, for id under bit 0x2.
             */
            public Builder setId(
                    String value) {
                if (value == null) { throw new NullPointerException(); }
                bitField0_ |= 0x00000002;
                id_ = value;
                onChanged();
                return this;
            }
            /**
             * Clears bit 0x2 and restores the default id.
             */
            public Builder clearId() {
                bitField0_ = (bitField0_ & ~0x00000002);
                id_ = SBUserInfo.getDefaultInstance().getId();
                onChanged();
                return this;
            }
            /**
             * Raw-byte setter for id; the bytes are not validated.
             */
            public Builder setIdBytes(
                    k value) {
                if (value == null) { throw new NullPointerException(); }
                bitField0_ |= 0x00000002;
                id_ = value;
                onChanged();
                return this;
            }

            @Override
            public boolean hasCard() {
                return ((bitField0_ & 0x00000004) == 0x00000004);
            }
            @Override
            public String getCard() {
                Object ref = card_;
                if (!(ref instanceof String)) {
                    k bs =
                            (k) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        card_ = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }
            @Override
            public k
            getCardBytes() {
                Object ref = card_;
                if (ref instanceof String) {
                    k b =
                            k.copyFromUtf8(
                                    (String) ref);
                    card_ = b;
                    return b;
                } else {
                    return (k) ref;
                }
            }
            /**
             * Same contract as setName, for card under bit 0x4.
             */
            public Builder setCard(
                    String value) {
                if (value == null) { throw new NullPointerException(); }
                bitField0_ |= 0x00000004;
                card_ = value;
                onChanged();
                return this;
            }
            /**
             * Clears bit 0x4 and restores the default card.
             */
            public Builder clearCard() {
                bitField0_ = (bitField0_ & ~0x00000004);
                card_ = SBUserInfo.getDefaultInstance().getCard();
                onChanged();
                return this;
            }
            /**
             * Raw-byte setter for card, without UTF-8 validation.
             */
            public Builder setCardBytes(
                    k value) {
                if (value == null) { throw new NullPointerException(); }
                bitField0_ |= 0x00000004;
                card_ = value;
                onChanged();
                return this;
            }
            /**
             * Typed wrappers around the superclass's unknown-field handling.
             */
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
            public e1.a_2 mergeUnknownFields(
                    final p2 unknownFields) {
                return mergeUnknownFields_2(unknownFields);
            }
        }
    }

    /**
     * Protobuf type {@code SBUPSleepData}
     */
    public static final class SBUPSleepData extends
            k0 implements
            SBUPSleepDataOrBuilder {
        private static final long serialVersionUID = 0L;
        /**
         * The single field's tag is 1 * 8 + 2 = 10.
         */
        public static final int TIME_FIELD_NUMBER = 1;

        /**
         * Empty instance: no time, bit clear, so it fails isInitialized.
         */
        private static final SBUPSleepData DEFAULT_INSTANCE;
        static {
            DEFAULT_INSTANCE = new SBUPSleepData();
        }

        @Deprecated public static final v1<SBUPSleepData>
                PARSER = new b.d.c.c_2<SBUPSleepData>() {
            @Override
            public SBUPSleepData parsePartialFrom(
                    l input,
                    y extensionRegistry)
                    throws n0 {
                return new SBUPSleepData(input, extensionRegistry);
            }
        };

        /**
         * Only bit 0x1 is used, to mark time as present.
         */
        private int bitField0_;
        /**
         * Null when absent; the getters substitute RtTime's default instance.
         */
        private RealtimeData.RtTime time_;
        private byte memoizedIsInitialized = -1;

        private SBUPSleepData(k0.b_2<?> builder) {
            super(builder);
        }
        private SBUPSleepData() {
        }

        /**
         * Parses field 1 as an RtTime; repeated occurrences are merged into the first one.
         */
        private SBUPSleepData(
                l input,
                y extensionRegistry)
                throws n0 {
            this();
            p2.b_2 unknownFieldsBuilder = p2.g();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.J();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // A second tag 10 turns the earlier time into a builder and merges the new
                        // time over it.
                        case 10: {
                            RealtimeData.RtTime.Builder subBuilder = null;
                            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                                subBuilder = time_.toBuilder();
                            }
                            time_ = input.z(RealtimeData.RtTime.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(time_);
                                time_ = subBuilder.buildPartial();
                            }
                            bitField0_ |= 0x00000001;
                            break;
                        }
                        default:
                            if (!parseUnknownField(input, unknownFieldsBuilder, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                    }
                }
            } catch (n0 e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new n0(e).setUnfinishedMessage(this);
            } finally {
                this.unknownFields = unknownFieldsBuilder.build();
                makeExtensionsImmutable();
            }
        }

        @Override
        public final p2 getUnknownFields() {
            return this.unknownFields;
        }
        public static final r.b_2
        getDescriptor() {
            return ShbusCmd.internal_static_SBUPSleepData_descriptor;
        }

        @Override
        protected k0.f_2 internalGetFieldAccessorTable() {
            k0.f_2 table = ShbusCmd.internal_static_SBUPSleepData_fieldAccessorTable;
            table.e(SBUPSleepData.class, Builder.class);
            return table;
        }

        @Override
        public boolean hasTime() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }
        @Override
        public RealtimeData.RtTime getTime() {
            return time_ == null ? RealtimeData.RtTime.getDefaultInstance() : time_;
        }
        @Override
        public RealtimeData.RtTimeOrBuilder getTimeOrBuilder() {
            return time_ == null ? RealtimeData.RtTime.getDefaultInstance() : time_;
        }

        /**
         * time is required here and must itself pass RtTime's isInitialized. In SBResponse, by
         * contrast, this whole message is optional.
         */
        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            if (!hasTime()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!getTime().isInitialized()) {
                memoizedIsInitialized = 0;
                return false;
            }
            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Writes time when present, then the unknown fields.
         */
        @Override
        public void writeTo(n output)
                throws IOException {
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.K0(1, getTime());
            }
            unknownFields.writeTo(output);
        }

        /**
         * Caches the size of the time, if present, plus the unknown fields.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += n
                        .G(1, getTime());
            }
            size += unknownFields.getSerializedSize();
            memoizedSize = size;
            return size;
        }

        /**
         * Two values are equal when presence, time and unknown fields all agree.
         */
        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof SBUPSleepData)) {
                return super.equals(obj);
            }
            SBUPSleepData other = (SBUPSleepData) obj;

            if (hasTime() != other.hasTime()) return false;
            if (hasTime()) {
                if (!getTime()
                        .equals(other.getTime())) return false;
            }
            if (!unknownFields.equals(other.unknownFields)) return false;
            return true;
        }

        /**
         * With time present, hash = 53 * (37 * (19 * 41 + D) + 1) + the time's hash, followed by
         * the unknown-field step.
         */
        @Override
        public int hashCode() {
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            int hash = 41;
            hash = (19 * hash) + getDescriptorForType().hashCode();
            if (hasTime()) {
                hash = (37 * hash) + TIME_FIELD_NUMBER;
                hash = (53 * hash) + getTime().hashCode();
            }
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        /**
         * Parse helpers that all delegate to PARSER.
         */
        public static SBUPSleepData parseFrom(
                k data)
                throws n0 {
            return PARSER.parseFrom(data);
        }
        public static SBUPSleepData parseFrom(
                k data,
                y extensionRegistry)
                throws n0 {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static SBUPSleepData parseFrom(byte[] data)
                throws n0 {
            return PARSER.parseFrom(data);
        }
        public static SBUPSleepData parseFrom(
                byte[] data,
                y extensionRegistry)
                throws n0 {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static SBUPSleepData parseFrom(InputStream input)
                throws IOException {
            return k0
                    .parseWithIOException(PARSER, input);
        }
        public static SBUPSleepData parseFrom(
                InputStream input,
                y extensionRegistry)
                throws IOException {
            return k0
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }
        public static SBUPSleepData parseDelimitedFrom(InputStream input)
                throws IOException {
            return k0
                    .parseDelimitedWithIOException(PARSER, input);
        }
        public static SBUPSleepData parseDelimitedFrom(
                InputStream input,
                y extensionRegistry)
                throws IOException {
            return k0.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }
        public static SBUPSleepData parseFrom(
                l input)
                throws IOException {
            return k0
                    .parseWithIOException(PARSER, input);
        }
        public static SBUPSleepData parseFrom(
                l input,
                y extensionRegistry)
                throws IOException {
            return k0
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        @Override
        public Builder newBuilderForType() { return newBuilder(); }
        /**
         * Returns an empty Builder, through the default-instance identity check.
         */
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }
        public static Builder newBuilder(SBUPSleepData prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }
        /**
         * The default instance yields an empty Builder; any other instance is copied through
         * mergeFrom.
         */
        @Override
        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE
                    ? new Builder() : new Builder().mergeFrom(this);
        }

        @Override
        protected Builder newBuilderForType(
                k0.c_2 parent) {
            return new Builder(parent);
        }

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

        public static SBUPSleepData getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static v1<SBUPSleepData> parser() {
            return PARSER;
        }

        @Override
        public v1<SBUPSleepData> getParserForType() {
            return PARSER;
        }

        @Override
        public SBUPSleepData getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Protobuf type {@code SBUPSleepData}
         */
        public static final class Builder extends
                k0.b_2 implements
                SBUPSleepDataOrBuilder {
            /**
             * Bit 0x1 marks time as present.
             */
            private int bitField0_;
            /**
             * Plain storage for time, used until timeBuilder_ exists.
             */
            private RealtimeData.RtTime time_ = null;
            /**
             * Lazy field builder for time; when it is non-null it is the only storage.
             */
            private h2<RealtimeData.RtTime, RealtimeData.RtTime.Builder, RealtimeData.RtTimeOrBuilder> timeBuilder_;

            public static final r.b_2
            getDescriptor() {
                return ShbusCmd.internal_static_SBUPSleepData_descriptor;
            }

            @Override
            protected k0.f_2 internalGetFieldAccessorTable() {
                k0.f_2 table = ShbusCmd.internal_static_SBUPSleepData_fieldAccessorTable;
                table.e(SBUPSleepData.class, Builder.class);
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
            /**
             * Forces timeBuilder_ to be created when alwaysUseFieldBuilders is set.
             */
            private void maybeForceBuilderInitialization() {
                if (k0
                        .alwaysUseFieldBuilders) {
                    getTimeFieldBuilder();
                }
            }

            /**
             * Clears time through timeBuilder_ when one exists, otherwise drops time_, and in both
             * cases clears bit 0x1.
             */
            @Override
            public Builder clear_3() {
                super.clear_4();
                if (timeBuilder_ == null) {
                    time_ = null;
                } else {
                    timeBuilder_.c();
                }
                bitField0_ = (bitField0_ & ~0x00000001);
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
                return ShbusCmd.internal_static_SBUPSleepData_descriptor;
            }

            @Override
            public SBUPSleepData getDefaultInstanceForType() {
                return SBUPSleepData.getDefaultInstance();
            }

            @Override
            public h1 getDefaultInstanceForType_2() {
                return getDefaultInstanceForType();
            }

            /**
             * Throws if time is missing or incomplete.
             */
            @Override
            public SBUPSleepData build() {
                SBUPSleepData result = buildPartial();
                if (!result.isInitialized()) {
                    throw b.d.c.a_2.a_3.newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Copies bit 0x1 and the time from whichever storage is active.
             */
            @Override
            public SBUPSleepData buildPartial() {
                SBUPSleepData result = new SBUPSleepData(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                if (timeBuilder_ == null) {
                    result.time_ = time_;
                } else {
                    result.time_ = timeBuilder_.b();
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
            public Builder mergeFrom(e1 other) {
                if (other instanceof SBUPSleepData) {
                    return mergeFrom((SBUPSleepData)other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Merges time recursively when other has it, then appends the unknown fields.
             */
            public Builder mergeFrom(SBUPSleepData other) {
                if (other == SBUPSleepData.getDefaultInstance()) return this;
                if (other.hasTime()) {
                    mergeTime(other.getTime());
                }
                mergeUnknownFields_2(other.unknownFields);
                onChanged();
                return this;
            }

            /**
             * Uncached check that time is present and initialized.
             */
            @Override
            public final boolean isInitialized() {
                if (!hasTime()) {
                    return false;
                }
                if (!getTime().isInitialized()) {
                    return false;
                }
                return true;
            }

            /**
             * Merges partial parse results before rethrowing on failure.
             */
            @Override
            public Builder mergeFrom_12(
                    l input,
                    y extensionRegistry)
                    throws IOException {
                SBUPSleepData parsedMessage = null;
                try {
                    parsedMessage = SBUPSleepData.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (n0 e) {
                    parsedMessage = (SBUPSleepData) e.getUnfinishedMessage();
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
            public boolean hasTime() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }
            /**
             * Returns from the field builder if one exists, otherwise time_ or the default
             * instance.
             */
            @Override
            public RealtimeData.RtTime getTime() {
                if (timeBuilder_ == null) {
                    return time_ == null ? RealtimeData.RtTime.getDefaultInstance() : time_;
                } else {
                    return timeBuilder_.f();
                }
            }
            /**
             * Replaces time; null is rejected only while no field builder exists.
             */
            public Builder setTime(RealtimeData.RtTime value) {
                if (timeBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    time_ = value;
                    onChanged();
                } else {
                    timeBuilder_.j(value);
                }
                bitField0_ |= 0x00000001;
                return this;
            }
            /**
             * Builds builderForValue, which throws if that RtTime is incomplete.
             */
            public Builder setTime(
                    RealtimeData.RtTime.Builder builderForValue) {
                if (timeBuilder_ == null) {
                    time_ = builderForValue.build();
                    onChanged();
                } else {
                    timeBuilder_.j(builderForValue.build());
                }
                bitField0_ |= 0x00000001;
                return this;
            }
            /**
             * Merges into a stored, non-default time when bit 0x1 is set, and otherwise stores
             * value as it is.
             */
            public Builder mergeTime(RealtimeData.RtTime value) {
                if (timeBuilder_ == null) {
                    if (((bitField0_ & 0x00000001) == 0x00000001) &&
                            time_ != null &&
                            time_ != RealtimeData.RtTime.getDefaultInstance()) {
                        time_ =
                                RealtimeData.RtTime.newBuilder(time_).mergeFrom(value).buildPartial();
                    } else {
                        time_ = value;
                    }
                    onChanged();
                } else {
                    timeBuilder_.h(value);
                }
                bitField0_ |= 0x00000001;
                return this;
            }
            /**
             * Clears bit 0x1; timeBuilder_ is reset, not removed.
             */
            public Builder clearTime() {
                if (timeBuilder_ == null) {
                    time_ = null;
                    onChanged();
                } else {
                    timeBuilder_.c();
                }
                bitField0_ = (bitField0_ & ~0x00000001);
                return this;
            }
            /**
             * Marks time as present and returns its nested builder.
             */
            public RealtimeData.RtTime.Builder getTimeBuilder() {
                bitField0_ |= 0x00000001;
                onChanged();
                return getTimeFieldBuilder().e();
            }
            @Override
            public RealtimeData.RtTimeOrBuilder getTimeOrBuilder() {
                if (timeBuilder_ != null) {
                    return timeBuilder_.g();
                } else {
                    return time_ == null ?
                            RealtimeData.RtTime.getDefaultInstance() : time_;
                }
            }
            /**
             * Seeded with getTime(), after which time_ is set to null.
             */
            private h2<RealtimeData.RtTime, RealtimeData.RtTime.Builder, RealtimeData.RtTimeOrBuilder>
            getTimeFieldBuilder() {
                if (timeBuilder_ == null) {
                    timeBuilder_ = new h2<>(
                            getTime(),
                            getParentForChildren(),
                            isClean());
                    time_ = null;
                }
                return timeBuilder_;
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
            public e1.a_2 mergeUnknownFields(
                    final p2 unknownFields) {
                return mergeUnknownFields_2(unknownFields);
            }
        }
    }

    /**
     * Protobuf type {@code SBDLSleepData}
     */
    public static final class SBDLSleepData extends
            k0 implements
            SBDLSleepDataOrBuilder {
        private static final long serialVersionUID = 0L;
        /**
         * Fields 1 to 5 use wire type 5 (32-bit), so their tags are number * 8 + 5: 13, 21, 29, 37
         * and 45. Field 6, the time, is length-delimited, at 6 * 8 + 2 = 50.
         */
        public static final int SCORE_FIELD_NUMBER = 1;
        public static final int DURATION_FIELD_NUMBER = 2;
        public static final int DEEPSLEEP_FIELD_NUMBER = 3;
        public static final int SOMNOLENCE_FIELD_NUMBER = 4;
        public static final int WAKEFULNESS_FIELD_NUMBER = 5;
        public static final int TIME_FIELD_NUMBER = 6;

        /**
         * Empty instance: every int is 0 and no bit is set, so it fails isInitialized.
         */
        private static final SBDLSleepData DEFAULT_INSTANCE;
        static {
            DEFAULT_INSTANCE = new SBDLSleepData();
        }

        @Deprecated public static final v1<SBDLSleepData>
                PARSER = new b.d.c.c_2<SBDLSleepData>() {
            @Override
            public SBDLSleepData parsePartialFrom(
                    l input,
                    y extensionRegistry)
                    throws n0 {
                return new SBDLSleepData(input, extensionRegistry);
            }
        };

        /**
         * Presence bits: 0x1 score, 0x2 duration, 0x4 deepsleep, 0x8 somnolence, 0x10 wakefulness,
         * 0x20 time. A complete record has the bits 0x3F.
         */
        private int bitField0_;
        /**
         * The int readings default to 0. A 0 with its bit set is distinct from an absent value.
         */
        private int score_;
        private int duration_;
        private int deepsleep_;
        private int somnolence_;
        private int wakefulness_;
        private RealtimeData.RtTime time_;
        private byte memoizedIsInitialized = -1;

        private SBDLSleepData(k0.b_2<?> builder) {
            super(builder);
        }
        private SBDLSleepData() {
            score_ = 0;
            duration_ = 0;
            deepsleep_ = 0;
            somnolence_ = 0;
            wakefulness_ = 0;
        }

        /**
         * Each int field keeps its last occurrence; only time is merged across repeats.
         */
        private SBDLSleepData(
                l input,
                y extensionRegistry)
                throws n0 {
            this();
            p2.b_2 unknownFieldsBuilder = p2.g();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.J();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // Tag 13 sets bit 0x1. After all five ints have been read the bits are
                        // 0x1F, and they become 0x3F once the time is read.
                        case 13:
                            bitField0_ |= 0x00000001;
                            score_ = input.t();
                            break;
                        case 21:
                            bitField0_ |= 0x00000002;
                            duration_ = input.t();
                            break;
                        case 29:
                            bitField0_ |= 0x00000004;
                            deepsleep_ = input.t();
                            break;
                        case 37:
                            bitField0_ |= 0x00000008;
                            somnolence_ = input.t();
                            break;
                        case 45:
                            bitField0_ |= 0x00000010;
                            wakefulness_ = input.t();
                            break;
                        // Tag 50 is the time, merged with any earlier time.
                        case 50: {
                            RealtimeData.RtTime.Builder subBuilder = null;
                            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                                subBuilder = time_.toBuilder();
                            }
                            time_ = input.z(RealtimeData.RtTime.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(time_);
                                time_ = subBuilder.buildPartial();
                            }
                            bitField0_ |= 0x00000020;
                            break;
                        }
                        // Unknown tags are kept so that writeTo can write them back out.
                        default:
                            if (!parseUnknownField(input, unknownFieldsBuilder, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                    }
                }
            } catch (n0 e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new n0(e).setUnfinishedMessage(this);
            } finally {
                this.unknownFields = unknownFieldsBuilder.build();
                makeExtensionsImmutable();
            }
        }

        @Override
        public final p2 getUnknownFields() {
            return this.unknownFields;
        }
        public static final r.b_2
        getDescriptor() {
            return ShbusCmd.internal_static_SBDLSleepData_descriptor;
        }

        @Override
        protected k0.f_2 internalGetFieldAccessorTable() {
            k0.f_2 table = ShbusCmd.internal_static_SBDLSleepData_fieldAccessorTable;
            table.e(SBDLSleepData.class, Builder.class);
            return table;
        }

        @Override
        public boolean hasScore() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }
        /**
         * Returns 0 when the field is absent; check hasScore to tell absent from zero.
         */
        @Override
        public int getScore() {
            return score_;
        }

        @Override
        public boolean hasDuration() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }
        @Override
        public int getDuration() {
            return duration_;
        }

        @Override
        public boolean hasDeepsleep() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }
        @Override
        public int getDeepsleep() {
            return deepsleep_;
        }

        @Override
        public boolean hasSomnolence() {
            return ((bitField0_ & 0x00000008) == 0x00000008);
        }
        @Override
        public int getSomnolence() {
            return somnolence_;
        }

        @Override
        public boolean hasWakefulness() {
            return ((bitField0_ & 0x00000010) == 0x00000010);
        }
        @Override
        public int getWakefulness() {
            return wakefulness_;
        }

        @Override
        public boolean hasTime() {
            return ((bitField0_ & 0x00000020) == 0x00000020);
        }
        @Override
        public RealtimeData.RtTime getTime() {
            return time_ == null ? RealtimeData.RtTime.getDefaultInstance() : time_;
        }
        @Override
        public RealtimeData.RtTimeOrBuilder getTimeOrBuilder() {
            return time_ == null ? RealtimeData.RtTime.getDefaultInstance() : time_;
        }

        /**
         * All six fields are required, and time must also be initialized. The checks stop at the
         * first missing field.
         */
        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            if (!hasScore()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!hasDuration()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!hasDeepsleep()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!hasSomnolence()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!hasWakefulness()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!hasTime()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!getTime().isInitialized()) {
                memoizedIsInitialized = 0;
                return false;
            }
            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Writes fields 1 to 6 in order when present, then the unknown fields.
         */
        @Override
        public void writeTo(n output)
                throws IOException {
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.w0(1, score_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.w0(2, duration_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.w0(3, deepsleep_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                output.w0(4, somnolence_);
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                output.w0(5, wakefulness_);
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                output.K0(6, getTime());
            }
            unknownFields.writeTo(output);
        }

        /**
         * Adds up the sizes of the present fields and of the unknown fields, then caches the total
         * in memoizedSize.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += n
                        .n(1, score_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += n
                        .n(2, duration_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += n
                        .n(3, deepsleep_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                size += n
                        .n(4, somnolence_);
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                size += n
                        .n(5, wakefulness_);
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                size += n
                        .G(6, getTime());
            }
            size += unknownFields.getSerializedSize();
            memoizedSize = size;
            return size;
        }

        /**
         * Compares the ints directly, and presence must match for each field.
         */
        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof SBDLSleepData)) {
                return super.equals(obj);
            }
            SBDLSleepData other = (SBDLSleepData) obj;

            if (hasScore() != other.hasScore()) return false;
            if (hasScore()) {
                if (getScore() != other.getScore()) return false;
            }
            if (hasDuration() != other.hasDuration()) return false;
            if (hasDuration()) {
                if (getDuration() != other.getDuration()) return false;
            }
            if (hasDeepsleep() != other.hasDeepsleep()) return false;
            if (hasDeepsleep()) {
                if (getDeepsleep() != other.getDeepsleep()) return false;
            }
            if (hasSomnolence() != other.hasSomnolence()) return false;
            if (hasSomnolence()) {
                if (getSomnolence() != other.getSomnolence()) return false;
            }
            if (hasWakefulness() != other.hasWakefulness()) return false;
            if (hasWakefulness()) {
                if (getWakefulness() != other.getWakefulness()) return false;
            }
            if (hasTime() != other.hasTime()) return false;
            if (hasTime()) {
                if (!getTime()
                        .equals(other.getTime())) return false;
            }
            if (!unknownFields.equals(other.unknownFields)) return false;
            return true;
        }

        /**
         * Adds the raw int values into the hash. With only score 80 present, hash = 53 * (37 * (19
         * * 41 + D) + 1) + 80, before the unknown-field step.
         */
        @Override
        public int hashCode() {
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            int hash = 41;
            hash = (19 * hash) + getDescriptorForType().hashCode();
            if (hasScore()) {
                hash = (37 * hash) + SCORE_FIELD_NUMBER;
                hash = (53 * hash) + getScore();
            }
            if (hasDuration()) {
                hash = (37 * hash) + DURATION_FIELD_NUMBER;
                hash = (53 * hash) + getDuration();
            }
            if (hasDeepsleep()) {
                hash = (37 * hash) + DEEPSLEEP_FIELD_NUMBER;
                hash = (53 * hash) + getDeepsleep();
            }
            if (hasSomnolence()) {
                hash = (37 * hash) + SOMNOLENCE_FIELD_NUMBER;
                hash = (53 * hash) + getSomnolence();
            }
            if (hasWakefulness()) {
                hash = (37 * hash) + WAKEFULNESS_FIELD_NUMBER;
                hash = (53 * hash) + getWakefulness();
            }
            if (hasTime()) {
                hash = (37 * hash) + TIME_FIELD_NUMBER;
                hash = (53 * hash) + getTime().hashCode();
            }
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        /**
         * Parse helpers that all go through PARSER.
         */
        public static SBDLSleepData parseFrom(
                k data)
                throws n0 {
            return PARSER.parseFrom(data);
        }
        public static SBDLSleepData parseFrom(
                k data,
                y extensionRegistry)
                throws n0 {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static SBDLSleepData parseFrom(byte[] data)
                throws n0 {
            return PARSER.parseFrom(data);
        }
        public static SBDLSleepData parseFrom(
                byte[] data,
                y extensionRegistry)
                throws n0 {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static SBDLSleepData parseFrom(InputStream input)
                throws IOException {
            return k0
                    .parseWithIOException(PARSER, input);
        }
        public static SBDLSleepData parseFrom(
                InputStream input,
                y extensionRegistry)
                throws IOException {
            return k0
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }
        public static SBDLSleepData parseDelimitedFrom(InputStream input)
                throws IOException {
            return k0
                    .parseDelimitedWithIOException(PARSER, input);
        }
        public static SBDLSleepData parseDelimitedFrom(
                InputStream input,
                y extensionRegistry)
                throws IOException {
            return k0.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }
        public static SBDLSleepData parseFrom(
                l input)
                throws IOException {
            return k0
                    .parseWithIOException(PARSER, input);
        }
        public static SBDLSleepData parseFrom(
                l input,
                y extensionRegistry)
                throws IOException {
            return k0
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        @Override
        public Builder newBuilderForType() { return newBuilder(); }
        /**
         * Returns a fresh, empty Builder.
         */
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }
        public static Builder newBuilder(SBDLSleepData prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }
        /**
         * Copies present fields into a new Builder.
         */
        @Override
        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE
                    ? new Builder() : new Builder().mergeFrom(this);
        }

        @Override
        protected Builder newBuilderForType(
                k0.c_2 parent) {
            return new Builder(parent);
        }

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

        public static SBDLSleepData getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static v1<SBDLSleepData> parser() {
            return PARSER;
        }

        @Override
        public v1<SBDLSleepData> getParserForType() {
            return PARSER;
        }

        @Override
        public SBDLSleepData getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Protobuf type {@code SBDLSleepData}
         */
        public static final class Builder extends
                k0.b_2 implements
                SBDLSleepDataOrBuilder {
            /**
             * The same six bits as the message.
             */
            private int bitField0_;
            /**
             * The ints start at 0 and are copied to the result even when their bit is clear.
             */
            private int score_;
            private int duration_;
            private int deepsleep_;
            private int somnolence_;
            private int wakefulness_;
            private RealtimeData.RtTime time_ = null;
            /**
             * Lazy field builder for time.
             */
            private h2<RealtimeData.RtTime, RealtimeData.RtTime.Builder, RealtimeData.RtTimeOrBuilder> timeBuilder_;

            public static final r.b_2
            getDescriptor() {
                return ShbusCmd.internal_static_SBDLSleepData_descriptor;
            }

            @Override
            protected k0.f_2 internalGetFieldAccessorTable() {
                k0.f_2 table = ShbusCmd.internal_static_SBDLSleepData_fieldAccessorTable;
                table.e(SBDLSleepData.class, Builder.class);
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
            /**
             * Creates timeBuilder_ eagerly under alwaysUseFieldBuilders.
             */
            private void maybeForceBuilderInitialization() {
                if (k0
                        .alwaysUseFieldBuilders) {
                    getTimeFieldBuilder();
                }
            }

            /**
             * Sets all five ints to 0, resets time, and clears bits 0x1 through 0x20.
             */
            @Override
            public Builder clear_3() {
                super.clear_4();
                score_ = 0;
                bitField0_ = (bitField0_ & ~0x00000001);
                duration_ = 0;
                bitField0_ = (bitField0_ & ~0x00000002);
                deepsleep_ = 0;
                bitField0_ = (bitField0_ & ~0x00000004);
                somnolence_ = 0;
                bitField0_ = (bitField0_ & ~0x00000008);
                wakefulness_ = 0;
                bitField0_ = (bitField0_ & ~0x00000010);
                if (timeBuilder_ == null) {
                    time_ = null;
                } else {
                    timeBuilder_.c();
                }
                bitField0_ = (bitField0_ & ~0x00000020);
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
                return ShbusCmd.internal_static_SBDLSleepData_descriptor;
            }

            @Override
            public SBDLSleepData getDefaultInstanceForType() {
                return SBDLSleepData.getDefaultInstance();
            }

            @Override
            public h1 getDefaultInstanceForType_2() {
                return getDefaultInstanceForType();
            }

            /**
             * Throws unless all six fields are set and time is initialized.
             */
            @Override
            public SBDLSleepData build() {
                SBDLSleepData result = buildPartial();
                if (!result.isInitialized()) {
                    throw b.d.c.a_2.a_3.newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Copies each int and the time, and carries over only the bits that are set.
             */
            @Override
            public SBDLSleepData buildPartial() {
                SBDLSleepData result = new SBDLSleepData(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.score_ = score_;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.duration_ = duration_;
                if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                    to_bitField0_ |= 0x00000004;
                }
                result.deepsleep_ = deepsleep_;
                if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
                    to_bitField0_ |= 0x00000008;
                }
                result.somnolence_ = somnolence_;
                if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
                    to_bitField0_ |= 0x00000010;
                }
                result.wakefulness_ = wakefulness_;
                if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
                    to_bitField0_ |= 0x00000020;
                }
                if (timeBuilder_ == null) {
                    result.time_ = time_;
                } else {
                    result.time_ = timeBuilder_.b();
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
            public Builder mergeFrom(e1 other) {
                if (other instanceof SBDLSleepData) {
                    return mergeFrom((SBDLSleepData)other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Each int present in other overwrites this Builder's value, while time merges
             * recursively.
             */
            public Builder mergeFrom(SBDLSleepData other) {
                if (other == SBDLSleepData.getDefaultInstance()) return this;
                if (other.hasScore()) {
                    setScore(other.getScore());
                }
                if (other.hasDuration()) {
                    setDuration(other.getDuration());
                }
                if (other.hasDeepsleep()) {
                    setDeepsleep(other.getDeepsleep());
                }
                if (other.hasSomnolence()) {
                    setSomnolence(other.getSomnolence());
                }
                if (other.hasWakefulness()) {
                    setWakefulness(other.getWakefulness());
                }
                if (other.hasTime()) {
                    mergeTime(other.getTime());
                }
                mergeUnknownFields_2(other.unknownFields);
                onChanged();
                return this;
            }

            /**
             * The same six checks, without a cache.
             */
            @Override
            public final boolean isInitialized() {
                if (!hasScore()) {
                    return false;
                }
                if (!hasDuration()) {
                    return false;
                }
                if (!hasDeepsleep()) {
                    return false;
                }
                if (!hasSomnolence()) {
                    return false;
                }
                if (!hasWakefulness()) {
                    return false;
                }
                if (!hasTime()) {
                    return false;
                }
                if (!getTime().isInitialized()) {
                    return false;
                }
                return true;
            }

            /**
             * Keeps the partial parse results on failure.
             */
            @Override
            public Builder mergeFrom_12(
                    l input,
                    y extensionRegistry)
                    throws IOException {
                SBDLSleepData parsedMessage = null;
                try {
                    parsedMessage = SBDLSleepData.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (n0 e) {
                    parsedMessage = (SBDLSleepData) e.getUnfinishedMessage();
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
            public boolean hasScore() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }
            /**
             * Returns 0 when the field is unset.
             */
            @Override
            public int getScore() {
                return score_;
            }
            /**
             * Like the four other int setters below, accepts any int with no range check, sets the
             * field's presence bit and reports the change through onChanged.
             */
            public Builder setScore(int value) {
                bitField0_ |= 0x00000001;
                score_ = value;
                onChanged();
                return this;
            }
            /**
             * Like the other int clear methods, sets the value back to 0 and clears its bit, so
             * the field reads as absent.
             */
            public Builder clearScore() {
                bitField0_ = (bitField0_ & ~0x00000001);
                score_ = 0;
                onChanged();
                return this;
            }

            @Override
            public boolean hasDuration() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }
            @Override
            public int getDuration() {
                return duration_;
            }
            public Builder setDuration(int value) {
                bitField0_ |= 0x00000002;
                duration_ = value;
                onChanged();
                return this;
            }
            public Builder clearDuration() {
                bitField0_ = (bitField0_ & ~0x00000002);
                duration_ = 0;
                onChanged();
                return this;
            }

            @Override
            public boolean hasDeepsleep() {
                return ((bitField0_ & 0x00000004) == 0x00000004);
            }
            @Override
            public int getDeepsleep() {
                return deepsleep_;
            }
            public Builder setDeepsleep(int value) {
                bitField0_ |= 0x00000004;
                deepsleep_ = value;
                onChanged();
                return this;
            }
            public Builder clearDeepsleep() {
                bitField0_ = (bitField0_ & ~0x00000004);
                deepsleep_ = 0;
                onChanged();
                return this;
            }

            @Override
            public boolean hasSomnolence() {
                return ((bitField0_ & 0x00000008) == 0x00000008);
            }
            @Override
            public int getSomnolence() {
                return somnolence_;
            }
            public Builder setSomnolence(int value) {
                bitField0_ |= 0x00000008;
                somnolence_ = value;
                onChanged();
                return this;
            }
            public Builder clearSomnolence() {
                bitField0_ = (bitField0_ & ~0x00000008);
                somnolence_ = 0;
                onChanged();
                return this;
            }

            @Override
            public boolean hasWakefulness() {
                return ((bitField0_ & 0x00000010) == 0x00000010);
            }
            @Override
            public int getWakefulness() {
                return wakefulness_;
            }
            public Builder setWakefulness(int value) {
                bitField0_ |= 0x00000010;
                wakefulness_ = value;
                onChanged();
                return this;
            }
            public Builder clearWakefulness() {
                bitField0_ = (bitField0_ & ~0x00000010);
                wakefulness_ = 0;
                onChanged();
                return this;
            }

            @Override
            public boolean hasTime() {
                return ((bitField0_ & 0x00000020) == 0x00000020);
            }
            @Override
            public RealtimeData.RtTime getTime() {
                if (timeBuilder_ == null) {
                    return time_ == null ? RealtimeData.RtTime.getDefaultInstance() : time_;
                } else {
                    return timeBuilder_.f();
                }
            }
            /**
             * Replaces time under bit 0x20; null is rejected only while no field builder exists.
             */
            public Builder setTime(RealtimeData.RtTime value) {
                if (timeBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    time_ = value;
                    onChanged();
                } else {
                    timeBuilder_.j(value);
                }
                bitField0_ |= 0x00000020;
                return this;
            }
            /**
             * Builds the RtTime builder first, which throws if that time is incomplete.
             */
            public Builder setTime(
                    RealtimeData.RtTime.Builder builderForValue) {
                if (timeBuilder_ == null) {
                    time_ = builderForValue.build();
                    onChanged();
                } else {
                    timeBuilder_.j(builderForValue.build());
                }
                bitField0_ |= 0x00000020;
                return this;
            }
            /**
             * Merges into a stored, non-default time when bit 0x20 is set, and otherwise stores
             * value.
             */
            public Builder mergeTime(RealtimeData.RtTime value) {
                if (timeBuilder_ == null) {
                    if (((bitField0_ & 0x00000020) == 0x00000020) &&
                            time_ != null &&
                            time_ != RealtimeData.RtTime.getDefaultInstance()) {
                        time_ =
                                RealtimeData.RtTime.newBuilder(time_).mergeFrom(value).buildPartial();
                    } else {
                        time_ = value;
                    }
                    onChanged();
                } else {
                    timeBuilder_.h(value);
                }
                bitField0_ |= 0x00000020;
                return this;
            }
            /**
             * Clears bit 0x20; timeBuilder_ stays once it has been created.
             */
            public Builder clearTime() {
                if (timeBuilder_ == null) {
                    time_ = null;
                    onChanged();
                } else {
                    timeBuilder_.c();
                }
                bitField0_ = (bitField0_ & ~0x00000020);
                return this;
            }
            /**
             * Marks time as present and switches the field to field-builder storage.
             */
            public RealtimeData.RtTime.Builder getTimeBuilder() {
                bitField0_ |= 0x00000020;
                onChanged();
                return getTimeFieldBuilder().e();
            }
            @Override
            public RealtimeData.RtTimeOrBuilder getTimeOrBuilder() {
                if (timeBuilder_ != null) {
                    return timeBuilder_.g();
                } else {
                    return time_ == null ?
                            RealtimeData.RtTime.getDefaultInstance() : time_;
                }
            }
            /**
             * Seeded from getTime(), after which time_ is set to null.
             */
            private h2<RealtimeData.RtTime, RealtimeData.RtTime.Builder, RealtimeData.RtTimeOrBuilder>
            getTimeFieldBuilder() {
                if (timeBuilder_ == null) {
                    timeBuilder_ = new h2<>(
                            getTime(),
                            getParentForChildren(),
                            isClean());
                    time_ = null;
                }
                return timeBuilder_;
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
            public e1.a_2 mergeUnknownFields(
                    final p2 unknownFields) {
                return mergeUnknownFields_2(unknownFields);
            }
        }
    }

    /**
     * Protobuf interface {@code SBResponse}
     */
    public interface SBResponseOrBuilder extends
            k1 {
        /**
         * A read-only view shared by SBResponse and its Builder, so code that only reads can
         * accept either one.
         */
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

        /**
         * Returns Read for an absent operation as well, so pair it with hasOperation.
         */
        SBOperation getOperation();

        Object getRepeatedField(r.g_2 field, int index);

        int getRepeatedFieldCount(r.g_2 field);

        SBUPSleepData getSleepData();

        SBUPSleepDataOrBuilder getSleepDataOrBuilder();

        @Override
        p2 getUnknownFields();

        SBUserInfo getUserInfo();

        SBUserInfoOrBuilder getUserInfoOrBuilder();

        @Override
        boolean hasField(r.g_2 field);

        boolean hasOneof(r.k oneof);

        boolean hasOperation();

        boolean hasSleepData();

        boolean hasUserInfo();

        @Override
        boolean isInitialized();
    }

    /**
     * Protobuf interface {@code SBCommand}
     */
    public interface SBCommandOrBuilder extends
            k1 {
        /**
         * Same contract as SBResponseOrBuilder, except that getSleepData returns SBDLSleepData.
         */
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

        SBOperation getOperation();

        Object getRepeatedField(r.g_2 field, int index);

        int getRepeatedFieldCount(r.g_2 field);

        SBDLSleepData getSleepData();

        SBDLSleepDataOrBuilder getSleepDataOrBuilder();

        @Override
        p2 getUnknownFields();

        SBUserInfo getUserInfo();

        SBUserInfoOrBuilder getUserInfoOrBuilder();

        @Override
        boolean hasField(r.g_2 field);

        boolean hasOneof(r.k oneof);

        boolean hasOperation();

        boolean hasSleepData();

        boolean hasUserInfo();

        @Override
        boolean isInitialized();
    }

    /**
     * Protobuf interface {@code SBUserInfo}
     */
    public interface SBUserInfoOrBuilder extends
            k1 {
        /**
         * Shared by SBUserInfo and its Builder; each string has both a String getter and a bytes
         * getter.
         */
        List<String> findInitializationErrors();

        @Override
        Map<r.g_2, Object> getAllFields();

        String getCard();

        k getCardBytes();

        @Override
        e1 getDefaultInstanceForType();

        @Override
        h1 getDefaultInstanceForType_2();

        @Override
        r.b_2 getDescriptorForType();

        @Override
        Object getField(r.g_2 field);

        String getId();

        k getIdBytes();

        String getInitializationErrorString();

        String getName();

        k getNameBytes();

        r.g_2 getOneofFieldDescriptor(r.k oneof);

        Object getRepeatedField(r.g_2 field, int index);

        int getRepeatedFieldCount(r.g_2 field);

        @Override
        p2 getUnknownFields();

        boolean hasCard();

        @Override
        boolean hasField(r.g_2 field);

        boolean hasId();

        boolean hasName();

        boolean hasOneof(r.k oneof);

        @Override
        boolean isInitialized();
    }

    /**
     * Protobuf interface {@code SBUPSleepData}
     */
    public interface SBUPSleepDataOrBuilder extends
            k1 {
        /**
         * Read-only view of SBUPSleepData and its Builder.
         */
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

        RealtimeData.RtTime getTime();

        RealtimeData.RtTimeOrBuilder getTimeOrBuilder();

        @Override
        p2 getUnknownFields();

        @Override
        boolean hasField(r.g_2 field);

        boolean hasOneof(r.k oneof);

        boolean hasTime();

        @Override
        boolean isInitialized();
    }

    /**
     * Protobuf interface {@code SBDLSleepData}
     */
    public interface SBDLSleepDataOrBuilder extends
            k1 {
        /**
         * Read-only view of SBDLSleepData and its Builder; the int getters return 0 when a field
         * is absent.
         */
        List<String> findInitializationErrors();

        @Override
        Map<r.g_2, Object> getAllFields();

        int getDeepsleep();

        @Override
        e1 getDefaultInstanceForType();

        @Override
        h1 getDefaultInstanceForType_2();

        @Override
        r.b_2 getDescriptorForType();

        int getDuration();

        @Override
        Object getField(r.g_2 field);

        String getInitializationErrorString();

        r.g_2 getOneofFieldDescriptor(r.k oneof);

        Object getRepeatedField(r.g_2 field, int index);

        int getRepeatedFieldCount(r.g_2 field);

        int getScore();

        int getSomnolence();

        RealtimeData.RtTime getTime();

        RealtimeData.RtTimeOrBuilder getTimeOrBuilder();

        @Override
        p2 getUnknownFields();

        int getWakefulness();

        boolean hasDeepsleep();

        boolean hasDuration();

        @Override
        boolean hasField(r.g_2 field);

        boolean hasOneof(r.k oneof);

        boolean hasScore();

        boolean hasSomnolence();

        boolean hasTime();

        boolean hasWakefulness();

        @Override
        boolean isInitialized();
    }

    /**
     * Protobuf enum {@code SBOperation}
     */
    public enum SBOperation
            implements m0.c_2 {
        /**
         * Read has number 0, the value that an absent operation field reads as.
         */
        Read(0),
        Write(1),
        ;

        public static final int Read_VALUE = 0;
        public static final int Write_VALUE = 1;

        /**
         * The lookup object returned by internalGetValueMap. It answers through forNumber, so
         * unknown numbers give null.
         */
        private static final m0.d_2<
                SBOperation> internalValueMap =
                new m0.d_2<SBOperation>() {
                    @Override
                    public SBOperation findValueByNumber(int number) {
                        return SBOperation.forNumber(number);
                    }
                };

        /**
         * A cached copy of values(), indexed by valueOf(r.f_2).
         */
        private static final SBOperation[] VALUES = values();

        private final int value;

        SBOperation(int value) {
            this.value = value;
        }

        @Override
        public final int getNumber() {
            return value;
        }

        /**
         * @deprecated Use {@link #forNumber(int)} instead.
         */
        @Deprecated
        public static SBOperation valueOf(int value) {
            return forNumber(value);
        }

        /**
         * @return the constant for the given wire value, or null if there is none
         */
        public static SBOperation forNumber(int value) {
            // 1 gives Write and 2 gives null, which is why the parsers move such numbers into
            // unknown fields.
            switch (value) {
                case 0: return Read;
                case 1: return Write;
                default: return null;
            }
        }

        public static m0.d_2<SBOperation>
        internalGetValueMap() {
            return internalValueMap;
        }

        /**
         * Indexes by ordinal, so it relies on the declaration order Read, Write matching the order
         * of values in the enum's descriptor.
         */
        public final r.f_2 getValueDescriptor() {
            return getDescriptor().m().get(ordinal());
        }
        public final r.e_2
        getDescriptorForType() {
            return getDescriptor();
        }
        /**
         * The enum's descriptor is entry 0 of the list returned by l() on ShbusCmd's file
         * descriptor.
         */
        public static final r.e_2
        getDescriptor() {
            return ShbusCmd.getDescriptor().l().get(0);
        }

        /**
         * Throws IllegalArgumentException when desc.k() is not this enum's descriptor. Otherwise
         * VALUES is indexed by desc.j(), which must lie between 0 and 1 or the array access fails.
         */
        public static SBOperation valueOf(
                r.f_2 desc) {
            if (desc.k() != getDescriptor()) {
                throw new IllegalArgumentException(
                        "EnumValueDescriptor is not for this type.");
            }
            return VALUES[desc.j()];
        }
    }

    /**
     * Each message has a descriptor and an accessor table, both assigned once in the static block
     * below and read by the nested classes' getDescriptor and internalGetFieldAccessorTable
     * methods.
     */
    private static final r.b_2
            internal_static_SBDLSleepData_descriptor;
    private static final
    k0.f_2 internal_static_SBDLSleepData_fieldAccessorTable;
    private static final r.b_2
            internal_static_SBUPSleepData_descriptor;
    private static final
    k0.f_2 internal_static_SBUPSleepData_fieldAccessorTable;
    private static final r.b_2
            internal_static_SBUserInfo_descriptor;
    private static final
    k0.f_2 internal_static_SBUserInfo_fieldAccessorTable;
    private static final r.b_2
            internal_static_SBCommand_descriptor;
    private static final
    k0.f_2 internal_static_SBCommand_fieldAccessorTable;
    private static final r.b_2
            internal_static_SBResponse_descriptor;
    private static final
    k0.f_2 internal_static_SBResponse_fieldAccessorTable;

    /**
     * Not final because it is assigned inside the assigner callback; getDescriptor returns null
     * until that callback has run.
     */
    private static r.h_2
            descriptor;

    public static r.h_2 getDescriptor() {
        return descriptor;
    }

    static {
        String[] descriptorData = {
                "",
                ""
        };
        // The callback's only effect is to store root in descriptor; it returns null.
        r.h_2.a_2 assigner =
                new r.h_2.a_2() {
                    @Override
                    public w assignDescriptors(r.h_2 root) {
                        ShbusCmd.descriptor = root;
                        return null;
                    }
                };
        // RealtimeData's descriptor is passed in the dependency array because SBUPSleepData and
        // SBDLSleepData hold RealtimeData.RtTime fields.
        r.h_2
                .s(
                        descriptorData,
                        new r.h_2[] {
                                RealtimeData.getDescriptor(),
                        }, assigner);
        // Message descriptors are taken by position: 0 SBDLSleepData, 1 SBUPSleepData, 2
        // SBUserInfo, 3 SBCommand, 4 SBResponse. Each name array lists its fields in field-number
        // order, here Score through Time for numbers 1 to 6.
        internal_static_SBDLSleepData_descriptor = getDescriptor().m().get(0);
        internal_static_SBDLSleepData_fieldAccessorTable = new k0.f_2(
                internal_static_SBDLSleepData_descriptor,
                new String[] { "Score", "Duration", "Deepsleep", "Somnolence", "Wakefulness", "Time", });
        // Index 1, with its single Time field.
        internal_static_SBUPSleepData_descriptor = getDescriptor().m().get(1);
        internal_static_SBUPSleepData_fieldAccessorTable = new k0.f_2(
                internal_static_SBUPSleepData_descriptor,
                new String[] { "Time", });
        // Index 2, with Name, Id and Card for fields 1 to 3.
        internal_static_SBUserInfo_descriptor = getDescriptor().m().get(2);
        internal_static_SBUserInfo_fieldAccessorTable = new k0.f_2(
                internal_static_SBUserInfo_descriptor,
                new String[] { "Name", "Id", "Card", });
        // Indexes 3 and 4 use the same three names, because both messages number operation,
        // sleepData and userInfo as 1, 2 and 3.
        internal_static_SBCommand_descriptor = getDescriptor().m().get(3);
        internal_static_SBCommand_fieldAccessorTable = new k0.f_2(
                internal_static_SBCommand_descriptor,
                new String[] { "Operation", "SleepData", "UserInfo", });
        internal_static_SBResponse_descriptor = getDescriptor().m().get(4);
        internal_static_SBResponse_fieldAccessorTable = new k0.f_2(
                internal_static_SBResponse_descriptor,
                new String[] { "Operation", "SleepData", "UserInfo", });
        // The returned value is discarded; calling a static method of RealtimeData ensures that
        // class has been initialized.
        RealtimeData.getDescriptor();
    }
}
