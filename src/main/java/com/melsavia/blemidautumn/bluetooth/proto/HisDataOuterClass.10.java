/*
 * Defines the HisSubscriber message and its Builder, which carry an operation enum plus at most
 * one of three payload messages (IT sync, start sync, stop sync), chosen by the number in
 * dataCase_. A Builder records the operation in operation_, with bit 0x1 of bitField0_ marking it
 * as set. It keeps the active payload either directly in data_ or, once a nested builder for that
 * alternative has been requested, inside that nested builder object. buildPartial copies this
 * state into a new HisSubscriber, build also rejects results that fail isInitialized, and the
 * mergeFrom methods overlay another message or parsed input onto the current state.
 */
package com.melsavia.blemidautumn.bluetooth.proto;
import b.d.c.e1;
import b.d.c.h1;
import b.d.c.h2;
import b.d.c.k0;
import b.d.c.k1;
import b.d.c.l;
import b.d.c.m0;
import b.d.c.n0;
import b.d.c.p2;
import b.d.c.r;
import b.d.c.v1;
import b.d.c.y;

import java.io.IOException;
import java.util.List;
import java.util.Map;

public final class HisDataOuterClass {
  /**
   * Shared static descriptor and accessor table for HisSubscriber; both Builder.getDescriptor and
   * getDescriptorForType return the same descriptor object, so every message and builder of this
   * type reports one descriptor.
   */
  private static final r.b_2 internal_static_HisSubscriber_descriptor;
  private static final k0.f_2 internal_static_HisSubscriber_fieldAccessorTable;

  /**
   * Read-side contract for the stop-sync payload: the generic reflection accessors plus hasType,
   * which reports whether the optional type field is present, and getType for its HisDataType
   * value.
   */
  public interface HisStopSyncOrBuilder extends
      k1 {
    List<String> findInitializationErrors();
    String getInitializationErrorString();
    boolean isInitialized();
    Map<r.g_2, Object> getAllFields();
    boolean hasField(r.g_2 field);
    Object getField(r.g_2 field);
    int getRepeatedFieldCount(r.g_2 field);
    Object getRepeatedField(r.g_2 field, int index);
    boolean hasOneof(r.k oneof);
    r.g_2 getOneofFieldDescriptor(r.k oneof);
    p2 getUnknownFields();
    e1 getDefaultInstanceForType();
    h1 getDefaultInstanceForType_2();
    r.b_2 getDescriptorForType();
    boolean hasType();
    HisDataType getType();
  }

  /**
   * Read-side contract for the IT-sync payload; its member list matches HisStopSyncOrBuilder
   * exactly, including the optional HisDataType type field.
   */
  public interface HisITSyncOrBuilder extends
      k1 {
    List<String> findInitializationErrors();
    String getInitializationErrorString();
    boolean isInitialized();
    Map<r.g_2, Object> getAllFields();
    boolean hasField(r.g_2 field);
    Object getField(r.g_2 field);
    int getRepeatedFieldCount(r.g_2 field);
    Object getRepeatedField(r.g_2 field, int index);
    boolean hasOneof(r.k oneof);
    r.g_2 getOneofFieldDescriptor(r.k oneof);
    p2 getUnknownFields();
    e1 getDefaultInstanceForType();
    h1 getDefaultInstanceForType_2();
    r.b_2 getDescriptorForType();
    boolean hasType();
    HisDataType getType();
  }

