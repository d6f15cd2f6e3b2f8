/*
 * Defines the HisIndex message, which holds a nested RealtimeData.RtTime time plus a start and an
 * end sequence number, and reads and writes it in the protobuf wire format. Immutable HisIndex
 * objects come either from the private parsing constructor, which PARSER and the parseFrom
 * overloads use, or from Builder.buildPartial. Builder is filled by its setters, by merging
 * another message, or by parsing input. Both classes record which fields are set in bitField0_
 * (0x1 time, 0x2 startSeq, 0x4 endSeq), and build succeeds only when all three are set and time is
 * itself initialized. The message caches its serialized size, hash code and initialization result.
 */
package com.melsavia.blemidautumn.bluetooth.proto;

import b.d.c.e1;
import b.d.c.h1;
import b.d.c.h2;
import b.d.c.k;
import b.d.c.k0;
import b.d.c.l;
import b.d.c.n;
import b.d.c.n0;
import b.d.c.p2;
import b.d.c.r;
import b.d.c.v1;
import b.d.c.y;

import java.io.IOException;
import java.io.InputStream;

public final class HisDataOuterClass {
  public static final class HisIndex extends
      k0 implements
      HisIndexOrBuilder {
    private static final long serialVersionUID = 0L;
    // Use HisIndex.newBuilder() to construct.
    private HisIndex(k0. b_2<?> builder) {
      super(builder);
    }
    /**
     * Backs DEFAULT_INSTANCE and is the first step of the parsing constructor; time_ stays null,
     * so getTime falls back to the RtTime default instance.
     */
    private HisIndex() {
      startSeq_ = 0;
      endSeq_ = 0;
    }

    @Override
    public final p2
    getUnknownFields() {
      // Holds the fields parsed with unrecognized tags, which writeTo writes back out after the
      // known fields.
      return unknownFields;
    }
    /**
     * Loops until tag 0 or until parseUnknownField returns false. Known tags fill a field and set
     * its presence bit; any other tag goes to the unknown-field set. The finally block builds
     * unknownFields even when an exception escapes, so the partial message attached through
     * setUnfinishedMessage still carries what was read.
     */
    private HisIndex(
        l input,
        y extensionRegistry)
        throws n0 {
      this();
      p2.b_2 unknownFields =
          p2.g();
      try {
        boolean done = false;
        while (!done) {
          int tag = input.J();
          switch (tag) {
            case 0:
              done = true;
              break;
            default: {
              // Unrecognized tags are kept rather than dropped; a false return ends parsing.
              if (!parseUnknownField(
                  input, unknownFields, extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            // 10 is field 1 with wire type 2 (1 << 3 | 2). If time was already seen, the new value
            // is merged into the earlier one instead of replacing it, so two occurrences of field
            // 1 combine.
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
            // 21 is field 2 with wire type 5, the fixed 32-bit encoding (2 << 3 | 5 = 21).
            case 21: {
              bitField0_ |= 0x00000002;
              startSeq_ = input.t();
              break;
            }
            // 29 is field 3 with wire type 5 (3 << 3 | 5 = 29).
            case 29: {
              bitField0_ |= 0x00000004;
              endSeq_ = input.t();
              break;
            }
          }
        }
      } catch (n0 e) {
        // Attaches what was parsed so far, so callers such as Builder.mergeFrom_12 can keep it.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        // Plain IOExceptions are wrapped so that they also carry the partial message.
        throw new n0(
            e).setUnfinishedMessage(this);
      } finally {
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    public static final r.b_2
    getDescriptor() {
      return HisDataOuterClass.internal_static_HisIndex_descriptor;
    }

    @Override
    protected k0.f_2
    internalGetFieldAccessorTable() {
      k0.f_2 table = HisDataOuterClass.internal_static_HisIndex_fieldAccessorTable;
      table.e(
          HisIndex.class, Builder.class);
      return table;
    }

    /**
     * Presence bits: 0x1 time, 0x2 startSeq, 0x4 endSeq. The has methods, equals, hashCode and
     * writeTo consider a field only when its bit is set.
     */
    private int bitField0_;
    public static final int TIME_FIELD_NUMBER = 1;
    private RealtimeData.RtTime time_;
    public boolean hasTime() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public RealtimeData.RtTime getTime() {
      // Never returns null: an unset time reads as the RtTime default instance.
      return time_ == null ? RealtimeData.RtTime.getDefaultInstance() : time_;
    }
    public RealtimeData.RtTimeOrBuilder getTimeOrBuilder() {
      return time_ == null ? RealtimeData.RtTime.getDefaultInstance() : time_;
    }

    public static final int START_SEQ_FIELD_NUMBER = 2;
    private int startSeq_;
    public boolean hasStartSeq() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public int getStartSeq() {
      return startSeq_;
    }

    public static final int END_SEQ_FIELD_NUMBER = 3;
    private int endSeq_;
    public boolean hasEndSeq() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    public int getEndSeq() {
      return endSeq_;
    }

    /**
     * Cache for isInitialized: -1 means not yet computed, 0 means false and 1 means true.
     */
    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      // All three fields are required, and the nested time must itself be initialized. The first
      // failing check stores 0, so later calls return at once.
      if (!hasTime()) {
        memoizedIsInitialized = 0;
        return false;
      }
      if (!hasStartSeq()) {
        memoizedIsInitialized = 0;
        return false;
      }
      if (!hasEndSeq()) {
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

    @Override
    public void writeTo(n output)
        throws IOException {
      // Fields are written in field-number order and only when their bit is set. A startSeq
      // explicitly set to 0 is written, while an unset one is not.
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.K0(1, getTime());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.w0(2, startSeq_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.w0(3, endSeq_);
      }
      unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
      // A memoizedSize of -1 means not yet computed. The message is immutable, so the first result
      // stays valid.
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      // Sums only the fields that writeTo would write, plus the unknown fields.
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += n
          .G(1, getTime());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += n
          .n(2, startSeq_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += n
          .n(3, endSeq_);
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
      // An object of another type is handed to the superclass comparison rather than getting a
      // direct false.
      if (!(obj instanceof HisIndex)) {
        return super.equals(obj);
      }
      HisIndex other = (HisIndex) obj;

      // Presence must agree first, and values are compared only for fields set on both sides.
      boolean result = true;
      result = result && (hasTime() == other.hasTime());
      if (hasTime()) {
        result = result && getTime()
            .equals(other.getTime());
      }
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
      // 0 doubles as "not computed", so a message whose hash works out to 0 is rehashed on every
      // call.
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      // Each present field folds in its field number (times 37) and then its value (times 53).
      // Absent fields leave the hash unchanged, which keeps it consistent with equals.
      int hash = 41;
      hash = (19 * hash) + getDescriptorForType().hashCode();
      if (hasTime()) {
        hash = (37 * hash) + TIME_FIELD_NUMBER;
        hash = (53 * hash) + getTime().hashCode();
      }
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
     * All parseFrom and parseDelimitedFrom overloads hand PARSER the input, with or without an
     * extension registry.
     */
    public static HisIndex parseFrom(
        k data)
        throws n0 {
      return PARSER.parseFrom(data);
    }
    public static HisIndex parseFrom(
        k data,
        y extensionRegistry)
        throws n0 {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static HisIndex parseFrom(byte[] data)
        throws n0 {
      return PARSER.parseFrom(data);
    }
    public static HisIndex parseFrom(
        byte[] data,
        y extensionRegistry)
        throws n0 {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static HisIndex parseFrom(InputStream input)
        throws IOException {
      return k0
          .parseWithIOException(PARSER, input);
    }
    public static HisIndex parseFrom(
        InputStream input,
        y extensionRegistry)
        throws IOException {
      return k0
          .parseWithIOException(PARSER, input, extensionRegistry);
    }
    public static HisIndex parseDelimitedFrom(InputStream input)
        throws IOException {
      return k0
          .parseDelimitedWithIOException(PARSER, input);
    }
    public static HisIndex parseDelimitedFrom(
        InputStream input,
        y extensionRegistry)
        throws IOException {
      return k0
          .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    public static HisIndex parseFrom(
        l input)
        throws IOException {
      return k0
          .parseWithIOException(PARSER, input);
    }
    public static HisIndex parseFrom(
        l input,
        y extensionRegistry)
        throws IOException {
      return k0
          .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    @Override
    public h1.a_2 newBuilderForType_2() {
      return newBuilderForType();
    }
    /**
     * Starts from the default instance, which toBuilder turns into an empty Builder.
     */
    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(HisIndex prototype) {
      // Copies only the prototype's present fields, through Builder.mergeFrom.
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    @Override
    public Builder toBuilder() {
      // The default instance has nothing to copy, so the merge is skipped.
      return this == DEFAULT_INSTANCE
          ? new Builder() : new Builder().mergeFrom(this);
    }
    @Override
    public h1.a_2 toBuilder_2() {
      return toBuilder();
    }

    @Override
    protected Builder newBuilderForType(
        k0.c_2 parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Protobuf type {@code HisIndex}
     */
    public static final class Builder extends
        k0.b_2 implements
        HisIndexOrBuilder {
      public static final r.b_2
          getDescriptor() {
        return HisDataOuterClass.internal_static_HisIndex_descriptor;
      }

      @Override
      protected k0.f_2
          internalGetFieldAccessorTable() {
        k0.f_2 table = HisDataOuterClass.internal_static_HisIndex_fieldAccessorTable;
        table.e(
            HisIndex.class, Builder.class);
        return table;
      }

      // Construct using com.melsavia.blemidautumn.bluetooth.proto.HisDataOuterClass.HisIndex.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(
          k0.c_2 parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      private void maybeForceBuilderInitialization() {
        // Creates the nested time builder up front when k0.alwaysUseFieldBuilders is true;
        // otherwise getTimeFieldBuilder creates it lazily.
        if (k0
                .alwaysUseFieldBuilders) {
          getTimeFieldBuilder();
        }
      }
      @Override
      public Builder clear_3() {
        // Resets each field to its default and clears all three presence bits. A nested time
        // builder that already exists is kept and cleared rather than discarded.
        super.clear_4();
        if (timeBuilder_ == null) {
          time_ = null;
        } else {
          timeBuilder_.c();
        }
        bitField0_ = (bitField0_ & ~0x00000001);
        startSeq_ = 0;
        bitField0_ = (bitField0_ & ~0x00000002);
        endSeq_ = 0;
        bitField0_ = (bitField0_ & ~0x00000004);
        return this;
      }

      /**
       * The clear, clear_2 and clear_4 overrides each route to clear_3, so every inherited clear
       * entry point resets the same state.
       */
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
        return HisDataOuterClass.internal_static_HisIndex_descriptor;
      }

      @Override
      public HisIndex getDefaultInstanceForType() {
        return HisIndex.getDefaultInstance();
      }

      @Override
      public h1 getDefaultInstanceForType_2() {
        return getDefaultInstanceForType();
      }

      @Override
      public HisIndex build() {
        // Unlike buildPartial, rejects a result that lacks a required field or holds an
        // uninitialized time.
        HisIndex result = buildPartial();
        if (!result.isInitialized()) {
          throw b.d.c.a_2.a_3
              .newUninitializedMessageException(result);
        }
        return result;
      }

      @Override
      public HisIndex buildPartial() {
        // Values are copied unconditionally (unset ints are 0), but only bits set in the builder
        // carry over, so the result reports the same has flags as the builder.
        HisIndex result = new HisIndex(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        // Once timeBuilder_ exists it holds the current time and time_ is null, so the value must
        // come from timeBuilder_.
        if (timeBuilder_ == null) {
          result.time_ = time_;
        } else {
          result.time_ = timeBuilder_.b();
        }
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.startSeq_ = startSeq_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.endSeq_ = endSeq_;
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
      }

      /**
       * The clone overloads funnel to clone_4, which narrows the superclass copy to Builder.
       */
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
      public Builder clone_4() {
        return (Builder) super.clone_4();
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
      /**
       * clearOneof and setRepeatedField route to their _2 forms, which cast the superclass result
       * to Builder; HisIndex declares no oneof or repeated field.
       */
      @Override
      public e1.a_2 clearOneof(
          r.k oneof) {
        return clearOneof_2(oneof);
      }
      @Override
      public Builder clearOneof_2(
          r.k oneof) {
        return (Builder) super.clearOneof_2(oneof);
      }
      @Override
      public e1.a_2 setRepeatedField(
          r.g_2 field,
          int index, Object value) {
        return setRepeatedField_2(field, index, value);
      }
      @Override
      public Builder setRepeatedField_2(
          r.g_2 field,
          int index, Object value) {
        return (Builder) super.setRepeatedField_2(field, index, value);
      }
      @Override
      public Builder addRepeatedField(
          r.g_2 field,
          Object value) {
        return (Builder) super.addRepeatedField(field, value);
      }
      @Override
      public Builder mergeFrom(e1 other) {
        // A message of another type goes through the superclass's generic merge.
        if (other instanceof HisIndex) {
          return mergeFrom((HisIndex)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      public Builder mergeFrom(HisIndex other) {
        // Merging the default instance would change nothing, so it returns early without calling
        // onChanged.
        if (other == HisIndex.getDefaultInstance()) return this;
        // time is merged field by field, while the sequence numbers are overwritten, and fields
        // absent in other stay as they are. Example: a builder with startSeq 5 merging a message
        // that sets only endSeq 9 ends with startSeq 5 and endSeq 9.
        if (other.hasTime()) {
          mergeTime(other.getTime());
        }
        if (other.hasStartSeq()) {
          setStartSeq(other.getStartSeq());
        }
        if (other.hasEndSeq()) {
          setEndSeq(other.getEndSeq());
        }
        this.mergeUnknownFields_2(other.unknownFields);
        onChanged();
        return this;
      }

      @Override
      public final boolean isInitialized() {
        // Same checks as HisIndex.isInitialized, but not cached, because the builder can still
        // change.
        if (!hasTime()) {
          return false;
        }
        if (!hasStartSeq()) {
          return false;
        }
        if (!hasEndSeq()) {
          return false;
        }
        if (!getTime().isInitialized()) {
          return false;
        }
        return true;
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
      public Builder mergeFrom_12(
          l input,
          y extensionRegistry)
          throws IOException {
        // If parsing fails, the finally block still merges the partially read message before the
        // unwrapped exception propagates. The builder therefore keeps the fields read before the
        // failure.
        HisIndex parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (n0 e) {
          parsedMessage = (HisIndex) e.getUnfinishedMessage();
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      /**
       * Same bit layout as the message's bitField0_; buildPartial translates it over.
       */
      private int bitField0_;

      /**
       * time_ and timeBuilder_ are not used together. getTimeFieldBuilder moves the value into
       * timeBuilder_ and nulls time_, and the time accessors other than hasTime check timeBuilder_
       * first.
       */
      private RealtimeData.RtTime time_ = null;
      private h2<
          RealtimeData.RtTime, RealtimeData.RtTime.Builder, RealtimeData.RtTimeOrBuilder> timeBuilder_;
      public boolean hasTime() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public RealtimeData.RtTime getTime() {
        if (timeBuilder_ == null) {
          return time_ == null ? RealtimeData.RtTime.getDefaultInstance() : time_;
        } else {
          return timeBuilder_.f();
        }
      }
      public Builder setTime(RealtimeData.RtTime value) {
        // Null is rejected here only on the plain-field path; with a nested builder the value is
        // passed straight to it.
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
      public Builder setTime(
          RealtimeData.RtTime.Builder builderForValue) {
        // Stores builderForValue.build(), the value the builder holds at the time of the call.
        if (timeBuilder_ == null) {
          time_ = builderForValue.build();
          onChanged();
        } else {
          timeBuilder_.j(builderForValue.build());
        }
        bitField0_ |= 0x00000001;
        return this;
      }
      public Builder mergeTime(RealtimeData.RtTime value) {
        // Merges only when a real earlier value exists (bit set, non-null and not the default
        // instance); otherwise value replaces time_. The presence bit is set in both cases.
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
      public RealtimeData.RtTime.Builder getTimeBuilder() {
        // Marks time as present before handing out the nested builder, so calling this alone makes
        // hasTime true and causes time to be written.
        bitField0_ |= 0x00000001;
        onChanged();
        return getTimeFieldBuilder().e();
      }
      public RealtimeData.RtTimeOrBuilder getTimeOrBuilder() {
        if (timeBuilder_ != null) {
          return timeBuilder_.g();
        } else {
          return time_ == null ?
              RealtimeData.RtTime.getDefaultInstance() : time_;
        }
      }
      private h2<
          RealtimeData.RtTime, RealtimeData.RtTime.Builder, RealtimeData.RtTimeOrBuilder> 
          getTimeFieldBuilder() {
        if (timeBuilder_ == null) {
          // Seeds the nested builder with the current time, which is the default instance if
          // unset, and then drops time_, so timeBuilder_ owns the value from here on.
          timeBuilder_ = new h2<
              RealtimeData.RtTime, RealtimeData.RtTime.Builder, RealtimeData.RtTimeOrBuilder>(
                  getTime(),
                  getParentForChildren(),
                  isClean());
          time_ = null;
        }
        return timeBuilder_;
      }

      private int startSeq_ ;
      public boolean hasStartSeq() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      public int getStartSeq() {
        return startSeq_;
      }
      public Builder setStartSeq(int value) {
        // Any value, including 0, counts as set once it is stored here.
        bitField0_ |= 0x00000002;
        startSeq_ = value;
        onChanged();
        return this;
      }
      public Builder clearStartSeq() {
        // Resets startSeq to 0 and drops the bit, so getStartSeq still returns 0 afterwards but
        // hasStartSeq is false.
        bitField0_ = (bitField0_ & ~0x00000002);
        startSeq_ = 0;
        onChanged();
        return this;
      }

      private int endSeq_ ;
      public boolean hasEndSeq() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      public int getEndSeq() {
        return endSeq_;
      }
      public Builder setEndSeq(int value) {
        bitField0_ |= 0x00000004;
        endSeq_ = value;
        onChanged();
        return this;
      }
      public Builder clearEndSeq() {
        // Same as clearStartSeq, applied to endSeq and bit 0x4.
        bitField0_ = (bitField0_ & ~0x00000004);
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
      public e1.a_2 mergeUnknownFields(
          final p2 unknownFields) {
        return mergeUnknownFields_2(unknownFields);
      }

      @Override
      public final Builder mergeUnknownFields_2(
          final p2 unknownFields) {
        return (Builder) super.mergeUnknownFields_2(unknownFields);
      }
    }

    /**
     * Shared empty message with no presence bits, both sequence numbers 0 and time_ null.
     * mergeFrom and toBuilder compare against it by identity.
     */
    private static final HisIndex DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new HisIndex();
    }

    public static HisIndex getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    @Deprecated public static final v1<HisIndex>
        PARSER = new b.d.c.c_2<HisIndex>() {
      @Override
      public HisIndex parsePartialFrom(
          l input,
          y extensionRegistry)
          throws n0 {
        return new HisIndex(input, extensionRegistry);
      }
    };

    public static v1<HisIndex> parser() {
      return PARSER;
    }

    @Override
    public v1<HisIndex> getParserForType() {
      return PARSER;
    }

    @Override
    public HisIndex getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

    @Override
    public h1 getDefaultInstanceForType_2() {
      return getDefaultInstanceForType();
    }

  }

  /**
   * Returned by getDescriptor in both HisIndex and Builder, and by Builder.getDescriptorForType.
   */
  private static final r.b_2
    internal_static_HisIndex_descriptor;
  private static final
    k0.f_2
      internal_static_HisIndex_fieldAccessorTable;

}
