/*
 * Defines two protocol-buffer messages with builders: SensorVec, three required 32-bit integer
 * coordinates, and HisDataSwim, a required DateTime time stamp followed by two repeated lists of
 * SensorVec entries. Bytes come in through each type's static PARSER, whose parsePartialFrom runs
 * the message's private parsing constructor; they go out through writeTo, with getSerializedSize
 * computing the matching length in the same field order. Builders hold mutable state and turn it
 * into messages through buildPartial, while build also rejects a result whose required fields are
 * missing. The static initializer at the end of the outer class sets the descriptor and
 * accessor-table fields that getDescriptor and internalGetFieldAccessorTable in both messages and
 * both builders read.
 */
package com.melsavia.blemidautumn.bluetooth.proto;

import b.d.c.c2;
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

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Container for the two message classes, their read-only interfaces and the descriptor state they
 * share; the private constructor below means it is only used through its static members.
 */
public  final class HisSwimData {
  private HisSwimData() {}
  /**
   * Casts the registry to the other overload's parameter type and forwards to it. That overload's
   * body is empty, so calling either one registers nothing.
   */
  public static void registerAllExtensions(
      w registry) {
    registerAllExtensions(
        (y) registry);
  }
  public static void registerAllExtensions(
      y registry) {
  }
  /**
   * Protobuf type {@code HisDataSwim}
   */
  public  static final class HisDataSwim extends
      k0 implements
      // @@protoc_insertion_point(message_implements:HisDataSwim)
      HisDataSwimOrBuilder {
  private static final long serialVersionUID = 0L;
    // Use HisDataSwim.newBuilder() to construct.
    private HisDataSwim(k0.b_2<?> builder) {
      super(builder);
    }
    /**
     * Both lists start as the immutable Collections.emptyList(), so counts read 0 and getters
     * never meet a null list, while timeStamp_ stays null. DEFAULT_INSTANCE is built from this
     * constructor, and the parsing constructor calls it first.
     */
    private HisDataSwim() {
      accGyroData_ = Collections.emptyList();
      magData_ = Collections.emptyList();
    }

    @Override
    public final p2
    getUnknownFields() {
      // Returns the set that the parsing constructor collected in its finally block; fields read
      // from the input that matched no case are kept here and written back out by writeTo.
      return this.unknownFields;
    }
    /**
     * Reads one message from the input: each value the reader returns picks a case below, and the
     * loop ends on 0 or when parseUnknownField returns false. Fields may arrive in any order and
     * any number of times.
     */
    private HisDataSwim(
        l input,
        y extensionRegistry)
        throws n0 {
      this();
      // Records which lists this parse has already replaced with a fresh ArrayList (bit 0x2 for
      // accGyroData_, 0x4 for magData_). The finally block then makes only those lists
      // unmodifiable; lists that were never touched keep the shared empty list.
      int mutable_bitField0_ = 0;
      p2.b_2 unknownFields =
          p2.g();
      try {
        boolean done = false;
        while (!done) {
          int tag = input.J();
          // Case values follow the protocol-buffer key layout of field number times 8 plus wire
          // type: 10 = 1*8+2, 18 = 2*8+2 and 26 = 3*8+2, so all three fields are length-delimited
          // nested messages. A value of 0 ends the message.
          switch (tag) {
            case 0:
              done = true;
              break;
            default: {
              // Keys not listed are passed to parseUnknownField together with the unknownFields
              // builder; a false return stops the loop, just as a 0 key does.
              if (!parseUnknownField(
                  input, unknownFields, extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            case 10: {
              RealtimeData.DateTime.Builder subBuilder = null;
              // A second timeStamp entry in the same input does not replace the first. The earlier
              // value is turned into a builder, the new value is merged into it, and buildPartial
              // produces the combined DateTime. The presence bit is set afterwards in either case.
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
            case 18: {
              // The first entry for field 2 swaps the shared empty list for a new ArrayList; later
              // entries append to it, so elements keep the order in which they appear in the
              // input.
              if (!((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
                accGyroData_ = new ArrayList<SensorVec>();
                mutable_bitField0_ |= 0x00000002;
              }
              accGyroData_.add(
                  input.z(SensorVec.PARSER, extensionRegistry));
              break;
            }
            case 26: {
              // Same pattern for field 3, with bit 0x4 marking that magData_ is now a private
              // ArrayList that may be appended to.
              if (!((mutable_bitField0_ & 0x00000004) == 0x00000004)) {
                magData_ = new ArrayList<SensorVec>();
                mutable_bitField0_ |= 0x00000004;
              }
              magData_.add(
                  input.z(SensorVec.PARSER, extensionRegistry));
              break;
            }
          }
        }
      } catch (n0 e) {
        // Attaches the partly filled message to the exception, so a caller such as
        // Builder.mergeFrom_12 can still merge what was read before the failure.
        throw e.setUnfinishedMessage(this);
      } catch (java.io.IOException e) {
        // Any other IOException is wrapped in the exception type this constructor declares, with
        // the same partial message attached, so callers handle a single exception type.
        throw new n0(
            e).setUnfinishedMessage(this);
      } finally {
        // This finally block runs on success and on failure alike, so even an unfinished message
        // taken from an exception has read-only lists and a built unknown-field set.
        if (((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
          accGyroData_ = Collections.unmodifiableList(accGyroData_);
        }
        if (((mutable_bitField0_ & 0x00000004) == 0x00000004)) {
          magData_ = Collections.unmodifiableList(magData_);
        }
        // Builds the collected unknown fields into the value returned by getUnknownFields.
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    /**
     * Reads the descriptor picked by index in the outer class's static initializer; referencing
     * that field starts the outer class's initialization if it has not run yet.
     */
    public static final r.b_2
        getDescriptor() {
      return HisSwimData.internal_static_HisDataSwim_descriptor;
    }

    @Override
    protected k0.f_2
        internalGetFieldAccessorTable() {
      // The table is a single static object shared by every instance; it is handed the message and
      // Builder classes before being returned.
      k0.f_2 table = HisSwimData.internal_static_HisDataSwim_fieldAccessorTable;
      table.e(
              HisDataSwim.class, Builder.class);
      return table;
    }

    /**
     * Only bit 0x1 is used in the message, marking timeStamp as present; the two lists have no
     * presence bit and are judged by their size alone.
     */
    private int bitField0_;
    public static final int TIME_STAMP_FIELD_NUMBER = 1;
    private RealtimeData.DateTime timeStamp_;
    /**
     * <code>required .DateTime timeStamp = 1;</code>
     */
    public boolean hasTimeStamp() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * <code>required .DateTime timeStamp = 1;</code>
     */
    public RealtimeData.DateTime getTimeStamp() {
      // When timeStamp_ is null the default DateTime is returned instead, so callers always get an
      // object; use hasTimeStamp to tell an absent stamp from one set to default values.
      return timeStamp_ == null ? RealtimeData.DateTime.getDefaultInstance() : timeStamp_;
    }
    /**
     * <code>required .DateTime timeStamp = 1;</code>
     */
    public RealtimeData.DateTimeOrBuilder getTimeStampOrBuilder() {
      return timeStamp_ == null ? RealtimeData.DateTime.getDefaultInstance() : timeStamp_;
    }

    public static final int ACC_GYRO_DATA_FIELD_NUMBER = 2;
    private List<SensorVec> accGyroData_;
    /**
     * <code>repeated .SensorVec accGyroData = 2;</code>
     */
    public List<SensorVec> getAccGyroDataList() {
      // In the paths shown without a field holder, the stored list is either
      // Collections.emptyList() or a Collections.unmodifiableList wrapper, so callers cannot
      // change the message through it.
      return accGyroData_;
    }
    /**
     * <code>repeated .SensorVec accGyroData = 2;</code>
     */
    public List<? extends SensorVecOrBuilder>
        getAccGyroDataOrBuilderList() {
      return accGyroData_;
    }
    /**
     * <code>repeated .SensorVec accGyroData = 2;</code>
     */
    public int getAccGyroDataCount() {
      // Returns 0 for a message that had no field-2 entries, because the constructors leave the
      // shared empty list in place.
      return accGyroData_.size();
    }
    /**
     * <code>repeated .SensorVec accGyroData = 2;</code>
     */
    public SensorVec getAccGyroData(int index) {
      // The index is not checked here; an index outside 0 to count minus 1 fails inside the list's
      // own get.
      return accGyroData_.get(index);
    }
    /**
     * <code>repeated .SensorVec accGyroData = 2;</code>
     */
    public SensorVecOrBuilder getAccGyroDataOrBuilder(
        int index) {
      return accGyroData_.get(index);
    }

    public static final int MAG_DATA_FIELD_NUMBER = 3;
    private List<SensorVec> magData_;
    /**
     * <code>repeated .SensorVec magData = 3;</code>
     */
    public List<SensorVec> getMagDataList() {
      return magData_;
    }
    /**
     * <code>repeated .SensorVec magData = 3;</code>
     */
    public List<? extends SensorVecOrBuilder>
        getMagDataOrBuilderList() {
      return magData_;
    }
    /**
     * <code>repeated .SensorVec magData = 3;</code>
     */
    public int getMagDataCount() {
      // Counterpart of getAccGyroDataCount for field 3, likewise 0 when the input had no magData
      // entries.
      return magData_.size();
    }
    /**
     * <code>repeated .SensorVec magData = 3;</code>
     */
    public SensorVec getMagData(int index) {
      return magData_.get(index);
    }
    /**
     * <code>repeated .SensorVec magData = 3;</code>
     */
    public SensorVecOrBuilder getMagDataOrBuilder(
        int index) {
      return magData_.get(index);
    }

    /**
     * Three-state cache: -1 not yet checked, 0 known incomplete, 1 known complete. The message's
     * fields are only assigned by its constructors and by buildPartial on a fresh result, so the
     * answer can be kept once it is computed.
     */
    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      // timeStamp is the one required field here, so a message without it fails at once, whatever
      // the lists contain.
      if (!hasTimeStamp()) {
        memoizedIsInitialized = 0;
        return false;
      }
      // Presence alone is not enough: the nested DateTime must itself pass its own isInitialized.
      if (!getTimeStamp().isInitialized()) {
        memoizedIsInitialized = 0;
        return false;
      }
      // Every SensorVec in both lists must have x, y and z set. One entry missing any coordinate,
      // for example a default SensorVec, makes the whole message incomplete.
      for (int i = 0; i < getAccGyroDataCount(); i++) {
        if (!getAccGyroData(i).isInitialized()) {
          memoizedIsInitialized = 0;
          return false;
        }
      }
      for (int i = 0; i < getMagDataCount(); i++) {
        if (!getMagData(i).isInitialized()) {
          memoizedIsInitialized = 0;
          return false;
        }
      }
      memoizedIsInitialized = 1;
      return true;
    }

    @Override
    public void writeTo(n output)
                        throws IOException {
      // Writes field 1 if present, then every field-2 entry in list order, then every field-3
      // entry, then the unknown fields. getSerializedSize walks the same steps, so any change here
      // has to be made there too.
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.K0(1, getTimeStamp());
      }
      for (int i = 0; i < accGyroData_.size(); i++) {
        output.K0(2, accGyroData_.get(i));
      }
      for (int i = 0; i < magData_.size(); i++) {
        output.K0(3, magData_.get(i));
      }
      // Re-emitting the unknown fields keeps data this class does not model, so a parse-then-write
      // round trip does not drop it.
      unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
      // memoizedSize holds -1 until the first call; the size is then stored and reused, which is
      // possible because the message does not change after construction.
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      // Same conditions and order as writeTo: field 1 only when its bit is set, each list element
      // on its own, then the unknown fields.
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += n
          .G(1, getTimeStamp());
      }
      for (int i = 0; i < accGyroData_.size(); i++) {
        size += n
          .G(2, accGyroData_.get(i));
      }
      for (int i = 0; i < magData_.size(); i++) {
        size += n
          .G(3, magData_.get(i));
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
      // Objects of other types are handed to the superclass equals rather than returning false
      // here.
      if (!(obj instanceof HisDataSwim)) {
        return super.equals(obj);
      }
      HisDataSwim other = (HisDataSwim) obj;

      boolean result = true;
      // Presence is compared before value, so two messages that both lack timeStamp agree on this
      // field, while one with it and one without differ even if the stamp holds only default
      // values.
      result = result && (hasTimeStamp() == other.hasTimeStamp());
      if (hasTimeStamp()) {
        result = result && getTimeStamp()
            .equals(other.getTimeStamp());
      }
      // List.equals compares element by element in order, so the same samples in a different order
      // make the messages unequal.
      result = result && getAccGyroDataList()
          .equals(other.getAccGyroDataList());
      result = result && getMagDataList()
          .equals(other.getMagDataList());
      // Unknown fields count too: two messages with equal known fields but different leftover
      // input are not equal.
      result = result && unknownFields.equals(other.unknownFields);
      return result;
    }

    @Override
    public int hashCode() {
      // 0 marks "not computed". A hash that happens to come out as 0 is therefore recomputed on
      // every call, but the result is the same each time.
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      int hash = 41;
      // Starts from 41 and mixes in the descriptor's hash, so a different message type with
      // matching field values still hashes differently.
      hash = (19 * hash) + getDescriptorForType().hashCode();
      if (hasTimeStamp()) {
        // Each present field adds its field number (times 37) before its value (times 53), so
        // equal values in different fields do not cancel out.
        hash = (37 * hash) + TIME_STAMP_FIELD_NUMBER;
        hash = (53 * hash) + getTimeStamp().hashCode();
      }
      // Empty lists are skipped, which keeps this consistent with equals, where two empty lists
      // compare equal.
      if (getAccGyroDataCount() > 0) {
        hash = (37 * hash) + ACC_GYRO_DATA_FIELD_NUMBER;
        hash = (53 * hash) + getAccGyroDataList().hashCode();
      }
      if (getMagDataCount() > 0) {
        hash = (37 * hash) + MAG_DATA_FIELD_NUMBER;
        hash = (53 * hash) + getMagDataList().hashCode();
      }
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    /**
     * All byte-source overloads hand the data straight to PARSER, with or without an extension
     * registry.
     */
    public static HisDataSwim parseFrom(
        k data)
        throws n0 {
      return PARSER.parseFrom(data);
    }
    public static HisDataSwim parseFrom(
        k data,
        y extensionRegistry)
        throws n0 {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static HisDataSwim parseFrom(
        byte[] data)
        throws n0 {
      return PARSER.parseFrom(data);
    }
    public static HisDataSwim parseFrom(
        byte[] data,
        y extensionRegistry)
        throws n0 {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    /**
     * Stream overloads route through static helpers with the same PARSER and declare IOException
     * rather than only the parse exception.
     */
    public static HisDataSwim parseFrom(java.io.InputStream input)
        throws IOException {
      return k0
          .parseWithIOException(PARSER, input);
    }
    public static HisDataSwim parseFrom(
        java.io.InputStream input,
        y extensionRegistry)
        throws IOException {
      return k0
          .parseWithIOException(PARSER, input, extensionRegistry);
    }
    /**
     * Delimited variants use a separate helper but the same PARSER; they take an optional
     * extension registry like the other overloads.
     */
    public static HisDataSwim parseDelimitedFrom(java.io.InputStream input)
        throws IOException {
      return k0
          .parseDelimitedWithIOException(PARSER, input);
    }
    public static HisDataSwim parseDelimitedFrom(
        java.io.InputStream input,
        y extensionRegistry)
        throws IOException {
      return k0
          .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    public static HisDataSwim parseFrom(
        l input)
        throws IOException {
      return k0
          .parseWithIOException(PARSER, input);
    }
    public static HisDataSwim parseFrom(
        l input,
        y extensionRegistry)
        throws IOException {
      return k0
          .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    @Override
    public h1.a_2 newBuilderForType_2() { return newBuilderForType(); }
    public static Builder newBuilder() {
      // DEFAULT_INSTANCE.toBuilder() takes the identity branch of toBuilder, so this returns a
      // fresh, empty Builder.
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(HisDataSwim prototype) {
      // Starts from an empty Builder and merges the prototype in; later changes to the builder do
      // not touch the prototype, which is immutable.
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    @Override
    public Builder toBuilder() {
      // Only the default instance skips the merge, since merging it would add nothing; any other
      // message is copied into a new builder through mergeFrom.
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
      // Variant given a parent object, which is passed on to the Builder constructor with the same
      // parameter type.
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Protobuf type {@code HisDataSwim}
     */
    public static final class Builder extends
        k0.b_2 implements
        // @@protoc_insertion_point(builder_implements:HisDataSwim)
        HisDataSwimOrBuilder {
      public static final r.b_2
          getDescriptor() {
        // Same descriptor as the message class uses, read from the outer class's static field.
        return HisSwimData.internal_static_HisDataSwim_descriptor;
      }

      @Override
      protected k0.f_2
          internalGetFieldAccessorTable() {
        k0.f_2 table = HisSwimData.internal_static_HisDataSwim_fieldAccessorTable;
        table.e(
                HisDataSwim.class, Builder.class);
        return table;
      }

      // Construct using HisSwimData.HisDataSwim.newBuilder()
      private Builder() {
        // Field holders are only created here when the static flag alwaysUseFieldBuilders is set;
        // otherwise each one is created the first time a method needing it is called.
        maybeForceBuilderInitialization();
      }

      private Builder(
          k0.c_2 parent) {
        super(parent);
        // Same as the no-argument constructor, but first passes the parent object on to the
        // superclass constructor.
        maybeForceBuilderInitialization();
      }
      private void maybeForceBuilderInitialization() {
        // When the flag is on, all three holders are created at once, which moves the current
        // values into them and sets the plain fields to null.
        if (k0.alwaysUseFieldBuilders) {
          getTimeStampFieldBuilder();
          getAccGyroDataFieldBuilder();
          getMagDataFieldBuilder();
        }
      }
      @Override
      public Builder clear_3() {
        // super.clear_4() runs the superclass version, not the override below, so this does not
        // loop back into clear_3.
        super.clear_4();
        // Once a holder exists it owns the time stamp and timeStamp_ stays null, so the reset is
        // delegated to the holder instead of assigning the field.
        if (timeStampBuilder_ == null) {
          timeStamp_ = null;
        } else {
          timeStampBuilder_.c();
        }
        // The presence bit is cleared in both branches, so hasTimeStamp reads false after any
        // clear.
        bitField0_ = (bitField0_ & ~0x00000001);
        if (accGyroDataBuilder_ == null) {
          // Without a holder the list returns to the shared empty list and bit 0x2 is cleared, so
          // the next add makes a new ArrayList instead of writing into the shared one.
          accGyroData_ = Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000002);
        } else {
          accGyroDataBuilder_.h();
        }
        if (magDataBuilder_ == null) {
          magData_ = Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000004);
        } else {
          magDataBuilder_.h();
        }
        return this;
      }
      @Override
      public k0.b_2 clear_4() {
        // clear_4, clear and clear_2 all route to clear_3, so each of them resets all three fields
        // and returns this builder.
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
        // Instance-level counterpart of the static getDescriptor, returning the same descriptor.
        return HisSwimData.internal_static_HisDataSwim_descriptor;
      }

      @Override
      public HisDataSwim getDefaultInstanceForType() {
        // Returns the message class's shared DEFAULT_INSTANCE.
        return HisDataSwim.getDefaultInstance();
      }
      @Override
      public h1 getDefaultInstanceForType_2() {
        return getDefaultInstanceForType();
      }

      @Override
      public HisDataSwim build() {
        // Builds first and checks afterwards: if timeStamp is missing or any nested message is
        // incomplete, an exception is thrown and the built object is discarded. Use buildPartial
        // to get an incomplete message on purpose.
        HisDataSwim result = buildPartial();
        if (!result.isInitialized()) {
          throw b.d.c.a_2.a_3.newUninitializedMessageException(result);
        }
        return result;
      }

      @Override
      public HisDataSwim buildPartial() {
        // Constructs the result through the builder constructor, then copies each field into it
        // below.
        HisDataSwim result = new HisDataSwim(this);
        int from_bitField0_ = bitField0_;
        // Only the time stamp bit (0x1) is carried over. Bits 0x2 and 0x4 only tell the builder
        // whether its lists are private copies and mean nothing to the message.
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        if (timeStampBuilder_ == null) {
          // Without a holder the stored reference is shared with the message, which works because
          // DateTime values do not change once built.
          result.timeStamp_ = timeStamp_;
        } else {
          result.timeStamp_ = timeStampBuilder_.b();
        }
        if (accGyroDataBuilder_ == null) {
          // If the builder owns an ArrayList (bit 0x2), it is wrapped read-only and the bit
          // cleared before being shared with the result. A later add then copies the list first,
          // so for example building with 3 samples and adding a fourth leaves the built message at
          // 3.
          if (((bitField0_ & 0x00000002) == 0x00000002)) {
            accGyroData_ = Collections.unmodifiableList(accGyroData_);
            bitField0_ = (bitField0_ & ~0x00000002);
          }
          result.accGyroData_ = accGyroData_;
        } else {
          result.accGyroData_ = accGyroDataBuilder_.g();
        }
        if (magDataBuilder_ == null) {
          // Same hand-off for magData_, guarded by bit 0x4.
          if (((bitField0_ & 0x00000004) == 0x00000004)) {
            magData_ = Collections.unmodifiableList(magData_);
            bitField0_ = (bitField0_ & ~0x00000004);
          }
          result.magData_ = magData_;
        } else {
          result.magData_ = magDataBuilder_.g();
        }
        // Replaces the result's presence bits wholesale; at most bit 0x1 can be set in the value
        // copied.
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
      }

      @Override
      public Builder clone_4() {
        // Casts the superclass clone to Builder; clone_2, clone and clone_3 all return this same
        // result.
        return (Builder) super.clone_4();
      }
      @Override
      public b.d.c.b_2.a_2 clone_2() {
        return clone_4();
      }
      @Override
      public e1.a_2 clone() {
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
        // Reflective setters and clearers defer to the superclass and only narrow the return type
        // to Builder so calls can be chained.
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
        // A HisDataSwim argument takes the field-by-field merge below; any other message type is
        // handled by the superclass.
        if (other instanceof HisDataSwim) {
          return mergeFrom((HisDataSwim)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      public Builder mergeFrom(HisDataSwim other) {
        // Merging the default instance would change nothing, so the method returns at once,
        // leaving the builder untouched and skipping onChanged.
        if (other == HisDataSwim.getDefaultInstance()) return this;
        if (other.hasTimeStamp()) {
          // The time stamp is merged, not replaced: see mergeTimeStamp, which combines the two
          // stamps field by field when this builder already holds a non-default one.
          mergeTimeStamp(other.getTimeStamp());
        }
        if (accGyroDataBuilder_ == null) {
          if (!other.accGyroData_.isEmpty()) {
            // If this builder's list is empty, the other message's list is adopted as is and bit
            // 0x2 cleared, so a later edit copies it first instead of changing the other message.
            // Otherwise the elements are appended after the existing ones, e.g. 2 local samples
            // plus 3 merged ones give 5.
            if (accGyroData_.isEmpty()) {
              accGyroData_ = other.accGyroData_;
              bitField0_ = (bitField0_ & ~0x00000002);
            } else {
              ensureAccGyroDataIsMutable();
              accGyroData_.addAll(other.accGyroData_);
            }
            onChanged();
          }
        } else {
          if (!other.accGyroData_.isEmpty()) {
            // With a holder in place: when the holder's u() returns true, it is released through
            // i(), the other message's list is adopted directly, and a new holder is created only
            // if alwaysUseFieldBuilders is set. Otherwise the other message's elements are passed
            // to the holder's b().
            if (accGyroDataBuilder_.u()) {
              accGyroDataBuilder_.i();
              accGyroDataBuilder_ = null;
              accGyroData_ = other.accGyroData_;
              bitField0_ = (bitField0_ & ~0x00000002);
              accGyroDataBuilder_ =
                k0.alwaysUseFieldBuilders ?
                   getAccGyroDataFieldBuilder() : null;
            } else {
              accGyroDataBuilder_.b(other.accGyroData_);
            }
          }
        }
        if (magDataBuilder_ == null) {
          if (!other.magData_.isEmpty()) {
            // Same adopt-or-append rule as for accGyroData_, using bit 0x4 for magData_.
            if (magData_.isEmpty()) {
              magData_ = other.magData_;
              bitField0_ = (bitField0_ & ~0x00000004);
            } else {
              ensureMagDataIsMutable();
              magData_.addAll(other.magData_);
            }
            onChanged();
          }
        } else {
          if (!other.magData_.isEmpty()) {
            if (magDataBuilder_.u()) {
              magDataBuilder_.i();
              magDataBuilder_ = null;
              magData_ = other.magData_;
              bitField0_ = (bitField0_ & ~0x00000004);
              magDataBuilder_ =
                k0.alwaysUseFieldBuilders ?
                   getMagDataFieldBuilder() : null;
            } else {
              magDataBuilder_.b(other.magData_);
            }
          }
        }
        // Unknown fields from the other message are merged in as well, then a single onChanged
        // signals the change.
        this.mergeUnknownFields_2(other.unknownFields);
        onChanged();
        return this;
      }

      @Override
      public final boolean isInitialized() {
        // Same checks as the message's isInitialized, but nothing is cached, since the builder's
        // fields can change between calls.
        if (!hasTimeStamp()) {
          return false;
        }
        if (!getTimeStamp().isInitialized()) {
          return false;
        }
        for (int i = 0; i < getAccGyroDataCount(); i++) {
          if (!getAccGyroData(i).isInitialized()) {
            return false;
          }
        }
        for (int i = 0; i < getMagDataCount(); i++) {
          if (!getMagData(i).isInitialized()) {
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
        HisDataSwim parsedMessage = null;
        try {
          // Reads a possibly incomplete message; required fields are not checked at this step.
          parsedMessage = HisDataSwim.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (n0 e) {
          // On a parse error the partially read message is taken from the exception; the throw is
          // prepared here but the finally block runs first.
          parsedMessage = (HisDataSwim) e.getUnfinishedMessage();
          throw e.unwrapIOException();
        } finally {
          // Runs on success and on failure, so whatever was read before an error is merged into
          // this builder before any exception reaches the caller.
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      @Override
      public b.d.c.b_2.a_2 mergeFrom_10(
          l input,
          y extensionRegistry)
          throws IOException {
        // mergeFrom_10 and the mergeFrom overload taking an input and a registry both lead to
        // mergeFrom_12.
        return mergeFrom_12(input, extensionRegistry);
      }
      @Override
      public e1.a_2 mergeFrom(
          l input,
          y extensionRegistry)
          throws IOException {
        return mergeFrom_12(input, extensionRegistry);
      }
      /**
       * Builder-only bits: 0x1 means timeStamp is set; 0x2 and 0x4 mean accGyroData_ and magData_
       * are private ArrayLists that may be written to directly.
       */
      private int bitField0_;

      /**
       * Holds the stamp only until a holder is created; after getTimeStampFieldBuilder runs, this
       * stays null and timeStampBuilder_ holds the value.
       */
      private RealtimeData.DateTime timeStamp_ = null;
      private h2<
          RealtimeData.DateTime, RealtimeData.DateTime.Builder, RealtimeData.DateTimeOrBuilder> timeStampBuilder_;
      /**
       * <code>required .DateTime timeStamp = 1;</code>
       */
      public boolean hasTimeStamp() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      /**
       * <code>required .DateTime timeStamp = 1;</code>
       */
      public RealtimeData.DateTime getTimeStamp() {
        // Reads whichever store is active; with neither holder nor value, the default DateTime is
        // returned rather than null.
        if (timeStampBuilder_ == null) {
          return timeStamp_ == null ? RealtimeData.DateTime.getDefaultInstance() : timeStamp_;
        } else {
          return timeStampBuilder_.f();
        }
      }
      /**
       * <code>required .DateTime timeStamp = 1;</code>
       */
      public Builder setTimeStamp(RealtimeData.DateTime value) {
        if (timeStampBuilder_ == null) {
          // null is rejected before any state changes, so a failed call leaves the builder as it
          // was.
          if (value == null) {
            throw new NullPointerException();
          }
          timeStamp_ = value;
          onChanged();
        } else {
          timeStampBuilder_.j(value);
        }
        // Set in both branches, so hasTimeStamp reads true after any successful set.
        bitField0_ |= 0x00000001;
        return this;
      }
      /**
       * <code>required .DateTime timeStamp = 1;</code>
       */
      public Builder setTimeStamp(
          RealtimeData.DateTime.Builder builderForValue) {
        if (timeStampBuilder_ == null) {
          // The given builder's build() is called at once; the stored value does not follow later
          // changes to that builder.
          timeStamp_ = builderForValue.build();
          onChanged();
        } else {
          timeStampBuilder_.j(builderForValue.build());
        }
        bitField0_ |= 0x00000001;
        return this;
      }
      /**
       * <code>required .DateTime timeStamp = 1;</code>
       */
      public Builder mergeTimeStamp(RealtimeData.DateTime value) {
        if (timeStampBuilder_ == null) {
          // A real merge only happens when a non-default stamp is already present; a missing
          // stamp, or one that is the default instance, is simply replaced by value.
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
      /**
       * <code>required .DateTime timeStamp = 1;</code>
       */
      public Builder clearTimeStamp() {
        if (timeStampBuilder_ == null) {
          timeStamp_ = null;
          onChanged();
        } else {
          timeStampBuilder_.c();
        }
        // Cleared in both branches, so after this call build() fails until a new time stamp is
        // set.
        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
      }
      /**
       * <code>required .DateTime timeStamp = 1;</code>
       */
      public RealtimeData.DateTime.Builder getTimeStampBuilder() {
        // Asking for the nested builder marks the field present straight away, even if nothing is
        // changed on it afterwards.
        bitField0_ |= 0x00000001;
        onChanged();
        return getTimeStampFieldBuilder().e();
      }
      /**
       * <code>required .DateTime timeStamp = 1;</code>
       */
      public RealtimeData.DateTimeOrBuilder getTimeStampOrBuilder() {
        if (timeStampBuilder_ != null) {
          // Once a holder exists, reads go through it; before that, the plain field or the default
          // DateTime is returned.
          return timeStampBuilder_.g();
        } else {
          return timeStamp_ == null ?
              RealtimeData.DateTime.getDefaultInstance() : timeStamp_;
        }
      }
      /**
       * <code>required .DateTime timeStamp = 1;</code>
       */
      private h2<
          RealtimeData.DateTime, RealtimeData.DateTime.Builder, RealtimeData.DateTimeOrBuilder>
          getTimeStampFieldBuilder() {
        if (timeStampBuilder_ == null) {
          // Created once, seeded with the current value from getTimeStamp() (the default DateTime
          // when none was set); the plain field is then nulled so the value is only kept in one
          // place.
          timeStampBuilder_ = new h2<
              RealtimeData.DateTime, RealtimeData.DateTime.Builder, RealtimeData.DateTimeOrBuilder>(
                  getTimeStamp(),
                  getParentForChildren(),
                  isClean());
          timeStamp_ = null;
        }
        return timeStampBuilder_;
      }

      /**
       * Starts as the shared immutable empty list; ensureAccGyroDataIsMutable must run before any
       * in-place change.
       */
      private List<SensorVec> accGyroData_ = Collections.emptyList();
      private void ensureAccGyroDataIsMutable() {
        // Copy-on-write: the first mutation copies the current list, which may be shared with a
        // built or merged message, into a new ArrayList and sets bit 0x2, so later calls write in
        // place.
        if (!((bitField0_ & 0x00000002) == 0x00000002)) {
          accGyroData_ = new ArrayList<SensorVec>(accGyroData_);
          bitField0_ |= 0x00000002;
         }
      }

      private c2<
          SensorVec, SensorVec.Builder, SensorVecOrBuilder> accGyroDataBuilder_;

      /**
       * <code>repeated .SensorVec accGyroData = 2;</code>
       */
      public List<SensorVec> getAccGyroDataList() {
        if (accGyroDataBuilder_ == null) {
          // Wraps the list on every call so callers cannot change the builder's storage without
          // going through its methods.
          return Collections.unmodifiableList(accGyroData_);
        } else {
          return accGyroDataBuilder_.q();
        }
      }
      /**
       * <code>repeated .SensorVec accGyroData = 2;</code>
       */
      public int getAccGyroDataCount() {
        if (accGyroDataBuilder_ == null) {
          return accGyroData_.size();
        } else {
          return accGyroDataBuilder_.n();
        }
      }
      /**
       * <code>repeated .SensorVec accGyroData = 2;</code>
       */
      public SensorVec getAccGyroData(int index) {
        if (accGyroDataBuilder_ == null) {
          return accGyroData_.get(index);
        } else {
          return accGyroDataBuilder_.o(index);
        }
      }
      /**
       * <code>repeated .SensorVec accGyroData = 2;</code>
       */
      public Builder setAccGyroData(
          int index, SensorVec value) {
        if (accGyroDataBuilder_ == null) {
          // null is rejected before the list is copied or changed.
          if (value == null) {
            throw new NullPointerException();
          }
          ensureAccGyroDataIsMutable();
          // An index outside the list fails inside ArrayList.set after the copy has been made,
          // leaving the contents unchanged.
          accGyroData_.set(index, value);
          onChanged();
        } else {
          accGyroDataBuilder_.x(index, value);
        }
        return this;
      }
      /**
       * <code>repeated .SensorVec accGyroData = 2;</code>
       */
      public Builder setAccGyroData(
          int index, SensorVec.Builder builderForValue) {
        if (accGyroDataBuilder_ == null) {
          ensureAccGyroDataIsMutable();
          accGyroData_.set(index, builderForValue.build());
          onChanged();
        } else {
          accGyroDataBuilder_.x(index, builderForValue.build());
        }
        return this;
      }
      /**
       * <code>repeated .SensorVec accGyroData = 2;</code>
       */
      public Builder addAccGyroData(SensorVec value) {
        if (accGyroDataBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureAccGyroDataIsMutable();
          // Appends at the end; the copy made first keeps any message sharing the old list
          // unaffected.
          accGyroData_.add(value);
          onChanged();
        } else {
          accGyroDataBuilder_.f(value);
        }
        return this;
      }
      /**
       * <code>repeated .SensorVec accGyroData = 2;</code>
       */
      public Builder addAccGyroData(
          int index, SensorVec value) {
        if (accGyroDataBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureAccGyroDataIsMutable();
          // Inserts at the given position and shifts later entries up; ArrayList accepts positions
          // from 0 up to the current size.
          accGyroData_.add(index, value);
          onChanged();
        } else {
          accGyroDataBuilder_.e(index, value);
        }
        return this;
      }
      /**
       * <code>repeated .SensorVec accGyroData = 2;</code>
       */
      public Builder addAccGyroData(
          SensorVec.Builder builderForValue) {
        if (accGyroDataBuilder_ == null) {
          ensureAccGyroDataIsMutable();
          // The given builder is built at the moment of the call; later edits to it do not reach
          // this list.
          accGyroData_.add(builderForValue.build());
          onChanged();
        } else {
          accGyroDataBuilder_.f(builderForValue.build());
        }
        return this;
      }
      /**
       * <code>repeated .SensorVec accGyroData = 2;</code>
       */
      public Builder addAccGyroData(
          int index, SensorVec.Builder builderForValue) {
        if (accGyroDataBuilder_ == null) {
          ensureAccGyroDataIsMutable();
          accGyroData_.add(index, builderForValue.build());
          onChanged();
        } else {
          accGyroDataBuilder_.e(index, builderForValue.build());
        }
        return this;
      }
      /**
       * <code>repeated .SensorVec accGyroData = 2;</code>
       */
      public Builder addAllAccGyroData(
          Iterable<? extends SensorVec> values) {
        if (accGyroDataBuilder_ == null) {
          ensureAccGyroDataIsMutable();
          // Ensures a private copy first, so the added values never go into a list shared with a
          // message.
          b.d.c.b_2.a_2.addAll(
              values, accGyroData_);
          onChanged();
        } else {
          accGyroDataBuilder_.b(values);
        }
        return this;
      }
      /**
       * <code>repeated .SensorVec accGyroData = 2;</code>
       */
      public Builder clearAccGyroData() {
        if (accGyroDataBuilder_ == null) {
          // Returns to the shared empty list and clears bit 0x2, rather than emptying an ArrayList
          // that a built message might share.
          accGyroData_ = Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000002);
          onChanged();
        } else {
          accGyroDataBuilder_.h();
        }
        return this;
      }
      /**
       * <code>repeated .SensorVec accGyroData = 2;</code>
       */
      public Builder removeAccGyroData(int index) {
        if (accGyroDataBuilder_ == null) {
          ensureAccGyroDataIsMutable();
          // Removes by position; later entries move down by one.
          accGyroData_.remove(index);
          onChanged();
        } else {
          accGyroDataBuilder_.w(index);
        }
        return this;
      }
      /**
       * <code>repeated .SensorVec accGyroData = 2;</code>
       */
      public SensorVec.Builder getAccGyroDataBuilder(
          int index) {
        // Forces the holder into existence, after which the plain accGyroData_ field is null and
        // every access goes through the holder.
        return getAccGyroDataFieldBuilder().l(index);
      }
      /**
       * <code>repeated .SensorVec accGyroData = 2;</code>
       */
      public SensorVecOrBuilder getAccGyroDataOrBuilder(
          int index) {
        if (accGyroDataBuilder_ == null) {
          // Without a holder the stored SensorVec itself is returned, since a message already
          // satisfies the read-only interface.
          return accGyroData_.get(index);  } else {
          return accGyroDataBuilder_.r(index);
        }
      }
      /**
       * <code>repeated .SensorVec accGyroData = 2;</code>
       */
      public List<? extends SensorVecOrBuilder>
           getAccGyroDataOrBuilderList() {
        if (accGyroDataBuilder_ != null) {
          return accGyroDataBuilder_.s();
        } else {
          return Collections.unmodifiableList(accGyroData_);
        }
      }
      /**
       * <code>repeated .SensorVec accGyroData = 2;</code>
       */
      public SensorVec.Builder addAccGyroDataBuilder() {
        // Appends an entry seeded with the default SensorVec. That default has none of x, y or z
        // set, so build() fails until all three are given on the returned builder.
        return getAccGyroDataFieldBuilder().d(
            SensorVec.getDefaultInstance());
      }
      /**
       * <code>repeated .SensorVec accGyroData = 2;</code>
       */
      public SensorVec.Builder addAccGyroDataBuilder(
          int index) {
        // Same as the no-argument form, but inserts the default entry at the given position.
        return getAccGyroDataFieldBuilder().c(
            index, SensorVec.getDefaultInstance());
      }
      /**
       * <code>repeated .SensorVec accGyroData = 2;</code>
       */
      public List<SensorVec.Builder>
           getAccGyroDataBuilderList() {
        // Also forces the holder into existence, as every method in this group that hands out
        // nested builders does.
        return getAccGyroDataFieldBuilder().m();
      }
      private c2<
          SensorVec, SensorVec.Builder, SensorVecOrBuilder>
          getAccGyroDataFieldBuilder() {
        if (accGyroDataBuilder_ == null) {
          // The holder receives the current list plus whether it is a private copy (bit 0x2), so
          // it can tell whether it may change that list in place.
          accGyroDataBuilder_ = new c2<
              SensorVec, SensorVec.Builder, SensorVecOrBuilder>(
                  accGyroData_,
                  ((bitField0_ & 0x00000002) == 0x00000002),
                  getParentForChildren(),
                  isClean());
          // Nulled so the data only lives in the holder from now on; every method above checks the
          // holder first for this reason.
          accGyroData_ = null;
        }
        return accGyroDataBuilder_;
      }

      /**
       * Field 3 keeps its data the same way as field 2, using bit 0x4 as its private-copy marker.
       */
      private List<SensorVec> magData_ = Collections.emptyList();
      private void ensureMagDataIsMutable() {
        // Copies the current list into a new ArrayList on the first change and sets bit 0x4, so a
        // list shared with a message is never edited.
        if (!((bitField0_ & 0x00000004) == 0x00000004)) {
          magData_ = new ArrayList<SensorVec>(magData_);
          bitField0_ |= 0x00000004;
         }
      }

      private c2<
          SensorVec, SensorVec.Builder, SensorVecOrBuilder> magDataBuilder_;

      /**
       * <code>repeated .SensorVec magData = 3;</code>
       */
      public List<SensorVec> getMagDataList() {
        if (magDataBuilder_ == null) {
          // A fresh read-only wrapper on each call keeps outside code from editing magData_
          // directly.
          return Collections.unmodifiableList(magData_);
        } else {
          return magDataBuilder_.q();
        }
      }
      /**
       * <code>repeated .SensorVec magData = 3;</code>
       */
      public int getMagDataCount() {
        if (magDataBuilder_ == null) {
          return magData_.size();
        } else {
          return magDataBuilder_.n();
        }
      }
      /**
       * <code>repeated .SensorVec magData = 3;</code>
       */
      public SensorVec getMagData(int index) {
        if (magDataBuilder_ == null) {
          return magData_.get(index);
        } else {
          return magDataBuilder_.o(index);
        }
      }
      /**
       * <code>repeated .SensorVec magData = 3;</code>
       */
      public Builder setMagData(
          int index, SensorVec value) {
        if (magDataBuilder_ == null) {
          // null is refused before any copy or change is made.
          if (value == null) {
            throw new NullPointerException();
          }
          ensureMagDataIsMutable();
          magData_.set(index, value);
          onChanged();
        } else {
          magDataBuilder_.x(index, value);
        }
        return this;
      }
      /**
       * <code>repeated .SensorVec magData = 3;</code>
       */
      public Builder setMagData(
          int index, SensorVec.Builder builderForValue) {
        if (magDataBuilder_ == null) {
          ensureMagDataIsMutable();
          magData_.set(index, builderForValue.build());
          onChanged();
        } else {
          magDataBuilder_.x(index, builderForValue.build());
        }
        return this;
      }
      /**
       * <code>repeated .SensorVec magData = 3;</code>
       */
      public Builder addMagData(SensorVec value) {
        if (magDataBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureMagDataIsMutable();
          // Appends at the end of a private copy, as addAccGyroData does for field 2.
          magData_.add(value);
          onChanged();
        } else {
          magDataBuilder_.f(value);
        }
        return this;
      }
      /**
       * <code>repeated .SensorVec magData = 3;</code>
       */
      public Builder addMagData(
          int index, SensorVec value) {
        if (magDataBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureMagDataIsMutable();
          magData_.add(index, value);
          onChanged();
        } else {
          magDataBuilder_.e(index, value);
        }
        return this;
      }
      /**
       * <code>repeated .SensorVec magData = 3;</code>
       */
      public Builder addMagData(
          SensorVec.Builder builderForValue) {
        if (magDataBuilder_ == null) {
          ensureMagDataIsMutable();
          magData_.add(builderForValue.build());
          onChanged();
        } else {
          magDataBuilder_.f(builderForValue.build());
        }
        return this;
      }
      /**
       * <code>repeated .SensorVec magData = 3;</code>
       */
      public Builder addMagData(
          int index, SensorVec.Builder builderForValue) {
        if (magDataBuilder_ == null) {
          ensureMagDataIsMutable();
          magData_.add(index, builderForValue.build());
          onChanged();
        } else {
          magDataBuilder_.e(index, builderForValue.build());
        }
        return this;
      }
      /**
       * <code>repeated .SensorVec magData = 3;</code>
       */
      public Builder addAllMagData(
          Iterable<? extends SensorVec> values) {
        if (magDataBuilder_ == null) {
          ensureMagDataIsMutable();
          // Copies first, then adds every value from the iterable in the order it yields them.
          b.d.c.b_2.a_2.addAll(
              values, magData_);
          onChanged();
        } else {
          magDataBuilder_.b(values);
        }
        return this;
      }
      /**
       * <code>repeated .SensorVec magData = 3;</code>
       */
      public Builder clearMagData() {
        if (magDataBuilder_ == null) {
          // Resets to the shared empty list and clears bit 0x4, so the next edit copies again.
          magData_ = Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000004);
          onChanged();
        } else {
          magDataBuilder_.h();
        }
        return this;
      }
      /**
       * <code>repeated .SensorVec magData = 3;</code>
       */
      public Builder removeMagData(int index) {
        if (magDataBuilder_ == null) {
          ensureMagDataIsMutable();
          magData_.remove(index);
          onChanged();
        } else {
          magDataBuilder_.w(index);
        }
        return this;
      }
      /**
       * <code>repeated .SensorVec magData = 3;</code>
       */
      public SensorVec.Builder getMagDataBuilder(
          int index) {
        // Creates the holder if needed; from then on magData_ is null and the holder serves all
        // reads and writes.
        return getMagDataFieldBuilder().l(index);
      }
      /**
       * <code>repeated .SensorVec magData = 3;</code>
       */
      public SensorVecOrBuilder getMagDataOrBuilder(
          int index) {
        if (magDataBuilder_ == null) {
          return magData_.get(index);  } else {
          return magDataBuilder_.r(index);
        }
      }
      /**
       * <code>repeated .SensorVec magData = 3;</code>
       */
      public List<? extends SensorVecOrBuilder>
           getMagDataOrBuilderList() {
        if (magDataBuilder_ != null) {
          return magDataBuilder_.s();
        } else {
          return Collections.unmodifiableList(magData_);
        }
      }
      /**
       * <code>repeated .SensorVec magData = 3;</code>
       */
      public SensorVec.Builder addMagDataBuilder() {
        // The new entry starts from the default SensorVec, whose x, y and z are all unset, so it
        // must be filled in before build() succeeds.
        return getMagDataFieldBuilder().d(
            SensorVec.getDefaultInstance());
      }
      /**
       * <code>repeated .SensorVec magData = 3;</code>
       */
      public SensorVec.Builder addMagDataBuilder(
          int index) {
        return getMagDataFieldBuilder().c(
            index, SensorVec.getDefaultInstance());
      }
      /**
       * <code>repeated .SensorVec magData = 3;</code>
       */
      public List<SensorVec.Builder>
           getMagDataBuilderList() {
        return getMagDataFieldBuilder().m();
      }
      private c2<
          SensorVec, SensorVec.Builder, SensorVecOrBuilder>
          getMagDataFieldBuilder() {
        if (magDataBuilder_ == null) {
          // Seeds the holder with the current list and the bit 0x4 flag, then nulls the plain
          // field.
          magDataBuilder_ = new c2<
              SensorVec, SensorVec.Builder, SensorVecOrBuilder>(
                  magData_,
                  ((bitField0_ & 0x00000004) == 0x00000004),
                  getParentForChildren(),
                  isClean());
          magData_ = null;
        }
        return magDataBuilder_;
      }
      @Override
      public final Builder setUnknownFields(
          final p2 unknownFields) {
        // Defers to the superclass and narrows the return type to Builder; mergeUnknownFields
        // below delegates to mergeUnknownFields_2 in the same way.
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


      // @@protoc_insertion_point(builder_scope:HisDataSwim)
    }

    // @@protoc_insertion_point(class_scope:HisDataSwim)
    private static final HisDataSwim DEFAULT_INSTANCE;
    static {
      // Built with the no-argument constructor, so it has no time stamp and empty lists;
      // isInitialized is therefore false for it.
      DEFAULT_INSTANCE = new HisDataSwim();
    }

    public static HisDataSwim getDefaultInstance() {
      // Returns the one shared instance; mergeFrom and toBuilder compare against it by identity.
      return DEFAULT_INSTANCE;
    }

    @Deprecated public static final v1<HisDataSwim>
        PARSER = new b.d.c.c_2<HisDataSwim>() {
      @Override
      public HisDataSwim parsePartialFrom(
          l input,
          y extensionRegistry)
          throws n0 {
        return new HisDataSwim(input, extensionRegistry);
      }
    };

    public static v1<HisDataSwim> parser() {
      // parser() and getParserForType both return the same static PARSER.
      return PARSER;
    }

    @Override
    public v1<HisDataSwim> getParserForType() {
      return PARSER;
    }

    @Override
    public HisDataSwim getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

    @Override
    public h1 getDefaultInstanceForType_2() {
      return getDefaultInstanceForType();
    }

  }

  /**
   * Read-only view implemented by both HisDataSwim and its Builder, so code can read fields
   * without knowing which of the two it holds.
   */
  public interface HisDataSwimOrBuilder extends
      // @@protoc_insertion_point(interface_extends:HisDataSwim)
      k1 {

    /**
     * <code>required .DateTime timeStamp = 1;</code>
     */
    boolean hasTimeStamp();
    /**
     * <code>required .DateTime timeStamp = 1;</code>
     */
    RealtimeData.DateTime getTimeStamp();
    /**
     * <code>required .DateTime timeStamp = 1;</code>
     */
    RealtimeData.DateTimeOrBuilder getTimeStampOrBuilder();

    /**
     * <code>repeated .SensorVec accGyroData = 2;</code>
     */
    List<SensorVec>
        getAccGyroDataList();
    /**
     * <code>repeated .SensorVec accGyroData = 2;</code>
     */
    SensorVec getAccGyroData(int index);
    /**
     * <code>repeated .SensorVec accGyroData = 2;</code>
     */
    int getAccGyroDataCount();
    /**
     * <code>repeated .SensorVec accGyroData = 2;</code>
     */
    List<? extends SensorVecOrBuilder>
        getAccGyroDataOrBuilderList();
    /**
     * <code>repeated .SensorVec accGyroData = 2;</code>
     */
    SensorVecOrBuilder getAccGyroDataOrBuilder(
        int index);

    /**
     * <code>repeated .SensorVec magData = 3;</code>
     */
    List<SensorVec>
        getMagDataList();
    /**
     * <code>repeated .SensorVec magData = 3;</code>
     */
    SensorVec getMagData(int index);
    /**
     * <code>repeated .SensorVec magData = 3;</code>
     */
    int getMagDataCount();
    /**
     * <code>repeated .SensorVec magData = 3;</code>
     */
    List<? extends SensorVecOrBuilder>
        getMagDataOrBuilderList();
    /**
     * <code>repeated .SensorVec magData = 3;</code>
     */
    SensorVecOrBuilder getMagDataOrBuilder(
        int index);
  }
  /**
   *
   * Protobuf type {@code SensorVec}
   */
  public  static final class SensorVec extends
      k0 implements
      // @@protoc_insertion_point(message_implements:SensorVec)
      SensorVecOrBuilder {
  private static final long serialVersionUID = 0L;
    // Use SensorVec.newBuilder() to construct.
    private SensorVec(k0.b_2<?> builder) {
      super(builder);
    }
    /**
     * All coordinates start at 0 with no presence bits set, so hasX, hasY and hasZ read false
     * until a value is parsed or set.
     */
    private SensorVec() {
      x_ = 0;
      y_ = 0;
      z_ = 0;
    }

    @Override
    public final p2
    getUnknownFields() {
      return this.unknownFields;
    }
    /**
     * Reads one SensorVec; a 0 value ends the loop, as does parseUnknownField returning false for
     * a key not listed.
     */
    private SensorVec(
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
          // Case values are field number times 8 plus wire type 5, the 32-bit fixed-width type: 13
          // = 1*8+5, 21 = 2*8+5, 29 = 3*8+5.
          switch (tag) {
            case 0:
              done = true;
              break;
            default: {
              if (!parseUnknownField(
                  input, unknownFields, extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            case 13: {
              // The presence bit is set before the value is read; if x appears twice in the input,
              // the second value overwrites the first.
              bitField0_ |= 0x00000001;
              x_ = input.t();
              break;
            }
            case 21: {
              bitField0_ |= 0x00000002;
              y_ = input.t();
              break;
            }
            case 29: {
              bitField0_ |= 0x00000004;
              z_ = input.t();
              break;
            }
          }
        }
      } catch (n0 e) {
        throw e.setUnfinishedMessage(this);
      } catch (java.io.IOException e) {
        throw new n0(
            e).setUnfinishedMessage(this);
      } finally {
        // Runs on success and on failure, so a partial vector handed out with an exception still
        // has its unknown fields built.
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    public static final r.b_2
        getDescriptor() {
      return HisSwimData.internal_static_SensorVec_descriptor;
    }

    @Override
    protected k0.f_2
        internalGetFieldAccessorTable() {
      k0.f_2 table = HisSwimData.internal_static_SensorVec_fieldAccessorTable;
      table.e(
              SensorVec.class, Builder.class);
      return table;
    }

    /**
     * Three presence bits: 0x1 for x, 0x2 for y, 0x4 for z.
     */
    private int bitField0_;
    public static final int X_FIELD_NUMBER = 1;
    private int x_;
    /**
     * Required fixed 32-bit field <code>x = 1</code>.
     */
    public boolean hasX() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * Required fixed 32-bit field <code>x = 1</code>.
     */
    public int getX() {
      return x_;
    }

    public static final int Y_FIELD_NUMBER = 2;
    private int y_;
    /**
     * Required fixed 32-bit field <code>y = 2</code>.
     */
    public boolean hasY() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * Required fixed 32-bit field <code>y = 2</code>.
     */
    public int getY() {
      return y_;
    }

    public static final int Z_FIELD_NUMBER = 3;
    private int z_;
    /**
     * Required fixed 32-bit field <code>z = 3</code>.
     */
    public boolean hasZ() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    /**
     * Required fixed 32-bit field <code>z = 3</code>.
     */
    public int getZ() {
      return z_;
    }

    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      // All three coordinates are required; the first one missing decides the result, and the
      // answer is cached like the HisDataSwim version.
      if (!hasX()) {
        memoizedIsInitialized = 0;
        return false;
      }
      if (!hasY()) {
        memoizedIsInitialized = 0;
        return false;
      }
      if (!hasZ()) {
        memoizedIsInitialized = 0;
        return false;
      }
      memoizedIsInitialized = 1;
      return true;
    }

    @Override
    public void writeTo(n output)
                        throws IOException {
      // Only coordinates whose bit is set are written, in x, y, z order, followed by the unknown
      // fields.
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.w0(1, x_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.w0(2, y_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.w0(3, z_);
      }
      unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      // Adds a size only for coordinates writeTo would emit, so the two methods agree for every
      // combination of set and unset fields.
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += n
          .n(1, x_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += n
          .n(2, y_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += n
          .n(3, z_);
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
      if (!(obj instanceof SensorVec)) {
        return super.equals(obj);
      }
      SensorVec other = (SensorVec) obj;

      boolean result = true;
      // A coordinate set to 0 and one never set both read 0 from getX, but hasX differs, so such
      // vectors are not equal.
      result = result && (hasX() == other.hasX());
      if (hasX()) {
        result = result && (getX()
            == other.getX());
      }
      result = result && (hasY() == other.hasY());
      if (hasY()) {
        result = result && (getY()
            == other.getY());
      }
      result = result && (hasZ() == other.hasZ());
      if (hasZ()) {
        result = result && (getZ()
            == other.getZ());
      }
      result = result && unknownFields.equals(other.unknownFields);
      return result;
    }

    @Override
    public int hashCode() {
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      // Example: if the running hash were 10 before x, a present x = 5 gives 37*10+1 = 371, then
      // 53*371+5 = 19668. An absent coordinate adds nothing at all.
      int hash = 41;
      hash = (19 * hash) + getDescriptorForType().hashCode();
      if (hasX()) {
        hash = (37 * hash) + X_FIELD_NUMBER;
        hash = (53 * hash) + getX();
      }
      if (hasY()) {
        hash = (37 * hash) + Y_FIELD_NUMBER;
        hash = (53 * hash) + getY();
      }
      if (hasZ()) {
        hash = (37 * hash) + Z_FIELD_NUMBER;
        hash = (53 * hash) + getZ();
      }
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    public static SensorVec parseFrom(
        k data)
        throws n0 {
      // Each overload delegates to PARSER or to the shared static helpers, mirroring the
      // HisDataSwim overloads.
      return PARSER.parseFrom(data);
    }
    public static SensorVec parseFrom(
        k data,
        y extensionRegistry)
        throws n0 {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static SensorVec parseFrom(
        byte[] data)
        throws n0 {
      return PARSER.parseFrom(data);
    }
    public static SensorVec parseFrom(
        byte[] data,
        y extensionRegistry)
        throws n0 {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static SensorVec parseFrom(java.io.InputStream input)
        throws IOException {
      return k0
          .parseWithIOException(PARSER, input);
    }
    public static SensorVec parseFrom(
        java.io.InputStream input,
        y extensionRegistry)
        throws IOException {
      return k0
          .parseWithIOException(PARSER, input, extensionRegistry);
    }
    public static SensorVec parseDelimitedFrom(java.io.InputStream input)
        throws IOException {
      return k0
          .parseDelimitedWithIOException(PARSER, input);
    }
    public static SensorVec parseDelimitedFrom(
        java.io.InputStream input,
        y extensionRegistry)
        throws IOException {
      return k0
          .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    public static SensorVec parseFrom(
        l input)
        throws IOException {
      return k0
          .parseWithIOException(PARSER, input);
    }
    public static SensorVec parseFrom(
        l input,
        y extensionRegistry)
        throws IOException {
      return k0
          .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    @Override
    public h1.a_2 newBuilderForType_2() { return newBuilderForType(); }
    public static Builder newBuilder() {
      // Returns a fresh Builder with no coordinates set.
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(SensorVec prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    @Override
    public Builder toBuilder() {
      // The default instance maps to an empty Builder; any other vector is copied in through
      // mergeFrom.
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
     *
     * Protobuf type {@code SensorVec}
     */
    public static final class Builder extends
        k0.b_2 implements
        // @@protoc_insertion_point(builder_implements:SensorVec)
        SensorVecOrBuilder {
      public static final r.b_2
          getDescriptor() {
        return HisSwimData.internal_static_SensorVec_descriptor;
      }

      @Override
      protected k0.f_2
          internalGetFieldAccessorTable() {
        k0.f_2 table = HisSwimData.internal_static_SensorVec_fieldAccessorTable;
        table.e(
                SensorVec.class, Builder.class);
        return table;
      }

      // Construct using HisSwimData.SensorVec.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(
          k0.c_2 parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      private void maybeForceBuilderInitialization() {
        // The flag is checked but nothing follows, because SensorVec has no nested message fields
        // that would need a holder.
        if (k0.alwaysUseFieldBuilders) {
        }
      }
      @Override
      public Builder clear_3() {
        // Resets each coordinate to 0 and clears its bit, so hasX, hasY and hasZ all read false
        // afterwards.
        super.clear_4();
        x_ = 0;
        bitField0_ = (bitField0_ & ~0x00000001);
        y_ = 0;
        bitField0_ = (bitField0_ & ~0x00000002);
        z_ = 0;
        bitField0_ = (bitField0_ & ~0x00000004);
        return this;
      }
      @Override
      public k0.b_2 clear_4() {
        // clear_4, clear and clear_2 all route to clear_3.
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
        return HisSwimData.internal_static_SensorVec_descriptor;
      }

      @Override
      public SensorVec getDefaultInstanceForType() {
        return SensorVec.getDefaultInstance();
      }
      @Override
      public h1 getDefaultInstanceForType_2() {
        return getDefaultInstanceForType();
      }

      @Override
      public SensorVec build() {
        // Fails unless x, y and z have all been set; buildPartial skips that check.
        SensorVec result = buildPartial();
        if (!result.isInitialized()) {
          throw b.d.c.a_2.a_3.newUninitializedMessageException(result);
        }
        return result;
      }

      @Override
      public SensorVec buildPartial() {
        SensorVec result = new SensorVec(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        // Values are copied even when unset; an unset coordinate is 0 in the builder anyway, and
        // the copied bits still mark it absent.
        result.x_ = x_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.y_ = y_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.z_ = z_;
        // The result gets exactly the builder's three presence bits.
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
      }

      @Override
      public Builder clone_4() {
        // Narrows the superclass clone to Builder; the other clone overloads return this result.
        return (Builder) super.clone_4();
      }
      @Override
      public b.d.c.b_2.a_2 clone_2() {
        return clone_4();
      }
      @Override
      public e1.a_2 clone() {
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
        // A SensorVec argument takes the coordinate merge below; any other message type goes to
        // the superclass.
        if (other instanceof SensorVec) {
          return mergeFrom((SensorVec)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      public Builder mergeFrom(SensorVec other) {
        // Merging the default instance would change nothing, so it returns at once without calling
        // onChanged.
        if (other == SensorVec.getDefaultInstance()) return this;
        // Only coordinates present in other overwrite this builder. Merging a vector with just y =
        // 7 into one holding x = 1, y = 2 gives x = 1, y = 7, with z still as before.
        if (other.hasX()) {
          setX(other.getX());
        }
        if (other.hasY()) {
          setY(other.getY());
        }
        if (other.hasZ()) {
          setZ(other.getZ());
        }
        // Unknown fields of other are merged too, followed by a single onChanged.
        this.mergeUnknownFields_2(other.unknownFields);
        onChanged();
        return this;
      }

      @Override
      public final boolean isInitialized() {
        // Not cached, since setX, setY and setZ can change the answer between calls.
        if (!hasX()) {
          return false;
        }
        if (!hasY()) {
          return false;
        }
        if (!hasZ()) {
          return false;
        }
        return true;
      }

      @Override
      public Builder mergeFrom_12(
          l input,
          y extensionRegistry)
          throws IOException {
        SensorVec parsedMessage = null;
        try {
          // Parses without checking required fields, so vectors missing coordinates can still be
          // merged.
          parsedMessage = SensorVec.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (n0 e) {
          // On failure the partly read vector is taken from the exception and merged by the
          // finally block before the exception propagates.
          parsedMessage = (SensorVec) e.getUnfinishedMessage();
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      @Override
      public b.d.c.b_2.a_2 mergeFrom_10(
          l input,
          y extensionRegistry)
          throws IOException {
        // mergeFrom_10 and the mergeFrom overload taking an input and a registry both end up in
        // mergeFrom_12.
        return mergeFrom_12(input, extensionRegistry);
      }
      @Override
      public e1.a_2 mergeFrom(
          l input,
          y extensionRegistry)
          throws IOException {
        return mergeFrom_12(input, extensionRegistry);
      }
      /**
       * Same three bits as the message: 0x1 x, 0x2 y, 0x4 z.
       */
      private int bitField0_;

      private int x_ ;
      /**
       * Required fixed 32-bit field <code>x = 1</code>.
       */
      public boolean hasX() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      /**
       * Required fixed 32-bit field <code>x = 1</code>.
       */
      public int getX() {
        return x_;
      }
      /**
       * Required fixed 32-bit field <code>x = 1</code>.
       */
      public Builder setX(int value) {
        // Sets the bit together with the value, so setX(0) still counts as present and passes the
        // required check.
        bitField0_ |= 0x00000001;
        x_ = value;
        onChanged();
        return this;
      }
      /**
       * Required fixed 32-bit field <code>x = 1</code>.
       */
      public Builder clearX() {
        // Clears the bit and zeroes the value; build() fails again until x is set.
        bitField0_ = (bitField0_ & ~0x00000001);
        x_ = 0;
        onChanged();
        return this;
      }

      private int y_ ;
      /**
       * Required fixed 32-bit field <code>y = 2</code>.
       */
      public boolean hasY() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      /**
       * Required fixed 32-bit field <code>y = 2</code>.
       */
      public int getY() {
        return y_;
      }
      /**
       * Required fixed 32-bit field <code>y = 2</code>.
       */
      public Builder setY(int value) {
        // Marks y present with whatever value is given, 0 included.
        bitField0_ |= 0x00000002;
        y_ = value;
        onChanged();
        return this;
      }
      /**
       * Required fixed 32-bit field <code>y = 2</code>.
       */
      public Builder clearY() {
        // Drops y's presence and zeroes it, so hasY reads false.
        bitField0_ = (bitField0_ & ~0x00000002);
        y_ = 0;
        onChanged();
        return this;
      }

      private int z_ ;
      /**
       * Required fixed 32-bit field <code>z = 3</code>.
       */
      public boolean hasZ() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      /**
       * Required fixed 32-bit field <code>z = 3</code>.
       */
      public int getZ() {
        return z_;
      }
      /**
       * Required fixed 32-bit field <code>z = 3</code>.
       */
      public Builder setZ(int value) {
        // Marks z present with the given value, 0 included.
        bitField0_ |= 0x00000004;
        z_ = value;
        onChanged();
        return this;
      }
      /**
       * Required fixed 32-bit field <code>z = 3</code>.
       */
      public Builder clearZ() {
        // Clears z's presence bit and zeroes it, making the vector incomplete again.
        bitField0_ = (bitField0_ & ~0x00000004);
        z_ = 0;
        onChanged();
        return this;
      }
      @Override
      public final Builder setUnknownFields(
          final p2 unknownFields) {
        // Both unknown-field methods defer to the superclass and narrow the return type to
        // Builder.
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


      // @@protoc_insertion_point(builder_scope:SensorVec)
    }

    // @@protoc_insertion_point(class_scope:SensorVec)
    private static final SensorVec DEFAULT_INSTANCE;
    static {
      // Built with every coordinate absent, so it fails isInitialized; newBuilder().build()
      // without setting x, y and z throws.
      DEFAULT_INSTANCE = new SensorVec();
    }

    public static SensorVec getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    @Deprecated public static final v1<SensorVec>
        PARSER = new b.d.c.c_2<SensorVec>() {
      @Override
      public SensorVec parsePartialFrom(
          l input,
          y extensionRegistry)
          throws n0 {
        return new SensorVec(input, extensionRegistry);
      }
    };

    public static v1<SensorVec> parser() {
      // parser() and getParserForType hand out the same static PARSER.
      return PARSER;
    }

    @Override
    public v1<SensorVec> getParserForType() {
      return PARSER;
    }

    @Override
    public SensorVec getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

    @Override
    public h1 getDefaultInstanceForType_2() {
      return getDefaultInstanceForType();
    }

  }

  /**
   * Read-only view shared by SensorVec and its Builder, used where either one may be passed.
   */
  public interface SensorVecOrBuilder extends
      // @@protoc_insertion_point(interface_extends:SensorVec)
      k1 {

    /**
     * Required fixed 32-bit field <code>x = 1</code>.
     */
    boolean hasX();
    /**
     * Required fixed 32-bit field <code>x = 1</code>.
     */
    int getX();

    /**
     * Required fixed 32-bit field <code>y = 2</code>.
     */
    boolean hasY();
    /**
     * Required fixed 32-bit field <code>y = 2</code>.
     */
    int getY();

    /**
     * Required fixed 32-bit field <code>z = 3</code>.
     */
    boolean hasZ();
    /**
     * Required fixed 32-bit field <code>z = 3</code>.
     */
    int getZ();
  }

  /**
   * Per-message descriptors and accessor tables, assigned once in the static block below and read
   * by both messages and both builders.
   */
  private static final r.b_2
    internal_static_SensorVec_descriptor;
  private static final
    k0.f_2 internal_static_SensorVec_fieldAccessorTable;
  private static final r.b_2
    internal_static_HisDataSwim_descriptor;
  private static final
    k0.f_2 internal_static_HisDataSwim_fieldAccessorTable;

  public static r.h_2
      getDescriptor() {
    return descriptor;
  }
  /**
   * Not final, because it is assigned inside the assigner callback rather than directly in the
   * static block.
   */
  private static  r.h_2
      descriptor;
  static {
    String[] descriptorData = {
      ""
    };
    // The callback stores the root descriptor in the static field and returns null.
    r.h_2.a_2 assigner =
        new r.h_2.a_2() {
          @Override
          public w
              assignDescriptors(
                  r.h_2 root) {
            descriptor = root;
            return null;
          }
        };
    // RealtimeData's descriptor is passed as a dependency, since HisDataSwim's timeStamp field
    // uses the DateTime type declared there.
    r.h_2
      .s(descriptorData,
        new  r.h_2[] {
          RealtimeData.getDescriptor(),
        }, assigner);
    // Index 0 is taken for SensorVec and 1 for HisDataSwim; swapping them would bind each class to
    // the other message's descriptor.
    internal_static_SensorVec_descriptor =
      getDescriptor().m().get(0);
    // Each accessor table gets a three-entry array, matching the three fields each message
    // declares.
    internal_static_SensorVec_fieldAccessorTable = new
      k0.f_2(
        internal_static_SensorVec_descriptor,
        new String[] { "", "", "", });
    internal_static_HisDataSwim_descriptor =
      getDescriptor().m().get(1);
    internal_static_HisDataSwim_fieldAccessorTable = new
      k0.f_2(
        internal_static_HisDataSwim_descriptor,
        new String[] { "", "", "", });
    // The result is discarded; the call makes sure RealtimeData's class is initialized once this
    // class's setup has finished.
    RealtimeData.getDescriptor();
  }

  // @@protoc_insertion_point(outer_class_scope)
}
