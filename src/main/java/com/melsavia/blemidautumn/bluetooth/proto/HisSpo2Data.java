/*
 * Defines a protobuf-style record holding one required time stamp (field 1) and a list of integer
 * readings (field 2), plus its parser and builder. The static block builds the file descriptor,
 * which the message and its builder use for reflection and accessor binding. Data enters either
 * through the stream constructor behind PARSER, which reads tagged fields until the input ends, or
 * through Builder, whose buildPartial hands its list and time stamp to a new immutable message.
 * Builder and message may share one list after a build, and a bit in the builder's bitField0_
 * records whether the builder may still change it.
 */
package com.melsavia.blemidautumn.bluetooth.proto;

import b.d.c.e1;
import b.d.c.h1;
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
import com.melsavia.blemidautumn.bluetooth.proto.RealtimeData.DateTime;
import com.melsavia.blemidautumn.bluetooth.proto.RealtimeData.DateTimeOrBuilder;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class HisSpo2Data {
    /**
     * Message type at index 0 of this file's descriptor, shared by the message and Builder for
     * reflection.
     */
    private static final r.b_2 internal_static_HisDataSpo2_descriptor;
    private static final k0.f_2 internal_static_HisDataSpo2_fieldAccessorTable;
    private static r.h_2 descriptor;

    static {
        String str = "";
        // The callback stores the root descriptor into the static field during this call, so the
        // read on the next statement only works because it runs after this call returns.
        r.h_2.s(new String[]{str}, new r.h_2[]{RealtimeData.getDescriptor()}, new r.h_2.a_2() {
            public w assignDescriptors(r.h_2 root) {
                HisSpo2Data.descriptor = root;
                return null;
            }
        });
        r.h_2 fileDescriptor = descriptor;
        internal_static_HisDataSpo2_descriptor = (r.b_2) fileDescriptor.m().get(0);
        internal_static_HisDataSpo2_fieldAccessorTable = new k0.f_2(internal_static_HisDataSpo2_descriptor, new String[]{"TimeStamp", str});
        // Calling a static method of RealtimeData makes sure that class, which provides the
        // DateTime type, has been initialized before anything here is used.
        RealtimeData.getDescriptor();
    }

    private HisSpo2Data() {
    }

    public static void registerAllExtensions(y registry) {
    }

    public static r.h_2 getDescriptor() {
        return descriptor;
    }

    /**
     * Casts and forwards to the other overload, whose body is empty, so both overloads do nothing.
     */
    public static void registerAllExtensions(w registry) {
        registerAllExtensions((y) registry);
    }

    public interface HisDataSpo2OrBuilder extends k1 {
        DateTime getTimeStamp();

        DateTimeOrBuilder getTimeStampOrBuilder();

        boolean hasTimeStamp();

        List<Integer> getSpo2DataList();

        int getSpo2DataCount();

        int getSpo2Data(int i);
    }

    /**
     * Immutable message; every instance is produced by the stream constructor, by
     * Builder.buildPartial, or is the shared default instance.
     */
    public static final class HisDataSpo2 extends k0 implements HisDataSpo2OrBuilder {
        public static final int SPO2_DATA_FIELD_NUMBER = 2;
        public static final int TIME_STAMP_FIELD_NUMBER = 1;
        /**
         * Holds no time stamp and an empty list; toBuilder and mergeFrom compare against this
         * exact object to skip copying.
         */
        private static final HisDataSpo2 DEFAULT_INSTANCE = new HisDataSpo2();
        @Deprecated
        public static final v1<HisDataSpo2> PARSER = new b.d.c.c_2<HisDataSpo2>() {
            public HisDataSpo2 parsePartialFrom(l input, y extensionRegistry) throws n0 {
                return new HisDataSpo2(input, extensionRegistry);
            }
        };
        private static final long serialVersionUID = 0;
        /**
         * Bit 1 set means a time stamp was present in the input or builder; no other bit is used
         * in the message.
         */
        private int bitField0_;
        /**
         * Cache for isInitialized: -1 not yet computed, 0 false, 1 true.
         */
        private byte memoizedIsInitialized;
        /**
         * Unmodifiable after construction, either the shared empty list or a wrapped list from
         * parsing or from a builder.
         */
        private List<Integer> spo2Data_;
        private DateTime timeStamp_;

        /**
         * Leaves spo2Data_ unset; buildPartial assigns it right after this constructor returns.
         */
        private HisDataSpo2(k0.b_2<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
        }

        /**
         * Gives a usable empty list so getters work for the default instance and for inputs with
         * no field 2.
         */
        private HisDataSpo2() {
            this.memoizedIsInitialized = -1;
            this.spo2Data_ = Collections.emptyList();
        }

        public final p2 getUnknownFields() {
            return this.unknownFields;
        }

        /**
         * Reads tags in a loop until tag 0 or an unknown field that ends the group; each tag is
         * field number times 8 plus the wire type, so 10 is field 1 length-delimited, 18 is field
         * 2 packed and 21 is field 2 as one 32-bit fixed value.
         */
        private HisDataSpo2(l input, y extensionRegistry) throws n0 {
            this();
            boolean done = false;
            p2.b_2 unknownFields = p2.g();
            int mutable_bitField0_ = 0;
            while (!done) {
                try {
                    try {
                        int tag = input.J();
                        if (tag == 0) {
                            done = true;
                        } else if (tag == 10) {
                            // field 1: time stamp message
                            DateTime.Builder builder = null;
                            // A time stamp that appears twice is merged into the earlier one
                            // rather than replacing it, as the builder does on merge.
                            if ((this.bitField0_ & 1) == 1) {
                                builder = this.timeStamp_.toBuilder();
                            }
                            this.timeStamp_ = input.z(DateTime.PARSER, extensionRegistry);
                            if (builder != null) {
                                builder.mergeFrom(this.timeStamp_);
                                this.timeStamp_ = builder.buildPartial();
                            }
                            this.bitField0_ |= 1;
                        } else if (tag == 18) {
                            // field 2: packed values
                            int length = input.o(input.B());
                            // The local mutable_bitField0_ bit 2 marks that this parse created its
                            // own list, so later entries, packed or not, append to the same list
                            // and both encodings can mix.
                            if ((mutable_bitField0_ & 2) != 2 && input.d() > 0) {
                                this.spo2Data_ = new ArrayList<>();
                                mutable_bitField0_ |= 2;
                            }
                            while (input.d() > 0) {
                                this.spo2Data_.add(Integer.valueOf(input.t()));
                            }
                            input.n(length);
                        } else if (tag == 21) {
                            // field 2: single unpacked value
                            if ((mutable_bitField0_ & 2) != 2) {
                                this.spo2Data_ = new ArrayList<>();
                                mutable_bitField0_ |= 2;
                            }
                            this.spo2Data_.add(Integer.valueOf(input.t()));
                        } else if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                            done = true;
                        }
                    } catch (n0 e) {
                        // Attaches the partly filled message so a caller such as
                        // Builder.mergeFrom_12 can still merge what was read.
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e) {
                        throw new n0(e).setUnfinishedMessage(this);
                    }
                } catch (Throwable t) {
                    // Even on failure the list is frozen and unknown fields built before
                    // rethrowing, so the unfinished message attached to the exception is in a
                    // consistent state.
                    if ((mutable_bitField0_ & 2) == 2) {
                        this.spo2Data_ = Collections.unmodifiableList(this.spo2Data_);
                    }
                    this.unknownFields = unknownFields.build();
                    makeExtensionsImmutable();
                    throw t;
                }
            }
            if ((mutable_bitField0_ & 2) == 2) {
                this.spo2Data_ = Collections.unmodifiableList(this.spo2Data_);
            }
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }

        public static final r.b_2 getDescriptor() {
            return HisSpo2Data.internal_static_HisDataSpo2_descriptor;
        }

        protected k0.f_2 internalGetFieldAccessorTable() {
            k0.f_2 accessorTable = HisSpo2Data.internal_static_HisDataSpo2_fieldAccessorTable;
            // Binds the shared table to the message and builder classes each time it is fetched.
            accessorTable.e(HisDataSpo2.class, Builder.class);
            return accessorTable;
        }

        public boolean hasTimeStamp() {
            return (this.bitField0_ & 1) == 1;
        }

        /**
         * Returns the default DateTime when none is stored; use hasTimeStamp to tell an absent
         * time stamp from an empty one.
         */
        public DateTime getTimeStamp() {
            DateTime dateTime = this.timeStamp_;
            return dateTime == null ? DateTime.getDefaultInstance() : dateTime;
        }

        public DateTimeOrBuilder getTimeStampOrBuilder() {
            DateTime dateTime = this.timeStamp_;
            return dateTime == null ? DateTime.getDefaultInstance() : dateTime;
        }

        /**
         * Hands out the stored list itself, which is already unmodifiable, so no copy is made.
         */
        public List<Integer> getSpo2DataList() {
            return this.spo2Data_;
        }

        public int getSpo2DataCount() {
            return this.spo2Data_.size();
        }

        public int getSpo2Data(int index) {
            return this.spo2Data_.get(index).intValue();
        }

        /**
         * Checks presence of the time stamp and that the time stamp itself reports initialized;
         * the result is cached, which is sound because the message never changes.
         */
        public final boolean isInitialized() {
            byte memoized = this.memoizedIsInitialized;
            if (memoized == 1) {
                return true;
            }
            if (memoized == 0) {
                return false;
            }
            if (!hasTimeStamp()) {
                this.memoizedIsInitialized = 0;
                return false;
            } else if (!getTimeStamp().isInitialized()) {
                this.memoizedIsInitialized = 0;
                return false;
            } else {
                this.memoizedIsInitialized = 1;
                return true;
            }
        }

        /**
         * Emits the time stamp first, then one field-2 entry per value in list order, then the
         * preserved unknown fields.
         */
        public void writeTo(n output) throws IOException {
            if ((this.bitField0_ & 1) == 1) {
                output.K0(1, getTimeStamp());
            }
            for (int i = 0; i < this.spo2Data_.size(); i++) {
                output.w0(2, this.spo2Data_.get(i).intValue());
            }
            this.unknownFields.writeTo(output);
        }

        /**
         * Size counts 4 bytes per value plus 1 tag byte per value; for example three readings and
         * no time stamp or unknown fields give 3*4 + 3*1 = 15 bytes. The total is cached because
         * the message is immutable.
         */
        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            }
            int timeStampSize = (this.bitField0_ & 1) == 1 ? 0 + n.G(1, getTimeStamp()) : 0;
            int dataSize = 0;
            for (int index = 0; index < this.spo2Data_.size(); index++) {
                dataSize += 4;
            }
            int totalSize = timeStampSize + dataSize + (getSpo2DataList().size() * 1) + this.unknownFields.getSerializedSize();
            this.memoizedSize = totalSize;
            return totalSize;
        }

        /**
         * Two messages are equal when time stamp presence matches, the time stamps are equal if
         * present, and the lists and unknown fields are equal; other types fall back to the
         * superclass.
         */
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof HisDataSpo2)) {
                return super.equals(obj);
            }
            HisDataSpo2 other = (HisDataSpo2) obj;
            boolean result = true;
            if (hasTimeStamp() != other.hasTimeStamp()) {
                result = false;
            }
            if (hasTimeStamp()) {
                result = result && getTimeStamp().equals(other.getTimeStamp());
            }
            if (!(result && getSpo2DataList().equals(other.getSpo2DataList())) || !this.unknownFields.equals(other.unknownFields)) {
                return false;
            }
            return true;
        }

        /**
         * Mixes each present field as ((hash*37)+fieldNumber)*53 + value hash, starting from 779
         * plus the descriptor hash; an empty list adds nothing. Zero in the cache means not yet
         * computed.
         */
        public int hashCode() {
            int memoized = this.memoizedHashCode;
            if (memoized != 0) {
                return memoized;
            }
            int hash = 779 + getDescriptorForType().hashCode();
            if (hasTimeStamp()) {
                hash = (((hash * 37) + 1) * 53) + getTimeStamp().hashCode();
            }
            if (getSpo2DataCount() > 0) {
                hash = (((hash * 37) + 2) * 53) + getSpo2DataList().hashCode();
            }
            int hash2 = (hash * 29) + this.unknownFields.hashCode();
            this.memoizedHashCode = hash2;
            return hash2;
        }

        /**
         * The byte-oriented overloads call PARSER directly, while the stream and reader overloads
         * below go through the superclass helpers, which report failures as IOException.
         */
        public static HisDataSpo2 parseFrom(k data) throws n0 {
            return PARSER.parseFrom(data);
        }

        public static HisDataSpo2 parseFrom(k data, y extensionRegistry) throws n0 {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static HisDataSpo2 parseFrom(byte[] data) throws n0 {
            return PARSER.parseFrom(data);
        }

        public static HisDataSpo2 parseFrom(byte[] data, y extensionRegistry) throws n0 {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static HisDataSpo2 parseFrom(InputStream input) throws IOException {
            return k0.parseWithIOException(PARSER, input);
        }

        public static HisDataSpo2 parseFrom(InputStream input, y extensionRegistry) throws IOException {
            return k0.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static HisDataSpo2 parseDelimitedFrom(InputStream input) throws IOException {
            return k0.parseDelimitedWithIOException(PARSER, input);
        }

        public static HisDataSpo2 parseDelimitedFrom(InputStream input, y extensionRegistry) throws IOException {
            return k0.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static HisDataSpo2 parseFrom(l input) throws IOException {
            return k0.parseWithIOException(PARSER, input);
        }

        public static HisDataSpo2 parseFrom(l input, y extensionRegistry) throws IOException {
            return k0.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * Starting from the default instance yields a fresh empty Builder through toBuilder.
         */
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(HisDataSpo2 prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * The default instance needs no merge, so it gets a plain new Builder; any other message
         * is merged into a new one.
         */
        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
        }

        protected Builder newBuilderForType(k0.c_2 parent) {
            return new Builder(parent);
        }

        /**
         * Mutable counterpart used to assemble a message field by field; it mirrors the message's
         * getters so code can read either through HisDataSpo2OrBuilder.
         */
        public static final class Builder extends k0.b_2 implements HisDataSpo2OrBuilder {
            /**
             * Bit 1 means a time stamp is set; bit 2 means spo2Data_ is a private ArrayList this
             * builder may change in place.
             */
            private int bitField0_;
            /**
             * Once created, this nested builder owns the time stamp and timeStamp_ is set to null,
             * so every accessor checks it first.
             */
            private h2<DateTime, DateTime.Builder, DateTimeOrBuilder> timeStampBuilder_;
            private DateTime timeStamp_ = null;
            /**
             * Starts as the shared immutable empty list; ensureSpo2DataIsMutable copies it before
             * any change.
             */
            private List<Integer> spo2Data_ = Collections.emptyList();

            public static final r.b_2 getDescriptor() {
                return HisSpo2Data.internal_static_HisDataSpo2_descriptor;
            }

            protected k0.f_2 internalGetFieldAccessorTable() {
                k0.f_2 accessorTable = HisSpo2Data.internal_static_HisDataSpo2_fieldAccessorTable;
                accessorTable.e(HisDataSpo2.class, Builder.class);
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
             * Creates the nested time stamp builder up front only when the superclass flag asks
             * for it; otherwise it is created lazily.
             */
            private void maybeForceBuilderInitialization() {
                if (HisDataSpo2.alwaysUseFieldBuilders) {
                    getTimeStampFieldBuilder();
                }
            }

            /**
             * Masks -2 and -3 clear bits 1 and 2, dropping the time stamp and releasing list
             * ownership so the next change copies again.
             */
            public Builder clear_3() {
                super.clear_4();
                if (this.timeStampBuilder_ == null) {
                    this.timeStamp_ = null;
                } else {
                    this.timeStampBuilder_.c();
                }
                this.bitField0_ &= -2;
                this.spo2Data_ = Collections.emptyList();
                this.bitField0_ &= -3;
                return this;
            }

            /**
             * These overloads all route to clear_3 so every clear path resets the same state.
             */
            public e1.a_2 clear() {
                return clear_3();
            }

            public h1.a_2 clear_2() {
                return clear_3();
            }

            public k0.b_2 clear_4() {
                return clear_3();
            }

            public r.b_2 getDescriptorForType() {
                return HisSpo2Data.internal_static_HisDataSpo2_descriptor;
            }

            public HisDataSpo2 getDefaultInstanceForType() {
                return HisDataSpo2.getDefaultInstance();
            }

            public h1 getDefaultInstanceForType_2() {
                return getDefaultInstanceForType();
            }

            /**
             * Fails when no time stamp was set or the time stamp is incomplete, since
             * isInitialized requires both; buildPartial skips that check.
             */
            public HisDataSpo2 build() {
                HisDataSpo2 result = buildPartial();
                if (result.isInitialized()) {
                    return result;
                }
                throw b.d.c.a_2.a_3.newUninitializedMessageException(result);
            }

            /**
             * Only bit 1 is carried over to the message; bit 2 is builder-only.
             */
            public HisDataSpo2 buildPartial() {
                HisDataSpo2 result = new HisDataSpo2(this);
                int fromBitField0_ = this.bitField0_;
                int to_bitField0_ = 0;
                if ((fromBitField0_ & 1) == 1) {
                    to_bitField0_ = 0 | 1;
                }
                if (this.timeStampBuilder_ == null) {
                    result.timeStamp_ = this.timeStamp_;
                } else {
                    result.timeStamp_ = this.timeStampBuilder_.b();
                }
                // Freezing the list and clearing bit 2 lets the message share it without copying;
                // a later edit on this builder copies it first, so the built message never sees
                // the change.
                if ((this.bitField0_ & 2) == 2) {
                    this.spo2Data_ = Collections.unmodifiableList(this.spo2Data_);
                    this.bitField0_ &= -3;
                }
                result.spo2Data_ = this.spo2Data_;
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            /**
             * The typed clone is reached from each of the differently typed overloads below.
             */
            public Builder clone_4() {
                return (Builder) super.clone_4();
            }

            public e1.a_2 clone() {
                return clone_4();
            }

            public b.d.c.b_2.a_2 clone_2() {
                return clone_4();
            }

            public h1.a_2 clone_3() {
                return clone_4();
            }

            public Builder setField(r.g_2 field, Object value) {
                return (Builder) super.setField(field, value);
            }

            public Builder clearField(r.g_2 field) {
                return (Builder) super.clearField(field);
            }

            public Builder clearOneof_2(r.k oneof) {
                return (Builder) super.clearOneof_2(oneof);
            }

            public e1.a_2 clearOneof(r.k oneof) {
                return clearOneof_2(oneof);
            }

            public Builder setRepeatedField_2(r.g_2 field, int index, Object value) {
                return (Builder) super.setRepeatedField_2(field, index, value);
            }

            public e1.a_2 setRepeatedField(r.g_2 field, int index, Object value) {
                return setRepeatedField_2(field, index, value);
            }

            public Builder addRepeatedField(r.g_2 field, Object value) {
                return (Builder) super.addRepeatedField(field, value);
            }

            /**
             * Same-type messages use the field-wise merge; anything else goes through the
             * superclass's generic merge.
             */
            public Builder mergeFrom(e1 other) {
                if (other instanceof HisDataSpo2) {
                    return mergeFrom((HisDataSpo2) other);
                }
                super.mergeFrom(other);
                return this;
            }

            /**
             * The time stamp is merged rather than replaced, and readings are appended after the
             * builder's own, so merging [1,2] into a builder holding [5] yields [5,1,2].
             */
            public Builder mergeFrom(HisDataSpo2 other) {
                if (other == HisDataSpo2.getDefaultInstance()) {
                    return this;
                }
                if (other.hasTimeStamp()) {
                    mergeTimeStamp(other.getTimeStamp());
                }
                if (!other.spo2Data_.isEmpty()) {
                    // An empty builder list simply adopts the other message's unmodifiable list,
                    // clearing bit 2 so a later change copies it instead of writing into it.
                    if (this.spo2Data_.isEmpty()) {
                        this.spo2Data_ = other.spo2Data_;
                        this.bitField0_ &= -3;
                    } else {
                        ensureSpo2DataIsMutable();
                        this.spo2Data_.addAll(other.spo2Data_);
                    }
                    onChanged();
                }
                mergeUnknownFields_2(other.unknownFields);
                onChanged();
                return this;
            }

            /**
             * Same rule as the message's check, but not cached because the builder can still
             * change.
             */
            public final boolean isInitialized() {
                if (!hasTimeStamp()) {
                    return false;
                }
                if (getTimeStamp().isInitialized()) {
                    return true;
                }
                return false;
            }

            /**
             * On a parse failure, whatever was read before the error is merged into this builder
             * before the exception is rethrown.
             */
            public Builder mergeFrom_12(l input, y extensionRegistry) throws IOException {
                HisDataSpo2 parsedMessage = null;
                HisDataSpo2 parsedMessage2;
                try {
                    try {
                        parsedMessage2 = HisDataSpo2.PARSER.parsePartialFrom(input, extensionRegistry);
                    } catch (n0 e) {
                        parsedMessage = (HisDataSpo2) e.getUnfinishedMessage();
                        throw e.unwrapIOException();
                    }
                } catch (Throwable t) {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                    throw t;
                }
                if (parsedMessage2 != null) {
                    mergeFrom(parsedMessage2);
                }
                return this;
            }

            public e1.a_2 mergeFrom(l input, y extensionRegistry) throws IOException {
                return mergeFrom_12(input, extensionRegistry);
            }

            public b.d.c.b_2.a_2 mergeFrom_10(l input, y extensionRegistry) throws IOException {
                return mergeFrom_12(input, extensionRegistry);
            }

            public boolean hasTimeStamp() {
                return (this.bitField0_ & 1) == 1;
            }

            /**
             * Reads through the nested builder when one exists, because timeStamp_ is null from
             * then on.
             */
            public DateTime getTimeStamp() {
                h2<DateTime, DateTime.Builder, DateTimeOrBuilder> timeStampBuilder = this.timeStampBuilder_;
                if (timeStampBuilder == null) {
                    DateTime dateTime = this.timeStamp_;
                    return dateTime == null ? DateTime.getDefaultInstance() : dateTime;
                }
                return timeStampBuilder.f();
            }

            /**
             * The null check only runs without a nested builder; with one, the value goes straight
             * to it.
             */
            public Builder setTimeStamp(DateTime value) {
                h2<DateTime, DateTime.Builder, DateTimeOrBuilder> timeStampBuilder = this.timeStampBuilder_;
                if (timeStampBuilder == null) {
                    Objects.requireNonNull(value);
                    this.timeStamp_ = value;
                    onChanged();
                } else {
                    timeStampBuilder.j(value);
                }
                this.bitField0_ |= 1;
                return this;
            }

            public Builder setTimeStamp(DateTime.Builder builderForValue) {
                h2<DateTime, DateTime.Builder, DateTimeOrBuilder> timeStampBuilder = this.timeStampBuilder_;
                if (timeStampBuilder == null) {
                    this.timeStamp_ = builderForValue.build();
                    onChanged();
                } else {
                    timeStampBuilder.j(builderForValue.build());
                }
                this.bitField0_ |= 1;
                return this;
            }

            /**
             * A stored non-default time stamp is merged with the new value field by field; if none
             * is stored, or it is the default instance, the new value replaces it.
             */
            public Builder mergeTimeStamp(DateTime value) {
                h2<DateTime, DateTime.Builder, DateTimeOrBuilder> timeStampBuilder = this.timeStampBuilder_;
                if (timeStampBuilder == null) {
                    DateTime dateTime = (this.bitField0_ & 1) == 1 && this.timeStamp_ != null && this.timeStamp_ != DateTime.getDefaultInstance() ? DateTime.newBuilder(this.timeStamp_).mergeFrom(value).buildPartial() : value;
                    this.timeStamp_ = dateTime;
                    onChanged();
                } else {
                    timeStampBuilder.h(value);
                }
                this.bitField0_ |= 1;
                return this;
            }

            /**
             * Resets both storage paths and clears bit 1 so hasTimeStamp becomes false.
             */
            public Builder clearTimeStamp() {
                h2<DateTime, DateTime.Builder, DateTimeOrBuilder> timeStampBuilder = this.timeStampBuilder_;
                if (timeStampBuilder == null) {
                    this.timeStamp_ = null;
                    onChanged();
                } else {
                    timeStampBuilder.c();
                }
                this.bitField0_ &= -2;
                return this;
            }

            /**
             * Marks the time stamp present immediately, so hasTimeStamp is true even if the
             * returned builder is never edited.
             */
            public DateTime.Builder getTimeStampBuilder() {
                this.bitField0_ |= 1;
                onChanged();
                return (DateTime.Builder) getTimeStampFieldBuilder().e();
            }

            public DateTimeOrBuilder getTimeStampOrBuilder() {
                h2<DateTime, DateTime.Builder, DateTimeOrBuilder> timeStampBuilder = this.timeStampBuilder_;
                if (timeStampBuilder != null) {
                    return timeStampBuilder.g();
                }
                DateTime dateTime = this.timeStamp_;
                return dateTime == null ? DateTime.getDefaultInstance() : dateTime;
            }

            /**
             * Seeds the nested builder with the current time stamp, or the default one when unset,
             * then drops timeStamp_ so the nested builder becomes its only holder.
             */
            private h2<DateTime, DateTime.Builder, DateTimeOrBuilder> getTimeStampFieldBuilder() {
                if (this.timeStampBuilder_ == null) {
                    h2<DateTime, DateTime.Builder, DateTimeOrBuilder> timeStampBuilder = new h2<>(getTimeStamp(), getParentForChildren(), isClean());
                    this.timeStampBuilder_ = timeStampBuilder;
                    this.timeStamp_ = null;
                }
                return this.timeStampBuilder_;
            }

            /**
             * Copies the list into a new ArrayList the first time it is changed, which protects
             * lists shared with built or merged messages.
             */
            private void ensureSpo2DataIsMutable() {
                if ((this.bitField0_ & 2) != 2) {
                    this.spo2Data_ = new ArrayList<>(this.spo2Data_);
                    this.bitField0_ |= 2;
                }
            }

            /**
             * Wraps the list so callers cannot change it without going through the builder's
             * setters.
             */
            public List<Integer> getSpo2DataList() {
                return Collections.unmodifiableList(this.spo2Data_);
            }

            public int getSpo2DataCount() {
                return this.spo2Data_.size();
            }

            public int getSpo2Data(int index) {
                return this.spo2Data_.get(index).intValue();
            }

            /**
             * The index must already exist; set on a list with fewer entries throws
             * IndexOutOfBoundsException.
             */
            public Builder setSpo2Data(int index, int value) {
                ensureSpo2DataIsMutable();
                this.spo2Data_.set(index, Integer.valueOf(value));
                onChanged();
                return this;
            }

            public Builder addSpo2Data(int value) {
                ensureSpo2DataIsMutable();
                this.spo2Data_.add(Integer.valueOf(value));
                onChanged();
                return this;
            }

            /**
             * Makes the list mutable before delegating the append of every value to the shared
             * helper.
             */
            public Builder addAllSpo2Data(Iterable<? extends Integer> values) {
                ensureSpo2DataIsMutable();
                b.d.c.b_2.a_2.addAll(values, this.spo2Data_);
                onChanged();
                return this;
            }

            /**
             * Goes back to the shared empty list and clears bit 2, so the next add makes a fresh
             * copy.
             */
            public Builder clearSpo2Data() {
                this.spo2Data_ = Collections.emptyList();
                this.bitField0_ &= -3;
                onChanged();
                return this;
            }

            public final Builder setUnknownFields(p2 unknownFields) {
                return (Builder) super.setUnknownFields(unknownFields);
            }

            public final Builder mergeUnknownFields_2(p2 unknownFields) {
                return (Builder) super.mergeUnknownFields_2(unknownFields);
            }

            public e1.a_2 mergeUnknownFields(p2 unknownFields) {
                return mergeUnknownFields_2(unknownFields);
            }
        }

        /**
         * The shared empty instance used by newBuilder, by the builder's default-instance getter
         * and as the merge short-circuit.
         */
        public static HisDataSpo2 getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static v1<HisDataSpo2> parser() {
            return PARSER;
        }

        public v1<HisDataSpo2> getParserForType() {
            return PARSER;
        }

        public HisDataSpo2 getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public h1 getDefaultInstanceForType_2() {
            return getDefaultInstanceForType();
        }

        public h1.a_2 toBuilder_2() {
            return toBuilder();
        }

        public h1.a_2 newBuilderForType_2() {
            return newBuilderForType();
        }
    }
}
