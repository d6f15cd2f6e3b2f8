/*
 * Defines one protocol-buffer style message with two fields: a nested RealtimeData.DateTime time
 * stamp and an integer pain level, each with its own presence bit. Data comes in either through
 * the private parsing constructor, which PARSER and every parseFrom overload reach, or through
 * Builder, whose buildPartial copies its fields and presence bits into a new message. Both fields
 * are required: isInitialized fails unless both are present and the nested time stamp is itself
 * initialized, and Builder.build throws in that case. The outer class's static block must build
 * the descriptor and the field accessor table before either class's getDescriptor or
 * internalGetFieldAccessorTable is used.
 */
package com.melsavia.blemidautumn.bluetooth.proto;

import b.d.c.e1;
import b.d.c.h2;
import b.d.c.k;
import b.d.c.k0;
import b.d.c.k1;
import b.d.c.l;
import b.d.c.n;
import b.d.c.n0;
import b.d.c.p2;
import b.d.c.r;
import b.d.c.v1;
import b.d.c.w;
import b.d.c.y;

import java.io.IOException;
import java.io.InputStream;

public final class HisMedicData {

    /**
     * Message objects get their fields only in the parsing constructor or in Builder.buildPartial;
     * no setter is exposed, so changes go through toBuilder and a fresh build.
     */
    public static final class HisDataMedic extends k0
            implements HisDataMedicOrBuilder {

        private static final long serialVersionUID = 0L;
        public static final int TIME_STAMP_FIELD_NUMBER = 1;
        /**
         * Stays null until a time stamp is parsed or built in; the getters substitute DateTime's
         * default instance, so callers never receive null.
         */
        private RealtimeData.DateTime timeStamp_;
        public static final int PAIN_LEVEL_FIELD_NUMBER = 2;
        private int painLevel_;
        /**
         * Three-state cache for isInitialized: -1 means not yet checked, 0 means a required field
         * was missing, 1 means complete.
         */
        private byte memoizedIsInitialized = -1;

        /**
         * Used only by Builder.buildPartial, which assigns the fields and presence bits right
         * after this returns.
         */
        private HisDataMedic(k0.b_2<?> builder) {
            super(builder);
        }
        /**
         * Used for DEFAULT_INSTANCE and as the first step of the parsing constructor, so both
         * start with pain level 0 and no presence bits set.
         */
        private HisDataMedic() {
            painLevel_ = 0;
        }

        @Override
        public final p2 getUnknownFields() {
            return this.unknownFields;
        }
        /**
         * Reads tagged fields until the end of input or until an unknown field stops parsing,
         * recording presence bits as it goes; it does not check for required fields, which is left
         * to isInitialized or build.
         */
        private HisDataMedic(
                l input,
                y extensionRegistry)
                throws n0 {
            this();
            p2.b_2 unknownFields =
                    p2.g();
            try {
                boolean done = false;
                while (!done) {
                    // A tag of 0 marks the end of the input, which ends the loop.
                    int tag = input.J();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // Tag 10 is field 1 with wire type 2 (length-delimited), i.e. (1 << 3) |
                        // 2. If the time stamp already appeared, the new copy is merged into the
                        // earlier one instead of replacing it, so a field split across several
                        // occurrences is combined.
                        case 10: {
                            RealtimeData.DateTime.Builder subBuilder = null;
                            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                                subBuilder = timeStamp_.toBuilder();
                            }
                            timeStamp_ = input.z(RealtimeData.DateTime.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(timeStamp_);
                                timeStamp_ = subBuilder.buildPartial();
                            }
                            bitField0_ |= 0x00000001;
                            break;
                        }
                        // Tag 21 is field 2 with wire type 5, i.e. (2 << 3) | 5; a repeated
                        // occurrence simply overwrites the earlier value, so the last one wins.
                        case 21: {
                            bitField0_ |= 0x00000002;
                            painLevel_ = input.t();
                            break;
                        }
                        default: {
                            // Unrecognised tags are kept in unknownFields so writeTo can emit them
                            // again; when the call returns false, parsing stops without error.
                            if (!parseUnknownField(
                                    input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            } catch (n0 e) {
                // Attaching the partly filled message lets a caller such as Builder.mergeFrom keep
                // whatever fields were read before the failure.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new n0(e)
                        .setUnfinishedMessage(this);
            } finally {
                // Runs on failure too, so the unfinished message handed out with the exception
                // still has its unknown fields assigned.
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }
        public static final r.b_2
        getDescriptor() {
            return HisMedicData.internal_static_HisDataMedic_descriptor;
        }

        @Override
        protected k0.f_2
        internalGetFieldAccessorTable() {
            k0.f_2 table = HisMedicData.internal_static_HisDataMedic_fieldAccessorTable;
            table.e(
                    HisDataMedic.class, Builder.class);
            return table;
        }

        /**
         * Presence bits: 0x1 means timeStamp_ was set, 0x2 means painLevel_ was set.
         */
        private int bitField0_;
        @Override
        public boolean hasTimeStamp() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }
        @Override
        public RealtimeData.DateTime getTimeStamp() {
            return timeStamp_ == null ? RealtimeData.DateTime.getDefaultInstance() : timeStamp_;
        }
        @Override
        public RealtimeData.DateTimeOrBuilder getTimeStampOrBuilder() {
            return timeStamp_ == null ? RealtimeData.DateTime.getDefaultInstance() : timeStamp_;
        }

        @Override
        public boolean hasPainLevel() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }
        @Override
        public int getPainLevel() {
            return painLevel_;
        }

        @Override
        public final boolean isInitialized() {
            // The result is cached because the message cannot change after construction; later
            // calls return at one of the two early checks.
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            if (!hasTimeStamp()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!hasPainLevel()) {
                memoizedIsInitialized = 0;
                return false;
            }
            // The nested time stamp must also satisfy its own required-field rules, not just be
            // present.
            if (!getTimeStamp().isInitialized()) {
                memoizedIsInitialized = 0;
                return false;
            }
            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(n output)
                throws IOException {
            // Writes only fields whose presence bit is set, in field-number order, followed by any
            // unknown fields kept from parsing.
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.K0(1, getTimeStamp());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.w0(2, painLevel_);
            }
            unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            // A cached value other than -1 is returned as is, which is valid because the message
            // is never modified after construction.
            int size = memoizedSize;
            if (size != -1) return size;

            size = 0;
            // Size is summed over the same fields and conditions as writeTo, so the two must be
            // changed together.
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += n
                        .G(1, getTimeStamp());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += n
                        .n(2, painLevel_);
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
            // Objects of any other type are handed to the superclass comparison rather than
            // rejected here.
            if (!(obj instanceof HisDataMedic)) {
                return super.equals(obj);
            }
            HisDataMedic other = (HisDataMedic) obj;

            boolean result = true;
            // Presence is compared before values, so a message with the pain level unset is not
            // equal to one where it is set to 0.
            result = result && (hasTimeStamp() == other.hasTimeStamp());
            if (hasTimeStamp()) {
                result = result && getTimeStamp()
                        .equals(other.getTimeStamp());
            }
            result = result && (hasPainLevel() == other.hasPainLevel());
            if (hasPainLevel()) {
                result = result && (getPainLevel()
                        == other.getPainLevel());
            }
            result = result && unknownFields.equals(other.unknownFields);
            return result;
        }

        @Override
        public int hashCode() {
            // A cached value of 0 is treated as not yet computed, so a hash that really comes out
            // as 0 is recomputed on each call.
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            int hash = 41;
            // Each present field mixes in its field number and then its value; for a pain level of
            // 3 the steps are hash = 37 * hash + 2 and then hash = 53 * hash + 3.
            hash = (19 * hash) + getDescriptorForType().hashCode();
            if (hasTimeStamp()) {
                hash = (37 * hash) + TIME_STAMP_FIELD_NUMBER;
                hash = (53 * hash) + getTimeStamp().hashCode();
            }
            if (hasPainLevel()) {
                hash = (37 * hash) + PAIN_LEVEL_FIELD_NUMBER;
                hash = (53 * hash) + getPainLevel();
            }
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        /**
         * Every parseFrom and parseDelimitedFrom overload hands the work to PARSER; the byte-array
         * and byte-string forms throw the parse exception type directly, while the stream forms
         * declare IOException.
         */
        public static HisDataMedic parseFrom(k data)
                throws n0 {
            return PARSER.parseFrom(data);
        }
        public static HisDataMedic parseFrom(
                k data,
                y extensionRegistry)
                throws n0 {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static HisDataMedic parseFrom(byte[] data)
                throws n0 {
            return PARSER.parseFrom(data);
        }
        public static HisDataMedic parseFrom(
                byte[] data,
                y extensionRegistry)
                throws n0 {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static HisDataMedic parseFrom(InputStream input)
                throws IOException {
            return k0
                    .parseWithIOException(PARSER, input);
        }
        public static HisDataMedic parseFrom(
                InputStream input,
                y extensionRegistry)
                throws IOException {
            return k0
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }
        /**
         * Reads one message preceded by a length prefix, so several messages can follow one
         * another in the same stream.
         */
        public static HisDataMedic parseDelimitedFrom(InputStream input)
                throws IOException {
            return k0
                    .parseDelimitedWithIOException(PARSER, input);
        }
        public static HisDataMedic parseDelimitedFrom(
                InputStream input,
                y extensionRegistry)
                throws IOException {
            return k0.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }
        public static HisDataMedic parseFrom(
                l input)
                throws IOException {
            return k0
                    .parseWithIOException(PARSER, input);
        }
        public static HisDataMedic parseFrom(
                l input,
                y extensionRegistry)
                throws IOException {
            return k0
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        @Override
        public Builder newBuilderForType() { return newBuilder(); }
        public static Builder newBuilder() {
            // Starting from DEFAULT_INSTANCE yields an empty Builder through the first branch of
            // toBuilder.
            return DEFAULT_INSTANCE.toBuilder();
        }
        public static Builder newBuilder(HisDataMedic prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }
        @Override
        public Builder toBuilder() {
            // The default instance gets an empty Builder; any other message is copied into a new
            // Builder through mergeFrom.
            return this == DEFAULT_INSTANCE
                    ? new Builder() : new Builder().mergeFrom(this);
        }

        @Override
        protected Builder newBuilderForType(
                k0.c_2 parent) {
            Builder builder = new Builder(parent);
            return builder;
        }
        /**
         * Mutable counterpart of the message. The time stamp lives either in timeStamp_ or, once
         * getTimeStampFieldBuilder has run, in timeStampBuilder_ with timeStamp_ set to null, and
         * every time stamp method branches on which of the two is in use.
         */
        public static final class Builder extends
                k0.b_2<Builder> implements
                HisDataMedicOrBuilder {
            public static final r.b_2
            getDescriptor() {
                return HisMedicData.internal_static_HisDataMedic_descriptor;
            }

            @Override
            protected k0.f_2
            internalGetFieldAccessorTable() {
                k0.f_2 table = HisMedicData.internal_static_HisDataMedic_fieldAccessorTable;
                table.e(
                        HisDataMedic.class, Builder.class);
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
                // When this flag is on, the nested time stamp builder is created eagerly instead
                // of on first use.
                if (k0
                        .alwaysUseFieldBuilders) {
                    getTimeStampFieldBuilder();
                }
            }
            @Override
            public Builder clear() {
                super.clear();
                // Clears the time stamp in whichever of the two storage modes is active, then
                // drops both presence bits and resets the pain level to 0.
                if (timeStampBuilder_ == null) {
                    timeStamp_ = null;
                } else {
                    timeStampBuilder_.c();
                }
                bitField0_ = (bitField0_ & ~0x00000001);
                painLevel_ = 0;
                bitField0_ = (bitField0_ & ~0x00000002);
                return this;
            }

            @Override
            public r.b_2
            getDescriptorForType() {
                return HisMedicData.internal_static_HisDataMedic_descriptor;
            }

            @Override
            public HisDataMedic getDefaultInstanceForType() {
                return HisDataMedic.getDefaultInstance();
            }

            @Override
            public HisDataMedic build() {
                // Unlike buildPartial, this refuses a message that is missing the time stamp or
                // the pain level, or whose time stamp is itself incomplete.
                HisDataMedic result = buildPartial();
                if (!result.isInitialized()) {
                    throw b.d.c.a_2.a_3
                            .newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public HisDataMedic buildPartial() {
                // Presence bits are copied one by one, while the field values are copied whether
                // or not their bit is set; an unset time stamp can therefore arrive as null, which
                // the message's getters replace with the default instance.
                HisDataMedic result = new HisDataMedic(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                if (timeStampBuilder_ == null) {
                    result.timeStamp_ = timeStamp_;
                } else {
                    result.timeStamp_ = timeStampBuilder_.b();
                }
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.painLevel_ = painLevel_;
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            @Override
            public Builder clone() {
                return (Builder) super.clone();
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
            public Builder clearOneof(
                    r.k oneof) {
                return (Builder) super.clearOneof(oneof);
            }
            @Override
            public Builder setRepeatedField(
                    r.g_2 field,
                    int index, Object value) {
                return (Builder) super.setRepeatedField(field, index, value);
            }
            @Override
            public Builder addRepeatedField(
                    r.g_2 field,
                    Object value) {
                return (Builder) super.addRepeatedField(field, value);
            }
            @Override
            public Builder mergeFrom(e1 other) {
                // A message of this same type takes the typed merge below; any other message goes
                // to the superclass's generic merge.
                if (other instanceof HisDataMedic) {
                    return mergeFrom((HisDataMedic)other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(HisDataMedic other) {
                // Comparison is by identity, so only the shared default instance is skipped; an
                // equal empty message still goes through the steps below, with the same outcome.
                if (other == HisDataMedic.getDefaultInstance()) return this;
                // The time stamp is merged field by field into any existing one, while the pain
                // level is replaced outright.
                if (other.hasTimeStamp()) {
                    mergeTimeStamp(other.getTimeStamp());
                }
                if (other.hasPainLevel()) {
                    setPainLevel(other.getPainLevel());
                }
                this.mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            @Override
            public final boolean isInitialized() {
                if (!hasTimeStamp()) {
                    return false;
                }
                if (!hasPainLevel()) {
                    return false;
                }
                if (!getTimeStamp().isInitialized()) {
                    return false;
                }
                return true;
            }

            @Override
            public Builder mergeFrom(
                    l input,
                    y extensionRegistry)
                    throws IOException {
                // The finally block merges whatever was parsed, so on failure the fields read
                // before the error are kept in this builder before the exception is rethrown.
                HisDataMedic parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (n0 e) {
                    parsedMessage = (HisDataMedic) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }
            private int bitField0_;

            private RealtimeData.DateTime timeStamp_;
            /**
             * Created lazily by getTimeStampFieldBuilder and from then on the only holder of the
             * time stamp value.
             */
            private h2<
                    RealtimeData.DateTime, RealtimeData.DateTime.Builder, RealtimeData.DateTimeOrBuilder> timeStampBuilder_;
            public boolean hasTimeStamp() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }
            public RealtimeData.DateTime getTimeStamp() {
                if (timeStampBuilder_ == null) {
                    return timeStamp_ == null ? RealtimeData.DateTime.getDefaultInstance() : timeStamp_;
                } else {
                    return timeStampBuilder_.f();
                }
            }
            public Builder setTimeStamp(RealtimeData.DateTime value) {
                if (timeStampBuilder_ == null) {
                    // In direct mode a null value is rejected with NullPointerException before
                    // anything changes.
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    timeStamp_ = value;
                    onChanged();
                } else {
                    timeStampBuilder_.j(value);
                }
                bitField0_ |= 0x00000001;
                return this;
            }
            /**
             * The given builder is built right away, and the resulting message is stored in place
             * of any earlier time stamp.
             */
            public Builder setTimeStamp(
                    RealtimeData.DateTime.Builder builderForValue) {
                if (timeStampBuilder_ == null) {
                    timeStamp_ = builderForValue.build();
                    onChanged();
                } else {
                    timeStampBuilder_.j(builderForValue.build());
                }
                bitField0_ |= 0x00000001;
                return this;
            }
            public Builder mergeTimeStamp(RealtimeData.DateTime value) {
                if (timeStampBuilder_ == null) {
                    // A real merge happens only when a non-default time stamp is already present;
                    // otherwise the value is stored as is, e.g. with no time stamp set yet the
                    // argument itself becomes the time stamp.
                    if (((bitField0_ & 0x00000001) == 0x00000001) &&
                            timeStamp_ != null &&
                            timeStamp_ != RealtimeData.DateTime.getDefaultInstance()) {
                        timeStamp_ =
                                RealtimeData.DateTime.newBuilder(timeStamp_).mergeFrom(value).buildPartial();
                    } else {
                        timeStamp_ = value;
                    }
                    onChanged();
                } else {
                    timeStampBuilder_.h(value);
                }
                bitField0_ |= 0x00000001;
                return this;
            }
            public Builder clearTimeStamp() {
                if (timeStampBuilder_ == null) {
                    timeStamp_ = null;
                    onChanged();
                } else {
                    timeStampBuilder_.c();
                }
                bitField0_ = (bitField0_ & ~0x00000001);
                return this;
            }
            /**
             * Switches the builder to field-builder mode and marks the time stamp present even if
             * the returned builder is never changed.
             */
            public RealtimeData.DateTime.Builder getTimeStampBuilder() {
                bitField0_ |= 0x00000001;
                onChanged();
                return getTimeStampFieldBuilder().e();
            }
            /**
             * In field-builder mode this returns the live view from timeStampBuilder_; otherwise
             * it returns the stored message or the default instance.
             */
            public RealtimeData.DateTimeOrBuilder getTimeStampOrBuilder() {
                if (timeStampBuilder_ != null) {
                    return timeStampBuilder_.g();
                } else {
                    return timeStamp_ == null ?
                            RealtimeData.DateTime.getDefaultInstance() : timeStamp_;
                }
            }
            /**
             * On first use the field builder is seeded with the current time stamp, and timeStamp_
             * is then cleared so the value is not held in two places.
             */
            private h2<
                    RealtimeData.DateTime, RealtimeData.DateTime.Builder, RealtimeData.DateTimeOrBuilder>
            getTimeStampFieldBuilder() {
                if (timeStampBuilder_ == null) {
                    timeStampBuilder_ = new h2<
                            RealtimeData.DateTime, RealtimeData.DateTime.Builder, RealtimeData.DateTimeOrBuilder>(
                            getTimeStamp(),
                            getParentForChildren(),
                            isClean());
                    timeStamp_ = null;
                }
                return timeStampBuilder_;
            }

            private int painLevel_ ;
            public boolean hasPainLevel() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }
            public int getPainLevel() {
                return painLevel_;
            }
            /**
             * Any int is accepted, including 0 and negative values; setting the presence bit is
             * what later makes hasPainLevel true.
             */
            public Builder setPainLevel(int value) {
                bitField0_ |= 0x00000002;
                painLevel_ = value;
                onChanged();
                return this;
            }
            public Builder clearPainLevel() {
                // Clears the presence bit and sets the value back to 0, so the builder looks as if
                // the field had never been set.
                bitField0_ = (bitField0_ & ~0x00000002);
                painLevel_ = 0;
                onChanged();
                return this;
            }
            /**
             * These overrides only narrow the return type to Builder so calls can be chained.
             */
            @Override
            public final Builder setUnknownFields(
                    final p2 unknownFields) {
                return super.setUnknownFields(unknownFields);
            }
            @Override
            public final Builder mergeUnknownFields(
                    final p2 unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }
        }
        /**
         * Holds no fields and no presence bits; mergeFrom and toBuilder compare against it by
         * identity.
         */
        private static final HisDataMedic DEFAULT_INSTANCE;
        public static HisDataMedic getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        @Deprecated
        public static final v1<HisDataMedic>
                PARSER = new b.d.c.c_2<HisDataMedic>() {
            @Override
            public HisDataMedic parsePartialFrom(
                    l input,
                    y extensionRegistry)
                    throws n0 {
                return new HisDataMedic(input, extensionRegistry);
            }
        };

        public static v1<HisDataMedic> parser() {
            return PARSER;
        }

        @Override
        public v1<HisDataMedic> getParserForType() {
            return PARSER;
        }

        @Override
        public HisDataMedic getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        static {
            // Assigned once during class initialization, before any caller can reach
            // getDefaultInstance or newBuilder.
            DEFAULT_INSTANCE = new HisDataMedic();
        }

    }

    /**
     * Read-only view shared by the message and its Builder, so code that only reads the fields can
     * take either.
     */
    public interface HisDataMedicOrBuilder extends
            k1 {

        boolean hasTimeStamp();
        RealtimeData.DateTime getTimeStamp();
        RealtimeData.DateTimeOrBuilder getTimeStampOrBuilder();
        boolean hasPainLevel();
        int getPainLevel();
    }
    private static final r.b_2
            internal_static_HisDataMedic_descriptor;

    private static final
    k0.f_2 internal_static_HisDataMedic_fieldAccessorTable;
    private static r.h_2 descriptor;
    static {
        String[] descriptorData = {
                ""
        };
        // The callback is the only code that sets the outer descriptor field; it returns null, so
        // no extensions are registered.
        r.h_2.a_2 assigner =
                new r.h_2.a_2() {
                    @Override
                    public w assignDescriptors(
                            r.h_2 root) {
                        descriptor = root;
                        return null;
                    }
                };
        r.h_2
                .s(descriptorData,
                        new r.h_2[] {
                                RealtimeData.getDescriptor(),
                        }, assigner);
        // This lookup depends on the callback above having stored the descriptor by the time the
        // preceding call returns; otherwise getDescriptor would still return null.
        internal_static_HisDataMedic_descriptor =
                getDescriptor().m().get(0);
        // The property names follow field order (time stamp, then pain level) and pair with the
        // has/get/set method names on the message and its Builder.
        internal_static_HisDataMedic_fieldAccessorTable = new
                k0.f_2(
                internal_static_HisDataMedic_descriptor,
                new String[] { "TimeStamp", "PainLevel", });
        RealtimeData.getDescriptor();
    }

    public static r.h_2 getDescriptor() {
        return descriptor;
    }
    /**
     * Empty, because this file declares no extensions.
     */
    public static void registerAllExtensions(
            y registry) {
    }

    public static void registerAllExtensions(
            w registry) {
        // Forwards to the other overload through a cast, so both registry types end up in the same
        // no-op.
        registerAllExtensions(
                (y) registry);
    }
}