  public static final class HisSubscriber extends
      k0 implements
      HisSubscriberOrBuilder {
    
    /**
     * Each parse constructs a fresh HisSubscriber straight from the input; as a partial parse it
     * does not apply the isInitialized check, so a message lacking the operation can come back
     * from here. Failures surface as n0, which Builder.mergeFrom_12 catches.
     */
    @Deprecated public static final v1<HisSubscriber>
        PARSER = new b.d.c.c_2<HisSubscriber>() {
      public HisSubscriber parsePartialFrom(
          l input,
          y extensionRegistry)
          throws n0 {
        return new HisSubscriber(input, extensionRegistry);
      }
    };
    /**
     * 0 means no payload; 2, 3 and 4 match the DataCase numbers and say which payload type data_
     * holds, so data_ must only be cast to the type named by dataCase_.
     */
    private int dataCase_ = 0;
    private Object data_;
    /**
     * Only bit 0x1 is used, and it records whether operation was explicitly present when the
     * message was built.
     */
    private int bitField0_;
    private int operation_;
    /**
     * Maps the payload alternative numbers 2, 3 and 4 to named cases, with 0 standing for no
     * payload.
     */
    public enum DataCase
        implements m0.c_2 {
      IT_SYNC(2),
      START_SYNC(3),
      STOP_SYNC(4),
      DATA_NOT_SET(0);
      private int value = 0;
      private DataCase(int value) {
        this.value = value;
      }
      @Deprecated
      public static DataCase valueOf(int value) {
        return forNumber(value);
      }
      /**
       * Unknown numbers return null rather than throwing, e.g. forNumber(5) gives null. The
       * builder only ever assigns 0, 2, 3 or 4 to dataCase_, so getDataCase on a builder always
       * gets a named case.
       */
      public static DataCase forNumber(int value) {
        switch (value) {
          case 2: return IT_SYNC;
          case 3: return START_SYNC;
          case 4: return STOP_SYNC;
          case 0: return DATA_NOT_SET;
          default: return null;
        }
      }
      public int getNumber() {
        return this.value;
      }
    };
    /**
     * Fields are left unset here; buildPartial fills operation_, data_, bitField0_ and dataCase_
     * directly after construction.
     */
    private HisSubscriber(k0.b_2<?> builder) {
      super(builder);
    }
    public static final class Builder extends
        k0.b_2 implements
        HisSubscriberOrBuilder {
      /**
       * Presence bit for operation only: bit 0x1 set means setOperation was called since the last
       * clear.
       */
      private int bitField0_;

      public static final r.b_2
          getDescriptor() {
        return HisDataOuterClass.internal_static_HisSubscriber_descriptor;
      }

      @Override
      protected k0.f_2
          internalGetFieldAccessorTable() {
        k0.f_2 table = HisDataOuterClass.internal_static_HisSubscriber_fieldAccessorTable;
        table.e(HisSubscriber.class, Builder.class);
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
        // Field builders are created lazily on first use.
      }
      
      /**
       * Holds the enum's wire number rather than the enum itself; 0 is the value after
       * construction and after any clear.
       */
      private int operation_ = 0;
      public boolean hasOperation() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      /**
       * Any number that HisOperation.valueOf does not map yields IT_SYNC instead of null, so
       * callers always get a usable enum even when the stored number is unknown.
       */
      public HisOperation getOperation() {
        HisOperation result = HisOperation.valueOf(operation_);
        return result == null ? HisOperation.IT_SYNC : result;
      }
      /**
       * A null argument throws before the presence bit or value changes, so a failed call leaves
       * the builder untouched.
       */
      public Builder setOperation(HisOperation value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000001;
        operation_ = value.getNumber();
        onChanged();
        return this;
      }
      /**
       * Clearing the presence bit makes isInitialized return false again, so build would then
       * throw until the operation is set once more.
       */
      public Builder clearOperation() {
        bitField0_ = (bitField0_ & ~0x00000001);
        operation_ = 0;
        onChanged();
        return this;
      }
      
      private int dataCase_ = 0;
      private Object data_;
      public DataCase
          getDataCase() {
        return DataCase.forNumber(
            dataCase_);
      }

      /**
       * Resets only the case and data_; any nested payload builder already created stays in its
       * field, but the getters ignore it while dataCase_ is 0.
       */
      public Builder clearData() {
        dataCase_ = 0;
        data_ = null;
        onChanged();
        return this;
      }
      
      /**
       * Null until getItSyncFieldBuilder creates it. From then on the IT-sync payload lives in
       * this object and data_ is null, which is why every accessor below branches on it first.
       */
      private h2<
          HisITSync, HisITSync.Builder, HisITSyncOrBuilder> itSyncBuilder_;
      public boolean hasItSync() {
        return dataCase_ == 2;
      }
      /**
       * Never returns null: when another alternative or none is active, the IT-sync default
       * instance is returned.
       */
      public HisITSync getItSync() {
        if (itSyncBuilder_ == null) {
          if (dataCase_ == 2) {
            return (HisITSync) data_;
          }
          return HisITSync.getDefaultInstance();
        } else {
          if (dataCase_ == 2) {
            return itSyncBuilder_.f();
          }
          return HisITSync.getDefaultInstance();
        }
      }
      /**
       * Selecting IT sync replaces whichever payload was active, e.g. a builder in case 3 holding
       * a start sync ends in case 2 with data_ pointing at the given value.
       */
      public Builder setItSync(HisITSync value) {
        if (itSyncBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          data_ = value;
          onChanged();
        } else {
          itSyncBuilder_.j(value);
        }
        dataCase_ = 2;
        return this;
      }
      /**
       * Calls build on the given builder, so that builder's own initialization check runs before
       * the value is stored.
       */
      public Builder setItSync(
          HisITSync.Builder builderForValue) {
        if (itSyncBuilder_ == null) {
          data_ = builderForValue.build();
          onChanged();
        } else {
          itSyncBuilder_.j(builderForValue.build());
        }
        dataCase_ = 2;
        return this;
      }
      /**
       * When IT sync is already active with a non-default value, the two are merged into a new
       * message via a temporary builder; otherwise the argument simply replaces the payload. For
       * example, merging into a builder in case 4 discards the stop sync and switches to case 2.
       */
      public Builder mergeItSync(HisITSync value) {
        if (itSyncBuilder_ == null) {
          if (dataCase_ == 2 &&
              data_ != HisITSync.getDefaultInstance()) {
            data_ = HisITSync.newBuilder((HisITSync) data_)
                .mergeFrom(value).buildPartial();
          } else {
            data_ = value;
          }
          onChanged();
        } else {
          if (dataCase_ == 2) {
            itSyncBuilder_.h(value);
          }
          itSyncBuilder_.j(value);
        }
        dataCase_ = 2;
        return this;
      }
      /**
       * Does nothing to the payload unless IT sync is the active case, so clearing it never
       * disturbs a start-sync or stop-sync payload.
       */
      public Builder clearItSync() {
        if (itSyncBuilder_ == null) {
          if (dataCase_ == 2) {
            dataCase_ = 0;
            data_ = null;
            onChanged();
          }
        } else {
          if (dataCase_ == 2) {
            dataCase_ = 0;
            data_ = null;
          }
          itSyncBuilder_.c();
        }
        return this;
      }
      /**
       * Obtaining the mutable nested builder goes through getItSyncFieldBuilder, which selects
       * case 2, so merely calling this switches the payload to IT sync.
       */
      public HisITSync.Builder getItSyncBuilder() {
        return (HisITSync.Builder) getItSyncFieldBuilder().e();
      }
      /**
       * Prefers the nested builder's view when one exists and IT sync is active, so callers see
       * edits that have not yet been built.
       */
      public HisITSyncOrBuilder getItSyncOrBuilder() {
        if ((dataCase_ == 2) && (itSyncBuilder_ != null)) {
          return itSyncBuilder_.g();
        } else {
          if (dataCase_ == 2) {
            return (HisITSync) data_;
          }
          return HisITSync.getDefaultInstance();
        }
      }
      /**
       * On first call, seeds the nested builder with the current IT-sync message, or the default
       * instance if another case is active, then nulls data_ so the payload has a single owner. It
       * always sets case 2 and signals a change, even when the builder already existed.
       */
      private h2<
          HisITSync, HisITSync.Builder, HisITSyncOrBuilder>
          getItSyncFieldBuilder() {
        if (itSyncBuilder_ == null) {
          if (!(dataCase_ == 2)) {
            data_ = HisITSync.getDefaultInstance();
          }
          itSyncBuilder_ = new h2<
              HisITSync, HisITSync.Builder, HisITSyncOrBuilder>(
                  (HisITSync) data_,
                  getParentForChildren(),
                  isClean());
          data_ = null;
        }
        dataCase_ = 2;
        onChanged();
        return itSyncBuilder_;
      }
      
      /**
       * Start-sync counterpart of itSyncBuilder_, using case number 3; the accessors below follow
       * the same rules as the IT-sync ones.
       */
      private h2<
          HisStartSync, HisStartSync.Builder, HisStartSyncOrBuilder> startSyncBuilder_;
      public boolean hasStartSync() {
        return dataCase_ == 3;
      }
      public HisStartSync getStartSync() {
        if (startSyncBuilder_ == null) {
          if (dataCase_ == 3) {
            return (HisStartSync) data_;
          }
          return HisStartSync.getDefaultInstance();
        } else {
          if (dataCase_ == 3) {
            return startSyncBuilder_.f();
          }
          return HisStartSync.getDefaultInstance();
        }
      }
      public Builder setStartSync(HisStartSync value) {
        if (startSyncBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          data_ = value;
          onChanged();
        } else {
          startSyncBuilder_.j(value);
        }
        dataCase_ = 3;
        return this;
      }
      public Builder setStartSync(
          HisStartSync.Builder builderForValue) {
        if (startSyncBuilder_ == null) {
          data_ = builderForValue.build();
          onChanged();
        } else {
          startSyncBuilder_.j(builderForValue.build());
        }
        dataCase_ = 3;
        return this;
      }
      public Builder mergeStartSync(HisStartSync value) {
        if (startSyncBuilder_ == null) {
          if (dataCase_ == 3 &&
              data_ != HisStartSync.getDefaultInstance()) {
            data_ = HisStartSync.newBuilder((HisStartSync) data_)
                .mergeFrom(value).buildPartial();
          } else {
            data_ = value;
          }
          onChanged();
        } else {
          if (dataCase_ == 3) {
            startSyncBuilder_.h(value);
          }
          startSyncBuilder_.j(value);
        }
        dataCase_ = 3;
        return this;
      }
      public Builder clearStartSync() {
        if (startSyncBuilder_ == null) {
          if (dataCase_ == 3) {
            dataCase_ = 0;
            data_ = null;
            onChanged();
          }
        } else {
          if (dataCase_ == 3) {
            dataCase_ = 0;
            data_ = null;
          }
          startSyncBuilder_.c();
        }
        return this;
      }
      public HisStartSync.Builder getStartSyncBuilder() {
        return (HisStartSync.Builder) getStartSyncFieldBuilder().e();
      }
      public HisStartSyncOrBuilder getStartSyncOrBuilder() {
        if ((dataCase_ == 3) && (startSyncBuilder_ != null)) {
          return startSyncBuilder_.g();
        } else {
          if (dataCase_ == 3) {
            return (HisStartSync) data_;
          }
          return HisStartSync.getDefaultInstance();
        }
      }
      private h2<
          HisStartSync, HisStartSync.Builder, HisStartSyncOrBuilder>
          getStartSyncFieldBuilder() {
        if (startSyncBuilder_ == null) {
          if (!(dataCase_ == 3)) {
            data_ = HisStartSync.getDefaultInstance();
          }
          startSyncBuilder_ = new h2<
              HisStartSync, HisStartSync.Builder, HisStartSyncOrBuilder>(
                  (HisStartSync) data_,
                  getParentForChildren(),
                  isClean());
          data_ = null;
        }
        dataCase_ = 3;
        onChanged();
        return startSyncBuilder_;
      }
      
      /**
       * Stop-sync counterpart of itSyncBuilder_, using case number 4; the accessors below follow
       * the same rules as the IT-sync ones.
       */
      private h2<
          HisStopSync, HisStopSync.Builder, HisStopSyncOrBuilder> stopSyncBuilder_;
      public boolean hasStopSync() {
        return dataCase_ == 4;
      }
      public HisStopSync getStopSync() {
        if (stopSyncBuilder_ == null) {
          if (dataCase_ == 4) {
            return (HisStopSync) data_;
          }
          return HisStopSync.getDefaultInstance();
        } else {
          if (dataCase_ == 4) {
            return stopSyncBuilder_.f();
          }
          return HisStopSync.getDefaultInstance();
        }
      }
      public Builder setStopSync(HisStopSync value) {
        if (stopSyncBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          data_ = value;
          onChanged();
        } else {
          stopSyncBuilder_.j(value);
        }
        dataCase_ = 4;
        return this;
      }
      public Builder setStopSync(
          HisStopSync.Builder builderForValue) {
        if (stopSyncBuilder_ == null) {
          data_ = builderForValue.build();
          onChanged();
        } else {
          stopSyncBuilder_.j(builderForValue.build());
        }
        dataCase_ = 4;
        return this;
      }
      public Builder mergeStopSync(HisStopSync value) {
        if (stopSyncBuilder_ == null) {
          if (dataCase_ == 4 &&
              data_ != HisStopSync.getDefaultInstance()) {
            data_ = HisStopSync.newBuilder((HisStopSync) data_)
                .mergeFrom(value).buildPartial();
          } else {
            data_ = value;
          }
          onChanged();
        } else {
          if (dataCase_ == 4) {
            stopSyncBuilder_.h(value);
          }
          stopSyncBuilder_.j(value);
        }
        dataCase_ = 4;
        return this;
      }
      public Builder clearStopSync() {
        if (stopSyncBuilder_ == null) {
          if (dataCase_ == 4) {
            dataCase_ = 0;
            data_ = null;
            onChanged();
          }
        } else {
          if (dataCase_ == 4) {
            dataCase_ = 0;
            data_ = null;
          }
          stopSyncBuilder_.c();
        }
        return this;
      }
      public HisStopSync.Builder getStopSyncBuilder() {
        return (HisStopSync.Builder) getStopSyncFieldBuilder().e();
      }
      public HisStopSyncOrBuilder getStopSyncOrBuilder() {
        if ((dataCase_ == 4) && (stopSyncBuilder_ != null)) {
          return stopSyncBuilder_.g();
        } else {
          if (dataCase_ == 4) {
            return (HisStopSync) data_;
          }
          return HisStopSync.getDefaultInstance();
        }
      }
      private h2<
          HisStopSync, HisStopSync.Builder, HisStopSyncOrBuilder>
          getStopSyncFieldBuilder() {
        if (stopSyncBuilder_ == null) {
          if (!(dataCase_ == 4)) {
            data_ = HisStopSync.getDefaultInstance();
          }
          stopSyncBuilder_ = new h2<
              HisStopSync, HisStopSync.Builder, HisStopSyncOrBuilder>(
                  (HisStopSync) data_,
                  getParentForChildren(),
                  isClean());
          data_ = null;
        }
        dataCase_ = 4;
        onChanged();
        return stopSyncBuilder_;
      }

      /**
       * Runs the superclass clear first, then resets the operation, its presence bit and the
       * payload selection. The nested payload builder fields are not reset here, so a later
       * get*Builder call reuses the existing object.
       */
      @Override
      public Builder clear_3() {
        super.clear_4();
        operation_ = 0;
        bitField0_ = (bitField0_ & ~0x00000001);
        dataCase_ = 0;
        data_ = null;
        return this;
      }

      /**
       * The clear entry points declared by the various supertypes all route to clear_3, so every
       * one of them resets the same state.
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
        return HisDataOuterClass.internal_static_HisSubscriber_descriptor;
      }

      @Override
      public HisSubscriber getDefaultInstanceForType() {
        return HisSubscriber.getDefaultInstance();
      }

      @Override
      public h1 getDefaultInstanceForType_2() {
        return getDefaultInstanceForType();
      }

      /**
       * Throws when the operation is missing or the active payload reports itself uninitialized,
       * as decided by isInitialized on the built result.
       */
      @Override
      public HisSubscriber build() {
        HisSubscriber result = buildPartial();
        if (!result.isInitialized()) {
          throw b.d.c.a_2.a_3.newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Only the presence bit for operation is copied, while operation_ is copied regardless, so
       * an unset operation arrives as 0 with its bit clear. At most one payload branch runs
       * because each tests a different dataCase_ value; when a nested builder exists, its built
       * result is stored instead of data_.
       */
      @Override
      public HisSubscriber buildPartial() {
        HisSubscriber result = new HisSubscriber(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.operation_ = operation_;
        if (dataCase_ == 2) {
          if (itSyncBuilder_ == null) {
            result.data_ = data_;
          } else {
            result.data_ = itSyncBuilder_.b();
          }
        }
        if (dataCase_ == 3) {
          if (startSyncBuilder_ == null) {
            result.data_ = data_;
          } else {
            result.data_ = startSyncBuilder_.b();
          }
        }
        if (dataCase_ == 4) {
          if (stopSyncBuilder_ == null) {
            result.data_ = data_;
          } else {
            result.data_ = stopSyncBuilder_.b();
          }
        }
        result.bitField0_ = to_bitField0_;
        result.dataCase_ = dataCase_;
        onBuilt();
        return result;
      }

      /**
       * Each clone variant casts or delegates to the superclass copy, so all return a Builder.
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
       * Messages of this exact type take the field-aware merge below; anything else falls back to
       * the superclass's generic merge.
       */
      @Override
      public Builder mergeFrom(e1 other) {
        if (other instanceof HisSubscriber) {
          return mergeFrom((HisSubscriber) other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Merging the shared default instance is a no-op. The operation is copied only when the
       * other message has it set, and a DATA_NOT_SET payload leaves the current payload untouched.
       * For example, this builder in case 4 merged with a message in case 2 ends in case 2,
       * because mergeItSync replaces rather than combines when IT sync is not active.
       */
      public Builder mergeFrom(HisSubscriber other) {
        if (other == HisSubscriber.getDefaultInstance()) return this;
        if (other.hasOperation()) {
          setOperation(other.getOperation());
        }
        switch (other.getDataCase()) {
          case IT_SYNC: {
            mergeItSync(other.getItSync());
            break;
          }
          case START_SYNC: {
            mergeStartSync(other.getStartSync());
            break;
          }
          case STOP_SYNC: {
            mergeStopSync(other.getStopSync());
            break;
          }
          default: {
            break;
          }
        }
        // Unknown fields from the other message are appended, so data this type does not model
        // survives the merge.
        mergeUnknownFields_2(other.unknownFields);
        onChanged();
        return this;
      }

      /**
       * The operation is mandatory, and only the active payload is checked, because each has*
       * method tests dataCase_ against a single number.
       */
      @Override
      public final boolean isInitialized() {
        if (!hasOperation()) {
          return false;
        }
        if (hasItSync()) {
          if (!getItSync().isInitialized()) {
            return false;
          }
        }
        if (hasStartSync()) {
          if (!getStartSync().isInitialized()) {
            return false;
          }
        }
        if (hasStopSync()) {
          if (!getStopSync().isInitialized()) {
            return false;
          }
        }
        return true;
      }

      /**
       * On a parse error, whatever partial message the exception carries is still merged in by the
       * finally block before the error is rethrown as an IOException. A stream that fails midway
       * can therefore leave the builder partly updated.
       */
      @Override
      public Builder mergeFrom_12(
          l input,
          y extensionRegistry)
          throws IOException {
        HisSubscriber parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (n0 e) {
          parsedMessage = (HisSubscriber) e.getUnfinishedMessage();
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }

      /**
       * Both stream-based merge overloads route to mergeFrom_12, so every stream merge shares its
       * partial-merge-on-error behavior.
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

      /**
       * Narrows the superclass result to Builder so calls can be chained without a cast.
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
}
